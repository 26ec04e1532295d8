/*
 * Typed holder for the fragment_detailsell layout, exposing a RecyclerView, an STMBUYRefreshLayout
 * and a MultiStateView. Static factories inflate R.layout.fragment_detailsell through
 * ViewDataBinding.inflateInternal or bind an existing tree, and cast the library's result to this
 * type. The overloads that take no component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, so both routes reach the same library call.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;

public abstract class FragmentDetailsellBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView canContentView;
    @NonNull
    public final com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout sellCrlRefresh;
    @NonNull
    public final MultiStateView sellMsvStateView;
    /**
     * Parameters are in field-name order, not slot order. The subclass fills them from
     * bindings[2], [0] and [1], so reordering here must be matched there.
     */
    protected FragmentDetailsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.support.v7.widget.RecyclerView canContentView,
        com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout sellCrlRefresh,
        MultiStateView sellMsvStateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.sellCrlRefresh = sellCrlRefresh;
        this.sellMsvStateView = sellMsvStateView;
    }
    @NonNull
    public static FragmentDetailsellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailsellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDetailsellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detailsell, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDetailsellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailsellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent means the root's layout_* attributes are not resolved against one, so the
        // caller must give params when adding the view.
        return (FragmentDetailsellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detailsell, null, false, component);
    }
    public static FragmentDetailsellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetailsellBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_detailsell inflation; the cast relies on the
        // library mapping that layout to this type.
        return (FragmentDetailsellBinding)bind(component, view, R.layout.fragment_detailsell);
    }
}
