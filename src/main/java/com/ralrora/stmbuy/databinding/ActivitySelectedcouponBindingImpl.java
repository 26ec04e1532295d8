/*
 * Concrete binding for the selected-coupon layout: it maps the inflated tree into seven slots,
 * passes the typed views up to the abstract base and owns the included toolbar as a child binding.
 * The layout binds no variables, so its only state is mDirtyFlags. The constructor and
 * invalidateAll set the invalidate bit, a whole-object change in the toolbar sets bit 0, and
 * executeBindings clears both and runs the toolbar's own bindings. Lifecycle owners, invalidations
 * and pending checks are forwarded to the toolbar so parent and child stay in step.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySelectedcouponBindingImpl extends ActivitySelectedcouponBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included toolbar, and slots 2 to 6 the id-mapped views;
        // the size must match the 7 passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.coupon_rl_noCheck, 2);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.coupon_iv_noCheck, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.coupon_crl_refresh, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.coupon_msv_stateView, 5);
        // Mapped to slot 6, which the constructor passes as canContentView.
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.can_content_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectedcouponBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectedcouponBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6 goes first as the
        // recycler view and slot 1 last as the toolbar.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used while mapping; setRootTag then stores this binding on the root view
        // so a lookup from the view finds it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.couponToolbar);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass, which runs the toolbar's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        couponToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flags of its own set, pending toolbar work counts, so callers waiting on
        // this binding also wait on the child.
        if (couponToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets lifecycle-aware values in the toolbar follow the same owner as this binding.
        couponToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is watched; any other id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponToolbar(ViewLayoutToolbarBinding CouponToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting bit 0 lets the base class schedule a pass that
                    // reruns the toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing of this layout's own depends on the flags, so they are only cleared.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass instead of on the toolbar's own
        // schedule.
        executeBindingsOn(couponToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
