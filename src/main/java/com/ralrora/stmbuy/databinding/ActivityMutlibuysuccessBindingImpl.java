/*
 * Concrete binding for the activity_mutlibuysuccess layout: it walks the inflated tree once,
 * places each view in a numbered slot and hands the slots to the parent constructor as typed
 * fields. The layout has no variables or expressions, so its rebind pass only forwards pending
 * work to the nested toolbar binding. Dirty bits in mDirtyFlags, guarded by the object lock,
 * record whether the toolbar changed or a full refresh was requested.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.databinding.library.baseAdapters.BR;
import com.ralrora.stmbuy.R;

public class ActivityMutlibuysuccessBindingImpl extends ActivityMutlibuysuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: index 0 is the root, index 1 is the included toolbar, and indices 2 to
        // 13 are the views given ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.success_msv_stateView, 2);
        sViewsWithIds.put(R.id.success_iv_state, 3);
        sViewsWithIds.put(R.id.success_tv_state, 4);
        sViewsWithIds.put(R.id.success_tv_real_pay, 5);
        sViewsWithIds.put(R.id.success_tv_total_number, 6);
        sViewsWithIds.put(R.id.success_tv_consign_number, 7);
        sViewsWithIds.put(R.id.success_tv_self_number, 8);
        sViewsWithIds.put(R.id.success_tv_discount, 9);
        sViewsWithIds.put(R.id.success_tv_error, 10);
        sViewsWithIds.put(R.id.success_tv_buy, 11);
        sViewsWithIds.put(R.id.success_tv_look_self_trade, 12);
        sViewsWithIds.put(R.id.success_tv_stmbuy_stock, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMutlibuysuccessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array by walking root, using the include table and the id
        // map to choose each view's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMutlibuysuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one watched field, used by the toolbar at local id 0. The slot numbers
        // below must match the id map in the static block.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (com.ralrora.stmbuy.view.StateButton) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.ralrora.stmbuy.view.StateButton) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // Registering the toolbar lets its change notifications arrive through onFieldChange with
        // local id 0.
        setContainedBinding(this.successToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag with no variable behind it, which marks a full
                // refresh. The toolbar bit is not needed, because the toolbar is invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        successToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar also counts, so callers see work whenever either
        // binding has some.
        if (successToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        successToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSuccessToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuccessToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding SuccessToolbar, int fieldId) {
        // Only a whole-object change marks the toolbar dirty. A notification for a single property
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared before the toolbar runs, so a change that arrives during the
            // toolbar run leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(successToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): successToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
