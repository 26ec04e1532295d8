/*
 * Declares the views of the activity_messagedetail layout: a RecyclerView, a STMBUYRefreshLayout,
 * a MultiStateView and the binding of an included toolbar. It also provides static factories that
 * inflate that layout or bind to an existing view of it. All inflate overloads end in
 * inflateInternal with R.layout.activity_messagedetail, and both bind overloads pass the same id.
 * Overloads without a component argument use DataBindingUtil's default component. The layout
 * declares no bindable variables, so the class only exposes views.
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
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class ActivityMessagedetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView canContentView;
    @NonNull
    public final STMBUYRefreshLayout messageCrlRefresh;
    @NonNull
    public final MultiStateView messageMsvStateView;
    /**
     * The toolbar comes from an included layout, so this is its binding; its views are reached
     * through it.
     */
    @NonNull
    public final ViewLayoutToolbarBinding messageToolbar;

    /**
     * Parameter order matters: the subclass passes the list, refresh layout, state view and
     * toolbar in exactly this sequence. The fields are final and assigned only here.
     */
    protected ActivityMessagedetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView canContentView,
        STMBUYRefreshLayout messageCrlRefresh, MultiStateView messageMsvStateView,
        ViewLayoutToolbarBinding messageToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.messageCrlRefresh = messageCrlRefresh;
        this.messageMsvStateView = messageMsvStateView;
        this.messageToolbar = messageToolbar;
    }

    @NonNull
    public static ActivityMessagedetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessagedetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view joins root; otherwise root only supplies
        // layout parameters.
        return (ActivityMessagedetailBinding)inflateInternal(inflater, R.layout.activity_messagedetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessagedetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessagedetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with a null parent and without attaching.
        return (ActivityMessagedetailBinding)inflateInternal(inflater, R.layout.activity_messagedetail, null, false, bindingComponent);
    }

    public static ActivityMessagedetailBinding bind(@NonNull View view) {
        // Binds to a view already inflated from activity_messagedetail instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessagedetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the data-binding framework which binding to build for the view.
        return (ActivityMessagedetailBinding)bind(bindingComponent, view, R.layout.activity_messagedetail);
    }
}
