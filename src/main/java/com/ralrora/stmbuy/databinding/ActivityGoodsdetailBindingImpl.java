/*
 * Wires the goods detail screen's click handler into its views. The static table places 14 views
 * with ids in slots 8 to 21 of a 22-slot array. Slots 0 to 7 hold the root MultiStateView and the
 * seven views that get click listeners. setDetailClick stores the handler, sets dirty bit 0x1 and
 * requests a rebind. executeBindings wraps the handler in one reused OnClickListenerImpl and
 * installs it on the back, collect, share, buy, sell, source and want-buy views. invalidateAll
 * sets 0x2, which runs the same listener pass, so with a null handler all seven listeners are
 * cleared.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.goods.click.GoodsDetailClick;

public class ActivityGoodsdetailBindingImpl extends ActivityGoodsdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Lists only slots 8 to 21. Slots 0 to 7 are the root and the seven clickable views, and
        // their casts appear in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_rl_content, 8);
        sViewsWithIds.put(R.id.detail_ll_buttom, 9);
        sViewsWithIds.put(R.id.detail_appbar, 10);
        sViewsWithIds.put(R.id.index_collapsing_toolbar, 11);
        sViewsWithIds.put(R.id.detail_info, 12);
        sViewsWithIds.put(R.id.detail_iv_icon, 13);
        sViewsWithIds.put(R.id.detail_iv_type, 14);
        sViewsWithIds.put(R.id.detail_tv_name, 15);
        sViewsWithIds.put(R.id.detail_tv_price, 16);
        sViewsWithIds.put(R.id.detail_tv_saleCount, 17);
        sViewsWithIds.put(R.id.detail_ll_tags, 18);
        sViewsWithIds.put(R.id.detail_toolbar, 19);
        sViewsWithIds.put(R.id.detail_tl_tablayout, 20);
        sViewsWithIds.put(R.id.detail_vp_viewpager, 21);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mDetailClickViewClickAndroidViewViewOnClickListener;

    public ActivityGoodsdetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsdetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[10]
            , (android.support.v7.widget.AppCompatImageButton) bindings[5]
            , (android.support.v7.widget.AppCompatImageButton) bindings[7]
            , (android.support.v7.widget.AppCompatImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v7.widget.AppCompatImageView) bindings[13]
            , (android.support.v7.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.flyco.tablayout.CommonTabLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (me.codeboy.android.aligntextview.CBAlignTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.ralrora.stmbuy.view.NoScrollViewPager) bindings[21]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[11]
            );
        this.detailIbBack.setTag(null);
        // The collect button and the buy text are given the literal tag "0"; the other bound views
        // are given null.
        this.detailIbCollect.setTag("0");
        this.detailIbShare.setTag(null);
        this.detailMsvStateView.setTag(null);
        this.detailTvBuy.setTag("0");
        this.detailTvSell.setTag(null);
        this.detailTvSource.setTag(null);
        this.detailTvWantbuy.setTag(null);
        setRootTag(root);
        // When this runs no handler is set yet, so the first pass installs null listeners on all
        // seven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the full-invalidation bit.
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
        // 11 is the property id this binding uses for detailClick; setDetailClick passes the same
        // value to notifyPropertyChanged.
        if (11 == variableId) {
            setDetailClick((GoodsDetailClick) variable);
        }
        else {
            // Any other id returns false, so the caller learns the variable was not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailClick(@Nullable GoodsDetailClick DetailClick) {
        this.mDetailClick = DetailClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 11 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setDetailClick that lands mid-pass
        // sets bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailClick detailClick = mDetailClick;
        OnClickListenerImpl detailClickViewClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the handler bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local stays null and the block below removes the
                // listeners. Otherwise the single listener object is created on first use and
                // re-pointed on later passes, so all seven views share one instance.
                if (detailClick != null) {
                    // read detailClick::viewClick
                    detailClickViewClickAndroidViewViewOnClickListener = (((mDetailClickViewClickAndroidViewViewOnClickListener == null) ? (mDetailClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDetailClickViewClickAndroidViewViewOnClickListener).setValue(detailClick));
                }
        }
        // Uses the same mask, so every pass that saw either bit reinstalls the listener on all
        // seven views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.detailIbBack.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
            this.detailIbCollect.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
            this.detailIbShare.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
            this.detailTvBuy.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
            this.detailTvSell.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
            this.detailTvSource.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
            this.detailTvWantbuy.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; it is replaced on every rebind.
         */
        private GoodsDetailClick value;
        /**
         * Returns this for a non-null value and null otherwise, so the caller installs either a
         * live listener or none.
         */
        public OnClickListenerImpl setValue(GoodsDetailClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so one handler can tell the seven views apart, for
            // example back from share.
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailClick
        flag 1 (0x2L): null
    flag mapping end*/
}
