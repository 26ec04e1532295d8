/*
 * Holds the two text views of the virtual game detail grid item layout and offers factories to
 * inflate or bind R.layout.view_virtual_game_detail_grid_item. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(), and all of them end in
 * ViewDataBinding.inflateInternal or bind. A subclass constructor sets both fields once, before
 * the binding is returned.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public abstract class ViewVirtualGameDetailGridItemBinding extends ViewDataBinding {
    public final TextView detailTvCount;
    public final TextView detailTvDesc;

    /**
     * detailTvCount comes before detailTvDesc here; a subclass that swapped them would put each
     * view in the other field.
     */
    protected ViewVirtualGameDetailGridItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView detailTvCount, TextView detailTvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTvCount = detailTvCount;
        this.detailTvDesc = detailTvDesc;
    }

    /**
     * root provides layout parameters; the inflated view joins root only if attachToRoot is true.
     */
    public static ViewVirtualGameDetailGridItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVirtualGameDetailGridItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewVirtualGameDetailGridItemBinding>inflateInternal(inflater, R.layout.view_virtual_game_detail_grid_item, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the caller must add the returned root view to a container.
     */
    public static ViewVirtualGameDetailGridItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVirtualGameDetailGridItemBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ViewVirtualGameDetailGridItemBinding>inflateInternal(inflater, R.layout.view_virtual_game_detail_grid_item, null, false, component);
    }

    /**
     * The lookup uses this layout's id, so view should be the root of a
     * view_virtual_game_detail_grid_item layout.
     */
    public static ViewVirtualGameDetailGridItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVirtualGameDetailGridItemBinding bind(View view,
        Object component) {
        return (ViewVirtualGameDetailGridItemBinding)bind(component, view, R.layout.view_virtual_game_detail_grid_item);
    }
}
