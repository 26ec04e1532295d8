/*
 * Runs the app unattended against StandInApiServer and follows its chain of started activities.
 * run starts the server, puts its URL in a system property and builds the launcher activity. For
 * each activity it advances the main looper in real-time steps of 100 ms until a started intent
 * appears or the quiet time runs out, then saves a PNG of the window with its shown dialogs and
 * prints the visible texts. It continues with the intent found; however it ends, the property is
 * cleared and the server stopped. NATIVE graphics and fixed qualifiers give real pixels at one
 * screen size.
 */
package com.ralrora.stmbuy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.StandInApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app the way its host does (README: {@code mvn -B test -Dtest=RunApp}): the stand-in API
 * server on this machine (the app is pointed at it with stmbuy.api.url), the manifest's launcher
 * activity, then the main looper runs as on a device, in real time. Each activity reached is followed
 * to the next one it starts; each gets a screenshot (with the dialogs it shows) in target/screens and
 * its class and visible texts are printed. Nothing taps the screen: the run ends when an activity has
 * started no other for {@link #QUIET_SECONDS} seconds (on a first start, at the privacy dialog).
 * Not a test of its own: the surefire run picks it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    /**
     * Counted in 100 ms ticks: 8 seconds allows 80 ticks per activity.
     */
    private static final int QUIET_SECONDS = 8;

    @Test
    public void run() throws IOException {
        StandInApiServer server = new StandInApiServer();
        System.setProperty("stmbuy.api.url", server.start());
        System.out.println("stand-in API server: " + server.url());
        File screens = new File("target/screens");
        screens.mkdirs();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Null when the package has no launcher activity, and then the loop body never runs.
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int n = 1; next != null; n++) {
                // The intent is passed on so that its extras reach the activity being built.
                Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
                // Reset so the wait below looks for a start from this activity alone.
                next = null;
                // Stops at the first tick that finds a start: a start seen at tick 5 ends the wait
                // after six steps, about 600 ms.
                for (int tick = 0; tick < QUIET_SECONDS * 10 && next == null; tick++) {
                    runLooper(100);
                    // Taken from the application shadow, so the intent is consumed here and the
                    // next round starts from it.
                    next = shadowOf(app).getNextStartedActivity();
                }
                String name = activity.getClass().getSimpleName();
                // Two-digit numbers keep the files in start order, such as 03-MainActivity.png for
                // the third activity.
                File png = new File(screens, String.format("%02d-%s.png", n, name));
                // Taken after the wait, so it shows the activity as it stood when the next start
                // was seen or the quiet time ran out.
                screenshot(activity, png);
                System.out.println("== " + activity.getClass().getName() + "  (" + png + ")");
                for (String text : visibleTexts(activity)) {
                    System.out.println("   " + text);
                }
            }
        } finally {
            System.clearProperty("stmbuy.api.url");
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Only an explicit intent can be followed: its component's class name is loaded from
            // the classpath, and a missing class becomes an IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The looper's clock moves as the real one does, so answers from other threads and timers arrive as on a device. */
    private static void runLooper(long millis) {
        try {
            // Sleeping and then idling by the same amount keeps the looper clock in step with the
            // wall clock; an interrupt restores the flag and the looper still idles.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The dialogs on screen now (the one activity on screen shows them). */
    private static List<Dialog> shownDialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        // The shadow's list can hold dialogs already dismissed, so only those still showing are
        // kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialogs.add(dialog);
            }
        }
        return dialogs;
    }

    /** The activity's window, and over it each dialog it shows, centred, as the screen shows them. */
    private static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, which a window that has not been laid out
        // reports, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : shownDialogs()) {
            View view = dialog.getWindow().getDecorView();
            canvas.save();
            // At xhdpi a 360dp-wide screen is 720 px, so a 600 x 400 dialog over a 720 x 1280
            // bitmap is moved by 60 and 440.
            canvas.translate((bitmap.getWidth() - view.getWidth()) / 2f, (bitmap.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : shownDialogs()) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /**
     * Depth first, in child order, so texts print from top to bottom of the view tree as it is
     * nested.
     */
    static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden branch is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so that each text prints on one line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
