/*
 * Builds the concrete binding for activity_cdkey by walking the view tree once with mapBindings
 * into a 6-slot array: slot 0 is the root RelativeLayout, slot 1 the included toolbar binding, and
 * slots 2 to 5 the views in sViewsWithIds. The private constructor casts those slots into the
 * parent's fields, registers the toolbar as a contained binding and requests the first pass. The
 * layout has no expressions, so mDirtyFlags only records that a rebind is pending, and
 * invalidation, lifecycle owner and execution are passed on to the toolbar binding.
 */
package com.ralrora.stmbuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.databinding.library.baseAdapters.BR;

public class ActivityCdkeyBindingImpl extends ActivityCdkeyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count given to mapBindings; the include under slot 0 tagged
        // view_layout_toolbar fills slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the constructor's casts; for example can_content_view
        // at 5 becomes canContentView.
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.tv_tip, 2);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdkey_crl_refresh, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdkey_msv_stateView, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.can_content_view, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCdkeyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCdkeyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable slot, id 0, which onFieldChange routes to the toolbar
        // handler; a view of the wrong type at any slot fails its cast.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[4]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.cdkeyToolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending toolbar bit is folded into the full
                // refresh: 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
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
        // A pending rebind in the toolbar alone is enough to report true, even when this binding's
        // flags are 0.
        if (cdkeyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cdkeyToolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all sets bit 0; a change to a single property of the toolbar is ignored and
        // returns false.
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
            // Flags are cleared first; the only remaining work is the toolbar's own pass.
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
