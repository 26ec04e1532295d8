/*
 * Typed binding for the goods list row layout, exposing the root ConstraintLayout, a Guideline,
 * the goods image and six text views: discount tag, tag, name, game name, price and marked price.
 * It declares no bindable variables, so callers fill the row through these fields. Each inflate
 * and bind overload ends in inflateInternal or the component-taking bind on
 * R.layout.view_all_goods_list_item, and the short forms pass DataBindingUtil's default component.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

@SuppressWarnings("all")
public abstract class ViewAllGoodsListItemBinding extends ViewDataBinding {
    /**
     * This is the row's root; the shown subclass passes bindings[0] here.
     */
    public final ConstraintLayout allRlTitleBar;

    public final ImageView itemIvGoods;

    public final TextView itemTvDiscountTag;

    public final TextView itemTvGameName;

    public final TextView itemTvMarkPrice;

    public final TextView itemTvName;

    public final TextView itemTvPrice;

    public final TextView itemTvTag;

    /**
     * Comes from slot 1 of the mapped array, the first id that the subclass puts into its map.
     */
    public final Guideline viewGuideline;

    protected ViewAllGoodsListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout allRlTitleBar, ImageView itemIvGoods,
        TextView itemTvDiscountTag, TextView itemTvGameName, TextView itemTvMarkPrice,
        TextView itemTvName, TextView itemTvPrice, TextView itemTvTag, Guideline viewGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allRlTitleBar = allRlTitleBar;
        this.itemIvGoods = itemIvGoods;
        this.itemTvDiscountTag = itemTvDiscountTag;
        this.itemTvGameName = itemTvGameName;
        this.itemTvMarkPrice = itemTvMarkPrice;
        this.itemTvName = itemTvName;
        this.itemTvPrice = itemTvPrice;
        this.itemTvTag = itemTvTag;
        this.viewGuideline = viewGuideline;
    }

    /**
     * Root supplies the layout params; the view joins root only when attachToRoot is true.
     */
    public static ViewAllGoodsListItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAllGoodsListItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.<ViewAllGoodsListItemBinding>inflateInternal(inflater, R.layout.view_all_goods_list_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and must be added by the caller.
     */
    public static ViewAllGoodsListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAllGoodsListItemBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ViewAllGoodsListItemBinding>inflateInternal(inflater, R.layout.view_all_goods_list_item, null, false, component);
    }

    /**
     * Returns the binding for an existing view, which must have been inflated from
     * view_all_goods_list_item.
     */
    public static ViewAllGoodsListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAllGoodsListItemBinding bind(View view,
        Object component) {
        return (ViewAllGoodsListItemBinding)bind(component, view, R.layout.view_all_goods_list_item);
    }
}
