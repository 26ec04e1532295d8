/*
 * Concrete binding for the coupon layout, which has no variables and one included toolbar layout.
 * The constructor maps the view tree into a five-slot array holding the root, the toolbar binding
 * and three id views, then passes those slots to the superclass and registers the toolbar as a
 * contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on the toolbar binding, so its state follows this one. mDirtyFlags, read and written
 * under synchronized(this), records pending work.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityCouponBindingImpl extends ActivityCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root, index 1 receives the include placed inside slot 0, and
        // indexes 2 to 4 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Maps each view id to its slot in the bindings array; these views only become fields and
        // carry no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_msv_stateView, 2);
        sViewsWithIds.put(R.id.coupon_tl_tablayout, 3);
        sViewsWithIds.put(R.id.coupon_vp_viewpager, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCouponBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCouponBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding at local field
        // id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (com.flyco.tablayout.CommonTabLayout) bindings[3]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (com.ralrora.stmbuy.view.NoScrollViewPager) bindings[4]
            );
        // Makes this binding the toolbar's container so that the toolbar's rebinds run through
        // this binding.
        setContainedBinding(this.couponToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which also makes the toolbar bind once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with flag 1 (0x2) alone instead of OR-ing it in.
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
        // Pending work in the toolbar counts as pending here even when this binding has no flags
        // set.
        if (couponToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        couponToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered in the constructor; any other id
                // is ignored and returns false.
                return onChangeCouponToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding CouponToolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the toolbar sets flag 0 (0x1); any other id returns false and
            // triggers no rebind.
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
        synchronized(this) {
            // No expression reads the flags, so they are simply cleared before the toolbar runs
            // its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(couponToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing; this layout declares no
        // variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
