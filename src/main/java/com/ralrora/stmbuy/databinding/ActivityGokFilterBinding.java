/*
 * Declares final view handles for the activity_gok_filter layout: a state view, two RecyclerViews,
 * the included toolbar binding, and two text views. It also provides static factories that inflate
 * the layout or attach to an existing tree. The factories obtain the concrete subclass through
 * ViewDataBinding. That subclass locates each view and passes it to the protected constructor,
 * which stores it exactly once.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityGokFilterBinding extends android.databinding.ViewDataBinding {

    /**
     * The subclass must supply the views in this order, and localFieldCount is the number of
     * observable fields ViewDataBinding tracks for it.
     */
    protected ActivityGokFilterBinding(Object bindingComponent, View root, int localFieldCount
        , com.kennyc.view.MultiStateView filterMsvStateView
        , android.support.v7.widget.RecyclerView filterRvContent
        , android.support.v7.widget.RecyclerView filterRvType
        , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding filterToolbar
        , android.widget.TextView filterTvReset
        , android.widget.TextView filterTvSubmit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.filterMsvStateView = filterMsvStateView;
        this.filterRvContent = filterRvContent;
        this.filterRvType = filterRvType;
        this.filterToolbar = filterToolbar;
        this.filterTvReset = filterTvReset;
        this.filterTvSubmit = filterTvSubmit;
    }

    @NonNull
    public final com.kennyc.view.MultiStateView filterMsvStateView;
    @NonNull
    public final android.support.v7.widget.RecyclerView filterRvContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView filterRvType;
    /**
     * This is the binding of the included toolbar layout, not a View.
     */
    @NonNull
    public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding filterToolbar;
    @NonNull
    public final android.widget.TextView filterTvReset;
    @NonNull
    public final android.widget.TextView filterTvSubmit;
    /**
     * Uses the default component registered with DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityGokFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGokFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new tree is added to root or only takes layout
        // parameters from it.
        return (ActivityGokFilterBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_gok_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGokFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The parentless form inflates a tree that is not attached to any parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGokFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the caller must add the returned root view to a
        // hierarchy.
        return (ActivityGokFilterBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_gok_filter, null, false, bindingComponent);
    }
    /**
     * Creates a binding over an already inflated tree instead of inflating one.
     */
    public static ActivityGokFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGokFilterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_gok_filter layout for the returned binding to
        // have this type.
        return (ActivityGokFilterBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_gok_filter);
    }
}
