/*
 * Typed holder for the fragment_detailother layout: a MPAndroidChart LineChart and a
 * MultiStateView, exposed as final fields. Static factories either inflate
 * R.layout.fragment_detailother through ViewDataBinding.inflateInternal or attach to an existing
 * tree through bind, casting the library's result to this type. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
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

public abstract class FragmentDetailotherBinding extends ViewDataBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart otherLineChart;
    @NonNull
    public final MultiStateView otherMsvStateView;
    /**
     * Parameter order is the chart first, then the state view. The subclass passes them as
     * bindings[1] then bindings[0], so the order here must stay in step with that call.
     */
    protected FragmentDetailotherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.github.mikephil.charting.charts.LineChart otherLineChart, MultiStateView otherMsvStateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otherLineChart = otherLineChart;
        this.otherMsvStateView = otherMsvStateView;
    }
    @NonNull
    public static FragmentDetailotherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only to build layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailotherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDetailotherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detailother, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDetailotherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailotherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root element's layout_* attributes are not resolved against
        // one and the caller must supply params when attaching the view.
        return (FragmentDetailotherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detailother, null, false, component);
    }
    public static FragmentDetailotherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetailotherBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_detailother inflation; the cast assumes the
        // library maps that layout to this binding type.
        return (FragmentDetailotherBinding)bind(component, view, R.layout.fragment_detailother);
    }
}
