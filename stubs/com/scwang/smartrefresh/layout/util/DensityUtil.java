/*
 * Stand-in for SmartRefreshLayout's util.DensityUtil (not served by any registry): dp to pixels
 * with the system display density.
 */
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {

    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
