/*
 * Gives typed access to the activity_welcome layout: an ImageView, a LinearLayout and two
 * TextViews, with no included binding. The static inflate and bind methods pass this layout id to
 * the ViewDataBinding helpers, and the overloads without a component first add
 * DataBindingUtil.getDefaultComponent(). The concrete subclass hands the found views to the
 * protected constructor, which stores them in final fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public abstract class ActivityWelcomeBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView welcomeIvCover;

  @NonNull
  public final LinearLayout welcomeLlSkip;

  @NonNull
  public final TextView welcomeTvIcon;

  @NonNull
  public final TextView welcomeTvSkip;

  /**
   * The subclass passes 0 as _localFieldCount, because this layout has nothing to observe. The
   * four views are stored as given.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView welcomeIvCover, LinearLayout welcomeLlSkip, TextView welcomeTvIcon,
      TextView welcomeTvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeIvCover = welcomeIvCover;
    this.welcomeLlSkip = welcomeLlSkip;
    this.welcomeTvIcon = welcomeTvIcon;
    this.welcomeTvSkip = welcomeTvSkip;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true, and uses the default component.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so the result always wraps activity_welcome.
    return (ActivityWelcomeBinding)ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and attachToRoot false; the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityWelcomeBinding)ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, bindingComponent);
  }

  /**
   * Binds over views already inflated from activity_welcome, for example after setContentView.
   */
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    return (ActivityWelcomeBinding)bind(bindingComponent, view, R.layout.activity_welcome);
  }
}
