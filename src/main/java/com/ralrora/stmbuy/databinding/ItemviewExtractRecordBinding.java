/*
 * Declares the typed handle for the itemview_extract_record layout, with five text views exposed
 * as fields. A subclass passes them to the constructor in alphabetical field-name order. The
 * inflate and bind factories all call the base class's inflateInternal or bind with this layout's
 * id and cast the result. Overloads without a component argument substitute DataBindingUtil's
 * default component.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Binding for the itemview_extract_record layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class ItemviewExtractRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView erTvDate;

  @NonNull
  public final TextView erTvDesc;

  @NonNull
  public final TextView erTvFee;

  @NonNull
  public final TextView erTvMoney;

  @NonNull
  public final TextView erTvTitle;

  /**
   * Parameters run in field-name order. ItemviewExtractRecordBindingImpl relies on that order, so
   * swapping two of these TextView parameters would attach the wrong views without any error.
   */
  protected ItemviewExtractRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView erTvDate,
      TextView erTvDesc,
      TextView erTvFee,
      TextView erTvMoney,
      TextView erTvTitle) {
    // The subclass passes 0 local fields, which is why it never needs to handle a field change.
    super(_bindingComponent, _root, _localFieldCount);
    this.erTvDate = erTvDate;
    this.erTvDesc = erTvDesc;
    this.erTvFee = erTvFee;
    this.erTvMoney = erTvMoney;
    this.erTvTitle = erTvTitle;
  }

  @NonNull
  public static ItemviewExtractRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater. With attachToRoot false, the returned root
    // is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewExtractRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemviewExtractRecordBinding)ViewDataBinding.<ItemviewExtractRecordBinding>inflateInternal(inflater, R.layout.itemview_extract_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemviewExtractRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewExtractRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller places the view later.
    return (ItemviewExtractRecordBinding)ViewDataBinding.<ItemviewExtractRecordBinding>inflateInternal(inflater, R.layout.itemview_extract_record, null, false, bindingComponent);
  }

  public static ItemviewExtractRecordBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated. The overload below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewExtractRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a itemview_extract_record layout, or the cast fails.
    return (ItemviewExtractRecordBinding)bind(bindingComponent, view, R.layout.itemview_extract_record);
  }
}
