/*
 * Exposes typed references to the views of the fragment_mainstore layout, with static factories to
 * inflate or bind it. Unlike the mine screen binding it declares no binding variables, so callers
 * only read the view fields. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass the fixed
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.countdown.CountdownView;
import com.ralrora.stmbuy.view.cycle.CycleViewPager;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

/**
 * Abstract base; the subclass finds the views and passes them to the constructor.
 */
public abstract class FragmentMainstoreBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so references stay fixed for
   * the life of the binding.
   */
  @NonNull
  public final AppCompatImageButton areaIvSearch;

  @NonNull
  public final NestedScrollView canContentView;

  @NonNull
  public final STMBUYRefreshLayout indexCrlRefresh;

  @NonNull
  public final MultiStateView indexMsvStateView;

  @NonNull
  public final CountdownView storeCvSecKill;

  @NonNull
  public final CycleViewPager storeCvpSecBanner;

  @NonNull
  public final CycleViewPager storeCvpTopBanner;

  @NonNull
  public final RelativeLayout storeRlTitleBar;

  @NonNull
  public final RecyclerView storeRvGame;

  @NonNull
  public final TextView storeTvSecTitle;

  /**
   * Views arrive in field-declaration order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentMainstoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton areaIvSearch, NestedScrollView canContentView,
      STMBUYRefreshLayout indexCrlRefresh, MultiStateView indexMsvStateView,
      CountdownView storeCvSecKill, CycleViewPager storeCvpSecBanner,
      CycleViewPager storeCvpTopBanner, RelativeLayout storeRlTitleBar, RecyclerView storeRvGame,
      TextView storeTvSecTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaIvSearch = areaIvSearch;
    this.canContentView = canContentView;
    this.indexCrlRefresh = indexCrlRefresh;
    this.indexMsvStateView = indexMsvStateView;
    this.storeCvSecKill = storeCvSecKill;
    this.storeCvpSecBanner = storeCvpSecBanner;
    this.storeCvpTopBanner = storeCvpTopBanner;
    this.storeRlTitleBar = storeRlTitleBar;
    this.storeRvGame = storeRvGame;
    this.storeTvSecTitle = storeTvSecTitle;
  }

  /**
   * Uses the default component; root and attachToRoot follow LayoutInflater.inflate rules.
   */
  @NonNull
  public static FragmentMainstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component is supplied by the caller and the layout is always
   * fragment_mainstore.
   */
  @NonNull
  @Deprecated
  public static FragmentMainstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainstoreBinding>inflateInternal(inflater, R.layout.fragment_mainstore, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params are taken from a container.
   */
  @NonNull
  public static FragmentMainstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, matching the one-argument inflate above.
    return ViewDataBinding.<FragmentMainstoreBinding>inflateInternal(inflater, R.layout.fragment_mainstore, null, false, component);
  }

  /**
   * For a view tree that is already inflated; it must be the fragment_mainstore layout, since that
   * id is fixed.
   */
  @NonNull
  public static FragmentMainstoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainstoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing a binding for the fragment_mainstore layout id it was
    // given.
    return (FragmentMainstoreBinding)bind(component, view, R.layout.fragment_mainstore);
  }
}
