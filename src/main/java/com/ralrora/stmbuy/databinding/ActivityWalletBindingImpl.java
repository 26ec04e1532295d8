/*
 * Finds the wallet layout's views, keeps the current click handler and gives it to seven clickable
 * views as one shared listener. The setter and invalidateAll record work as bits in the dirty-flag
 * field under the instance lock and then request a rebind. executeBindings later takes and clears
 * those bits and reinstalls the listener when the handler or everything is dirty. The listener is
 * a cached OnClickListenerImpl whose wrapped handler is swapped on each pass, and a null handler
 * leaves the views with no listener.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 8 to 17 of the binding array; slot 0 holds the state view and
        // slots 1 to 7 the seven views that receive click listeners, and the constructor clears
        // the tags of all eight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_crl_refresh, 8);
        sViewsWithIds.put(R.id.can_content_view, 9);
        sViewsWithIds.put(R.id.wallet_appbar, 10);
        sViewsWithIds.put(R.id.wallet_ll_top, 11);
        sViewsWithIds.put(R.id.wallet_iv_top, 12);
        sViewsWithIds.put(R.id.wallet_tv_balance, 13);
        sViewsWithIds.put(R.id.wallet_tv_usable, 14);
        sViewsWithIds.put(R.id.wallet_toolbar, 15);
        sViewsWithIds.put(R.id.wallet_tv_date, 16);
        sViewsWithIds.put(R.id.can_scroll_view, 17);
    }
    private OnClickListenerImpl mWalletClickViewClickAndroidViewViewOnClickListener;

    public ActivityWalletBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover every index from 0 to 17 that the private constructor reads;
        // sIncludes is null because this layout includes no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange returns false for every
        // change.
        super(bindingComponent, root, 0
            , (android.support.design.widget.CoordinatorLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.design.widget.AppBarLayout) bindings[10]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[8]
            , (android.support.v7.widget.AppCompatImageButton) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (android.support.v7.widget.AppCompatImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // The tags of these eight views are cleared once mapping has found them, so they carry no
        // binding tag afterwards.
        this.walletIbBack.setTag(null);
        this.walletIbBill.setTag(null);
        this.walletLlExtract.setTag(null);
        this.walletLlRecharge.setTag(null);
        this.walletMsvStateView.setTag(null);
        this.walletTbCalendar.setTag(null);
        this.walletTvMore.setTag(null);
        this.walletTvSwitch.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full rebind; assigning rather than OR-ing replaces any
                // pending bits, and the 0x3 mask in executeBindings still covers it.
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
        // Only variable id 40 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (40 == variableId) {
            setWalletClick((com.ralrora.stmbuy.activity.wallet.click.WalletClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletClick(@Nullable com.ralrora.stmbuy.activity.wallet.click.WalletClick WalletClick) {
        this.mWalletClick = WalletClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 40 are told of the change before a rebind is scheduled that
        // rewires the listeners.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setter that runs during this pass
        // marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.wallet.click.WalletClick walletClick = mWalletClick;
        android.view.View.OnClickListener walletClickViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The one cached listener is reused across passes, and setValue swaps its handler.
                // Example: setWalletClick(null) sets bit 0x1, and 0x1 & 0x3 is nonzero, but this
                // branch is skipped, so all seven views receive a null listener and lose the
                // previous one.
                if (walletClick != null) {
                    // read walletClick::viewClick
                    walletClickViewClickAndroidViewViewOnClickListener = (((mWalletClickViewClickAndroidViewViewOnClickListener == null) ? (mWalletClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWalletClickViewClickAndroidViewViewOnClickListener).setValue(walletClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views share one listener, so WalletClick.viewClick must tell them apart by
            // the view it receives.
            this.walletIbBack.setOnClickListener(walletClickViewClickAndroidViewViewOnClickListener);
            this.walletIbBill.setOnClickListener(walletClickViewClickAndroidViewViewOnClickListener);
            this.walletLlExtract.setOnClickListener(walletClickViewClickAndroidViewViewOnClickListener);
            this.walletLlRecharge.setOnClickListener(walletClickViewClickAndroidViewViewOnClickListener);
            this.walletTbCalendar.setOnClickListener(walletClickViewClickAndroidViewViewOnClickListener);
            this.walletTvMore.setOnClickListener(walletClickViewClickAndroidViewViewOnClickListener);
            this.walletTvSwitch.setOnClickListener(walletClickViewClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.wallet.click.WalletClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.wallet.click.WalletClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener rather than
            // one that holds no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here; executeBindings installs this listener only after
            // calling setValue with a non-null handler.
            this.value.viewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletClick
        flag 1 (0x2L): null
    flag mapping end*/
}
