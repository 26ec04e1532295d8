/*
 * Holds the icon, name and count views of view_inventoryrecorddetail_item and provides the static
 * ways to inflate or bind that layout. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the library with
 * R.layout.view_inventoryrecorddetail_item. A subclass locates the three views and passes them to
 * the protected constructor.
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
 * Base type for view_inventoryrecorddetail_item: icon, name and quantity of one item of a record.
 */
public abstract class ViewInventoryrecorddetailItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvIcon;
    @NonNull
    public final TextView itemTvCount;
    @NonNull
    public final TextView itemTvName;

    /**
     * The views arrive in parameter order from the subclass and are stored in the final fields
     * exactly once.
     */
    protected ViewInventoryrecorddetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemIvIcon
        , TextView itemTvCount
        , TextView itemTvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvName = itemTvName;
    }

    @NonNull
    public static ViewInventoryrecorddetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; the item is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewInventoryrecorddetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the layout id maps to a subclass of this type; otherwise
        // ClassCastException is thrown.
        return (ViewInventoryrecorddetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_inventoryrecorddetail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewInventoryrecorddetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewInventoryrecorddetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the item gets no parent layout parameters and is not
        // attached.
        return (ViewInventoryrecorddetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_inventoryrecorddetail_item, null, false, bindingComponent);
    }

    public static ViewInventoryrecorddetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInventoryrecorddetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class the library builds for the given view.
        return (ViewInventoryrecorddetailItemBinding) bind(bindingComponent, view, R.layout.view_inventoryrecorddetail_item);
    }
}
