/*
 * Concrete binding for activity_buy that maps the inflated view tree into the typed fields and
 * tracks pending work in a bitmask. When bindings execute, it attaches one shared click listener
 * to the coupon and submit text views, and that listener forwards each click to the current
 * BuyClick. setBuyClick sets a dirty bit and requests a rebind; executeBindings later copies and
 * clears the bits under the lock before it touches any views. The included toolbar is registered
 * as a contained binding, and invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed on to it.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityBuyBindingImpl extends ActivityBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the length of the bindings array, which must equal the count passed to
        // mapBindings. The toolbar included inside the root view (slot 0) lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_layout_toolbar});
        // Maps view ids to array slots 4 to 27 for views that have ids but no binding expressions.
        // Slot 0 (root), slot 1 (submit) and slot 2 (coupon) are not listed; mapBindings finds
        // them by their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buy_ll_bottom, 4);
        sViewsWithIds.put(R.id.buy_cb_accept_self_sale, 5);
        sViewsWithIds.put(R.id.buy_rl_bottom, 6);
        sViewsWithIds.put(R.id.buy_tv_payPrice, 7);
        sViewsWithIds.put(R.id.buy_msv_stateView, 8);
        sViewsWithIds.put(R.id.buy_fl_icon, 9);
        sViewsWithIds.put(R.id.buy_iv_icon, 10);
        sViewsWithIds.put(R.id.buy_iv_type, 11);
        sViewsWithIds.put(R.id.buy_tv_name, 12);
        sViewsWithIds.put(R.id.buy_tv_price, 13);
        sViewsWithIds.put(R.id.buy_tv_minPrice, 14);
        sViewsWithIds.put(R.id.buy_tv_maxPrice, 15);
        sViewsWithIds.put(R.id.buy_tv_tips, 16);
        sViewsWithIds.put(R.id.buy_rl_type, 17);
        sViewsWithIds.put(R.id.buy_tv_type, 18);
        sViewsWithIds.put(R.id.buy_rg_type, 19);
        sViewsWithIds.put(R.id.buy_rb_self_sale, 20);
        sViewsWithIds.put(R.id.buy_rb_consign_sale, 21);
        sViewsWithIds.put(R.id.buy_tv_priceTips, 22);
        sViewsWithIds.put(R.id.buy_et_price, 23);
        sViewsWithIds.put(R.id.buy_tv_number, 24);
        sViewsWithIds.put(R.id.buy_et_number, 25);
        sViewsWithIds.put(R.id.buy_tv_totalPrice, 26);
        sViewsWithIds.put(R.id.buy_tv_commission, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mBuyClickViewClickAndroidViewViewOnClickListener;

    // bit 0x1: toolbar changed, 0x2: buyClick changed, 0x4: invalidate all
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the view tree once and fills a 28-slot array, which the private
     * constructor then splits into typed fields.
     */
    public ActivityBuyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityBuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the toolbar is local field 0 in
        // onFieldChange. Slot indices come from the tables above; for example, bindings[1] becomes
        // buyTvSubmit and bindings[2] becomes buyTvCoupon.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.FrameLayout) bindings[9]
            , (android.support.v7.widget.AppCompatImageView) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[8]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (me.codeboy.android.aligntextview.CBAlignTextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.buyToolbar);
        // Clears the binding tags on the coupon and submit views and on the root, after mapping
        // has used them, so app code sees these views untagged.
        this.buyTvCoupon.setTag(null);
        this.buyTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Forces a first full pass, so click listeners are set, or cleared, even if setBuyClick is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidation covers every partial bit.
                // 0x4 falls inside the 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, because its bindings run from this binding's
        // executeBindings.
        buyToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending if any local dirty bit is set or if the toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id this binding uses for buyClick, the same id it notifies in
        // setBuyClick. Any other id returns false so the caller knows the variable was not taken.
        // A value of the wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setBuyClick((com.ralrora.stmbuy.activity.buy.click.BuyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyClick(@Nullable com.ralrora.stmbuy.activity.buy.click.BuyClick BuyClick) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new handler.
        this.mBuyClick = BuyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's buyClick property, under the same id 7 that
        // setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar uses the same lifecycle owner as its container.
        buyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is the only observed field, at id 0, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBuyToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuyToolbar(ViewLayoutToolbarBinding BuyToolbar, int fieldId) {
        // Only fieldId 0, a change to the toolbar object as a whole, sets bit 0x1. Because 0x1
        // lies outside the 0x6 mask, a toolbar change alone never touches the click listeners
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setBuyClick that arrives
        // mid-pass sets a fresh bit and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.buy.click.BuyClick buyClick = mBuyClick;
        OnClickListenerImpl buyClickViewClickAndroidViewViewOnClickListener = null;

        // 0x6 means buyClick changed (0x2) or everything was invalidated (0x4). Example: after
        // only setBuyClick, 0x2 & 0x6 = 2, so listeners are rebound; after only a toolbar change,
        // 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (buyClick != null) {
                    // One listener instance is created lazily and reused across passes, with only
                    // its target swapped.
                    buyClickViewClickAndroidViewViewOnClickListener = mBuyClickViewClickAndroidViewViewOnClickListener;
                    if (buyClickViewClickAndroidViewViewOnClickListener == null) {
                        buyClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mBuyClickViewClickAndroidViewViewOnClickListener = buyClickViewClickAndroidViewViewOnClickListener;
                    }
                    // Inside this branch, setValue returns the listener itself. When buyClick is
                    // null the local stays null, so both views below get a null listener and stop
                    // responding to clicks.
                    buyClickViewClickAndroidViewViewOnClickListener = buyClickViewClickAndroidViewViewOnClickListener.setValue(buyClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one listener, so BuyClick.viewClick has to use the view it receives
            // to tell coupon clicks from submit clicks.
            this.buyTvCoupon.setOnClickListener(buyClickViewClickAndroidViewViewOnClickListener);
            this.buyTvSubmit.setOnClickListener(buyClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(buyToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives clicks, replaced through setValue on each pass that rebinds
         * listeners.
         */
        private com.ralrora.stmbuy.activity.buy.click.BuyClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.buy.click.BuyClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the handler.
            this.value.viewClick(arg0); 
        }
    }
}
