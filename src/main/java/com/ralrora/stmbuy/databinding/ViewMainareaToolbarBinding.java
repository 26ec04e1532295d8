/*
 * Declares the search button, the filter and game text views and the toolbar of the
 * view_mainarea_toolbar layout, plus one bindable AreaClick variable. setAreaToolbarClick is
 * abstract, so a subclass supplies how the value is stored. getAreaToolbarClick just returns
 * mAreaToolbarClick, which is null until something assigns it. The static inflate and bind
 * overloads forward to the deprecated ones with DataBindingUtil's default component, and those
 * cast the ViewDataBinding result to this type.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ViewMainareaToolbarBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatImageButton areaIvSearch;
    @NonNull
    public final android.widget.TextView areaTvFilter;
    @NonNull
    public final android.widget.TextView areaTvGame;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected com.ralrora.stmbuy.fragment.main.click.AreaClick mAreaToolbarClick;

    /**
     * View parameters follow field-name order: search button, filter, game, toolbar.
     */
    protected ViewMainareaToolbarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageButton areaIvSearch
        , android.widget.TextView areaTvFilter
        , android.widget.TextView areaTvGame
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaIvSearch = areaIvSearch;
        this.areaTvFilter = areaTvFilter;
        this.areaTvGame = areaTvGame;
        this.toolbar = toolbar;
    }
    /**
     * Accepts null, in which case the getter below can return null.
     */
    public abstract void setAreaToolbarClick(@Nullable com.ralrora.stmbuy.fragment.main.click.AreaClick AreaToolbarClick);
    @Nullable
    public com.ralrora.stmbuy.fragment.main.click.AreaClick getAreaToolbarClick() {
        return mAreaToolbarClick;
    }
    public static ViewMainareaToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMainareaToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding class registered for view_mainarea_toolbar extends this
        // type.
        return (ViewMainareaToolbarBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.view_mainarea_toolbar, root, attachToRoot, bindingComponent);
    }
    public static ViewMainareaToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMainareaToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Creates the layout with no parent, so the caller must attach the returned root itself.
        return (ViewMainareaToolbarBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.view_mainarea_toolbar, null, false, bindingComponent);
    }
    public static ViewMainareaToolbarBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMainareaToolbarBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from view_mainarea_toolbar.
        return (ViewMainareaToolbarBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.view_mainarea_toolbar);
    }
}
