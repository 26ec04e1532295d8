/*
 * Gives typed access to the views of the fragment_stmbuyinventory layout, together with a
 * SelectGameClick and a StmbuyInventoryClick handler. An instance comes from inflate or bind; each
 * calls ViewDataBinding with this layout's resource id and casts to this type. Views are then
 * reached through the public final fields. The handlers are kept in protected @Bindable fields,
 * exposed by getters and assigned only through abstract setters. A subclass therefore decides how
 * setting a handler updates the views.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.ralrora.stmbuy.fragment.warehouse.click.StmbuyInventoryClick;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

/**
 * Abstract because storing the handlers and attaching them to views is left to a subclass that
 * implements both setters.
 */
public abstract class FragmentStmbuyinventoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView canContentView;
    @NonNull
    public final CheckBox inventoryCbCheckAll;
    @NonNull
    public final STMBUYRefreshLayout inventoryCrlRefresh;
    @NonNull
    public final LinearLayout inventoryLlBottom;
    @NonNull
    public final LinearLayout inventoryLlOption;
    @NonNull
    public final MultiStateView inventoryMsvStateView;
    @NonNull
    public final RelativeLayout inventoryRlCheck;
    @NonNull
    public final RelativeLayout inventoryRlTop;
    @NonNull
    public final TextView inventoryTvFilter;
    @NonNull
    public final TextView inventoryTvOffer;
    @NonNull
    public final TextView inventoryTvPrivacy;
    @NonNull
    public final TextView inventoryTvPutout;
    @NonNull
    public final TextView inventoryTvSell;
    @NonNull
    public final TextView inventoryTvSort;
    @NonNull
    public final TextView inventoryTvType;
    @NonNull
    public final TextView inventoryTvWorth;
    /**
     * Handler set through setSelectGameClick; it can be null, and getSelectGameClick returns it
     * unchanged.
     */
    @Bindable
    protected SelectGameClick mSelectGameClick;
    /**
     * Handler for this layout's inventory actions, typed as StmbuyInventoryClick rather than
     * SteamInventoryClick.
     */
    @Bindable
    protected StmbuyInventoryClick mInventoryClick;

    /**
     * The subclass supplies every view already found and cast, in exactly this parameter order.
     * Each is stored once; there is no search-field parameter, and the putout view takes the place
     * of putin.
     */
    protected FragmentStmbuyinventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView canContentView, CheckBox inventoryCbCheckAll, STMBUYRefreshLayout inventoryCrlRefresh, LinearLayout inventoryLlBottom, LinearLayout inventoryLlOption, MultiStateView inventoryMsvStateView, RelativeLayout inventoryRlCheck, RelativeLayout inventoryRlTop, TextView inventoryTvFilter, TextView inventoryTvOffer, TextView inventoryTvPrivacy, TextView inventoryTvPutout, TextView inventoryTvSell, TextView inventoryTvSort, TextView inventoryTvType, TextView inventoryTvWorth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.inventoryCbCheckAll = inventoryCbCheckAll;
        this.inventoryCrlRefresh = inventoryCrlRefresh;
        this.inventoryLlBottom = inventoryLlBottom;
        this.inventoryLlOption = inventoryLlOption;
        this.inventoryMsvStateView = inventoryMsvStateView;
        this.inventoryRlCheck = inventoryRlCheck;
        this.inventoryRlTop = inventoryRlTop;
        this.inventoryTvFilter = inventoryTvFilter;
        this.inventoryTvOffer = inventoryTvOffer;
        this.inventoryTvPrivacy = inventoryTvPrivacy;
        this.inventoryTvPutout = inventoryTvPutout;
        this.inventoryTvSell = inventoryTvSell;
        this.inventoryTvSort = inventoryTvSort;
        this.inventoryTvType = inventoryTvType;
        this.inventoryTvWorth = inventoryTvWorth;
    }

    /**
     * An implementation has to keep the value in mSelectGameClick and request a rebind for views
     * to pick it up.
     */
    public abstract void setSelectGameClick(@Nullable SelectGameClick selectGameClick);

    @Nullable
    public SelectGameClick getSelectGameClick() {
        return mSelectGameClick;
    }

    /**
     * Same contract as setSelectGameClick, for the StmbuyInventoryClick handler field.
     */
    public abstract void setInventoryClick(@Nullable StmbuyInventoryClick inventoryClick);

    @Nullable
    public StmbuyInventoryClick getInventoryClick() {
        return mInventoryClick;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentStmbuyinventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStmbuyinventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_stmbuyinventory and creates the binding for
        // it; the cast relies on that layout producing this binding type.
        return (FragmentStmbuyinventoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stmbuyinventory, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStmbuyinventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStmbuyinventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach false, so the returned root view is not placed in any
        // container.
        return (FragmentStmbuyinventoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stmbuyinventory, null, false, component);
    }

    @NonNull
    public static FragmentStmbuyinventoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStmbuyinventoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view inflated earlier from fragment_stmbuyinventory; for a view from another
        // layout, the returned binding would not be of this type.
        return (FragmentStmbuyinventoryBinding) bind(component, view, R.layout.fragment_stmbuyinventory);
    }
}
