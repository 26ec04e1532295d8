/*
 * Starts and stops one StandInApiServer per test class and logs the app in through its real login
 * screen. start keeps the server in a static field and publishes its base address and the proxy
 * settings as JVM system properties. stop clears those same properties and resets ShareProUtil's
 * singleton. So start must run before login and before stop, and only one server is held at a
 * time.
 */
package com.ralrora.stmbuy;

import android.os.Looper;

import apiserver.StandInApiServer;

import com.ralrora.stmbuy.activity.user.LoginActivity;
import com.ralrora.stmbuy.utils.ShareProUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import static com.ralrora.stmbuy.Await.tap;
import static org.robolectric.Shadows.shadowOf;

/**
 * For the tests that run the app against the stand-in API server: start points the app's own hosts
 * at it (stmbuy.api.url) and sets the JVM's HTTP proxy to a closed port on this machine, so that the
 * real UMeng SDK's own connections are refused here (loopback addresses are not proxied).
 */
public final class StandIn {
    /**
     * These are the host and port keys for both schemes. start gives every Host key loopback and
     * every Port key 9, and stop clears all four.
     */
    private static final String[] PROXY_PROPERTIES = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"};
    private static StandInApiServer server;

    private StandIn() {
    }

    /** For a test class's @ClassRule: a fresh stand-in (its data as first seeded) for the class. */
    public static ExternalResource rule() {
        return new ExternalResource() {
            @Override
            protected void before() throws Throwable {
                start();
            }

            @Override
            protected void after() {
                // after() cannot throw checked exceptions, so a failing stop shows up as an
                // AssertionError.
                try {
                    stop();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        };
    }

    /** A fresh stand-in (its data as first seeded). */
    public static void start() throws Exception {
        server = new StandInApiServer();
        System.setProperty("stmbuy.api.url", server.start());
        for (String property : PROXY_PROPERTIES) {
            System.setProperty(property, property.endsWith("Host") ? "127.0.0.1" : "9");
        }
    }

    /** Stops the stand-in and clears the setting. */
    public static void stop() throws Exception {
        System.clearProperty("stmbuy.api.url");
        for (String property : PROXY_PROPERTIES) {
            System.clearProperty(property);
        }
        server.stop();
        // the next test's Application must not start with the privacy dialog accepted or a login kept
        ScreensTest.setStatic(ShareProUtil.class, "instance", null);
    }

    /** Logs in on the app's own LoginActivity, as a user does. */
    public static void login(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the main-looper work queued during setup, so the form is ready before it is filled
        // in.
        shadowOf(Looper.getMainLooper()).idle();
        login.getViewBinding().loginEtAccount.setText(account);
        login.getViewBinding().loginEtPassword.setText(password);
        login.getViewBinding().loginTvAgreement.setChecked(true);
        tap(login.findViewById(R.id.login_tv_submit));
        // The method returns only once the activity finishes itself, and callers take that as a
        // completed login.
        Await.until("login finished", login::isFinishing);
    }
}
