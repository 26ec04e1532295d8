/*
 * Gives typed access to the views of the fragment_steaminventory layout and holds two
 * click-handler variables for a subclass to wire into those views. Callers get an instance through
 * inflate or bind; each routes through ViewDataBinding with the layout resource id and casts the
 * result to this type. After that, the views are read from the public final fields. The two
 * handlers sit in protected @Bindable fields and are read through the getters. They are written
 * only through abstract setters, so storing a handler and rebinding the views are done by the
 * concrete subclass.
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
import com.ralrora.stmbuy.fragment.warehouse.click.SteamInventoryClick;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

/**
 * Abstract so that setter logic, dirty tracking and listener attachment come from a subclass such
 * as FragmentSteaminventoryBindingImpl, which implements both setters.
 */
public abstract class FragmentSteaminventoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView canContentView;
    @NonNull
    public final CheckBox inventoryCbCheckAll;
    @NonNull
    public final STMBUYRefreshLayout inventoryCrlRefresh;
    @NonNull
    public final ClearEditText inventoryEtSearch;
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
    public final TextView inventoryTvPutin;
    @NonNull
    public final TextView inventoryTvSell;
    @NonNull
    public final TextView inventoryTvSort;
    @NonNull
    public final TextView inventoryTvType;
    @NonNull
    public final TextView inventoryTvWorth;
    /**
     * Last handler passed to setSelectGameClick; it may be null, and getSelectGameClick returns it
     * as stored.
     */
    @Bindable
    protected SelectGameClick mSelectGameClick;
    /**
     * Last handler passed to setInventoryClick; null means the subclass attaches no inventory
     * click listener on its next binding pass.
     */
    @Bindable
    protected SteamInventoryClick mInventoryClick;

    /**
     * Receives the already located views from the subclass in a fixed order and keeps each in its
     * final field. The base constructor takes the binding component, the root view and the number
     * of observed local fields.
     */
    protected FragmentSteaminventoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView canContentView, CheckBox inventoryCbCheckAll, STMBUYRefreshLayout inventoryCrlRefresh,
        ClearEditText inventoryEtSearch, LinearLayout inventoryLlBottom, LinearLayout inventoryLlOption,
        MultiStateView inventoryMsvStateView, RelativeLayout inventoryRlCheck, RelativeLayout inventoryRlTop,
        TextView inventoryTvFilter, TextView inventoryTvOffer, TextView inventoryTvPrivacy,
        TextView inventoryTvPutin, TextView inventoryTvSell, TextView inventoryTvSort, TextView inventoryTvType, TextView inventoryTvWorth ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.canContentView = canContentView;
        this.inventoryCbCheckAll = inventoryCbCheckAll;
        this.inventoryCrlRefresh = inventoryCrlRefresh;
        this.inventoryEtSearch = inventoryEtSearch;
        this.inventoryLlBottom = inventoryLlBottom;
        this.inventoryLlOption = inventoryLlOption;
        this.inventoryMsvStateView = inventoryMsvStateView;
        this.inventoryRlCheck = inventoryRlCheck;
        this.inventoryRlTop = inventoryRlTop;
        this.inventoryTvFilter = inventoryTvFilter;
        this.inventoryTvOffer = inventoryTvOffer;
        this.inventoryTvPrivacy = inventoryTvPrivacy;
        this.inventoryTvPutin = inventoryTvPutin;
        this.inventoryTvSell = inventoryTvSell;
        this.inventoryTvSort = inventoryTvSort;
        this.inventoryTvType = inventoryTvType;
        this.inventoryTvWorth = inventoryTvWorth;
    }

    /**
     * An implementation must store the value in mSelectGameClick and schedule a rebind, or the new
     * handler never reaches the views.
     */
    public abstract void setSelectGameClick(@Nullable SelectGameClick selectGameClick);

    @Nullable
    public SelectGameClick getSelectGameClick() {
        return mSelectGameClick;
    }

    public abstract void setInventoryClick(@Nullable SteamInventoryClick inventoryClick);

    @Nullable
    public SteamInventoryClick getInventoryClick() {
        return mInventoryClick;
    }

    /**
     * Uses the default binding component. With attachToRoot false the inflated view is not added
     * to root, which then only supplies layout parameters.
     */
    @NonNull
    public static FragmentSteaminventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }
    @Deprecated
    @NonNull
    public static FragmentSteaminventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ( FragmentSteaminventoryBinding )ViewDataBinding.inflateInternal( inflater, R.layout.fragment_steaminventory, root, attachToRoot, component );
    }

    @NonNull
    public static FragmentSteaminventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }
    @Deprecated
    @NonNull
    public static FragmentSteaminventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ( FragmentSteaminventoryBinding )ViewDataBinding.inflateInternal( inflater, R.layout.fragment_steaminventory, null, false, component );
    }

    @NonNull
    public static FragmentSteaminventoryBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }
    @Deprecated
    @NonNull
    public static FragmentSteaminventoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_steaminventory for the binding returned
        // here to be of this type.
        return ( FragmentSteaminventoryBinding )bind( component, view, R.layout.fragment_steaminventory );
    }
}
