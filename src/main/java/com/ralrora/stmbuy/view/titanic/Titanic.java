/*
 * Drives a TitanicTextView with two ValueAnimators. One moves the wave texture sideways through
 * maskX; the other moves the waterline through maskY; each update invalidates the view. start
 * first cancels any earlier run, then animates at once or, before layout, from a posted Runnable.
 * cancel stops both animators and forgets the view. The optional LoadingProgressBar is started
 * here but never stopped.
 */
package com.ralrora.stmbuy.view.titanic;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.ralrora.stmbuy.view.LoadingProgressBar;

/**
 * Runs the water animation of a {@link TitanicTextView}: the wave rolls sideways without end
 * while the waterline rises from the bottom of the text to its top and falls back, over and over.
 * An attached LoadingProgressBar is started with it.
 */
public class Titanic {

    private static final long WAVE_MILLIS = 1000;
    private static final long RISE_MILLIS = 2000;

    private LoadingProgressBar progressBar;
    private ValueAnimator waveAnimator;
    private ValueAnimator riseAnimator;
    private TitanicTextView textView;

    public void setProgressBar(LoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void start(final TitanicTextView textView) {
        // Cancelling first also clears textView, so a Runnable posted by an earlier start sees a
        // different view and does nothing.
        cancel();
        this.textView = textView;
        if (progressBar != null) {
            progressBar.start();
        }
        if (textView.getHeight() == 0) {
            // Not laid out yet: the waterline range needs the height.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    // Skipped when cancel or a later start ran in the meantime, or when the
                    // animation has already begun.
                    if (Titanic.this.textView == textView && waveAnimator == null) {
                        animate(textView);
                    }
                }
            });
        } else {
            animate(textView);
        }
    }

    private void animate(final TitanicTextView textView) {
        textView.setSinking(true);
        int waveHeight = textView.getWaveHeight();

        // One full wave length per second with a linear interpolator; since the texture repeats
        // every waveWidth, the jump from the end back to 0 looks seamless.
        waveAnimator = ValueAnimator.ofFloat(0, textView.getWaveWidth());
        waveAnimator.setDuration(WAVE_MILLIS);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setRepeatMode(ValueAnimator.RESTART);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setMaskX((Float) animation.getAnimatedValue());
            }
        });

        // The band's middle (the waterline) goes from the text's bottom edge to its top edge.
        int textHeight = textView.getHeight() - textView.getPaddingTop() - textView.getPaddingBottom();
        // With a 60 px text area and a 10 px band, the top of the band goes from 55 to -5, so the
        // waterline goes from 60 to 0.
        float bottom = textHeight - waveHeight / 2f;
        float top = -waveHeight / 2f;
        riseAnimator = ValueAnimator.ofFloat(bottom, top);
        riseAnimator.setDuration(RISE_MILLIS);
        riseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes the waterline fall back down instead of jumping to the bottom.
        riseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        riseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setMaskY((Float) animation.getAnimatedValue());
            }
        });

        waveAnimator.start();
        riseAnimator.start();
    }

    /** Stops the animation; the text stays as it is until setSinking(false). */
    public void cancel() {
        textView = null;
        if (waveAnimator != null) {
            waveAnimator.cancel();
            waveAnimator = null;
        }
        if (riseAnimator != null) {
            riseAnimator.cancel();
            riseAnimator = null;
        }
    }
}
