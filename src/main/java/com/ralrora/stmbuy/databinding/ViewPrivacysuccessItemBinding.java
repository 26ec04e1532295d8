/*
 * Declares the binding type for view_privacysuccess_item, which exposes no view fields and no
 * variables. Its inflate overloads end in the library's inflateInternal with that layout id, and
 * its bind overloads wrap an existing view through the library's bind. Both cast the result to
 * this type. The constructor only passes its arguments to ViewDataBinding.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.stmbuy.R;

/**
 * Base type for view_privacysuccess_item, a placeholder row with no views the code reads.
 */
public abstract class ViewPrivacysuccessItemBinding extends ViewDataBinding {

    protected ViewPrivacysuccessItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No fields are stored here; the library's base class keeps the root view.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewPrivacysuccessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrivacysuccessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters. The cast relies on
        // the layout id producing a subclass of this type.
        return (ViewPrivacysuccessItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_privacysuccess_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPrivacysuccessItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters on the XML root are ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrivacysuccessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewPrivacysuccessItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_privacysuccess_item, null, false, bindingComponent);
    }

    public static ViewPrivacysuccessItemBinding bind(@NonNull View view) {
        // Wraps a view that must come from view_privacysuccess_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPrivacysuccessItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewPrivacysuccessItemBinding) bind(bindingComponent, view, R.layout.view_privacysuccess_item);
    }
}
