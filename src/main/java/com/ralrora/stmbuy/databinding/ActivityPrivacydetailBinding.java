/*
 * Gives typed access to the views of the activity_privacydetail layout and holds one bindable
 * click handler for it. The static inflate and bind methods resolve that layout resource and
 * return an instance whose concrete subclass maps the views into the final fields and implements
 * setPrivacyClick. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which take an explicit
 * component and do the work.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.warehouse.click.PrivacyDetailClick;

public abstract class ActivityPrivacydetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout privacyLlBottom;

    @NonNull
    public final MultiStateView privacyMsvStateView;

    @NonNull
    public final RecyclerView privacyRvContent;

    /**
     * The included toolbar layout is exposed as its own binding object rather than a View, so its
     * views are reached through that binding's fields.
     */
    @NonNull
    public final ViewLayoutToolbarBinding privacyToolbar;

    @NonNull
    public final TextView privacyTvCommision;

    @NonNull
    public final TextView privacyTvCopy;

    @NonNull
    public final TextView privacyTvCount;

    @NonNull
    public final TextView privacyTvDate;

    @NonNull
    public final TextView privacyTvDown;

    @NonNull
    public final TextView privacyTvIncome;

    @NonNull
    public final TextView privacyTvPrice;

    /**
     * The subclass setter writes this field and schedules the rebind that turns it into click
     * listeners; getPrivacyClick returns it as is, which is null until a handler is set.
     */
    @Bindable
    protected PrivacyDetailClick mPrivacyClick;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate; the view
     * arguments arrive in parameter order, and the subclass maps each one from its own bindings
     * array.
     */
    protected ActivityPrivacydetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout privacyLlBottom, MultiStateView privacyMsvStateView,
        RecyclerView privacyRvContent, ViewLayoutToolbarBinding privacyToolbar,
        TextView privacyTvCommision, TextView privacyTvCopy, TextView privacyTvCount,
        TextView privacyTvDate, TextView privacyTvDown, TextView privacyTvIncome,
        TextView privacyTvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyLlBottom = privacyLlBottom;
        this.privacyMsvStateView = privacyMsvStateView;
        this.privacyRvContent = privacyRvContent;
        this.privacyToolbar = privacyToolbar;
        this.privacyTvCommision = privacyTvCommision;
        this.privacyTvCopy = privacyTvCopy;
        this.privacyTvCount = privacyTvCount;
        this.privacyTvDate = privacyTvDate;
        this.privacyTvDown = privacyTvDown;
        this.privacyTvIncome = privacyTvIncome;
        this.privacyTvPrice = privacyTvPrice;
    }

    public PrivacyDetailClick getPrivacyClick() {
        return mPrivacyClick;
    }

    /**
     * Abstract so the implementation can mark its dirty flag and request a rebind on each
     * assignment; null is accepted and removes the listeners on the next binding pass.
     */
    public abstract void setPrivacyClick(@Nullable PrivacyDetailClick privacyClick);

    @NonNull
    public static ActivityPrivacydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the caller must add
        // the returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacydetailBinding>inflateInternal(inflater, R.layout.activity_privacydetail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrivacydetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false creates the root view detached and without any parent layout
        // params.
        return ViewDataBinding.<ActivityPrivacydetailBinding>inflateInternal(inflater, R.layout.activity_privacydetail, null, false, component);
    }
    public static ActivityPrivacydetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrivacydetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_privacydetail; a view from another
        // layout will not yield this binding type.
        return (ActivityPrivacydetailBinding)bind(component, view, R.layout.activity_privacydetail);
    }
}
