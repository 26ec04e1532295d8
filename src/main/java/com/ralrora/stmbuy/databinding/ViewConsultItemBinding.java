/*
 * Gives typed access to the five views of an article row and provides the static entry points that
 * create or attach a binding for it. The inflate overloads without a component fall back to
 * DataBindingUtil's default component and end in inflateInternal with the fixed layout resource.
 * The bind overloads attach to a view that was already inflated from that layout. This type only
 * holds the view references, which are final and set once in the constructor; slot mapping and
 * rebinding live in the concrete subclass.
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
 * Binding for the view_consult_item layout: one article row with title, picture, game logo, time
 * and hits.
 */
public abstract class ViewConsultItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvIcon;
    @NonNull
    public final ImageView itemIvType;
    @NonNull
    public final TextView itemTvHits;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvTime;

    /**
     * Receives views the subclass has already resolved. The parameters run in alphabetical order
     * of the field names, not in the layout's slot order, so callers must match by name.
     */
    protected ViewConsultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemIvIcon, ImageView itemIvType, TextView itemTvHits, TextView itemTvName,
        TextView itemTvTime) {
        // Passes the component and root to the base type, which owns rebind scheduling.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvIcon = itemIvIcon;
        this.itemIvType = itemIvType;
        this.itemTvHits = itemTvHits;
        this.itemTvName = itemTvName;
        this.itemTvTime = itemTvTime;
    }

    /**
     * With attachToRoot true the row is added to root. With false, root only supplies layout
     * parameters, the usual choice when an adapter adds the row itself.
     */
    @NonNull
    public static ViewConsultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_consult_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewConsultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewConsultItemBinding>inflateInternal(inflater, R.layout.view_consult_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row has no parent layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static ViewConsultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_consult_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewConsultItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false: the returned root is detached.
        return ViewDataBinding.<ViewConsultItemBinding>inflateInternal(inflater, R.layout.view_consult_item, null, false, component);
    }

    /**
     * Attaches to an existing view instead of inflating a new one, using the default component.
     */
    public static ViewConsultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewConsultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_consult_item layout.
        return (ViewConsultItemBinding)bind(component, view, R.layout.view_consult_item);
    }
}
