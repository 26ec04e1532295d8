/*
 * Typed handle to the inventory record layout: it holds one final field per view, the included
 * toolbar's binding, and one bindable variable, the click handler. The static inflate and bind
 * factories all resolve to the activity_inventoryrecord layout id and return its concrete
 * subclass. Setting the handler through setInventoryClick is the route by which a click handler
 * reaches the views; the subclass implements that setter and turns it into a click listener on the
 * copy text view.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.stmbuy.activity.warehouse.click.InventoryRecordClick;

public abstract class ActivityInventoryrecordBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected InventoryRecordClick mInventoryClick;

    @NonNull
    public final com.kennyc.view.MultiStateView inventoryMsvStateView;

    @NonNull
    public final android.support.v7.widget.RecyclerView inventoryRvContent;

    /**
     * Binding object for the included toolbar layout; its views are accessed through its own
     * fields.
     */
    @NonNull
    public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding inventoryToolbar;

    /**
     * The concrete subclass attaches its click listener to this view, built from mInventoryClick.
     */
    @NonNull
    public final android.widget.TextView inventoryTvCopy;

    @NonNull
    public final android.widget.TextView inventoryTvDate;

    @NonNull
    public final android.widget.TextView inventoryTvRecord;

    @NonNull
    public final android.widget.TextView inventoryTvRecordNumber;

    @NonNull
    public final android.widget.TextView inventoryTvType;

    /**
     * The subclass supplies these views in exactly this parameter order, cast from its bindings
     * array.
     */
    protected ActivityInventoryrecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kennyc.view.MultiStateView inventoryMsvStateView
        , android.support.v7.widget.RecyclerView inventoryRvContent
        , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding inventoryToolbar
        , android.widget.TextView inventoryTvCopy
        , android.widget.TextView inventoryTvDate
        , android.widget.TextView inventoryTvRecord
        , android.widget.TextView inventoryTvRecordNumber
        , android.widget.TextView inventoryTvType
    ) {
        // The base class must be constructed before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.inventoryMsvStateView = inventoryMsvStateView;
        this.inventoryRvContent = inventoryRvContent;
        this.inventoryToolbar = inventoryToolbar;
        this.inventoryTvCopy = inventoryTvCopy;
        this.inventoryTvDate = inventoryTvDate;
        this.inventoryTvRecord = inventoryTvRecord;
        this.inventoryTvRecordNumber = inventoryTvRecordNumber;
        this.inventoryTvType = inventoryTvType;
    }

    @NonNull
    public static ActivityInventoryrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInventoryrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters for the inflated view.
        return (ActivityInventoryrecordBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_inventoryrecord, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInventoryrecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInventoryrecordBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // null and false mean no parent and no attachment.
        return (ActivityInventoryrecordBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_inventoryrecord, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityInventoryrecordBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInventoryrecordBinding bind(@NonNull View view, Object bindingComponent) {
        // The layout id picks the concrete class, so the cast holds.
        return (ActivityInventoryrecordBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_inventoryrecord);
    }

    /**
     * Implemented by the subclass, which stores the handler, marks it dirty and schedules a
     * rebind; passing null removes the click listener on the next pass.
     */
    public abstract void setInventoryClick(@Nullable InventoryRecordClick inventoryClick);
    @Nullable
    public InventoryRecordClick getInventoryClick() {
        return mInventoryClick;
    }
}
