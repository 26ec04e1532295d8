/*
 * Declares the share popup's views, four image targets and a cancel text, together with the
 * ShareClick variable whose handler drives their clicks. The subclass stores the handler through
 * setShareClick and installs a click listener on all five views during its next binding pass. The
 * static inflate and bind overloads all resolve R.layout.view_popupwindow_share through the
 * library and cast the result to this type. The view fields are final and set once in the
 * constructor, while mShareClick can change at any time through the setter.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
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
import com.ralrora.stmbuy.dialog.click.ShareClick;

/**
 * Base type for view_popupwindow_share: four share targets and a cancel button, plus the
 * ShareClick variable.
 */
public abstract class ViewPopupwindowShareBinding extends ViewDataBinding {
    /**
     * The five view fields are final and assigned only in the constructor; the listeners on them
     * change, but the references do not.
     */
    @NonNull
    public final ImageView shareIvClassic;
    @NonNull
    public final ImageView shareIvQq;
    @NonNull
    public final ImageView shareIvSina;
    @NonNull
    public final ImageView shareIvWeixin;
    @NonNull
    public final TextView shareTvCancel;

    /**
     * Handler for the four share targets and the cancel text; null means no click listeners.
     */
    @Bindable
    protected ShareClick mShareClick;

    protected ViewPopupwindowShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView shareIvClassic
        , ImageView shareIvQq
        , ImageView shareIvSina
        , ImageView shareIvWeixin
        , TextView shareTvCancel
    ) {
        // The subclass passes 0 here because it observes no fields; only the variable can trigger
        // a rebind.
        super(_bindingComponent, _root, _localFieldCount);
        this.shareIvClassic = shareIvClassic;
        this.shareIvQq = shareIvQq;
        this.shareIvSina = shareIvSina;
        this.shareIvWeixin = shareIvWeixin;
        this.shareTvCancel = shareTvCancel;
    }

    /**
     * Stores the handler and schedules a rebind; the listeners change on the next pass.
     */
    public abstract void setShareClick(@Nullable ShareClick shareClick);

    @Nullable
    public ShareClick getShareClick() {
        // Returns the value last given to setShareClick, or null if none was set. Reading it does
        // not schedule a rebind.
        return mShareClick;
    }

    @NonNull
    public static ViewPopupwindowShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so a component installed there applies to this
        // popup too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPopupwindowShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters. The cast relies on this
        // layout id producing a subclass of this type.
        return (ViewPopupwindowShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_popupwindow_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPopupwindowShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters on the XML root are ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPopupwindowShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same path as the overload above, but with a null parent and attachToRoot false.
        return (ViewPopupwindowShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_popupwindow_share, null, false, bindingComponent);
    }

    public static ViewPopupwindowShareBinding bind(@NonNull View view) {
        // Use this on a view already inflated from view_popupwindow_share; it wraps the view
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPopupwindowShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library creates the binding for this layout id, and the result is cast to the share
        // binding type.
        return (ViewPopupwindowShareBinding) bind(bindingComponent, view, R.layout.view_popupwindow_share);
    }
}
