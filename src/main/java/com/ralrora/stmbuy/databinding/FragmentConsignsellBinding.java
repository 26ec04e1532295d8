/*
 * Exposes fifteen views of the fragment_consignsell layout and one bindable click handler, and
 * offers static factories that produce the binding. Among the views are the list, refresh layout
 * and state view, the top bar with its filter, sort and type texts, and the bottom bar with its
 * check-all box, worth text and options. The factories either inflate the layout or attach to an
 * existing view; each overload without a component forwards to its twin with the default
 * component. The click handler is held in mSelectGameClick. A subclass defines how setting it
 * schedules a rebind; the getter only reads the field.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class FragmentConsignsellBinding extends ViewDataBinding {


    public final RecyclerView canContentView;
    public final TextView inventoryTvWorth;
    /**
     * Check-all box inside the bottom bar's check area.
     */
    public final CheckBox sellCbCheckAll;
    public final STMBUYRefreshLayout sellCrlRefresh;
    public final LinearLayout sellLlBottom;
    public final LinearLayout sellLlOption;
    public final MultiStateView sellMsvStateView;
    public final RelativeLayout sellRlCheck;
    /**
     * Top bar holding the filter, sort and type texts.
     */
    public final RelativeLayout sellRlTop;
    public final TextView sellTvDown;
    public final TextView sellTvFilter;
    public final TextView sellTvOffer;
    public final TextView sellTvSort;
    /**
     * The one view whose click behaviour comes from the layout; the subclass sends its clicks to
     * mSelectGameClick.
     */
    public final TextView sellTvType;
    public final TextView sellTvUpdate;
    /**
     * Bindable, so a change to this value can be announced to listeners through
     * notifyPropertyChanged.
     */
    @Bindable
    protected SelectGameClick mSelectGameClick;

    /**
     * Every view is assigned once here; _localFieldCount is the number of observable fields the
     * subclass tracks.
     */
    protected FragmentConsignsellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView canContentView
        , TextView inventoryTvWorth
        , CheckBox sellCbCheckAll
        , STMBUYRefreshLayout sellCrlRefresh
        , LinearLayout sellLlBottom
        , LinearLayout sellLlOption
        , MultiStateView sellMsvStateView
        , RelativeLayout sellRlCheck
        , RelativeLayout sellRlTop
        , TextView sellTvDown
        , TextView sellTvFilter
        , TextView sellTvOffer
        , TextView sellTvSort
        , TextView sellTvType
        , TextView sellTvUpdate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.inventoryTvWorth = inventoryTvWorth;
        this.sellCbCheckAll = sellCbCheckAll;
        this.sellCrlRefresh = sellCrlRefresh;
        this.sellLlBottom = sellLlBottom;
        this.sellLlOption = sellLlOption;
        this.sellMsvStateView = sellMsvStateView;
        this.sellRlCheck = sellRlCheck;
        this.sellRlTop = sellRlTop;
        this.sellTvDown = sellTvDown;
        this.sellTvFilter = sellTvFilter;
        this.sellTvOffer = sellTvOffer;
        this.sellTvSort = sellTvSort;
        this.sellTvType = sellTvType;
        this.sellTvUpdate = sellTvUpdate;
    }

    /**
     * Subclasses store the value, mark it dirty and request a rebind, so the click target updates
     * on the next pass.
     */
    public abstract void setSelectGameClick(SelectGameClick selectGameClick);
    public SelectGameClick getSelectGameClick() {
        // Returns the last value passed to the setter, or null before any call.
        return mSelectGameClick;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static FragmentConsignsellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConsignsellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentConsignsellBinding>inflateInternal(inflater, R.layout.fragment_consignsell, root, attachToRoot, component);
    }
    public static FragmentConsignsellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConsignsellBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentConsignsellBinding>inflateInternal(inflater, R.layout.fragment_consignsell, null, false, component);
    }

    public static FragmentConsignsellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConsignsellBinding bind(View view, Object component) {
        // The cast requires the view to have been inflated from fragment_consignsell.
        return (FragmentConsignsellBinding)bind(component, view, R.layout.fragment_consignsell);
    }
}
