/*
 * Declares the typed view references for the account stock-management layout and the static entry
 * points that produce them. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with R.layout.fragment_account_stock_manage. Both bind overloads funnel into the base bind
 * method with the same layout id. Callers supplying no component get
 * DataBindingUtil.getDefaultComponent(). The constructor is protected and takes the views already
 * located by a subclass, so fields are final and set exactly once per binding.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Abstract because the rebind logic and the mapping from layout slots to these fields live in a
 * subclass; callers only read the public fields.
 */
public abstract class FragmentAccountStockManageBinding extends ViewDataBinding {

    /**
     * The filter row container; with asmRlFilter, asmRvFilter and asmViewFilter it forms the
     * filter area of the layout.
     */
    @NonNull
    public final android.widget.LinearLayout asmLlFilter;
    @NonNull
    public final android.widget.RelativeLayout asmRlFilter;
    @NonNull
    public final android.support.v7.widget.RecyclerView asmRvFilter;
    @NonNull
    public final android.widget.TextView asmTvGoodsStatus;
    @NonNull
    public final android.widget.TextView asmTvVerifyStatus;
    @NonNull
    public final android.view.View asmViewFilter;
    /**
     * The refresh wrapper around the stock list; it is paired with stockMsvStateView and stockRv
     * below.
     */
    @NonNull
    public final com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout stockCrlRefresh;
    @NonNull
    public final com.kennyc.view.MultiStateView stockMsvStateView;
    @NonNull
    public final android.support.v7.widget.RecyclerView stockRv;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views must
     * arrive in this exact parameter order, since each is assigned by position.
     */
    protected FragmentAccountStockManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout asmLlFilter
        , android.widget.RelativeLayout asmRlFilter
        , android.support.v7.widget.RecyclerView asmRvFilter
        , android.widget.TextView asmTvGoodsStatus
        , android.widget.TextView asmTvVerifyStatus
        , android.view.View asmViewFilter
        , com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout stockCrlRefresh
        , com.kennyc.view.MultiStateView stockMsvStateView
        , android.support.v7.widget.RecyclerView stockRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asmLlFilter = asmLlFilter;
        this.asmRlFilter = asmRlFilter;
        this.asmRvFilter = asmRvFilter;
        this.asmTvGoodsStatus = asmTvGoodsStatus;
        this.asmTvVerifyStatus = asmTvVerifyStatus;
        this.asmViewFilter = asmViewFilter;
        this.stockCrlRefresh = stockCrlRefresh;
        this.stockMsvStateView = stockMsvStateView;
        this.stockRv = stockRv;
    }

    @NonNull
    public static FragmentAccountStockManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null default component is allowed, since the target overload takes a nullable
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAccountStockManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true the inflated view is added to root; with
        // false, root only supplies layout parameters.
        return (FragmentAccountStockManageBinding)android.databinding.ViewDataBinding.<FragmentAccountStockManageBinding>inflateInternal(inflater, R.layout.fragment_account_stock_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountStockManageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAccountStockManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root has no parent layout
        // parameters yet.
        return (FragmentAccountStockManageBinding)android.databinding.ViewDataBinding.<FragmentAccountStockManageBinding>inflateInternal(inflater, R.layout.fragment_account_stock_manage, null, false, bindingComponent);
    }
    public static FragmentAccountStockManageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountStockManageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from fragment_account_stock_manage,
        // because the base bind is given that layout id.
        return (FragmentAccountStockManageBinding)bind(bindingComponent, view, R.layout.fragment_account_stock_manage);
    }
}
