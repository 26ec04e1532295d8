/*
 * Declares the binding for view_dotasticker_item with an icon image and two text views, plus
 * static factories. Inflate overloads without a component supply DataBindingUtil's default one and
 * forward to the deprecated overloads, which call inflateInternal with this layout id. The bind
 * overloads wrap an existing view the same way. The three view fields are final, so a binding
 * keeps the views it was built with.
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
 * Binding for the view_dotasticker_item layout: one sticker with icon, name and description.
 */
public abstract class ViewDotastickerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final TextView itemNumber;

    protected ViewDotastickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemIcon, TextView itemName, TextView itemNumber) {
        // The base class keeps the root and the number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.itemNumber = itemNumber;
    }

    @NonNull
    public static ViewDotastickerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_dotasticker_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewDotastickerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new row to root; false returns it detached with layout
        // parameters from root, if root is not null.
        return ViewDataBinding.<ViewDotastickerItemBinding>inflateInternal(inflater, R.layout.view_dotasticker_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDotastickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_dotasticker_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewDotastickerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent, the row is returned detached for the caller to add.
        return ViewDataBinding.<ViewDotastickerItemBinding>inflateInternal(inflater, R.layout.view_dotasticker_item, null, false, component);
    }

    public static ViewDotastickerItemBinding bind(@NonNull View view) {
        // Gives back the binding already tied to the view, or builds one for this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewDotastickerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_dotasticker_item layout.
        return (ViewDotastickerItemBinding)bind(component, view, R.layout.view_dotasticker_item);
    }
}
