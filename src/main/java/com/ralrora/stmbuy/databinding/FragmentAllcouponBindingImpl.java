/*
 * Wires the all-coupon layout to its click handler. mapBindings fills seven slots: slot 0 is the
 * root, slots 3 to 6 come from sViewsWithIds, and slots 1 and 2 are the two text views the layout
 * binds expressions to. Setting the handler, through setCouponClick or setVariable, marks bit 0x1
 * and requests a rebind; invalidateAll marks bit 0x2. executeBindings then puts a single reused
 * OnClickListenerImpl on both text views, or clears their listeners when the handler is null.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentAllcouponBindingImpl extends FragmentAllcouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bound expressions appear here; slots 1 and 2 are not in this table
        // because mapBindings places the two text views by their layout tags.
        sViewsWithIds.put(R.id.coupon_et_code, 3);
        sViewsWithIds.put(R.id.coupon_crl_refresh, 4);
        sViewsWithIds.put(R.id.coupon_msv_stateView, 5);
        sViewsWithIds.put(R.id.can_content_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mCouponClickOnClickListener;

    public FragmentAllcouponBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root in slot 0, the two tagged text views in slots 1 and 2, and
        // slots 3 to 6 from this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllcouponBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[4]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The two text views carried binding tags used for mapping; clearing them leaves those
        // views untagged.
        this.couponTvActive.setTag(null);
        this.couponTvType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 mask in executeBindings, so a full invalidate
                // re-applies the click listeners.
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
        // This id matches the one setCouponClick announces through notifyPropertyChanged; any
        // other id returns false so the caller knows the variable does not belong to this layout.
        if (10 == variableId) {
            setCouponClick((com.ralrora.stmbuy.fragment.coupon.click.AllCouponClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponClick(@Nullable com.ralrora.stmbuy.fragment.coupon.click.AllCouponClick CouponClick) {
        this.mCouponClick = CouponClick;
        // The flag is set under the lock, so it cannot be lost to a concurrent executeBindings
        // that is clearing mDirtyFlags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setter call that runs during the rest of
        // this method sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.fragment.coupon.click.AllCouponClick couponClick = mCouponClick;
        android.view.View.OnClickListener couponClickOnClickListener1 = null;
        android.view.View.OnClickListener couponClickOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler, both listener locals stay null. For example,
                // setCouponClick(null) sets bit 0x1, this block skips listener creation, and both
                // views end up with no click listener.
                if (couponClick != null) {
                    // read couponClick::viewClick
                    couponClickOnClickListener1 = (((mCouponClickOnClickListener == null) ? (mCouponClickOnClickListener = new OnClickListenerImpl()) : mCouponClickOnClickListener).setValue(couponClick));
                    // read couponClick::viewClick
                    couponClickOnClickListener = (((mCouponClickOnClickListener == null) ? (mCouponClickOnClickListener = new OnClickListenerImpl()) : mCouponClickOnClickListener).setValue(couponClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both locals hold the same OnClickListenerImpl instance, because each setValue call
            // returns the one cached listener, so both views call the same viewClick.
            this.couponTvActive.setOnClickListener(couponClickOnClickListener);
            this.couponTvType.setOnClickListener(couponClickOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.fragment.coupon.click.AllCouponClick value;
        /**
         * Returning null for a null value lets a caller treat a missing handler as no listener at
         * all.
         */
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.fragment.coupon.click.AllCouponClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click reaches the handler's viewClick with the tapped view, so one handler can
            // tell the two text views apart by the view it receives.
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponClick
        flag 1 (0x2L): null
    flag mapping end*/
}
