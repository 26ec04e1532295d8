/*
 * Describes the all-coupon fragment layout: six typed view fields plus one bindable click-handler
 * variable, mCouponClick. The static inflate and bind overloads all resolve
 * R.layout.fragment_allcoupon through the base ViewDataBinding helpers. When no component is
 * passed, they use DataBindingUtil.getDefaultComponent(). Setting the handler is left abstract, so
 * the concrete subclass decides how a new handler is pushed into the views' click listeners.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Callers get instances only from the static factories below; the concrete type is chosen by the
 * base inflate and bind helpers.
 */
public abstract class FragmentAllcouponBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView canContentView;
    @NonNull
    public final com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout couponCrlRefresh;
    /**
     * The code input field, typed as the project's ClearEditText rather than a plain EditText.
     */
    @NonNull
    public final com.ralrora.stmbuy.view.ClearEditText couponEtCode;
    @NonNull
    public final com.kennyc.view.MultiStateView couponMsvStateView;
    /**
     * The two text views that the handler in mCouponClick is wired to in the subclass.
     */
    @NonNull
    public final android.widget.TextView couponTvActive;
    @NonNull
    public final android.widget.TextView couponTvType;
    @Bindable
    protected com.ralrora.stmbuy.fragment.coupon.click.AllCouponClick mCouponClick;

    /**
     * The views are assigned by position, so a subclass must pass them in exactly this order.
     */
    protected FragmentAllcouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView canContentView
        , com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout couponCrlRefresh
        , com.ralrora.stmbuy.view.ClearEditText couponEtCode
        , com.kennyc.view.MultiStateView couponMsvStateView
        , android.widget.TextView couponTvActive
        , android.widget.TextView couponTvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.couponCrlRefresh = couponCrlRefresh;
        this.couponEtCode = couponEtCode;
        this.couponMsvStateView = couponMsvStateView;
        this.couponTvActive = couponTvActive;
        this.couponTvType = couponTvType;
    }
    //getters
    public com.ralrora.stmbuy.fragment.coupon.click.AllCouponClick getCouponClick() {
        return mCouponClick;
    }
    //setters
    public abstract void setCouponClick(@Nullable com.ralrora.stmbuy.fragment.coupon.click.AllCouponClick couponClick);

    @NonNull
    public static FragmentAllcouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true the new view is added to root; with false,
        // root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAllcouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAllcouponBinding)android.databinding.ViewDataBinding.<FragmentAllcouponBinding>inflateInternal(inflater, R.layout.fragment_allcoupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAllcouponBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAllcouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent or attachment.
        return (FragmentAllcouponBinding)android.databinding.ViewDataBinding.<FragmentAllcouponBinding>inflateInternal(inflater, R.layout.fragment_allcoupon, null, false, bindingComponent);
    }
    public static FragmentAllcouponBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAllcouponBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast is valid only for a view inflated from fragment_allcoupon, since that layout id
        // is passed to the base bind.
        return (FragmentAllcouponBinding)bind(bindingComponent, view, R.layout.fragment_allcoupon);
    }
}
