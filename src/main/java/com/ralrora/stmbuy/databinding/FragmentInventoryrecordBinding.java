/*
 * Declares the view fields of the inventory-record fragment layout, one click-handler variable,
 * and the static inflate and bind entry points for that layout. A subclass fills the seven view
 * fields through the protected constructor and implements setSelectGameClick, which writes
 * mSelectGameClick; getSelectGameClick only reads that field back. Every factory overload resolves
 * to the fragment_inventoryrecord layout id and fills in the default binding component where none
 * is given.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick;
import com.ralrora.stmbuy.view.AlphaMaskLayout;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentInventoryrecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView canContentView;
    @NonNull
    public final AlphaMaskLayout inventoryAmlMask;
    @NonNull
    public final STMBUYRefreshLayout inventoryCrlRefresh;
    @NonNull
    public final MultiStateView inventoryMsvStateView;
    @NonNull
    public final RelativeLayout inventoryRlTop;
    @NonNull
    public final TextView inventoryTvFilter;
    @NonNull
    public final TextView inventoryTvType;
    @Bindable
    protected SelectGameClick mSelectGameClick;

    protected FragmentInventoryrecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView canContentView
        , AlphaMaskLayout inventoryAmlMask
        , STMBUYRefreshLayout inventoryCrlRefresh
        , MultiStateView inventoryMsvStateView
        , RelativeLayout inventoryRlTop
        , TextView inventoryTvFilter
        , TextView inventoryTvType
    ) {
        // The seven views are stored exactly as given; the subclass casts each one from its mapped
        // slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.inventoryAmlMask = inventoryAmlMask;
        this.inventoryCrlRefresh = inventoryCrlRefresh;
        this.inventoryMsvStateView = inventoryMsvStateView;
        this.inventoryRlTop = inventoryRlTop;
        this.inventoryTvFilter = inventoryTvFilter;
        this.inventoryTvType = inventoryTvType;
    }
    /**
     * The subclass stores the handler in mSelectGameClick and marks the binding dirty. On its next
     * rebind it attaches the click listener on inventoryTvType, or removes it when the handler is
     * null.
     */
    public abstract void setSelectGameClick(@Nullable SelectGameClick selectGameClick);
    @Nullable
    public SelectGameClick getSelectGameClick() {
        // Returns the last value passed to setSelectGameClick, or null if none was passed.
        return mSelectGameClick;
    }

    @NonNull
    public static FragmentInventoryrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInventoryrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding built for this layout id has this type.
        return (FragmentInventoryrecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inventoryrecord, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInventoryrecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInventoryrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no container, the root is neither attached nor given a parent's layout parameters.
        return (FragmentInventoryrecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inventoryrecord, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentInventoryrecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInventoryrecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_inventoryrecord layout.
        return (FragmentInventoryrecordBinding)bind(bindingComponent, view, R.layout.fragment_inventoryrecord);
    }
}
