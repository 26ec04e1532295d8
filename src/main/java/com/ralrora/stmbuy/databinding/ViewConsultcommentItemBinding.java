/*
 * Gives typed access to the eight views of a comment row (avatar, name, content, date, praise icon
 * and count, number, report action) and provides the static ways to obtain a binding for it. Every
 * inflate path resolves to inflateInternal with the view_consultcomment_item resource. The shorter
 * overloads supply DataBindingUtil's default component, and the bind overloads wrap a view that
 * already exists. The fields are final and assigned once, so click listeners or text that a caller
 * sets on them target the same views for the binding's whole life. Mapping and rebind logic are
 * left to the subclass.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Binding for the view_consultcomment_item layout: one comment with avatar, praise and report
 * actions.
 */
public abstract class ViewConsultcommentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvIcon;
    @NonNull
    public final ImageView itemIvPraise;
    @NonNull
    public final TextView itemTvContent;
    @NonNull
    public final TextView itemTvDate;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvNumber;
    @NonNull
    public final TextView itemTvPraise;
    @NonNull
    public final TextView itemTvReport;

    /**
     * The eight view parameters are in alphabetical order of the field names. The subclass picks
     * each one from its own slot, so the position here does not reflect the layout.
     */
    protected ViewConsultcommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemIvIcon, ImageView itemIvPraise, TextView itemTvContent, TextView itemTvDate,
        TextView itemTvName, TextView itemTvNumber, TextView itemTvPraise, TextView itemTvReport) {
        // Component and root go to the base type, which tracks pending rebinds for this row.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvIcon = itemIvIcon;
        this.itemIvPraise = itemIvPraise;
        this.itemTvContent = itemTvContent;
        this.itemTvDate = itemTvDate;
        this.itemTvName = itemTvName;
        this.itemTvNumber = itemTvNumber;
        this.itemTvPraise = itemTvPraise;
        this.itemTvReport = itemTvReport;
    }

    /**
     * Pass attachToRoot false with a RecyclerView or ListView parent, which adds rows itself; true
     * adds the inflated row to root immediately.
     */
    @NonNull
    public static ViewConsultcommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_consultcomment_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewConsultcommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed, so the result is always a binding for this comment row.
        return ViewDataBinding.<ViewConsultcommentItemBinding>inflateInternal(inflater, R.layout.view_consultcomment_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static ViewConsultcommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_consultcomment_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewConsultcommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated row detached.
        return ViewDataBinding.<ViewConsultcommentItemBinding>inflateInternal(inflater, R.layout.view_consultcomment_item, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating, using the default component.
     */
    public static ViewConsultcommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewConsultcommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_consultcomment_item layout.
        return (ViewConsultcommentItemBinding)bind(component, view, R.layout.view_consultcomment_item);
    }
}
