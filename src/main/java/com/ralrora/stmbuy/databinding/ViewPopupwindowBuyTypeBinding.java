/*
 * Declares the six view fields of the buy-type popup, covering price, stock, the SKU list, the
 * quantity picker and the submit button, together with the static ways to obtain this binding.
 * Every inflate overload ends in the library's inflateInternal with
 * R.layout.view_popupwindow_buy_type, and every bind overload ends in the library's bind with that
 * same layout id. The result is cast to this type. The fields are final and are set once by the
 * subclass constructor, so callers read the views directly after inflation instead of looking them
 * up by id.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.CountView;

/**
 * Base type for view_popupwindow_buy_type: price, stock, the SKU rows, the quantity picker and the
 * buy button.
 */
public abstract class ViewPopupwindowBuyTypeBinding extends ViewDataBinding {
    /**
     * All six fields are final and assigned only in the constructor, so each keeps the view that
     * was found when the binding was created.
     */
    @NonNull
    public final CountView buyCvCount;
    @NonNull
    public final RecyclerView buyRecyclerView;
    @NonNull
    public final TextView buyTvCount;
    @NonNull
    public final TextView buyTvMarkPrice;
    @NonNull
    public final TextView buyTvPayPrice;
    @NonNull
    public final TextView buyTvSubmit;

    protected ViewPopupwindowBuyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountView buyCvCount
        , RecyclerView buyRecyclerView
        , TextView buyTvCount
        , TextView buyTvMarkPrice
        , TextView buyTvPayPrice
        , TextView buyTvSubmit
    ) {
        // _localFieldCount sizes the library's table of observed fields; the subclass for this
        // layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyCvCount = buyCvCount;
        this.buyRecyclerView = buyRecyclerView;
        this.buyTvCount = buyTvCount;
        this.buyTvMarkPrice = buyTvMarkPrice;
        this.buyTvPayPrice = buyTvPayPrice;
        this.buyTvSubmit = buyTvSubmit;
    }

    @NonNull
    public static ViewPopupwindowBuyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, so any component installed there
        // applies here as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPopupwindowBuyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters. The cast holds only because this layout id yields a subclass
        // of this type.
        return (ViewPopupwindowBuyTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_popupwindow_buy_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPopupwindowBuyTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters declared on the XML root are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPopupwindowBuyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewPopupwindowBuyTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_popupwindow_buy_type, null, false, bindingComponent);
    }

    public static ViewPopupwindowBuyTypeBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one. The view must come
        // from view_popupwindow_buy_type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPopupwindowBuyTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewPopupwindowBuyTypeBinding) bind(bindingComponent, view, R.layout.view_popupwindow_buy_type);
    }
}
