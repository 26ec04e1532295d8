/*
 * Holds the typed views of the fragment_wantbuyrecord layout and one WantbuyRecordClick variable.
 * The concrete subclass passes six views into the constructor, and they are exposed as public
 * final fields. Every static inflate and bind method ends in a data binding library call with this
 * layout id, and the result is cast back to this type. The handler is read with getRecordClick and
 * written only through the abstract setRecordClick.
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
import com.ralrora.stmbuy.fragment.wantbuymanage.click.WantbuyRecordClick;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class FragmentWantbuyrecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView canContentView;
    @NonNull
    public final STMBUYRefreshLayout wantbuyrecordCrlRefresh;
    @NonNull
    public final MultiStateView wantbuyrecordMsvStateView;
    @NonNull
    public final RelativeLayout wantbuyrecordRlTop;
    @NonNull
    public final TextView wantbuyrecordTvSort;
    @NonNull
    public final TextView wantbuyrecordTvType;
    @Bindable
    protected WantbuyRecordClick mRecordClick;

    protected FragmentWantbuyrecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView canContentView
            , STMBUYRefreshLayout wantbuyrecordCrlRefresh
            , MultiStateView wantbuyrecordMsvStateView
            , RelativeLayout wantbuyrecordRlTop
            , TextView wantbuyrecordTvSort
            , TextView wantbuyrecordTvType
    ) {
        // The count of observable fields the subclass tracks is passed on unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.wantbuyrecordCrlRefresh = wantbuyrecordCrlRefresh;
        this.wantbuyrecordMsvStateView = wantbuyrecordMsvStateView;
        this.wantbuyrecordRlTop = wantbuyrecordRlTop;
        this.wantbuyrecordTvSort = wantbuyrecordTvSort;
        this.wantbuyrecordTvType = wantbuyrecordTvType;
    }

    /**
     * Implementations store the handler and schedule a rebind; null removes the listeners on the
     * next pass.
     */
    public abstract void setRecordClick(@Nullable WantbuyRecordClick RecordClick);

    @Nullable
    public WantbuyRecordClick getRecordClick() {
        return mRecordClick;
    }

    @NonNull
    public static FragmentWantbuyrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentWantbuyrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // The cast holds only because the library maps R.layout.fragment_wantbuyrecord to this
        // binding's subclass; attachToRoot true adds the view to root.
        return ((FragmentWantbuyrecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wantbuyrecord, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentWantbuyrecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentWantbuyrecordBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return ((FragmentWantbuyrecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wantbuyrecord, null, false, component));
    }

    public static FragmentWantbuyrecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentWantbuyrecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_wantbuyrecord, or the result is not this binding type.
        return (FragmentWantbuyrecordBinding) bind(component, view, R.layout.fragment_wantbuyrecord);
    }
}
