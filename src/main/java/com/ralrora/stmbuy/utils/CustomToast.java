/*
 * Builds a small rounded dark panel in code, with an icon line above a message line, and shows it
 * as a short toast in the middle of the screen. Both public methods only pick the icon character
 * and hand over to show, which does all the work.
 */
package com.ralrora.stmbuy.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 屏幕居中的图标 + 文字提示（成功为 ✓，失败为 ✕）。视图用代码搭建，不依赖布局资源。
 */
public class CustomToast {

    public static void toastSuccess(Context context, String message) {
        show(context, "\u2713", message);
    }

    public static void toastFailure(Context context, String message) {
        show(context, "\u2715", message);
    }

    private static void show(Context context, String icon, String message) {
        // A null context or a null or empty message shows nothing at all, so callers can pass
        // server messages without checking them first.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The panel's views are built on the application context rather than the calling activity.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        float density = appContext.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and turned into pixels here: at density 2 the padding is 32 px, so
        // the panel gets 64 px left and right and 32 px top and bottom.
        int padding = (int) (16 * density);

        LinearLayout layout = new LinearLayout(appContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        layout.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        TextView iconView = new TextView(appContext);
        iconView.setText(icon);
        iconView.setTextColor(Color.WHITE);
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        iconView.setGravity(Gravity.CENTER);
        layout.addView(iconView);

        TextView messageView = new TextView(appContext);
        messageView.setText(message);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, (int) (8 * density), 0, 0);
        layout.addView(messageView);

        Toast toast = new Toast(appContext);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
