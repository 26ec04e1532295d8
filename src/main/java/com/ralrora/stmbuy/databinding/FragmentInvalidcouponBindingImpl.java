/*
 * Fills the invalid-coupon binding's view fields from its layout. The static table places the
 * state view in slot 1 and the list in slot 2, while slot 0 is the root, which here is the refresh
 * layout itself. The binding has no variables or observed fields, so its dirty flag only records a
 * pending rebind, which executeBindings clears.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

@SuppressWarnings("deprecation")
public class FragmentInvalidcouponBindingImpl extends FragmentInvalidcouponBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.coupon_msv_stateView, 1);
        sViewsWithIds.put(R.id.can_content_view, 2);
    }

    public FragmentInvalidcouponBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInvalidcouponBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The refresh layout comes from bindings[0], so the root view doubles as a public field.
        // That is why the constructor clears the tag on couponCrlRefresh rather than on a separate
        // root field.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[0]
            , (com.kennyc.view.MultiStateView) bindings[1]
            );
        this.couponCrlRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, yet nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
