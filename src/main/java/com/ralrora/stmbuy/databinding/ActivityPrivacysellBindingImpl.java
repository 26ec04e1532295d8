/*
 * Implements the privacy sell binding by mapping the inflated layout into view fields and
 * attaching the bindable click handler to privacyTvSubmit. Setters and toolbar change callbacks
 * only record bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits under the object lock and reapplies the listener when the handler bit or the
 * full-invalidation bit is set. Invalidation, pending checks, the lifecycle owner and binding
 * execution are also passed down to the nested toolbar binding.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.warehouse.click.PrivacySellClick;

// 隐私发售
public class ActivityPrivacysellBindingImpl extends ActivityPrivacysellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the root, 1 is privacyTvSubmit found by tag, 2 is the included
        // toolbar, and 3 to 8 are views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {2},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_msv_stateView, 3);
        sViewsWithIds.put(R.id.privacy_rl_bottom, 4);
        sViewsWithIds.put(R.id.privacy_tv_income, 5);
        sViewsWithIds.put(R.id.privacy_tv_desc, 6);
        sViewsWithIds.put(R.id.privacy_tv_top, 7);
        sViewsWithIds.put(R.id.privacy_rv_content, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mPrivacyClickViewClickAndroidViewViewOnClickListener;
    /**
     * 0x1 marks a toolbar change, 0x2 a new handler, and 0x4 a full invalidation; the all-ones
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrivacysellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacysellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, so bindings[6] becomes privacyTvDesc and
        // bindings[5] becomes privacyTvIncome; the count of 1 reserves local field 0 for the
        // toolbar.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping markers on the root and the submit view, the two views located by
        // tag.
        this.mboundView0.setTag(null);
        // Registers the toolbar so its changes arrive through onFieldChange with local id 0.
        setContainedBinding(this.privacyToolbar);
        this.privacyTvSubmit.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the submit listener state is applied even before any
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x4, which alone satisfies the 0x6
                // mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar tracks its own flags and needs its own invalidation.
        privacyToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass makes this binding report pending work too.
        if (privacyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is handled; any other id returns false without side effects.
        if (25 == variableId) {
            setPrivacyClick((com.ralrora.stmbuy.activity.warehouse.click.PrivacySellClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacyClick(@Nullable PrivacySellClick PrivacyClick) {
        this.mPrivacyClick = PrivacyClick;
        synchronized(this) {
            // OR keeps any bits still waiting for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this binding.
        privacyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar; any other id is ignored.
            case 0 :
                return onChangePrivacyToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrivacyToolbar(ViewLayoutToolbarBinding PrivacyToolbar, int fieldId) {
        // Field id 0 sets bit 0x1, which causes a rebind but, under the 0x6 mask, no listener
        // change.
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
            // Snapshot and clear under the lock, so changes made during this pass are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.warehouse.click.PrivacySellClick PrivacyClick = mPrivacyClick;
        OnClickListenerImpl PrivacyClickViewClickAndroidViewViewOnClickListener = null;

        // Example: flags 0x2 after setPrivacyClick give 0x2 & 0x6 = 0x2, so the listener is
        // reapplied; flags 0x1 give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves the listener null, which removes the click listener from
                // privacyTvSubmit.
                if (PrivacyClick != null) {
                    // read PrivacyClick::viewClick
                    PrivacyClickViewClickAndroidViewViewOnClickListener = (mPrivacyClickViewClickAndroidViewViewOnClickListener == null) ? (mPrivacyClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPrivacyClickViewClickAndroidViewViewOnClickListener;
                    // The cached listener object is reused and pointed at the current handler.
                    PrivacyClickViewClickAndroidViewViewOnClickListener = PrivacyClickViewClickAndroidViewViewOnClickListener.setValue(PrivacyClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.privacyTvSubmit.setOnClickListener(PrivacyClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after the submit listener is updated.
        executeBindingsOn(privacyToolbar);
    }

    /**
     * Forwards clicks to the handler's viewClick with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PrivacySellClick value;
        public OnClickListenerImpl setValue(PrivacySellClick value) {
            this.value = value;
            // A null handler yields null, so no listener that would call through null is
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewClick(arg0);
        }
    }
}
