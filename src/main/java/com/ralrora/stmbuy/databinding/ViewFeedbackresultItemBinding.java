/*
 * Exposes the three text views of one feedback-reply row and the ways to obtain them, either by
 * inflating a fresh row or by wrapping a row already inflated. Every inflate path ends in
 * inflateInternal with this layout's id, and every bind path ends in the base bind with the same
 * id. When the caller gives no DataBindingComponent, the default one is filled in. The concrete
 * subclass fills the view fields once in its constructor; they are final and never reassigned.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Binding for the view_feedbackresult_item layout: one reply with nickname, date and content.
 */
public abstract class ViewFeedbackresultItemBinding extends ViewDataBinding {
    /**
     * All three are non-null views found by the subclass's mapping of the inflated tree.
     */
    @NonNull
    public final TextView itemTvContent;
    @NonNull
    public final TextView itemTvDate;
    @NonNull
    public final TextView itemTvType;

    /**
     * Parameters come in field-name order (content, date, type), not layout order, so a subclass
     * must cast its slots to match. _localFieldCount tells the base how many observable fields to
     * track.
     */
    protected ViewFeedbackresultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView itemTvContent, TextView itemTvDate, TextView itemTvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTvContent = itemTvContent;
        this.itemTvDate = itemTvDate;
        this.itemTvType = itemTvType;
    }

    @NonNull
    public static ViewFeedbackresultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, which is null unless one was installed
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_feedbackresult_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewFeedbackresultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the new row is added to root; otherwise
        // root only supplies layout parameters.
        return ViewDataBinding.<ViewFeedbackresultItemBinding>inflateInternal(inflater, R.layout.view_feedbackresult_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFeedbackresultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the row's root are not turned into
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_feedbackresult_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewFeedbackresultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewFeedbackresultItemBinding>inflateInternal(inflater, R.layout.view_feedbackresult_item, null, false, component);
    }

    public static ViewFeedbackresultItemBinding bind(@NonNull View view) {
        // Wraps views that are already inflated instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewFeedbackresultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_feedbackresult_item layout.
        return (ViewFeedbackresultItemBinding)bind(component, view, R.layout.view_feedbackresult_item);
    }
}
