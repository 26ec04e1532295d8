/*
 * Holds the typed views of the fragment_wantbuying layout and one WantbuyingClick variable. The
 * subclass passes six views into the constructor, and they are exposed as public final fields.
 * Every static inflate and bind method ends in a data binding library call with this layout id;
 * the library builds the concrete subclass, and the result is cast back to this type. The click
 * handler is read with getWantbuyingClick and written only through the abstract setter.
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
import com.ralrora.stmbuy.fragment.wantbuymanage.click.WantbuyingClick;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class FragmentWantbuyingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView canContentView;
    @NonNull
    public final STMBUYRefreshLayout wantbuyingCrlRefresh;
    @NonNull
    public final MultiStateView wantbuyingMsvStateView;
    @NonNull
    public final RelativeLayout wantbuyingRlTop;
    @NonNull
    public final TextView wantbuyingTvSort;
    @NonNull
    public final TextView wantbuyingTvType;
    @Bindable
    protected WantbuyingClick mWantbuyingClick;

    protected FragmentWantbuyingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView canContentView
            , STMBUYRefreshLayout wantbuyingCrlRefresh
            , MultiStateView wantbuyingMsvStateView
            , RelativeLayout wantbuyingRlTop
            , TextView wantbuyingTvSort
            , TextView wantbuyingTvType
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; it is passed on
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.wantbuyingCrlRefresh = wantbuyingCrlRefresh;
        this.wantbuyingMsvStateView = wantbuyingMsvStateView;
        this.wantbuyingRlTop = wantbuyingRlTop;
        this.wantbuyingTvSort = wantbuyingTvSort;
        this.wantbuyingTvType = wantbuyingTvType;
    }

    /**
     * Implementations store the handler and schedule a rebind; passing null removes the click
     * listeners on the next pass.
     */
    public abstract void setWantbuyingClick(@Nullable WantbuyingClick WantbuyingClick);

    @Nullable
    public WantbuyingClick getWantbuyingClick() {
        return mWantbuyingClick;
    }

    @NonNull
    public static FragmentWantbuyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which stays null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentWantbuyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // The cast holds only because the library maps R.layout.fragment_wantbuying to this
        // binding's subclass; with attachToRoot true, the inflated view is added to root.
        return ((FragmentWantbuyingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wantbuying, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentWantbuyingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentWantbuyingBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not taken from a parent, and
        // the caller must add the view itself.
        return ((FragmentWantbuyingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wantbuying, null, false, component));
    }

    public static FragmentWantbuyingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentWantbuyingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_wantbuying, or the result is not this
        // binding type.
        return (FragmentWantbuyingBinding) bind(component, view, R.layout.fragment_wantbuying);
    }
}
