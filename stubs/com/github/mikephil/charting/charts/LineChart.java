// Stand-in for MPAndroidChart's LineChart: draws each LineDataSet as a polyline (optional fill,
// circles and values) inside a left Y axis and a bottom X axis. No gestures, zoom or highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DecimalFormat;
import java.util.List;

public class LineChart extends Chart<LineData> {
    /**
     * Labels are fixed at five, evenly spaced from yMin to yMax. The library defaults to six
     * labels on rounded intervals.
     */
    private static final int LABEL_COUNT = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The library defaults to no grid background. This stub draws one unless it is turned off.
     */
    private boolean drawGridBackground = true;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();

    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Accepted for the caller; this stand-in has no touch zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    /**
     * The Description and Legend held by Chart are never drawn here. The library draws both.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineData data = getData();
        if (data == null || !computeBounds(data)) {
            return;
        }
        float pad = dp(8);
        content.set(getPaddingLeft() + pad, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad);
        if (axisLeft.isEnabled()) {
            content.left += maxYLabelWidth(axisLeft) + dp(4);
        }
        if (axisRight.isEnabled()) {
            content.right -= maxYLabelWidth(axisRight) + dp(4);
        }
        if (xAxis.isEnabled()) {
            setText(xAxis.getTextSize(), xAxis.getTextColor());
            content.bottom -= textPaint.getFontSpacing() + dp(4);
        }
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (drawGridBackground) {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, fillPaint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
    }

    /** Finds the value range of all entries, with 10% room above and below; false when there are none. */
    private boolean computeBounds(LineData data) {
        boolean any = false;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                if (!any) {
                    xMin = xMax = e.getX();
                    yMin = yMax = e.getY();
                    any = true;
                } else {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (!any) {
            return false;
        }
        float space = (yMax - yMin) * 0.1f;
        // If all y values are equal, the space is 10% of their size, but at least 1. For example,
        // every y equal to 50 gives a range of 45 to 55. The library instead widens the range by 1
        // on each side before adding its 10%.
        if (space == 0f) {
            space = Math.max(1f, Math.abs(yMax) * 0.1f);
        }
        yMin -= space;
        yMax += space;
        return true;
    }

    private float toPixelX(float x) {
        if (xMax == xMin) {
            return content.centerX();
        }
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float toPixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private void setText(float sizeDp, int color) {
        textPaint.setTextSize(dp(sizeDp));
        textPaint.setColor(color);
    }

    private float maxYLabelWidth(YAxis axis) {
        setText(axis.getTextSize(), axis.getTextColor());
        float max = 0f;
        for (int i = 0; i < LABEL_COUNT; i++) {
            max = Math.max(max, textPaint.measureText(axis.getFormattedLabel(yLabelValue(i))));
        }
        return max;
    }

    private float yLabelValue(int i) {
        return yMin + (yMax - yMin) * i / (LABEL_COUNT - 1);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1));
        linePaint.setColor(Color.GRAY);
        float lineX = left ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(lineX, content.top, lineX, content.bottom, linePaint);
        }
        setText(axis.getTextSize(), axis.getTextColor());
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = left ? content.left - dp(4) : content.right + dp(4);
        float half = (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = yLabelValue(i);
            float y = toPixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                linePaint.setStrokeWidth(dp(0.5f));
                linePaint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
            canvas.drawText(axis.getFormattedLabel(value), textX, y - half, textPaint);
        }
    }

    /**
     * The X axis is always drawn at the bottom. The library's XAxis defaults to the top position.
     */
    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1));
        linePaint.setColor(Color.GRAY);
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
        }
        setText(xAxis.getTextSize(), xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float baseline = content.bottom + dp(4) - textPaint.ascent();
        int count = xMax == xMin ? 1 : LABEL_COUNT;
        for (int i = 0; i < count; i++) {
            float value = count == 1 ? xMin : xMin + (xMax - xMin) * i / (count - 1);
            float x = toPixelX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                linePaint.setStrokeWidth(dp(0.5f));
                linePaint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
            String label = xAxis.getFormattedLabel(value);
            // Keeps the first and last labels inside the view.
            float half = textPaint.measureText(label) / 2f;
            float textX = Math.max(half, Math.min(getWidth() - half, x));
            canvas.drawText(label, textX, baseline, textPaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        path.reset();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (i == 0) {
                path.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
            } else {
                path.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(toPixelX(entries.get(entries.size() - 1).getX()), content.bottom);
            fill.lineTo(toPixelX(entries.get(0).getX()), content.bottom);
            fill.close();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(set.getFillColor());
            fillPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, fillPaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        // The line width is fixed at 1dp and the circles at a 3dp radius. The library's
        // LineDataSet defaults are a 2.5 line width and an 8 circle radius.
        linePaint.setStrokeWidth(dp(1));
        linePaint.setColor(set.getColor());
        canvas.drawPath(path, linePaint);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(set.getColor());
        setText(9f, Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        DecimalFormat format = new DecimalFormat("#.##");
        for (Entry e : entries) {
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY());
            if (set.isDrawCirclesEnabled()) {
                canvas.drawCircle(x, y, dp(3), fillPaint);
            }
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(format.format(e.getY()), x, y - dp(5), textPaint);
            }
        }
    }
}
