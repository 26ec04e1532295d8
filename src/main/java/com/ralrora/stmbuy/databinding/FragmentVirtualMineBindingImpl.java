/*
 * Binds the views of a "mine" screen layout to fields and routes taps on seven of them to one
 * VirtualMineClick handler. The constructor finds the views once through mapBindings, clears their
 * binding tags and marks the binding dirty. setMineClick stores the handler, sets dirty bit 0x1
 * and asks for a rebind. executeBindings takes and clears the bits under the instance lock, then
 * gives all seven views the same cached OnClickListenerImpl, or null when no handler is set.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.virtual.fragment.cdk.VirtualMineClick;

/**
 * DataBinding impl
 */
public class FragmentVirtualMineBindingImpl extends FragmentVirtualMineBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views that carry no binding expression into slots 8 to 11 of the bindings array, after
     * the slots of the views that do.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mine_msv_stateView, 8);
        sViewsWithIds.put(R.id.mine_iv_head, 9);
        sViewsWithIds.put(R.id.mine_tv_userName, 10);
        sViewsWithIds.put(R.id.mine_tv_userScore, 11);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mMineClickViewClickAndroidViewViewOnClickListener;

    public FragmentVirtualMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold indices 0 to 11: the root at 0, the seven clickable views at 1 to 7
        // and the id-mapped views at 8 to 11. The casts in the private constructor depend on this
        // order; a mismatch throws ClassCastException during construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentVirtualMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.AppCompatImageButton) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (com.kennyc.view.MultiStateView) bindings[8]
                , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[3]
                , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[6]
                , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[5]
                , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[7]
                , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mineIbMessage.setTag(null);
        this.mineTvAccountManage.setTag(null);
        this.mineTvFeedback.setTag(null);
        this.mineTvHelp.setTag(null);
        this.mineTvSetting.setTag(null);
        this.mineTvSteamSetting.setTag(null);
        this.mineTvUserSgin.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets listeners even if
        // setMineClick is never called; in that case every view gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 is the "everything" bit, and the 0x3 mask in
            // executeBindings treats it like a change of handler.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 belongs to this layout; any other id returns false to show the value
        // was not applied. A value of the wrong type for id 20 throws ClassCastException.
        if (20 == variableId) {
            setMineClick((VirtualMineClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMineClick(@Nullable VirtualMineClick MineClick) {
        this.mMineClick = MineClick;
        synchronized (this) {
            // ORing keeps a pending 0x2 from invalidateAll, so a full pass queued earlier is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed to super is 0), so a field
        // change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting in one locked step means a setter that runs during this pass
            // sets a fresh bit and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OnClickListenerImpl mineClickViewClickListener = null;
        VirtualMineClick MineClick = mMineClick;

        // After setMineClick(handler) the flags are 0x1, and 0x1 & 0x3 is 1, so the listener is
        // built once here and reused on later passes. A null handler skips this block and leaves
        // the listener null.
        if ((dirtyFlags & 0x3L) != 0 && MineClick != null) {
            // reuse the cached listener instance
            if (mMineClickViewClickAndroidViewViewOnClickListener == null) {
                mMineClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            mineClickViewClickListener = mMineClickViewClickAndroidViewViewOnClickListener.setValue(MineClick);
        }
        // Runs on the same mask as the block above, so a null handler also removes any earlier
        // listener from all seven views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mineIbMessage.setOnClickListener(mineClickViewClickListener);
            this.mineTvAccountManage.setOnClickListener(mineClickViewClickListener);
            this.mineTvFeedback.setOnClickListener(mineClickViewClickListener);
            this.mineTvHelp.setOnClickListener(mineClickViewClickListener);
            this.mineTvSetting.setOnClickListener(mineClickViewClickListener);
            this.mineTvSteamSetting.setOnClickListener(mineClickViewClickListener);
            this.mineTvUserSgin.setOnClickListener(mineClickViewClickListener);
        }
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Target of forwarded clicks; each rebind replaces it instead of creating a new listener.
         */
        private VirtualMineClick value;

        public OnClickListenerImpl setValue(VirtualMineClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the click action.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The listener is only attached after setValue received a non-null handler, so value
            // is set whenever a click arrives.
            this.value.viewClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): mineClick
        flag 1 (0x2L): null
        flag mapping end*/
}
