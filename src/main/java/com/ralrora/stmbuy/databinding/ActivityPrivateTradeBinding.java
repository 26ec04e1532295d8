/*
 * Declares the typed view fields and two bindable click handlers for the activity_private_trade
 * layout, along with static entry points that inflate or bind that layout. Every inflate and bind
 * path passes the activity_private_trade layout id to the ViewDataBinding helpers and casts the
 * result to this type. A concrete subclass supplies the setters that store each handler and
 * schedule a rebind, while the getters here only read the stored fields.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityPrivateTradeBinding extends android.databinding.ViewDataBinding {

    /**
     * Handler shared by the filter, offer and sort text views in the concrete subclass; it stays
     * null until setPrivacyClick runs.
     */
    @android.databinding.Bindable
    protected com.ralrora.stmbuy.activity.mine.click.PrivateTradeClick mPrivacyClick;
    /**
     * Handler for the type text view; null until setSelectGameClick runs.
     */
    @android.databinding.Bindable
    protected com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick mSelectGameClick;
    @NonNull
    public final android.support.v7.widget.RecyclerView canContentView;
    @NonNull
    public final com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout privacyCrlRefresh;
    @NonNull
    public final com.kennyc.view.MultiStateView privacyMsvStateView;
    @NonNull
    public final android.widget.RelativeLayout privacyRlTop;
    @NonNull
    public final android.widget.TextView privacyRlTopLine;
    /**
     * The included toolbar arrives as its own binding object, not as a View, so its inner views
     * are reached through it.
     */
    @NonNull
    public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding privacyToolbar;
    @NonNull
    public final android.widget.TextView privacyTvBottom;
    @NonNull
    public final android.widget.TextView privacyTvFilter;
    @NonNull
    public final android.widget.TextView privacyTvOffer;
    @NonNull
    public final android.widget.TextView privacyTvSort;
    @NonNull
    public final android.widget.TextView privacyTvType;
    /**
     * Receives every view already located by the subclass, in declaration order; _localFieldCount
     * is how many observable fields the subclass watches.
     */
    protected ActivityPrivateTradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView canContentView
        , com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout privacyCrlRefresh
        , com.kennyc.view.MultiStateView privacyMsvStateView
        , android.widget.RelativeLayout privacyRlTop
        , android.widget.TextView privacyRlTopLine
        , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding privacyToolbar
        , android.widget.TextView privacyTvBottom
        , android.widget.TextView privacyTvFilter
        , android.widget.TextView privacyTvOffer
        , android.widget.TextView privacyTvSort
        , android.widget.TextView privacyTvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.privacyCrlRefresh = privacyCrlRefresh;
        this.privacyMsvStateView = privacyMsvStateView;
        this.privacyRlTop = privacyRlTop;
        this.privacyRlTopLine = privacyRlTopLine;
        this.privacyToolbar = privacyToolbar;
        this.privacyTvBottom = privacyTvBottom;
        this.privacyTvFilter = privacyTvFilter;
        this.privacyTvOffer = privacyTvOffer;
        this.privacyTvSort = privacyTvSort;
        this.privacyTvType = privacyTvType;
    }
    /**
     * Implementations store the handler, mark it dirty and request a rebind, so listeners change
     * on the next binding pass rather than at once.
     */
    public abstract void setPrivacyClick(@Nullable com.ralrora.stmbuy.activity.mine.click.PrivateTradeClick PrivacyClick);
    @Nullable
    public com.ralrora.stmbuy.activity.mine.click.PrivateTradeClick getPrivacyClick() {
        return mPrivacyClick;
    }
    public abstract void setSelectGameClick(@Nullable com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick SelectGameClick);
    @Nullable
    public com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick getSelectGameClick() {
        return mSelectGameClick;
    }
    @NonNull
    public static ActivityPrivateTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivateTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it. The cast holds only if activity_private_trade maps to this binding type.
        return (ActivityPrivateTradeBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_private_trade, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrivateTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout parameters from one.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivateTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPrivateTradeBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_private_trade, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPrivateTradeBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, rather than inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivateTradeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_private_trade, since that layout id picks the binding
        // class.
        return (ActivityPrivateTradeBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_private_trade);
    }
}
