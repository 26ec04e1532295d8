/*
 * Concrete binding for activity_my_purchase that wires a MyPurchaseClick handler to the type and
 * filter text views. setPurchaseClick stores the handler and sets a dirty bit. The next
 * executeBindings reads the bits, builds or reuses one click listener pointing at the handler,
 * attaches it to both views, and then forwards to the nested toolbar binding. Bit 0x1 marks a
 * toolbar change, 0x2 a new handler and 0x4 a full refresh, all guarded by the object lock.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.databinding.library.baseAdapters.BR;
import com.ralrora.stmbuy.R;

public class ActivityMyPurchaseBindingImpl extends ActivityMyPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 and 2 are the type and filter text views, 3 is the included
        // toolbar, and 4 to 8 are the views given ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.purchase_rl_top, 4);
        sViewsWithIds.put(R.id.purchase_aml_mask, 5);
        sViewsWithIds.put(R.id.purchase_crl_refresh, 6);
        sViewsWithIds.put(R.id.purchase_msv_stateView, 7);
        sViewsWithIds.put(R.id.can_content_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPurchaseClickViewClickAndroidViewViewOnClickListener;

    public ActivityMyPurchaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyPurchaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.ralrora.stmbuy.view.AlphaMaskLayout) bindings[5]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[6]
            , (com.kennyc.view.MultiStateView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.purchaseToolbar);
        this.purchaseTvFilter.setTag(null);
        this.purchaseTvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full refresh. executeBindings treats it like a handler
                // change, because both bits fall inside mask 0x6.
                mDirtyFlags = 0x4L;
        }
        purchaseToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (purchaseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 is the same property id that setPurchaseClick announces. Any other id is refused
        // with false.
        if (26 == variableId) {
            setPurchaseClick((com.ralrora.stmbuy.activity.mine.click.MyPurchaseClick) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPurchaseClick(@Nullable com.ralrora.stmbuy.activity.mine.click.MyPurchaseClick PurchaseClick) {
        // The handler is stored before the flag is set and the change announced, so a rebind
        // started from here already sees it.
        this.mPurchaseClick = PurchaseClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        purchaseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePurchaseToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchaseToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding PurchaseToolbar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made during this pass stay
            // set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.mine.click.MyPurchaseClick purchaseClick = mPurchaseClick;
        android.view.View.OnClickListener purchaseClickViewClickAndroidViewViewOnClickListener = null;
        // Mask 0x6 covers a new handler (0x2) and a full refresh (0x4). After only
        // setPurchaseClick, dirty is 0x2 and 0x2 & 0x6 = 0x2, so the listeners are rebuilt. After
        // only a toolbar change, dirty is 0x1 and 0x1 & 0x6 = 0, so the click listeners are left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler the listener stays null, so the calls below remove click
                // handling from both views.
                if (purchaseClick != null) {
                    // read purchaseClick::viewClick
                    purchaseClickViewClickAndroidViewViewOnClickListener = (((mPurchaseClickViewClickAndroidViewViewOnClickListener == null) ? (mPurchaseClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPurchaseClickViewClickAndroidViewViewOnClickListener).setValue(purchaseClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both text views share the same listener instance and therefore the same handler.
            this.purchaseTvFilter.setOnClickListener(purchaseClickViewClickAndroidViewViewOnClickListener);
            this.purchaseTvType.setOnClickListener(purchaseClickViewClickAndroidViewViewOnClickListener);
        }
        // The toolbar's own pending bindings run last, after this layout's listeners are set.
        executeBindingsOn(purchaseToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.mine.click.MyPurchaseClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.mine.click.MyPurchaseClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller fall back to no listener instead
            // of one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards every click on either text view to the handler's viewClick, passing the
            // clicked view.
            this.value.viewClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseToolbar
        flag 1 (0x2L): purchaseClick
        flag 2 (0x4L): null
    flag mapping end*/
}
