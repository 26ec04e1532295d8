/*
 * Passes screen width, height and dp-to-pixel requests straight to the core helpers and returns
 * their results unchanged, adding no checks, rounding or caching of its own.
 */
package com.ralrora.stmbuy.utils;

import android.content.Context;

import com.ralrora.core.utils.ScreenUtil;
import com.ralrora.core.utils.SystemUtil;

/**
 * 屏幕尺寸与 dp 换算。与 core 的 ScreenUtil（getScreenWidth/Height）、SystemUtil（dip2px）是同一件事，
 * 这里只是应用里沿用的名字，直接转给它们。
 */
public class DensityUtils {

    public static int getDisplayWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }

    public static int getDisplayHeight(Context context) {
        return ScreenUtil.getScreenHeight(context);
    }

    public static int dp2px(Context context, float dpValue) {
        return SystemUtil.dip2px(context, dpValue);
    }
}
