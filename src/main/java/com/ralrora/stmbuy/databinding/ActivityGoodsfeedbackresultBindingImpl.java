/*
 * Binds the goods feedback result layout to typed fields and keeps its included toolbar in step.
 * mapBindings fills a 12-slot array from the static tables, and the private constructor casts each
 * slot into the superclass fields. After that, the dirty-flag methods only track the toolbar,
 * since the layout has no variables. The toolbar is wired up by invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings, each forwarding to it after handling this binding's own
 * flags under the lock.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.android.databinding.library.baseAdapters.BR;

public class ActivityGoodsfeedbackresultBindingImpl extends ActivityGoodsfeedbackresultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, 1 is the toolbar include, and 2 to 11 come from the id table,
        // for a total of 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares that the view at slot 0 contains the toolbar include, whose binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // The list is registered under slot 11 and cast from bindings[11] in the constructor; the
        // two must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.result_msv_stateView, 2);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.result_tv_order, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.result_tv_date, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.result_fl_icon, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.result_iv_icon, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.result_tv_name, 7);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.result_tv_price, 8);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.result_tv_count, 9);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.result_tv_state, 10);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.result_rv_content, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGoodsfeedbackresultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed here must match the slot count used when building sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsfeedbackresultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that was used to locate the root during mapping, now that the view
        // is held in a field.
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container so the toolbar's change events arrive
        // at onFieldChange.
        setContainedBinding(this.resultToolbar);
        setRootTag(root);
        // Starts with everything marked dirty so the first bind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag; with no variables it only serves to mark this binding
                // as needing a pass.
                mDirtyFlags = 0x2L;
        }
        // The toolbar tracks its own dirtiness, so it is invalidated as well.
        resultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true if either this binding or the toolbar has work pending.
        if (resultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        resultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeResultToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding ResultToolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the toolbar flag 0x1; any other field id is ignored.
            case BR._all: {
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
            // Cleared before the toolbar pass, so a change made during that pass sets the flag
            // again.
            mDirtyFlags = 0;
        }
        // The only binding work is rebinding the included toolbar.
        executeBindingsOn(resultToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
