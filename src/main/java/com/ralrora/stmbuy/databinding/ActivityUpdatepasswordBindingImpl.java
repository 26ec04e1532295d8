/*
 * Links one UpdatePwdClick handler to the code, submit and forget views, and forwards binding work
 * to the included toolbar binding. setUpdateClick stores the handler, raises a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, wraps the
 * handler in a single reused OnClickListenerImpl and sets that listener on the three views.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also pass through
 * to updateToolbar, so the include stays in step with this binding. The dirty flags are only read
 * or written inside synchronized blocks, so a setter racing with a rebind cannot lose a bit.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Index scheme for the bindings array: 0 is the root, 1, 2 and 3 are the updateTvCode,
 * updateTvSubmit and updateTvForget, which carry the click listener, 4 is the toolbar include, and
 * 5 to 8 are id-only views.
 */
public class ActivityUpdatepasswordBindingImpl extends ActivityUpdatepasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the root, the three click views, the toolbar include and four id-only
        // views; mapBindings receives the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits directly under the root (index 0), and its binding is placed in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_layout_toolbar});
        // These views have ids but no expressions; mapBindings puts each one at its listed slot so
        // the constructor can cast it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_tv_mobile, 5);
        sViewsWithIds.put(R.id.update_et_oldpwd, 6);
        sViewsWithIds.put(R.id.update_et_newpwd, 7);
        sViewsWithIds.put(R.id.update_et_code, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mUpdateClickViewClickAndroidViewViewOnClickListener;

    // bit 0x1: updateToolbar changed, bit 0x2: updateClick changed, bit 0x4: invalidate all
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root's view tree once and fills a 9-element array by tag, id and
     * include; the private constructor then casts each slot.
     */
    public ActivityUpdatepasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatepasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is observed as field 0. Arguments
        // follow the base constructor's order, not slot order; for example, bindings[8] becomes
        // updateEtCode.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.ralrora.stmbuy.view.ProgressButton) bindings[2]
            );
        // Registers the toolbar as a child binding, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.updateToolbar);
        // Clears the binding marker tags that mapBindings used to find these views, which leaves
        // the tags free for other use.
        this.updateTvCode.setTag(null);
        this.updateTvSubmit.setTag(null);
        this.updateTvForget.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so bind(view) and DataBindingUtil lookups return
        // this instance.
        setRootTag(root);
        // Makes the first executeBindings treat everything as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 lies inside the 0x6 mask, so the next pass rebinds
                // the listeners.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        updateToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the toolbar still has unapplied
        // changes.
        if (updateToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 38 is handled; any other id returns false, so a caller can tell that this layout
        // does not declare the variable.
        boolean variableSet = true;
        // 38 is the BR id of updateClick.
        if (38 == variableId) {
            setUpdateClick((com.ralrora.stmbuy.activity.mine.click.UpdatePwdClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateClick(@Nullable com.ralrora.stmbuy.activity.mine.click.UpdatePwdClick UpdateClick) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mUpdateClick = UpdateClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the base class's @Bindable property before the rebind is
        // scheduled.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so both bindings follow one lifecycle.
        updateToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateToolbar(ViewLayoutToolbarBinding UpdateToolbar, int fieldId) {
        // A fieldId of 0 means the whole object changed and marks the toolbar bit; any other field
        // id returns false and leaves the flags as they were.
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
        // Snapshots and clears the flags inside one lock, so a change arriving during this pass
        // sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.mine.click.UpdatePwdClick updateClick = mUpdateClick;
        OnClickListenerImpl updateClickViewClickAndroidViewViewOnClickListener = null;

        // 0x6 combines the handler bit 0x2 and the invalidate-all bit 0x4, so the toolbar bit 0x1
        // on its own skips listener work. For example, after setUpdateClick the flags are 0x2, and
        // 0x2 & 0x6 = 0x2, so the listeners are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

                if (updateClick != null) {
                    // One listener instance is reused; only its target is swapped.
                    updateClickViewClickAndroidViewViewOnClickListener = mUpdateClickViewClickAndroidViewViewOnClickListener;
                    if (updateClickViewClickAndroidViewViewOnClickListener == null) {
                        updateClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mUpdateClickViewClickAndroidViewViewOnClickListener = updateClickViewClickAndroidViewViewOnClickListener;
                    }
                    updateClickViewClickAndroidViewViewOnClickListener = updateClickViewClickAndroidViewViewOnClickListener.setValue(updateClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler leaves the listener null, which clears the views' listeners.
            this.updateTvCode.setOnClickListener(updateClickViewClickAndroidViewViewOnClickListener);
            this.updateTvSubmit.setOnClickListener(updateClickViewClickAndroidViewViewOnClickListener);
            this.updateTvForget.setOnClickListener(updateClickViewClickAndroidViewViewOnClickListener);
        }
        // The toolbar's pending bindings run on every pass, even when no local bit was set.
        executeBindingsOn(updateToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler currently wrapped; setValue swaps it in place.
         */
        private com.ralrora.stmbuy.activity.mine.click.UpdatePwdClick value;
        /**
         * Returns this for a non-null handler and null otherwise, so the result can be set
         * directly on the views.
         */
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.mine.click.UpdatePwdClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged; it is the only cue the handler gets
            // about which of the three views fired.
            this.value.viewClick(arg0); 
        }
    }
}
