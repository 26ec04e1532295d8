/*
 * Implements the binding for fragment_steaminventory. The constructor maps the view tree into an
 * 18-slot array, hands the slots to the parent in its field order and marks everything dirty.
 * Setting a click handler stores it, raises its dirty bit, notifies observers and requests a
 * rebind. executeBindings then takes and clears the bits under the object lock and attaches
 * listeners only where the handler's bit, or the full-invalidation bit, is set. Handlers are
 * wrapped in two reusable View.OnClickListener classes, so the same listener instance survives
 * across rebinds while the wrapped handler changes.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrora.stmbuy.R;

public class FragmentSteaminventoryBindingImpl extends FragmentSteaminventoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inventory_rl_top, 9);
        sViewsWithIds.put(R.id.inventory_et_search, 10);
        sViewsWithIds.put(R.id.inventory_ll_bottom, 11);
        sViewsWithIds.put(R.id.inventory_rl_check, 12);
        sViewsWithIds.put(R.id.inventory_tv_worth, 13);
        sViewsWithIds.put(R.id.inventory_ll_option, 14);
        sViewsWithIds.put(R.id.inventory_crl_refresh, 15);
        sViewsWithIds.put(R.id.inventory_msv_stateView, 16);
        sViewsWithIds.put(R.id.can_content_view, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl1 mSelectGameClickListener;
    private OnClickListenerImpl mInventoryClickListener;

    public FragmentSteaminventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot per mapped view, indexed 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSteaminventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. It then
        // casts each slot in the parent constructor's parameter order, for example slot 1 becomes
        // inventoryTvType and slot 13 becomes inventoryTvWorth; reordering breaks the field
        // assignment.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.CheckBox) bindings[4]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[15]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.kennyc.view.MultiStateView) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used, so the bound views carry no leftover tag.
        this.inventoryCbCheckAll.setTag(null);
        this.inventoryTvFilter.setTag(null);
        this.inventoryTvOffer.setTag(null);
        this.inventoryTvPrivacy.setTag(null);
        this.inventoryTvPutin.setTag(null);
        // The sell view keeps the string "0" as its tag instead of null, so code reading that tag
        // sees "0".
        this.inventoryTvSell.setTag("0");
        this.inventoryTvSort.setTag(null);
        this.inventoryTvType.setTag(null);
        // Slot 0 is the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes exactly 0x4.
                // Because 0x4 is in both masks 0x5 and 0x6, the next pass refreshes every
                // listener, null ones included.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings has
            // not yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 goes to setInventoryClick and id 31 to setSelectGameClick, matching the ids those
        // setters pass to notifyPropertyChanged. Any other id returns false. An object of the
        // wrong type for either id throws ClassCastException at the cast.
        if (18 == variableId) {
            setInventoryClick((com.ralrora.stmbuy.fragment.warehouse.click.SteamInventoryClick) variable);
        }
        else if (31 == variableId) {
            setSelectGameClick((com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInventoryClick(@Nullable com.ralrora.stmbuy.fragment.warehouse.click.SteamInventoryClick InventoryClick) {
        this.mInventoryClick = InventoryClick;
        // The bit is raised under the same lock that executeBindings uses to read and clear the
        // flags, so a change during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // requestRebind schedules executeBindings instead of running it here, so consecutive
        // setter calls can be applied in one pass.
        super.requestRebind();
    }
    public void setSelectGameClick(@Nullable com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick SelectGameClick) {
        this.mSelectGameClick = SelectGameClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags together lets setters that run during this pass mark
        // fresh work instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener inventoryTvTypeAndroidViewViewOnClickListenerSelectGameClick = null;
        com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick selectGameClick = mSelectGameClick;
        com.ralrora.stmbuy.fragment.warehouse.click.SteamInventoryClick inventoryClick = mInventoryClick;
        android.view.View.OnClickListener inventoryClickInventoryCbCheckAllAndroidViewViewOnClickListenerSteamInventoryClick = null;

        // 0x5 matches the inventoryClick bit or the full-invalidation bit. With a null handler the
        // local stays null, so the views below get a null listener and stop reacting to clicks.
        if ((dirtyFlags & 0x5L) != 0) {
            if (inventoryClick != null) {
                // The wrapper is created once and reused; setValue swaps in the new handler and
                // returns the wrapper itself.
                if (mInventoryClickListener == null) {
                    mInventoryClickListener = new OnClickListenerImpl();
                }
                inventoryClickInventoryCbCheckAllAndroidViewViewOnClickListenerSteamInventoryClick = mInventoryClickListener.setValue(inventoryClick);
            }
        }
        // 0x6 matches the selectGameClick bit or the full-invalidation bit. For example, after
        // only setSelectGameClick the flags are 0x2, so this branch runs and both 0x5 branches are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (selectGameClick != null) {
                if (mSelectGameClickListener == null) {
                    mSelectGameClickListener = new OnClickListenerImpl1();
                }
                inventoryTvTypeAndroidViewViewOnClickListenerSelectGameClick = mSelectGameClickListener.setValue(selectGameClick);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Seven views share one listener, and the clicked View is passed unchanged to
            // viewClick.
            this.inventoryCbCheckAll.setOnClickListener(inventoryClickInventoryCbCheckAllAndroidViewViewOnClickListenerSteamInventoryClick);
            this.inventoryTvFilter.setOnClickListener(inventoryClickInventoryCbCheckAllAndroidViewViewOnClickListenerSteamInventoryClick);
            this.inventoryTvOffer.setOnClickListener(inventoryClickInventoryCbCheckAllAndroidViewViewOnClickListenerSteamInventoryClick);
            this.inventoryTvPrivacy.setOnClickListener(inventoryClickInventoryCbCheckAllAndroidViewViewOnClickListenerSteamInventoryClick);
            this.inventoryTvPutin.setOnClickListener(inventoryClickInventoryCbCheckAllAndroidViewViewOnClickListenerSteamInventoryClick);
            this.inventoryTvSell.setOnClickListener(inventoryClickInventoryCbCheckAllAndroidViewViewOnClickListenerSteamInventoryClick);
            this.inventoryTvSort.setOnClickListener(inventoryClickInventoryCbCheckAllAndroidViewViewOnClickListenerSteamInventoryClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The type view is the only view wired to the SelectGameClick handler.
            this.inventoryTvType.setOnClickListener(inventoryTvTypeAndroidViewViewOnClickListenerSelectGameClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick value;
        public OnClickListenerImpl1 setValue(com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick value) {
            this.value = value;
            // Returning null for a null handler makes the caller install no listener, rather than
            // one whose onClick would dereference a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewClick(arg0); 
        }
    }
    /**
     * Same wrapper pattern for SteamInventoryClick, shared by the seven inventory action views.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.fragment.warehouse.click.SteamInventoryClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.fragment.warehouse.click.SteamInventoryClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inventoryClick
        flag 1 (0x2L): selectGameClick
        flag 2 (0x4L): null
    flag mapping end*/
}
