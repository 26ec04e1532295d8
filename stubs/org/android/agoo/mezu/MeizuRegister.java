// Stand-in for the Meizu push channel of UMeng push (org.android.agoo.mezu, not served here): registers nothing.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    /**
     * The empty body registers nothing and ignores appId and appKey, unlike the UMeng Meizu
     * channel.
     */
    public static void register(Context context, String appId, String appKey) {
    }
}
