/*
 * Holds typed references to the views of the activity_userforget layout plus a click-handler
 * variable, and offers static inflate and bind factories that return a concrete subclass built by
 * the data binding library. The plain factories pass the default binding component to their
 * deprecated twins, which do the work with the layout id. The handler is stored in mForgetClick
 * but written only through the abstract setForgetClick, so the subclass can mark it dirty and
 * schedule a rebind.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.activity.mine.click.ForgetClick;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.ProgressButton;

public abstract class ActivityUserforgetBinding extends ViewDataBinding {
    @NonNull public final AppCompatEditText forgetEtAccount;
    @NonNull public final ClearEditText forgetEtCode;
    @NonNull public final ImageView forgetIvLogo;
    /**
     * Bindable handler returned by getForgetClick; it is protected so the subclass can assign it
     * inside setForgetClick before requesting a rebind, and it stays null until a handler is set.
     */
    @Bindable protected ForgetClick mForgetClick;
    /**
     * This is the binding object of the included toolbar layout rather than a plain view, so it
     * has its own bindings to run and invalidate.
     */
    @NonNull public final ViewLayoutToolbarBinding forgetToolbar;
    @NonNull public final TextView forgetTvAgreement;
    @NonNull public final TextView forgetTvCode;
    @NonNull public final ProgressButton forgetTvSubmit;

    /**
     * The views arrive already resolved by the subclass from the inflated hierarchy;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected ActivityUserforgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText forgetEtAccount, ClearEditText forgetEtCode, ImageView forgetIvLogo,
        ViewLayoutToolbarBinding forgetToolbar, TextView forgetTvAgreement, TextView forgetTvCode,
        ProgressButton forgetTvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgetEtAccount = forgetEtAccount;
        this.forgetEtCode = forgetEtCode;
        this.forgetIvLogo = forgetIvLogo;
        this.forgetToolbar = forgetToolbar;
        this.forgetTvAgreement = forgetTvAgreement;
        this.forgetTvCode = forgetTvCode;
        this.forgetTvSubmit = forgetTvSubmit;
    }

    public abstract void setForgetClick(@Nullable ForgetClick forgetClick);
    @Nullable
    public ForgetClick getForgetClick() {
        return mForgetClick;
    }

    @NonNull
    public static ActivityUserforgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false, root only supplies layout
        // parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserforgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserforgetBinding>inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_userforget, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserforgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserforgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root comes back detached and the caller must attach
        // it.
        return ViewDataBinding.<ActivityUserforgetBinding>inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_userforget, null, false, component);
    }
    public static ActivityUserforgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserforgetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a generic ViewDataBinding; the layout
        // id selects which binding the library builds for the view.
        return (ActivityUserforgetBinding)bind(component, view, com.ralrora.stmbuy.R.layout.activity_userforget);
    }
}
