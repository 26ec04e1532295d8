/*
 * Maps the inventory-record layout's views into the parent's fields and turns the SelectGameClick
 * variable into a click listener on inventoryTvType. setSelectGameClick and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock; if either bit is set, it builds or reuses one OnClickListenerImpl and installs it. Changes
 * made while a rebind runs set fresh bits, so a later pass picks them up.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

@SuppressWarnings("deprecation")
public class FragmentInventoryrecordBindingImpl extends FragmentInventoryrecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 7 come from view ids. Slot 1 is missing from this table because
        // inventoryTvType is found through its layout tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.inventory_rl_top, 2);
        sViewsWithIds.put(R.id.inventory_tv_filter, 3);
        sViewsWithIds.put(R.id.inventory_aml_mask, 4);
        sViewsWithIds.put(R.id.inventory_crl_refresh, 5);
        sViewsWithIds.put(R.id.inventory_msv_stateView, 6);
        sViewsWithIds.put(R.id.can_content_view, 7);
    }
    private final android.widget.RelativeLayout mboundView0;
    private com.ralrora.stmbuy.databinding.FragmentInventoryrecordBindingImpl.OnClickListenerImpl mSelectGameClickListener;

    public FragmentInventoryrecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInventoryrecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.ralrora.stmbuy.view.AlphaMaskLayout) bindings[4]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[5]
            , (com.kennyc.view.MultiStateView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tags on the tagged text view and, below, on the root.
        this.inventoryTvType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here. The first executeBindings still passes the 0x3 test:
                // with flags 0x2 and no handler, it installs a null listener on inventoryTvType.
                mDirtyFlags = 0x2L;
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
        // 31 is the same id that setSelectGameClick passes to notifyPropertyChanged. Any other id
        // returns false and is ignored, while a value of another type under id 31 throws
        // ClassCastException at the cast.
        if (31 == variableId) {
            setSelectGameClick((com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectGameClick(@Nullable com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick SelectGameClick) {
        this.mSelectGameClick = SelectGameClick;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. Setting a handler before the
            // first rebind makes them 0x3, and one pass then covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets the rest of the pass work on a snapshot
            // while new changes collect in mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick SelectGameClick = mSelectGameClick;
        com.ralrora.stmbuy.databinding.FragmentInventoryrecordBindingImpl.OnClickListenerImpl SelectGameClickClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null handler the listener variable stays null, so setOnClickListener below
                // removes any earlier listener.
                if (SelectGameClick != null) {
                    // reuse a single listener that forwards to SelectGameClick::viewClick
                    SelectGameClickClickAndroidViewViewOnClickListener = (((mSelectGameClickListener == null) ? (mSelectGameClickListener = new FragmentInventoryrecordBindingImpl.OnClickListenerImpl()) : mSelectGameClickListener).setValue(SelectGameClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.inventoryTvType.setOnClickListener(SelectGameClickClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener while keeping
            // the cached instance for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is installed, because executeBindings calls
            // setValue only with a non-null handler.
            this.value.viewClick(arg0); 
        }
    }
    // bit 0: selectGameClick changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
