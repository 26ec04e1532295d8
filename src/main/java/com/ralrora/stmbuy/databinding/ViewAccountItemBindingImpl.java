/*
 * Concrete account row binding. The constructor finds the root RelativeLayout and three child
 * views through mapBindings, clears their tags and marks everything dirty. setAccountBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and, when bit 0x2 or 0x4 is present, copies the bean's
 * title, value, hint and arrow flag into the views. setPosition only stores its value and
 * schedules nothing.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.bean.AccountManageBean;

@SuppressWarnings("all")
public class ViewAccountItemBindingImpl extends ViewAccountItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout mboundView0;

    public ViewAccountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id map, mapBindings fills a four-slot array from tagged views: slot 0 is the
        // root, and slots 1 to 3 hold the name, arrow and value views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then records this
        // binding on the root.
        this.itemIvMore.setTag(null);
        this.itemTvName.setTag(null);
        this.itemTvValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, and replaces the all-ones starting value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (23 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setAccountBean((AccountManageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(Integer Position) {
        this.mPosition = Position;
    }
    /**
     * Sets bit 0x2 before requestRebind so the scheduled pass sees the change;
     * notifyPropertyChanged uses the same id 1 that setVariable routes to this setter.
     */
    public void setAccountBean(AccountManageBean AccountBean) {
        this.mAccountBean = AccountBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setter call made during this pass
        // sets fresh bits and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountBeanHint = null;
        java.lang.String accountBeanValue = null;
        boolean accountBeanIsShowArrow = false;
        com.ralrora.stmbuy.bean.AccountManageBean accountBean = mAccountBean;
        java.lang.String accountBeanTitle = null;
        int accountBeanIsShowArrowViewVISIBLEViewINVISIBLE = 0;

        // 0x6 covers both bits: flags are 0x2 after setAccountBean and 0x4 after invalidateAll,
        // and either value ANDed with 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the texts and hint stay null and the arrow flag stays false, so
                // the arrow ends up INVISIBLE.
                if (accountBean != null) {
                    // read accountBean.hint
                    accountBeanHint = accountBean.getHint();
                    // read accountBean.value
                    accountBeanValue = accountBean.getValue();
                    // read accountBean.isShowArrow
                    accountBeanIsShowArrow = accountBean.isShowArrow();
                    // read accountBean.title
                    accountBeanTitle = accountBean.getTitle();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(accountBeanIsShowArrow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read accountBean.isShowArrow ? View.VISIBLE : View.INVISIBLE
                accountBeanIsShowArrowViewVISIBLEViewINVISIBLE = ((accountBeanIsShowArrow) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A hidden arrow is set INVISIBLE rather than GONE, so it still takes up its space in
            // the row.
            this.itemIvMore.setVisibility(accountBeanIsShowArrowViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.itemTvName, accountBeanTitle);
            TextViewBindingAdapter.setText(this.itemTvValue, accountBeanValue);
            this.itemTvValue.setHint(accountBeanHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
