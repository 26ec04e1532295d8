/*
 * Holds typed references to the three views of the CDK stock layout: the refresh wrapper, the
 * state view and the list. Each inflate overload resolves R.layout.fragment_cdk_stock through
 * ViewDataBinding.inflateInternal. Each bind overload passes the same layout id to the base bind.
 * If no component is given, the default from DataBindingUtil is used. A subclass finds the views
 * and passes them to the protected constructor, which stores them once.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Abstract so that view lookup and rebinding stay in a subclass; callers use only the public
 * fields and the static factories.
 */
public abstract class FragmentCdkStockBinding extends ViewDataBinding {

    /**
     * The refresh wrapper around the list; its field name matches the one in the other stock
     * layouts because it follows the shared view id.
     */
    @NonNull
    public final com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout stockCrlRefresh;
    /**
     * A state view that shows one of several states in place of its content.
     */
    @NonNull
    public final com.kennyc.view.MultiStateView stockMsvStateView;
    @NonNull
    public final android.support.v7.widget.RecyclerView stockRv;
    /**
     * The three views are assigned by position, so a subclass must pass them in this order.
     */
    protected FragmentCdkStockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout stockCrlRefresh
        , com.kennyc.view.MultiStateView stockMsvStateView
        , android.support.v7.widget.RecyclerView stockRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stockCrlRefresh = stockCrlRefresh;
        this.stockMsvStateView = stockMsvStateView;
        this.stockRv = stockRv;
    }

    @NonNull
    public static FragmentCdkStockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCdkStockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot true adds the inflated view to root; false uses root
        // only for layout parameters.
        return (FragmentCdkStockBinding)android.databinding.ViewDataBinding.<FragmentCdkStockBinding>inflateInternal(inflater, R.layout.fragment_cdk_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCdkStockBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCdkStockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return (FragmentCdkStockBinding)android.databinding.ViewDataBinding.<FragmentCdkStockBinding>inflateInternal(inflater, R.layout.fragment_cdk_stock, null, false, bindingComponent);
    }
    public static FragmentCdkStockBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCdkStockBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast is valid only when the view came from fragment_cdk_stock, since that layout id
        // is passed to the base bind.
        return (FragmentCdkStockBinding)bind(bindingComponent, view, R.layout.fragment_cdk_stock);
    }
}
