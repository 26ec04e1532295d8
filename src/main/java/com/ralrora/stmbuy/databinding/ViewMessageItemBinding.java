/*
 * Gives typed access to the icon view and the BGABadgeTextView name view of view_message_item.
 * Each static inflate and bind overload passes this layout id to the data binding library. The
 * library creates the concrete subclass, which resolves both views from the inflated tree and
 * passes them to the protected constructor.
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

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.badge.BGABadgeTextView;

/**
 * Base type for view_message_item: a message type icon and its name, which carries the unread
 * badge.
 */
public abstract class ViewMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvIcon;
    /**
     * Typed as BGABadgeTextView rather than TextView, so the layout element behind this id must be
     * that class.
     */
    @NonNull
    public final BGABadgeTextView itemTvName;

    /**
     * The subclass passes the views already resolved; each parameter's type must match the view
     * found at its id.
     */
    protected ViewMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemIvIcon
        , BGABadgeTextView itemTvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvIcon = itemIvIcon;
        this.itemTvName = itemTvName;
    }

    @NonNull
    public static ViewMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component DataBindingUtil holds as default. When attachToRoot is false, root
        // only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_message_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the root element's layout parameters are not applied until the view is
        // added to a container.
        return (ViewMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_message_item, null, false, bindingComponent);
    }

    public static ViewMessageItemBinding bind(@NonNull View view) {
        // Accepts only the root view of an inflated view_message_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMessageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding the library returns for this layout id to this type.
        return (ViewMessageItemBinding) bind(bindingComponent, view, R.layout.view_message_item);
    }
}
