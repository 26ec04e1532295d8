/*
 * Exposes the six views of view_inventoryrecord_item as typed fields and offers the static inflate
 * and bind entry points for that layout. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * call the library with R.layout.view_inventoryrecord_item and cast the result to this type. A
 * subclass passes the located views to the protected constructor, which stores them once.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Base type for view_inventoryrecord_item: record type, time, first item's icon and name, count
 * and record id.
 */
public abstract class ViewInventoryrecordItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvIcon;
    @NonNull
    public final TextView itemTvCount;
    @NonNull
    public final TextView itemTvDate;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvRecordId;
    @NonNull
    public final TextView itemTvType;

    /**
     * The subclass must pass the views in this parameter order; each is stored once and never
     * reassigned.
     */
    protected ViewInventoryrecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemIvIcon
        , TextView itemTvCount
        , TextView itemTvDate
        , TextView itemTvName
        , TextView itemTvRecordId
        , TextView itemTvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvDate = itemTvDate;
        this.itemTvName = itemTvName;
        this.itemTvRecordId = itemTvRecordId;
        this.itemTvType = itemTvType;
    }

    @NonNull
    public static ViewInventoryrecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only lends layout parameters; the row is not
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewInventoryrecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout id maps to a subclass of this type; otherwise it
        // throws ClassCastException.
        return (ViewInventoryrecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_inventoryrecord_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewInventoryrecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewInventoryrecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the row gets no parent layout parameters and is left
        // detached.
        return (ViewInventoryrecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_inventoryrecord_item, null, false, bindingComponent);
    }

    public static ViewInventoryrecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInventoryrecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Selects the binding class for the existing view by the record row's layout id.
        return (ViewInventoryrecordItemBinding) bind(bindingComponent, view, R.layout.view_inventoryrecord_item);
    }
}
