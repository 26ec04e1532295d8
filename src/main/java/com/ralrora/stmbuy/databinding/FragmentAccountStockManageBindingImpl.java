/*
 * Builds the stock-management binding from an inflated view tree that has no bound variables.
 * mapBindings fills a ten-slot array: slot 0 is the root RelativeLayout and slots 1 to 9 come from
 * the ids in sViewsWithIds. The private constructor casts each slot into the superclass's
 * positional parameters. The dirty flag then only records that a rebind was requested;
 * executeBindings has no expressions to evaluate and just clears it.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentAccountStockManageBindingImpl extends FragmentAccountStockManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the superclass field order: asm_ll_filter sits in slot 7 but
        // is the first constructor argument, so adding an id means editing both this table and the
        // casts below.
        sViewsWithIds.put(R.id.asm_rl_filter, 1);
        sViewsWithIds.put(R.id.asm_tv_goods_status, 2);
        sViewsWithIds.put(R.id.asm_tv_verify_status, 3);
        sViewsWithIds.put(R.id.stock_crl_refresh, 4);
        sViewsWithIds.put(R.id.stock_msv_stateView, 5);
        sViewsWithIds.put(R.id.stock_rv, 6);
        sViewsWithIds.put(R.id.asm_ll_filter, 7);
        sViewsWithIds.put(R.id.asm_rv_filter, 8);
        sViewsWithIds.put(R.id.asm_view_filter, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAccountStockManageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slot 0 for the root plus the nine id-mapped slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountStockManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[7] (asm_ll_filter) goes to asmLlFilter and bindings[1]
        // (asm_rl_filter) goes to asmRlFilter. Each cast must match the view type declared in the
        // layout for that id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root, so the
        // view can later yield this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x1 is enough, since the layout has no variable flags to mark.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock used by invalidateAll, so
            // hasPendingBindings reads false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
