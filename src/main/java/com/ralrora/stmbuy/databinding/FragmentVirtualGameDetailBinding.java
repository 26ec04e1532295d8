/*
 * Holds typed references to the views of the fragment_virtual_game_detail layout and offers static
 * factories that produce a binding for it. The inflate overloads build a new view tree from the
 * layout, while the bind overloads wrap a tree that already exists. Both paths end in
 * ViewDataBinding, which returns a concrete subclass that fills the final view fields once through
 * the protected constructor. Each binding therefore keeps the same views for its whole life.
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

import com.github.mikephil.charting.charts.LineChart;
import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentVirtualGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout detailFlowTab;

  @NonNull
  public final LineChart detailLineChart;

  @NonNull
  public final RecyclerView detailRvGrid;

  @NonNull
  public final TextView detailTvName;

  @NonNull
  public final TextView detailTvOnlineNumber;

  @NonNull
  public final TextView detailTvPublisher;

  @NonNull
  public final TextView detailTvScore;

  /**
   * The implementing class fills this from slot 0 of its binding array, so it is the layout's
   * outermost view and not a child found by id.
   */
  @NonNull
  public final MultiStateView gameMsvStateView;

  /**
   * Stores each view handed in by the implementing class; _localFieldCount is the number of
   * observable fields the base class should track, and the implementation passes 0.
   */
  protected FragmentVirtualGameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout detailFlowTab, LineChart detailLineChart,
      RecyclerView detailRvGrid, TextView detailTvName, TextView detailTvOnlineNumber,
      TextView detailTvPublisher, TextView detailTvScore, MultiStateView gameMsvStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailFlowTab = detailFlowTab;
    this.detailLineChart = detailLineChart;
    this.detailRvGrid = detailRvGrid;
    this.detailTvName = detailTvName;
    this.detailTvOnlineNumber = detailTvOnlineNumber;
    this.detailTvPublisher = detailTvPublisher;
    this.detailTvScore = detailTvScore;
    this.gameMsvStateView = gameMsvStateView;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentVirtualGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing this layout id is what makes the base class return a binding of this type; the
   * caller's component replaces the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentVirtualGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualGameDetailBinding>inflateInternal(inflater, R.layout.fragment_virtual_game_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentVirtualGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualGameDetailBinding>inflateInternal(inflater, R.layout.fragment_virtual_game_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_virtual_game_detail instead of inflating a new
   * one.
   */
  public static FragmentVirtualGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirtualGameDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view really came from fragment_virtual_game_detail, since the
    // layout id chooses which binding type is built.
    return (FragmentVirtualGameDetailBinding)bind(component, view, R.layout.fragment_virtual_game_detail);
  }
}
