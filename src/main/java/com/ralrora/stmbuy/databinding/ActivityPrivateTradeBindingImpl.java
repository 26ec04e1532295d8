/*
 * Connects the activity_private_trade layout to two click handlers. A PrivateTradeClick serves the
 * filter, offer and sort text views, and a SelectGameClick serves the type text view. mapBindings
 * fills twelve slots from the static include and id tables, and the constructor passes them to the
 * superclass in field order before invalidating everything. Each setter sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags, rebuilds only the
 * listener whose bit or the full-refresh bit is set, and then lets the included toolbar bind.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityPrivateTradeBindingImpl extends ActivityPrivateTradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 to 4 are the tagged text views, 5 is the toolbar include,
        // and 6 to 11 are the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 5 becomes the ViewLayoutToolbarBinding included under the root view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {5},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // These six views fill superclass fields but receive no listeners here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.privacy_rl_top, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.privacy_rl_topLine, 7);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.privacy_tv_bottom, 8);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.privacy_crl_refresh, 9);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.privacy_msv_stateView, 10);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.can_content_view, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPrivacyClickViewClickAndroidViewViewOnClickListener;
    /**
     * Each handler type has its own reusable listener, created on the first non-null bind and
     * repointed afterwards.
     */
    private OnClickListenerImpl1 mSelectGameClickViewClickAndroidViewViewOnClickListener;

    public ActivityPrivateTradeBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateTradeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 1 is type, 2 is filter, 3 is sort and 4 is
        // offer. A wrong index would attach a view to the wrong field.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[9]
            , (com.kennyc.view.MultiStateView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.privacyToolbar);
        this.privacyTvFilter.setTag(null);
        this.privacyTvOffer.setTag(null);
        this.privacyTvSort.setTag(null);
        this.privacyTvType.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so both listeners are wired on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xa and the 0xc masks, so a single full refresh
                // rebuilds both listeners.
                mDirtyFlags = 0x8L;
        }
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
        // Pending changes in the toolbar also count as pending work here.
        if (privacyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 selects the game handler and 25 the trade handler; any other id returns false and
        // leaves the binding untouched.
        if (31 == variableId) {
            setSelectGameClick((com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick) variable);
        }
        else if (25 == variableId) {
            setPrivacyClick((com.ralrora.stmbuy.activity.mine.click.PrivateTradeClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectGameClick(@Nullable com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick SelectGameClick) {
        this.mSelectGameClick = SelectGameClick;
        synchronized(this) {
            // Bit 0x2 together with 0x8 makes the 0xa mask that guards the type view's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPrivacyClick(@Nullable com.ralrora.stmbuy.activity.mine.click.PrivateTradeClick PrivacyClick) {
        this.mPrivacyClick = PrivacyClick;
        synchronized(this) {
            // Bit 0x4 together with 0x8 makes the 0xc mask that guards the filter, offer and sort
            // listeners.
            mDirtyFlags |= 0x4L;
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
                // Local field 0 is the toolbar; other ids report no change and trigger no rebind.
                return onChangePrivacyToolbar(((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangePrivacyToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding ViewLayoutToolbar, int fieldId) {
        // Bit 0x1 lies in neither mask, so a toolbar change only reaches executeBindingsOn and
        // leaves the listeners alone.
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
            // Copying and zeroing under the lock keeps a setter that runs during the pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick selectGameClick = mSelectGameClick;
        com.ralrora.stmbuy.activity.mine.click.PrivateTradeClick privacyClick = mPrivacyClick;
        android.view.View.OnClickListener selectGameClickViewClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener privacyClickViewClickAndroidViewViewOnClickListener = null;

        // Example: setSelectGameClick alone leaves 0x2. Since 0x2 & 0xa = 0x2, this branch runs,
        // but 0x2 & 0xc = 0, so the filter, offer and sort listeners stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null handler leaves the local null, which clears the type view's listener
                // below.
                if (selectGameClick != null) {
                    // read selectGameClick::viewClick
                    selectGameClickViewClickAndroidViewViewOnClickListener = (((mSelectGameClickViewClickAndroidViewViewOnClickListener == null) ? (mSelectGameClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSelectGameClickViewClickAndroidViewViewOnClickListener).setValue(selectGameClick));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null trade handler leaves the local null, so all three views lose their
                // listener.
                if (privacyClick != null) {
                    // read privacyClick::viewClick
                    privacyClickViewClickAndroidViewViewOnClickListener = (((mPrivacyClickViewClickAndroidViewViewOnClickListener == null) ? (mPrivacyClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPrivacyClickViewClickAndroidViewViewOnClickListener).setValue(privacyClick));
                }
        }
        // The same mask guards the assignment, so the three views are touched only when their
        // listener was recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.privacyTvFilter.setOnClickListener(privacyClickViewClickAndroidViewViewOnClickListener);
            this.privacyTvOffer.setOnClickListener(privacyClickViewClickAndroidViewViewOnClickListener);
            this.privacyTvSort.setOnClickListener(privacyClickViewClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.privacyTvType.setOnClickListener(selectGameClickViewClickAndroidViewViewOnClickListener);
        }
        // Lets the included toolbar apply its own pending bindings after this layout's.
        executeBindingsOn(privacyToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.mine.click.PrivateTradeClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.mine.click.PrivateTradeClick value) {
            this.value = value;
            // Returns null for a null handler so that the caller's result clears the view's
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the clicked view; one listener instance serves filter, offer and sort.
            this.value.viewClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick value;
        public OnClickListenerImpl1 setValue(com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick value) {
            this.value = value;
            // Returns null for a null handler, the same way as the trade listener.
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
        flag 1 (0x2L): selectGameClick
        flag 2 (0x4L): privacyClick
        flag 3 (0x8L): null
    flag mapping end*/
}
