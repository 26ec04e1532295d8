/*
 * Abstract holder for the game-list layout that exposes its refresh layout, state view and
 * RecyclerView as final fields, set once by a subclass constructor. The layout declares no
 * variables, so this holder has only the views. All the static inflate and bind methods lead to
 * the data binding library with R.layout.fragment_virtual_game, using the default binding
 * component unless one is passed in.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class FragmentVirtualGameBinding extends ViewDataBinding {

    @NonNull
    public final STMBUYRefreshLayout gameCrlRefresh;
    @NonNull
    public final MultiStateView gameMsvStateView;
    @NonNull
    public final RecyclerView gameRecyclerView;

    protected FragmentVirtualGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , STMBUYRefreshLayout gameCrlRefresh
        , MultiStateView gameMsvStateView
        , RecyclerView gameRecyclerView
        ) {
        // FragmentVirtualGameBindingImpl passes 0 local fields, so the library watches no
        // observables for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.gameCrlRefresh = gameCrlRefresh;
        this.gameMsvStateView = gameMsvStateView;
        this.gameRecyclerView = gameRecyclerView;
    }



    @NonNull
    public static FragmentVirtualGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVirtualGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the library maps this layout id to a FragmentVirtualGameBinding
        // subclass. When attachToRoot is false, root only supplies layout params.
        return (FragmentVirtualGameBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_virtual_game, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVirtualGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVirtualGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view is returned unattached.
        return (FragmentVirtualGameBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_virtual_game, null, false, bindingComponent);
    }
    public static FragmentVirtualGameBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVirtualGameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (FragmentVirtualGameBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.fragment_virtual_game);
    }
}
