/*
 * Typed handle to the login layout: it holds one final field per view, the included toolbar's
 * binding, and one bindable variable, the login click handler. The static inflate and bind
 * factories resolve to the activity_login layout id and return the concrete subclass. That
 * subclass's constructor supplies these views in the parameter order below. Its setLoginClick is
 * what stores the handler for the layout to use.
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

import com.ralrora.stmbuy.activity.user.click.LoginClick;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LoginClick mLoginClick;

    /**
     * The app's own ClearEditText, typed as such so callers can use its methods without a cast.
     */
    @NonNull
    public final com.ralrora.stmbuy.view.ClearEditText loginEtAccount;

    /**
     * A plain EditText; nothing in this binding sets its input type or other behaviour.
     */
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

    /**
     * Scroll container for the form; typed as NestedScrollView so callers can use its scrolling
     * methods directly.
     */
    @NonNull
    public final android.support.v4.widget.NestedScrollView loginNestedScrollView;

    /**
     * Binding object for the included toolbar, not a View; its views are reached through its own
     * fields.
     */
    @NonNull
    public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding loginToolbar;

    @NonNull
    public final android.widget.TextView loginTvAgreement;

    @NonNull
    public final android.widget.TextView loginTvForget;

    @NonNull
    public final android.widget.TextView loginTvLine;

    @NonNull
    public final android.widget.TextView loginTvRegister;

    @NonNull
    public final android.widget.TextView loginTvSteamhelp;

    /**
     * Typed as the app's ProgressButton, not TextView, so its own methods are available without
     * casting.
     */
    @NonNull
    public final com.ralrora.stmbuy.view.ProgressButton loginTvSubmit;

    /**
     * The concrete subclass passes the views in exactly this order, cast from its bindings array;
     * reordering these parameters would put views in the wrong fields.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralrora.stmbuy.view.ClearEditText loginEtAccount
        , android.widget.EditText loginEtPassword
        , android.widget.ImageView loginIvLogo
        , android.widget.ImageView loginIvQq
        , android.widget.ImageView loginIvSteam
        , android.widget.ImageView loginIvWechat
        , android.support.v4.widget.NestedScrollView loginNestedScrollView
        , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding loginToolbar
        , android.widget.TextView loginTvAgreement
        , android.widget.TextView loginTvForget
        , android.widget.TextView loginTvLine
        , android.widget.TextView loginTvRegister
        , android.widget.TextView loginTvSteamhelp
        , com.ralrora.stmbuy.view.ProgressButton loginTvSubmit
    ) {
        // The base class is set up first; since the fields are final, they can be assigned only
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginEtAccount = loginEtAccount;
        this.loginEtPassword = loginEtPassword;
        this.loginIvLogo = loginIvLogo;
        this.loginIvQq = loginIvQq;
        this.loginIvSteam = loginIvSteam;
        this.loginIvWechat = loginIvWechat;
        this.loginNestedScrollView = loginNestedScrollView;
        this.loginToolbar = loginToolbar;
        this.loginTvAgreement = loginTvAgreement;
        this.loginTvForget = loginTvForget;
        this.loginTvLine = loginTvLine;
        this.loginTvRegister = loginTvRegister;
        this.loginTvSteamhelp = loginTvSteamhelp;
        this.loginTvSubmit = loginTvSubmit;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the view is not added
        // to it.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // null and false give an unattached view with no parent parameters.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_login.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, Object bindingComponent) {
        // The layout id selects the concrete binding class, so the cast holds.
        return (ActivityLoginBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_login);
    }

    /**
     * Implemented by the subclass; passing null clears the stored handler.
     */
    public abstract void setLoginClick(@Nullable LoginClick loginClick);
    @Nullable
    public LoginClick getLoginClick() {
        return mLoginClick;
    }
}
