/*
 * Connects an inflated activity_getcdkey layout to the typed fields of ActivityGetcdkeyBinding.
 * Its only dynamic part is the included toolbar binding, because the layout declares no variables
 * or expressions of its own. The constructor maps the view tree into 9 slots, passes them to the
 * superclass, and marks everything dirty. After that, invalidation, pending-state checks,
 * lifecycle and execution are forwarded to the toolbar. Dirty bits are 0x1 for a toolbar change
 * and 0x2 for a full invalidate.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityGetcdkeyBindingImpl extends ActivityGetcdkeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: the root is 0, the included toolbar is 1, and the views found by ID fill 2
        // to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar layout is included directly under the root (index 0), and its binding goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdkey_msv_stateView, 2);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdkey_ll_message, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdkey_tv_type, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdkey_tv_contact, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdkey_tv_contact_now, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdk_tv_copy, 7);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdkey_tv_info, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGetcdkeyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 9 slots described by the tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGetcdkeyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means one observed field, the toolbar binding with local id 0.
        // The casts follow the superclass parameter order, not slot order; for example, cdkTvCopy
        // comes from slot 7.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Makes the toolbar a contained binding so it runs as part of this binding.
        setContainedBinding(this.cdkeyToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass also runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only full-invalidate bit, because this binding has no variables.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated directly instead of through bit 0x1.
        cdkeyToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending for this binding.
        if (cdkeyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and every id is reported
        // as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so the toolbar's observers follow the same lifecycle.
        this.cdkeyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCdkeyToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCdkeyToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding CdkeyToolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty (0x1); other ids return false as unhandled.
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
        // With no expressions of its own, executing only clears the flags under the lock and then
        // runs the toolbar's bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cdkeyToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cdkeyToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
