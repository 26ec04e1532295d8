/*
 * Binds the offer layout. In the constructor, mapBindings fills an eight-slot array, the slots are
 * cast into the parent's fields and the toolbar include is registered as a child binding. An
 * OfferClick handler arrives through setOfferClick or through setVariable with id 21. Either path
 * sets bit 0x2 under the lock and requests a rebind. executeBindings takes a snapshot of the flags
 * and, if the handler or everything changed, points one cached OnClickListenerImpl at the handler
 * and installs it on both the error and steam text views. It then runs the toolbar's pending
 * bindings.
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
 * Index scheme for the bindings array: 0 is the root, 1 and 2 are the offerTvError and
 * offerTvSteam, which carry the click listener, 3 is the toolbar include, and 4 to 7 are id-only
 * views.
 */
public class ActivityOfferBindingImpl extends ActivityOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the array length given to mapBindings. The include inside slot 0 has
        // its binding stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_layout_toolbar});
        // The four views in slots 4 to 7 are found by id only, with no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_tv_tips, 4);
        sViewsWithIds.put(R.id.offer_crl_refresh, 5);
        sViewsWithIds.put(R.id.offer_msv_stateView, 6);
        sViewsWithIds.put(R.id.can_content_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mOfferClickViewClickAndroidViewViewOnClickListener;

    // bit 0x1: offerToolbar changed, bit 0x2: offerClick changed, bit 0x4: invalidate all
    private long mDirtyFlags = -1;

    public ActivityOfferBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once; the private constructor only casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOfferBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: the list comes first from slot 7,
        // and the tips view from slot 4 comes last.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[5]
            , (com.kennyc.view.MultiStateView) bindings[6]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.offerToolbar);
        // Both clickable views were found through binding tags, and each tag is cleared once the
        // view is in hand.
        this.offerTvError.setTag(null);
        this.offerTvSteam.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so lookups by view return it.
        setRootTag(root);
        // Marks all bits dirty so the first bind installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending partial bits give way to the
                // full-invalidate bit.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included toolbar as well, so a full refresh covers both bindings.
        offerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or the toolbar still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (offerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the BR id of offerClick.
        if (21 == variableId) {
            setOfferClick((com.ralrora.stmbuy.activity.warehouse.click.OfferClick) variable);
        }
        else {
            // Unknown ids are rejected with false and the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfferClick(@Nullable com.ralrora.stmbuy.activity.warehouse.click.OfferClick OfferClick) {
        // The field is stored before the dirty bit is set, so the next bind sees the new handler.
        this.mOfferClick = OfferClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 21 changed.
        notifyPropertyChanged(21);
        // Schedules executeBindings instead of binding at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes the same lifecycle owner.
        offerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOfferToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfferToolbar(ViewLayoutToolbarBinding OfferToolbar, int fieldId) {
        // Only field id 0 is taken as a toolbar change; other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a change made during the bind
            // marks new bits for a later pass.
            mDirtyFlags = 0;
        }
        // The handler is read once, so both views get listeners for the same value.
        com.ralrora.stmbuy.activity.warehouse.click.OfferClick offerClick = mOfferClick;
        OnClickListenerImpl offerClickViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers a changed handler (0x2) and a full invalidate (0x4). For example, the
        // first bind has flags 0x4, and 0x4 & 0x6 = 4 is nonzero, so listeners are built; a
        // toolbar-only change of 0x1 gives 0 and skips this.
        if ((dirtyFlags & 0x6L) != 0) {

                if (offerClick != null) {
                    // One listener instance is reused; only its target is swapped.
                    offerClickViewClickAndroidViewViewOnClickListener = mOfferClickViewClickAndroidViewViewOnClickListener;
                    if (offerClickViewClickAndroidViewViewOnClickListener == null) {
                        offerClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mOfferClickViewClickAndroidViewViewOnClickListener = offerClickViewClickAndroidViewViewOnClickListener;
                    }
                    // For a non-null handler setValue returns the same instance, so both views
                    // share one listener.
                    offerClickViewClickAndroidViewViewOnClickListener = offerClickViewClickAndroidViewViewOnClickListener.setValue(offerClick);
                }
        }
        // The views are updated under the same condition, so a toolbar-only change leaves their
        // listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler leaves the listener null, which clears the views' listeners.
            this.offerTvError.setOnClickListener(offerClickViewClickAndroidViewViewOnClickListener);
            // The same listener instance goes on both views, so the handler's viewClick gets the
            // clicked view and must tell them apart by it.
            this.offerTvSteam.setOnClickListener(offerClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own work.
        executeBindingsOn(offerToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.warehouse.click.OfferClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.warehouse.click.OfferClick value) {
            this.value = value;
            // Returns null for a null handler, so the views receive no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A listener is installed only after setValue with a non-null handler, and a null
            // handler installs null instead, so value is set whenever a click arrives.
            this.value.viewClick(arg0); 
        }
    }
}
