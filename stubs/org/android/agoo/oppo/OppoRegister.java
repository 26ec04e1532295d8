// Stand-in for the OPPO push channel of UMeng push (org.android.agoo.oppo, not served here): registers nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    /**
     * The empty body registers nothing and ignores appKey and appSecret, unlike the UMeng OPPO
     * channel.
     */
    public static void register(Context context, String appKey, String appSecret) {
    }
}
