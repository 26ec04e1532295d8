/*
 * Exposes the six views of the view_mainarea_cdkey_item layout as final fields and offers static
 * ways to inflate that layout or attach to an existing view of it. Overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding and cast the result to this type. The constructor hands the component, root and
 * local field count to ViewDataBinding, then stores the views. No variables are declared.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ViewMainareaCdkeyItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout itemFlIcon;
    @NonNull
    public final android.widget.ImageView itemIvIcon;
    @NonNull
    public final android.widget.TextView itemTvCount;
    @NonNull
    public final android.widget.TextView itemTvName;
    @NonNull
    public final android.widget.TextView itemTvOldPrice;
    @NonNull
    public final android.widget.TextView itemTvPrice;

    /**
     * Parameters follow the field names in alphabetical order, so a subclass must pass count
     * before name and old price before price, whatever their positions in the layout.
     */
    protected ViewMainareaCdkeyItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout itemFlIcon
        , android.widget.ImageView itemIvIcon
        , android.widget.TextView itemTvCount
        , android.widget.TextView itemTvName
        , android.widget.TextView itemTvOldPrice
        , android.widget.TextView itemTvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFlIcon = itemFlIcon;
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvName = itemTvName;
        this.itemTvOldPrice = itemTvOldPrice;
        this.itemTvPrice = itemTvPrice;
    }
    /**
     * root supplies the layout params; with attachToRoot true the inflated view is also added to
     * it.
     */
    public static ViewMainareaCdkeyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMainareaCdkeyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewMainareaCdkeyItemBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.view_mainarea_cdkey_item, root, attachToRoot, bindingComponent);
    }
    public static ViewMainareaCdkeyItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMainareaCdkeyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a parent itself.
        return (ViewMainareaCdkeyItemBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.view_mainarea_cdkey_item, null, false, bindingComponent);
    }
    public static ViewMainareaCdkeyItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMainareaCdkeyItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from view_mainarea_cdkey_item; the cast assumes the view
        // came from that layout.
        return (ViewMainareaCdkeyItemBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.view_mainarea_cdkey_item);
    }
}
