/*
 * Holds the view references and the click-handler variable for the activity_bindingaccount layout,
 * along with static factories that either inflate that layout or attach to an already inflated
 * view. Each factory without a component argument passes DataBindingUtil's default component to
 * its deprecated overload, which calls into ViewDataBinding with this layout's resource ID. The
 * concrete subclass supplies setBindingClick and the rebinding logic.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.user.click.BindingAccountClick;

public abstract class ActivityBindingaccountBinding extends ViewDataBinding {
    @Bindable
    protected BindingAccountClick mBindingClick;
    @NonNull
    public final ImageView bindingIvLogo;
    @NonNull
    public final LinearLayout bindingLlBottom;
    /**
     * The binding of the included toolbar layout, not a plain view.
     */
    @NonNull
    public final ViewLayoutToolbarBinding bindingToolbar;
    @NonNull
    public final TextView bindingTvCancel;
    @NonNull
    public final TextView bindingTvLogin;
    @NonNull
    public final TextView bindingTvSubmit;
    /**
     * _localFieldCount tells the base class how many observed child fields to track; the subclass
     * passes 1, for the toolbar.
     */
    protected ActivityBindingaccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bindingIvLogo, LinearLayout bindingLlBottom, ViewLayoutToolbarBinding bindingToolbar, TextView bindingTvCancel, TextView bindingTvLogin, TextView bindingTvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindingIvLogo = bindingIvLogo;
        this.bindingLlBottom = bindingLlBottom;
        this.bindingToolbar = bindingToolbar;
        this.bindingTvCancel = bindingTvCancel;
        this.bindingTvLogin = bindingTvLogin;
        this.bindingTvSubmit = bindingTvSubmit;
    }
    /**
     * Implementations store the handler and schedule a rebind that attaches its listener.
     */
    public abstract void setBindingClick(@Nullable BindingAccountClick bindingClick);
    @Nullable
    public BindingAccountClick getBindingClick() {
        return mBindingClick;
    }
    @NonNull
    public static ActivityBindingaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true the inflated tree is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindingaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindingaccountBinding>inflateInternal(inflater, R.layout.activity_bindingaccount, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindingaccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached anywhere and gets no parent
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindingaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindingaccountBinding>inflateInternal(inflater, R.layout.activity_bindingaccount, null, false, component);
    }
    public static ActivityBindingaccountBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_bindingaccount layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindingaccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout ID resolving to this binding type.
        return (ActivityBindingaccountBinding)bind(component, view, R.layout.activity_bindingaccount);
    }
}
