/*
 * Concrete binding for the game detail layout. The public constructor collects the eight views
 * through a static id-to-slot table, and the private one passes them to the parent in its
 * parameter order. This binding has no variables and watches no fields, so its only state is a
 * dirty flag. invalidateAll sets that flag, hasPendingBindings reads it and executeBindings clears
 * it, each under the instance lock.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentVirtualGameDetailBindingImpl extends FragmentVirtualGameDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 has no entry
        // because it is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_tv_name, 1);
        sViewsWithIds.put(R.id.detail_tv_publisher, 2);
        sViewsWithIds.put(R.id.detail_tv_score, 3);
        sViewsWithIds.put(R.id.detail_flow_tab, 4);
        sViewsWithIds.put(R.id.detail_rv_grid, 5);
        sViewsWithIds.put(R.id.detail_tv_online_number, 6);
        sViewsWithIds.put(R.id.detail_lineChart, 7);
    }

    public FragmentVirtualGameDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus the seven ids above; it must stay larger than the highest
        // slot number, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVirtualGameDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view stored at its slot; for example slot 4 is detail_flow_tab,
        // so it is cast to TagFlowLayout, and slot 0, the root, is the MultiStateView.
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[0]
            );
        // Clears the tag that mapBindings used to recognise the root, which is no longer needed
        // once the view is stored.
        this.gameMsvStateView.setTag(null);
        setRootTag(root);
        // The dirty flag starts with all bits set from its initializer; this call narrows it to
        // bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit this binding uses, so any value other than 0 means a
                // rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because only
            // executeBindings sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only clears the flag, which ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
