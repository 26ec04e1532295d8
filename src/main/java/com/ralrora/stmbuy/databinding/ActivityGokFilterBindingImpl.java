/*
 * Connects an inflated activity_gok_filter layout to ActivityGokFilterBinding's fields. The layout
 * has no variables or expressions, so all dynamic behaviour is delegated to the included toolbar
 * binding. The constructor maps 7 slots, attaches the toolbar as a contained binding, and
 * invalidates everything. After that, execution only clears the flags and runs the toolbar. Dirty
 * bits are 0x1 for a toolbar change and 0x2 for a full invalidate.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityGokFilterBindingImpl extends ActivityGokFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the toolbar include at 1, and the ID-only views at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included under the root (index 0), and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.filter_msv_stateView, 2);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.filter_rv_type, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.filter_rv_content, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.filter_tv_reset, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.filter_tv_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGokFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-element array from the two tables above in a single walk of the
        // view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGokFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field (the toolbar, local id 0). The slots are cast in superclass parameter
        // order; for example, filterRvContent comes from slot 4 and filterRvType from slot 3.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Making the toolbar a contained binding ties its execution to this binding.
        setContainedBinding(this.filterToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so that the first pass runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full invalidate; the toolbar needs no bit because it is invalidated
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        filterToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar also makes this binding report pending work.
        if (filterToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same lifecycle owner so its observers stop and start with this
        // binding.
        this.filterToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding FilterToolbar, int fieldId) {
        // A toolbar change with field id 0 sets bit 0x1 and is reported as handled; other ids are
        // not.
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
        // Clearing the flags under the lock is the only work of this binding's own; the toolbar's
        // bindings follow.
        synchronized(this) {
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
