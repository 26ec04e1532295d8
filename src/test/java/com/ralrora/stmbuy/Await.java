/*
 * Polls a condition in ten-millisecond steps: each step sleeps in real time and then advances the
 * paused main looper by the same amount, so results posted from other threads get run.
 */
package com.ralrora.stmbuy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** For the tests: lets answers from the server's thread reach the main looper until the condition holds. */
public final class Await {
    private Await() {
    }

    public static void until(String what, BooleanSupplier condition) {
        // At most 1500 steps, about fifteen seconds, and it stops as soon as the condition holds.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
            // the looper's clock moves with the real one, so that frames (layout of lists) and timers come as on a device
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Checked once more after the loop, so a timeout fails with the given message.
        assertTrue(what, condition.getAsBoolean());
    }

    /**
     * Taps the view once its click handler is set: a data-bound handler comes with the first frame
     * after the screen's data, so a tap before that would start nothing.
     */
    public static void tap(View view) {
        until("handler bound", view::hasOnClickListeners);
        view.performClick();
    }
}
