/*
 * Binds the inventory record layout to typed fields and turns the inventoryClick variable into a
 * click listener on the copy text view. The path runs from setVariable or setInventoryClick, which
 * store the handler and set flag 0x2, to requestRebind and then executeBindings. executeBindings
 * wraps the handler in a reused OnClickListenerImpl and installs it. mDirtyFlags carries three
 * bits, used by all the methods under this object's lock: 0x1 for a toolbar change, 0x2 for the
 * handler, and 0x4 for invalidate-all.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.android.databinding.library.baseAdapters.BR;

public class ActivityInventoryrecordBindingImpl extends ActivityInventoryrecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root layout, 1 is the copy text view found by its binding tag
        // rather than by id, 2 is the toolbar include, and 3 to 8 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include inside the root goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {2},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Holds the views with ids that carry no expressions; the copy view is absent because it
        // is located through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.inventory_msv_stateView, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.inventory_tv_type, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.inventory_tv_record, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.inventory_tv_recordNumber, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.inventory_tv_date, 7);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.inventory_rv_content, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mInventoryClickViewClickAndroidViewViewOnClickListener;

    public ActivityInventoryrecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 must match the slot count above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryrecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar; the click handler is a plain variable, not an
        // observed field.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.inventoryToolbar);
        // Clears the binding tag mapBindings used to find this view in slot 1.
        this.inventoryTvCopy.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Every flag starts set, so the first executeBindings installs the listener even if no
        // handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it falls inside the 0x6 mask in executeBindings,
                // so the listener is reapplied.
                mDirtyFlags = 0x4L;
        }
        inventoryToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the toolbar guards its own flags.
        if (inventoryToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id this binding maps to the inventoryClick variable, and notifyPropertyChanged
        // uses the same number; any other id returns false.
        if (18 == variableId) {
            setInventoryClick((com.ralrora.stmbuy.activity.warehouse.click.InventoryRecordClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryClick(@Nullable com.ralrora.stmbuy.activity.warehouse.click.InventoryRecordClick InventoryClick) {
        // Stored before the flag is set, so a pass that sees 0x2 also sees the new value.
        this.mInventoryClick = InventoryClick;
        synchronized(this) {
            // Example: with all flags clear, this makes the flags 0x2, and 0x2 & 0x6 is non-zero,
            // so the next pass rebuilds the listener.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        inventoryToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar.
                return onChangeInventoryToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInventoryToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding InventoryToolbar, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1 only. Since 0x1 & 0x6 is zero, it rebinds the toolbar
            // without touching the click listener.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared together under the lock, so changes made after
            // this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.warehouse.click.InventoryRecordClick inventoryClick = mInventoryClick;
        // Stays null when the handler is null, so the listener is removed rather than left
        // pointing at an old handler.
        android.view.View.OnClickListener inventoryClickViewClickAndroidViewViewOnClickListener = null;

        // 0x6 covers the handler bit and the invalidate-all bit; a toolbar-only change (0x1) skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (inventoryClick != null) {
                    // read inventoryClick::viewClick
                    inventoryClickViewClickAndroidViewViewOnClickListener = (((mInventoryClickViewClickAndroidViewViewOnClickListener == null) ? (mInventoryClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mInventoryClickViewClickAndroidViewViewOnClickListener).setValue(inventoryClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Set even when the listener is null, which clears any listener set earlier.
            this.inventoryTvCopy.setOnClickListener(inventoryClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings last.
        executeBindingsOn(inventoryToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inventoryToolbar
        flag 1 (0x2L): inventoryClick
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; it is replaced on each rebind that runs with a
         * non-null handler.
         */
        private com.ralrora.stmbuy.activity.warehouse.click.InventoryRecordClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.warehouse.click.InventoryRecordClick value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener; otherwise it
            // returns this same reused instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler's viewClick method.
            this.value.viewClick(view);
        }
    }
}
