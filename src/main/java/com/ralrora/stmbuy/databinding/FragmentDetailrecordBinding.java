/*
 * Typed holder for the fragment_detailrecord layout, with a MultiStateView and a support
 * RecyclerView as final fields. The static factories inflate R.layout.fragment_detailrecord via
 * ViewDataBinding.inflateInternal, or bind to a tree already inflated from it, and cast the
 * library's result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated counterparts.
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

public abstract class FragmentDetailrecordBinding extends ViewDataBinding {
    @NonNull
    public final MultiStateView recordMsvStateView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recordRvContent;
    /**
     * Views are stored as given. The subclass passes the root state view from slot 0 and the list
     * from slot 1, in the same order as these parameters.
     */
    protected FragmentDetailrecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MultiStateView recordMsvStateView, android.support.v7.widget.RecyclerView recordRvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordMsvStateView = recordMsvStateView;
        this.recordRvContent = recordRvContent;
    }
    @NonNull
    public static FragmentDetailrecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false only borrows root for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailrecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDetailrecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detailrecord, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDetailrecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailrecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent leaves the root's layout_* attributes unresolved, so the caller
        // has to give layout params when it attaches the view.
        return (FragmentDetailrecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detailrecord, null, false, component);
    }
    public static FragmentDetailrecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetailrecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a fragment_detailrecord inflation; the cast depends on the
        // library resolving that layout to this type.
        return (FragmentDetailrecordBinding)bind(component, view, R.layout.fragment_detailrecord);
    }
}
