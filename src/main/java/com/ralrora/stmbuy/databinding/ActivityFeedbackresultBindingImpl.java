/*
 * Fills the feedback-result view fields and keeps its included toolbar binding up to date. Two
 * static tables assign each view to one of eleven slots. The public constructor runs mapBindings
 * over the root, and the private constructor casts each slot into the parent's fields in
 * declaration order. The layout has no variables, so the dirty flags in mDirtyFlags only track the
 * toolbar (flag 0) and a full invalidate (flag 1). Rebinding just executes the toolbar's pending
 * work.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityFeedbackresultBindingImpl extends ActivityFeedbackresultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 covers slot 0 (root), slot 1 (toolbar include) and slots 2 to 10 for views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Slot numbers here decide the constructor casts. For example, result_et_content maps to
        // 10, so bindings[10] becomes the EditText passed first to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_msv_stateView, 2);
        sViewsWithIds.put(R.id.result_sv_scroll, 3);
        sViewsWithIds.put(R.id.result_tv_order, 4);
        sViewsWithIds.put(R.id.result_tv_date, 5);
        sViewsWithIds.put(R.id.result_rv_content, 6);
        sViewsWithIds.put(R.id.result_ll_bottom, 7);
        sViewsWithIds.put(R.id.result_tv_line, 8);
        sViewsWithIds.put(R.id.result_tv_submit, 9);
        sViewsWithIds.put(R.id.result_et_content, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFeedbackresultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[11] indexed by the slot numbers in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackresultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (id 0) is reserved for the toolbar binding registered below.
        // The argument order follows the parent's field order, not the slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is the only bound view without an id. Its reference is kept here, and its tag
        // is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Without this call, changes inside the toolbar binding would not reach onFieldChange.
        setContainedBinding(this.resultToolbar);
        setRootTag(root);
        // Starts with all flags set so the first frame binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-invalidate bit. The toolbar's own state is reset on
                // the next line.
                mDirtyFlags = 0x2L;
        }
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
        // The result also counts the included toolbar, since its bindings run as part of this one.
        if (resultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe LiveData tied to this lifecycle.
        resultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is registered, so any other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeResultToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultToolbar(ViewLayoutToolbarBinding ResultToolbar, int fieldId) {
        // Field id 0 stands for the toolbar binding object as a whole. Other field ids are not
        // tracked here.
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
        synchronized(this) {
            // The flags are cleared under the lock first, so a change arriving during the toolbar
            // bind sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(resultToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
