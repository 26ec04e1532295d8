/*
 * Abstract holder for the coupon-list layout that exposes its RecyclerView, refresh layout and
 * state view as final fields, set once by a subclass constructor. All the static inflate and bind
 * methods lead to the data binding library's inflateInternal or bind with
 * R.layout.fragment_usecoupon. They use the default binding component unless one is passed in, and
 * cast the result to this type.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class FragmentUsecouponBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView canContentView;
    @NonNull
    public final STMBUYRefreshLayout couponCrlRefresh;
    @NonNull
    public final MultiStateView couponMsvStateView;

    protected FragmentUsecouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView canContentView
        , STMBUYRefreshLayout couponCrlRefresh
        , MultiStateView couponMsvStateView
        ) {
        // _localFieldCount sizes the library's table of observed fields;
        // FragmentUsecouponBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.couponCrlRefresh = couponCrlRefresh;
        this.couponMsvStateView = couponMsvStateView;
    }


    @NonNull
    public static FragmentUsecouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUsecouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the library maps this layout id to a FragmentUsecouponBinding
        // subclass. When attachToRoot is false, root only supplies layout params.
        return (FragmentUsecouponBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_usecoupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUsecouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUsecouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view comes back unattached
        // and without parent layout params.
        return (FragmentUsecouponBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_usecoupon, null, false, bindingComponent);
    }
    public static FragmentUsecouponBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUsecouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (FragmentUsecouponBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.fragment_usecoupon);
    }
}
