/*
 * Binds the collection screen's layout: a root LinearLayout, an included toolbar binding and a
 * type TextView whose clicks go to a CollectionClick handler. The constructor maps the layout into
 * an eight-slot array, passes the views to the parent class and calls invalidateAll. Setting the
 * handler, or a change in the toolbar binding, raises bits in mDirtyFlags. executeBindings takes
 * and clears those bits, reattaches the click listener only when bit 0x2 or 0x4 is set, and then
 * runs the toolbar binding's own pass.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.mine.click.CollectionClick;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout, and that layout's binding lands in slot 2
        // of the eight-entry array the constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {2},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Views found by id fill slots 3 to 7, while slots 0 and 1 come from the layout's binding
        // tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collection_rl_top, 3);
        sViewsWithIds.put(R.id.collection_aml_mask, 4);
        sViewsWithIds.put(R.id.collection_crl_refresh, 5);
        sViewsWithIds.put(R.id.collection_msv_stateView, 6);
        sViewsWithIds.put(R.id.can_content_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mCollectionClickViewClickAndroidViewViewOnClickListener;

    public ActivityCollectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar binding, which
        // onFieldChange handles; each cast must match the slot filled by the static block.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[7]
            , (com.ralrora.stmbuy.view.AlphaMaskLayout) bindings[4]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[5]
            , (com.kennyc.view.MultiStateView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.collectionToolbar);
        this.collectionTvType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings attaches the
        // click listener, because 0x4 & 0x6 is non-zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so it rebinds fully on the same pass.
        collectionToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending while this binding has dirty bits or the included toolbar still has its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (collectionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is collectionClick; any other id is left unset and reported with false.
        if (8 == variableId) {
            setCollectionClick((CollectionClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollectionClick(@Nullable CollectionClick CollectionClick) {
        this.mCollectionClick = CollectionClick;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed, and notifyPropertyChanged(8) informs observers
            // of the bindable field before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        collectionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding CollectionToolbar, int fieldId) {
        // Field id 0 counts as a change of the whole toolbar and sets bit 0x1, which lies outside
        // the 0x6 mask, so the click listener is left alone.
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
        // Copying and clearing the flags under the lock keeps any bit that a setter raises during
        // this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.mine.click.CollectionClick collectionClick = mCollectionClick;
        OnClickListenerImpl collectionClickViewClickAndroidViewViewOnClickListener = null;

        // For example, after setCollectionClick(c) the flags are 0x2, and 0x2 & 0x6 is non-zero,
        // so the cached listener is pointed at c; with a null handler the listener stays null and
        // the TextView's click listener is cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (collectionClick != null) {
                    // read CollectionClick::viewClick
                    collectionClickViewClickAndroidViewViewOnClickListener = (((mCollectionClickViewClickAndroidViewViewOnClickListener == null) ? (mCollectionClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCollectionClickViewClickAndroidViewViewOnClickListener).setValue(collectionClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.collectionTvType.setOnClickListener(collectionClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, whatever bits were set, so the toolbar's pending work is flushed
        // together with this binding's.
        executeBindingsOn(collectionToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CollectionClick value;
        public OnClickListenerImpl setValue(CollectionClick value) {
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
        flag 0 (0x1L): collectionToolbar
        flag 1 (0x2L): collectionClick
        flag 2 (0x4L): null
    flag mapping end*/
}
