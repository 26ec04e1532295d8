/*
 * Binds the activity_pricechange layout. It maps seven views, including the toolbar include, wires
 * a PriceChangeClick handler to the submit view, and passes refresh, pending-state and lifecycle
 * calls on to the nested toolbar binding. setPriceClick sets a dirty bit and asks for a rebind.
 * executeBindings later snapshots and clears the flags under the lock, then builds or reuses one
 * listener and sets it on the submit view. A change reported by the toolbar sets its own bit
 * through onFieldChange.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Index scheme for the bindings array: 0 is the root, 1 is the priceTvSubmit, which carries the
 * click listener, 2 is the toolbar include, and 3 to 6 are id-only views.
 */
public class ActivityPricechangeBindingImpl extends ActivityPricechangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; the include list says slot 2 of the root holds a
        // view_layout_toolbar layout, which becomes a nested binding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_layout_toolbar});
        // Slot 1, the submit view, is not in this map: it is found through its tag, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_msv_stateView, 3);
        sViewsWithIds.put(R.id.price_rv_content, 4);
        sViewsWithIds.put(R.id.price_tv_income, 5);
        sViewsWithIds.put(R.id.price_tv_desc, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mPriceClickViewClickAndroidViewViewOnClickListener;

    // bit 0x1: priceToolbar changed, bit 0x2: priceClick changed, bit 0x4: invalidate all
    private long mDirtyFlags = -1;

    public ActivityPricechangeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPricechangeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding is field 0, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Makes the toolbar binding send its rebind requests through this one.
        setContainedBinding(this.priceToolbar);
        this.priceTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the listener even if no handler has been
        // given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The toolbar is invalidated as well, because its state is not covered by this
                // object's flags.
                mDirtyFlags = 0x4L;
        }
        priceToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (priceToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the BR id of priceClick.
        if (24 == variableId) {
            setPriceClick((com.ralrora.stmbuy.activity.warehouse.click.PriceChangeClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceClick(@Nullable com.ralrora.stmbuy.activity.warehouse.click.PriceChangeClick PriceClick) {
        this.mPriceClick = PriceClick;
        synchronized(this) {
            // OR keeps any other pending bits; bit 0x2 triggers the listener update in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its own observers follow this screen's lifecycle.
        priceToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceToolbar(ViewLayoutToolbarBinding PriceToolbar, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass, and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.warehouse.click.PriceChangeClick priceClick = mPriceClick;
        OnClickListenerImpl priceClickViewClickAndroidViewViewOnClickListener = null;

        // 0x6 is the handler bit 0x2 plus the invalidate-all bit 0x4. For example, after only a
        // toolbar change (0x1) both blocks are skipped and the listener stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                if (priceClick != null) {
                    // One listener instance is reused; only its target is swapped.
                    priceClickViewClickAndroidViewViewOnClickListener = mPriceClickViewClickAndroidViewViewOnClickListener;
                    if (priceClickViewClickAndroidViewViewOnClickListener == null) {
                        priceClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mPriceClickViewClickAndroidViewViewOnClickListener = priceClickViewClickAndroidViewViewOnClickListener;
                    }
                    priceClickViewClickAndroidViewViewOnClickListener = priceClickViewClickAndroidViewViewOnClickListener.setValue(priceClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler leaves the listener null, which clears the views' listeners.
            this.priceTvSubmit.setOnClickListener(priceClickViewClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(priceToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.warehouse.click.PriceChangeClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.warehouse.click.PriceChangeClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewClick(arg0); 
        }
    }
}
