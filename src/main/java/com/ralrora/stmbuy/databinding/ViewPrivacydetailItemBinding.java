/*
 * Declares the four views of a privacy detail row, an icon image and the count, name and price
 * texts, together with the static ways to obtain this binding. Each inflate overload ends in the
 * library's inflateInternal with R.layout.view_privacydetail_item, and each bind overload wraps an
 * existing view through the library's bind. The result is cast to this type in both cases. The
 * fields are final and filled once by the subclass constructor, so callers keep the binding and
 * read the views directly.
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
 * Base type for view_privacydetail_item: icon, name, count and price of one privately sold item.
 */
public abstract class ViewPrivacydetailItemBinding extends ViewDataBinding {
    /**
     * All four fields are final and assigned only in the constructor; they keep the views found
     * when the binding was made.
     */
    @NonNull
    public final ImageView itemIvIcon;
    @NonNull
    public final TextView itemTvCount;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvPrice;

    protected ViewPrivacydetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemIvIcon
        , TextView itemTvCount
        , TextView itemTvName
        , TextView itemTvPrice
    ) {
        // _localFieldCount sizes the library's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvName = itemTvName;
        this.itemTvPrice = itemTvPrice;
    }

    @NonNull
    public static ViewPrivacydetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil, so any component installed there
        // applies here as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrivacydetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters. The cast depends on
        // this layout id producing a subclass of this type.
        return (ViewPrivacydetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_privacydetail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPrivacydetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters on the XML root are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrivacydetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewPrivacydetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_privacydetail_item, null, false, bindingComponent);
    }

    public static ViewPrivacydetailItemBinding bind(@NonNull View view) {
        // Wraps an existing view, which must have been inflated from view_privacydetail_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPrivacydetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewPrivacydetailItemBinding) bind(bindingComponent, view, R.layout.view_privacydetail_item);
    }
}
