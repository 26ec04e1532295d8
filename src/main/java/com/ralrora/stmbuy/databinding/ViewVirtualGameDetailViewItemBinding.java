/*
 * Exposes the cover image and a second image view of the virtual game detail view item layout,
 * with factories that inflate R.layout.view_virtual_game_detail_view_item or bind to a view
 * inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding.inflateInternal or
 * bind. Both fields are final and set once in the protected constructor.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrora.stmbuy.R;

public abstract class ViewVirtualGameDetailViewItemBinding extends ViewDataBinding {
    public final ImageView gameIvCover;
    public final ImageView gameIvMongolia;

    /**
     * gameIvCover must be passed before gameIvMongolia, matching the field order.
     */
    protected ViewVirtualGameDetailViewItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView gameIvCover, ImageView gameIvMongolia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameIvCover = gameIvCover;
        this.gameIvMongolia = gameIvMongolia;
    }

    /**
     * The inflated view is added to root only if attachToRoot is true; root still supplies its
     * layout parameters.
     */
    public static ViewVirtualGameDetailViewItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVirtualGameDetailViewItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewVirtualGameDetailViewItemBinding>inflateInternal(inflater, R.layout.view_virtual_game_detail_view_item, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the root view is returned detached.
     */
    public static ViewVirtualGameDetailViewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVirtualGameDetailViewItemBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ViewVirtualGameDetailViewItemBinding>inflateInternal(inflater, R.layout.view_virtual_game_detail_view_item, null, false, component);
    }

    /**
     * view should be the root of this layout, because the binding is resolved through its layout
     * id.
     */
    public static ViewVirtualGameDetailViewItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVirtualGameDetailViewItemBinding bind(View view,
        Object component) {
        return (ViewVirtualGameDetailViewItemBinding)bind(component, view, R.layout.view_virtual_game_detail_view_item);
    }
}
