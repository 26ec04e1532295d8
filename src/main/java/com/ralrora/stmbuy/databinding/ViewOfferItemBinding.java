/*
 * Gives typed access to the four text views of view_offer_item. Each static inflate and bind
 * overload passes this layout id to the data binding library. The library builds the concrete
 * subclass, which resolves the views from the inflated tree and passes them to the protected
 * constructor. Each public final field then refers to one view for the binding's lifetime.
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
 * Base type for view_offer_item: robot name, check code, offer state and the submit button.
 */
public abstract class ViewOfferItemBinding extends ViewDataBinding {
    /**
     * Read from its own id, separately from itemTvName and itemTvState.
     */
    @NonNull
    public final TextView itemTvCaptcha;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvState;
    /**
     * A TextView, so any click handling must be attached to this field by the caller.
     */
    @NonNull
    public final TextView itemTvSubmit;

    /**
     * All four parameters are TextView and are ordered alphabetically, so a swapped argument would
     * compile silently and cross two fields.
     */
    protected ViewOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemTvCaptcha
        , TextView itemTvName
        , TextView itemTvState
        , TextView itemTvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTvCaptcha = itemTvCaptcha;
        this.itemTvName = itemTvName;
        this.itemTvState = itemTvState;
        this.itemTvSubmit = itemTvSubmit;
    }

    @NonNull
    public static ViewOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's current default component. When attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewOfferItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_offer_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root element's layout parameters are not applied until the view is
        // added to a container.
        return (ViewOfferItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_offer_item, null, false, bindingComponent);
    }

    public static ViewOfferItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated view_offer_item for the library to match it to
        // this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOfferItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding the library returns for this layout id to this type.
        return (ViewOfferItemBinding) bind(bindingComponent, view, R.layout.view_offer_item);
    }
}
