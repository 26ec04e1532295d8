/*
 * Gives typed access to the shared toolbar's views and declares the ToolbarClick variable that
 * drives its back button. The static inflate overloads build R.layout.view_layout_toolbar, and
 * bind wraps a toolbar that is already inflated. The non-deprecated forms fetch
 * DataBindingUtil.getDefaultComponent() first. The handler lives in the protected mToolbarClick
 * field: a subclass implements setToolbarClick to store it and rebind, and getToolbarClick reads
 * it back.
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
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.click.ToolbarClick;
import com.ralrora.stmbuy.view.badge.BGABadgeImageView;
import com.ralrora.stmbuy.view.badge.BGABadgeTextView;

/**
 * Base type for the shared toolbar: back button, title, right image and right text, plus the
 * ToolbarClick variable.
 */
public abstract class ViewLayoutToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatImageButton toolbarBack;
    @NonNull
    public final BGABadgeImageView toolbarIvRight;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final BGABadgeTextView toolbarTvRight;

    /**
     * Back button handler; null leaves the button without a click listener.
     */
    @Bindable
    protected ToolbarClick mToolbarClick;

    /**
     * A subclass passes the five located views in parameter order; they are stored once.
     * mToolbarClick stays null until setToolbarClick runs.
     */
    protected ViewLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , AppCompatImageButton toolbarBack
        , BGABadgeImageView toolbarIvRight
        , TextView toolbarTitle
        , BGABadgeTextView toolbarTvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarIvRight = toolbarIvRight;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTvRight = toolbarTvRight;
    }

    /**
     * Stores the handler and schedules a rebind; the listeners change on the next pass.
     */
    public abstract void setToolbarClick(@Nullable ToolbarClick toolbarClick);

    @Nullable
    public ToolbarClick getToolbarClick() {
        return mToolbarClick;
    }

    @NonNull
    public static ViewLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only supplies layout parameters; the toolbar is
        // not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the layout id to map to a subclass of this type; otherwise it throws
        // ClassCastException.
        return (ViewLayoutToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_layout_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the toolbar is built without parent layout parameters and
        // stays detached.
        return (ViewLayoutToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_layout_toolbar, null, false, bindingComponent);
    }

    public static ViewLayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLayoutToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The toolbar layout id selects the binding class the library builds for the given view.
        return (ViewLayoutToolbarBinding) bind(bindingComponent, view, R.layout.view_layout_toolbar);
    }
}
