/*
 * Declares the filter screen's view references, together with a bindable FilterClick variable and
 * static ways to obtain the binding. The six final view fields, including the nested toolbar
 * binding, are set once in the protected constructor. The concrete subclass implements
 * setFilterClick so that a new handler is attached to views on the next rebind. Every inflate and
 * bind overload uses R.layout.activity_filter, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.goods.click.FilterClick;

public abstract class ActivityFilterBinding extends ViewDataBinding {
    @NonNull
    public final MultiStateView filterMsvStateView;
    @NonNull
    public final RecyclerView filterRvContent;
    @NonNull
    public final RecyclerView filterRvType;
    /**
     * This is a binding object for the included toolbar layout, not a View.
     */
    @NonNull
    public final ViewLayoutToolbarBinding filterToolbar;
    @NonNull
    public final TextView filterTvReset;
    @NonNull
    public final TextView filterTvSubmit;

    /**
     * The view arguments must follow this order, because the subclass casts them from its mapped
     * slots in the same sequence.
     */
    protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultiStateView filterMsvStateView
        , RecyclerView filterRvContent
        , RecyclerView filterRvType
        , ViewLayoutToolbarBinding filterToolbar
        , TextView filterTvReset
        , TextView filterTvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterMsvStateView = filterMsvStateView;
        this.filterRvContent = filterRvContent;
        this.filterRvType = filterRvType;
        this.filterToolbar = filterToolbar;
        this.filterTvReset = filterTvReset;
        this.filterTvSubmit = filterTvSubmit;
    }

    //[Variables]
    @Bindable
    protected FilterClick mFilterClick;
    //[End] Variables

    public abstract void setFilterClick(@Nullable FilterClick FilterClick);
    /**
     * Returns the last handler set, or null before any is set.
     */
    @Nullable
    public FilterClick getFilterClick() {
    return mFilterClick;
    }

    //[Static Methods] other

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_filter. With attachToRoot true, the new view is also added to
        // root.
        return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching it.
        return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, bindingComponent);
    }

    /**
     * Binds an existing view tree instead of inflating a new one.
     */
    public static ActivityFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id ties the view to activity_filter before the result is cast to this type.
        return (ActivityFilterBinding)bind(bindingComponent, view, R.layout.activity_filter);
    }

    //[End] Static Methods
}
