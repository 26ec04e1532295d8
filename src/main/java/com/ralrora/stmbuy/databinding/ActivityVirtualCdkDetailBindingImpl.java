/*
 * Binds the activity_virtual_cdk_detail layout by locating 21 views once through an id table and
 * handing them to the parent constructor. There are no variables or observed fields, so
 * executeBindings only clears the dirty bits, and hasPendingBindings turns false after each pass.
 * All view lookup happens at construction; afterwards the dirty flag only records whether a pass
 * is outstanding.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityVirtualCdkDetailBindingImpl extends ActivityVirtualCdkDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes stays null.
        sIncludes = null;
        // Every view except the root is found by id, and the slot numbers fixed here are the
        // indices the private constructor reads; for example, detail_ib_back goes to slot 17 and
        // becomes detailIbBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_refresh_layout, 1);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.can_content_view, 2);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_appbar, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.index_collapsing_toolbar, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_cvp_banner, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_tv_indicator, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_tv_video, 7);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_tv_picture, 8);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_tv_name, 9);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_tag_layout, 10);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_view_line, 11);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_tab_layout, 12);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_web_view, 13);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_tv_recommend, 14);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_rv_recommend, 15);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_toolbar, 16);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_ib_back, 17);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_tv_title, 18);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_ib_share, 19);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.detail_ib_collect, 20);
    }

    public ActivityVirtualCdkDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 21 slots: slot 0 for the root plus the 20 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVirtualCdkDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.support.design.widget.CoordinatorLayout) bindings[2]
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[5]
            , (android.support.v7.widget.AppCompatImageButton) bindings[17]
            , (android.support.v7.widget.AppCompatImageButton) bindings[20]
            , (android.support.v7.widget.AppCompatImageButton) bindings[19]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (com.flyco.tablayout.CommonTabLayout) bindings[12]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.webkit.WebView) bindings[13]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[4]
            );
        // The root MultiStateView is in slot 0, and its lookup tag is cleared so app code can use
        // the tag.
        this.detailMsvStateView.setTag(null);
        setRootTag(root);
        // Sets the single bit 0x1, replacing the all-ones initial value, so exactly one pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only defined bit; invalidating just marks one pass as due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between an invalidateAll and the pass that follows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No local field ids exist, so every change notification is ignored.
            default : return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock is the only work; with no expressions,
        // clearing them ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
