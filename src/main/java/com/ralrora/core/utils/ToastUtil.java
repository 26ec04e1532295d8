/*
 * Every call cancels the last toast, which is held in a static field, and shows a new one. A burst
 * of messages therefore shows only the newest.
 */
package com.ralrora.core.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts on the application context. A new toast replaces the one still showing instead of
 * queueing behind it. Call on the main thread.
 */
public class ToastUtil {
    private static Toast toast;

    /** Long toast. */
    public static void toast(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /** Short toast. */
    public static void toastShort(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, CharSequence msg, int duration) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // Using the application context stops the static field from holding an activity; null text
        // is shown as empty.
        toast = Toast.makeText(context.getApplicationContext(), msg == null ? "" : msg, duration);
        toast.show();
    }
}
