/*
 * Binds the supply form layout: mapBindings fills twenty-seven slots, the private constructor
 * casts them into the parent's typed fields, and four controls share one click listener. Those
 * four are the two check boxes and the refresh and submit text views. setSupplyClick stores the
 * handler, sets dirty bit 0x2 and requests a rebind. executeBindings then clears the bits under
 * the lock and, when bit 0x2 or 0x4 is set, attaches the listener or null. The toolbar binding is
 * local field 0, and its invalidation, pending state, lifecycle owner and bindings are driven from
 * here.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivitySupplywantbuyBindingImpl extends ActivitySupplywantbuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven slots: 0 is the root, 1 to 4 are the tagged submit, refresh, consign and
        // self views, 5 takes the toolbar included inside the root, and 6 to 26 come from the id
        // table.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_layout_toolbar});
        // Views placed only through this table, slots 6 to 26, are exposed as fields but get no
        // listener from this binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.supply_rl_bottom, 6);
        sViewsWithIds.put(R.id.supply_tv_sellPrice, 7);
        sViewsWithIds.put(R.id.supply_tv_commission, 8);
        sViewsWithIds.put(R.id.supply_msv_stateView, 9);
        sViewsWithIds.put(R.id.supply_fl_icon, 10);
        sViewsWithIds.put(R.id.supply_iv_icon, 11);
        sViewsWithIds.put(R.id.supply_iv_type, 12);
        sViewsWithIds.put(R.id.supply_tv_name, 13);
        sViewsWithIds.put(R.id.supply_tv_price, 14);
        sViewsWithIds.put(R.id.supply_tv_count, 15);
        sViewsWithIds.put(R.id.supply_ll_count, 16);
        sViewsWithIds.put(R.id.supply_et_price, 17);
        sViewsWithIds.put(R.id.supply_tv_consign_sale_count, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.supply_tv_stmbuy_count, 20);
        sViewsWithIds.put(R.id.supply_tv_self_sale_count, 21);
        sViewsWithIds.put(R.id.view_line2, 22);
        sViewsWithIds.put(R.id.supply_tv_steam_count, 23);
        sViewsWithIds.put(R.id.supply_et_number, 24);
        sViewsWithIds.put(R.id.supply_tv_number, 25);
        sViewsWithIds.put(R.id.supply_tv_numberDesc, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mSupplyClickViewClickAndroidViewViewOnClickListener;

    public ActivitySupplywantbuyBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 27 must match the constructor's highest index, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySupplywantbuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast lines up with ActivitySupplywantbuyBinding's parameter order, so slot 3
        // becomes supplyCbConsign, slot 24 supplyEtNumber and slot 1 supplyTvSubmit.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[24]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[17]
            , (android.widget.FrameLayout) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[11]
            , (android.support.v7.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (com.kennyc.view.MultiStateView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (me.codeboy.android.aligntextview.CBAlignTextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the finder tags on the root and on the four views from slots 1 to 4, the ones
        // that later get the shared listener.
        this.mboundView0.setTag(null);
        this.supplyCbConsign.setTag(null);
        this.supplyCbSelf.setTag(null);
        setContainedBinding(this.supplyToolbar);
        this.supplyTvRefresh.setTag(null);
        this.supplyTvSubmit.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings attaches listeners even before a handler
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the bits, since 0x4 already covers everything this
                // binding sets.
                mDirtyFlags = 0x4L;
        }
        supplyToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending while the toolbar has unbound changes, because this binding runs
        // the toolbar's bindings.
        if (supplyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 36 is the only one handled; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (36 == variableId) {
            setSupplyClick((com.ralrora.stmbuy.activity.wantbuy.click.SupplyWantbuyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupplyClick(@Nullable com.ralrora.stmbuy.activity.wantbuy.click.SupplyWantbuyClick SupplyClick) {
        this.mSupplyClick = SupplyClick;
        synchronized(this) {
            // Bit 0x2 lets executeBindings know the handler changed without a full invalidation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        // notifyPropertyChanged(36) tells observers, and the rebind makes the new handler reach
        // the four controls.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes the included toolbar follow the same lifecycle owner.
        supplyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered in the constructor; every other id is
                // ignored.
                return onChangeSupplyToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupplyToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding SupplyToolbar, int fieldId) {
        // Field id 0 from the toolbar sets bit 0x1, which only makes the next pass run the
        // toolbar's bindings.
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
        synchronized(this) {
            // Copying and clearing under the lock lets a handler set during binding raise bit 0x2
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.wantbuy.click.SupplyWantbuyClick supplyClick = mSupplyClick;
        android.view.View.OnClickListener supplyClickViewClickAndroidViewViewOnClickListener = null;

        // After setSupplyClick alone the bits are 0x2, and 0x2 & 0x6 = 0x2, so the listener is
        // built; after a toolbar-only change, 0x1 & 0x6 = 0 and this is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // the listener stays null when no click handler is set
            if (supplyClick != null) {
                // The listener object is created once and reused; setValue only changes the
                // handler it forwards to.
                if (mSupplyClickViewClickAndroidViewViewOnClickListener == null) {
                    mSupplyClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                supplyClickViewClickAndroidViewViewOnClickListener = mSupplyClickViewClickAndroidViewViewOnClickListener.setValue(supplyClick);
            }
        }
        // The check boxes get the same click listener, so a tap on either reaches the handler's
        // viewClick with that check box as the view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.supplyCbConsign.setOnClickListener(supplyClickViewClickAndroidViewViewOnClickListener);
            this.supplyCbSelf.setOnClickListener(supplyClickViewClickAndroidViewViewOnClickListener);
            this.supplyTvRefresh.setOnClickListener(supplyClickViewClickAndroidViewViewOnClickListener);
            this.supplyTvSubmit.setOnClickListener(supplyClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, so toolbar changes are bound even when listeners are untouched.
        executeBindingsOn(supplyToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.wantbuy.click.SupplyWantbuyClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.wantbuy.click.SupplyWantbuyClick value) {
            this.value = value;
            // Null in gives null out, so views get no listener when there is no handler; otherwise
            // the same object is returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.viewClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supplyToolbar
        flag 1 (0x2L): supplyClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
