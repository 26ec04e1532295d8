/*
 * Gives typed access to the twelve views of the send manager item layout and offers factories to
 * inflate R.layout.view_send_manager_item or bind to a view already inflated from it. The
 * two-argument and three-argument inflate overloads and the one-argument bind supply
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads pass their component straight to
 * ViewDataBinding.inflateInternal or bind, so every path ends in those two calls. The public
 * fields are final and set once by a subclass constructor, so each binding instance keeps the same
 * views for its lifetime.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public abstract class ViewSendManagerItemBinding extends ViewDataBinding {
    public final FrameLayout itemFlIcon;
    public final ImageView itemIvIcon;
    public final TextView itemTvCount;
    public final TextView itemTvDate;
    public final TextView itemTvName;
    public final TextView itemTvOrder;
    public final TextView itemTvPrice;
    public final TextView itemTvState;
    public final TextView itemTvStatus;
    public final TextView itemTvTime;
    public final TextView itemTvTips;
    public final TextView itemTvType;

    /**
     * Arguments follow the field order, which is alphabetical by field name, not the order of the
     * views in the layout; a subclass has to pass them in this order or the views land in the
     * wrong fields.
     */
    protected ViewSendManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout itemFlIcon, ImageView itemIvIcon, TextView itemTvCount, TextView itemTvDate,
        TextView itemTvName, TextView itemTvOrder, TextView itemTvPrice, TextView itemTvState,
        TextView itemTvStatus, TextView itemTvTime, TextView itemTvTips, TextView itemTvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFlIcon = itemFlIcon;
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvDate = itemTvDate;
        this.itemTvName = itemTvName;
        this.itemTvOrder = itemTvOrder;
        this.itemTvPrice = itemTvPrice;
        this.itemTvState = itemTvState;
        this.itemTvStatus = itemTvStatus;
        this.itemTvTime = itemTvTime;
        this.itemTvTips = itemTvTips;
        this.itemTvType = itemTvType;
    }

    /**
     * When attachToRoot is false, root is still used for layout parameters, but the new view is
     * not added to it.
     */
    public static ViewSendManagerItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSendManagerItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // An explicit component replaces the default for this inflation only, so adapters it
        // supplies take effect for this layout.
        return ViewDataBinding.<ViewSendManagerItemBinding>inflateInternal(inflater, R.layout.view_send_manager_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent: the root view comes back detached and must be added to a
     * container by the caller.
     */
    public static ViewSendManagerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSendManagerItemBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ViewSendManagerItemBinding>inflateInternal(inflater, R.layout.view_send_manager_item, null, false, component);
    }

    /**
     * The view must have been inflated from view_send_manager_item, because the binding is
     * resolved through that layout id.
     */
    public static ViewSendManagerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSendManagerItemBinding bind(View view, Object component) {
        // The cast holds because the lookup is keyed by this layout, which yields a binding of
        // this type.
        return (ViewSendManagerItemBinding)bind(component, view, R.layout.view_send_manager_item);
    }
}
