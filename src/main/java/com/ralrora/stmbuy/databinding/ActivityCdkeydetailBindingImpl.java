/*
 * Runs the binding pass for the activity_cdkeydetail layout declared by
 * ActivityCdkeydetailBinding. The constructor maps the view tree into 19 slots, passes the typed
 * views up and calls invalidateAll. setDetailClick or setVariable then set a dirty bit and request
 * a rebind. executeBindings snapshots and clears the bits and gives the back, collect and share
 * buttons and the help text one shared listener that forwards to viewClick. No layout is included
 * and no field is observed, so onFieldChange never reports a change.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.goods.click.CdkeyDetailClick;
import com.ralrora.stmbuy.view.NoScrollViewPager;

import me.codeboy.android.aligntextview.CBAlignTextView;

public class ActivityCdkeydetailBindingImpl extends ActivityCdkeydetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so only the id-based views need fixed slots, numbered 5 to 18
        // here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 hold the root state view and the four clickable views, which are found
        // through their binding tags instead of ids.
        sViewsWithIds.put(R.id.detail_rl_content, 5);
        sViewsWithIds.put(R.id.detail_appbar, 6);
        sViewsWithIds.put(R.id.index_collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.detail_info, 8);
        sViewsWithIds.put(R.id.detail_iv_icon, 9);
        sViewsWithIds.put(R.id.detail_iv_type, 10);
        sViewsWithIds.put(R.id.detail_tv_name, 11);
        sViewsWithIds.put(R.id.detail_tv_tradeCount, 12);
        sViewsWithIds.put(R.id.detail_tv_sellCount, 13);
        sViewsWithIds.put(R.id.detail_tv_nowPrice, 14);
        sViewsWithIds.put(R.id.detail_tv_originalPrice, 15);
        sViewsWithIds.put(R.id.detail_toolbar, 16);
        sViewsWithIds.put(R.id.detail_tl_tablayout, 17);
        sViewsWithIds.put(R.id.detail_vp_viewpager, 18);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mDetailClickViewClickAndroidViewViewOnClickListener;

    public ActivityCdkeydetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots: slots 0 to 4 from tagged views and slots 5 to 18 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCdkeydetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing in this layout is observed. The casts must
        // match the slot numbers above.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageButton) bindings[4]
            , (AppCompatImageButton) bindings[3]
            , (LinearLayout) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (MultiStateView) bindings[0]
            , (RelativeLayout) bindings[5]
            , (CommonTabLayout) bindings[17]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[1]
            , (CBAlignTextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (NoScrollViewPager) bindings[18]
            , (CollapsingToolbarLayout) bindings[7]
            );
        // Clears the tags that marked the root state view and the four click targets, then
        // attaches this binding to the root.
        this.detailIbBack.setTag(null);
        this.detailIbCollect.setTag(null);
        this.detailIbShare.setTag(null);
        this.detailMsvStateView.setTag(null);
        this.detailTvHelp.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so listener state is set even before a handler is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full re-evaluation and replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled and passed to setDetailClick. Other ids return false, and
        // an object of the wrong type for id 11 fails at the cast.
        if (11 == variableId) {
            setDetailClick((CdkeyDetailClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailClick(@Nullable CdkeyDetailClick DetailClick) {
        // Setting bit 0x1 and calling requestRebind defers the view update to the next binding
        // pass.
        this.mDetailClick = DetailClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing registers for change events, so there is nothing
        // to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a concurrent setter either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CdkeyDetailClick detailClick = mDetailClick;
        android.view.View.OnClickListener detailClickViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches bit 0x1 (detailClick changed) or bit 0x2 (full invalidation). Right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listeners are
        // assigned.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local stays null, and the block below removes the
                // listeners from all four views.
                if (detailClick != null) {
                    // read detailClick::viewClick
                    detailClickViewClickAndroidViewViewOnClickListener = (((mDetailClickViewClickAndroidViewViewOnClickListener == null) ? (mDetailClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDetailClickViewClickAndroidViewViewOnClickListener).setValue(detailClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves four views, so viewClick must use the clicked view to tell them
            // apart.
            this.detailIbBack.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
            this.detailIbCollect.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
            this.detailIbShare.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
            this.detailTvHelp.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Reused across passes. setValue swaps the target and returns null for a null target, so no
     * listener is installed without one.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CdkeyDetailClick value;
        public OnClickListenerImpl setValue(CdkeyDetailClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In the shown flow setValue is only called with a non-null handler, so value is set
            // whenever this listener is installed.
            this.value.viewClick(arg0); 
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailClick
        flag 1 (0x2L): null
    flag mapping end*/
}
