/*
 * Declares the public, non-null view references for the selected-coupon layout and the static
 * entry points that produce a binding for it. Every inflate and bind overload ends in a base-class
 * call with the layout resource activity_selectedcoupon and casts the result to this type. The
 * overloads without a component use the library's default component. The concrete subclass fills
 * the fields through the protected constructor, and being final they are never reassigned.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivitySelectedcouponBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView canContentView;
    @NonNull
    public final com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout couponCrlRefresh;
    @NonNull
    public final android.widget.ImageView couponIvNoCheck;
    @NonNull
    public final com.kennyc.view.MultiStateView couponMsvStateView;
    @NonNull
    public final android.widget.RelativeLayout couponRlNoCheck;
    /**
     * The included toolbar is exposed as its own binding object, not as a plain view.
     */
    @NonNull
    public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding couponToolbar;
    /**
     * _localFieldCount goes to the base class, which sizes its change-listener slots from it; the
     * subclass passes 1 for the included toolbar.
     */
    protected ActivitySelectedcouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView canContentView
        , com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout couponCrlRefresh
        , android.widget.ImageView couponIvNoCheck
        , com.kennyc.view.MultiStateView couponMsvStateView
        , android.widget.RelativeLayout couponRlNoCheck
        , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding couponToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.couponCrlRefresh = couponCrlRefresh;
        this.couponIvNoCheck = couponIvNoCheck;
        this.couponMsvStateView = couponMsvStateView;
        this.couponRlNoCheck = couponRlNoCheck;
        this.couponToolbar = couponToolbar;
    }

    @NonNull
    public static ActivitySelectedcouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters and the new view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectedcouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class the base call builds, which is why the cast to
        // this type holds.
        return (ActivitySelectedcouponBinding)android.databinding.ViewDataBinding.<ActivitySelectedcouponBinding>inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_selectedcoupon, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectedcouponBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the deprecated overload below, with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectedcouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent and no layout
        // parameters from one.
        return (ActivitySelectedcouponBinding)android.databinding.ViewDataBinding.<ActivitySelectedcouponBinding>inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_selectedcoupon, null, false, component);
    }
    public static ActivitySelectedcouponBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectedcouponBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_selectedcoupon layout; the base call
        // builds the binding for that layout id from it.
        return (ActivitySelectedcouponBinding)bind(component, view, com.ralrora.stmbuy.R.layout.activity_selectedcoupon);
    }
}
