/*
 * Drives a RecyclerView from an ArrayList. The subclass's getItemView builds each holder, this
 * class attaches the click handler to it, and every bind passes the list on to the holder. The
 * same object also answers a HorizontalDividerItemDecoration's paint, visibility and margin
 * queries, so one instance can fill all three roles of that decoration's Builder.
 */
package com.ralrora.core.base.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.core.base.listener.OnItemClickListener;
import com.ralrora.core.ui.widgets.divider.FlexibleDividerDecoration;
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration;
import com.ralrora.core.utils.SystemUtil;

import java.util.ArrayList;

/**
 * RecyclerView adapter over an ArrayList, one data-bound row type. Subclasses create their holder
 * in getItemView (inflating with mLayoutInflater); each bind hands the whole list to the holder.
 * A click on a row goes to the OnItemClickListener, if one is set. The adapter also serves as the
 * paint, visibility and margin provider of a HorizontalDividerItemDecoration: by default a 1dp
 * #f0f0f0 line under every row, full width.
 */
public abstract class BaseListRecyclerAdapter<T, B extends ViewDataBinding, VH extends BaseViewHolder<T, B>>
        extends RecyclerView.Adapter<VH>
        implements FlexibleDividerDecoration.PaintProvider,
        FlexibleDividerDecoration.VisibilityProvider,
        HorizontalDividerItemDecoration.MarginProvider {

    /**
     * Null until the first onCreateViewHolder when the constructor was given no Context.
     */
    protected Context context;
    /**
     * Subclasses inflate with this in getItemView. It is null only while the constructor's Context
     * was null and no holder has been created yet.
     */
    protected LayoutInflater mLayoutInflater;
    private ArrayList<T> mData;
    private OnItemClickListener onItemClickListener;
    /**
     * Built on the first dividerPaint call and reused for every row after that.
     */
    private Paint dividerPaint;

    public BaseListRecyclerAdapter(Context context, ArrayList<T> data) {
        this.context = context;
        this.mData = data;
        if (context != null) {
            mLayoutInflater = LayoutInflater.from(context);
        }
    }

    /**
     * Creates the holder for one row; parent is the RecyclerView.
     */
    public abstract VH getItemView(ViewGroup parent);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Filled in from the RecyclerView's context before getItemView runs, because subclasses
        // inflate with mLayoutInflater.
        if (mLayoutInflater == null) {
            context = parent.getContext();
            mLayoutInflater = LayoutInflater.from(context);
        }
        final VH holder = getItemView(parent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not when the holder is created, because one
                // holder is reused for many rows. NO_POSITION means the row is being removed or is
                // not yet laid out, and such clicks are ignored. The listener field is also read
                // at click time, so setting it after holders exist still works.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.itemClick(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // position is not used; the holder picks its own item from the whole list.
        holder.onBindViewHolder(mData);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Replaces the list (kept by reference, not copied) and redraws all rows.
     */
    public void setData(ArrayList<T> data) {
        this.mData = data;
        // A full notify rebinds every visible row and plays no item animations.
        notifyDataSetChanged();
    }

    public ArrayList<T> getData() {
        return mData;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        if (dividerPaint == null) {
            // The stroke width comes from the first RecyclerView that asks. At density 3, 1dp
            // gives 3px, so FlexibleDividerDecoration reserves 3px under each row.
            dividerPaint = new Paint();
            dividerPaint.setColor(Color.parseColor("#f0f0f0"));
            dividerPaint.setStrokeWidth(SystemUtil.dip2px(parent.getContext(), 1f));
        }
        return dividerPaint;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        // No row hides its divider, so the last row gets one too.
        return false;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Zero margins on both sides make the line span the list between its paddings.
        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }
}
