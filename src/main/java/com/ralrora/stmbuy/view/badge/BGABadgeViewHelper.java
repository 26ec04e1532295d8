/*
 * Draws a text badge over a host view without adding a child view. The host creates one helper and
 * calls draw(Canvas) from its own drawing. The setters only change fields and invalidate the host,
 * so the next draw picks up the change. Sizes are converted from dp or sp once, in the
 * constructor, using the host's display metrics.
 */
package com.ralrora.stmbuy.view.badge;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws a badge for a host view: a red rounded label with white text at the host's top right
 * corner. The host calls {@link #draw(Canvas)} after drawing itself.
 */
public class BGABadgeViewHelper {
    private static final int BADGE_COLOR = 0xFFF44336;
    private static final int TEXT_COLOR = 0xFFFFFFFF;

    private final View host;
    private final float density;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();

    private String text;
    private boolean showing;
    private int horizontalMargin;
    private int verticalMargin;
    private final int padding;

    public BGABadgeViewHelper(View host) {
        this.host = host;
        density = host.getResources().getDisplayMetrics().density;
        bgPaint.setColor(BADGE_COLOR);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                host.getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        horizontalMargin = dp(4);
        verticalMargin = dp(4);
        padding = dp(3);
    }

    /**
     * Rounds to the nearest pixel: 4dp at density 2.75 is 11.0, plus 0.5, truncated to 11.
     */
    private int dp(int value) {
        return (int) (value * density + 0.5f);
    }

    /** Space between the badge and the host's right edge. */
    public void setBadgeHorizontalMarginDp(int marginDp) {
        horizontalMargin = dp(marginDp);
        host.invalidate();
    }

    public void showTextBadge(String badgeText) {
        text = badgeText;
        showing = true;
        host.invalidate();
    }

    public void hiddenBadge() {
        showing = false;
        host.invalidate();
    }

    public void draw(Canvas canvas) {
        // Nothing is drawn until showTextBadge has set some text; hiddenBadge keeps the text, so
        // showing true alone would bring the same text back.
        if (!showing || text == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // With a text height of 12 and padding 3 the badge is 18 tall; a single digit measuring 6
        // gives a width of 12, which is raised to 18.
        float height = textHeight + padding * 2;
        // Never narrower than tall, so one digit sits in a circle.
        float width = Math.max(height, textPaint.measureText(text) + padding * 2);
        // Adding the scroll offsets keeps the badge at the visible corner, since the host's canvas
        // is translated by its scroll.
        float right = host.getScrollX() + host.getWidth() - horizontalMargin;
        float top = host.getScrollY() + verticalMargin;
        badgeRect.set(right - width, top, right, top + height);
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, bgPaint);
        // The ascent is negative, so with ascent -10 and descent 3 the baseline sits 3.5 below the
        // centre, putting the glyphs' middle on the badge's middle.
        float baseline = badgeRect.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, badgeRect.centerX(), baseline, textPaint);
    }
}
