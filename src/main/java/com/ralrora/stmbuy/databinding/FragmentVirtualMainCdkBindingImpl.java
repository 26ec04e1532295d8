/*
 * Concrete binding for the main CDK layout. It collects the root LinearLayout and seven identified
 * views into one array, passes the seven to the parent constructor and keeps the root in its own
 * field. There are no variables or observed fields. A single dirty flag records whether a rebind
 * is pending: it is set in the constructor and cleared by executeBindings, always under the
 * instance lock.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.cycle.CycleViewPager;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public class FragmentVirtualMainCdkBindingImpl extends FragmentVirtualMainCdkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the id order here; slot 0 has no entry because mapBindings puts the
        // root there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_rl_title_bar, 1);
        sViewsWithIds.put(R.id.area_iv_search, 2);
        sViewsWithIds.put(R.id.index_msv_stateView, 3);
        sViewsWithIds.put(R.id.index_crl_refresh, 4);
        sViewsWithIds.put(R.id.can_content_view, 5);
        sViewsWithIds.put(R.id.store_cvp_sec_banner, 6);
        sViewsWithIds.put(R.id.store_rv_game, 7);
    }
    /**
     * Holds the root LinearLayout, which the parent class has no field for.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentVirtualMainCdkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root slot plus the seven ids and must exceed the highest slot
        // number, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVirtualMainCdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table; for example slot 2 is area_iv_search, cast to
        // AppCompatImageButton, and slot 3 is the MultiStateView.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (NestedScrollView) bindings[5]
            , (STMBUYRefreshLayout) bindings[4]
            , (MultiStateView) bindings[3]
            , (CycleViewPager) bindings[6]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that identified the root while the array was being filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the dirty flag from all ones to bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
