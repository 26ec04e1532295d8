/*
 * Declares the typed view references for the activity_scan layout: a camera preview, a scan-line
 * image, four mask images, a multi-state view, a crop-area container and the included toolbar's
 * binding. The references are final and assigned once by the constructor, which is called by a
 * concrete subclass. The static inflate and bind overloads pass R.layout.activity_scan to the base
 * class's inflateInternal and bind. Overloads without a component parameter fall back to
 * DataBindingUtil's default component.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.yanzhenjie.zbar.camera.CameraPreview;

public abstract class ActivityScanBinding extends ViewDataBinding {
  public final CameraPreview scanCamera;

  public final ImageView scanIvLine;

  public final ImageView scanIvMaskbottom;

  public final ImageView scanIvMaskleft;

  public final ImageView scanIvMaskright;

  public final ImageView scanIvMasktop;

  public final MultiStateView scanMsvStateView;

  public final RelativeLayout scanRlCropview;

  /**
   * This is the included toolbar layout's own binding, not a View.
   */
  public final ViewLayoutToolbarBinding scanToolbar;

  /**
   * _localFieldCount is forwarded to the base class as the number of observed fields.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraPreview scanCamera, ImageView scanIvLine, ImageView scanIvMaskbottom,
      ImageView scanIvMaskleft, ImageView scanIvMaskright, ImageView scanIvMasktop,
      MultiStateView scanMsvStateView, RelativeLayout scanRlCropview,
      ViewLayoutToolbarBinding scanToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanCamera = scanCamera;
    this.scanIvLine = scanIvLine;
    this.scanIvMaskbottom = scanIvMaskbottom;
    this.scanIvMaskleft = scanIvMaskleft;
    this.scanIvMaskright = scanIvMaskright;
    this.scanIvMasktop = scanIvMasktop;
    this.scanMsvStateView = scanMsvStateView;
    this.scanRlCropview = scanRlCropview;
    this.scanToolbar = scanToolbar;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the inflated view is not
   * added to it.
   */
  public static ActivityScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  public static ActivityScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(View view, Object component) {
    // Binds an already-inflated view against the activity_scan layout id and casts the result to
    // this type.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
