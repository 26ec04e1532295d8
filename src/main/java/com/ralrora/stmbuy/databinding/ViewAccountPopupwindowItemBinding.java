/*
 * Typed binding for the popup list row layout, exposing its delete icon, content container and
 * name text as final fields. It declares no bindable variables, so callers fill the views directly
 * through these fields. Each inflate and bind overload ends in inflateInternal or the
 * component-taking bind on R.layout.view_account_popupwindow_item, and the short forms pass
 * DataBindingUtil's default component.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

@SuppressWarnings("all")
public abstract class ViewAccountPopupwindowItemBinding extends ViewDataBinding {
    public final ImageView itemIvDelete;

    /**
     * This is the layout's root: the shown subclass passes bindings[0], the root slot, into it.
     */
    public final RelativeLayout itemLlContent;

    public final TextView itemTvName;

    protected ViewAccountPopupwindowItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView itemIvDelete, RelativeLayout itemLlContent,
        TextView itemTvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvDelete = itemIvDelete;
        this.itemLlContent = itemLlContent;
        this.itemTvName = itemTvName;
    }

    /**
     * Root supplies the layout params, and the view is added to it only when attachToRoot is true.
     */
    public static ViewAccountPopupwindowItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccountPopupwindowItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.<ViewAccountPopupwindowItemBinding>inflateInternal(inflater, R.layout.view_account_popupwindow_item, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and no attachment, so the caller adds the returned root to a hierarchy.
     */
    public static ViewAccountPopupwindowItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccountPopupwindowItemBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ViewAccountPopupwindowItemBinding>inflateInternal(inflater, R.layout.view_account_popupwindow_item, null, false, component);
    }

    /**
     * Returns the binding for an existing view; the cast requires that view to come from this
     * layout.
     */
    public static ViewAccountPopupwindowItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccountPopupwindowItemBinding bind(View view,
        Object component) {
        return (ViewAccountPopupwindowItemBinding)bind(component, view, R.layout.view_account_popupwindow_item);
    }
}
