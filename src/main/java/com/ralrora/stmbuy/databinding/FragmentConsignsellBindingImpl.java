/*
 * Builds the concrete binding for the consign-sell layout. The view tree is mapped into sixteen
 * slots: slot 0 is the RelativeLayout root, slots 2 to 15 come from the id table, and slot 1 is
 * sellTvType, which carries the click expression. A pass copies and clears mDirtyFlags under the
 * lock, then installs or removes the click listener on sellTvType according to the current
 * SelectGameClick. Two bits drive this: 0x1 is set by setSelectGameClick and 0x2 by invalidateAll,
 * and the mask 0x3 reacts to either.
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
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public class FragmentConsignsellBindingImpl extends FragmentConsignsellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this table because sellTvType is found through its binding tag,
        // which the constructor later clears.
        sViewsWithIds.put(R.id.sell_rl_top, 2);
        sViewsWithIds.put(R.id.sell_tv_filter, 3);
        sViewsWithIds.put(R.id.sell_tv_sort, 4);
        sViewsWithIds.put(R.id.sell_ll_bottom, 5);
        sViewsWithIds.put(R.id.sell_rl_check, 6);
        sViewsWithIds.put(R.id.sell_cb_checkAll, 7);
        sViewsWithIds.put(R.id.inventory_tv_worth, 8);
        sViewsWithIds.put(R.id.sell_ll_option, 9);
        sViewsWithIds.put(R.id.sell_tv_down, 10);
        sViewsWithIds.put(R.id.sell_tv_update, 11);
        sViewsWithIds.put(R.id.sell_crl_refresh, 12);
        sViewsWithIds.put(R.id.sell_msv_stateView, 13);
        sViewsWithIds.put(R.id.can_content_view, 14);
        sViewsWithIds.put(R.id.sell_tv_offer, 15);
    }
    private final RelativeLayout mboundView0;
    // cached click listener, reused across rebinds
    private OnClickListenerImpl mSelectGameClickViewClickAndroidViewViewOnClickListener;

    /**
     * Starts fully set, so the first pass runs every branch until invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentConsignsellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root plus fifteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentConsignsellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[14]
            , (TextView) bindings[8]
            , (CheckBox) bindings[7]
            , (STMBUYRefreshLayout) bindings[12]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (MultiStateView) bindings[13]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tag by which mapping found sellTvType.
        this.sellTvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 so that a full refresh differs from a variable change (0x1); either
                // bit passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 31 is accepted; any other id returns false and leaves state unchanged.
        if (31 == variableId) {
            setSelectGameClick((SelectGameClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectGameClick(SelectGameClick selectGameClick) {
        this.mSelectGameClick = selectGameClick;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change before requesting the rebind that applies it.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside one lock, so a setter call during the pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectGameClick selectGameClick = mSelectGameClick;
        OnClickListenerImpl selectGameClickViewClickAndroidViewViewOnClickListener = null;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is not 0, so the
        // listener is re-evaluated even if the handler never changed.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the handler is null, the local listener stays null.
                if (selectGameClick != null) {
                    if (mSelectGameClickViewClickAndroidViewViewOnClickListener == null) {
                        mSelectGameClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null handler; that is the
                    // value applied below.
                    selectGameClickViewClickAndroidViewViewOnClickListener = mSelectGameClickViewClickAndroidViewViewOnClickListener.setValue(selectGameClick);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here removes any click handling from sellTvType.
            this.sellTvType.setOnClickListener(selectGameClickViewClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Adapts the bound handler to View.OnClickListener so a single instance can be pointed at a
     * new handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SelectGameClick value;
        public OnClickListenerImpl setValue(SelectGameClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller set no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Sends the clicked view to the handler that setValue stored most recently.
            this.value.viewClick(arg0); 
        }
    }
}
