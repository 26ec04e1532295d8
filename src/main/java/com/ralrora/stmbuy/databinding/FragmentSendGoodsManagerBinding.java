/*
 * Declares the typed handle for fragment_send_goods_manager. The constructor sets seven public
 * final view references once, and static methods inflate the layout or bind an existing view
 * through ViewDataBinding. No bindable variables are declared, so the class holds views only and
 * no click-handler state.
 */
package com.ralrora.stmbuy.databinding;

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
import com.ralrora.stmbuy.view.AlphaMaskLayout;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class FragmentSendGoodsManagerBinding extends ViewDataBinding {

    /**
     * The subclass passes the views already cast. _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected FragmentSendGoodsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView canContentView
        , AlphaMaskLayout sendAmlMask
        , STMBUYRefreshLayout sendCrlRefresh
        , MultiStateView sendMsvStateView
        , RelativeLayout sendRlTop
        , TextView sendTvFilter
        , TextView sendTvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.sendAmlMask = sendAmlMask;
        this.sendCrlRefresh = sendCrlRefresh;
        this.sendMsvStateView = sendMsvStateView;
        this.sendRlTop = sendRlTop;
        this.sendTvFilter = sendTvFilter;
        this.sendTvType = sendTvType;
    }
    /**
     * Public so fragment code can use the views directly.
     */
    public final RecyclerView canContentView;
    public final AlphaMaskLayout sendAmlMask;
    public final STMBUYRefreshLayout sendCrlRefresh;
    public final MultiStateView sendMsvStateView;
    public final RelativeLayout sendRlTop;
    public final TextView sendTvFilter;
    public final TextView sendTvType;
    public static FragmentSendGoodsManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. root and attachToRoot keep LayoutInflater's
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSendGoodsManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentSendGoodsManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_send_goods_manager, root, attachToRoot, component);
    }
    public static FragmentSendGoodsManagerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params for the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSendGoodsManagerBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentSendGoodsManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_send_goods_manager, null, false, component);
    }
    public static FragmentSendGoodsManagerBinding bind(View view) {
        // Wraps an already inflated view. The layout id selects the binding built for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSendGoodsManagerBinding bind(View view, Object component) {
        return (FragmentSendGoodsManagerBinding)bind(component, view, R.layout.fragment_send_goods_manager);
    }
}
