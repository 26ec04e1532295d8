/*
 * Declares the four views of a privacy row, an icon image and the count, date and price texts,
 * together with the static ways to obtain this binding. The inflate overloads all end in the
 * library's inflateInternal with R.layout.view_privacy_item. The bind overloads wrap a view that
 * is already inflated, and every result is cast to this type. The fields are final and set once by
 * the subclass constructor, so an adapter can keep the binding and read the views without looking
 * them up again.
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
 * Base type for view_privacy_item: a private sale's icon, item count, time and profit.
 */
public abstract class ViewPrivacyItemBinding extends ViewDataBinding {
    /**
     * All four fields are final and assigned only in the constructor, so each holds the view found
     * when the binding was created.
     */
    @NonNull
    public final ImageView itemIvIcon;
    @NonNull
    public final TextView itemTvCount;
    @NonNull
    public final TextView itemTvDate;
    @NonNull
    public final TextView itemTvPrice;

    protected ViewPrivacyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemIvIcon
        , TextView itemTvCount
        , TextView itemTvDate
        , TextView itemTvPrice
    ) {
        // _localFieldCount sizes the library's table of observed fields; the subclass for this
        // layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvDate = itemTvDate;
        this.itemTvPrice = itemTvPrice;
    }

    @NonNull
    public static ViewPrivacyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on DataBindingUtil's default component, so any component installed there is used
        // here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrivacyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters, which is the usual
        // case when a list creates its own rows. The cast relies on this layout id yielding a
        // subclass of this type.
        return (ViewPrivacyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_privacy_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPrivacyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters declared on the XML root are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrivacyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewPrivacyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_privacy_item, null, false, bindingComponent);
    }

    public static ViewPrivacyItemBinding bind(@NonNull View view) {
        // Wraps an existing view, which must have been inflated from view_privacy_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPrivacyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewPrivacyItemBinding) bind(bindingComponent, view, R.layout.view_privacy_item);
    }
}
