/*
 * Shows a drawable through two matrices. The base matrix fits the picture to the view and is
 * rebuilt by reset whenever the drawable or the size changes. The user matrix holds the zoom and
 * drag and is changed by the gesture callbacks. Each change is followed by keepInBounds, which
 * translates the user matrix so the picture stays centred or reaches the edges, then by apply,
 * which sets base followed by user as the image matrix. onTouchEvent feeds both detectors and
 * decides, per gesture, whether the parent may take the touch.
 */
package com.ralrora.stmbuy.view.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

/**
 * ImageView for viewing a picture: the picture is fitted to the view, can be pinched to zoom (up
 * to 4 times), dragged while zoomed and double-tapped to switch between fitted and 2.5 times.
 * In a ViewPager the pager gets the swipe when the picture is fitted or dragged to its edge.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    /** Fits the drawable into the view. */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and drag on top of the base. */
    private final Matrix userMatrix = new Matrix();
    /**
     * Scratch matrix shared by displayRect and apply, holding base followed by user.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Reused as the result of displayRect; a caller that needs to keep the value must copy it.
     */
    private final RectF rect = new RectF();
    private final float[] values = new float[9];

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls the superclass directly because this class's own setScaleType ignores every call.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = userScale();
                float factor = detector.getScaleFactor();
                // The user scale is clamped to 1..4 and the step is recomputed from it: at 3.5
                // with a factor of 1.5, the target 5.25 becomes 4, so the factor applied is 4 /
                // 3.5.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInBounds();
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down is what makes the detector report the scrolls and taps that
                // follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) {
                    // During a pinch, the movement of the focus point is already handled by
                    // onScale, so drags are ignored.
                    return true;
                }
                // Copied because displayRect returns the same RectF each time; without the copy,
                // before and after would always match.
                RectF before = new RectF(displayRect());
                userMatrix.postTranslate(-distanceX, -distanceY);
                keepInBounds();
                apply();
                RectF after = displayRect();
                // A horizontal drag that could not move the picture (at its edge, or not zoomed)
                // goes to the parent, e.g. to turn the page.
                if (Math.abs(distanceX) > Math.abs(distanceY) && before.left == after.left) {
                    allowParentIntercept(true);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = userScale();
                // The 1.01 margin absorbs float error: a picture at the fitted scale zooms to 2.5
                // about the tap, and any zoom returns to fitted.
                float target = scale > 1.01f ? 1f : DOUBLE_TAP_SCALE;
                float factor = target / scale;
                userMatrix.postScale(factor, factor, e.getX(), e.getY());
                keepInBounds();
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Single taps are confirmed only after the double-tap wait, so an OnClickListener
                // fires on single taps but not on double taps.
                return performClick();
            }
        });
    }

    /** Only MATRIX is supported; the view places the picture itself. */
    @Override
    public void setScaleType(ScaleType scaleType) {
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // While zoomed the drags are ours until the picture reaches an edge.
            allowParentIntercept(userScale() <= 1.01f);
        }
        // A second finger means a pinch, which the parent must not take.
        if (event.getPointerCount() > 1) {
            allowParentIntercept(false);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Every event is consumed so that the detectors see the whole gesture.
        return true;
    }

    private void allowParentIntercept(boolean allow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(!allow);
        }
    }

    /** Fits the drawable (centre, whole picture visible) and drops the user's zoom. */
    private void reset() {
        // Called from the superclass constructor before the fields exist.
        if (baseMatrix == null) {
            return;
        }
        baseMatrix.reset();
        userMatrix.reset();
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // A 1000 by 500 picture in a 500 by 500 view is scaled by 0.5 to 500 by 250 and moved
            // 125 down.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private float userScale() {
        userMatrix.getValues(values);
        // The user matrix only ever gets uniform scales and translations, so its x scale is the
        // zoom, with 1 meaning fitted.
        return values[Matrix.MSCALE_X];
    }

    /** Where the picture is drawn, in view content coordinates. */
    private RectF displayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            rect.setEmpty();
            return rect;
        }
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** A picture smaller than the view is centred; a larger one may not leave a gap at an edge. */
    private void keepInBounds() {
        RectF r = displayRect();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx;
        if (r.width() <= vw) {
            // A 300 wide picture with left 50 in a 500 wide view moves by 100 - 50 = 50; a 1000
            // wide one at left 20 moves by -20 to close the gap.
            dx = (vw - r.width()) / 2f - r.left;
        } else {
            dx = r.left > 0 ? -r.left : r.right < vw ? vw - r.right : 0;
        }
        float dy;
        if (r.height() <= vh) {
            dy = (vh - r.height()) / 2f - r.top;
        } else {
            dy = r.top > 0 ? -r.top : r.bottom < vh ? vh - r.bottom : 0;
        }
        // Only translation is added, so the zoom that userScale reads is unchanged.
        userMatrix.postTranslate(dx, dy);
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }
}
