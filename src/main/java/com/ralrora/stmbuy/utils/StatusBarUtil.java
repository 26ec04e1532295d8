/*
 * Changes the status bar of one activity's window. setColorNoTranslucent and setDarkMode return
 * early on a null activity or an older system, so callers need no version checks of their own.
 */
package com.ralrora.stmbuy.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与图标深浅（Android 5.0 起可改颜色，6.0 起可改图标深浅，更早的系统不做处理）。
 * setLightMode 与 core 的 StatusBarUtil.StatusBarLightMode 相同，直接转给它。
 */
public class StatusBarUtil {

    /**
     * 状态栏设为不透明的 color（不再半透明叠在内容上）。
     */
    public static void setColorNoTranslucent(Activity activity, int color) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The color set below only shows once the translucent flag is cleared and the window draws
        // its own system bar background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 深色图标文字，用于浅色状态栏。
     */
    public static void setLightMode(Activity activity) {
        com.ralrora.core.ui.statusbar.StatusBarUtil.StatusBarLightMode(activity);
    }

    /**
     * 浅色（白色）图标文字，用于深色状态栏。
     */
    public static void setDarkMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Clears only the light-status-bar bit and keeps every other system UI flag as it was.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
