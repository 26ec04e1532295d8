/*
 * Binding for fragment_mainstore that only exposes views. The constructor maps the tree into an
 * 11-slot array, made of the root plus ten views found by id, and passes slots 1 to 10 to the base
 * constructor. It then clears the root tag, stores itself on the root and invalidates.
 * executeBindings only clears the dirty bit, because no expression or variable needs updating.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentMainstoreBindingImpl extends FragmentMainstoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 10 are taken by id; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.store_rl_title_bar, 1);
    sViewsWithIds.put(R.id.area_iv_search, 2);
    sViewsWithIds.put(R.id.index_msv_stateView, 3);
    sViewsWithIds.put(R.id.index_crl_refresh, 4);
    sViewsWithIds.put(R.id.can_content_view, 5);
    sViewsWithIds.put(R.id.store_cvp_top_banner, 6);
    sViewsWithIds.put(R.id.store_tv_sec_title, 7);
    sViewsWithIds.put(R.id.store_cv_sec_kill, 8);
    sViewsWithIds.put(R.id.store_cvp_sec_banner, 9);
    sViewsWithIds.put(R.id.store_rv_game, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMainstoreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots are the root plus the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentMainstoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatImageButton) bindings[2]
        , (android.support.v4.widget.NestedScrollView) bindings[5]
        , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[4]
        , (com.kennyc.view.MultiStateView) bindings[3]
        , (com.ralrora.stmbuy.view.countdown.CountdownView) bindings[8]
        , (com.ralrora.stmbuy.view.cycle.CycleViewPager) bindings[9]
        , (com.ralrora.stmbuy.view.cycle.CycleViewPager) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[7]
        );
    // Slot 0 is the root LinearLayout, the only view here whose tag is cleared.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 stands for a full rebind. Assigning it also replaces the all-ones
        // starting value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No view depends on data, so a pass only resets the flags and hasPendingBindings then reports
   * false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist (the local field count is 0), so changes are always ignored.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
