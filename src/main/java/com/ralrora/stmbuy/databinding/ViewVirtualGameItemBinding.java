/*
 * Gives typed handles to the two image views and two text views of the view_virtual_game_item
 * layout, along with the ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind passes an existing view to
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil's default component.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public abstract class ViewVirtualGameItemBinding extends ViewDataBinding {
    public final ImageView gameIvCover;
    public final ImageView gameIvMongolia;
    public final TextView gameTvName;
    public final TextView gameTvScore;
    /**
     * Receives views already cast by the concrete subclass in this parameter order and only stores
     * them; _localFieldCount is the count of observed fields, handed to the base class.
     */
    protected ViewVirtualGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView gameIvCover
        , ImageView gameIvMongolia
        , TextView gameTvName
        , TextView gameTvScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameIvCover = gameIvCover;
        this.gameIvMongolia = gameIvMongolia;
        this.gameTvName = gameTvName;
        this.gameTvScore = gameTvScore;
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ViewVirtualGameItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewVirtualGameItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewVirtualGameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_virtual_game_item, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the inflated root has no parent layout parameters until it is added
     * to a container.
     */
    public static ViewVirtualGameItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewVirtualGameItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ViewVirtualGameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_virtual_game_item, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a view_virtual_game_item layout, because the cast relies on the
     * binding produced for that layout id.
     */
    public static ViewVirtualGameItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewVirtualGameItemBinding bind(View view, Object bindingComponent) {
        return (ViewVirtualGameItemBinding)bind(bindingComponent, view, R.layout.view_virtual_game_item);
    }
}
