/*
 * Adapts a list to a ListView with one data-bound row layout per item. For a new row getView
 * inflates a binding, and for a recycled row it recovers the binding that row already has. It then
 * hands the position and the binding to the subclass's itemManage, which fills the row.
 */
package com.ralrora.core.base.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter with one data-bound row layout (getLayoutId); itemManage fills a row. The list
 * is kept by reference, so callers change it and call notifyDataSetChanged.
 */
public abstract class BaseListAdapter<T, B extends ViewDataBinding> extends BaseAdapter {
    private final List<T> data;
    private final LayoutInflater inflater;

    public BaseListAdapter(Context context, List<T> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract int getLayoutId();

    public abstract void itemManage(int position, B binding);

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order and do not stay with an item
        // when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        B binding;
        if (convertView == null) {
            // attachToRoot is false because ListView adds the row itself; parent only supplies the
            // layout params.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            convertView = binding.getRoot();
        } else {
            // With a single view type, a recycled view was built by this method, so
            // DataBindingUtil finds the binding attached to its root.
            binding = DataBindingUtil.getBinding(convertView);
        }
        // This runs on both paths, so itemManage must set every field a row shows, or a recycled
        // row keeps the previous item's values.
        itemManage(position, binding);
        return convertView;
    }
}
