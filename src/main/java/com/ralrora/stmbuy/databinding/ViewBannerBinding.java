/*
 * Typed binding for the banner layout, exposing a FrameLayout and two ImageViews as final fields,
 * with no bindable variables. Each inflate and bind overload ends in inflateInternal or the
 * component-taking bind on R.layout.view_banner, and the shorter ones pass DataBindingUtil's
 * default component. The data binding library's lookup for that layout supplies the concrete
 * instance that is returned.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralrora.stmbuy.R;

@SuppressWarnings("all")
public abstract class ViewBannerBinding extends ViewDataBinding {
    public final FrameLayout bannerFlDesc;

    public final ImageView bannerIvMongolia;

    public final ImageView bannerSdvImage;

    /**
     * Stores the three views that a concrete subclass passes in.
     */
    protected ViewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bannerFlDesc, ImageView bannerIvMongolia, ImageView bannerSdvImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerFlDesc = bannerFlDesc;
        this.bannerIvMongolia = bannerIvMongolia;
        this.bannerSdvImage = bannerSdvImage;
    }

    /**
     * Root gives the layout params, and attachToRoot decides whether the banner is added to it
     * right away.
     */
    public static ViewBannerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBannerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment; the caller places the returned root.
     */
    public static ViewBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBannerBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, null, false, component);
    }

    /**
     * Binds an already inflated view; the cast holds only for views from view_banner.
     */
    public static ViewBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBannerBinding bind(View view,
        Object component) {
        return (ViewBannerBinding)bind(component, view, R.layout.view_banner);
    }
}
