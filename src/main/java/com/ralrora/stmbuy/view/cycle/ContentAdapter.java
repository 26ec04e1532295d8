/*
 * Base class that turns each element of a data list into a page view: getView inflates the layout
 * from getLayoutResId through data binding, hands the binding and the element to the subclass's
 * bindView, and returns the root view. CycleViewPager reads the list through getData.
 */
package com.ralrora.stmbuy.view.cycle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.ralrora.stmbuy.R;

import java.util.ArrayList;

public abstract class ContentAdapter<T, M extends ViewDataBinding> {
    /**
     * Holds the binding made by the most recent getView call.
     */
    private M                m;
    private ArrayList<T> datas;

    public ContentAdapter(ArrayList<T> datas) {
        this.datas = datas;
    }

    ArrayList<T> getData() {
        return datas;
    }

    protected View getView(Context context, T data) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(), null, false);
        m = (M) mBinding;
        if (mBinding != null) {
            bindView(context, (M) mBinding, data);
        } else {
            throw new IllegalArgumentException("layoutResId not found");
        }
        return m.getRoot();
    }

    protected abstract void bindView(Context context, M binding, T data);

    protected int getLayoutResId() {
        return R.layout.view_banner;
    }
}
