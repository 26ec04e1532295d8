/*
 * Gives typed access to the eight views of the view_inventorylist_item layout and provides the
 * static ways to get such a binding. The inflate overloads build the view tree from
 * R.layout.view_inventorylist_item through ViewDataBinding.inflateInternal, while bind wraps a
 * view that is already inflated. The forms without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated forms that take the
 * component explicitly. A subclass finds the views and hands them to the protected constructor,
 * which stores each one once in its final field.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Base type for view_inventorylist_item: a grid cell with icon, state overlay, check box, name,
 * price and count.
 */
public abstract class ViewInventorylistItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set only in the constructor, so a caller can keep the
     * reference for the life of the binding.
     */
    @NonNull
    public final CheckBox itemCbCheck;
    @NonNull
    public final ImageView itemIvIcon;
    @NonNull
    public final LinearLayout itemLlContent;
    @NonNull
    public final RelativeLayout itemRlState;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvNumber;
    @NonNull
    public final TextView itemTvPrice;
    @NonNull
    public final TextView itemTvState;

    /**
     * Only a subclass calls this, with views it has already found in the inflated tree.
     * _localFieldCount is the number of observed fields the base class tracks, and each view is
     * stored in the field matching its parameter position.
     */
    protected ViewInventorylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox itemCbCheck
        , ImageView itemIvIcon
        , LinearLayout itemLlContent
        , RelativeLayout itemRlState
        , TextView itemTvName
        , TextView itemTvNumber
        , TextView itemTvPrice
        , TextView itemTvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCbCheck = itemCbCheck;
        this.itemIvIcon = itemIvIcon;
        this.itemLlContent = itemLlContent;
        this.itemRlState = itemRlState;
        this.itemTvName = itemTvName;
        this.itemTvNumber = itemTvNumber;
        this.itemTvPrice = itemTvPrice;
        this.itemTvState = itemTvState;
    }

    @NonNull
    public static ViewInventorylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only supplies layout parameters; the item is not
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewInventorylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the layout id to map to a subclass of this type; otherwise a
        // ClassCastException is thrown here.
        return (ViewInventorylistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_inventorylist_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewInventorylistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewInventorylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false: the item is built without parent layout parameters and is not
        // attached anywhere.
        return (ViewInventorylistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_inventorylist_item, null, false, bindingComponent);
    }

    public static ViewInventorylistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInventorylistItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the given view.
        return (ViewInventorylistItemBinding) bind(bindingComponent, view, R.layout.view_inventorylist_item);
    }
}
