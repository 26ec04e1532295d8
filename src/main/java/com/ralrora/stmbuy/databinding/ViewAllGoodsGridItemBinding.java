/*
 * Typed binding for the goods grid cell layout, exposing the root ConstraintLayout, the goods
 * image and four text views: discount tag, name, price and marked price. It declares no bindable
 * variables, so callers set the content through these fields. Each inflate and bind overload ends
 * in inflateInternal or the three-argument bind on R.layout.view_all_goods_grid_item, and the
 * short forms pass DataBindingUtil's default component.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

@SuppressWarnings("all")
public abstract class ViewAllGoodsGridItemBinding extends ViewDataBinding {
    /**
     * This is the cell's root view; the shown subclass fills it from bindings[0].
     */
    public final ConstraintLayout allRlTitleBar;

    public final ImageView itemIvGoods;

    public final TextView itemTvDiscountTag;

    public final TextView itemTvMarkPrice;

    public final TextView itemTvName;

    public final TextView itemTvPrice;

    protected ViewAllGoodsGridItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout allRlTitleBar, ImageView itemIvGoods,
        TextView itemTvDiscountTag, TextView itemTvMarkPrice, TextView itemTvName,
        TextView itemTvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allRlTitleBar = allRlTitleBar;
        this.itemIvGoods = itemIvGoods;
        this.itemTvDiscountTag = itemTvDiscountTag;
        this.itemTvMarkPrice = itemTvMarkPrice;
        this.itemTvName = itemTvName;
        this.itemTvPrice = itemTvPrice;
    }

    /**
     * Root gives the layout params, and attachToRoot decides whether the new view is added to it.
     */
    public static ViewAllGoodsGridItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAllGoodsGridItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.<ViewAllGoodsGridItemBinding>inflateInternal(inflater, R.layout.view_all_goods_grid_item, root, attachToRoot, component);
    }

    /**
     * With no parent, layout attributes that need one are not applied, and the caller must add the
     * returned root itself.
     */
    public static ViewAllGoodsGridItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAllGoodsGridItemBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ViewAllGoodsGridItemBinding>inflateInternal(inflater, R.layout.view_all_goods_grid_item, null, false, component);
    }

    /**
     * The cast assumes the view was inflated from view_all_goods_grid_item.
     */
    public static ViewAllGoodsGridItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAllGoodsGridItemBinding bind(View view,
        Object component) {
        return (ViewAllGoodsGridItemBinding)bind(component, view, R.layout.view_all_goods_grid_item);
    }
}
