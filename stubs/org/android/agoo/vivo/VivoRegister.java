// Stand-in for the vivo push channel of UMeng push (org.android.agoo.vivo, not served here): registers nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    /**
     * The empty body registers nothing, unlike the UMeng vivo channel, which registers for vivo
     * push.
     */
    public static void register(Context context) {
    }
}
