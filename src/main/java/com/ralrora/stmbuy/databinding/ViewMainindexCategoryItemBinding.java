/*
 * Holds the icon and name views of view_mainindex_category_item and provides the static inflate
 * and bind entry points for that layout. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the library with
 * R.layout.view_mainindex_category_item. A subclass locates both views and stores them through the
 * protected constructor.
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
 * Base type for view_mainindex_category_item: a category icon over its name.
 */
public abstract class ViewMainindexCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvIcon;
    @NonNull
    public final TextView itemTvName;

    /**
     * The subclass supplies the icon first and the name second; both fields are assigned once.
     */
    protected ViewMainindexCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemIvIcon
        , TextView itemTvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvIcon = itemIvIcon;
        this.itemTvName = itemTvName;
    }

    @NonNull
    public static ViewMainindexCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; the item is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMainindexCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the layout id to map to a subclass of this type; otherwise
        // ClassCastException is thrown.
        return (ViewMainindexCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mainindex_category_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMainindexCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMainindexCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false gives the item no parent layout parameters and leaves it
        // detached.
        return (ViewMainindexCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mainindex_category_item, null, false, bindingComponent);
    }

    public static ViewMainindexCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMainindexCategoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The category item's layout id selects the binding class the library builds for the given
        // view.
        return (ViewMainindexCategoryItemBinding) bind(bindingComponent, view, R.layout.view_mainindex_category_item);
    }
}
