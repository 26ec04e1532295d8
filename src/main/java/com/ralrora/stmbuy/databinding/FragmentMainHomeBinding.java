/*
 * Declares typed references to the home fragment layout's views and one HomeClick variable, along
 * with the static inflate and bind entry points for fragment_main_home. A subclass passes the 22
 * views through the protected constructor, which stores them unchanged, and implements
 * setHomeClick to update mHomeClick; getHomeClick reads that field back. Every factory overload
 * ends in inflateInternal or the library's bind with the same layout id, and fills in
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.fragment.main.click.HomeClick;
import com.ralrora.stmbuy.view.NoScrollViewPager;
import com.ralrora.stmbuy.view.cycle.CycleViewPager;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentMainHomeBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a fresh layout instance
     * needs a fresh binding.
     */
    @NonNull
    public final AppBarLayout homeAppbarLayout;
    @NonNull
    public final STMBUYRefreshLayout homeCrlRefresh;
    @NonNull
    public final CycleViewPager homeCvpBanner;
    @NonNull
    public final FrameLayout homeFlCategory;
    @NonNull
    public final FrameLayout homeFlNotice;
    @NonNull
    public final ImageView homeIvCategory;
    @NonNull
    public final ImageView homeIvMessage;
    @NonNull
    public final ImageView homeIvMoreAccount;
    @NonNull
    public final ImageView homeIvMoreCdk;
    @NonNull
    public final ImageView homeIvScan;
    @NonNull
    public final RecyclerView homeRvAccount;
    @NonNull
    public final RecyclerView homeRvCategory;
    @NonNull
    public final RecyclerView homeRvCdk;
    @NonNull
    public final SlidingTabLayout homeTlConsult;
    @NonNull
    public final TextView homeTvAccount;
    @NonNull
    public final TextView homeTvCdk;
    @NonNull
    public final TextView homeTvSearch;
    /**
     * The three line views are typed as plain View, so only generic View methods are available on
     * them.
     */
    @NonNull
    public final View homeViewLine1;
    @NonNull
    public final View homeViewLine2;
    @NonNull
    public final View homeViewLine3;
    @NonNull
    public final NoScrollViewPager homeVpConsult;
    @NonNull
    public final MultiStateView indexMsvStateView;
    @Bindable
    protected HomeClick mHomeClick;

    /**
     * Arguments must arrive in exactly this order. Several share a type (five image views, three
     * lists, three text views, three plain views, two frame layouts), so a swap would compile and
     * silently assign the wrong view to a field.
     */
    protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout homeAppbarLayout
        , STMBUYRefreshLayout homeCrlRefresh
        , CycleViewPager homeCvpBanner
        , FrameLayout homeFlCategory
        , FrameLayout homeFlNotice
        , ImageView homeIvCategory
        , ImageView homeIvMessage
        , ImageView homeIvMoreAccount
        , ImageView homeIvMoreCdk
        , ImageView homeIvScan
        , RecyclerView homeRvAccount
        , RecyclerView homeRvCategory
        , RecyclerView homeRvCdk
        , SlidingTabLayout homeTlConsult
        , TextView homeTvAccount
        , TextView homeTvCdk
        , TextView homeTvSearch
        , View homeViewLine1
        , View homeViewLine2
        , View homeViewLine3
        , NoScrollViewPager homeVpConsult
        , MultiStateView indexMsvStateView
    ) {
        // The local field count is forwarded so the base class can size its tracking of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeAppbarLayout = homeAppbarLayout;
        this.homeCrlRefresh = homeCrlRefresh;
        this.homeCvpBanner = homeCvpBanner;
        this.homeFlCategory = homeFlCategory;
        this.homeFlNotice = homeFlNotice;
        this.homeIvCategory = homeIvCategory;
        this.homeIvMessage = homeIvMessage;
        this.homeIvMoreAccount = homeIvMoreAccount;
        this.homeIvMoreCdk = homeIvMoreCdk;
        this.homeIvScan = homeIvScan;
        this.homeRvAccount = homeRvAccount;
        this.homeRvCategory = homeRvCategory;
        this.homeRvCdk = homeRvCdk;
        this.homeTlConsult = homeTlConsult;
        this.homeTvAccount = homeTvAccount;
        this.homeTvCdk = homeTvCdk;
        this.homeTvSearch = homeTvSearch;
        this.homeViewLine1 = homeViewLine1;
        this.homeViewLine2 = homeViewLine2;
        this.homeViewLine3 = homeViewLine3;
        this.homeVpConsult = homeVpConsult;
        this.indexMsvStateView = indexMsvStateView;
    }
    /**
     * Declared abstract, so the concrete binding decides how the handler reaches the views.
     * mHomeClick is the field that getHomeClick returns.
     */
    public abstract void setHomeClick(@Nullable HomeClick homeClick);
    @Nullable
    public HomeClick getHomeClick() {
        return mHomeClick;
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the new root is added to
        // root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for this layout id is of this type.
        return (FragmentMainHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller gets a detached root without container layout
        // parameters.
        return (FragmentMainHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_home, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMainHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_main_home layout. The id tells the library
        // which binding to build.
        return (FragmentMainHomeBinding)bind(bindingComponent, view, R.layout.fragment_main_home);
    }
}
