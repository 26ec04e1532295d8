/*
 * Sets the light-status-bar flag on an activity's window so the status bar icons are drawn dark.
 */
package com.ralrora.core.ui.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {

    /**
     * Switches the activity's status bar to dark icons and text, for light backgrounds. Needs
     * Android 6.0; on older releases nothing changes.
     */
    public static void StatusBarLightMode(Activity activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M) onward; a null activity is also
        // ignored.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // OR-ing keeps the flags already set on the decor view.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
