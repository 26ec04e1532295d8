/*
 * Builds the concrete binding for activity_cdk_stock_detail. The public constructor walks the view
 * tree once with mapBindings, filling a 15-slot array: slot 0 is the root LinearLayout, slot 1 the
 * included toolbar binding, and slots 2 to 14 the views listed in sViewsWithIds. The private
 * constructor casts those slots into the parent's fields. The layout binds no expressions, so the
 * dirty-flag logic only records that a rebind is pending and passes invalidation, lifecycle owner
 * and execution on to the nested toolbar binding. mDirtyFlags is the state these methods share,
 * read and written under the object's lock.
 */
package com.ralrora.stmbuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.databinding.library.baseAdapters.BR;

public class ActivityCdkStockDetailBindingImpl extends ActivityCdkStockDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 15 slots as the mapBindings call; the entry says that under slot 0 an
        // include tagged view_layout_toolbar fills slot 1 with a binding for view_layout_toolbar.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Maps each view id to its slot, and each slot number must match the index cast in the
        // private constructor; for example cdk_cb_checkAll at 13 becomes cdkCbCheckAll.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdk_msv_stateView, 2);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdk_rl_top, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdk_iv_cover, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdk_tv_name, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdk_tv_sku_name, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.view_line0, 7);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdk_crl_refresh, 8);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.tv_all_cdk, 9);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.view_line1, 10);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.rv_all_cdk, 11);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdk_rl_bottom, 12);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdk_cb_checkAll, 13);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.cdk_tv_submit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCdkStockDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCdkStockDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives a single observable slot, id 0, which onFieldChange handles; each cast
        // throws ClassCastException if the layout has a different view type under that id.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[13]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step read from the root; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.cdkToolbar);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to 0x2
        // and scheduling the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending toolbar bit is folded into the full
                // refresh: 0x3 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind, so its own work is pending when this
        // binding's pass reaches executeBindingsOn.
        cdkToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock and the toolbar outside it; pending work on either
        // side reports true.
        if (cdkToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cdkToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCdkToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCdkToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding CdkToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a change to a single property returns
        // false and sets nothing.
        if (fieldId == BR._all) {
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
            // All flags are cleared before the toolbar runs, since this layout has no expressions
            // of its own to apply.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cdkToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cdkToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
