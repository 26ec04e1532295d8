// Stand-in for the Xiaomi push channel of UMeng push (org.android.agoo.xiaomi, not served here): registers nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    /**
     * The empty body registers nothing and ignores appId and appKey, unlike the UMeng Xiaomi
     * channel.
     */
    public static void register(Context context, String appId, String appKey) {
    }
}
