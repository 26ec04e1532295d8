/*
 * Holds the icon, name, number and price views of the view_mainarea_item layout and provides
 * static entry points that create or attach a binding for it. The non-deprecated inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * go through ViewDataBinding and cast the result to this class. The constructor passes its first
 * three arguments to ViewDataBinding and assigns the four final view fields once.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ViewMainareaItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemIvIcon;
    @NonNull
    public final android.widget.TextView itemTvName;
    @NonNull
    public final android.widget.TextView itemTvNumber;
    @NonNull
    public final android.widget.TextView itemTvPrice;

    /**
     * Views arrive in field-name order (icon, name, number, price), and the subclass must follow
     * that order when casting its slot array.
     */
    protected ViewMainareaItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView itemIvIcon
        , android.widget.TextView itemTvName
        , android.widget.TextView itemTvNumber
        , android.widget.TextView itemTvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvIcon = itemIvIcon;
        this.itemTvName = itemTvName;
        this.itemTvNumber = itemTvNumber;
        this.itemTvPrice = itemTvPrice;
    }
    public static ViewMainareaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMainareaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id ties this factory to view_mainarea_item; the cast holds only if that
        // layout's binding class extends this one.
        return (ViewMainareaItemBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.view_mainarea_item, root, attachToRoot, bindingComponent);
    }
    public static ViewMainareaItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMainareaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the root view is returned for the caller to place.
        return (ViewMainareaItemBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.view_mainarea_item, null, false, bindingComponent);
    }
    public static ViewMainareaItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMainareaItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Reuses an existing inflated view instead of creating a new one.
        return (ViewMainareaItemBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.view_mainarea_item);
    }
}
