/*
 * Declares the views of the activity_message layout (a MultiStateView, a RecyclerView and the
 * binding of an included toolbar) and static factories that inflate that layout or bind to one.
 * The inflate overloads call inflateInternal with R.layout.activity_message, and the bind
 * overloads pass that id to bind. The overloads without a component argument use DataBindingUtil's
 * default component. No bindable variables are declared.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;

public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final MultiStateView messageMsvStateView;
    @NonNull
    public final RecyclerView messageRvContent;
    /**
     * This field is a binding rather than a view, so callers reach the toolbar's views through it.
     */
    @NonNull
    public final ViewLayoutToolbarBinding messageToolbar;

    /**
     * The subclass supplies the three views once, and _localFieldCount gives how many observable
     * fields it tracks.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MultiStateView messageMsvStateView, RecyclerView messageRvContent,
        ViewLayoutToolbarBinding messageToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageMsvStateView = messageMsvStateView;
        this.messageRvContent = messageRvContent;
        this.messageToolbar = messageToolbar;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // When attachToRoot is true, the view is added to root; when it is false, root only shapes
        // the layout parameters.
        return (ActivityMessageBinding)inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (ActivityMessageBinding)inflateInternal(inflater, R.layout.activity_message, null, false, bindingComponent);
    }

    public static ActivityMessageBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated from activity_message.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityMessageBinding)bind(bindingComponent, view, R.layout.activity_message);
    }
}
