/*
 * Concrete binding for activity_bill that turns the inflated view tree into the typed fields of
 * its superclass. The static block maps view ids and the included toolbar to slots in a 20-entry
 * array. The public constructor lets mapBindings fill that array, and the private constructor
 * casts each slot to its field. The layout has no variables, so the only state is mDirtyFlags: bit
 * 0x1 marks a full change in the toolbar binding and bit 0x2 is set by invalidateAll.
 * executeBindings just clears the flags and runs the toolbar's own bindings.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityBillBindingImpl extends ActivityBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the toolbar include and slots 2 to 19 are the views listed
        // below, which makes 20 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits under the view in slot 0 and its binding is stored in slot 1, which the
        // private constructor casts to ViewLayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Each id maps to the array slot the private constructor reads. For example, bill_pc_chart
        // goes to 7, and bindings[7] is cast to PieChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_msv_stateView, 2);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_tv_date, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_rb_group, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_rb_month, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_rb_week, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_pc_chart, 7);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_tv_extract, 8);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_tv_income, 9);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_tv_recharge, 10);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_tv_expenditure, 11);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_fl_incomeIcon, 12);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_iv_incomeIcon, 13);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_tv_incomeName, 14);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_tv_incomeMax, 15);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_fl_expenditureIcon, 16);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_iv_expenditureIcon, 17);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_tv_expenditureName, 18);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bill_tv_expenditureMax, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBillBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must equal the array size assumed by the slot indexes in the private
        // constructor, or a read such as bindings[19] fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBillBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the toolbar be watched under local field id 0, which is
        // the id onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar as a contained binding of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.billToolbar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first pass of bindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them, so after this call only bit 0x2 is
                // set. Any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so that the next pass also rebinds the nested
        // layout.
        billToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside the toolbar still counts as pending for this binding.
        if (billToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on, so the included binding observes with the same owner
        // as this one.
        billToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is tracked. Any other id returns false and
                // causes no rebind.
                return onChangeBillToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBillToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding BillToolbar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in this layout, the flags are read by nothing else and are
            // simply reset.
            mDirtyFlags = 0;
        }
        executeBindingsOn(billToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
