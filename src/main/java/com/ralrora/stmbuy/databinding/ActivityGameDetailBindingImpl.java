/*
 * Supplies the concrete views for ActivityGameDetailBinding by mapping the inflated tree into 34
 * slots and passing each one to the parent constructor. The layout has no variables and no
 * included bindings, so dirty tracking comes down to one bit. invalidateAll sets that bit and
 * executeBindings clears it without touching any view. The constructor clears the root's tag,
 * stores the binding on the root and invalidates, which leaves one pending pass that only resets
 * the flags.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.countdown.CountdownView;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts with bindings, so no slot holds a child binding.
        sIncludes = null;
        // Ids map to slots 1 to 33. Slot 0, the root, is filled by mapBindings without an id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_refresh_layout, 1);
        sViewsWithIds.put(R.id.can_content_view, 2);
        sViewsWithIds.put(R.id.detail_appbar, 3);
        sViewsWithIds.put(R.id.index_collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.detail_cvp_banner, 5);
        sViewsWithIds.put(R.id.detail_tv_indicator, 6);
        sViewsWithIds.put(R.id.detail_tv_video, 7);
        sViewsWithIds.put(R.id.detail_tv_picture, 8);
        sViewsWithIds.put(R.id.detail_view_sec_kill, 9);
        sViewsWithIds.put(R.id.detail_iv_sec_kill, 10);
        sViewsWithIds.put(R.id.detail_tv_desc, 11);
        sViewsWithIds.put(R.id.detail_cv_sec_kill, 12);
        sViewsWithIds.put(R.id.detail_group_sec_kill, 13);
        sViewsWithIds.put(R.id.detail_tv_name, 14);
        sViewsWithIds.put(R.id.detail_tv_game_name, 15);
        sViewsWithIds.put(R.id.detail_tv_game_desc, 16);
        sViewsWithIds.put(R.id.detail_tv_price, 17);
        sViewsWithIds.put(R.id.detail_tag_layout, 18);
        sViewsWithIds.put(R.id.detail_tv_bond, 19);
        sViewsWithIds.put(R.id.detail_tv_name_auth, 20);
        sViewsWithIds.put(R.id.detail_tv_claim, 21);
        sViewsWithIds.put(R.id.detail_view_line, 22);
        sViewsWithIds.put(R.id.detail_tab_layout, 23);
        sViewsWithIds.put(R.id.detail_web_view, 24);
        sViewsWithIds.put(R.id.detail_tv_recommend, 25);
        sViewsWithIds.put(R.id.detail_rv_recommend, 26);
        sViewsWithIds.put(R.id.detail_toolbar, 27);
        sViewsWithIds.put(R.id.detail_ib_back, 28);
        sViewsWithIds.put(R.id.detail_tv_title, 29);
        sViewsWithIds.put(R.id.detail_ib_share, 30);
        sViewsWithIds.put(R.id.detail_ib_collect, 31);
        sViewsWithIds.put(R.id.detail_rl_bottom, 32);
        sViewsWithIds.put(R.id.detail_tv_submit, 33);
    }

    public ActivityGameDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root plus the 33 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityGameDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below has nothing to route.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[2]
            , (AppBarLayout) bindings[3]
            , (CountdownView) bindings[12]
            , (ViewPager) bindings[5]
            , (Group) bindings[13]
            , (AppCompatImageButton) bindings[28]
            , (AppCompatImageButton) bindings[31]
            , (AppCompatImageButton) bindings[30]
            , (ImageView) bindings[10]
            , (MultiStateView) bindings[0]
            , (STMBUYRefreshLayout) bindings[1]
            , (RelativeLayout) bindings[32]
            , (RecyclerView) bindings[26]
            , (CommonTabLayout) bindings[23]
            , (TagFlowLayout) bindings[18]
            , (RelativeLayout) bindings[27]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[25]
            , (TextView) bindings[33]
            , (TextView) bindings[29]
            , (TextView) bindings[7]
            , (View) bindings[22]
            , (View) bindings[9]
            , (WebView) bindings[24]
            , (CollapsingToolbarLayout) bindings[4]
            );
        // The root is the MultiStateView in slot 0. Its tag is cleared after mapping, and
        // setRootTag then stores this binding on root so it can be found again from the view.
        this.detailMsvStateView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, because there is nothing finer to track.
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
        boolean variableSet = true;
        // There are no variables to store; the method reports true for any id and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change from outside ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. No expression touches the views, so a pass costs nothing beyond
        // taking the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
