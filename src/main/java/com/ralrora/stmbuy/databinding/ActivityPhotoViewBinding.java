/*
 * Gives typed access to the three views of the activity_photo_view layout, either by inflating the
 * layout fresh or by binding a root view that is already inflated. The three-argument and
 * one-argument inflate methods and the one-argument bind fill in the library's default binding
 * component, then delegate to their deprecated overloads, which pass the layout id to
 * ViewDataBinding. The concrete subclass hands the views to the protected constructor, so the
 * public fields are final and set once.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Binding for the activity_photo_view layout: the full-screen photo pager, its back button and page
 * indicator.
 */
public abstract class ActivityPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoIvBack;

  @NonNull
  public final ViewPager photoViewpager;

  @NonNull
  public final TextView tvIndicator;

  /**
   * Takes views the subclass has already found; the local field count tells the base class how
   * many observable objects it tracks.
   */
  protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoIvBack, ViewPager photoViewpager, TextView tvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoIvBack = photoIvBack;
    this.photoViewpager = photoViewpager;
    this.tvIndicator = tvIndicator;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the parent; with false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPhotoViewBinding)ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root comes back unattached and without parent layout parameters.
    return (ActivityPhotoViewBinding)ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, null, false, bindingComponent);
  }

  public static ActivityPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_photo_view layout, or the cast fails.
    return (ActivityPhotoViewBinding)bind(bindingComponent, view, R.layout.activity_photo_view);
  }
}
