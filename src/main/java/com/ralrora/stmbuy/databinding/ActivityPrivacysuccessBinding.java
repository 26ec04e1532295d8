/*
 * Gives typed access to the views of the activity_privacysuccess layout and holds one bindable
 * PrivacySuccessClick handler, which a subclass applies through setPrivacyClick. The static
 * inflate and bind methods resolve that layout resource. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an
 * explicit component.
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
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.warehouse.click.PrivacySuccessClick;

public abstract class ActivityPrivacysuccessBinding extends ViewDataBinding {

    @NonNull
    public final MultiStateView privacyMsvStateView;

    @NonNull
    public final RecyclerView privacyRvContent;

    /**
     * The included toolbar is exposed as a nested binding, so its views are reached through that
     * object's fields.
     */
    @NonNull
    public final ViewLayoutToolbarBinding privacyToolbar;

    @NonNull
    public final TextView privacyTvCopy;

    @NonNull
    public final TextView privacyTvShare;

    @NonNull
    public final TextView privacyTvTips;

    /**
     * Null until a handler is set; the subclass setter writes this field and requests a rebind.
     */
    @Bindable
    protected PrivacySuccessClick mPrivacyClick;

    /**
     * View references arrive in parameter order; _localFieldCount sizes the base class's table of
     * observed fields.
     */
    protected ActivityPrivacysuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MultiStateView privacyMsvStateView, RecyclerView privacyRvContent,
        ViewLayoutToolbarBinding privacyToolbar, TextView privacyTvCopy, TextView privacyTvShare,
        TextView privacyTvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyMsvStateView = privacyMsvStateView;
        this.privacyRvContent = privacyRvContent;
        this.privacyToolbar = privacyToolbar;
        this.privacyTvCopy = privacyTvCopy;
        this.privacyTvShare = privacyTvShare;
        this.privacyTvTips = privacyTvTips;
    }

    public PrivacySuccessClick getPrivacyClick() {
        return mPrivacyClick;
    }

    /**
     * Null is accepted; what the new handler is attached to is decided by the implementing
     * subclass.
     */
    public abstract void setPrivacyClick(@Nullable PrivacySuccessClick privacyClick);

    @NonNull
    public static ActivityPrivacysuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the caller must add
        // the returned root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacysuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacysuccessBinding>inflateInternal(inflater, R.layout.activity_privacysuccess, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrivacysuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacysuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false creates the root detached and without parent layout params.
        return ViewDataBinding.<ActivityPrivacysuccessBinding>inflateInternal(inflater, R.layout.activity_privacysuccess, null, false, component);
    }
    public static ActivityPrivacysuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrivacysuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_privacysuccess.
        return (ActivityPrivacysuccessBinding)bind(component, view, R.layout.activity_privacysuccess);
    }
}
