/*
 * Binds the inventory screen's views to two click handlers so that their clicks reach those
 * handlers. The constructor uses mapBindings to walk the inflated view tree into a 17-slot array,
 * passes the typed views to the superclass and marks everything dirty. The two setters store a
 * handler, set its dirty bit and request a rebind. executeBindings later reads and clears the bits
 * under the instance lock, then attaches or clears listeners only on the views whose bits are set.
 * Each handler gets one reusable listener wrapper that forwards a click to the handler's viewClick
 * method.
 */
package com.ralrora.stmbuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentStmbuyinventoryBindingImpl extends FragmentStmbuyinventoryBinding  {

    /**
     * This layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 9 to 16 of the bindings array by view id. Slots 0 to 8 come from the views'
        // binding tags, and slot 0 is the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inventory_rl_top, 9);
        sViewsWithIds.put(R.id.inventory_ll_bottom, 10);
        sViewsWithIds.put(R.id.inventory_rl_check, 11);
        sViewsWithIds.put(R.id.inventory_tv_worth, 12);
        sViewsWithIds.put(R.id.inventory_ll_option, 13);
        sViewsWithIds.put(R.id.inventory_crl_refresh, 14);
        sViewsWithIds.put(R.id.inventory_msv_stateView, 15);
        sViewsWithIds.put(R.id.can_content_view, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private FragmentStmbuyinventoryBindingImpl.OnClickListenerImpl mInventoryClickListener;
    /**
     * Created on the first binding pass that sees a non-null SelectGameClick and reused
     * afterwards; later passes only swap its target.
     */
    private FragmentStmbuyinventoryBindingImpl.OnClickListenerImpl1 mSelectGameClickListener;

    public FragmentStmbuyinventoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count: nine tagged views in slots 0 to 8 plus the eight id entries
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStmbuyinventoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, so these numbers must match both sViewsWithIds and the
        // layout's tags. A slot holding a different view type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.CheckBox) bindings[4]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.kennyc.view.MultiStateView) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags removes the binding markers that mapBindings read, which frees the
        // tags for other use.
        this.inventoryCbCheckAll.setTag(null);
        this.inventoryTvFilter.setTag(null);
        this.inventoryTvOffer.setTag(null);
        this.inventoryTvPrivacy.setTag(null);
        this.inventoryTvPutout.setTag(null);
        // Unlike the other views, the sell text view keeps a tag: the string "0". After
        // construction getTag on it returns "0" rather than null.
        this.inventoryTvSell.setTag("0");
        this.inventoryTvSort.setTag(null);
        this.inventoryTvType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of mapping the tree again.
        setRootTag(root);
        // Sets only bit 0x4, which both masks in executeBindings include, so the first pass wires
        // all eight clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the earlier bits; 0x4 alone already selects
                // every block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, which tells the caller this layout has no such
        // variable. A value of the wrong type fails the cast with a ClassCastException.
        if (18 == variableId) {
            setInventoryClick((com.ralrora.stmbuy.fragment.warehouse.click.StmbuyInventoryClick) variable);
        }
        else if (31 == variableId) {
            setSelectGameClick((com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryClick(@Nullable com.ralrora.stmbuy.fragment.warehouse.click.StmbuyInventoryClick InventoryClick) {
        // The handler field is written outside the lock; only the dirty bit is guarded.
        this.mInventoryClick = InventoryClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for property id 18, then schedules a rebind. Passing the
        // same handler again still triggers a rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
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
        // With a local field count of 0 no observables are registered, so there is no field change
        // to handle and it always reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs while this pass binds
            // sets its bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.fragment.warehouse.click.StmbuyInventoryClick inventoryClick = mInventoryClick;
        FragmentStmbuyinventoryBindingImpl.OnClickListenerImpl1 selectGameClickOnClickAndroidViewViewOnClickListener = null;
        FragmentStmbuyinventoryBindingImpl.OnClickListenerImpl inventoryClickOnClickAndroidViewViewOnClickListener = null;
        com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick selectGameClick = mSelectGameClick;

        // 0x5 is the InventoryClick bit plus the invalidate-all bit. Example: after only
        // setInventoryClick the flags are 0x1. Then 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so
        // only the seven inventory views are rebound and inventoryTvType keeps its current
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler the local listener stays null, and the block below then
                // removes the click listeners from those seven views.
                if (inventoryClick != null) {
                    // read inventoryClick::viewClick
                    if (mInventoryClickListener == null) {
                        mInventoryClickListener = new FragmentStmbuyinventoryBindingImpl.OnClickListenerImpl();
                    }
                    // setValue returns the same cached wrapper each time, so all the views below
                    // share one listener object.
                    inventoryClickOnClickAndroidViewViewOnClickListener = mInventoryClickListener.setValue(inventoryClick);
                }
        }
        // 0x6 is the SelectGameClick bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {



                if (selectGameClick != null) {
                    // read selectGameClick::viewClick
                    if (mSelectGameClickListener == null) {
                        mSelectGameClickListener = new FragmentStmbuyinventoryBindingImpl.OnClickListenerImpl1();
                    }
                    selectGameClickOnClickAndroidViewViewOnClickListener = mSelectGameClickListener.setValue(selectGameClick);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All seven views get the same listener, so the handler's viewClick must tell them
            // apart by the View it receives.
            this.inventoryCbCheckAll.setOnClickListener(inventoryClickOnClickAndroidViewViewOnClickListener);
            this.inventoryTvFilter.setOnClickListener(inventoryClickOnClickAndroidViewViewOnClickListener);
            this.inventoryTvOffer.setOnClickListener(inventoryClickOnClickAndroidViewViewOnClickListener);
            this.inventoryTvPrivacy.setOnClickListener(inventoryClickOnClickAndroidViewViewOnClickListener);
            this.inventoryTvPutout.setOnClickListener(inventoryClickOnClickAndroidViewViewOnClickListener);
            this.inventoryTvSell.setOnClickListener(inventoryClickOnClickAndroidViewViewOnClickListener);
            this.inventoryTvSort.setOnClickListener(inventoryClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the type text view is wired to the game-selection handler.
            this.inventoryTvType.setOnClickListener(selectGameClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current handler. Views receive the wrapper only while this is non-null,
         * because setValue returns null otherwise.
         */
        private com.ralrora.stmbuy.fragment.warehouse.click.StmbuyInventoryClick value;
        public FragmentStmbuyinventoryBindingImpl.OnClickListenerImpl setValue(com.ralrora.stmbuy.fragment.warehouse.click.StmbuyInventoryClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which then removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.viewClick(arg0);
        }
    }
    /**
     * Same forwarding wrapper as OnClickListenerImpl, but for SelectGameClick; executeBindings
     * attaches it only to inventoryTvType.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick value;
        public FragmentStmbuyinventoryBindingImpl.OnClickListenerImpl1 setValue(com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick value) {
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
        flag 0 (0x1L): InventoryClick
        flag 1 (0x2L): SelectGameClick
        flag 2 (0x4L): null
    flag mapping end*/
}
