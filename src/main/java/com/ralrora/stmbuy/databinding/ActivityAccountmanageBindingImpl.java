/*
 * Data binding for the activity_accountmanage layout. The constructor maps the inflated views into
 * an index array, hands them to the abstract binding's fields, and registers the included toolbar
 * binding as a child. Dirty flags record pending work. executeBindings clears them and forwards to
 * the toolbar binding, whose changes come back through onFieldChange.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.kennyc.view.MultiStateView;
import com.android.databinding.library.baseAdapters.BR;
import com.ralrora.stmbuy.R;

public class ActivityAccountmanageBindingImpl extends ActivityAccountmanageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The root at index 0 includes view_layout_toolbar, and that
        // binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_layout_toolbar});
        // Views with ids take indices 2 and 3, which the private constructor casts to the state
        // view and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_msv_stateView, 2);
        sViewsWithIds.put(R.id.account_rv_content, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAccountmanageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAccountmanageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, observes the included toolbar binding.
        super(bindingComponent, root, 1
            , (MultiStateView) bindings[2]
            , (RecyclerView) bindings[3]
            , (ViewLayoutToolbarBinding) bindings[1]
            );
        setContainedBinding(this.accountToolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 rather than the toolbar flag, and invalidates the toolbar binding
                // directly so that both are rebound.
                mDirtyFlags = 0x2L;
        }
        accountToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts, even when this binding's own flags are
        // clear.
        if (accountToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar uses the same lifecycle.
        accountToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountToolbar((ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountToolbar(ViewLayoutToolbarBinding AccountToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) from the toolbar marks flag 0 dirty; any other
        // field id returns false.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the toolbar is rebound, so a change that
            // arrives during the rebind sets fresh flags.
            mDirtyFlags = 0;
        }
        executeBindingsOn(accountToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
