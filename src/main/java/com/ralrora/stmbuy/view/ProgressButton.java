/*
 * Switches a text button between showing its text and showing a spinner. setState records the
 * state and redraws. onDraw then either draws the text normally or replaces it with an arc whose
 * angle comes from the uptime clock, requesting the next frame so the spin continues until
 * setState(CONTENT). performClick reads the same state to drop taps.
 */
package com.ralrora.stmbuy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Submit button with two states. CONTENT shows its text; PROGRESS hides the text, draws a spinning
 * arc in the text colour and ignores taps, so a request cannot be sent twice.
 */
public class ProgressButton extends AppCompatTextView {

    public enum State {
        CONTENT, PROGRESS
    }

    /** One turn of the arc takes this long. */
    private static final long TURN_MILLIS = 1000;

    private State state = State.CONTENT;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * Largest diameter of the arc: 22dp converted to pixels.
     */
    private final float maxDiameter;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        maxDiameter = 22 * density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(2 * density);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        // A null state is ignored, and setting the current state again skips the redraw.
        if (state == null || this.state == state) {
            return;
        }
        this.state = state;
        invalidate();
    }

    /** The text shown in the CONTENT state. */
    public void setTextContent(String text) {
        setText(text);
    }

    @Override
    public boolean performClick() {
        if (state == State.PROGRESS) {
            // Swallowed: the request started by the previous tap is still running.
            return true;
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View.draw paints the background before onDraw, so in PROGRESS only the text disappears
        // while the background stays.
        if (state == State.CONTENT) {
            super.onDraw(canvas);
            return;
        }
        // Keeps the arc within small buttons. At density 2, maxDiameter is 44px, so a button 80px
        // tall gets 40px (half its height) and any taller button gets 44px.
        float diameter = Math.min(maxDiameter, getHeight() * 0.5f);
        // The scroll offsets are added because the canvas is translated by the view's scroll,
        // which keeps the arc centred in the visible box.
        float cx = getScrollX() + getWidth() / 2f;
        float cy = getScrollY() + getHeight() / 2f;
        float r = diameter / 2f;
        arcRect.set(cx - r, cy - r, cx + r, cy + r);
        // Uses the current text colour, so the arc follows a colour state list (disabled, pressed)
        // the same way the hidden text would.
        arcPaint.setColor(getCurrentTextColor());
        float start = (SystemClock.uptimeMillis() % TURN_MILLIS) * 360f / TURN_MILLIS;
        canvas.drawArc(arcRect, start, 270f, false, arcPaint);
        // Keeps turning while the progress state lasts.
        postInvalidateOnAnimation();
    }
}
