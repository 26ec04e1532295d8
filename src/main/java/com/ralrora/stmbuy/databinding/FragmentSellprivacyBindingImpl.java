/*
 * Binds the sell-privacy fragment layout: it locates eleven views, passes ten of them to the
 * parent's fields, and wires click listeners from a SelectGameClick and a SellPrivacyClick. Each
 * setter sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the views whose variable changed. Each variable gets one
 * cached listener object that forwards clicks to its viewClick method, reused across passes.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick;
import com.ralrora.stmbuy.fragment.warehouse.click.SellPrivacyClick;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public class FragmentSellprivacyBindingImpl extends FragmentSellprivacyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 10 are views found by id. Slots 1 to 4 are the type, filter, sort and offer views
     * that get listeners, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_rl_top, 5);
        sViewsWithIds.put(R.id.privacy_rl_topLine, 6);
        sViewsWithIds.put(R.id.privacy_tv_bottom, 7);
        sViewsWithIds.put(R.id.privacy_crl_refresh, 8);
        sViewsWithIds.put(R.id.privacy_msv_stateView, 9);
        sViewsWithIds.put(R.id.can_content_view, 10);
    }
    private final RelativeLayout mboundView0;
    // cached click listeners, reused across rebinds
    private OnClickListenerImpl mPrivacyClickViewClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSelectGameClickViewClickAndroidViewViewOnClickListener;

    public FragmentSellprivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSellprivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[10]
            , (STMBUYRefreshLayout) bindings[8]
            , (MultiStateView) bindings[9]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding markers on the root and the four listener views after they have been
        // matched to slots.
        this.mboundView0.setTag(null);
        this.privacyTvFilter.setTag(null);
        this.privacyTvOffer.setTag(null);
        this.privacyTvSort.setTag(null);
        this.privacyTvType.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, replacing the all-ones starting flags with 0x4 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so a full pass reattaches all four
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 31 and 25 match those sent by the setters' notifyPropertyChanged calls. 31 is also
        // the SelectGameClick id in the sell-management binding. Any other id returns false.
        if (31 == variableId) {
            setSelectGameClick((SelectGameClick) variable);
        }
        else if (25 == variableId) {
            setPrivacyClick((SellPrivacyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectGameClick(SelectGameClick SelectGameClick) {
        // Here SelectGameClick owns bit 0x1, while the sell-management binding gives it 0x2. Bit
        // numbers are local to each class.
        this.mSelectGameClick = SelectGameClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPrivacyClick(SellPrivacyClick PrivacyClick) {
        this.mPrivacyClick = PrivacyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A snapshot taken under the lock means a setter that runs mid-pass leaves its bit for
            // the next rebind.
            mDirtyFlags = 0;
        }
        SelectGameClick selectGameClick = mSelectGameClick;
        SellPrivacyClick privacyClick = mPrivacyClick;

        OnClickListenerImpl1 mSelectGameClickViewClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl mPrivacyClickViewClickAndroidViewViewOnClickListener = null;
        // Bit 0x1 or 0x4 rebuilds the SelectGameClick listener. A null value leaves the local
        // null, which clears the type view's handler below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (selectGameClick != null) {
                    if (this.mSelectGameClickViewClickAndroidViewViewOnClickListener == null) {
                        this.mSelectGameClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mSelectGameClickViewClickAndroidViewViewOnClickListener = this.mSelectGameClickViewClickAndroidViewViewOnClickListener.setValue(selectGameClick);
                }
        }
        // privacyClick uses bit 0x2 or 0x4, following the same null rule.
        if ((dirtyFlags & 0x6L) != 0) {
                if (privacyClick != null) {
                    if (this.mPrivacyClickViewClickAndroidViewViewOnClickListener == null) {
                        this.mPrivacyClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mPrivacyClickViewClickAndroidViewViewOnClickListener = this.mPrivacyClickViewClickAndroidViewViewOnClickListener.setValue(privacyClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Filter, offer and sort share one SellPrivacyClick listener. viewClick receives the
            // clicked View to tell them apart.
            this.privacyTvFilter.setOnClickListener(mPrivacyClickViewClickAndroidViewViewOnClickListener);
            this.privacyTvOffer.setOnClickListener(mPrivacyClickViewClickAndroidViewViewOnClickListener);
            this.privacyTvSort.setOnClickListener(mPrivacyClickViewClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.privacyTvType.setOnClickListener(mSelectGameClickViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to SellPrivacyClick.viewClick. It is attached only after a non-null
     * setValue, so value is set whenever onClick runs.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SellPrivacyClick value;
        public OnClickListenerImpl setValue(SellPrivacyClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.viewClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SelectGameClick value;
        public OnClickListenerImpl1 setValue(SelectGameClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.viewClick(arg0);
        }
    }
    /**
     * Bits: 0x1 means selectGameClick changed, 0x2 means privacyClick changed, and 0x4 means a
     * full invalidation. The constructor's invalidateAll overwrites the all-ones start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectGameClick
        flag 1 (0x2L): privacyClick
        flag 2 (0x4L): null
    flag mapping end*/
}
