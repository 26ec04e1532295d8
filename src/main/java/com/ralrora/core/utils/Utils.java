/*
 * Stores the Application in a static field; getApp fails at once with a NullPointerException and a
 * hint if init has not run yet.
 */
package com.ralrora.core.utils;

import android.app.Application;

/**
 * Holds the Application for code that has no Context at hand; init it in Application.onCreate.
 */
public class Utils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        if (app == null) {
            throw new NullPointerException("请先在 Application.onCreate 中调用 Utils.init()");
        }
        return app;
    }
}
