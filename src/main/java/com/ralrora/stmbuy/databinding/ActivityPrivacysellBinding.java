/*
 * Gives typed access to the views of the activity_privacysell layout, including an included
 * toolbar, and holds one bindable PrivacySellClick handler. The static inflate and bind methods
 * resolve that layout resource and return an instance of the concrete subclass, which fills the
 * view fields and implements setPrivacyClick. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit
 * component.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.warehouse.click.PrivacySellClick;

public abstract class ActivityPrivacysellBinding extends ViewDataBinding {

    @NonNull
    public final MultiStateView privacyMsvStateView;

    /**
     * The bottom bar is a RelativeLayout here, so code written for the detail screen's
     * LinearLayout bottom cannot be reused unchanged.
     */
    @NonNull
    public final RelativeLayout privacyRlBottom;

    @NonNull
    public final RecyclerView privacyRvContent;

    /**
     * A nested binding for the included toolbar layout, not a View; its views are reached through
     * its own fields.
     */
    @NonNull
    public final ViewLayoutToolbarBinding privacyToolbar;

    @NonNull
    public final TextView privacyTvDesc;

    @NonNull
    public final TextView privacyTvIncome;

    @NonNull
    public final TextView privacyTvSubmit;

    @NonNull
    public final TextView privacyTvTop;

    /**
     * Written by the subclass setter, which also schedules the rebind that attaches it to
     * privacyTvSubmit; it stays null until a handler is set.
     */
    @Bindable
    protected PrivacySellClick mPrivacyClick;

    /**
     * The view arguments arrive in parameter order, and _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected ActivityPrivacysellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MultiStateView privacyMsvStateView, RelativeLayout privacyRlBottom,
        RecyclerView privacyRvContent, ViewLayoutToolbarBinding privacyToolbar,
        TextView privacyTvDesc, TextView privacyTvIncome, TextView privacyTvSubmit,
        TextView privacyTvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyMsvStateView = privacyMsvStateView;
        this.privacyRlBottom = privacyRlBottom;
        this.privacyRvContent = privacyRvContent;
        this.privacyToolbar = privacyToolbar;
        this.privacyTvDesc = privacyTvDesc;
        this.privacyTvIncome = privacyTvIncome;
        this.privacyTvSubmit = privacyTvSubmit;
        this.privacyTvTop = privacyTvTop;
    }

    public PrivacySellClick getPrivacyClick() {
        return mPrivacyClick;
    }

    /**
     * Null is accepted, and on the next binding pass it removes the submit view's click listener.
     */
    public abstract void setPrivacyClick(@Nullable PrivacySellClick privacyClick);

    @NonNull
    public static ActivityPrivacysellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacysellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the caller must add
        // the returned root itself.
        return ViewDataBinding.<ActivityPrivacysellBinding>inflateInternal(inflater, R.layout.activity_privacysell, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrivacysellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacysellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false creates the root detached and without parent layout params.
        return ViewDataBinding.<ActivityPrivacysellBinding>inflateInternal(inflater, R.layout.activity_privacysell, null, false, component);
    }
    public static ActivityPrivacysellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrivacysellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_privacysell.
        return (ActivityPrivacysellBinding)bind(component, view, R.layout.activity_privacysell);
    }
}
