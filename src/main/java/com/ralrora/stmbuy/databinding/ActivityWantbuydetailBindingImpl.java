/*
 * Concrete binding for activity_wantbuydetail. At construction, mapBindings walks the view tree
 * once and fills a 14-slot array: slot 0 is the root RelativeLayout, slot 1 is the included
 * toolbar binding, and slots 2 to 13 are the views found by id. These slots are passed to the
 * parent constructor. The long mDirtyFlags marks pending work: bit 0 is set when the toolbar
 * reports a change, and bit 1 is set by a full invalidation. executeBindings clears the mask and
 * runs the toolbar's bindings, because this class binds no expressions of its own. Invalidation,
 * the pending check and the lifecycle owner are all passed on to the toolbar, so the two bindings
 * act as one.
 */
package com.ralrora.stmbuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityWantbuydetailBindingImpl extends ActivityWantbuydetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots. Slot 0, the root, holds one include tagged view_layout_toolbar;
        // it is inflated from R.layout.view_layout_toolbar and its binding is stored at slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_layout_toolbar});
        // Maps each view id to its slot in the bindings array. For example, detail_tv_order is
        // mapped to 3, so bindings[3] becomes detailTvOrder in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_msv_stateView, 2);
        sViewsWithIds.put(R.id.detail_tv_order, 3);
        sViewsWithIds.put(R.id.detail_tv_date, 4);
        sViewsWithIds.put(R.id.detail_tv_type, 5);
        sViewsWithIds.put(R.id.detail_tv_price, 6);
        sViewsWithIds.put(R.id.detail_tv_count, 7);
        sViewsWithIds.put(R.id.detail_tv_payPrice, 8);
        sViewsWithIds.put(R.id.detail_tv_returnPrice, 9);
        sViewsWithIds.put(R.id.detail_tv_complete, 10);
        sViewsWithIds.put(R.id.detail_tv_revoke, 11);
        sViewsWithIds.put(R.id.detail_tv_state, 12);
        sViewsWithIds.put(R.id.detail_rv_content, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityWantbuydetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the root, the toolbar and the 12 views found by id, so the highest
        // index is 13. The count must match the IncludedLayouts size and the largest value in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWantbuydetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, for the single observed field (the toolbar, local id
        // 0). The arguments follow the parent's parameter order, not slot order: detailTvComplete
        // is bindings[10] and detailTvType is bindings[5].
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the toolbar as a contained binding of this one, so that the toolbar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.detailToolbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which mapBindings read while mapping. setRootTag then stores this
        // binding on the root, so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit and schedules the initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is bit 1, the full-invalidation bit. Assigning it replaces the all-ones
                // starting value and drops any pending toolbar bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so that its next pass also rebinds everything.
        detailToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that every write uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this mask is 0, if the included toolbar still has work of
        // its own.
        if (detailToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        detailToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only tracked field. Any other id returns false, which
        // means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding DetailToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true, which asks the base class to schedule a
        // rebind. Any other fieldId on the toolbar is ignored.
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
            // Clears the mask first, so a change that arrives during the pass sets bits for the
            // next pass instead of being lost. The only remaining work is running the toolbar's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(detailToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
