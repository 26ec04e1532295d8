// Stand-in for blankj utilcode's ClickUtils: a click listener that ignores repeat clicks on the
// same view within a given time.
package com.blankj.utilcode.util;

import android.os.SystemClock;
import android.view.View;

public final class ClickUtils {

    private ClickUtils() {
    }

    /** Sets listener on view; clicks within duration ms of the last accepted one are dropped. */
    public static void applySingleDebouncing(View view, final long duration, final View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick >= 0 && now - lastClick < duration) {
                    return;
                }
                lastClick = now;
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
