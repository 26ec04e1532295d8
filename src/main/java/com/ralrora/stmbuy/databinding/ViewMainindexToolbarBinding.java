/*
 * Binds the main index toolbar layout: it captures five views, four of them tagged and one found
 * by id, and attaches one IndexClick handler to the search text, scan icon and message icon.
 * setIndexToolbarClick and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings then reads and clears those bits and installs or clears the shared listener. It
 * observes no local fields of its own, so onFieldChange never marks it dirty.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.fragment.main.click.IndexClick;

public class ViewMainindexToolbarBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so mapBindings receives no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the point icon is found by id, in slot 4. It gets no listener and keeps its tag
        // untouched.
        sViewsWithIds.put(R.id.index_iv_point, 4);
    }
    // views
    @NonNull
    public final ImageView indexIvMessage;
    @NonNull
    public final ImageView indexIvPoint;
    @NonNull
    public final ImageView indexIvScan;
    @NonNull
    public final TextView indexTvSearch;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private IndexClick mIndexToolbarClick;
    // listeners
    private OnClickListenerImpl mIndexToolbarClickViewClickAndroidViewViewOnClickListener;

    public ViewMainindexToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        // Five slots: 0 is the Toolbar root, 1 to 3 are the clickable views, and 4 is the point
        // icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.indexIvMessage = (ImageView) bindings[3];
        this.indexIvMessage.setTag(null);
        this.indexIvPoint = (ImageView) bindings[4];
        this.indexIvScan = (ImageView) bindings[2];
        this.indexIvScan.setTag(null);
        this.indexTvSearch = (TextView) bindings[1];
        this.indexTvSearch.setTag(null);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Construction ends with invalidateAll, so the first executeBindings pass sets the
        // listeners, as null ones if no handler has been supplied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. Plain assignment is enough because it already
                // passes the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 18 is accepted, and other ids return false. The outer binding's
        // executeBindings does not pass its own IndexClick here, so this handler has to be
        // supplied separately.
        if (18 == variableId) {
            setIndexToolbarClick((IndexClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndexToolbarClick(@Nullable IndexClick IndexToolbarClick) {
        this.mIndexToolbarClick = IndexToolbarClick;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, and OR keeps an invalidate-all bit that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public IndexClick getIndexToolbarClick() {
        return mIndexToolbarClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change notification can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so bits set while binding is running survive into
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.fragment.main.click.IndexClick indexToolbarClick = mIndexToolbarClick;
        android.view.View.OnClickListener indexToolbarClickViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 joins the handler bit and the invalidate-all bit. For example, flags of 0x1
        // after setIndexToolbarClick give 0x1 & 0x3 = 1, and the listeners are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                if (indexToolbarClick != null) {
                    // reuse the cached listener stub
                    indexToolbarClickViewClickAndroidViewViewOnClickListener = (((mIndexToolbarClickViewClickAndroidViewViewOnClickListener == null) ? (mIndexToolbarClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mIndexToolbarClickViewClickAndroidViewViewOnClickListener).setValue(indexToolbarClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener, or null when no handler is set, goes to all three views, so they
            // cannot have different handlers.
            this.indexIvMessage.setOnClickListener(indexToolbarClickViewClickAndroidViewViewOnClickListener);
            this.indexIvScan.setOnClickListener(indexToolbarClickViewClickAndroidViewViewOnClickListener);
            this.indexTvSearch.setOnClickListener(indexToolbarClickViewClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ViewMainindexToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMainindexToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewMainindexToolbarBinding>inflate(inflater, R.layout.view_mainindex_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMainindexToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMainindexToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and then calling bind runs the same layout tag check as
        // binding an existing view.
        return bind(inflater.inflate(R.layout.view_mainindex_toolbar, null, false), bindingComponent);
    }
    @NonNull
    public static ViewMainindexToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMainindexToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout tag is rejected with a RuntimeException rather than bound.
        if (!"layout/view_mainindex_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMainindexToolbarBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private IndexClick value;
        public OnClickListenerImpl setValue(IndexClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the views' listeners instead
            // of installing a stub.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed through, so the single IndexClick receives each of the
            // three toolbar views.
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indexToolbarClick
        flag 1 (0x2L): null
    flag mapping end*/
}
