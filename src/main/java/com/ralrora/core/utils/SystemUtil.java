/*
 * Converts dp to px using the screen density; for example, 10 dp at density 1.5 gives 15 + 0.5 =
 * 15.5, which is truncated to 15.
 */
package com.ralrora.core.utils;

import android.content.Context;

public class SystemUtil {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
