/*
 * Wraps one private preferences file behind a single process-wide instance. getInstance builds it
 * from the first caller's application context, and later calls return the same object whatever
 * context they pass. Writes go through apply, so reads see them at once while the disk write
 * happens in the background.
 */
package com.ralrora.stmbuy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的本地键值存储（SharedPreferences），如 user_id、cookie、各种提示是否已显示。
 */
public class ShareProUtil {
    private static final String PREFS_NAME = "stmbuy_share_pro";
    /**
     * volatile so the double-checked creation below cannot hand another thread a half-built
     * instance.
     */
    private static volatile ShareProUtil instance;

    private final SharedPreferences prefs;

    private ShareProUtil(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ShareProUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (ShareProUtil.class) {
                if (instance == null) {
                    instance = new ShareProUtil(context);
                }
            }
        }
        return instance;
    }

    public void putValue(String key, String value) {
        // Each call is its own edit, so writing several keys runs several separate applies.
        prefs.edit().putString(key, value).apply();
    }

    public void putValue(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putValue(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putValue(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * 没存过（或存的是 null）时返回空串。
     */
    public String getStringValue(String key) {
        // Reading a key with a getter of a different type than it was stored with throws
        // ClassCastException.
        String value = prefs.getString(key, "");
        return value == null ? "" : value;
    }

    public boolean getBooleanValue(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getIntValue(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLongValue(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }
}
