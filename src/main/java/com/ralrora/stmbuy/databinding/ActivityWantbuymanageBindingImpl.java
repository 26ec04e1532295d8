/*
 * Concrete binding for activity_wantbuymanage. mapBindings fills four slots: the root LinearLayout
 * at 0, the toolbar binding at 1, the tab layout at 2 and the view pager at 3. The constructor
 * hands these to the parent in parameter order. mDirtyFlags uses bit 0 for a toolbar change and
 * bit 1 for a full invalidation. executeBindings only clears the mask and runs the toolbar's
 * bindings. Invalidation, the pending check and the lifecycle owner are passed on to the toolbar.
 */
package com.ralrora.stmbuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityWantbuymanageBindingImpl extends ActivityWantbuymanageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The root holds one include, view_layout_toolbar, whose binding goes
        // into slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_layout_toolbar});
        // manage_tl_tablayout is mapped to slot 2 and manage_vp_viewpager to slot 3, matching the
        // casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.manage_tl_tablayout, 2);
        sViewsWithIds.put(R.id.manage_vp_viewpager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityWantbuymanageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the IncludedLayouts size; the highest index used is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWantbuymanageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, for the toolbar. Slots are passed in parameter order:
        // 2, then 1, then 3.
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (com.ralrora.stmbuy.view.NoScrollViewPager) bindings[3]
            );
        // Makes the toolbar a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.manageToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used during mapping. setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-invalidation bit, and clears any pending toolbar bit.
                mDirtyFlags = 0x2L;
        }
        manageToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work if the toolbar alone has bindings waiting.
        if (manageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        manageToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeManageToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManageToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding ManageToolbar, int fieldId) {
        // fieldId 0 sets bit 0 and returns true to request a rebind; other field ids change
        // nothing.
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
            // The mask is reset before the toolbar runs, so a change raised during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(manageToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manageToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
