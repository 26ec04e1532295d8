/*
 * Declares the views of view_filter_other_item that callers reach directly: the root LinearLayout
 * and two TextViews. It also provides the static ways to obtain a binding for that layout. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart hands the layout id to ViewDataBinding, which builds
 * ViewFilterOtherItemBindingImpl. That subclass sets the final fields once, in its constructor,
 * and they never change afterwards.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Binding for the view_filter_other_item layout: a section heading or one category cell.
 */
public abstract class ViewFilterOtherItemBinding extends ViewDataBinding {
    /**
     * The layout's root view. The subclass passes slot 0 of its binding array here rather than a
     * child view.
     */
    @NonNull
    public final LinearLayout itemLlContent;
    @NonNull
    public final TextView itemTvContent;
    @NonNull
    public final TextView itemTvTitle;

    protected ViewFilterOtherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout itemLlContent, TextView itemTvContent, TextView itemTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLlContent = itemLlContent;
        this.itemTvContent = itemTvContent;
        this.itemTvTitle = itemTvTitle;
    }

    /**
     * If root is non-null and attachToRoot is true, the new tree is added to root. If root is
     * non-null and attachToRoot is false, root only supplies layout parameters. A null root leaves
     * attachToRoot without effect.
     */
    @NonNull
    public static ViewFilterOtherItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_filter_other_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewFilterOtherItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the static return type. The object returned is whatever
        // binding the layout id maps to.
        return ViewDataBinding.<ViewFilterOtherItemBinding>inflateInternal(inflater, R.layout.view_filter_other_item, root, attachToRoot, component);
    }

    /**
     * No parent is given, so layout_ attributes on the root are not resolved against a container
     * until the caller adds the view somewhere.
     */
    @NonNull
    public static ViewFilterOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_filter_other_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewFilterOtherItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewFilterOtherItemBinding>inflateInternal(inflater, R.layout.view_filter_other_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from view_filter_other_item, instead of building a new tree,
     * using the default component.
     */
    public static ViewFilterOtherItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewFilterOtherItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_filter_other_item layout.
        return (ViewFilterOtherItemBinding)bind(component, view, R.layout.view_filter_other_item);
    }
}
