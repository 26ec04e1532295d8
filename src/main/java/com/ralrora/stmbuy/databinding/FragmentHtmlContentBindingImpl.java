/*
 * Connects the html-content fragment layout to its view fields. The static table maps three view
 * ids to slots in the array that mapBindings fills, and the private constructor hands those slots
 * to the parent binding. There are no variables and no observed fields, so the dirty-flag methods
 * only track whether a rebind has been requested. executeBindings has nothing to evaluate and just
 * clears that flag.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

@SuppressWarnings("deprecation")
public class FragmentHtmlContentBindingImpl extends FragmentHtmlContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are slot indexes, not view order. Slot 0 is kept for the root, so the web view's id
     * lands in bindings[1], the title text in bindings[2] and the list in bindings[3].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_wv_web, 1);
        sViewsWithIds.put(R.id.store_tv_sec_title, 2);
        sViewsWithIds.put(R.id.content_recycler_view, 3);
    }
    private final NestedScrollView mboundView0;

    public FragmentHtmlContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must be the highest index in sViewsWithIds plus one, so adding a mapped view
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHtmlContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. The parent's parameter order (list, web
        // view, text) differs from the slot order, so each cast picks its slot by index rather
        // than by position.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.tencent.smtt.sdk.WebView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout used to mark the root for mapping.
        this.mboundView0.setTag(null);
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
            // No expression reads any variable here, so a rebind only resets the flag and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
