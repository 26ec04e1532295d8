/*
 * Holds typed references to the views of the fragment_virtual_main_cdk layout: a title bar with a
 * search button, and a state view containing a refresh layout, a scroll view, a banner pager and a
 * game list. The inflate overloads build a fresh tree and the bind overloads wrap an existing one,
 * both through ViewDataBinding. That class returns a concrete subclass which fills these final
 * fields once through the protected constructor. The root view is not exposed as a field here.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.cycle.CycleViewPager;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class FragmentVirtualMainCdkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton areaIvSearch;

  @NonNull
  public final NestedScrollView canContentView;

  @NonNull
  public final STMBUYRefreshLayout indexCrlRefresh;

  /**
   * Taken from slot 3 by the implementing class, so unlike in the game detail bindings this
   * MultiStateView is not the root.
   */
  @NonNull
  public final MultiStateView indexMsvStateView;

  @NonNull
  public final CycleViewPager storeCvpSecBanner;

  @NonNull
  public final RelativeLayout storeRlTitleBar;

  @NonNull
  public final RecyclerView storeRvGame;

  /**
   * Stores the seven views in the order the implementing class passes them; _localFieldCount is
   * the number of observable fields to track, and the implementation gives 0.
   */
  protected FragmentVirtualMainCdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton areaIvSearch, NestedScrollView canContentView,
      STMBUYRefreshLayout indexCrlRefresh, MultiStateView indexMsvStateView,
      CycleViewPager storeCvpSecBanner, RelativeLayout storeRlTitleBar,
      RecyclerView storeRvGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaIvSearch = areaIvSearch;
    this.canContentView = canContentView;
    this.indexCrlRefresh = indexCrlRefresh;
    this.indexMsvStateView = indexMsvStateView;
    this.storeCvpSecBanner = storeCvpSecBanner;
    this.storeRlTitleBar = storeRlTitleBar;
    this.storeRvGame = storeRvGame;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentVirtualMainCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The fragment_virtual_main_cdk id is what makes the base class build this binding type; the
   * given component replaces the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentVirtualMainCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualMainCdkBinding>inflateInternal(inflater, R.layout.fragment_virtual_main_cdk, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must insert the returned root into a container.
   */
  @NonNull
  public static FragmentVirtualMainCdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualMainCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualMainCdkBinding>inflateInternal(inflater, R.layout.fragment_virtual_main_cdk, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than creating a new one.
   */
  public static FragmentVirtualMainCdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirtualMainCdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from fragment_virtual_main_cdk.
    return (FragmentVirtualMainCdkBinding)bind(component, view, R.layout.fragment_virtual_main_cdk);
  }
}
