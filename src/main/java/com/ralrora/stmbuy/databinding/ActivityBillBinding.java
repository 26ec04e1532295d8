/*
 * Holds typed references to the views of the activity_bill layout and offers the static factories
 * that create or attach them. These views are two income and expenditure panels with icons and
 * text, a pie chart, a week and month radio group, a date label, a multi-state view and an
 * included toolbar binding. A concrete subclass finds the views and hands them to the protected
 * constructor, and each field is final from then on. Every inflate overload ends in
 * inflateInternal with R.layout.activity_bill, while bind wraps a view tree that already exists.
 * The layout declares no bindable variables.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;

public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout billFlExpenditureIcon;

  @NonNull
  public final FrameLayout billFlIncomeIcon;

  @NonNull
  public final ImageView billIvExpenditureIcon;

  @NonNull
  public final ImageView billIvIncomeIcon;

  @NonNull
  public final MultiStateView billMsvStateView;

  @NonNull
  public final PieChart billPcChart;

  @NonNull
  public final RadioGroup billRbGroup;

  @NonNull
  public final RadioButton billRbMonth;

  @NonNull
  public final RadioButton billRbWeek;

  /**
   * A nested binding for the included toolbar layout, not a view. The toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final ViewLayoutToolbarBinding billToolbar;

  @NonNull
  public final TextView billTvDate;

  @NonNull
  public final TextView billTvExpenditure;

  @NonNull
  public final TextView billTvExpenditureMax;

  @NonNull
  public final TextView billTvExpenditureName;

  @NonNull
  public final TextView billTvExtract;

  @NonNull
  public final TextView billTvIncome;

  @NonNull
  public final TextView billTvIncomeMax;

  @NonNull
  public final TextView billTvIncomeName;

  @NonNull
  public final TextView billTvRecharge;

  protected ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout billFlExpenditureIcon, FrameLayout billFlIncomeIcon, ImageView billIvExpenditureIcon,
      ImageView billIvIncomeIcon, MultiStateView billMsvStateView, PieChart billPcChart,
      RadioGroup billRbGroup, RadioButton billRbMonth, RadioButton billRbWeek,
      ViewLayoutToolbarBinding billToolbar, TextView billTvDate, TextView billTvExpenditure,
      TextView billTvExpenditureMax, TextView billTvExpenditureName, TextView billTvExtract,
      TextView billTvIncome, TextView billTvIncomeMax, TextView billTvIncomeName,
      TextView billTvRecharge) {
    // _localFieldCount tells the base class how many observable fields it must track. The concrete
    // subclass passes 1, which is the included toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.billFlExpenditureIcon = billFlExpenditureIcon;
    this.billFlIncomeIcon = billFlIncomeIcon;
    this.billIvExpenditureIcon = billIvExpenditureIcon;
    this.billIvIncomeIcon = billIvIncomeIcon;
    this.billMsvStateView = billMsvStateView;
    this.billPcChart = billPcChart;
    this.billRbGroup = billRbGroup;
    this.billRbMonth = billRbMonth;
    this.billRbWeek = billRbWeek;
    this.billToolbar = billToolbar;
    this.billTvDate = billTvDate;
    this.billTvExpenditure = billTvExpenditure;
    this.billTvExpenditureMax = billTvExpenditureMax;
    this.billTvExpenditureName = billTvExpenditureName;
    this.billTvExtract = billTvExtract;
    this.billTvIncome = billTvIncome;
    this.billTvIncomeMax = billTvIncomeMax;
    this.billTvIncomeName = billTvIncomeName;
    this.billTvRecharge = billTvRecharge;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which may be null if none was ever set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_bill and binds it in one step. When attachToParent is false,
    // parent only supplies layout parameters and the new root stays detached.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, null, false, component);
  }

  public static ActivityBillBinding bind(@NonNull View view) {
    // Binds with the default component. The view passed in must be the root of an inflated
    // activity_bill layout for the result to be an ActivityBillBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base class built a binding for R.layout.activity_bill.
    return (ActivityBillBinding)bind(component, view, R.layout.activity_bill);
  }
}
