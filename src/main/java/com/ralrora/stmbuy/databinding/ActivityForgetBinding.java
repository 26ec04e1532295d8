/*
 * Declares the forgot-password screen's view references, together with a bindable ForgetClick
 * variable and static ways to obtain the binding. Nine final fields are set once by the protected
 * constructor: three ClearEditText inputs, two ImageViews, two TextViews, a ProgressButton and the
 * included toolbar binding. A concrete subclass implements setForgetClick. The inflate and bind
 * overloads all target R.layout.activity_forget and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.ralrora.stmbuy.activity.user.click.ForgetClick;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.ProgressButton;

public abstract class ActivityForgetBinding extends ViewDataBinding {
    /**
     * The fields are final and non-null, so they can be read right after inflate or bind without
     * any findViewById calls.
     */
    @NonNull
    public final ClearEditText forgetEtAccount;
    @NonNull
    public final ClearEditText forgetEtCode;
    @NonNull
    public final ClearEditText forgetEtValicode;
    @NonNull
    public final ImageView forgetIvLogo;
    @NonNull
    public final ImageView forgetIvValicode;
    /**
     * The included toolbar is exposed as its own binding, and its views are reached through that
     * object.
     */
    @NonNull
    public final ViewLayoutToolbarBinding forgetToolbar;
    @NonNull
    public final TextView forgetTvAgreement;
    @NonNull
    public final TextView forgetTvCode;
    /**
     * This field is declared as the project's ProgressButton class, not a plain TextView.
     */
    @NonNull
    public final ProgressButton forgetTvSubmit;

    /**
     * The subclass must pass views in exactly this order. A swapped argument would compile,
     * because several parameters share a type, but the fields would then hold the wrong views.
     */
    protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText forgetEtAccount
        , ClearEditText forgetEtCode
        , ClearEditText forgetEtValicode
        , ImageView forgetIvLogo
        , ImageView forgetIvValicode
        , ViewLayoutToolbarBinding forgetToolbar
        , TextView forgetTvAgreement
        , TextView forgetTvCode
        , ProgressButton forgetTvSubmit
    ) {
        // The parent must be initialised before the fields are assigned. The local field count
        // tells it how many observed slots to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.forgetEtAccount = forgetEtAccount;
        this.forgetEtCode = forgetEtCode;
        this.forgetEtValicode = forgetEtValicode;
        this.forgetIvLogo = forgetIvLogo;
        this.forgetIvValicode = forgetIvValicode;
        this.forgetToolbar = forgetToolbar;
        this.forgetTvAgreement = forgetTvAgreement;
        this.forgetTvCode = forgetTvCode;
        this.forgetTvSubmit = forgetTvSubmit;
    }

    //[Variables]
    @Bindable
    protected ForgetClick mForgetClick;
    //[End] Variables

    public abstract void setForgetClick(@Nullable ForgetClick ForgetClick);
    /**
     * Returns the handler last given to setForgetClick, or null if none was set.
     */
    @Nullable
    public ForgetClick getForgetClick() {
    return mForgetClick;
    }

    //[Static Methods] other

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_forget. With attachToRoot true, the view is also added to
        // root.
        return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the view.
        return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view instead of creating a new one.
     */
    public static ActivityForgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id ties the view to activity_forget before the result is cast to this type.
        return (ActivityForgetBinding)bind(bindingComponent, view, R.layout.activity_forget);
    }

    //[End] Static Methods
}
