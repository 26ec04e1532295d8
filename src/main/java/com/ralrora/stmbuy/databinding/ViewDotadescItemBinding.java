/*
 * Declares the binding for view_dotadesc_item, exposing its single text view, with static
 * factories that inflate the layout or bind an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal
 * or bind with this layout id and cast the result.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Binding for the view_dotadesc_item layout: one Dota description line.
 */
public abstract class ViewDotadescItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemContent;

    protected ViewDotadescItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView itemContent) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so the text view reference stays the one handed over at
        // construction.
        this.itemContent = itemContent;
    }

    @NonNull
    public static ViewDotadescItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_dotadesc_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewDotadescItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the new root; attachToRoot decides whether the row is added to
        // root or only takes layout parameters from it.
        return ViewDataBinding.<ViewDotadescItemBinding>inflateInternal(inflater, R.layout.view_dotadesc_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDotadescItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_dotadesc_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewDotadescItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed and nothing is attached, so the caller places the returned root.
        return ViewDataBinding.<ViewDotadescItemBinding>inflateInternal(inflater, R.layout.view_dotadesc_item, null, false, component);
    }

    public static ViewDotadescItemBinding bind(@NonNull View view) {
        // Resolves through the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewDotadescItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_dotadesc_item layout.
        return (ViewDotadescItemBinding)bind(component, view, R.layout.view_dotadesc_item);
    }
}
