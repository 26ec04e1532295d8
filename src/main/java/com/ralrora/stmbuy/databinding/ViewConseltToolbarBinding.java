/*
 * Gives typed access to the toolbar views of view_conselt_toolbar and declares one bindable
 * variable of type ToolbarClick, along with static factories that inflate the layout or bind an
 * existing view. Unlike the item bindings above, it has a layout variable. setToolbarClick is left
 * abstract for the concrete subclass, and getToolbarClick only reads the protected field, so it
 * shows whatever the subclass stores there. Factories without a component argument take
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass the layout
 * id to ViewDataBinding.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.click.ToolbarClick;

public abstract class ViewConseltToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatImageButton toolbarBack;
    @NonNull
    public final ImageView toolbarIvRight;
    @NonNull
    public final TextView toolbarTitle;
    @Bindable
    protected ToolbarClick mToolbarClick;

    /**
     * The four views have distinct types except toolbarTitle, so the compiler catches most
     * misordered arguments here.
     */
    protected ViewConseltToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, AppCompatImageButton toolbarBack, ImageView toolbarIvRight, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarIvRight = toolbarIvRight;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Abstract here; the concrete subclass decides how the value is stored and whether a rebind
     * follows.
     */
    public abstract void setToolbarClick(@Nullable ToolbarClick toolbarClick);

    /**
     * Returns null until a ToolbarClick has been stored in mToolbarClick.
     */
    @Nullable
    public ToolbarClick getToolbarClick() {
        return mToolbarClick;
    }

    /**
     * Uses the default component, which may be null, and inflates into root only when attachToRoot
     * is true.
     */
    @NonNull
    public static ViewConseltToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_conselt_toolbar, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewConseltToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewConseltToolbarBinding>inflateInternal(inflater, R.layout.view_conselt_toolbar, root, attachToRoot, component);
    }

    /**
     * Inflates the toolbar layout with no parent, so the view must be added to a container before
     * it is laid out.
     */
    @NonNull
    public static ViewConseltToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_conselt_toolbar, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewConseltToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewConseltToolbarBinding>inflateInternal(inflater, R.layout.view_conselt_toolbar, null, false, component);
    }

    /**
     * Reuses a binding already attached to the view; otherwise it maps the view as this layout's
     * root.
     */
    public static ViewConseltToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewConseltToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes ViewDataBinding produce the generated subclass, so the downcast
        // succeeds.
        return (ViewConseltToolbarBinding)bind(component, view, R.layout.view_conselt_toolbar);
    }
}
