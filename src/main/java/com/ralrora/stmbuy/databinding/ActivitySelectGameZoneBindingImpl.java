/*
 * Binds a layout made of an included toolbar, a state view, reset and submit text views and a
 * recycler view, and keeps that toolbar in step with this binding. The constructor maps the
 * inflated tree into a six-slot array, hands the typed views to the base class, links the toolbar
 * as a child and marks everything dirty. Each later invalidation, lifecycle owner and pending
 * check is forwarded to the toolbar. Because no variables of its own are bound, a rebind only
 * clears the flags and runs the toolbar's own bindings.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySelectGameZoneBindingImpl extends ActivitySelectGameZoneBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, index 1 the included toolbar, and 2 to 5 the views found
        // by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits directly under the root (slot 0) and receives binding slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.filter_msv_stateView, 2);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.filter_tv_reset, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.filter_tv_submit, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.filter_rv_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectGameZoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array at the indexes that sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectGameZoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the toolbar is local field 0, which is the id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar as a child binding so its rebind requests go through this binding.
        setContainedBinding(this.filterToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full invalidation and replaces the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        filterToolbar.invalidateAll();
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own set, pending toolbar work still counts as pending here.
        if (filterToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets lifecycle-aware values in the toolbar follow the same owner as this binding.
        filterToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterToolbar(ViewLayoutToolbarBinding FilterToolbar, int fieldId) {
        // Only field id 0 sets bit 0; returning true tells the base class to schedule a rebind,
        // and false leaves it idle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, ignoring the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, including the all-ones starting value, so afterwards
            // hasPendingBindings depends only on the toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(filterToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
