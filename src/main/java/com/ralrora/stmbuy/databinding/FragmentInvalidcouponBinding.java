/*
 * Declares the view fields of the invalid-coupon fragment layout and the static entry points that
 * create or attach a binding for it. Each inflate overload ends in inflateInternal, and each bind
 * overload ends in the library's bind, all with the fragment_invalidcoupon layout id. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A subclass supplies
 * the three view instances through the protected constructor.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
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

@SuppressWarnings("unchecked")
public abstract class FragmentInvalidcouponBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView canContentView;
    @NonNull
    public final STMBUYRefreshLayout couponCrlRefresh;
    @NonNull
    public final MultiStateView couponMsvStateView;

    protected FragmentInvalidcouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView canContentView
        , STMBUYRefreshLayout couponCrlRefresh
        , MultiStateView couponMsvStateView
    ) {
        // _localFieldCount is the number of observable fields the subclass watches. The view
        // arguments are only stored here and are never checked for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.couponCrlRefresh = couponCrlRefresh;
        this.couponMsvStateView = couponMsvStateView;
    }

    @NonNull
    public static FragmentInvalidcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvalidcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding created for this layout id has this type. A
        // mismatched layout id would fail at run time with a ClassCastException.
        return (FragmentInvalidcouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invalidcoupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInvalidcouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvalidcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere, so the caller must add it to a view tree.
        return (FragmentInvalidcouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invalidcoupon, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentInvalidcouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvalidcouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects view to be the root of an already inflated fragment_invalidcoupon layout. The
        // layout id tells the library which binding to build for it.
        return (FragmentInvalidcouponBinding)bind(bindingComponent, view, R.layout.fragment_invalidcoupon);
    }
}
