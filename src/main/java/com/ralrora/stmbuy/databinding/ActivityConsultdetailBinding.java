/*
 * Declares the consult detail screen's binding: final references to the detail layout's views, the
 * bindable ConsultDetailClick handler, and static factories for R.layout.activity_consultdetail.
 * ActivityConsultdetailBindingImpl supplies the views through the constructor and implements
 * setDetailClick, while getDetailClick only reads the stored field. The inflate and bind overloads
 * without a component fall back to DataBindingUtil's default one.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.consult.click.ConsultDetailClick;

public abstract class ActivityConsultdetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText consultEtContent;
    @NonNull
    public final RelativeLayout consultLlBottom;
    @NonNull
    public final TextView consultTvContentSend;
    @NonNull
    public final TextView consultTvLine;
    @NonNull
    public final com.ralrora.stmbuy.view.NoScrollViewPager consultVpViewpager;
    @NonNull
    public final AppCompatImageButton toolbarBack;
    @NonNull
    public final AppCompatImageButton toolbarShare;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout toolbarTablayout;
    @NonNull
    public final Toolbar consultToolbar;
    // variables
    @Bindable
    @Nullable
    protected ConsultDetailClick mDetailClick;

    /**
     * The parameter order differs from the order in which the fields are declared (consultToolbar
     * comes third), so callers must pass the views in this order; each one is only stored.
     */
    protected ActivityConsultdetailBinding(Object bindingComponent, View root, int localFieldCount
        , EditText consultEtContent
        , RelativeLayout consultLlBottom
        , Toolbar consultToolbar
        , TextView consultTvContentSend
        , TextView consultTvLine
        , com.ralrora.stmbuy.view.NoScrollViewPager consultVpViewpager
        , AppCompatImageButton toolbarBack
        , AppCompatImageButton toolbarShare
        , com.flyco.tablayout.CommonTabLayout toolbarTablayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.consultEtContent = consultEtContent;
        this.consultLlBottom = consultLlBottom;
        this.consultToolbar = consultToolbar;
        this.consultTvContentSend = consultTvContentSend;
        this.consultTvLine = consultTvLine;
        this.consultVpViewpager = consultVpViewpager;
        this.toolbarBack = toolbarBack;
        this.toolbarShare = toolbarShare;
        this.toolbarTablayout = toolbarTablayout;
    }
    /**
     * The implementation stores the handler under dirty bit 0x1, notifies variable id 11 and
     * requests a rebind, which reattaches the three click listeners.
     */
    public abstract void setDetailClick(@Nullable ConsultDetailClick DetailClick);
    @Nullable
    public ConsultDetailClick getDetailClick() {
        return mDetailClick;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static ActivityConsultdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates activity_consultdetail and returns its binding; the cast relies on
     * that layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityConsultdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityConsultdetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consultdetail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with a null root and attachToRoot false, as the overload below shows.
     */
    @NonNull
    public static ActivityConsultdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConsultdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityConsultdetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consultdetail, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from activity_consultdetail, using the default
     * component.
     */
    @NonNull
    public static ActivityConsultdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind receives the activity_consultdetail layout id, so the view must come from that layout
     * for the cast to hold.
     */
    @NonNull
    @Deprecated
    public static ActivityConsultdetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityConsultdetailBinding)bind(bindingComponent, view, R.layout.activity_consultdetail);
    }
}
