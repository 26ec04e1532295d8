/*
 * Counts down to a fixed point on the elapsedRealtime clock, so changing the wall clock does not
 * shift the end. The text is redrawn by a Runnable that reposts itself. start sets the end time
 * and runs update, which either posts the next tick or, at zero, clears the end time and calls the
 * listener. stop and detaching remove the pending tick, and attaching resumes it while an end time
 * is set.
 */
package com.ralrora.stmbuy.view.countdown;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Text countdown for a flash sale: start(millis) shows the time left as HH:mm:ss ("N天 HH:mm:ss"
 * beyond a day), updated every second, and calls the OnCountdownEndListener when it reaches zero.
 */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private static final long SECOND = 1000;

    private OnCountdownEndListener onCountdownEndListener;
    /** SystemClock.elapsedRealtime() at which the countdown ends; 0 when not running. */
    private long endRealtime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        onCountdownEndListener = listener;
    }

    /** Starts (or restarts) counting down from the given number of milliseconds. */
    public void start(long millis) {
        // Removing the pending tick first keeps a restart from running two tick chains at once.
        removeCallbacks(tick);
        // Negative input counts as zero, so the update below ends at once and calls the listener.
        endRealtime = SystemClock.elapsedRealtime() + Math.max(0, millis);
        update();
    }

    /** Stops counting; the listener is not called. */
    public void stop() {
        removeCallbacks(tick);
        endRealtime = 0;
    }

    private void update() {
        // A tick that arrives after stop, or after the end, finds 0 and does nothing.
        if (endRealtime == 0) {
            return;
        }
        long left = endRealtime - SystemClock.elapsedRealtime();
        if (left <= 0) {
            // Cleared before the listener runs, so a listener that calls start again gets a fresh
            // countdown.
            endRealtime = 0;
            setText(format(0));
            if (onCountdownEndListener != null) {
                onCountdownEndListener.onEnd(this);
            }
            return;
        }
        // Shown rounded up, so the last second reads 00:00:01 rather than 00:00:00.
        long seconds = (left + SECOND - 1) / SECOND;
        setText(format(seconds));
        // The next tick is timed for when the rounded-up second changes: with 2300 ms left it
        // shows 3 and waits 300 ms; at exactly 2000 ms left it waits the full 1000.
        long untilNext = left - (seconds - 1) * SECOND;
        postDelayed(tick, untilNext);
    }

    private static String format(long seconds) {
        // 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, shown as "1天 01:01:01"; the
        // hours wrap at each whole day.
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        String time = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        return days > 0 ? days + "天 " + time : time;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posts made while detached may have been dropped; pick the count up again.
        if (endRealtime != 0) {
            removeCallbacks(tick);
            update();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
