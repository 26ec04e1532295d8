/*
 * Reads the width and height in pixels from the display metrics of the context's resources on each
 * call, with nothing cached.
 */
package com.ralrora.core.utils;

import android.content.Context;

/**
 * Size of the screen area available to the app, in px.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
