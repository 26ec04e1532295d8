/*
 * Concrete binding for the self-sell layout. It maps sixteen view slots, passes fifteen to the
 * base class, keeps the root layout for itself and sets the SelectGameClick variable as the type
 * text view's click listener. Setting the variable through setVariable or setSelectGameClick
 * raises dirty bit 0x1 and requests a rebind, and invalidateAll raises bit 0x2. executeBindings
 * takes and clears the flags under the lock. When either bit is set, it rebuilds the listener and
 * assigns it.
 */
package com.ralrora.stmbuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentSelfsellBindingImpl extends FragmentSelfsellBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids fill slots 2 to 15. Slot 0 is the root layout, and slot 1, the type text
        // view, has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mSelectGameClickViewClickAndroidViewViewOnClickListener;

    public FragmentSelfsellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSelfsellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, so the slot numbers jump around. Slot 1 becomes
        // sellTvType, the only view that executeBindings writes to.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.kennyc.view.MultiStateView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears this view's binding tag after mapping, as is done for the root.
        this.sellTvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from the variable bit 0x1. This lets
                // executeBindings see work even when no click handler was ever set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id this class uses for selectGameClick, and notifyPropertyChanged below sends
        // the same id. Any other id returns false, telling the caller the variable is not part of
        // this layout. A value of the wrong type fails at the cast.
        if (31 == variableId) {
            setSelectGameClick((com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectGameClick(@Nullable com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick SelectGameClick) {
        this.mSelectGameClick = SelectGameClick;
        // The bit is raised under the same lock that executeBindings uses to read and clear the
        // flags. A change made during a pass therefore stays pending for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and then clearing the flags lets new changes pile up while this pass works
            // from its snapshot. For example, a pass after only setSelectGameClick sees 0x1 and a
            // pass after the constructor sees 0x2. Both values pass the 0x3 mask.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick selectGameClick = mSelectGameClick;
        android.view.View.OnClickListener selectGameClickViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

    // A null handler leaves the listener null, so sellTvType's click listener is removed.
    // Otherwise one cached OnClickListenerImpl is created on first use and retargeted to the
    // current handler.
    if (selectGameClick != null) {
        // read selectGameClick::viewClick
        selectGameClickViewClickAndroidViewViewOnClickListener = (((mSelectGameClickViewClickAndroidViewViewOnClickListener == null) ? (mSelectGameClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSelectGameClickViewClickAndroidViewViewOnClickListener).setValue(selectGameClick));
    }
}
        if ((dirtyFlags & 0x3L) != 0) {

            this.sellTvType.setOnClickListener(selectGameClickViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to. setValue replaces it on each rebind.
         */
        private com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewClick(arg0);
        }

        /**
         * Returns null for a null value, so the caller can assign the result straight to the view
         * as "no listener".
         */
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectGameClick
    flag mapping end*/
}
