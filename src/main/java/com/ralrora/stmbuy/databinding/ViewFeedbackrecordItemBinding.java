/*
 * Declares the binding for view_feedbackrecord_item, holding three text views, and the static
 * factories to create it. Overloads without a component forward with DataBindingUtil's default
 * component. The deprecated ones call inflateInternal or bind with this layout id and cast the
 * result to this type. The view fields are assigned once in the constructor and never reassigned.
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
 * Binding for the view_feedbackrecord_item layout: one feedback record with date, state and
 * content.
 */
public abstract class ViewFeedbackrecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemLlContent;
    @NonNull
    public final TextView itemTvDate;
    @NonNull
    public final TextView itemTvState;

    protected ViewFeedbackrecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView itemLlContent, TextView itemTvDate, TextView itemTvState) {
        // The base class records the root and how many observable fields are tracked; the three
        // views follow in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLlContent = itemLlContent;
        this.itemTvDate = itemTvDate;
        this.itemTvState = itemTvState;
    }

    @NonNull
    public static ViewFeedbackrecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_feedbackrecord_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewFeedbackrecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the row is returned detached, taking layout parameters from root
        // when root is not null.
        return ViewDataBinding.<ViewFeedbackrecordItemBinding>inflateInternal(inflater, R.layout.view_feedbackrecord_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFeedbackrecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_feedbackrecord_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewFeedbackrecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above with no parent and no attachment.
        return ViewDataBinding.<ViewFeedbackrecordItemBinding>inflateInternal(inflater, R.layout.view_feedbackrecord_item, null, false, component);
    }

    public static ViewFeedbackrecordItemBinding bind(@NonNull View view) {
        // Returns the binding already on the view if there is one, otherwise creates one for this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewFeedbackrecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_feedbackrecord_item layout.
        return (ViewFeedbackrecordItemBinding)bind(component, view, R.layout.view_feedbackrecord_item);
    }
}
