/*
 * Implements the main area fragment binding: it maps the layout into 9 slots, one of them an
 * included toolbar binding, and routes clicks on the sell, sort and want-buy labels to an
 * AreaClick handler. Three dirty bits track state: 0x1 for a toolbar change, 0x2 for a new handler
 * and 0x4 for full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to the toolbar binding as well, so the two bindings are refreshed
 * and queried together.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.fragment.main.click.AreaClick;

public class FragmentMainareaBindingImpl extends FragmentMainareaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9 binding slots; the include entry places the view_mainarea_toolbar layout
        // inside the view in slot 0 and its binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_mainarea_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_mainarea_toolbar});
        // Slots 5 to 8 are found by id; slots 1 to 3 hold the three clickable labels and slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_msv_stateView, 5);
        sViewsWithIds.put(R.id.area_ll_top, 6);
        sViewsWithIds.put(R.id.area_crl_refresh, 7);
        sViewsWithIds.put(R.id.can_content_view, 8);
    }
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mAreaClickViewClickAndroidViewViewOnClickListener;

    public FragmentMainareaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots cover indexes 0 through 8, matching the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMainareaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the toolbar binding, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.kennyc.view.MultiStateView) bindings[5]
            , (com.ralrora.stmbuy.databinding.ViewMainareaToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            );
        // Attaches the toolbar binding to this one so that its rebinds are driven from this
        // binding.
        setContainedBinding(this.areaToolbar);
        this.areaTvSell.setTag(null);
        this.areaTvSort.setTag(null);
        this.areaTvWantbuy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 test in executeBindings; the toolbar is invalidated
                // separately on the next line.
                mDirtyFlags = 0x4L;
        }
        areaToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass also counts as pending here, even when this binding has no dirty
        // bits of its own.
        if (areaToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for areaClick; any other id returns false.
        if (2 == variableId) {
            setAreaClick((com.ralrora.stmbuy.fragment.main.click.AreaClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaClick(com.ralrora.stmbuy.fragment.main.click.AreaClick AreaClick) {
        this.mAreaClick = AreaClick;
        synchronized(this) {
            // Bit 0x2 marks the handler change; the lock is the one executeBindings holds while
            // reading the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this binding.
        areaToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAreaToolbar((com.ralrora.stmbuy.databinding.ViewMainareaToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAreaToolbar(com.ralrora.stmbuy.databinding.ViewMainareaToolbarBinding AreaToolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other id returns false and sets nothing.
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
            // Read and clear in one locked step, so a later change sets a bit for a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.fragment.main.click.AreaClick areaClick = mAreaClick;
        android.view.View.OnClickListener areaClickViewClickAndroidViewViewOnClickListener = null;

        // 0x1 is outside this mask, so a toolbar change alone leaves the label listeners as they
        // are. Example: setAreaClick(a) gives 0x2, 0x2 & 0x6 is nonzero, and the listener is
        // retargeted to a.
        if ((dirtyFlags & 0x6L) != 0) {

                if (areaClick != null) {
                    // read areaClick::viewClick
                    if (mAreaClickViewClickAndroidViewViewOnClickListener == null) {
                        mAreaClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    areaClickViewClickAndroidViewViewOnClickListener = mAreaClickViewClickAndroidViewViewOnClickListener.setValue(areaClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three labels share one listener, and viewClick gets the clicked view to tell
            // them apart; a null handler clears their listeners.
            this.areaTvSell.setOnClickListener(areaClickViewClickAndroidViewViewOnClickListener);
            this.areaTvSort.setOnClickListener(areaClickViewClickAndroidViewViewOnClickListener);
            this.areaTvWantbuy.setOnClickListener(areaClickViewClickAndroidViewViewOnClickListener);
        }
        // Gives the toolbar binding its chance to bind on every pass, whatever bits were set here.
        executeBindingsOn(areaToolbar);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AreaClick value;
        public OnClickListenerImpl setValue(AreaClick value) {
            this.value = value;
            // A null handler yields null, so the labels get no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the handler last passed to setValue.
            this.value.viewClick(view);
        }
    }
}
