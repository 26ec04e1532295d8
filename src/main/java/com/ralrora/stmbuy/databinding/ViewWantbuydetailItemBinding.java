/*
 * Holds typed handles to the seven views of the view_wantbuydetail_item layout: an icon frame with
 * its image plus five text views for count, date, name, order and price. Instances come from
 * inflating that layout or from binding a view already inflated from it. Each inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind delegates to ViewDataBinding.bind.
 * The overloads without a component parameter use DataBindingUtil's default one, and the overloads
 * taking an explicit component are marked deprecated. The handles are final and set once.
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

public abstract class ViewWantbuydetailItemBinding extends ViewDataBinding {
    public final FrameLayout itemFlIcon;
    public final ImageView itemIvIcon;
    public final TextView itemTvCount;
    public final TextView itemTvDate;
    public final TextView itemTvName;
    public final TextView itemTvOrder;
    public final TextView itemTvPrice;
    /**
     * The concrete subclass passes views in this order, which differs from their slot order in the
     * id table.
     */
    protected ViewWantbuydetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout itemFlIcon
        , ImageView itemIvIcon
        , TextView itemTvCount
        , TextView itemTvDate
        , TextView itemTvName
        , TextView itemTvOrder
        , TextView itemTvPrice
    ) {
        // _localFieldCount is passed through unchanged; subclasses pass 0 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFlIcon = itemFlIcon;
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvDate = itemTvDate;
        this.itemTvName = itemTvName;
        this.itemTvOrder = itemTvOrder;
        this.itemTvPrice = itemTvPrice;
    }
    /**
     * With attachToRoot false, root only lends layout parameters and the caller adds the view.
     */
    public static ViewWantbuydetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWantbuydetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewWantbuydetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_wantbuydetail_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and no attach, so the root has no parent layout parameters until it is
     * placed in a container.
     */
    public static ViewWantbuydetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWantbuydetailItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ViewWantbuydetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_wantbuydetail_item, null, false, bindingComponent);
    }
    /**
     * Works only on the root of a view_wantbuydetail_item layout; any other view fails the cast.
     */
    public static ViewWantbuydetailItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWantbuydetailItemBinding bind(View view, Object bindingComponent) {
        return (ViewWantbuydetailItemBinding)bind(bindingComponent, view, R.layout.view_wantbuydetail_item);
    }
}
