/*
 * Abstract holder for the valid-coupon layout that exposes six views as final fields plus a
 * bindable ValidCouponClick handler. A subclass supplies the views through the constructor and
 * implements setCouponClick, which carries the handler to the views' click listeners. The static
 * inflate and bind methods use R.layout.fragment_validcoupon through the data binding library,
 * with the default component unless one is given.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.fragment.coupon.click.ValidCouponClick;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class FragmentValidcouponBinding extends ViewDataBinding {

    @Bindable
    protected ValidCouponClick mCouponClick;
    @NonNull
    public final RecyclerView canContentView;
    @NonNull
    public final STMBUYRefreshLayout couponCrlRefresh;
    @NonNull
    public final ClearEditText couponEtCode;
    @NonNull
    public final MultiStateView couponMsvStateView;
    @NonNull
    public final TextView couponTvActive;
    @NonNull
    public final TextView couponTvType;

    protected FragmentValidcouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView canContentView
        , STMBUYRefreshLayout couponCrlRefresh
        , ClearEditText couponEtCode
        , MultiStateView couponMsvStateView
        , TextView couponTvActive
        , TextView couponTvType
        ) {
        // Each view is assigned once here; the fields are final and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.couponCrlRefresh = couponCrlRefresh;
        this.couponEtCode = couponEtCode;
        this.couponMsvStateView = couponMsvStateView;
        this.couponTvActive = couponTvActive;
        this.couponTvType = couponTvType;
    }
    public ValidCouponClick getCouponClick() {
        // Null until setCouponClick is called, and null again if it is called with null.
        return mCouponClick;
    }
    /**
     * An implementation must store the handler, mark it dirty and request a rebind, or the views
     * keep their old listeners.
     */
    public abstract void setCouponClick(@Nullable ValidCouponClick CouponClick);


    @NonNull
    public static FragmentValidcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentValidcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the library maps this layout id to a FragmentValidcouponBinding
        // subclass.
        return (FragmentValidcouponBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_validcoupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentValidcouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentValidcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view is returned unattached.
        return (FragmentValidcouponBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_validcoupon, null, false, bindingComponent);
    }
    public static FragmentValidcouponBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentValidcouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (FragmentValidcouponBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.fragment_validcoupon);
    }
}
