/*
 * Declares the binding for the main area fragment layout, holding its views, an included toolbar
 * binding and an AreaClick handler, plus static inflate and bind entry points for
 * fragment_mainarea. Storing the handler and wiring it to the sell, sort and want-buy labels
 * happen in the implementing class. The overloads without a binding component pass
 * DataBindingUtil's default component on.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.fragment.main.click.AreaClick;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class FragmentMainareaBinding extends ViewDataBinding {
    public final STMBUYRefreshLayout areaCrlRefresh;
    public final LinearLayout areaLlTop;
    public final MultiStateView areaMsvStateView;
    /**
     * A nested binding for the included toolbar layout, not a view; the toolbar's views are
     * reached through it.
     */
    public final ViewMainareaToolbarBinding areaToolbar;
    public final TextView areaTvSell;
    public final TextView areaTvSort;
    public final TextView areaTvWantbuy;
    public final RecyclerView canContentView;
    @Bindable
    protected AreaClick mAreaClick;

    /**
     * The implementing class passes 1 here, because the included toolbar binding is its one
     * observed field.
     */
    protected FragmentMainareaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , STMBUYRefreshLayout areaCrlRefresh
        , LinearLayout areaLlTop
        , MultiStateView areaMsvStateView
        , ViewMainareaToolbarBinding areaToolbar
        , TextView areaTvSell
        , TextView areaTvSort
        , TextView areaTvWantbuy
        , RecyclerView canContentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaCrlRefresh = areaCrlRefresh;
        this.areaLlTop = areaLlTop;
        this.areaMsvStateView = areaMsvStateView;
        this.areaToolbar = areaToolbar;
        this.areaTvSell = areaTvSell;
        this.areaTvSort = areaTvSort;
        this.areaTvWantbuy = areaTvWantbuy;
        this.canContentView = canContentView;
    }

    /**
     * The implementation stores the handler, sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setAreaClick(AreaClick AreaClick);

    public AreaClick getAreaClick() {
        return mAreaClick;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static FragmentMainareaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainareaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<FragmentMainareaBinding>inflateInternal(inflater, R.layout.fragment_mainarea, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no parent layout parameters.
     */
    public static FragmentMainareaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainareaBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<FragmentMainareaBinding>inflateInternal(inflater, R.layout.fragment_mainarea, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_mainarea and casts the result to this type.
     */
    public static FragmentMainareaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainareaBinding bind(View view, Object bindingComponent) {
        return (FragmentMainareaBinding)bind(bindingComponent, view, R.layout.fragment_mainarea);
    }
}
