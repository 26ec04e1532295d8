/*
 * Exposes the list, refresh layout and state view of the fragment_consult layout, and offers
 * static factories that produce this binding. The factories either inflate the layout, optionally
 * into a parent, or attach to a view that was already inflated. Each overload without a component
 * argument forwards to its twin with the default component, and the twins hand
 * R.layout.fragment_consult to ViewDataBinding. The three view fields are final and set once in
 * the constructor.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class FragmentConsultBinding extends ViewDataBinding {


    public final RecyclerView canContentView;
    public final STMBUYRefreshLayout consultCrlRefresh;
    /**
     * State view, which in this layout is the root view.
     */
    public final MultiStateView consultMsvStateView;

    protected FragmentConsultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView canContentView
        , STMBUYRefreshLayout consultCrlRefresh
        , MultiStateView consultMsvStateView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.consultCrlRefresh = consultCrlRefresh;
        this.consultMsvStateView = consultMsvStateView;
    }

    /**
     * attachToRoot decides whether the new view is added to root; root still supplies layout
     * parameters.
     */
    public static FragmentConsultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConsultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentConsultBinding>inflateInternal(inflater, R.layout.fragment_consult, root, attachToRoot, component);
    }
    public static FragmentConsultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConsultBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with false inflates the view unattached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentConsultBinding>inflateInternal(inflater, R.layout.fragment_consult, null, false, component);
    }

    public static FragmentConsultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConsultBinding bind(View view, Object component) {
        // The cast is valid only for views inflated from fragment_consult, the layout id used for
        // the lookup.
        return (FragmentConsultBinding)bind(component, view, R.layout.fragment_consult);
    }
}
