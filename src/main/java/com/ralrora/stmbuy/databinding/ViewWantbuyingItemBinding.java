/*
 * Gives typed handles to the eight views of the view_wantbuying_item layout: an icon frame and
 * image, plus text views for complete, count, name, price, revoke and state. Callers create it by
 * inflating that layout or by binding an already inflated root. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind.
 * The overloads without a component argument pass DataBindingUtil's default, and the overloads
 * that take one are deprecated. The handles are final, so they point at the same views for the
 * binding's lifetime.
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

public abstract class ViewWantbuyingItemBinding extends ViewDataBinding {
    public final FrameLayout itemFlIcon;
    public final ImageView itemIvIcon;
    public final TextView itemTvComplete;
    public final TextView itemTvCount;
    public final TextView itemTvName;
    public final TextView itemTvPrice;
    public final TextView itemTvRevoke;
    public final TextView itemTvState;
    /**
     * The subclass supplies views already cast, in this alphabetical order rather than their slot
     * order.
     */
    protected ViewWantbuyingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout itemFlIcon
        , ImageView itemIvIcon
        , TextView itemTvComplete
        , TextView itemTvCount
        , TextView itemTvName
        , TextView itemTvPrice
        , TextView itemTvRevoke
        , TextView itemTvState
    ) {
        // Passes _localFieldCount up unchanged; the count of observed fields it gives is 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFlIcon = itemFlIcon;
        this.itemIvIcon = itemIvIcon;
        this.itemTvComplete = itemTvComplete;
        this.itemTvCount = itemTvCount;
        this.itemTvName = itemTvName;
        this.itemTvPrice = itemTvPrice;
        this.itemTvRevoke = itemTvRevoke;
        this.itemTvState = itemTvState;
    }
    /**
     * When attachToRoot is false, root is used only to compute layout parameters.
     */
    public static ViewWantbuyingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWantbuyingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewWantbuyingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_wantbuying_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses a null parent and does not attach, so placing the root in a container is left to the
     * caller.
     */
    public static ViewWantbuyingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWantbuyingItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ViewWantbuyingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_wantbuying_item, null, false, bindingComponent);
    }
    /**
     * Expects view to be the root of a view_wantbuying_item layout; otherwise the cast fails.
     */
    public static ViewWantbuyingItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWantbuyingItemBinding bind(View view, Object bindingComponent) {
        return (ViewWantbuyingItemBinding)bind(bindingComponent, view, R.layout.view_wantbuying_item);
    }
}
