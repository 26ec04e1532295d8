/*
 * Declares the view references for the activity_feedbackresult layout and the static ways to
 * obtain them. Ten final fields cover the layout's named views plus the nested toolbar binding,
 * and all are filled once through the protected constructor. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_feedbackresult. Those calls
 * build the concrete subclass, which supplies the fields from its mapped view slots. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;

public abstract class ActivityFeedbackresultBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned only in the constructor, so views can be read straight
     * after inflate or bind without lookups.
     */
    @NonNull
    public final EditText resultEtContent;
    @NonNull
    public final RelativeLayout resultLlBottom;
    @NonNull
    public final MultiStateView resultMsvStateView;
    @NonNull
    public final RecyclerView resultRvContent;
    @NonNull
    public final ScrollView resultSvScroll;
    /**
     * This field is a binding, not a View. Its own fields reach the included toolbar's views.
     */
    @NonNull
    public final ViewLayoutToolbarBinding resultToolbar;
    @NonNull
    public final TextView resultTvDate;
    @NonNull
    public final TextView resultTvLine;
    @NonNull
    public final TextView resultTvOrder;
    @NonNull
    public final TextView resultTvSubmit;

    /**
     * _localFieldCount is how many observed slots ViewDataBinding tracks. The arguments after it
     * must arrive in this exact order, because the subclass casts each one from its bindings
     * array.
     */
    protected ActivityFeedbackresultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText resultEtContent
        , RelativeLayout resultLlBottom
        , MultiStateView resultMsvStateView
        , RecyclerView resultRvContent
        , ScrollView resultSvScroll
        , ViewLayoutToolbarBinding resultToolbar
        , TextView resultTvDate
        , TextView resultTvLine
        , TextView resultTvOrder
        , TextView resultTvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultEtContent = resultEtContent;
        this.resultLlBottom = resultLlBottom;
        this.resultMsvStateView = resultMsvStateView;
        this.resultRvContent = resultRvContent;
        this.resultSvScroll = resultSvScroll;
        this.resultToolbar = resultToolbar;
        this.resultTvDate = resultTvDate;
        this.resultTvLine = resultTvLine;
        this.resultTvOrder = resultTvOrder;
        this.resultTvSubmit = resultTvSubmit;
    }

    //[Static Methods] other

    @NonNull
    public static ActivityFeedbackresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_feedbackresult. With attachToRoot true, the new view is also
        // added to root.
        return ViewDataBinding.<ActivityFeedbackresultBinding>inflateInternal(inflater, R.layout.activity_feedbackresult, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFeedbackresultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityFeedbackresultBinding>inflateInternal(inflater, R.layout.activity_feedbackresult, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated instead of inflating a new one.
     */
    public static ActivityFeedbackresultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityFeedbackresultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the lookup tie the view to activity_feedbackresult before the result
        // is cast to this type.
        return (ActivityFeedbackresultBinding)bind(bindingComponent, view, R.layout.activity_feedbackresult);
    }

    //[End] Static Methods
}
