/*
 * Draws a 60dp indicator whose look depends on the current State. animatedWithState swaps the
 * state. For Progressing it only redraws, and onDraw keeps requesting frames to spin a 270-degree
 * arc driven by the uptime clock. For Success and Fail it starts a ValueAnimator whose 0..1 value
 * becomes resultFraction, which onDraw splits into ring progress and mark progress. drawPart
 * traces only a prefix of the mark path, contour by contour, reusing the same Path objects that
 * onDraw fills on every frame.
 */
package com.ralrora.stmbuy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading and result indicator. Progressing spins an arc until another state is set; Success and
 * Fail draw a ring and then a tick or a cross over the normal animation duration, and when that
 * drawing ends {@link #callBack} is called once.
 */
public class LoadingView extends View {

    public enum State {
        Progressing, Success, Fail
    }

    /** Called when a Success or Fail animation has finished. */
    public interface CallBack {
        void onAnimationEnd();
    }

    /** Set by the owner (LoadingDialog assigns a lambda); may be null. */
    public CallBack callBack;

    private static final int PROGRESS_COLOR = 0xFFFF7A00;
    private static final int SUCCESS_COLOR = 0xFFFF7A00;
    private static final int FAIL_COLOR = 0xFFEC2C2C;
    /**
     * Length of one full turn of the Progressing arc, in milliseconds of uptime.
     */
    private static final long TURN_MILLIS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These are reused on every frame instead of allocated in onDraw: ring holds the circle's
     * bounds, mark the whole tick or cross, and markPart the drawn prefix of it.
     */
    private final RectF ring = new RectF();
    private final Path mark = new Path();
    private final Path markPart = new Path();

    private State state = State.Progressing;
    private long normalAnimationDuration = 800;
    /** 0..1 over the result animation: the ring in the first half, the mark in the second. */
    private float resultFraction;
    private ValueAnimator resultAnimator;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Length in milliseconds of the Success and Fail drawing. */
    public void setNormalAnimationDuration(long duration) {
        // A negative duration is clamped to 0.
        normalAnimationDuration = Math.max(0, duration);
    }

    public void animatedWithState(State state) {
        // Cancelling the running result animation first keeps its update listener from overwriting
        // resultFraction for the new state, and its cancelled flag keeps it from calling callBack.
        if (resultAnimator != null) {
            resultAnimator.cancel();
            resultAnimator = null;
        }
        this.state = state;
        if (state == State.Progressing) {
            invalidate();
            return;
        }
        // Reset so that frames drawn before the first update of the new animator show nothing of
        // the result.
        resultFraction = 0f;
        resultAnimator = ValueAnimator.ofFloat(0f, 1f);
        resultAnimator.setDuration(normalAnimationDuration);
        resultAnimator.setInterpolator(new LinearInterpolator());
        resultAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                resultFraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        resultAnimator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel as well; this
            // per-animator flag turns that end into no callback.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && callBack != null) {
                    callBack.onAnimationEnd();
                }
            }
        });
        resultAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers 60dp on both sides; resolveSize keeps that unless the parent's spec gives an
        // exact size or a smaller limit.
        int size = (int) (60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = paint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2f;
        ring.set(cx - r, cy - r, cx + r, cy + r);

        if (state == State.Progressing) {
            paint.setColor(PROGRESS_COLOR);
            // The start angle comes from the clock rather than from a field: uptime ending in
            // 250ms gives 250*360/1000 = 90 degrees, so the arc makes one turn per second with no
            // stored state.
            float start = (SystemClock.uptimeMillis() % TURN_MILLIS) * 360f / TURN_MILLIS;
            canvas.drawArc(ring, start, 270f, false, paint);
            // Requesting the next frame keeps the spin going for as long as the state stays
            // Progressing.
            postInvalidateOnAnimation();
            return;
        }

        paint.setColor(state == State.Success ? SUCCESS_COLOR : FAIL_COLOR);
        // The first half of the animation draws the ring clockwise from the top (-90 degrees):
        // resultFraction 0.25 gives ringFraction 0.5, a half circle, and from 0.5 on the ring is
        // full.
        float ringFraction = Math.min(1f, resultFraction * 2f);
        canvas.drawArc(ring, -90f, 360f * ringFraction, false, paint);
        // The second half draws the mark: resultFraction 0.75 gives 2*0.75-1 = 0.5, half of the
        // mark's length.
        float markFraction = Math.max(0f, resultFraction * 2f - 1f);
        if (markFraction <= 0f) {
            return;
        }
        mark.reset();
        if (state == State.Success) {
            // Points are fractions of the radius, so the tick scales with the view.
            mark.moveTo(cx - r * 0.45f, cy + r * 0.02f);
            mark.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            mark.lineTo(cx + r * 0.45f, cy - r * 0.3f);
        } else {
            // The cross is built as two separate contours, one per diagonal, which drawPart draws
            // one after the other.
            float arm = r * 0.35f;
            mark.moveTo(cx - arm, cy - arm);
            mark.lineTo(cx + arm, cy + arm);
            mark.moveTo(cx + arm, cy - arm);
            mark.lineTo(cx - arm, cy + arm);
        }
        drawPart(canvas, mark, markFraction);
    }

    /** Draws the first fraction of the path's total length, contour after contour. */
    private void drawPart(Canvas canvas, Path path, float fraction) {
        // forceClosed false measures the open lines exactly as drawn, without a closing segment.
        PathMeasure measure = new PathMeasure(path, false);
        float total = 0f;
        // The first pass sums every contour, because getLength covers only the current one.
        do {
            total += measure.getLength();
        } while (measure.nextContour());
        float remaining = total * fraction;
        // setPath rewinds the measure to the first contour for the drawing pass.
        measure.setPath(path, false);
        markPart.reset();
        do {
            float length = measure.getLength();
            // Each contour contributes up to the length that remains, and startWithMoveTo true
            // starts each piece as its own subpath. For the cross, with two diagonals of length L
            // and fraction 0.75, remaining is 1.5L: the first diagonal is drawn whole and the
            // second half-way.
            measure.getSegment(0f, Math.min(length, remaining), markPart, true);
            remaining -= length;
        } while (remaining > 0f && measure.nextContour());
        canvas.drawPath(markPart, paint);
    }
}
