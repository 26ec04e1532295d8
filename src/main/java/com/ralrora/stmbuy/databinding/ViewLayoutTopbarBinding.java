/*
 * Declares typed view fields for the view_layout_topbar layout, plus static factories that inflate
 * that layout or bind to it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. Those counterparts call
 * ViewDataBinding, which builds the concrete binding, and cast the result to this type. The five
 * view fields are final and assigned once in the constructor, which passes its first three
 * arguments straight to ViewDataBinding.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ViewLayoutTopbarBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.v7.widget.AppCompatImageButton toolbarBack;
    @NonNull
    public final com.ralrora.stmbuy.view.badge.BGABadgeImageView toolbarIvRight;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final com.ralrora.stmbuy.view.badge.BGABadgeTextView toolbarTvRight;

    /**
     * Views are stored in the order given, so subclasses must pass them in this parameter order
     * and not in layout order.
     */
    protected ViewLayoutTopbarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.Toolbar toolbar
        , android.support.v7.widget.AppCompatImageButton toolbarBack
        , com.ralrora.stmbuy.view.badge.BGABadgeImageView toolbarIvRight
        , android.widget.TextView toolbarTitle
        , com.ralrora.stmbuy.view.badge.BGABadgeTextView toolbarTvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarIvRight = toolbarIvRight;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTvRight = toolbarTvRight;
    }
    public static ViewLayoutTopbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLayoutTopbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding class registered for view_layout_topbar extends this type.
        return (ViewLayoutTopbarBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.view_layout_topbar, root, attachToRoot, bindingComponent);
    }
    public static ViewLayoutTopbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLayoutTopbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // without parent layout params.
        return (ViewLayoutTopbarBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.view_layout_topbar, null, false, bindingComponent);
    }
    public static ViewLayoutTopbarBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLayoutTopbarBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (ViewLayoutTopbarBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.view_layout_topbar);
    }
}
