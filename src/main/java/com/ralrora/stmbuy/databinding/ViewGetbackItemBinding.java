/*
 * Declares the views of view_getback_item that callers reach directly: a CountView, an icon, and
 * three TextViews. It also provides static methods that inflate or bind that layout. Overloads
 * without a component pass DataBindingUtil's default component to deprecated forms. Those forms
 * give ViewDataBinding the layout id and cast what it returns. The subclass constructor fills
 * every final field once.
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
import com.ralrora.stmbuy.view.CountView;

/**
 * Base type for view_getback_item: an inventory row with icon, name, reference price and a
 * quantity picker.
 */
public abstract class ViewGetbackItemBinding extends ViewDataBinding {
    @NonNull
    public final CountView itemCvCount;
    @NonNull
    public final ImageView itemIvIcon;
    @NonNull
    public final TextView itemTvCount;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvPrice;

    /**
     * A subclass must pass all five views non-null in parameter order. itemTvCount, itemTvName and
     * itemTvPrice are all TextViews, so any mix-up among them compiles without error.
     */
    protected ViewGetbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountView itemCvCount
        , ImageView itemIvIcon
        , TextView itemTvCount
        , TextView itemTvName
        , TextView itemTvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCvCount = itemCvCount;
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvName = itemTvName;
        this.itemTvPrice = itemTvPrice;
    }

    /**
     * If root is non-null and attachToRoot is true, the new tree is added to root. Otherwise root
     * only provides layout parameters, or nothing if it is null.
     */
    @NonNull
    public static ViewGetbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGetbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the binding built for view_getback_item is not
        // a ViewGetbackItemBinding.
        return (ViewGetbackItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_getback_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied until a
     * container adds the view.
     */
    @NonNull
    public static ViewGetbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGetbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewGetbackItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_getback_item, null, false, bindingComponent);
    }

    public static ViewGetbackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGetbackItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For an existing view_getback_item root. It returns the binding found or created for that
        // view, cast to this type.
        return (ViewGetbackItemBinding) bind(bindingComponent, view, R.layout.view_getback_item);
    }
}
