/*
 * Binds the valid-coupon layout to a ValidCouponClick handler so two text views forward their
 * clicks to it. The constructor maps seven slots: the root LinearLayout at 0 and the two text
 * views at 1 and 2 from binding tags, and the rest from sViewsWithIds. It clears the tags and
 * marks the binding dirty. setCouponClick stores the handler, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, then attaches one shared forwarding
 * listener, or removes it when the handler is null.
 */
package com.ralrora.stmbuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentValidcouponBindingImpl extends FragmentValidcouponBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are found by id; slots 0 to 2 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_et_code, 3);
        sViewsWithIds.put(R.id.coupon_crl_refresh, 4);
        sViewsWithIds.put(R.id.coupon_msv_stateView, 5);
        sViewsWithIds.put(R.id.can_content_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private FragmentValidcouponBindingImpl.OnClickListenerImpl mCouponClickListener;

    public FragmentValidcouponBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: three tagged views plus the four id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentValidcouponBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must line up with the superclass parameters: slot 2 becomes couponTvActive and
        // slot 1 becomes couponTvType.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[4]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding markers so the tags are free for other use.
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
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask, so the first pass
                // wires both text views.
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
        // Only id 10 is accepted; any other id returns false. A value of the wrong type fails the
        // cast.
        if (10 == variableId) {
            setCouponClick((com.ralrora.stmbuy.fragment.coupon.click.ValidCouponClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponClick(@Nullable com.ralrora.stmbuy.fragment.coupon.click.ValidCouponClick CouponClick) {
        this.mCouponClick = CouponClick;
        synchronized(this) {
            // Sets the bit under the lock, so executeBindings cannot clear it unseen between its
            // copy and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.fragment.coupon.click.ValidCouponClick couponClick = mCouponClick;
        FragmentValidcouponBindingImpl.OnClickListenerImpl couponClickOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the handler bit and the invalidate-all bit. The flags are 0x1 after only
        // setCouponClick and 0x2 after only invalidateAll, and both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local listener stays null, so both views lose their
                // click listener below.
                if (couponClick != null) {
                    // read couponClick::viewClick
                    if (mCouponClickListener == null) {
                        mCouponClickListener = new FragmentValidcouponBindingImpl.OnClickListenerImpl();
                    }
                    couponClickOnClickAndroidViewViewOnClickListener = mCouponClickListener.setValue(couponClick);
                }
        }
        // Uses the same mask as above, so both views receive the listener whenever it is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener, so viewClick must tell them apart by the View it
            // receives.
            this.couponTvActive.setOnClickListener(couponClickOnClickAndroidViewViewOnClickListener);
            this.couponTvType.setOnClickListener(couponClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.fragment.coupon.click.ValidCouponClick value;
        public FragmentValidcouponBindingImpl.OnClickListenerImpl setValue(com.ralrora.stmbuy.fragment.coupon.click.ValidCouponClick value) {
            this.value = value;
            // Returning null for a null handler lets setOnClickListener remove the listener
            // directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.viewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CouponClick
        flag 1 (0x2L): null
    flag mapping end*/
}
