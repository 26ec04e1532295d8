/*
 * Exposes the list, refresh layout and state view of the fragment_comment layout, and offers
 * static factories that produce this binding. The factories either inflate the layout, optionally
 * into a parent, or attach to a view that was already inflated. Each overload without a component
 * argument forwards to its twin with the default component, and the twins pass
 * R.layout.fragment_comment to ViewDataBinding. The view fields are final and filled once in the
 * constructor.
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

public abstract class FragmentCommentBinding extends ViewDataBinding {


    public final RecyclerView canContentView;
    /**
     * Holds the refresh layout, which in this layout is the root view.
     */
    public final STMBUYRefreshLayout commentCrlRefresh;
    public final MultiStateView commentMsvStateView;

    protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView canContentView
        , STMBUYRefreshLayout commentCrlRefresh
        , MultiStateView commentMsvStateView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.commentCrlRefresh = commentCrlRefresh;
        this.commentMsvStateView = commentMsvStateView;
    }

    /**
     * attachToRoot controls whether the inflated view is added to root; root still provides layout
     * parameters.
     */
    public static FragmentCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
    }
    public static FragmentCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached: a null parent and false mean there are no parent layout parameters.
        return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
    }

    public static FragmentCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommentBinding bind(View view, Object component) {
        // The cast assumes the view came from fragment_comment, because the lookup is keyed by
        // that layout id.
        return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
    }
}
