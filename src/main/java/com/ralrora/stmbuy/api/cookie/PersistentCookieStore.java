/*
 * Keeps OkHttp cookies in a map keyed by domain, path and name, mirrors every change into private
 * SharedPreferences, and reloads the saved text when constructed. add stores or deletes one
 * cookie. get returns the cookies that match a URL and purges expired ones from both copies on the
 * way. Both methods are synchronized on the store, so the map and the preferences change together.
 */
package com.ralrora.stmbuy.api.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 接口 Cookie 的本地存储：内存里一份，SharedPreferences 里一份（以 Set-Cookie 文本保存），
 * 所以重启后仍然带着登录态。同名（同域、同路径）的 Cookie 后到的覆盖先到的，过期的丢弃。
 */
public class PersistentCookieStore {
    private static final String PREFS_NAME = "stmbuy_cookie_store";

    private final SharedPreferences prefs;
    /**
     * Insertion ordered: a replaced cookie keeps its first position, so the Cookie header lists
     * cookies in the order they were first stored.
     */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = decode(entry.getKey(), entry.getValue());
            // Expired entries are only skipped here; they are not removed from the preferences.
            if (cookie != null && !isExpired(cookie)) {
                cookies.put(entry.getKey(), cookie);
            }
        }
    }

    public synchronized void add(Cookie cookie) {
        String key = key(cookie);
        SharedPreferences.Editor editor = prefs.edit();
        // A Set-Cookie whose expiry is already past deletes the stored cookie with the same key.
        if (isExpired(cookie)) {
            cookies.remove(key);
            editor.remove(key);
        } else {
            cookies.put(key, cookie);
            editor.putString(key, cookie.toString());
        }
        editor.apply();
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = null;
        Iterator<Map.Entry<String, Cookie>> iterator = cookies.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Cookie> entry = iterator.next();
            Cookie cookie = entry.getValue();
            if (isExpired(cookie)) {
                iterator.remove();
                if (editor == null) {
                    editor = prefs.edit();
                }
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (editor != null) {
            editor.apply();
        }
        return result;
    }

    private static String key(Cookie cookie) {
        // For example, domain host, path / and name sid give the key host|/|sid, which decode
        // later splits back apart.
        return cookie.domain() + "|" + cookie.path() + "|" + cookie.name();
    }

    private static boolean isExpired(Cookie cookie) {
        // Cookies without an expiry never count as expired, so they are saved as well and survive
        // a restart.
        return cookie.persistent() && cookie.expiresAt() < System.currentTimeMillis();
    }

    /**
     * 键里记着 Cookie 的域名与路径：以它们拼出地址，把保存的 Set-Cookie 文本解析回来
     * （只对本主机有效的 Cookie 文本里不带 domain，解析后仍只对该主机有效）。
     */
    private static Cookie decode(String key, Object stored) {
        if (!(stored instanceof String)) {
            return null;
        }
        // The limit of 3 keeps any bar inside the name in the last part.
        String[] parts = key.split("\\|", 3);
        if (parts.length < 3) {
            return null;
        }
        HttpUrl url = HttpUrl.parse("https://" + parts[0] + parts[1]);
        return url == null ? null : Cookie.parse(url, (String) stored);
    }
}
