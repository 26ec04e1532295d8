/*
 * Gives typed access to the three identified views of the activity_virtual_game_detail layout (a
 * pager, a back button and a tab layout) and provides static inflate and bind factories that
 * return the implementing subclass. The plain overloads supply the default binding component and
 * forward to the deprecated overloads, which call the data binding library with the layout id.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.stmbuy.view.NoScrollViewPager;

public abstract class ActivityVirtualGameDetailBinding extends ViewDataBinding {
    @NonNull public final NoScrollViewPager consultVpViewpager;
    @NonNull public final AppCompatImageButton toolbarBack;
    @NonNull public final TabLayout toolbarTablayout;

    /**
     * The subclass supplies the views from its slot array in this parameter order;
     * _localFieldCount is 0 because nothing is observed.
     */
    protected ActivityVirtualGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoScrollViewPager consultVpViewpager, AppCompatImageButton toolbarBack,
        TabLayout toolbarTablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consultVpViewpager = consultVpViewpager;
        this.toolbarBack = toolbarBack;
        this.toolbarTablayout = toolbarTablayout;
    }

    @NonNull
    public static ActivityVirtualGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVirtualGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding; attachToRoot has the same meaning as in
        // LayoutInflater.
        return ViewDataBinding.<ActivityVirtualGameDetailBinding>inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_virtual_game_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVirtualGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVirtualGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root comes back detached and without parent
        // layout parameters.
        return ViewDataBinding.<ActivityVirtualGameDetailBinding>inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_virtual_game_detail, null, false, component);
    }
    public static ActivityVirtualGameDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVirtualGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's generic binding to this type for the given view.
        return (ActivityVirtualGameDetailBinding)bind(component, view, com.ralrora.stmbuy.R.layout.activity_virtual_game_detail);
    }
}
