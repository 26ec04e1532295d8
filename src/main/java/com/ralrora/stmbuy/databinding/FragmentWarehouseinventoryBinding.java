/*
 * Holds the two views of the fragment_warehouseinventory layout, a CommonTabLayout and a
 * NoScrollViewPager, as public final fields set by the subclass constructor. Static inflate and
 * bind methods pass that layout id to the data binding library and cast the result back to this
 * type. The layout declares no variables, so there is no setter, and callers work with the two
 * fields directly.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.NoScrollViewPager;

public abstract class FragmentWarehouseinventoryBinding extends ViewDataBinding {
    @NonNull
    public final CommonTabLayout inventoryTlTablayout;
    @NonNull
    public final NoScrollViewPager inventoryVpViewpager;

    protected FragmentWarehouseinventoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTabLayout inventoryTlTablayout
            , NoScrollViewPager inventoryVpViewpager
    ) {
        // The count of observable fields the subclass tracks is passed on unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.inventoryTlTablayout = inventoryTlTablayout;
        this.inventoryVpViewpager = inventoryVpViewpager;
    }

    @NonNull
    public static FragmentWarehouseinventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static FragmentWarehouseinventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // The cast holds only because the library maps R.layout.fragment_warehouseinventory to
        // this binding's subclass; attachToRoot true adds the view to root.
        return ((FragmentWarehouseinventoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warehouseinventory, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentWarehouseinventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentWarehouseinventoryBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ((FragmentWarehouseinventoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warehouseinventory, null, false, component));
    }

    public static FragmentWarehouseinventoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentWarehouseinventoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_warehouseinventory, or the result is not
        // this binding type.
        return (FragmentWarehouseinventoryBinding) bind(component, view, R.layout.fragment_warehouseinventory);
    }
}
