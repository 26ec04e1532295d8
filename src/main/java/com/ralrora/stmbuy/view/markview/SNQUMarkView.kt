/*
 * A chart marker that shows the highlighted entry's value as a whole number, drawn up and to the
 * left of the touched point.
 */
package com.ralrora.stmbuy.view.markview

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.ralrora.stmbuy.R

class SNQUMarkView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    private var tvContent: TextView = findViewById(R.id.marker_tv_content)
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
            // The value is truncated toward zero, so 12.9 shows as "12". A null entry shows the
            // text "null".
            tvContent.text = e?.y?.toInt().toString()
            super.refreshContent(e, highlight)
    }

    private val mOffset2 = MPPointF()

    override fun getOffset(): MPPointF {
        // Shifting by the full negative width and height places the marker's bottom-right corner
        // on the point.
        val mOffset = MPPointF.getInstance(-width.toFloat(), -height.toFloat())
        return mOffset
    }

}
