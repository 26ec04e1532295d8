/*
 * Binds the fragment_wantbuying views to fields and routes taps on the sort and type text views to
 * one WantbuyingClick handler. The constructor maps the views, clears their binding tags and marks
 * the binding dirty. setWantbuyingClick stores the handler, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings takes and clears the bits under the instance lock, then gives both text
 * views the same cached OnClickListenerImpl, or null when no handler is set.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.fragment.wantbuymanage.click.WantbuyingClick;

/**
 * DataBinding impl
 */
public class FragmentWantbuyingBindingImpl extends FragmentWantbuyingBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the four views without expressions into slots 3 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wantbuying_rl_top, 3);
        sViewsWithIds.put(R.id.wantbuying_crl_refresh, 4);
        sViewsWithIds.put(R.id.wantbuying_msv_stateView, 5);
        sViewsWithIds.put(R.id.can_content_view, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mWantbuyingClickViewClickAndroidViewViewOnClickListener;

    public FragmentWantbuyingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the type and sort text views at 1 and 2, and the id-mapped
        // views at 3 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentWantbuyingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[6]
                , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[4]
                , (com.kennyc.view.MultiStateView) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the markers mapBindings used, for the two views that get listeners.
        this.wantbuyingTvSort.setTag(null);
        this.wantbuyingTvType.setTag(null);
        setRootTag(root);
        // Queues a first pass, so both text views get a listener, or null, even if no handler is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit 0x2, which the 0x3 mask treats the same as a handler
            // change.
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
        // Id 42 is the only variable this layout accepts; any other id returns false.
        if (42 == variableId) {
            setWantbuyingClick((WantbuyingClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWantbuyingClick(@Nullable WantbuyingClick WantbuyingClick) {
        this.mWantbuyingClick = WantbuyingClick;
        synchronized (this) {
            // ORing keeps any pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is 0, so there is no observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The locked read and reset let a setter that runs during this pass queue a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OnClickListenerImpl wantbuyingClickViewClickListener = null;
        WantbuyingClick WantbuyingClick = mWantbuyingClick;

        // With flags 0x1 and a non-null handler, the cached listener is created on the first pass
        // and refilled on later ones; a null handler leaves the listener null.
        if ((dirtyFlags & 0x3L) != 0 && WantbuyingClick != null) {
            // reuse the cached listener instance
            if (mWantbuyingClickViewClickAndroidViewViewOnClickListener == null) {
                mWantbuyingClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            wantbuyingClickViewClickListener = mWantbuyingClickViewClickAndroidViewViewOnClickListener.setValue(WantbuyingClick);
        }
        // Same condition as above, so a null handler removes earlier listeners from both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.wantbuyingTvSort.setOnClickListener(wantbuyingClickViewClickListener);
            this.wantbuyingTvType.setOnClickListener(wantbuyingClickViewClickListener);
        }
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private WantbuyingClick value;

        public OnClickListenerImpl setValue(WantbuyingClick value) {
            this.value = value;
            // Null in gives null out, so setOnClickListener clears the click action.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Only reached on an instance that setValue filled with a non-null handler.
            this.value.viewClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): wantbuyingClick
        flag 1 (0x2L): null
        flag mapping end*/
}
