/*
 * Holds the typed view references for the CDK order-manager layout: a tab layout, a refresh
 * wrapper, a state view and an order list. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_cdk_order_manager. The bind overloads
 * pass the same layout id to the base bind. A concrete subclass locates the views and passes them
 * to the protected constructor, which stores them once in final fields.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Abstract because locating the views and rebinding are left to a subclass; callers only need the
 * public fields.
 */
public abstract class FragmentCdkOrderManagerBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView cdkRvOrder;
    /**
     * The tab strip above the list; the subclass maps it to slot 1 of the layout.
     */
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout cdkTlOrder;
    /**
     * The refresh wrapper; it shares the name stockCrlRefresh with other stock bindings because
     * the field name follows the view id in the layout.
     */
    @NonNull
    public final com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout stockCrlRefresh;
    @NonNull
    public final com.kennyc.view.MultiStateView stockMsvStateView;
    /**
     * The views are stored by position, so the subclass must pass the list, tab layout, refresh
     * layout and state view in this order.
     */
    protected FragmentCdkOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView cdkRvOrder
        , com.flyco.tablayout.CommonTabLayout cdkTlOrder
        , com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout stockCrlRefresh
        , com.kennyc.view.MultiStateView stockMsvStateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdkRvOrder = cdkRvOrder;
        this.cdkTlOrder = cdkTlOrder;
        this.stockCrlRefresh = stockCrlRefresh;
        this.stockMsvStateView = stockMsvStateView;
    }

    @NonNull
    public static FragmentCdkOrderManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When no component is given, the default one from DataBindingUtil is used, and that
        // default may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCdkOrderManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot true adds the inflated view to root; false uses root
        // only for layout parameters.
        return (FragmentCdkOrderManagerBinding)android.databinding.ViewDataBinding.<FragmentCdkOrderManagerBinding>inflateInternal(inflater, R.layout.fragment_cdk_order_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCdkOrderManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCdkOrderManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (FragmentCdkOrderManagerBinding)android.databinding.ViewDataBinding.<FragmentCdkOrderManagerBinding>inflateInternal(inflater, R.layout.fragment_cdk_order_manager, null, false, bindingComponent);
    }
    public static FragmentCdkOrderManagerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCdkOrderManagerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from fragment_cdk_order_manager.
        return (FragmentCdkOrderManagerBinding)bind(bindingComponent, view, R.layout.fragment_cdk_order_manager);
    }
}
