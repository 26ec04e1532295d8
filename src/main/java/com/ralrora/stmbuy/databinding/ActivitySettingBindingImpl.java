/*
 * Concrete binding for activity_setting. It locates the views by slot index, records what has
 * changed as bits in mDirtyFlags, and on each rebind points the click listener of eight views at
 * the current SettingClick. Setters and the toolbar change callback OR bits into mDirtyFlags under
 * the object's lock. executeBindings takes and clears those bits in one step, reapplies the
 * listeners only when the handler bit or the full-invalidate bit is set, and then rebinds the
 * nested toolbar. One OnClickListenerImpl is cached and retargeted so that a new handler does not
 * need a new listener object.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 17 binding slots in all; the root, slot 0, includes view_layout_toolbar, whose
        // binding goes into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {9},
            new int[] {R.layout.view_layout_toolbar});
        // Views found by id take slots 10 to 16; the views used in expressions (slots 1 to 8) are
        // located by tag instead, which is why the constructor clears their tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_tv_clean, 10);
        sViewsWithIds.put(R.id.setting_iv_version, 11);
        sViewsWithIds.put(R.id.setting_tv_isnew, 12);
        sViewsWithIds.put(R.id.setting_tv_version, 13);
        sViewsWithIds.put(R.id.setting_iv_push, 14);
        sViewsWithIds.put(R.id.setting_fl_push, 15);
        sViewsWithIds.put(R.id.setting_sb_push, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created on the first binding pass with a non-null handler, then reused for every later
     * handler.
     */
    @Nullable
    private OnClickListenerImpl mSettingClickViewClickAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 17 slots, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding, which is observed as local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ralrora.core.ui.widgets.SwitchButton) bindings[16]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.ralrora.stmbuy.view.ProgressButton) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // These tags served only to find the views during mapBindings; clearing them leaves setTag
        // free for the rest of the app.
        this.mboundView0.setTag(null);
        this.settingRlClean.setTag(null);
        this.settingRlNotice.setTag(null);
        this.settingRlServiceQq.setTag(null);
        this.settingRlServiceTel.setTag(null);
        this.settingRlVersion.setTag(null);
        // Registers the toolbar as a child binding so that it is tracked together with this one.
        setContainedBinding(this.settingToolbar);
        this.settingTvAgreement.setTag(null);
        this.settingTvLogout.setTag(null);
        this.settingTvPrivacy.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same view
        // returns it.
        setRootTag(root);
        // Schedules the first full binding so the listeners are installed without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone satisfies the 0x6 test in
                // executeBindings, and the toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x4L;
        }
        settingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the nested toolbar still has bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the same id that setSettingClick passes to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (33 == variableId) {
            setSettingClick((com.ralrora.stmbuy.activity.mine.click.SettingClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingClick(@Nullable com.ralrora.stmbuy.activity.mine.click.SettingClick SettingClick) {
        this.mSettingClick = SettingClick;
        synchronized(this) {
            // Worked case: the flags go from 0 to 0x2, and 0x2 & 0x6 is nonzero, so the next
            // executeBindings rewires the listeners.
            mDirtyFlags |= 0x2L;
        }
        // Observers are told first, then a rebind is requested; the views pick up the new handler
        // only when that deferred pass runs.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included toolbar binding uses the same lifecycle as
        // this one.
        settingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; other ids are not observed and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding SettingToolbar, int fieldId) {
        switch (fieldId) {
            // A field id of 0 marks the whole toolbar as changed and sets bit 0x1; returning true
            // tells the base class a rebind is needed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.mine.click.SettingClick settingClick = mSettingClick;
        OnClickListenerImpl settingClickViewClickAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is 4, so the listeners are
        // set; after only a toolbar change the flags are 0x1, 0x1 & 0x6 is 0, and the listeners
        // are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handler the local listener stays null, so the views below receive a
                // null click listener.
                if (settingClick != null) {
                    // the listener object is cached and only retargeted at the current click handler
                    if (mSettingClickViewClickAndroidViewViewOnClickListener == null) {
                        mSettingClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    settingClickViewClickAndroidViewViewOnClickListener = mSettingClickViewClickAndroidViewViewOnClickListener.setValue(settingClick);
                }
        }
        // All eight views share one listener, so the handler has to tell them apart by the View
        // passed to viewClick.
        if ((dirtyFlags & 0x6L) != 0) {

            this.settingRlClean.setOnClickListener(settingClickViewClickAndroidViewViewOnClickListener);
            this.settingRlNotice.setOnClickListener(settingClickViewClickAndroidViewViewOnClickListener);
            this.settingRlServiceQq.setOnClickListener(settingClickViewClickAndroidViewViewOnClickListener);
            this.settingRlServiceTel.setOnClickListener(settingClickViewClickAndroidViewViewOnClickListener);
            this.settingRlVersion.setOnClickListener(settingClickViewClickAndroidViewViewOnClickListener);
            this.settingTvAgreement.setOnClickListener(settingClickViewClickAndroidViewViewOnClickListener);
            this.settingTvLogout.setOnClickListener(settingClickViewClickAndroidViewViewOnClickListener);
            this.settingTvPrivacy.setOnClickListener(settingClickViewClickAndroidViewViewOnClickListener);
        }
        // The toolbar is rebound on every pass, whatever bits were set here.
        executeBindingsOn(settingToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.mine.click.SettingClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.mine.click.SettingClick value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener rather than one
            // that would call a missing handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding the listener is only installed after setValue with a non-null
            // handler, so value is set when a click arrives.
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingToolbar
        flag 1 (0x2L): settingClick
        flag 2 (0x4L): null
    flag mapping end*/
}
