/*
 * Declares the binding type for view_dialog_advert, holding its close and content image views, and
 * the static ways to obtain it. Inflation overloads either take a component or fill in
 * DataBindingUtil's default one, all ending in inflateInternal with this layout id. The bind
 * overloads attach a binding to an already inflated view the same way. The two image fields are
 * set once in the constructor and never reassigned.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrora.stmbuy.R;

/**
 * Binding for the view_dialog_advert layout: advert picture and close button.
 */
public abstract class ViewDialogAdvertBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogIvClose;
    @NonNull
    public final ImageView dialogIvContent;

    protected ViewDialogAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView dialogIvClose, ImageView dialogIvContent) {
        // The base class records the root and how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogIvClose = dialogIvClose;
        this.dialogIvContent = dialogIvContent;
    }

    @NonNull
    public static ViewDialogAdvertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through DataBindingUtil, and a null
        // component is accepted here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_dialog_advert, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewDialogAdvertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated content to root; false keeps it detached and uses
        // root only for layout parameters.
        return ViewDataBinding.<ViewDialogAdvertBinding>inflateInternal(inflater, R.layout.view_dialog_advert, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDialogAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_dialog_advert, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewDialogAdvertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent the root's layout parameters from the XML are not resolved against
        // any container, and the caller attaches the returned root itself.
        return ViewDataBinding.<ViewDialogAdvertBinding>inflateInternal(inflater, R.layout.view_dialog_advert, null, false, component);
    }

    public static ViewDialogAdvertBinding bind(@NonNull View view) {
        // Reuses a binding already on the view or creates one for this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewDialogAdvertBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_dialog_advert layout.
        return (ViewDialogAdvertBinding)bind(component, view, R.layout.view_dialog_advert);
    }
}
