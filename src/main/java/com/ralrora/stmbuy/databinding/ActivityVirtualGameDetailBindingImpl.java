/*
 * Binds the activity_virtual_game_detail layout by resolving four views once, and runs no
 * expressions afterwards. The id table maps each identified view to a slot, mapBindings fills the
 * slots from the inflated root, and the private constructor casts them into the parent's fields.
 * The dirty bits only mark whether a pass is due, and executeBindings clears them and does nothing
 * else.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityVirtualGameDetailBindingImpl extends ActivityVirtualGameDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // id of the back button (toolbarBack)
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.toolbar_back, 1);
        // The constructor reads slots 2 and 3 into toolbarTablayout and consultVpViewpager.
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.toolbar_tablayout, 2);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.consult_vp_viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVirtualGameDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root LinearLayout at 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVirtualGameDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrora.stmbuy.view.NoScrollViewPager) bindings[3]
            , (android.support.v7.widget.AppCompatImageButton) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no id in the table, so it was found by tag, and that tag is now cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 replaces the all-ones start value and schedules one pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default : return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock is all the pass does, since the layout binds no
            // variables.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
