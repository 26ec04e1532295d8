// Stand-in for the FlowLayout library's TagAdapter: supplies one view per item to TagFlowLayout
// and the positions to show as selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> data;
    private final Set<Integer> selected = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /**
     * The library's adapter also has onSelected and unSelected hooks that tell a tag view when its
     * checked state changes; this stub has neither, so only the TagView's checked state shows a
     * selection.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Rebuilds the attached TagFlowLayout's tags from the data. */
    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    /** Replaces the selected positions and shows them at once. */
    public void setSelectedList(int... positions) {
        selected.clear();
        if (positions != null) {
            for (int p : positions) {
                selected.add(p);
            }
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return selected;
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
