/*
 * Declares the binding for the virtual consult fragment layout: it holds final references to the
 * layout's views and the ConsultClick handler, and offers static inflate and bind entry points for
 * that layout. The handler setter is abstract, so storing the handler and rewiring clicks happen
 * in the implementing class. The inflate and bind overloads without a binding component pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.consult.click.ConsultClick;
import com.ralrora.stmbuy.view.NoScrollViewPager;
import com.ralrora.stmbuy.view.cycle.CycleViewPager;

public abstract class FragmentMainVirtualConsultBinding extends ViewDataBinding {
    public final AppBarLayout consultAppbar;
    public final AppCompatImageButton consultIbBack;
    public final AppCompatImageButton consultIbSearch;
    public final LinearLayout consultLlBanner;
    public final MultiStateView consultMsvStateView;
    public final RelativeLayout consultRlContent;
    public final SlidingTabLayout consultTlTablayout;
    public final RelativeLayout consultToolbar;
    public final CycleViewPager consultVpBanner;
    public final NoScrollViewPager consultVpViewpager;
    @Bindable
    protected ConsultClick mConsultClick;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the implementing
     * class passes 0.
     */
    protected FragmentMainVirtualConsultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout consultAppbar
        , AppCompatImageButton consultIbBack
        , AppCompatImageButton consultIbSearch
        , LinearLayout consultLlBanner
        , MultiStateView consultMsvStateView
        , RelativeLayout consultRlContent
        , SlidingTabLayout consultTlTablayout
        , RelativeLayout consultToolbar
        , CycleViewPager consultVpBanner
        , NoScrollViewPager consultVpViewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consultAppbar = consultAppbar;
        this.consultIbBack = consultIbBack;
        this.consultIbSearch = consultIbSearch;
        this.consultLlBanner = consultLlBanner;
        this.consultMsvStateView = consultMsvStateView;
        this.consultRlContent = consultRlContent;
        this.consultTlTablayout = consultTlTablayout;
        this.consultToolbar = consultToolbar;
        this.consultVpBanner = consultVpBanner;
        this.consultVpViewpager = consultVpViewpager;
    }

    /**
     * The implementation stores the handler, sets a dirty bit and requests a rebind instead of
     * wiring the listeners at once.
     */
    public abstract void setConsultClick(ConsultClick ConsultClick);

    /**
     * Returns the handler last set, or null if none has been set yet.
     */
    public ConsultClick getConsultClick() {
        return mConsultClick;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static FragmentMainVirtualConsultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainVirtualConsultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<FragmentMainVirtualConsultBinding>inflateInternal(inflater, R.layout.fragment_main_virtual_consult, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied to
     * the root view.
     */
    public static FragmentMainVirtualConsultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainVirtualConsultBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<FragmentMainVirtualConsultBinding>inflateInternal(inflater, R.layout.fragment_main_virtual_consult, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_main_virtual_consult, for example by a plain
     * LayoutInflater.
     */
    public static FragmentMainVirtualConsultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainVirtualConsultBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for this layout's resource id and casts it to this type.
        return (FragmentMainVirtualConsultBinding)bind(bindingComponent, view, R.layout.fragment_main_virtual_consult);
    }
}
