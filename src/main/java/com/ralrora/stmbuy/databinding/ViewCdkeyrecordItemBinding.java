/*
 * Gives typed access to the three TextViews of view_cdkeyrecord_item (count, date and price) and
 * provides static factories that inflate that layout or bind an existing view. Factories without a
 * component argument read DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. The concrete subclass supplies the
 * located views through the protected constructor.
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

public abstract class ViewCdkeyrecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemTvCount;
    @NonNull
    public final TextView itemTvDate;
    @NonNull
    public final TextView itemTvPrice;

    /**
     * All three parameters are TextViews, so only the caller keeps the order count, date, price.
     * The subclass passes slots 2, 3 and 1 to match.
     */
    protected ViewCdkeyrecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView itemTvCount, TextView itemTvDate, TextView itemTvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTvCount = itemTvCount;
        this.itemTvDate = itemTvDate;
        this.itemTvPrice = itemTvPrice;
    }

    /**
     * With attachToRoot true the inflated root is added to root. In both cases the binding's own
     * root is the layout's top view.
     */
    @NonNull
    public static ViewCdkeyrecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cdkeyrecord_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewCdkeyrecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCdkeyrecordItemBinding>inflateInternal(inflater, R.layout.view_cdkeyrecord_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout params from the layout's root are not applied until the
     * view is added to a container.
     */
    @NonNull
    public static ViewCdkeyrecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cdkeyrecord_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewCdkeyrecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewCdkeyrecordItemBinding>inflateInternal(inflater, R.layout.view_cdkeyrecord_item, null, false, component);
    }

    /**
     * Returns the binding already attached to the view if one exists. Otherwise it maps the view
     * as this layout's root.
     */
    public static ViewCdkeyrecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewCdkeyrecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes ViewDataBinding build the generated subclass, which is why this
        // downcast holds.
        return (ViewCdkeyrecordItemBinding)bind(component, view, R.layout.view_cdkeyrecord_item);
    }
}
