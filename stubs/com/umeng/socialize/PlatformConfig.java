// Stand-in for UMeng share's PlatformConfig (com.umeng.socialize, not served here): keeps the
// platform keys; nothing is sent anywhere.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores each key in a map that nothing here reads, whereas in the UMeng SDK these settings are
 * what later sign-in and sharing use for each platform.
 */
public final class PlatformConfig {
    private static final Map<String, String> values = new HashMap<>();

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        values.put("weixin.id", appId);
        values.put("weixin.secret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        values.put("weixin.provider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        values.put("qq.id", appId);
        values.put("qq.key", appKey);
    }

    public static void setQQFileProvider(String authority) {
        values.put("qq.provider", authority);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        values.put("sina.key", appKey);
        values.put("sina.secret", appSecret);
        values.put("sina.redirect", redirectUrl);
    }

    public static void setSinaFileProvider(String authority) {
        values.put("sina.provider", authority);
    }
}
