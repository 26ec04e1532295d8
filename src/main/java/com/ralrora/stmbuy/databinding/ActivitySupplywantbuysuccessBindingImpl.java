/*
 * Builds the concrete ActivitySupplywantbuysuccessBinding, which binds no variables of its own.
 * All its views are only located in the inflated tree and handed to the base class. Its bitmask
 * tracks just the included toolbar. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are therefore all passed on to that toolbar binding.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Index scheme for the bindings array: 0 is the root, 1 is the toolbar include, and 2 to 11 are
 * id-only views.
 */
public class ActivitySupplywantbuysuccessBindingImpl extends ActivitySupplywantbuysuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 12-entry array receives the view_layout_toolbar include's binding rather
        // than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_layout_toolbar});
        // The ten ids here fill slots 2 to 11; mapBindings places each matching view at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.success_msv_stateView, 2);
        sViewsWithIds.put(R.id.success_iv_state, 3);
        sViewsWithIds.put(R.id.success_tv_state, 4);
        sViewsWithIds.put(R.id.success_tv_info, 5);
        sViewsWithIds.put(R.id.success_tv_price, 6);
        sViewsWithIds.put(R.id.success_tv_number, 7);
        sViewsWithIds.put(R.id.success_tv_income, 8);
        sViewsWithIds.put(R.id.success_tv_fee, 9);
        sViewsWithIds.put(R.id.success_tv_result, 10);
        sViewsWithIds.put(R.id.success_tv_look_record, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bit 0x1: successToolbar changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1;

    public ActivitySupplywantbuysuccessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySupplywantbuysuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the slot numbers: slot
        // 3 (success_iv_state) goes first and slot 2 (the MultiStateView) second.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.successToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, which here only runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x2 only forces a pass; nothing reads it beyond the
                // nonzero check in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        successToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any dirty bit is set or the toolbar still has bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (successToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables.
            return variableSet;
    }

    /**
     * Passes the owner on so the included toolbar observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        successToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding; any other id is untracked and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSuccessToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuccessToolbar(ViewLayoutToolbarBinding SuccessToolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit and returns true, which lets the base class schedule
        // a rebind; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing here depends on the mask, so it is cleared without being read, inside the lock
        // so a concurrent change is not half-seen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // All remaining binding work belongs to the toolbar.
        executeBindingsOn(successToolbar);
    }
}
