/*
 * Declares the typed handle for the fragment_sellprivacy layout. It holds ten public final view
 * references that the constructor fills in and two bindable click-handler variables with abstract
 * setters. Static factory methods either inflate the layout or bind an existing view, and all of
 * them route through ViewDataBinding with R.layout.fragment_sellprivacy, which yields the concrete
 * binding. Subclasses write the protected variable fields, and the getters read them back.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick;
import com.ralrora.stmbuy.fragment.warehouse.click.SellPrivacyClick;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class FragmentSellprivacyBinding extends ViewDataBinding {

    @Bindable
    protected SelectGameClick mSelectGameClick;
    @Bindable
    protected SellPrivacyClick mPrivacyClick;

    /**
     * Each view argument is stored once in a final field. _localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected FragmentSellprivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView canContentView
        , STMBUYRefreshLayout privacyCrlRefresh
        , MultiStateView privacyMsvStateView
        , RelativeLayout privacyRlTop
        , TextView privacyRlTopLine
        , TextView privacyTvBottom
        , TextView privacyTvFilter
        , TextView privacyTvOffer
        , TextView privacyTvSort
        , TextView privacyTvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.privacyCrlRefresh = privacyCrlRefresh;
        this.privacyMsvStateView = privacyMsvStateView;
        this.privacyRlTop = privacyRlTop;
        this.privacyRlTopLine = privacyRlTopLine;
        this.privacyTvBottom = privacyTvBottom;
        this.privacyTvFilter = privacyTvFilter;
        this.privacyTvOffer = privacyTvOffer;
        this.privacyTvSort = privacyTvSort;
        this.privacyTvType = privacyTvType;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind. The matching getter
     * only reads the field.
     */
    public abstract void setSelectGameClick(SelectGameClick selectGameClick);
    public SelectGameClick getSelectGameClick() {
        return mSelectGameClick;
    }
    public abstract void setPrivacyClick(SellPrivacyClick privacyClick);
    public SellPrivacyClick getPrivacyClick() {
        return mPrivacyClick;
    }
    /**
     * Public so fragment code can reach the views directly without looking them up again.
     */
    public final RecyclerView canContentView;
    public final STMBUYRefreshLayout privacyCrlRefresh;
    public final MultiStateView privacyMsvStateView;
    public final RelativeLayout privacyRlTop;
    public final TextView privacyRlTopLine;
    public final TextView privacyTvBottom;
    public final TextView privacyTvFilter;
    public final TextView privacyTvOffer;
    public final TextView privacyTvSort;
    public final TextView privacyTvType;
    public static FragmentSellprivacyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. root and attachToRoot follow LayoutInflater's
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSellprivacyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentSellprivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sellprivacy, root, attachToRoot, component);
    }
    public static FragmentSellprivacyBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params for the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSellprivacyBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentSellprivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sellprivacy, null, false, component);
    }
    public static FragmentSellprivacyBinding bind(View view) {
        // Wraps a view already inflated from fragment_sellprivacy. The layout id tells the base
        // class which binding to build for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSellprivacyBinding bind(View view, Object component) {
        return (FragmentSellprivacyBinding)bind(component, view, R.layout.fragment_sellprivacy);
    }
}
