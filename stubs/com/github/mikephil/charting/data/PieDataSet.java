// Stand-in for MPAndroidChart's PieDataSet: the slices of a pie and their colours (used in turn).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private int[] colors = {Color.rgb(140, 234, 255)};

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<PieEntry>() : entries;
        this.label = label;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(int... colors) {
        // A null or empty array leaves the current colours in place here; MPAndroidChart stores
        // the colours as given.
        if (colors != null && colors.length > 0) {
            this.colors = colors;
        }
    }

    /** The colour of slice index, cycling through the colours set. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
