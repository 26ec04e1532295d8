/*
 * TextView fixed, in its constructor, to a single line with an endless marquee.
 */
package com.ralrora.stmbuy.view.titanic;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * One-line text that scrolls sideways without end (a notice bar), whether or not it has focus.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat forever.
        setMarqueeRepeatLimit(-1);
        // The marquee runs while the view is selected; being selected needs no focus.
        setSelected(true);
    }

    /** Shows the text and (re)starts the scrolling. */
    public void setContent(String content) {
        setText(content);
        // Selected again after the text changes so the marquee keeps running with the new text.
        setSelected(true);
    }
}
