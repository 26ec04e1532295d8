/*
 * Declares the typed view references for the activity_search layout, plus a bindable SearchClick
 * handler. The five views are final and set once in the constructor. The handler setter is
 * abstract, so a subclass decides how storing the handler updates the views. The static inflate
 * and bind overloads load or attach R.layout.activity_search, falling back to DataBindingUtil's
 * default component when none is passed.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.search.click.SearchClick;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.NoScrollViewPager;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  public final AppCompatImageButton searchIvBack;

  public final TabLayout searchTlTablayout;

  public final ClearEditText searchTvKeyword;

  public final TextView searchTvSubmit;

  public final NoScrollViewPager searchVpViewpager;

  @Bindable
  protected SearchClick mSearchClick;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton searchIvBack, TabLayout searchTlTablayout,
      ClearEditText searchTvKeyword, TextView searchTvSubmit, NoScrollViewPager searchVpViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIvBack = searchIvBack;
    this.searchTlTablayout = searchTlTablayout;
    this.searchTvKeyword = searchTvKeyword;
    this.searchTvSubmit = searchTvSubmit;
    this.searchVpViewpager = searchVpViewpager;
  }

  /**
   * Implementations store the handler and schedule the listener rewiring.
   */
  public abstract void setSearchClick(SearchClick searchClick);

  /**
   * Returns the last handler stored, which is null until one is set.
   */
  public SearchClick getSearchClick() {
    return mSearchClick;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters.
   */
  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(View view, Object component) {
    // Binds an existing view as the activity_search layout and casts the result.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
