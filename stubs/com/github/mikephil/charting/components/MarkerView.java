// Stand-in for MPAndroidChart's MarkerView: a RelativeLayout inflated from a layout, refreshed
// for an entry and placed by its offset (subclassed by the app's SNQUMarkView).
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private final MPPointF offset = new MPPointF();

    public MarkerView(Context context, int layoutResource) {
        super(context);
        // The library also measures and lays out the inflated view here; this stub sizes it only
        // in refreshContent.
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Subclasses update their content for e first; this then re-measures the marker at its wrapped size. */
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Where the marker's top left sits relative to the marked point. */
    public MPPointF getOffset() {
        return offset;
    }
}
