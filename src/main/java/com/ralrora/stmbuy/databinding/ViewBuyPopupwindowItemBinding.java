/*
 * Declares the view_buy_popupwindow_item binding: a title TextView, a help TextView and a
 * TagFlowLayout from the zhy flowlayout library, each stored once by the constructor as a final
 * field. The inflate overloads without a component add DataBindingUtil's default one. They then
 * forward to the overloads taking the component as Object, which call inflateInternal with this
 * layout. The bind methods follow the same two-step path into ViewDataBinding.bind.
 * ViewBuyPopupwindowItemBindingImpl finds the three views and passes them in through the protected
 * constructor.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.view.flowlayout.TagFlowLayout;

import com.ralrora.stmbuy.R;

/**
 * Binding for the view_buy_popupwindow_item layout: one SKU column with its title, help link and
 * tag choices.
 */
public abstract class ViewBuyPopupwindowItemBinding extends ViewDataBinding {
    @NonNull
    public final TagFlowLayout itemTflType;
    @NonNull
    public final TextView itemTvHelp;
    @NonNull
    public final TextView itemTvTitle;

    /**
     * Keeps the views exactly as the subclass passes them. The subclass gives a local field count
     * of 0, so ViewDataBinding tracks no observables.
     */
    protected ViewBuyPopupwindowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TagFlowLayout itemTflType, TextView itemTvHelp, TextView itemTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTflType = itemTflType;
        this.itemTvHelp = itemTvHelp;
        this.itemTvTitle = itemTvTitle;
    }

    @NonNull
    public static ViewBuyPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds at call time. This overload only
        // adds it before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_buy_popupwindow_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewBuyPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent of the new tree or only supplies
        // layout parameters.
        return ViewDataBinding.<ViewBuyPopupwindowItemBinding>inflateInternal(inflater, R.layout.view_buy_popupwindow_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBuyPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_buy_popupwindow_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewBuyPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and false, so the caller must attach the returned root and
        // it gets no parent layout parameters.
        return ViewDataBinding.<ViewBuyPopupwindowItemBinding>inflateInternal(inflater, R.layout.view_buy_popupwindow_item, null, false, component);
    }

    public static ViewBuyPopupwindowItemBinding bind(@NonNull View view) {
        // Binds an existing tree rather than inflating one, filling in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewBuyPopupwindowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_buy_popupwindow_item layout.
        return (ViewBuyPopupwindowItemBinding)bind(component, view, R.layout.view_buy_popupwindow_item);
    }
}
