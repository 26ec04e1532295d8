/*
 * Binds the sell-management fragment layout: it finds sixteen views once, hands them to the parent
 * binding's fields, and attaches click handlers built from two variables, a SellManageClick and a
 * SelectGameClick. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits and refreshes only the listeners whose bit is set. Each
 * variable is wrapped in one cached listener object that forwards clicks to its viewClick method,
 * and that object is reused on every pass. All reads and writes of mDirtyFlags happen under the
 * binding's own lock.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick;
import com.ralrora.stmbuy.fragment.warehouse.click.SellManageClick;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public class FragmentSellmanageBindingImpl extends FragmentSellmanageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views that have no binding expressions to fixed slots 8 to 15 of the bindings
     * array. Slot 0 is the root, and slots 1 to 7 hold the seven views that receive click
     * listeners.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sell_rl_top, 8);
        sViewsWithIds.put(R.id.sell_ll_bottom, 9);
        sViewsWithIds.put(R.id.sell_rl_check, 10);
        sViewsWithIds.put(R.id.inventory_tv_worth, 11);
        sViewsWithIds.put(R.id.sell_ll_option, 12);
        sViewsWithIds.put(R.id.sell_crl_refresh, 13);
        sViewsWithIds.put(R.id.sell_msv_stateView, 14);
        sViewsWithIds.put(R.id.can_content_view, 15);
    }
    /**
     * Root RelativeLayout from slot 0, kept so its binding tag can be cleared in the constructor.
     */
    private final RelativeLayout mboundView0;
    // cached click listeners, reused across rebinds
    private OnClickListenerImpl1 mSelectGameClickViewClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mSellClickViewClickAndroidViewViewOnClickListener;

    public FragmentSellmanageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen is the bindings array length, one slot for each index 0 to 15 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSellmanageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[15]
            , (TextView) bindings[11]
            , (CheckBox) bindings[4]
            , (STMBUYRefreshLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (MultiStateView) bindings[14]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags on the root and the seven listener views removes the binding markers
        // once they have been matched to their slots.
        this.mboundView0.setTag(null);
        this.sellCbCheckAll.setTag(null);
        this.sellTvDown.setTag(null);
        this.sellTvFilter.setTag(null);
        this.sellTvOffer.setTag(null);
        this.sellTvSort.setTag(null);
        this.sellTvType.setTag(null);
        this.sellTvUpdate.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with just 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks tested in executeBindings: 0x4 & 0x5 = 0x4 and 0x4 & 0x6
                // = 0x4. Both are non-zero, so a full invalidation reattaches every listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 32 and 31 match the ids each setter passes to notifyPropertyChanged. Any other id
        // leaves the state untouched and returns false.
        if (32 == variableId) {
            setSellClick((SellManageClick) variable);
        }
        else if (31 == variableId) {
            setSelectGameClick((SelectGameClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSellClick(SellManageClick SellClick) {
        // The field is assigned before its dirty bit is set, so a pass that sees the bit also
        // reads the new value.
        this.mSellClick = SellClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSelectGameClick(SelectGameClick SelectGameClick) {
        this.mSelectGameClick = SelectGameClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked: the constructor passes 0 as the local field count, so
        // there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        SellManageClick sellClick = mSellClick;
        SelectGameClick selectGameClick = mSelectGameClick;

        OnClickListenerImpl mSellClickViewClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mSelectGameClickViewClickAndroidViewViewOnClickListener = null;
        // Bit 0x1 (sellClick changed) or 0x4 (full invalidation) rebuilds the SellManageClick
        // listener. If sellClick is null, the local stays null, and passing that null to
        // setOnClickListener below removes the old handler.
        if ((dirtyFlags & 0x5L) != 0) {
                if (sellClick != null) {
                    if (this.mSellClickViewClickAndroidViewViewOnClickListener == null) {
                        this.mSellClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null value, setValue returns the same cached instance, so each
                    // pass keeps one listener object for this variable.
                    mSellClickViewClickAndroidViewViewOnClickListener = this.mSellClickViewClickAndroidViewViewOnClickListener.setValue(sellClick);
                }
        }
        // Same pattern for SelectGameClick, driven by bit 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                if (selectGameClick != null) {
                    if (this.mSelectGameClickViewClickAndroidViewViewOnClickListener == null) {
                        this.mSelectGameClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mSelectGameClickViewClickAndroidViewViewOnClickListener = this.mSelectGameClickViewClickAndroidViewViewOnClickListener.setValue(selectGameClick);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One SellManageClick listener serves six views. viewClick receives the clicked View,
            // which lets it tell them apart.
            this.sellCbCheckAll.setOnClickListener(mSellClickViewClickAndroidViewViewOnClickListener);
            this.sellTvDown.setOnClickListener(mSellClickViewClickAndroidViewViewOnClickListener);
            this.sellTvFilter.setOnClickListener(mSellClickViewClickAndroidViewViewOnClickListener);
            this.sellTvOffer.setOnClickListener(mSellClickViewClickAndroidViewViewOnClickListener);
            this.sellTvSort.setOnClickListener(mSellClickViewClickAndroidViewViewOnClickListener);
            this.sellTvUpdate.setOnClickListener(mSellClickViewClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The type view alone is routed to SelectGameClick.
            this.sellTvType.setOnClickListener(mSelectGameClickViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to SellManageClick.viewClick. It is attached only after setValue
     * was given a non-null value, so onClick always has a target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SellManageClick value;
        public OnClickListenerImpl setValue(SellManageClick value) {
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
     * Bits: 0x1 means sellClick changed, 0x2 means selectGameClick changed, and 0x4 means rebind
     * everything. invalidateAll in the constructor overwrites the all-ones starting value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sellClick
        flag 1 (0x2L): selectGameClick
        flag 2 (0x4L): null
    flag mapping end*/
}
