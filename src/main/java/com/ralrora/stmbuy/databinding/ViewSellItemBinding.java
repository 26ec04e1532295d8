/*
 * Exposes the views of the sell item layout as typed, final fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.view_sell_item. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() in its place. A concrete subclass
 * fills the fields once, in the constructor, so they are set before any caller receives the
 * binding.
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
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.CountView;

public abstract class ViewSellItemBinding extends ViewDataBinding {
    public final CountView itemCvCount;
    public final ClearEditText itemEtPrice;
    public final FrameLayout itemFlIcon;
    public final ImageView itemIvIcon;
    public final TextView itemTvCount;
    public final TextView itemTvName;
    public final TextView itemTvPrice;
    public final TextView itemTvTotalCount;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the remaining arguments
     * are the views found in the layout, stored under the fields of the same name.
     */
    protected ViewSellItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CountView itemCvCount, ClearEditText itemEtPrice, FrameLayout itemFlIcon,
        ImageView itemIvIcon, TextView itemTvCount, TextView itemTvName, TextView itemTvPrice,
        TextView itemTvTotalCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCvCount = itemCvCount;
        this.itemEtPrice = itemEtPrice;
        this.itemFlIcon = itemFlIcon;
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvName = itemTvName;
        this.itemTvPrice = itemTvPrice;
        this.itemTvTotalCount = itemTvTotalCount;
    }

    /**
     * root supplies layout parameters for the inflated view, which is added to root only when
     * attachToRoot is true.
     */
    public static ViewSellItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSellItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The component is passed through to inflation unchanged, so custom binding adapters it
        // provides apply to this layout.
        return ViewDataBinding.<ViewSellItemBinding>inflateInternal(inflater, R.layout.view_sell_item, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root view is not attached to any ViewGroup.
     */
    public static ViewSellItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSellItemBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ViewSellItemBinding>inflateInternal(inflater, R.layout.view_sell_item, null, false, component);
    }

    /**
     * view is expected to be the root of a view_sell_item layout, since the lookup is keyed by
     * that layout id.
     */
    public static ViewSellItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSellItemBinding bind(View view, Object component) {
        return (ViewSellItemBinding)bind(component, view, R.layout.view_sell_item);
    }
}
