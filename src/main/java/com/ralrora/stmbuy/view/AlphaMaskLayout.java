/*
 * showMask and hideMask switch touch blocking at once and animate maskFraction toward 1 or 0. Each
 * animation step redraws, and dispatchDraw paints black over the already drawn children at an
 * alpha scaled by that fraction.
 */
package com.ralrora.stmbuy.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout that can lay a translucent black mask over itself and its children: the filter
 * popups show it over the list below their anchor while they are open. While the mask is up,
 * touches on it are taken and go no further.
 */
public class AlphaMaskLayout extends FrameLayout {

    /** Alpha of the mask when fully shown (0x99 of 0xFF). */
    private static final int MASK_ALPHA = 0x99;
    private static final long FADE_MILLIS = 200;

    /** 0 = no mask, 1 = full mask. */
    private float maskFraction;
    /**
     * Kept apart from maskFraction, so touches are blocked from the first frame of showMask and
     * released the moment hideMask is called, while the fade-out is still drawing.
     */
    private boolean maskShown;
    private ValueAnimator animator;

    public AlphaMaskLayout(Context context) {
        this(context, null);
    }

    public AlphaMaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showMask() {
        maskShown = true;
        fadeTo(1f);
    }

    public void hideMask() {
        maskShown = false;
        fadeTo(0f);
    }

    private void fadeTo(float target) {
        // Cancelling first keeps two animators from writing maskFraction at once when show and
        // hide follow quickly.
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the current fraction lets a reversed fade carry on from where the last one
        // stopped instead of jumping.
        animator = ValueAnimator.ofFloat(maskFraction, target);
        animator.setDuration(FADE_MILLIS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                maskFraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (maskFraction > 0f) {
            // Example: halfway through a fade, maskFraction 0.5 gives alpha (int) (153 * 0.5) =
            // 76.
            canvas.drawARGB((int) (MASK_ALPHA * maskFraction), 0, 0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture from the children, and onTouchEvent then consumes it.
        return maskShown || super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return maskShown || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
