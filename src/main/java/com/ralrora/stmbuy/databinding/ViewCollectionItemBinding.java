/*
 * Gives typed access to the views of view_collection_item, whose root is a SwipeLayout held in
 * itemSlContent, and provides static factories that inflate the layout or bind a view already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which give the layout id to ViewDataBinding. The concrete
 * subclass passes the located views into the protected constructor, where each final field is set
 * once.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.SwipeLayout;

public abstract class ViewCollectionItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout itemFlIcon;
    @NonNull
    public final ImageView itemIvIcon;
    /**
     * This is the same object as getRoot(), because the subclass passes the root, slot 0, into
     * this field.
     */
    @NonNull
    public final SwipeLayout itemSlContent;
    @NonNull
    public final TextView itemTvDelete;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvPrice;
    @NonNull
    public final TextView itemTvState;

    /**
     * Four parameters are TextViews, so swapping delete, name, price or state still compiles but
     * wires the wrong views.
     */
    protected ViewCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout itemFlIcon, ImageView itemIvIcon, SwipeLayout itemSlContent, TextView itemTvDelete,
        TextView itemTvName, TextView itemTvPrice, TextView itemTvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFlIcon = itemFlIcon;
        this.itemIvIcon = itemIvIcon;
        this.itemSlContent = itemSlContent;
        this.itemTvDelete = itemTvDelete;
        this.itemTvName = itemTvName;
        this.itemTvPrice = itemTvPrice;
        this.itemTvState = itemTvState;
    }

    /**
     * When the default component is null, the binding is created without a component.
     */
    @NonNull
    public static ViewCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_collection_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCollectionItemBinding>inflateInternal(inflater, R.layout.view_collection_item, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent; the swipe root gets layout params only when it is added
     * to a container.
     */
    @NonNull
    public static ViewCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_collection_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewCollectionItemBinding>inflateInternal(inflater, R.layout.view_collection_item, null, false, component);
    }

    /**
     * Expects the SwipeLayout root of this layout; a binding already attached to that view is
     * returned as is.
     */
    public static ViewCollectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewCollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding chooses the generated class by the layout id, which is what makes this
        // cast hold.
        return (ViewCollectionItemBinding)bind(component, view, R.layout.view_collection_item);
    }
}
