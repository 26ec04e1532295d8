/*
 * Binding for fragment_mainmine that routes every click target to one MineClick handler. The
 * constructor maps the view tree into a 30-slot array, takes views out by index, clears their
 * tags, marks the binding dirty and requests a rebind. setMineClick stores the handler and sets
 * dirty bit 0x1. executeBindings then takes and clears the bits under the lock and, when bit 0x1
 * or 0x2 is set, puts one shared listener on twenty-one views. That listener is null when no
 * handler is present. Each click reaches MineClick.viewClick with the clicked view, so the handler
 * must tell targets apart by the view it receives.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentMainmineBindingImpl extends FragmentMainmineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives slots 22 to 29 to views that are found by id and need no listener. Slots 0 to 21 hold
   * the root and the click targets that the constructor reads.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mine_msv_stateView, 22);
    sViewsWithIds.put(R.id.mine_iv_head, 23);
    sViewsWithIds.put(R.id.mine_tv_userName, 24);
    sViewsWithIds.put(R.id.mine_tv_userScore, 25);
    sViewsWithIds.put(R.id.mine_tv_balance, 26);
    sViewsWithIds.put(R.id.mine_tv_collection, 27);
    sViewsWithIds.put(R.id.mine_iv_buy, 28);
    sViewsWithIds.put(R.id.mine_iv_sell, 29);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Slot 16 is a click target with no public field in the base class. It is kept here so
   * executeBindings can still set its listener.
   */
  @NonNull
  private final com.ralrora.stmbuy.view.badge.BGABadgeTextView mboundView16;
  // listeners
  private OnClickListenerImpl mMineClickOnClickListener;

  public FragmentMainmineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the array size: slots 0 to 29 cover the root, 21 click targets and the 8 id-only
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to the type of the matching base-class parameter. The index order here must
   * stay in step with the slot numbers given to sViewsWithIds and the layout.
   */
  private FragmentMainmineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatImageButton) bindings[1]
        , (com.ralrora.stmbuy.view.badge.BGABadgeImageView) bindings[28]
        , (android.widget.ImageView) bindings[23]
        , (com.ralrora.stmbuy.view.badge.BGABadgeImageView) bindings[29]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (com.kennyc.view.MultiStateView) bindings[22]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[18]
        , (android.widget.TextView) bindings[26]
        , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[15]
        , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[8]
        , (android.widget.TextView) bindings[27]
        , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[7]
        , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[20]
        , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[19]
        , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[11]
        , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[6]
        , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[12]
        , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[14]
        , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[21]
        , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[17]
        , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[13]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[2]
        , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[5]
        );
    // Slot 0 is the layout root.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tag is cleared on each view that receives a listener. The id-only views in slots 22 to
    // 29 are left unchanged.
    this.mboundView0.setTag(null);
    this.mboundView16 = (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mineIbMessage.setTag(null);
    this.mineLlBuy.setTag(null);
    this.mineLlSell.setTag(null);
    this.mineRlBalance.setTag(null);
    this.mineRlCollection.setTag(null);
    this.mineTvAccountManage.setTag(null);
    this.mineTvBuyAccount.setTag(null);
    this.mineTvCdkey.setTag(null);
    this.mineTvCoupon.setTag(null);
    this.mineTvFeedback.setTag(null);
    this.mineTvHelp.setTag(null);
    this.mineTvPrivateTrade.setTag(null);
    this.mineTvRecord.setTag(null);
    this.mineTvScore.setTag(null);
    this.mineTvSellAccount.setTag(null);
    this.mineTvSetting.setTag(null);
    this.mineTvSteamSetting.setTag(null);
    this.mineTvStock.setTag(null);
    this.mineTvUserSgin.setTag(null);
    this.mineTvWantbuy.setTag(null);
    // Stores this binding on the root, so a later bind on the same view can find it.
    setRootTag(root);
    // Forces a first binding pass, so the click targets get their listeners, or null ones, even if
    // setMineClick is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops the all-ones starting value and leaves only bit
        // 0x2, the "rebind everything" bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Reads the flags under the same lock the writers use. Any set bit means executeBindings has not
   * yet consumed a change.
   */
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
    // 20 is the same id passed to notifyPropertyChanged for mineClick. Any other id returns false
    // and leaves the binding untouched.
    if (20 == variableId) {
      setMineClick((com.ralrora.stmbuy.fragment.main.click.MineClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMineClick(@Nullable com.ralrora.stmbuy.fragment.main.click.MineClick MineClick) {
    this.mMineClick = MineClick;
    synchronized(this) {
      // ORs so that a pending 0x2 from invalidateAll is kept. For example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified before the rebind is requested, so they see the new value before the
    // listeners change.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and clears them together under the lock. A setMineClick
      // during binding then sets fresh bits and triggers another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the handler once, so both blocks below use the same value even if it changes midway.
    com.ralrora.stmbuy.fragment.main.click.MineClick mineClickAndroidDatabindingX = mMineClick;
    android.view.View.OnClickListener mineClickAndroidDatabindingXOnClickListener = null;
    // Mask 0x3 covers the handler bit and the full-rebind bit. After the constructor the flags are
    // 0x2, and 0x2 & 0x3 = 2 ≠ 0, so this block runs.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null handler the listener stays null, and the second block then clears the listener
      // on every click target.
      if (mineClickAndroidDatabindingX != null) {
        // read mineClick::viewClick
        mineClickAndroidDatabindingXOnClickListener = (((mMineClickOnClickListener == null) ? (mMineClickOnClickListener = new OnClickListenerImpl()) : mMineClickOnClickListener).setValue(mineClickAndroidDatabindingX));
      }
    }
    // Same mask as above, so listeners are written only in the passes where the handler was
    // evaluated.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView16.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineIbMessage.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineLlBuy.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineLlSell.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineRlBalance.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineRlCollection.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvAccountManage.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvBuyAccount.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvCdkey.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvCoupon.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvFeedback.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvHelp.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvPrivateTrade.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvRecord.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvScore.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvSellAccount.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvSetting.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvSteamSetting.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvStock.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvUserSgin.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
      this.mineTvWantbuy.setOnClickListener(mineClickAndroidDatabindingXOnClickListener);
    }
  }

  /**
   * No observable fields are tracked (the local field count passed up is 0), so a field change
   * never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Handler that receives the clicks; it is swapped on each rebind through setValue.
     */
    private com.ralrora.stmbuy.fragment.main.click.MineClick value;
    /**
     * Returns null for a null handler, so the caller sets a null listener and no view holds a
     * listener without a target.
     */
    public OnClickListenerImpl setValue(com.ralrora.stmbuy.fragment.main.click.MineClick value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Forwards the click unchanged. value is non-null whenever this listener is attached,
      // because setValue only returns this for a non-null handler.
      this.value.viewClick(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mineClick
      flag 1 (0x2L): null
    flag mapping end*/
}
