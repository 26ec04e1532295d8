/*
 * Typed binding for the account row layout, holding its arrow image, its two text views and two
 * bindable values: an AccountManageBean and an Integer position. Every static inflate and bind
 * overload ends in inflateInternal or the three-argument bind on R.layout.view_account_item, and
 * the short forms pass DataBindingUtil's default component. The setters are abstract, so a
 * concrete subclass decides how a new bean or position reaches the views, while the getters only
 * return the stored fields.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.bean.AccountManageBean;

@SuppressWarnings("all")
public abstract class ViewAccountItemBinding extends ViewDataBinding {
    public final ImageView itemIvMore;

    public final TextView itemTvName;

    public final TextView itemTvValue;

    /**
     * The subclass setter writes this field, getAccountBean reads it back, and the next binding
     * pass copies it into the views.
     */
    @Bindable
    protected AccountManageBean mAccountBean;

    /**
     * The value is stored only; the shown subclass's executeBindings never reads it.
     */
    @Bindable
    protected Integer mPosition;

    protected ViewAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemIvMore, TextView itemTvName, TextView itemTvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvMore = itemIvMore;
        this.itemTvName = itemTvName;
        this.itemTvValue = itemTvValue;
    }

    public abstract void setAccountBean(AccountManageBean accountBean);

    public AccountManageBean getAccountBean() {
        return mAccountBean;
    }

    public abstract void setPosition(Integer position);

    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Root supplies the layout params, and the new view is added to root only when attachToRoot is
     * true.
     */
    public static ViewAccountItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but the caller chooses the binding component.
     */
    @Deprecated
    public static ViewAccountItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.<ViewAccountItemBinding>inflateInternal(inflater, R.layout.view_account_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * hierarchy.
     */
    public static ViewAccountItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccountItemBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ViewAccountItemBinding>inflateInternal(inflater, R.layout.view_account_item, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the cast assumes the view came from
     * view_account_item.
     */
    public static ViewAccountItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAccountItemBinding bind(View view,
        Object component) {
        return (ViewAccountItemBinding)bind(component, view, R.layout.view_account_item);
    }
}
