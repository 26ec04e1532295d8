/*
 * Compares the running SDK_INT with platform version codes and returns true for that release or
 * any later one.
 */
package com.ralrora.core.utils;

import android.os.Build;

public class VersionUtils {

    /** Android 2.2 or later. */
    public static boolean hasFroyo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /** Android 5.0 or later. */
    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
