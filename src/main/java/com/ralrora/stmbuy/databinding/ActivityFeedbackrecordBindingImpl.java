/*
 * Binds a layout with a RelativeLayout root and an included toolbar, and has no variables of its
 * own. The static tables tell mapBindings which of five slots each view goes into. The private
 * constructor passes those slots to the parent class, and the dirty-flag methods keep this binding
 * and its toolbar binding in step. mDirtyFlags is shared state guarded by synchronized(this), and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to the
 * toolbar.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityFeedbackrecordBindingImpl extends ActivityFeedbackrecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size of five must equal the count passed to mapBindings. Slot 0 (the root)
        // includes view_layout_toolbar, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Views located by id fill slots 2 to 4. These numbers must match the bindings[] indexes
        // cast in the private constructor; for example, slot 4 becomes the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_crl_refresh, 2);
        sViewsWithIds.put(R.id.record_msv_stateView, 3);
        sViewsWithIds.put(R.id.can_content_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFeedbackrecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[5] indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackrecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which setContainedBinding below fills
        // with the toolbar binding.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[2]
            , (com.kennyc.view.MultiStateView) bindings[3]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar makes its changes arrive at onFieldChange with localFieldId 0.
        setContainedBinding(this.recordToolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only flag 1, the full-invalidate bit, and drops a pending
                // toolbar flag. The toolbar is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        recordToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the toolbar counts too, so callers waiting for a settled UI also
        // wait on the include.
        if (recordToolbar.hasPendingBindings()) {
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
        recordToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordToolbar(ViewLayoutToolbarBinding RecordToolbar, int fieldId) {
        // Field id 0 means the whole toolbar binding changed. It sets flag 0 and returns true, so
        // the caller requests a rebind.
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
            // No views here depend on the flags, so clearing them is enough before the toolbar
            // executes its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(recordToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
