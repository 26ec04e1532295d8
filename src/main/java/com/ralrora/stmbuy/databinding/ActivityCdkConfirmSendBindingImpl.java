/*
 * Builds the concrete holder for activity_cdk_confirm_send from a 21-slot array that mapBindings
 * fills by walking the inflated tree once. Slot 0 is the root LinearLayout, slot 1 is the toolbar
 * include, and slots 2 to 20 are the views listed by id. Nothing on this screen is bound to
 * values. Rebinding only clears mDirtyFlags and runs the toolbar's pending bindings. The flags use
 * bit 0x1 for a toolbar change and bit 0x2 for a full invalidation, and every read or write holds
 * synchronized(this).
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityCdkConfirmSendBindingImpl extends ActivityCdkConfirmSendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the slot count, 0 to 20, and it must equal the count given to mapBindings.
        // setIncludes places the toolbar under the root at slot 1, which is the slot the
        // constructor casts to cdkToolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_layout_toolbar});
        // Every remaining slot from 2 to 20 is listed here. Unlike the add-stock holder, no view
        // is found by tag except the root, so only mboundView0 has its tag cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cdk_msv_stateView, 2);
        sViewsWithIds.put(R.id.confirm_rl_top, 3);
        sViewsWithIds.put(R.id.confirm_iv_cover, 4);
        sViewsWithIds.put(R.id.confirm_tv_name, 5);
        sViewsWithIds.put(R.id.confirm_tv_sku_name, 6);
        sViewsWithIds.put(R.id.view_line0, 7);
        sViewsWithIds.put(R.id.confirm_rl_count, 8);
        sViewsWithIds.put(R.id.confirm_tv_number, 9);
        sViewsWithIds.put(R.id.confirm_rl_income, 10);
        sViewsWithIds.put(R.id.confirm_tv_income, 11);
        sViewsWithIds.put(R.id.confirm_rl_order_num, 12);
        sViewsWithIds.put(R.id.confirm_tv_order_num, 13);
        sViewsWithIds.put(R.id.view_line1, 14);
        sViewsWithIds.put(R.id.confirm_tv_pic, 15);
        sViewsWithIds.put(R.id.confirm_rl_snapshot, 16);
        sViewsWithIds.put(R.id.confirm_tv_add_desc, 17);
        sViewsWithIds.put(R.id.confirm_iv_snapshot, 18);
        sViewsWithIds.put(R.id.confirm_iv_clear, 19);
        sViewsWithIds.put(R.id.confirm_tv_submit, 20);
    }
    /**
     * This is the root LinearLayout from slot 0. It is held privately and not exposed as a public
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCdkConfirmSendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCdkConfirmSendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. For example,
        // confirmTvSubmit takes slot 20 because R.id.confirm_tv_submit maps there. The 1 is the
        // one observed child, the toolbar.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.ralrora.stmbuy.view.ProgressButton) bindings[20]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            );
        // This registers the toolbar as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.cdkToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this holder on the root lets DataBindingUtil.getBinding(root) return it later.
        setRootTag(root);
        // This queues the first bind and replaces the all-ones starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment, not an OR, is enough here because a full invalidation already
                // includes any pending toolbar change.
                mDirtyFlags = 0x2L;
        }
        // The toolbar's flags live in its own binding, so it is invalidated separately.
        cdkToolbar.invalidateAll();
        // This schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts too, since executeBindings here is what runs it.
        if (cdkToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This passes the same owner down, so the toolbar's observers follow this screen's
        // lifecycle.
        cdkToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered, so any other id returns false and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeCdkToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCdkToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding CdkToolbar, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps any other bit already set. Returning true makes the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar binds, so a change raised during that run
            // marks the holder dirty again for a further pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cdkToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
