/*
 * Gives typed access to the date, card container, title and ExpandableTextView content of
 * view_messagedetail_item. Callers inflate or bind through the static overloads. All of them pass
 * this layout id to the data binding library, which creates the concrete subclass. That subclass
 * resolves the four views and hands them to the protected constructor, so each public final field
 * refers to one view for the binding's lifetime.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.ralrora.stmbuy.R;

/**
 * Base type for view_messagedetail_item: the time above a card with title and expandable content.
 */
public abstract class ViewMessagedetailItemBinding extends ViewDataBinding {
    /**
     * The container around the title and content; the date view lies outside it.
     */
    @NonNull
    public final LinearLayout itemLlContent;
    /**
     * Typed as ExpandableTextView from cn.carbs.android.expandabletextview. The layout element at
     * item_tv_content must be that class, not a plain TextView.
     */
    @NonNull
    public final ExpandableTextView itemTvContent;
    @NonNull
    public final TextView itemTvDate;
    @NonNull
    public final TextView itemTvTitle;

    /**
     * Parameters follow alphabetical field order. itemTvDate and itemTvTitle share a type, so
     * swapping them compiles but crosses the fields.
     */
    protected ViewMessagedetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemLlContent
        , ExpandableTextView itemTvContent
        , TextView itemTvDate
        , TextView itemTvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLlContent = itemLlContent;
        this.itemTvContent = itemTvContent;
        this.itemTvDate = itemTvDate;
        this.itemTvTitle = itemTvTitle;
    }

    @NonNull
    public static ViewMessagedetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's current default component. When attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMessagedetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewMessagedetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_messagedetail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMessagedetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMessagedetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root element's layout parameters are not applied until the view is
        // attached.
        return (ViewMessagedetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_messagedetail_item, null, false, bindingComponent);
    }

    public static ViewMessagedetailItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated view_messagedetail_item for the library to
        // match it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMessagedetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewMessagedetailItemBinding) bind(bindingComponent, view, R.layout.view_messagedetail_item);
    }
}
