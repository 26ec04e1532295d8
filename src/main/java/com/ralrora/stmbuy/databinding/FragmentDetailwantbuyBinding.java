/*
 * Typed holder for the fragment_detailwantbuy layout, exposing a RecyclerView, an
 * STMBUYRefreshLayout and a MultiStateView. Static factories inflate
 * R.layout.fragment_detailwantbuy via ViewDataBinding.inflateInternal or bind to a tree already
 * inflated from it, then cast the library's result to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins, so both paths end
 * in the same library call.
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

public abstract class FragmentDetailwantbuyBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView canContentView;
    @NonNull
    public final com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout wantbuyCrlRefresh;
    @NonNull
    public final MultiStateView wantbuyMsvStateView;
    /**
     * Parameters follow field-name order. The subclass passes bindings[2], [0] and [1] to line
     * them up, so a reorder here must be mirrored there.
     */
    protected FragmentDetailwantbuyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.support.v7.widget.RecyclerView canContentView,
        com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout wantbuyCrlRefresh,
        MultiStateView wantbuyMsvStateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.wantbuyCrlRefresh = wantbuyCrlRefresh;
        this.wantbuyMsvStateView = wantbuyMsvStateView;
    }
    @NonNull
    public static FragmentDetailwantbuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false only uses root to build layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailwantbuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDetailwantbuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detailwantbuy, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDetailwantbuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailwantbuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes stay unresolved until the caller
        // attaches the view with its own params.
        return (FragmentDetailwantbuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detailwantbuy, null, false, component);
    }
    public static FragmentDetailwantbuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetailwantbuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_detailwantbuy inflation. The cast assumes the
        // library resolves that layout to this binding type.
        return (FragmentDetailwantbuyBinding)bind(component, view, R.layout.fragment_detailwantbuy);
    }
}
