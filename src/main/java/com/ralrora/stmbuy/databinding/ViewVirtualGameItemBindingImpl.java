/*
 * Resolves the ConstraintLayout root and its four id'd children of the game item layout into the
 * typed fields of its base class. The constructor maps the views into five slots and passes them
 * up in the order the base constructor expects. A lock-guarded flag word tracks pending rebinds.
 * executeBindings only clears that word, so the text and images shown are whatever callers set on
 * the views directly.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public class ViewVirtualGameItemBindingImpl extends ViewVirtualGameItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this mapping, not field order: score takes slot 3 and name slot 4.
        sViewsWithIds.put(R.id.game_iv_cover, 1);
        sViewsWithIds.put(R.id.game_iv_mongolia, 2);
        sViewsWithIds.put(R.id.game_tv_score, 3);
        sViewsWithIds.put(R.id.game_tv_name, 4);
    }
    private final ConstraintLayout mboundView0;

    public ViewVirtualGameItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 is the root in slot 0 plus the four mapped views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewVirtualGameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes name before score, so bindings[4] (name) is passed ahead of
        // bindings[3] (score); swapping them would put each handle on the wrong TextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, leaving only bit 0 set and a
        // rebind requested.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set so the binding reads as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
