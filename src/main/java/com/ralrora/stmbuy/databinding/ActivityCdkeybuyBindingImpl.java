/*
 * Binds the Cdkeybuy activity layout. The constructor maps the inflated view tree into a 21-slot
 * array, hands the typed views to the parent class and registers the included toolbar binding as
 * the one observed local field. Setting a click handler through setBuyClick or setVariable sets a
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits and installs
 * one shared listener on two text views. Invalidation, pending-binding checks and the lifecycle
 * owner are passed on to the toolbar binding, so both rebind together.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityCdkeybuyBindingImpl extends ActivityCdkeybuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout at index 0 includes view_layout_toolbar, and that binding fills slot 3 of the
        // bindings array; 21 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_layout_toolbar});
        // Views that have ids but no binding expressions get fixed slots 4 to 20. The constructor
        // casts each slot to its view type, so a changed index here must also change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buy_rl_bottom, 4);
        sViewsWithIds.put(R.id.buy_tv_payPrice, 5);
        sViewsWithIds.put(R.id.buy_msv_stateView, 6);
        sViewsWithIds.put(R.id.buy_fl_icon, 7);
        sViewsWithIds.put(R.id.buy_iv_icon, 8);
        sViewsWithIds.put(R.id.buy_iv_type, 9);
        sViewsWithIds.put(R.id.buy_tv_name, 10);
        sViewsWithIds.put(R.id.buy_tv_price, 11);
        sViewsWithIds.put(R.id.buy_tv_oldPrice, 12);
        sViewsWithIds.put(R.id.buy_tv_priceTips, 13);
        sViewsWithIds.put(R.id.buy_et_price, 14);
        sViewsWithIds.put(R.id.buy_tv_number, 15);
        sViewsWithIds.put(R.id.buy_et_number, 16);
        sViewsWithIds.put(R.id.buy_tv_totalPrice, 17);
        sViewsWithIds.put(R.id.buy_tv_commission, 18);
        sViewsWithIds.put(R.id.buy_et_qq, 19);
        sViewsWithIds.put(R.id.buy_et_phone, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mBuyClickViewClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills 21 entries (the root, the tagged views, the
     * include and the id table above) before the private constructor reads them.
     */
    public ActivityCdkeybuyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCdkeybuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserved for observing the included toolbar binding.
        // Slots 1 and 2 hold the two text views that get click listeners, and slot 3 holds the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.FrameLayout) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (com.kennyc.view.MultiStateView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (me.codeboy.android.aligntextview.CBAlignTextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // Registers the toolbar binding as local field 0, so its change notifications reach
        // onFieldChange and set dirty bit 0x1.
        setContainedBinding(this.buyToolbar);
        // Clearing the tags on the tagged views and the root drops the markers mapBindings used to
        // find them; setRootTag then attaches this binding to the root view.
        this.buyTvCoupon.setTag(null);
        this.buyTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so listener state is set even if setBuyClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 alone means everything must be re-evaluated; it replaces the all-ones start
        // value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated too, so it rebinds in the same pass through
        // executeBindingsOn.
        buyToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or if the included toolbar still has
        // pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 is accepted and routed to setBuyClick. Any other id returns false, so
        // callers can tell that the variable does not belong to this layout. An object of the
        // wrong type for id 7 fails at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setBuyClick((com.ralrora.stmbuy.activity.buy.click.CdkeyBuyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuyClick(@Nullable com.ralrora.stmbuy.activity.buy.click.CdkeyBuyClick BuyClick) {
        // executeBindings reads mBuyClick after it snapshots the flags, so the new value is picked
        // up by the next pass.
        this.mBuyClick = BuyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 7, then schedules a rebind instead of updating the views
        // at once.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so both follow one lifecycle.
        buyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding registered in the constructor; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBuyToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuyToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding BuyToolbar, int fieldId) {
        // Only field id 0 on the toolbar sets bit 0x1 and returns true; other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // either lands in this snapshot or leaves a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.buy.click.CdkeyBuyClick buyClick = mBuyClick;
        android.view.View.OnClickListener buyClickViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers bit 0x2 (buyClick changed) and bit 0x4 (full invalidation). A
        // toolbar-only change gives 0x1 & 0x6 = 0 and leaves the click listeners alone. After
        // invalidateAll, 0x4 & 0x6 = 0x4, so the listeners are set.
        if ((dirtyFlags & 0x6L) != 0) {



                // One listener object is created lazily and reused across passes; only its target
                // is swapped. When buyClick is null the local stays null, and the next block
                // removes the listeners.
                if (buyClick != null) {
                    // read buyClick::viewClick
                    buyClickViewClickAndroidViewViewOnClickListener = (((mBuyClickViewClickAndroidViewViewOnClickListener == null) ? (mBuyClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBuyClickViewClickAndroidViewViewOnClickListener).setValue(buyClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one listener, so viewClick receives the clicked view and must tell
            // coupon from submit itself.
            this.buyTvCoupon.setOnClickListener(buyClickViewClickAndroidViewViewOnClickListener);
            this.buyTvSubmit.setOnClickListener(buyClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings on every pass, whatever the flags are.
        executeBindingsOn(buyToolbar);
    }
    /**
     * Forwards clicks to the CdkeyBuyClick held in value. setValue returns null for a null value,
     * so no listener is installed without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.buy.click.CdkeyBuyClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.buy.click.CdkeyBuyClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In the shown flow setValue is only called with a non-null buyClick, so value is set
            // whenever this listener is installed.
            this.value.viewClick(arg0); 
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it with 0x4. The
     * mapping below lists which change each bit stands for.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyToolbar
        flag 1 (0x2L): buyClick
        flag 2 (0x4L): null
    flag mapping end*/
}
