// Stand-in for the FlowLayout library's TagFlowLayout: a FlowLayout filled from a TagAdapter,
// each tag wrapped in a TagView that tapping checks or unchecks. With no XML attributes, at most
// one tag is selected at a time (tapping another moves the selection, tapping it again clears it).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * The limit is fixed at one here; the library reads it from the max_select attribute, whose
     * default of -1 leaves the number of selected tags unlimited.
     */
    private static final int MAX_SELECT = 1;

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    /**
     * The selection lives only in this field; the library's TagFlowLayout also saves the checked
     * positions with the view's instance state, which this stub does not.
     */
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.setOnDataChanged(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChanged(new Runnable() {
                @Override
                public void run() {
                    rebuild();
                }
            });
        }
        rebuild();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        selected.clear();
        if (adapter == null) {
            return;
        }
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final TagView container = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            // The container takes the tag's own size and margins; the tag fills the container.
            ViewGroup.LayoutParams tagLp = tag.getLayoutParams();
            MarginLayoutParams lp = tagLp == null
                    ? new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    : (MarginLayoutParams) generateLayoutParams(tagLp);
            container.setLayoutParams(lp);
            container.addView(tag, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(container);
            if (preChecked.contains(i)) {
                select(container, i);
            }
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(container, position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void toggle(TagView view, int position) {
        if (view.isChecked()) {
            view.setChecked(false);
            selected.remove(position);
            return;
        }
        if (selected.size() >= MAX_SELECT) {
            // Frees a slot by unchecking the previously selected tag.
            Integer old = selected.iterator().next();
            selected.remove(old);
            View oldView = getChildAt(old);
            if (oldView instanceof TagView) {
                ((TagView) oldView).setChecked(false);
            }
        }
        select(view, position);
    }

    private void select(TagView view, int position) {
        view.setChecked(true);
        selected.add(position);
    }
}
