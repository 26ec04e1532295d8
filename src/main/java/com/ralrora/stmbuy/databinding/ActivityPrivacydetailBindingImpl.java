/*
 * Implements the privacy detail binding by mapping the inflated layout into view fields and
 * attaching the bindable click handler to privacyTvCopy and privacyTvDown. Setters and toolbar
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * and clears those bits under the object lock and reapplies the listeners only when the handler
 * bit or the full-invalidation bit is set. The included toolbar binding is nested: invalidation,
 * pending checks, the lifecycle owner and binding execution are all passed down to it.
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
import com.ralrora.stmbuy.activity.warehouse.click.PrivacyDetailClick;

public class ActivityPrivacydetailBindingImpl extends ActivityPrivacydetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: 0 is the root, 1 and 2 are the tagged click targets, 3 is the
        // included toolbar, and 4 to 11 are views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {3},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_msv_stateView, 4);
        sViewsWithIds.put(R.id.privacy_ll_bottom, 5);
        sViewsWithIds.put(R.id.privacy_tv_date, 6);
        sViewsWithIds.put(R.id.privacy_tv_price, 7);
        sViewsWithIds.put(R.id.privacy_tv_commision, 8);
        sViewsWithIds.put(R.id.privacy_tv_income, 9);
        sViewsWithIds.put(R.id.privacy_tv_count, 10);
        sViewsWithIds.put(R.id.privacy_rv_content, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mPrivacyClickViewClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a toolbar change, 0x2 a new click handler, and 0x4 a full invalidation; the
     * all-ones start value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrivacydetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacydetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[5] becomes privacyLlBottom and bindings[1] becomes privacyTvDown; a local field
        // count of 1 reserves slot 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.kennyc.view.MultiStateView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing tags on the root and on the two click targets removes the markers used while
        // mapping, leaving those tags free for other uses.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a nested binding so its changes reach onFieldChange under local
        // id 0.
        setContainedBinding(this.privacyToolbar);
        this.privacyTvCopy.setTag(null);
        this.privacyTvDown.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so listeners are applied even if no handler has been
        // assigned yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any pending bits; 0x4 alone already passes the 0x6
                // mask checked in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately before this
        // binding's rebind is scheduled.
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
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (privacyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the single variable id this binding accepts; any other id returns false and
        // changes nothing.
        if (25 == variableId) {
            setPrivacyClick((com.ralrora.stmbuy.activity.warehouse.click.PrivacyDetailClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacyClick(@Nullable PrivacyDetailClick PrivacyClick) {
        this.mPrivacyClick = PrivacyClick;
        synchronized(this) {
            // The OR keeps bits from earlier changes that have not been executed yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same lifecycle owner.
        privacyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0, the toolbar, is the one observed field here; any other id reports no
            // change.
            case 0 :
                return onChangePrivacyToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrivacyToolbar(ViewLayoutToolbarBinding PrivacyToolbar, int fieldId) {
        // Field id 0 sets the 0x1 bit and asks for a rebind; any other field id from the toolbar
        // returns false and schedules nothing.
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
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.warehouse.click.PrivacyDetailClick PrivacyClick = mPrivacyClick;
        OnClickListenerImpl PrivacyClickViewClickAndroidViewViewOnClickListener = null;

        // 0x6 covers the handler bit and the full-invalidation bit: flags 0x4 from invalidateAll
        // give 0x4 and rebind, while a lone toolbar change of 0x1 gives 0 and leaves the listeners
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the handler is null the local listener stays null, so both views have their
                // click listener removed.
                if (PrivacyClick != null) {
                    // read PrivacyClick::viewClick
                    PrivacyClickViewClickAndroidViewViewOnClickListener = (mPrivacyClickViewClickAndroidViewViewOnClickListener == null) ? (mPrivacyClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPrivacyClickViewClickAndroidViewViewOnClickListener;
                    // One cached listener object is reused across passes, and setValue points it
                    // at the current handler.
                    PrivacyClickViewClickAndroidViewViewOnClickListener = PrivacyClickViewClickAndroidViewViewOnClickListener.setValue(PrivacyClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one listener; the handler's viewClick receives the clicked view to
            // tell them apart.
            this.privacyTvCopy.setOnClickListener(PrivacyClickViewClickAndroidViewViewOnClickListener);
            this.privacyTvDown.setOnClickListener(PrivacyClickViewClickAndroidViewViewOnClickListener);
        }
        // The toolbar's own pending bindings run after this layout's listeners are set.
        executeBindingsOn(privacyToolbar);
    }

    /**
     * Adapts View.OnClickListener to the handler's viewClick method, forwarding the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PrivacyDetailClick value;
        public OnClickListenerImpl setValue(PrivacyDetailClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller remove the listener rather than
            // install one whose onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewClick(arg0);
        }
    }
}
