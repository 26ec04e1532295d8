/*
 * Binds the purchase-confirmation layout's views to typed fields and keeps an included top-bar
 * binding in step with this one. The static tables tell mapBindings which of 31 slots each view
 * fills: slot 0 is the root RelativeLayout, slot 1 the included top bar, and slots 2 to 30 the
 * views with ids. The constructor hands those slots to the superclass, registers the top bar as a
 * contained binding, then marks everything dirty. Dirty state lives in mDirtyFlags, guarded by
 * this object's lock: a top-bar change sets 0x1 and invalidateAll sets 0x2. executeBindings clears
 * the flags and rebinds the top bar; this layout has no variables of its own.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityGoodsBuyConfirmBindingImpl extends ActivityGoodsBuyConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31 slots must match the count passed to mapBindings. The include for
        // view_layout_topbar sits inside the view at index 0 and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_topbar"},
            new int[] {1},
            new int[] {R.layout.view_layout_topbar});
        // Maps each view id to its slot. Every index here must agree with the cast at that index
        // in the private constructor. For example, buy_et_account lands in slot 14 and is cast to
        // EditText as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buy_msv_stateView, 2);
        sViewsWithIds.put(R.id.buy_rl_top, 3);
        sViewsWithIds.put(R.id.buy_iv_game, 4);
        sViewsWithIds.put(R.id.buy_tv_name, 5);
        sViewsWithIds.put(R.id.buy_tv_game, 6);
        sViewsWithIds.put(R.id.buy_tv_sku_name, 7);
        sViewsWithIds.put(R.id.view_line0, 8);
        sViewsWithIds.put(R.id.buy_rl_nickname, 9);
        sViewsWithIds.put(R.id.buy_tv_title, 10);
        sViewsWithIds.put(R.id.buy_et_nickname, 11);
        sViewsWithIds.put(R.id.buy_rl_game_account, 12);
        sViewsWithIds.put(R.id.buy_tv_account, 13);
        sViewsWithIds.put(R.id.buy_et_account, 14);
        sViewsWithIds.put(R.id.buy_rl_game_zone, 15);
        sViewsWithIds.put(R.id.buy_tv_zone, 16);
        sViewsWithIds.put(R.id.view_line1, 17);
        sViewsWithIds.put(R.id.buy_rl_single_price, 18);
        sViewsWithIds.put(R.id.buy_tv_single_price, 19);
        sViewsWithIds.put(R.id.buy_rl_count, 20);
        sViewsWithIds.put(R.id.buy_tv_number, 21);
        sViewsWithIds.put(R.id.buy_rl_price, 22);
        sViewsWithIds.put(R.id.buy_tv_price, 23);
        sViewsWithIds.put(R.id.buy_tv_discount, 24);
        sViewsWithIds.put(R.id.buy_rl_bottom, 25);
        sViewsWithIds.put(R.id.buy_tv_priceName, 26);
        sViewsWithIds.put(R.id.buy_tv_payPrice, 27);
        sViewsWithIds.put(R.id.buy_tv_submit, 28);
        sViewsWithIds.put(R.id.buy_fl_gok_tip, 29);
        sViewsWithIds.put(R.id.buy_tv_gok_tip, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGoodsBuyConfirmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 31-entry array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsBuyConfirmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the top bar is the one observed field, and onFieldChange
        // sees it as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ralrora.stmbuy.databinding.ViewLayoutTopbarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[17]
            );
        // Registers the top bar as a child binding so its pending work is run through this
        // binding.
        setContainedBinding(this.buyToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root layout's tag is reset to null, and setRootTag then links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding with work pending, so the first executeBindings pass also runs the
        // top bar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2.
                // executeBindings never tests individual bits, so either value leads to the same
                // pass.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the top bar also rebinds, not just this binding.
        buyToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the top bar has flags set.
        if (buyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout: every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@NonNull android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the top bar observes the same lifecycle as this binding.
        buyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the top bar, the single field reserved by the count of 1 in
                // the constructor.
                return onChangeBuyToolbar((com.ralrora.stmbuy.databinding.ViewLayoutTopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuyToolbar(com.ralrora.stmbuy.databinding.ViewLayoutTopbarBinding BuyToolbar, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id returns false and leaves the flags
        // untouched.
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
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives during the
            // pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        // execute the ViewDataBinding's dependent bindings
        executeBindingsOn(buyToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
