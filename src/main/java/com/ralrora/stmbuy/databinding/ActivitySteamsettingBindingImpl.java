/*
 * Binds a settings screen layout: it finds fifteen views once, passes them to the parent binding
 * and attaches one click handler to six of them. Setting the handler raises a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the instance lock, then
 * attaches a shared listener, or null, when the handler or a full invalidation is pending. The
 * included toolbar binding is observed as local field 0, and its invalidation, pending state and
 * lifecycle owner are forwarded along with this binding's own.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivitySteamsettingBindingImpl extends ActivitySteamsettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: index 0 is the root, 1 to 6 are tagged views, 7 takes the toolbar
        // included inside the root (index 0), and 8 to 14 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.view_layout_toolbar});
        // Maps view ids to slots 8 to 14 so mapBindings can place those views without tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_msv_stateView, 8);
        sViewsWithIds.put(R.id.setting_et_steamid, 9);
        sViewsWithIds.put(R.id.setting_et_link, 10);
        sViewsWithIds.put(R.id.setting_rl_key, 11);
        sViewsWithIds.put(R.id.setting_tv_key_title, 12);
        sViewsWithIds.put(R.id.setting_et_key, 13);
        sViewsWithIds.put(R.id.setting_tv_inventoryState, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mSettingClickViewClickAndroidViewViewOnClickListener;

    public ActivitySteamsettingBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the fifteen-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySteamsettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the toolbar binding at local field
        // id 0; the casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.kennyc.view.MultiStateView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags on the root and on the six views from slots 1 to 6 removes the markers
        // that mapBindings used to find them.
        this.mboundView0.setTag(null);
        setContainedBinding(this.settingToolbar);
        this.settingTvAccount.setTag(null);
        this.settingTvInventory.setTag(null);
        this.settingTvKey.setTag(null);
        this.settingTvKeyIntroduce.setTag(null);
        this.settingTvLink.setTag(null);
        this.settingTvSubmit.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit 0x4, so the first pass
        // attaches listeners (0x4 & 0x6 is non-zero).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        settingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here, because executeBindings also runs the
        // toolbar's bindings.
        if (settingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted, and a value of another type fails the cast; any other
        // id returns false and changes nothing.
        if (33 == variableId) {
            setSettingClick((com.ralrora.stmbuy.activity.mine.click.SettingSteamClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingClick(@Nullable com.ralrora.stmbuy.activity.mine.click.SettingSteamClick SettingClick) {
        // The field is written outside the lock, which guards only the dirty bits.
        this.mSettingClick = SettingClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers about id 33, then schedules a rebind so the new handler reaches
        // the views.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        settingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding SettingToolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1; any other id returns false and leaves the
        // bits alone.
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
        // Copying and clearing under the lock means a setter called during binding raises bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.mine.click.SettingSteamClick settingClick = mSettingClick;
        android.view.View.OnClickListener settingClickViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the click bit and the invalidate-all bit; a toolbar-only change gives
        // 0x1 & 0x6 = 0 and skips the listener work.
        if ((dirtyFlags & 0x6L) != 0) {
            // the listener stays null when no click handler is set
            if (settingClick != null) {
                // One listener object is created lazily and reused; setValue swaps in the current
                // handler.
                if (mSettingClickViewClickAndroidViewViewOnClickListener == null) {
                    mSettingClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                settingClickViewClickAndroidViewViewOnClickListener = mSettingClickViewClickAndroidViewViewOnClickListener.setValue(settingClick);
            }
        }
        // With a null handler this block passes null to each view, which removes any listener
        // attached earlier.
        if ((dirtyFlags & 0x6L) != 0) {

            this.settingTvAccount.setOnClickListener(settingClickViewClickAndroidViewViewOnClickListener);
            this.settingTvInventory.setOnClickListener(settingClickViewClickAndroidViewViewOnClickListener);
            this.settingTvKey.setOnClickListener(settingClickViewClickAndroidViewViewOnClickListener);
            this.settingTvKeyIntroduce.setOnClickListener(settingClickViewClickAndroidViewViewOnClickListener);
            this.settingTvLink.setOnClickListener(settingClickViewClickAndroidViewViewOnClickListener);
            this.settingTvSubmit.setOnClickListener(settingClickViewClickAndroidViewViewOnClickListener);
        }
        // The toolbar is asked to run its bindings on every pass, even when only this binding's
        // bits changed.
        executeBindingsOn(settingToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.mine.click.SettingSteamClick value;
        /**
         * Returns null for a null handler so no listener is attached; otherwise returns this same
         * object.
         */
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.mine.click.SettingSteamClick value) {
            this.value = value;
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
        flag 0 (0x1L): settingToolbar
        flag 1 (0x2L): settingClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
