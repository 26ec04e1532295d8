/*
 * Exposes the name text and the selection image of view_filtertype_textview_normal, together with
 * the static calls that inflate or bind that layout. Every overload without a component fetches
 * DataBindingUtil's default component and forwards to a deprecated form that passes the layout id
 * to ViewDataBinding. Both fields are final and are filled once by the subclass constructor. The
 * root view is kept privately by that subclass.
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
 * Binding for the view_filtertype_textview_normal layout: a filter type name with a check mark.
 */
public abstract class ViewFiltertypeTextviewNormalBinding extends ViewDataBinding {
    /**
     * Holds the view with id item_iv_select. It is never reassigned after construction.
     */
    @NonNull
    public final ImageView itemIvSelect;
    @NonNull
    public final TextView itemTvName;

    /**
     * A subclass must pass both views non-null, image before text, matching the order the concrete
     * class uses.
     */
    protected ViewFiltertypeTextviewNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemIvSelect, TextView itemTvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvSelect = itemIvSelect;
        this.itemTvName = itemTvName;
    }

    /**
     * attachToRoot only takes effect when root is non-null. With a non-null root but attachToRoot
     * false, root merely supplies layout parameters for the new tree.
     */
    @NonNull
    public static ViewFiltertypeTextviewNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_filtertype_textview_normal, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewFiltertypeTextviewNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id, not the type argument, chooses which binding class is built. The type
        // argument only sets the static return type.
        return ViewDataBinding.<ViewFiltertypeTextviewNormalBinding>inflateInternal(inflater, R.layout.view_filtertype_textview_normal, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so layout_ attributes on the root stay unresolved until the caller places
     * the view in a container.
     */
    @NonNull
    public static ViewFiltertypeTextviewNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_filtertype_textview_normal, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewFiltertypeTextviewNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewFiltertypeTextviewNormalBinding>inflateInternal(inflater, R.layout.view_filtertype_textview_normal, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from view_filtertype_textview_normal, instead
     * of inflating a fresh tree.
     */
    public static ViewFiltertypeTextviewNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewFiltertypeTextviewNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_filtertype_textview_normal layout.
        return (ViewFiltertypeTextviewNormalBinding)bind(component, view, R.layout.view_filtertype_textview_normal);
    }
}
