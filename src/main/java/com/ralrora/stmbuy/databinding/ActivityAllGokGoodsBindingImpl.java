/*
 * Data binding for the activity_all_gok_goods layout, which has no includes and no observed
 * fields. The constructor maps the inflated tree into a 12-slot array and passes the 11 id views
 * to the abstract binding in its parameter order. It then requests one rebind, and executeBindings
 * only clears the dirty flags.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public class ActivityAllGokGoodsBindingImpl extends ActivityAllGokGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings collects only views and their ids.
        sIncludes = null;
        // Each id gets an index from 1 to 11; index 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gok_rl_title, 1);
        sViewsWithIds.put(R.id.gok_ib_back, 2);
        sViewsWithIds.put(R.id.gok_tv_title, 3);
        sViewsWithIds.put(R.id.gok_tv_filter, 4);
        sViewsWithIds.put(R.id.gok_crl_refresh, 5);
        sViewsWithIds.put(R.id.gok_nestedScrollView, 6);
        sViewsWithIds.put(R.id.gok_iv_banner, 7);
        sViewsWithIds.put(R.id.gok_ib_search, 8);
        sViewsWithIds.put(R.id.gok_et_search, 9);
        sViewsWithIds.put(R.id.gok_msv_stateView, 10);
        sViewsWithIds.put(R.id.gok_rv_list, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAllGokGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is one more than the highest index, which leaves room for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAllGokGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts follow the superclass
        // parameter order, not the index order: the refresh layout is the first parameter but sits
        // at index 5.
        super(bindingComponent, root, 0
            , (STMBUYRefreshLayout) bindings[5]
            , (ClearEditText) bindings[9]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageButton) bindings[8]
            , (ImageView) bindings[7]
            , (MultiStateView) bindings[10]
            , (NestedScrollView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then marks the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Setting it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
