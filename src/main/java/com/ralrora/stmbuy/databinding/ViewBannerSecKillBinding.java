/*
 * Declares the view_banner_sec_kill binding type: five final view references set once by the
 * constructor, plus static factories that inflate or bind that layout. The three-argument and
 * one-argument inflate methods fill in DataBindingUtil's default component. They then hand off to
 * the overloads that take the component as Object, and those call inflateInternal with the layout.
 * bind(View) hands off to bind(View, Object) in the same way. ViewBannerSecKillBindingImpl locates
 * the views and passes them up, so callers read them from these fields once a factory returns.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Binding for the view_banner_sec_kill layout: one flash-sale banner page with cover, name, prices
 * and discount tag.
 */
public abstract class ViewBannerSecKillBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerIvCover;
    @NonNull
    public final TextView bannerTvDiscountTag;
    @NonNull
    public final TextView bannerTvMarkPrice;
    @NonNull
    public final TextView bannerTvName;
    @NonNull
    public final TextView bannerTvPrice;

    /**
     * Stores the views the subclass has already located, without checks. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields tracked; the subclass passes 0.
     */
    protected ViewBannerSecKillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bannerIvCover, TextView bannerTvDiscountTag, TextView bannerTvMarkPrice,
        TextView bannerTvName, TextView bannerTvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIvCover = bannerIvCover;
        this.bannerTvDiscountTag = bannerTvDiscountTag;
        this.bannerTvMarkPrice = bannerTvMarkPrice;
        this.bannerTvName = bannerTvName;
        this.bannerTvPrice = bannerTvPrice;
    }

    @NonNull
    public static ViewBannerSecKillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies whatever component DataBindingUtil currently holds as its default, so a
        // globally set DataBindingComponent applies here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_banner_sec_kill, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewBannerSecKillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only lends
        // its layout parameters, as in plain LayoutInflater use.
        return ViewDataBinding.<ViewBannerSecKillBinding>inflateInternal(inflater, R.layout.view_banner_sec_kill, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBannerSecKillBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent variant: it fills in the default component and reaches the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_banner_sec_kill, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewBannerSecKillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false give a detached tree with no parent layout parameters. The
        // caller must add it to a container itself.
        return ViewDataBinding.<ViewBannerSecKillBinding>inflateInternal(inflater, R.layout.view_banner_sec_kill, null, false, component);
    }

    public static ViewBannerSecKillBinding bind(@NonNull View view) {
        // For a view that is already inflated: it binds the existing tree with the default
        // component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewBannerSecKillBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_banner_sec_kill layout.
        return (ViewBannerSecKillBinding)bind(component, view, R.layout.view_banner_sec_kill);
    }
}
