/*
 * Declares the consult screen's binding: final references to the layout's views, the bindable
 * ConsultClick handler, and static factories that inflate or bind R.layout.activity_consult. A
 * subclass supplies the views through the constructor and implements setConsultClick, while
 * getConsultClick only reads the stored field. The overloads without a binding component use
 * DataBindingUtil's default component, and the deprecated overloads take one explicitly.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.consult.click.ConsultClick;

public abstract class ActivityConsultBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout consultAppbar;
    @NonNull
    public final android.support.v7.widget.AppCompatImageButton consultIbBack;
    @NonNull
    public final android.support.v7.widget.AppCompatImageButton consultIbSearch;
    @NonNull
    public final android.widget.LinearLayout consultLlBanner;
    /**
     * ActivityConsultBindingImpl takes this view from slot 0, so it is the layout's root.
     */
    @NonNull
    public final com.kennyc.view.MultiStateView consultMsvStateView;
    @NonNull
    public final android.widget.RelativeLayout consultRlContent;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout consultTlTablayout;
    @NonNull
    public final android.widget.RelativeLayout consultToolbar;
    @NonNull
    public final com.ralrora.stmbuy.view.cycle.CycleViewPager consultVpBanner;
    @NonNull
    public final com.ralrora.stmbuy.view.NoScrollViewPager consultVpViewpager;
    // variables
    @Bindable
    @Nullable
    protected ConsultClick mConsultClick;

    /**
     * Only stores the views that the subclass looked up; localFieldCount is the number of observed
     * fields, and ActivityConsultBindingImpl passes 0.
     */
    protected ActivityConsultBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout consultAppbar
        , android.support.v7.widget.AppCompatImageButton consultIbBack
        , android.support.v7.widget.AppCompatImageButton consultIbSearch
        , android.widget.LinearLayout consultLlBanner
        , com.kennyc.view.MultiStateView consultMsvStateView
        , android.widget.RelativeLayout consultRlContent
        , com.flyco.tablayout.SlidingTabLayout consultTlTablayout
        , android.widget.RelativeLayout consultToolbar
        , com.ralrora.stmbuy.view.cycle.CycleViewPager consultVpBanner
        , com.ralrora.stmbuy.view.NoScrollViewPager consultVpViewpager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.consultAppbar = consultAppbar;
        this.consultIbBack = consultIbBack;
        this.consultIbSearch = consultIbSearch;
        this.consultLlBanner = consultLlBanner;
        this.consultMsvStateView = consultMsvStateView;
        this.consultRlContent = consultRlContent;
        this.consultTlTablayout = consultTlTablayout;
        this.consultToolbar = consultToolbar;
        this.consultVpBanner = consultVpBanner;
        this.consultVpViewpager = consultVpViewpager;
    }
    /**
     * The implementation stores the handler, raises a dirty bit and requests a rebind, which puts
     * the click listeners back on the buttons.
     */
    public abstract void setConsultClick(@Nullable ConsultClick ConsultClick);
    @Nullable
    public ConsultClick getConsultClick() {
        return mConsultClick;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static ActivityConsultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates activity_consult and returns its binding; the cast relies on that
     * layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityConsultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityConsultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with a null root and attachToRoot false, as the overload below shows.
     */
    @NonNull
    public static ActivityConsultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConsultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityConsultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from activity_consult, using the default component.
     */
    @NonNull
    public static ActivityConsultBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind is given the activity_consult layout id, so the view must come from that layout for the
     * cast to hold.
     */
    @NonNull
    @Deprecated
    public static ActivityConsultBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityConsultBinding)bind(bindingComponent, view, R.layout.activity_consult);
    }
}
