/*
 * Concrete binding for the dota detail layout: it maps 17 views, holds one variable, the
 * DotaDetailClick handler, and turns that handler into an OnClickListener set on the back button
 * and the buy text. setDetailClick stores the handler, sets dirty flag 0 and requests a rebind.
 * executeBindings later reads and clears the flags under synchronized(this) and, when flag 0 or
 * flag 1 is set, attaches a shared listener or null. The listener object is created once and then
 * reused, with setValue swapping the handler it forwards to.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityDotadetailBindingImpl extends ActivityDotadetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings fills slots only from sViewsWithIds and from tagged
        // views.
        sIncludes = null;
        // Slots 0 to 2 (the root, the back button and the buy text) are found through their
        // binding tags; the ids below fill slots 3 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_toolbar, 3);
        sViewsWithIds.put(R.id.detail_rl_bottom, 4);
        sViewsWithIds.put(R.id.detail_tv_price, 5);
        sViewsWithIds.put(R.id.detail_msv_stateView, 6);
        sViewsWithIds.put(R.id.detail_iv_icon, 7);
        sViewsWithIds.put(R.id.detail_iv_head, 8);
        sViewsWithIds.put(R.id.detail_tv_name, 9);
        sViewsWithIds.put(R.id.detail_rv_desc, 10);
        sViewsWithIds.put(R.id.detail_ll_match, 11);
        sViewsWithIds.put(R.id.detail_iv_matchIcon1, 12);
        sViewsWithIds.put(R.id.detail_tv_matchState, 13);
        sViewsWithIds.put(R.id.detail_iv_matchIcon2, 14);
        sViewsWithIds.put(R.id.detail_tv_matchType, 15);
        sViewsWithIds.put(R.id.detail_rv_pngs, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mDetailClickViewClickAndroidViewViewOnClickListener;

    public ActivityDotadetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root, the two listener targets and the 14 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDotadetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, so onFieldChange is never reached
        // with a field.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageButton) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.kennyc.view.MultiStateView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // The two listener targets were located by their binding tags, which are cleared once the
        // views are found.
        this.detailIbBack.setTag(null);
        this.detailTvBuy.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) makes the next executeBindings set the listeners even when no
                // handler was set.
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
        // 11 is the id this class uses for the detailClick variable; setDetailClick passes the
        // same id to notifyPropertyChanged.
        if (11 == variableId) {
            setDetailClick((com.ralrora.stmbuy.activity.goods.click.DotaDetailClick) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailClick(@Nullable com.ralrora.stmbuy.activity.goods.click.DotaDetailClick DetailClick) {
        // null is accepted, and the next bind then sets a null listener on both views.
        this.mDetailClick = DetailClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 11 changed before the rebind is scheduled.
        notifyPropertyChanged(11);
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
            // Copying and clearing the flags together means a change that arrives during this pass
            // sets them again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses the same handler.
        com.ralrora.stmbuy.activity.goods.click.DotaDetailClick detailClick = mDetailClick;
        android.view.View.OnClickListener detailClickViewClickAndroidViewViewOnClickListener = null;

        // 0x3 covers flag 0 (handler set) and flag 1 (full refresh); when neither is set, the
        // views keep the listeners they have.
        if ((dirtyFlags & 0x3L) != 0) {
                    // One OnClickListenerImpl is kept for the life of the binding; setValue
                    // returns that object, so both views receive the same listener.
                    if (detailClick != null) {
                        // read detailClick::viewClick
                        detailClickViewClickAndroidViewViewOnClickListener = (((mDetailClickViewClickAndroidViewViewOnClickListener == null) ? (mDetailClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDetailClickViewClickAndroidViewViewOnClickListener).setValue(detailClick));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When detailClick is null the listener is null here, so setOnClickListener removes
            // any earlier one.
            this.detailIbBack.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
            this.detailTvBuy.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.goods.click.DotaDetailClick value;
        /**
         * Returns this only when value is non-null and null otherwise, so a null handler yields no
         * listener at all.
         */
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.goods.click.DotaDetailClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click on either view is forwarded, with the clicked view, to the handler's
            // viewClick.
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
