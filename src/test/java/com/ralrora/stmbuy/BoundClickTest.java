/*
 * Builds each screen with Robolectric, advances the main looper so the binding's posted rebind
 * attaches the *Click handlers, then taps views and checks the effect. The effect is either the
 * activity finishing or the next activity being started. Without nextFrame the views would have no
 * listener yet and performClick would do nothing.
 */
package com.ralrora.stmbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralrora.stmbuy.activity.mine.BindAlipayActivity;
import com.ralrora.stmbuy.activity.mine.UserForgetActivity;
import com.ralrora.stmbuy.activity.user.ResetPwdActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Click handlers that reach their views only through data binding: the screen sets its *Click
 * object on the binding, and the generated binding attaches it to the views on the next frame.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundClickTest {

    /** Lets the binding's pending rebind (posted to the next frame) run. */
    private static void nextFrame() {
        // Gives the looper 100 ms of time, long enough for the frame callback that the binding
        // schedules to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void toolbarBackFinishesTheScreen() {
        ResetPwdActivity screen = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        nextFrame();
        assertFalse(screen.isFinishing());

        // The title is inside the same toolbar, but tapping it must not finish the screen.
        screen.getViewBinding().passwordToolbar.toolbarTitle.performClick();
        assertFalse("only the back button finishes", screen.isFinishing());

        // performClick returns true only when a listener is attached, so this also shows that the
        // binding ran.
        assertTrue(screen.findViewById(R.id.toolbar_back).performClick());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void screenClickHandlerOpensTheNextScreen() {
        BindAlipayActivity screen = Robolectric.buildActivity(BindAlipayActivity.class).setup().get();
        nextFrame();

        assertTrue(screen.findViewById(R.id.bind_iv_forget).performClick());

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserForgetActivity.class.getName(), next.getComponent().getClassName());
        // No bundle was passed, so the started intent holds nothing under intent_data.
        assertNull("a plain skip carries no extras", next.getBundleExtra("intent_data"));
        assertFalse(screen.isFinishing());
    }
}
