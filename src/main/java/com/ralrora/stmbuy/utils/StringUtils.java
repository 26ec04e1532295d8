/*
 * Small string helpers; the two cookie methods work together, the map version splitting each item
 * of the list version at its first '='.
 */
package com.ralrora.stmbuy.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 字符串工具：判空、html 文本、Cookie 串拆分。
 */
public class StringUtils {

    /**
     * null、空串和全空白都算空。
     */
    public static boolean isEmpty(CharSequence str) {
        // trim drops only characters up to U+0020, so a string of tabs, newlines and spaces counts
        // as empty but a full-width space does not.
        return str == null || str.toString().trim().length() == 0;
    }

    public static Spanned fromHtml(String html) {
        // null becomes an empty string, so callers always get a Spanned back.
        String source = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // LEGACY mode keeps the layout of the older one-argument fromHtml on newer systems.
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }

    /**
     * 把 "a=1; b=2" 形式的 Cookie 串拆成 name -> value（值里可以再含 '='），空串得到空表。
     */
    public static HashMap<String, String> getMapParamsByString(String cookie) {
        HashMap<String, String> params = new HashMap<>();
        for (String item : getListParamsByString(cookie)) {
            int eq = item.indexOf('=');
            if (eq > 0) {
                // Example: "a=1; b=x=y; c; =2" gives a to 1 and b to x=y; items with no '=' or an
                // empty name are dropped, and a repeated name keeps its last value.
                params.put(item.substring(0, eq).trim(), item.substring(eq + 1).trim());
            }
        }
        return params;
    }

    /**
     * 把 Cookie 串按 ';' 拆成 "name=value" 项（去掉首尾空白，丢掉空项）。
     */
    public static List<String> getListParamsByString(String cookie) {
        List<String> params = new ArrayList<>();
        if (isEmpty(cookie)) {
            return params;
        }
        for (String item : cookie.split(";")) {
            String trimmed = item.trim();
            if (trimmed.length() > 0) {
                params.add(trimmed);
            }
        }
        return params;
    }
}
