/*
 * Concrete binding for the send-goods layout. It maps a root LinearLayout and seven id-marked
 * views into an eight-slot array and passes them to the parent. There are no variables or
 * expressions, so each binding pass only clears its pending flag.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.AlphaMaskLayout;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public class FragmentSendGoodsManagerBindingImpl extends FragmentSendGoodsManagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * All seven child views are found by id in slots 1 to 7. None are matched through binding
     * tags, so only the root's tag is cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_rl_top, 1);
        sViewsWithIds.put(R.id.send_tv_type, 2);
        sViewsWithIds.put(R.id.send_tv_filter, 3);
        sViewsWithIds.put(R.id.send_aml_mask, 4);
        sViewsWithIds.put(R.id.send_crl_refresh, 5);
        sViewsWithIds.put(R.id.send_msv_stateView, 6);
        sViewsWithIds.put(R.id.can_content_view, 7);
    }
    private final LinearLayout mboundView0;

    public FragmentSendGoodsManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root at index 0 and the views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSendGoodsManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[7]
            , (AlphaMaskLayout) bindings[4]
            , (STMBUYRefreshLayout) bindings[5]
            , (MultiStateView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, replacing the all-ones start with 0x1 and scheduling
        // a pass that will reset it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to track apart from a full
                // invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, matching the 0 field count passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so resetting the flags under the lock is the whole pass, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor overwrites this starting value through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
