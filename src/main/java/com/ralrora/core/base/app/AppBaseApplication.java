/*
 * Stores the application context in a static field during onCreate and offers an opt-in Timber
 * tree that writes to Logcat.
 */
package com.ralrora.core.base.app;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import timber.log.Timber;

/**
 * Base Application: keeps the application context for code that has no Context at hand, and
 * switches Timber logging on through enableLog.
 */
public class AppBaseApplication extends Application {
    /**
     * Static so that code without a Context can reach it; the application context outlives every
     * activity.
     */
    private static Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
    }

    /**
     * The application context, or null before onCreate has run.
     */
    public static Context getApplicationContextInstance() {
        return applicationContext;
    }

    /**
     * When enabled, Timber logs go to Logcat under the given tag; when disabled nothing is
     * planted and Timber calls are dropped.
     */
    public void enableLog(final String tag, boolean enable) {
        if (!enable) {
            return;
        }
        // Each enabled call plants one more tree, so calling this twice prints every message
        // twice.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String t, String message, Throwable throwable) {
                // Logcat gets the fixed tag, so Timber's per-call tag t becomes a prefix: t "Net"
                // with message "ok" prints as "Net: ok".
                Log.println(priority, tag, t == null ? message : t + ": " + message);
            }
        });
    }
}
