/*
 * Typed handle to the goods feedback result layout: it holds one final field for each view with an
 * id, plus the included toolbar's own binding, and offers static inflate and bind factories. Each
 * factory goes through ViewDataBinding.inflateInternal or bind with the
 * activity_goodsfeedbackresult layout id, and that yields the concrete subclass. The subclass
 * constructor supplies the views in the parameter order below. Callers reach views through these
 * fields instead of looking them up by id.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityGoodsfeedbackresultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout resultFlIcon;

    @NonNull
    public final android.widget.ImageView resultIvIcon;

    /**
     * Typed as MultiStateView rather than View, so callers can use its own methods without a cast.
     */
    @NonNull
    public final com.kennyc.view.MultiStateView resultMsvStateView;

    /**
     * Nothing in this binding sets an adapter or layout manager on this list; the owner of the
     * binding must supply them.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView resultRvContent;

    /**
     * A nested binding object for the included toolbar layout, not a View; its views are reached
     * through its own fields.
     */
    @NonNull
    public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding resultToolbar;

    @NonNull
    public final android.widget.TextView resultTvCount;

    @NonNull
    public final android.widget.TextView resultTvDate;

    @NonNull
    public final android.widget.TextView resultTvName;

    @NonNull
    public final android.widget.TextView resultTvOrder;

    @NonNull
    public final android.widget.TextView resultTvPrice;

    @NonNull
    public final android.widget.TextView resultTvState;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the concrete subclass
     * passes 1, for the toolbar.
     */
    protected ActivityGoodsfeedbackresultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout resultFlIcon
        , android.widget.ImageView resultIvIcon
        , com.kennyc.view.MultiStateView resultMsvStateView
        , android.support.v7.widget.RecyclerView resultRvContent
        , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding resultToolbar
        , android.widget.TextView resultTvCount
        , android.widget.TextView resultTvDate
        , android.widget.TextView resultTvName
        , android.widget.TextView resultTvOrder
        , android.widget.TextView resultTvPrice
        , android.widget.TextView resultTvState
    ) {
        // The base class is set up first; since every field is final, this constructor is the only
        // place they can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.resultFlIcon = resultFlIcon;
        this.resultIvIcon = resultIvIcon;
        this.resultMsvStateView = resultMsvStateView;
        this.resultRvContent = resultRvContent;
        this.resultToolbar = resultToolbar;
        this.resultTvCount = resultTvCount;
        this.resultTvDate = resultTvDate;
        this.resultTvName = resultTvName;
        this.resultTvOrder = resultTvOrder;
        this.resultTvPrice = resultTvPrice;
        this.resultTvState = resultTvState;
    }

    @NonNull
    public static ActivityGoodsfeedbackresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsfeedbackresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the new view is not
        // added to it.
        return (ActivityGoodsfeedbackresultBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_goodsfeedbackresult, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsfeedbackresultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root parameters are not resolved against any
        // ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsfeedbackresultBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Passing null and false is the same as inflating with no parent and no attachment.
        return (ActivityGoodsfeedbackresultBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_goodsfeedbackresult, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsfeedbackresultBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, for example one set as an activity's
        // content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsfeedbackresultBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast holds because the layout id selects this layout's concrete binding class.
        return (ActivityGoodsfeedbackresultBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_goodsfeedbackresult);
    }
}
