/*
 * Concrete list row binding that only locates views. sViewsWithIds numbers eight child ids 1 to 8,
 * mapBindings fills a nine-slot array with the root in slot 0, and the constructor sends each slot
 * to its base field. Having no variables, it keeps a single dirty bit that invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

@SuppressWarnings("all")
public class ViewAllGoodsListItemBindingImpl extends ViewAllGoodsListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_guideline, 1);
        sViewsWithIds.put(R.id.item_iv_goods, 2);
        sViewsWithIds.put(R.id.item_tv_discount_tag, 3);
        sViewsWithIds.put(R.id.item_tv_tag, 4);
        sViewsWithIds.put(R.id.item_tv_name, 5);
        sViewsWithIds.put(R.id.item_tv_game_name, 6);
        sViewsWithIds.put(R.id.item_tv_price, 7);
        sViewsWithIds.put(R.id.item_tv_mark_price, 8);
    }

    public ViewAllGoodsListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids, numbered in the order they are put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewAllGoodsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot numbers: slot 1 (the guideline) is
        // passed last and slot 8 (marked price) fifth.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.support.constraint.Guideline) bindings[1]
            );
        // Clears only the root's tag, since the children were found by id; setRootTag then records
        // this binding on the root.
        this.allRlTitleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, so any rebind request looks the same.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
