/*
 * Declares the typed view fields of the activity_login_new layout plus a bindable LoginClick
 * handler, along with the static entry points that create a binding. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or bind with R.layout.activity_login_new.
 * When no binding component is given, they use DataBindingUtil.getDefaultComponent().
 * ActivityLoginNewBindingImpl supplies setLoginClick and the rebinding logic.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.activity.user.click.LoginClick;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.ProgressButton;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setLoginClick; may be null, in which case that subclass removes
     * the click listeners.
     */
    @Bindable
    protected LoginClick mLoginClick;

    /**
     * Returns the last handler set, or null before any setLoginClick call.
     */
    public LoginClick getLoginClick() {
        return mLoginClick;
    }
    /**
     * Only stores the views the subclass casts out of its bindings array. The argument order must
     * match that super call: four ImageViews and four TextViews sit in a row, so swapping two
     * would compile but point fields at the wrong views.
     */
    protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearAgree, LinearLayout linearLayout2, ClearEditText loginEtAccount
        , EditText loginEtPassword, ImageView loginIvLogo, ImageView loginIvQq
        , ImageView loginIvSteam, ImageView loginIvWechat, LinearLayout loginLlThirdPart
        , RelativeLayout loginRlOther, TextInputLayout loginTilAccount, TextInputLayout loginTilPassword
        , ViewLayoutToolbarBinding loginToolbar, CheckBox loginTvAgreement, TextView loginTvAgreementText
        , TextView loginTvForget, TextView loginTvRegister, TextView loginTvSteamhelp
        , ProgressButton loginTvSubmit, View loginViewLine) {
        // _localFieldCount is the number of observed slots the base class sets up; the subclass
        // passes 1 for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearAgree = linearAgree;
        this.linearLayout2 = linearLayout2;
        this.loginEtAccount = loginEtAccount;
        this.loginEtPassword = loginEtPassword;
        this.loginIvLogo = loginIvLogo;
        this.loginIvQq = loginIvQq;
        this.loginIvSteam = loginIvSteam;
        this.loginIvWechat = loginIvWechat;
        this.loginLlThirdPart = loginLlThirdPart;
        this.loginRlOther = loginRlOther;
        this.loginTilAccount = loginTilAccount;
        this.loginTilPassword = loginTilPassword;
        this.loginToolbar = loginToolbar;
        this.loginTvAgreement = loginTvAgreement;
        this.loginTvAgreementText = loginTvAgreementText;
        this.loginTvForget = loginTvForget;
        this.loginTvRegister = loginTvRegister;
        this.loginTvSteamhelp = loginTvSteamhelp;
        this.loginTvSubmit = loginTvSubmit;
        this.loginViewLine = loginViewLine;
    }
    /**
     * The implementation stores the handler, marks it dirty and requests a rebind; null is
     * accepted.
     */
    public abstract void setLoginClick(@Nullable LoginClick LoginClick);
    @NonNull
    public final android.widget.LinearLayout linearAgree;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final com.ralrora.stmbuy.view.ClearEditText loginEtAccount;
    @NonNull
    public final android.widget.EditText loginEtPassword;
    @NonNull
    public final android.widget.ImageView loginIvLogo;
    @NonNull
    public final android.widget.ImageView loginIvQq;
    @NonNull
    public final android.widget.ImageView loginIvSteam;
    @NonNull
    public final android.widget.ImageView loginIvWechat;
    @NonNull
    public final android.widget.LinearLayout loginLlThirdPart;
    @NonNull
    public final android.widget.RelativeLayout loginRlOther;
    @NonNull
    public final android.support.design.widget.TextInputLayout loginTilAccount;
    @NonNull
    public final android.support.design.widget.TextInputLayout loginTilPassword;
    /**
     * The binding of the included toolbar layout rather than a plain view; its lifecycle and
     * rebinds are driven by the subclass.
     */
    @NonNull
    public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding loginToolbar;
    @NonNull
    public final android.widget.CheckBox loginTvAgreement;
    @NonNull
    public final android.widget.TextView loginTvAgreementText;
    @NonNull
    public final android.widget.TextView loginTvForget;
    @NonNull
    public final android.widget.TextView loginTvRegister;
    @NonNull
    public final android.widget.TextView loginTvSteamhelp;
    @NonNull
    public final com.ralrora.stmbuy.view.ProgressButton loginTvSubmit;
    /**
     * Typed only as View, with no narrower widget type.
     */
    @NonNull
    public final View loginViewLine;
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; with attachToRoot true, the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here; the cast relies on inflateInternal returning the binding
        // class for this layout.
        return (ActivityLoginNewBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_login_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false attach mean no parent layout params are applied.
        return (ActivityLoginNewBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_login_new, null, false, bindingComponent);
    }
    public static ActivityLoginNewBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from activity_login_new, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id to the base class bind and casts the result to this type.
        return (ActivityLoginNewBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_login_new);
    }

}
