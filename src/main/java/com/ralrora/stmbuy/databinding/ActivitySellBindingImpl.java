/*
 * Binds the sell screen: besides forwarding work to the included toolbar, it wires the submit text
 * view's click to the current SellClick handler. Three dirty bits drive executeBindings: bit 0 for
 * a toolbar change, bit 1 for a new handler and bit 2 for a full invalidation. When bit 1 or bit 2
 * is set, the pass points one reused OnClickListenerImpl at the handler and sets it on the submit
 * view, or sets null when there is no handler. setVariable routes id 32 to setSellClick, which
 * also announces that id to observers.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.activity.warehouse.click.SellClick;

public class ActivitySellBindingImpl extends ActivitySellBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the submit view, 2 the toolbar, and 3 to 10 the id-mapped
        // views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {2},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.sell_rl_message, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.sell_message, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.sell_iv_message, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.sell_msv_stateView, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.sell_rl_bottom, 7);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.sell_tv_income, 8);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.sell_tv_desc, 9);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.sell_rv_content, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mSellClickViewClickAndroidViewViewOnClickListener;

    public ActivitySellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySellBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // sellTvSubmit comes from slot 1, which is absent from sViewsWithIds because it is found
        // through its binding tag rather than its id.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.sellToolbar);
        // Clears the submit view's binding tag once it is mapped, as is done for the root.
        this.sellTvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-invalidation bit; the 0x6 mask in executeBindings makes
                // it cover the click wiring too.
                mDirtyFlags = 0x4L;
        }
        sellToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sellToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the only id this binding accepts and is the same id setSellClick announces; any
        // other id returns false and the value is ignored. A value that is not a SellClick fails
        // the cast with a ClassCastException.
        if (32 == variableId) {
            setSellClick((com.ralrora.stmbuy.activity.warehouse.click.SellClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSellClick(@Nullable com.ralrora.stmbuy.activity.warehouse.click.SellClick SellClick) {
        // The field is stored before the flag is raised, so the next pass reads the new handler.
        this.mSellClick = SellClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's property observers that id 32 changed, then schedules a pass.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sellToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSellToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSellToolbar(ViewLayoutToolbarBinding SellToolbar, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during the pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both steps below use the same handler.
        com.ralrora.stmbuy.activity.warehouse.click.SellClick sellClick = mSellClick;
        OnClickListenerImpl sellClickViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 means bit 1 (handler set) or bit 2 (full invalidation); a toolbar-only change
        // (0x1) skips the click wiring. Example: after the constructor the flags are 0x4, and 0x4
        // & 0x6 = 4, so the listener is set.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handler the local stays null, and the step below clears any earlier
                // listener.
                if (sellClick != null) {
                    // reuse one listener instance, pointed at the current click handler
                    if (mSellClickViewClickAndroidViewViewOnClickListener == null) {
                        mSellClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    sellClickViewClickAndroidViewViewOnClickListener = mSellClickViewClickAndroidViewViewOnClickListener.setValue(sellClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives the shared listener or null; because the instance is reused, a new handler
            // retargets the same listener object.
            this.sellTvSubmit.setOnClickListener(sellClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending work in every pass, whichever bits were set.
        executeBindingsOn(sellToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SellClick value;

        public OnClickListenerImpl setValue(SellClick value) {
            this.value = value;
            // Returns null for a null handler so the caller attaches no listener; otherwise
            // returns itself so the result can go straight into setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings attaches this listener only after setValue with a non-null handler.
            this.value.viewClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sellToolbar
        flag 1 (0x2L): sellClick
        flag 2 (0x4L): null
    flag mapping end*/
}
