/*
 * Data binding for the activity_all_goods layout, with no includes and no observed fields. The
 * constructor maps the inflated tree into a 13-slot array, casts the 12 id views into the abstract
 * binding's fields, and requests a rebind. executeBindings then only clears the dirty flags.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public class ActivityAllGoodsBindingImpl extends ActivityAllGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only views with ids are collected.
        sIncludes = null;
        // Ids map to indices 1 through 12; index 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_rl_title_bar, 1);
        sViewsWithIds.put(R.id.all_ib_back, 2);
        sViewsWithIds.put(R.id.all_tv_title, 3);
        sViewsWithIds.put(R.id.all_iv_search, 4);
        sViewsWithIds.put(R.id.all_ll_top, 5);
        sViewsWithIds.put(R.id.all_tv_type, 6);
        sViewsWithIds.put(R.id.all_tv_price, 7);
        sViewsWithIds.put(R.id.all_tv_filter, 8);
        sViewsWithIds.put(R.id.all_layout_type, 9);
        sViewsWithIds.put(R.id.all_msv_stateView, 10);
        sViewsWithIds.put(R.id.all_crl_refresh, 11);
        sViewsWithIds.put(R.id.can_content_view, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAllGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers the root at index 0 plus the twelve id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAllGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: the refresh layout comes first but is
        // at index 11, and the list comes last at index 12. Reordering the ids without updating
        // these casts would hand views of the wrong type to the fields.
        super(bindingComponent, root, 0
            , (STMBUYRefreshLayout) bindings[11]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageButton) bindings[4]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[5]
            , (MultiStateView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag. Once set, hasPendingBindings returns true until executeBindings
                // clears it.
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
        // Every variable id is accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since nothing in the layout is bound to
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
