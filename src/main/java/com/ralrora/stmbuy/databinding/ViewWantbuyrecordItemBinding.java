/*
 * Exposes typed handles to the eight views of the view_wantbuyrecord_item layout: an icon frame
 * and image, plus text views for count, date, name, order, price and state. Callers obtain it by
 * inflating that layout or by binding a root already inflated from it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and bind uses ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil's default component, and those taking one
 * explicitly are deprecated. Because the handles are final and assigned once in the constructor,
 * they keep pointing at the same views. Callers write text and images through them directly.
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

public abstract class ViewWantbuyrecordItemBinding extends ViewDataBinding {
    public final FrameLayout itemFlIcon;
    public final ImageView itemIvIcon;
    public final TextView itemTvCount;
    public final TextView itemTvDate;
    public final TextView itemTvName;
    public final TextView itemTvOrder;
    public final TextView itemTvPrice;
    public final TextView itemTvState;
    /**
     * Views must come in this parameter order, already cast; a subclass maps its slots onto it.
     */
    protected ViewWantbuyrecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout itemFlIcon
        , ImageView itemIvIcon
        , TextView itemTvCount
        , TextView itemTvDate
        , TextView itemTvName
        , TextView itemTvOrder
        , TextView itemTvPrice
        , TextView itemTvState
    ) {
        // _localFieldCount goes straight to the base class, which uses it to size its
        // observed-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFlIcon = itemFlIcon;
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvDate = itemTvDate;
        this.itemTvName = itemTvName;
        this.itemTvOrder = itemTvOrder;
        this.itemTvPrice = itemTvPrice;
        this.itemTvState = itemTvState;
    }
    /**
     * If attachToRoot is true the inflated view is added to root; otherwise root only provides
     * layout parameters.
     */
    public static ViewWantbuyrecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWantbuyrecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewWantbuyrecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_wantbuyrecord_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attach, so the caller must add the returned root to a
     * container.
     */
    public static ViewWantbuyrecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWantbuyrecordItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ViewWantbuyrecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_wantbuyrecord_item, null, false, bindingComponent);
    }
    /**
     * Only the root of a view_wantbuyrecord_item layout passes the cast in the overload this
     * delegates to.
     */
    public static ViewWantbuyrecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWantbuyrecordItemBinding bind(View view, Object bindingComponent) {
        return (ViewWantbuyrecordItemBinding)bind(bindingComponent, view, R.layout.view_wantbuyrecord_item);
    }
}
