/*
 * Draws the text as usual, then passes the canvas to a BGABadgeViewHelper created for this view,
 * so the helper's drawing sits over the text. The badge methods only forward to that helper, which
 * getBadgeViewHelper also hands out for other settings.
 */
package com.ralrora.stmbuy.view.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView that can show a text badge (an unread count, for instance) at its top right corner.
 */
public class BGABadgeTextView extends AppCompatTextView {
    private final BGABadgeViewHelper badgeViewHelper;

    public BGABadgeTextView(Context context) {
        this(context, null);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs) {
        // Chains with textViewStyle, so the theme's normal TextView style still applies, as it
        // would for a plain TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All constructors end here, so the helper is created once per view and bound to it.
        badgeViewHelper = new BGABadgeViewHelper(this);
    }

    public BGABadgeViewHelper getBadgeViewHelper() {
        return badgeViewHelper;
    }

    public void showTextBadge(String badgeText) {
        badgeViewHelper.showTextBadge(badgeText);
    }

    public void hiddenBadge() {
        badgeViewHelper.hiddenBadge();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super draws the text first; the helper then draws over the finished text.
        super.onDraw(canvas);
        badgeViewHelper.draw(canvas);
    }
}
