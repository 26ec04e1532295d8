/*
 * Concrete binding for activity_wantbuysuccess. mapBindings fills ten slots: the root
 * RelativeLayout at 0, the toolbar binding at 1, and the id-mapped views at 2 to 9. The
 * constructor passes these to the parent in parameter order. mDirtyFlags keeps bit 0 for a toolbar
 * change and bit 1 for a full invalidation. executeBindings clears the mask and runs the toolbar's
 * bindings, since this class binds no expressions of its own. Invalidation, the pending check and
 * the lifecycle owner are passed on to the toolbar.
 */
package com.ralrora.stmbuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityWantbuysuccessBindingImpl extends ActivityWantbuysuccessBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots. The include tagged view_layout_toolbar sits under the root at
        // slot 0, and its binding is stored at slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_layout_toolbar});
        // Maps view ids to slots. For example, success_iv_state is mapped to 3, which is why
        // bindings[3] is the first argument passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.success_msv_stateView, 2);
        sViewsWithIds.put(R.id.success_iv_state, 3);
        sViewsWithIds.put(R.id.success_tv_state, 4);
        sViewsWithIds.put(R.id.success_tv_price, 5);
        sViewsWithIds.put(R.id.success_tv_number, 6);
        sViewsWithIds.put(R.id.success_tv_payPrice, 7);
        sViewsWithIds.put(R.id.success_tv_info, 8);
        sViewsWithIds.put(R.id.success_tv_result, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityWantbuysuccessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the root, the toolbar and eight views found by id, so the top index
        // is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWantbuysuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, for the toolbar. The argument order follows the
        // parent's parameters: successTvInfo comes from bindings[8] and successTvState from
        // bindings[4].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's mapping tag before the toolbar is registered. Nothing in this
        // constructor reads the tag again.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a contained binding, so its rebind requests pass through this
        // one.
        setContainedBinding(this.successToolbar);
        // Stores this binding on the root view, so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidation bit. Assigning it replaces any earlier value,
                // including a pending toolbar bit.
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
        // Pending work in the toolbar counts as pending here too, even when this mask is empty.
        if (successToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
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
                // Local field 0, the toolbar, is the only field observed; any other id is ignored.
                return onChangeSuccessToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuccessToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding SuccessToolbar, int fieldId) {
        // Only fieldId 0 marks bit 0 and returns true to request a rebind.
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
            // The mask is cleared before the toolbar pass, so changes raised during that pass stay
            // pending for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(successToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId, returning true, and keeps nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): successToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
