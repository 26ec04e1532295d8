// Stand-in for blankj utilcode's SpanUtils: builds a SpannableStringBuilder piece by piece; a
// style setter applies to the piece appended last.
package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

public final class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int pieceStart;

    public SpanUtils() {
    }

    public SpanUtils append(CharSequence text) {
        pieceStart = builder.length();
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    public SpanUtils appendLine() {
        return append(System.getProperty("line.separator", "\n"));
    }

    /** A blank gap of size pixels. */
    public SpanUtils appendSpace(int size) {
        append(" ");
        builder.setSpan(new SpaceSpan(size), pieceStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return setSpan(new ForegroundColorSpan(color));
    }

    /** Text size of the last piece, in sp when isSp, else in pixels. */
    public SpanUtils setFontSize(int size, boolean isSp) {
        // With isSp, utilcode passes the size to AbsoluteSizeSpan as dip, scaled by density only;
        // this stub converts it as sp with the system metrics, so the user's font scale also
        // enlarges it.
        int px = isSp
                ? Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, Resources.getSystem().getDisplayMetrics()))
                : size;
        return setSpan(new AbsoluteSizeSpan(px));
    }

    public SpannableStringBuilder create() {
        return builder;
    }

    private SpanUtils setSpan(Object span) {
        if (builder.length() > pieceStart) {
            builder.setSpan(span, pieceStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    private static final class SpaceSpan extends ReplacementSpan {
        private final int width;

        SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }
    }
}
