/*
 * Builds the concrete trade record binding: it maps the inflated tree into an eight-slot array,
 * hands the views to the base class and keeps a bitmask of changes. setRecordClick and toolbar
 * field changes set bits and schedule a rebind. executeBindings then reads and clears the mask
 * under the lock. When the handler or everything changed, it attaches one shared listener to the
 * type and filter selectors, and that listener forwards to TradeRecordClick.viewClick. The
 * included toolbar is invalidated, queried, given the lifecycle owner and executed with this
 * binding.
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
 * Index scheme for the bindings array: 0 is the root, 1 and 2 are the recordTvType and
 * recordTvFilter, which carry the click listener, 3 is the toolbar include, and 4 to 7 are id-only
 * views.
 */
public class ActivityTraderecordBindingImpl extends ActivityTraderecordBinding  {

    /**
     * Tells mapBindings that slot 3 of the 8-entry array holds the view_layout_toolbar include's
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_layout_toolbar});
        // These four ids fill slots 4 to 7; slots 1 and 2 are found by binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_crl_refresh, 4);
        sViewsWithIds.put(R.id.record_msv_stateView, 5);
        sViewsWithIds.put(R.id.can_content_view, 6);
        sViewsWithIds.put(R.id.record_aml_mask, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mRecordClickViewClickAndroidViewViewOnClickListener;

    // bit 0x1: recordToolbar changed, bit 0x2: recordClick changed, bit 0x4: invalidate all
    private long mDirtyFlags = -1;

    public ActivityTraderecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the base constructor, so slot 6 (the RecyclerView) is passed
     * first, and slot 2 is recordTvFilter while slot 1 is recordTvType.
     */
    private ActivityTraderecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.ralrora.stmbuy.view.AlphaMaskLayout) bindings[7]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[5]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.recordToolbar);
        // mapBindings located these two views by their binding tags; clearing the tags frees the
        // views' tag slot.
        this.recordTvType.setTag(null);
        this.recordTvFilter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything, including the selector listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the mask, since bit 0x4 alone makes executeBindings rebind the
        // listeners (0x4 & 0x6 is nonzero).
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        recordToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any dirty bit is set or the toolbar still has bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recordToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but recordClick, so callers learn the layout has no such
        // variable; id 28 with a null value clears the handler.
        boolean variableSet = true;
        // 28 is the BR id of recordClick.
        if (28 == variableId) {
            setRecordClick((com.ralrora.stmbuy.activity.mine.click.TradeRecordClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordClick(@Nullable com.ralrora.stmbuy.activity.mine.click.TradeRecordClick RecordClick) {
        this.mRecordClick = RecordClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included toolbar observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recordToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the toolbar dirty and returns true; other property ids cause no rebind.
     */
    private boolean onChangeRecordToolbar(ViewLayoutToolbarBinding RecordToolbar, int fieldId) {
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
        // Takes a snapshot of the mask and clears it under the lock, so changes arriving during
        // binding set bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.mine.click.TradeRecordClick recordClick = mRecordClick;
        OnClickListenerImpl recordClickViewClickAndroidViewViewOnClickListener = null;

        // A toolbar-only change gives 0x1 & 0x6 = 0 and leaves the selectors alone. After
        // setRecordClick the mask is 0x2, and 0x2 & 0x6 = 2 rebinds them.
        if ((dirtyFlags & 0x6L) != 0) {

                if (recordClick != null) {
                    // One listener instance is reused; only its target is swapped.
                    recordClickViewClickAndroidViewViewOnClickListener = mRecordClickViewClickAndroidViewViewOnClickListener;
                    if (recordClickViewClickAndroidViewViewOnClickListener == null) {
                        recordClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mRecordClickViewClickAndroidViewViewOnClickListener = recordClickViewClickAndroidViewViewOnClickListener;
                    }
                    recordClickViewClickAndroidViewViewOnClickListener = recordClickViewClickAndroidViewViewOnClickListener.setValue(recordClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler leaves the listener null, which clears the views' listeners.
            this.recordTvType.setOnClickListener(recordClickViewClickAndroidViewViewOnClickListener);
            this.recordTvFilter.setOnClickListener(recordClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(recordToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to, written only through setValue.
         */
        private com.ralrora.stmbuy.activity.mine.click.TradeRecordClick value;
        /**
         * Returns null for a null handler so no listener is attached and onClick never sees a null
         * value.
         */
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.mine.click.TradeRecordClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on, so the handler receives whether the type or the filter
         * selector was clicked.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewClick(arg0); 
        }
    }
}
