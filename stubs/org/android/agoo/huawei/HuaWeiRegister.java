// Stand-in for the Huawei push channel of UMeng push (org.android.agoo.huawei, not served here): registers nothing.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    /**
     * The empty body registers nothing, unlike the UMeng Huawei channel, which registers the
     * device for Huawei push.
     */
    public static void register(Application application) {
    }
}
