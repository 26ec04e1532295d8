/*
 * Declares typed, final handles for every view in the activity_getcdkey layout that has an ID,
 * plus static factories that inflate that layout or bind an existing view tree. The factories go
 * through ViewDataBinding, which returns the concrete subclass. That subclass finds the views and
 * passes them to the constructor here in a fixed order. The toolbar field holds the included
 * layout's binding rather than a view.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityGetcdkeyBinding extends android.databinding.ViewDataBinding {

    /**
     * Each argument is stored once in a final field. The subclass must pass the views in exactly
     * this parameter order, and localFieldCount tells ViewDataBinding how many observable fields
     * to track.
     */
    protected ActivityGetcdkeyBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView cdkTvCopy
        , android.widget.LinearLayout cdkeyLlMessage
        , com.kennyc.view.MultiStateView cdkeyMsvStateView
        , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding cdkeyToolbar
        , android.widget.TextView cdkeyTvContact
        , android.widget.TextView cdkeyTvContactNow
        , android.widget.TextView cdkeyTvInfo
        , android.widget.TextView cdkeyTvType
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cdkTvCopy = cdkTvCopy;
        this.cdkeyLlMessage = cdkeyLlMessage;
        this.cdkeyMsvStateView = cdkeyMsvStateView;
        this.cdkeyToolbar = cdkeyToolbar;
        this.cdkeyTvContact = cdkeyTvContact;
        this.cdkeyTvContactNow = cdkeyTvContactNow;
        this.cdkeyTvInfo = cdkeyTvInfo;
        this.cdkeyTvType = cdkeyTvType;
    }

    @NonNull
    public final android.widget.TextView cdkTvCopy;
    @NonNull
    public final android.widget.LinearLayout cdkeyLlMessage;
    @NonNull
    public final com.kennyc.view.MultiStateView cdkeyMsvStateView;
    /**
     * This is a binding for the included toolbar layout, not a View; its views are reached through
     * that binding.
     */
    @NonNull
    public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding cdkeyToolbar;
    @NonNull
    public final android.widget.TextView cdkeyTvContact;
    @NonNull
    public final android.widget.TextView cdkeyTvContactNow;
    @NonNull
    public final android.widget.TextView cdkeyTvInfo;
    @NonNull
    public final android.widget.TextView cdkeyTvType;
    /**
     * Uses the application-wide default binding component, which is null unless one was set
     * through DataBindingUtil.
     */
    @NonNull
    public static ActivityGetcdkeyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetcdkeyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which layout is inflated. With attachToRoot true, the inflated tree
        // is added to root; with false, root only supplies layout parameters.
        return (ActivityGetcdkeyBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_getcdkey, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGetcdkeyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The single-argument form inflates with no parent, through the overload below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetcdkeyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Because there is no parent, the inflated tree is returned unattached, and root-level
        // layout parameters from the XML have no parent to resolve against.
        return (ActivityGetcdkeyBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_getcdkey, null, false, bindingComponent);
    }
    /**
     * Binds a view tree that was already inflated, and is expected to have come from
     * activity_getcdkey, instead of inflating a new one.
     */
    public static ActivityGetcdkeyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGetcdkeyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of an activity_getcdkey layout for the returned
        // binding to have the matching type.
        return (ActivityGetcdkeyBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_getcdkey);
    }
}
