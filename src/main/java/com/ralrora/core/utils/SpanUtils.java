/*
 * Keeps one SpannableStringBuilder plus the [start, end) range of the last appended text. Every
 * style method attaches a new span to that range, so several styles can stack on one piece.
 */
package com.ralrora.core.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

/**
 * Builds styled text piece by piece: each set* call styles the text appended just before it.
 * <pre>new SpanUtils().append("¥").setForegroundColor(red).append("12.00").create()</pre>
 * A ClickableSpan only reacts when the TextView has a LinkMovementMethod.
 */
public class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;
    private int end;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        // A null value appends nothing, which leaves start equal to end, so later style calls are
        // skipped.
        builder.append(text == null ? "" : text);
        end = builder.length();
        return this;
    }

    /** Starts a new line; the line break itself takes no style. */
    public SpanUtils appendLine() {
        builder.append('\n');
        // Collapsing the range means that style calls made right after the break do nothing until
        // the next append.
        start = end = builder.length();
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanUtils setUnderline() {
        return span(new UnderlineSpan());
    }

    public SpanUtils setStrikethrough() {
        return span(new StrikethroughSpan());
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        return span(clickSpan);
    }

    public SpannableStringBuilder create() {
        // Returns the builder itself, not a copy, so further appends on this SpanUtils also change
        // text that was already returned.
        return builder;
    }

    private SpanUtils span(Object what) {
        if (end > start) {
            // The span is exclusive at both ends, so text inserted later at either edge does not
            // take the style; after append("¥") the range is 0 to 1.
            builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
