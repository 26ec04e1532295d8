/*
 * Binds a layout whose root is a RelativeLayout holding an included toolbar to a
 * PrivacySuccessClick handler, so that the copy and share text views call that handler's
 * viewClick. The static tables tell mapBindings which slot of a seven-element array each view
 * lands in. The constructor hands those slots to the superclass and then invalidates everything.
 * The setter and toolbar changes set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, rebuilds the click listener only when the
 * handler bit or the full-refresh bit is set, and then lets the toolbar bind.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityPrivacysuccessBindingImpl extends ActivityPrivacysuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 are the tagged text views, 3 is the included
        // toolbar, and 4 to 6 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 3 becomes a ViewLayoutToolbarBinding included under the root view in slot 0,
        // instead of a plain View.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {3},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Views known only by their id, each mapped to a fixed slot; none of them gets click
        // wiring here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.privacy_msv_stateView, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.privacy_rv_content, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.privacy_tv_tips, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPrivacyClickViewClickAndroidViewViewOnClickListener;

    public ActivityPrivacysuccessBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the seven-slot array using sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacysuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the toolbar, watched as
        // local field 0. Slot 2 goes to the share view and slot 1 to the copy view, so these
        // indexes must stay in step with the field order.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's tag once the view has been mapped into its slot.
        this.mboundView0.setTag(null);
        // Registers the included toolbar as a child binding, so its changes reach onFieldChange
        // and it takes part in this binding's passes.
        setContainedBinding(this.privacyToolbar);
        this.privacyTvCopy.setTag(null);
        this.privacyTvShare.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first binding pass wires the listeners even if no setter ever
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is the full-refresh bit and lies inside the
                // 0x6 mask tested in executeBindings, so it covers any earlier partial bits.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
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
        // A clean parent still reports pending work while the included toolbar has unbound
        // changes.
        if (privacyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only variable id this layout accepts. Any other id returns false and changes
        // nothing, so callers can tell the variable does not belong here.
        if (25 == variableId) {
            setPrivacyClick((com.ralrora.stmbuy.activity.warehouse.click.PrivacySuccessClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacyClick(@Nullable com.ralrora.stmbuy.activity.warehouse.click.PrivacySuccessClick PrivacyClick) {
        this.mPrivacyClick = PrivacyClick;
        synchronized(this) {
            // Bit 0x2 is the handler bit; together with 0x4 it makes the 0x6 mask that decides
            // whether the listener is rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        privacyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered in the constructor; any other id returns
                // false and triggers no rebind.
                return onChangePrivacyToolbar(((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangePrivacyToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding ViewLayoutToolbar, int fieldId) {
        // Only field id 0 of the toolbar sets bit 0x1. That bit lies outside 0x6, so the pass it
        // causes leaves the click listeners as they are.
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
            // Copying and zeroing under the lock means that a setter running during the pass sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.warehouse.click.PrivacySuccessClick privacyClick = mPrivacyClick;
        android.view.View.OnClickListener privacyClickViewClickAndroidViewViewOnClickListener = null;

        // Example: after setPrivacyClick alone dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the
        // listener is rebuilt; after a toolbar change alone it is 0x1, and 0x1 & 0x6 = 0, so this
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler the local stays null, so both text views below get a null
                // listener and lose any earlier one.
                if (privacyClick != null) {
                    // read privacyClick::viewClick
                    privacyClickViewClickAndroidViewViewOnClickListener = (((mPrivacyClickViewClickAndroidViewViewOnClickListener == null) ? (mPrivacyClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPrivacyClickViewClickAndroidViewViewOnClickListener).setValue(privacyClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.privacyTvCopy.setOnClickListener(privacyClickViewClickAndroidViewViewOnClickListener);
            this.privacyTvShare.setOnClickListener(privacyClickViewClickAndroidViewViewOnClickListener);
        }
        // Lets the included toolbar apply its own pending bindings after this layout's.
        executeBindingsOn(privacyToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler each click is forwarded to; one listener instance is reused and repointed on
         * every rebuild.
         */
        private com.ralrora.stmbuy.activity.warehouse.click.PrivacySuccessClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.warehouse.click.PrivacySuccessClick value) {
            this.value = value;
            // Returns null for a null handler so that the result can go straight to
            // setOnClickListener and clear the listener.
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
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): privacyClick
        flag 2 (0x4L): null
    flag mapping end*/
}
