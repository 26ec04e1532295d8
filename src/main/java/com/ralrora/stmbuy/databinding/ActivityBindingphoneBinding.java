/*
 * Exposes the views of the activity_bindingphone layout, meaning the account and code inputs, the
 * logo, the included toolbar, and the agreement, code and submit controls, together with a
 * bindable BindingPhoneClick handler. The static inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated counterparts, which call
 * ViewDataBinding with this layout's resource ID. A subclass implements setBindingClick and the
 * actual binding of views to the handler.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.user.click.BindingPhoneClick;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.ProgressButton;

public abstract class ActivityBindingphoneBinding extends ViewDataBinding {
    /**
     * Stored by the subclass setter and read during its binding pass to attach click listeners.
     */
    @Bindable
    protected BindingPhoneClick mBindingClick;
    @NonNull
    public final ClearEditText bindingEtAccount;
    @NonNull
    public final ClearEditText bindingEtCode;
    @NonNull
    public final ImageView bindingIvLogo;
    /**
     * The binding of the included toolbar layout; the subclass tracks it as a child binding.
     */
    @NonNull
    public final ViewLayoutToolbarBinding bindingToolbar;
    @NonNull
    public final TextView bindingTvAgreement;
    @NonNull
    public final TextView bindingTvCode;
    /**
     * The submit control is a ProgressButton rather than a plain TextView.
     */
    @NonNull
    public final ProgressButton bindingTvSubmit;
    /**
     * _localFieldCount is how many observed child fields the base class tracks; the subclass
     * passes 1, for the toolbar.
     */
    protected ActivityBindingphoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText bindingEtAccount, ClearEditText bindingEtCode, ImageView bindingIvLogo, ViewLayoutToolbarBinding bindingToolbar, TextView bindingTvAgreement, TextView bindingTvCode, ProgressButton bindingTvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindingEtAccount = bindingEtAccount;
        this.bindingEtCode = bindingEtCode;
        this.bindingIvLogo = bindingIvLogo;
        this.bindingToolbar = bindingToolbar;
        this.bindingTvAgreement = bindingTvAgreement;
        this.bindingTvCode = bindingTvCode;
        this.bindingTvSubmit = bindingTvSubmit;
    }
    /**
     * Implementations must store the handler and request a rebind so that listeners follow it.
     */
    public abstract void setBindingClick(@Nullable BindingPhoneClick bindingClick);
    @Nullable
    public BindingPhoneClick getBindingClick() {
        // May return null before any handler is set.
        return mBindingClick;
    }
    @NonNull
    public static ActivityBindingphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindingphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindingphoneBinding>inflateInternal(inflater, R.layout.activity_bindingphone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindingphoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindingphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout resource ID decides which binding class inflateInternal produces.
        return ViewDataBinding.<ActivityBindingphoneBinding>inflateInternal(inflater, R.layout.activity_bindingphone, null, false, component);
    }
    public static ActivityBindingphoneBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated activity_bindingphone layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindingphoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout ID maps to this binding type.
        return (ActivityBindingphoneBinding)bind(component, view, R.layout.activity_bindingphone);
    }
}
