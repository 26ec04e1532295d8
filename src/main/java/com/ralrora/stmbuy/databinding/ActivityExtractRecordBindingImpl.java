/*
 * Finds the layout's views once in the constructor: mapBindings walks the root into a five-slot
 * array, and the private constructor casts each slot into the parent's fields. The toolbar include
 * is registered as a contained binding and is the only observed local field. Dirty state lives in
 * mDirtyFlags, always read and written under synchronized(this). invalidateAll sets that state and
 * requests a rebind, and executeBindings clears it and forwards pending work to the toolbar. The
 * layout has no variables, so forwarding to the toolbar is the only binding work.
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
 * Index scheme for the bindings array: 0 is the root, 1 is the toolbar include, and 2 to 4 are
 * id-only views.
 */
public class ActivityExtractRecordBindingImpl extends ActivityExtractRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 must equal the array length passed to mapBindings. setIncludes(0, ...)
        // records that the include sits inside the view in slot 0 and that its binding goes to
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_layout_toolbar});
        // These views are found by id alone and have no expressions bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.er_refresh, 2);
        sViewsWithIds.put(R.id.er_state, 3);
        sViewsWithIds.put(R.id.er_rv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bit 0x1: erToolbar changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1;

    public ActivityExtractRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[5] from the view tree in one pass; the private constructor
        // only casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityExtractRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar binding, which is local field id 0, the only case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[3]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            );
        // Registers the toolbar binding as a child of this one before the first bind.
        setContainedBinding(this.erToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's locating tag is cleared, then setRootTag stores this binding on the root so
        // later lookups by view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs fully.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is replaced by the
                // full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so a full refresh also reaches the included layout.
        erToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has dirty bits or the toolbar has pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (erToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is ignored, so the result is true even for unknown
        // ids.
        boolean variableSet = true;
        // The layout declares no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        erToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false, so no rebind is scheduled for
        // it.
        switch (localFieldId) {
            case 0 :
                return onChangeErToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErToolbar(ViewLayoutToolbarBinding ErToolbar, int fieldId) {
        // Only field id 0 is treated as a change to the toolbar; changes reported for other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 and returning true tells the runtime a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no expression here depends on them.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings as part of this pass.
        executeBindingsOn(erToolbar);
    }
}
