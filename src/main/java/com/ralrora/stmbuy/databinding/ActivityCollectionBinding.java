/*
 * Declares the typed view fields and the CollectionClick variable for the activity_collection
 * layout, along with static factories that inflate or bind that layout and cast the result to this
 * type. collectionToolbar is the binding of an included layout rather than a plain view, so
 * callers reach the toolbar's views through that object. A subclass supplies setCollectionClick
 * and the binding pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.mine.click.CollectionClick;
import com.ralrora.stmbuy.view.AlphaMaskLayout;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView canContentView;
    @NonNull
    public final AlphaMaskLayout collectionAmlMask;
    @NonNull
    public final STMBUYRefreshLayout collectionCrlRefresh;
    @NonNull
    public final MultiStateView collectionMsvStateView;
    @NonNull
    public final RelativeLayout collectionRlTop;
    /**
     * This is the binding of the included toolbar layout, not a view, and its own fields expose
     * the toolbar's views.
     */
    @NonNull
    public final ViewLayoutToolbarBinding collectionToolbar;
    @NonNull
    public final TextView collectionTvType;
    /**
     * Holds the handler last set through setCollectionClick; getCollectionClick returns it and
     * gives null until one is set.
     */
    @Bindable
    protected CollectionClick mCollectionClick;

    /**
     * The views arrive already mapped and cast. _localFieldCount is the number of observed fields
     * the base class tracks.
     */
    protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView canContentView
        , AlphaMaskLayout collectionAmlMask
        , STMBUYRefreshLayout collectionCrlRefresh
        , MultiStateView collectionMsvStateView
        , RelativeLayout collectionRlTop
        , ViewLayoutToolbarBinding collectionToolbar
        , TextView collectionTvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.collectionAmlMask = collectionAmlMask;
        this.collectionCrlRefresh = collectionCrlRefresh;
        this.collectionMsvStateView = collectionMsvStateView;
        this.collectionRlTop = collectionRlTop;
        this.collectionToolbar = collectionToolbar;
        this.collectionTvType = collectionTvType;
    }
    public abstract void setCollectionClick(@Nullable CollectionClick collectionClick);
    @Nullable
    public CollectionClick getCollectionClick() {
        return mCollectionClick;
    }
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; root and attachToRoot have their
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ActivityCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and does not attach the result.
        return (ActivityCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_collection, null, false, component);
    }
    public static ActivityCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCollectionBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The layout id tells the runtime which binding to build for an existing view; the result
        // is cast to this type.
        return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
    }
}
