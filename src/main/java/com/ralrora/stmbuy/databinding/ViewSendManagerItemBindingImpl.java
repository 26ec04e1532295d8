/*
 * Binds the send manager item layout by mapping its twelve identified views into the parent's
 * fields in a single constructor pass. mapBindings fills an array of 13 slots from the id table,
 * and the constructor casts each slot to the field's view type. It then tags the root with this
 * binding and marks it dirty. Because no variables or observables exist, executeBindings only
 * clears the dirty flag. invalidateAll, hasPendingBindings and executeBindings share that flag
 * under the instance lock.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public class ViewSendManagerItemBindingImpl extends ViewSendManagerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's view order, starting at 1 because slot 0 holds the root; for
        // example, R.id.item_tv_state maps to 12, the last slot.
        sViewsWithIds.put(R.id.item_tv_order, 1);
        sViewsWithIds.put(R.id.item_tv_date, 2);
        sViewsWithIds.put(R.id.item_fl_icon, 3);
        sViewsWithIds.put(R.id.item_iv_icon, 4);
        sViewsWithIds.put(R.id.item_tv_type, 5);
        sViewsWithIds.put(R.id.item_tv_name, 6);
        sViewsWithIds.put(R.id.item_tv_price, 7);
        sViewsWithIds.put(R.id.item_tv_count, 8);
        sViewsWithIds.put(R.id.item_tv_status, 9);
        sViewsWithIds.put(R.id.item_tv_tips, 10);
        sViewsWithIds.put(R.id.item_tv_time, 11);
        sViewsWithIds.put(R.id.item_tv_state, 12);
    }
    // views
    private final LinearLayout rootLayout;

    public ViewSendManagerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the twelve mapped slots plus root slot 0, so the highest index read below is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewSendManagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and argument positions differ: itemTvOrder is slot 1 but the sixth
        // argument, and itemTvState is slot 12 but the eighth.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        // The root LinearLayout from slot 0 has its tag cleared after mapping, and setRootTag then
        // stores this binding on root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first invalidateAll makes hasPendingBindings true until a pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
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

    /**
     * With no variables in this layout, no value is kept and the result is true whatever the id.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field can schedule a rebind; there are none to
        // observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, as the layout has no binding expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
