/*
 * Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (not served by any registry):
 * stores persistent cookies in SharedPreferences, one entry per cookie identity.
 */
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SharedPrefsCookiePersistor {

    private static final String PREFS_NAME = "CookiePersistence";

    private final SharedPreferences sharedPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** All stored cookies; entries that cannot be read back are skipped. */
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                Cookie cookie = decode((String) value);
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        }
        return cookies;
    }

    public void save(Cookie cookie) {
        String encoded = encode(cookie);
        if (encoded != null) {
            sharedPreferences.edit().putString(SetCookieCache.keyOf(cookie), encoded).apply();
        }
    }

    public void remove(Cookie cookie) {
        sharedPreferences.edit().remove(SetCookieCache.keyOf(cookie)).apply();
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Cookies are stored here as JSON under a key that includes hostOnly. The library stores
     * Java-serialized bytes as hex under its own key in the same preferences file, so entries the
     * library wrote fail to decode here and loadAll skips them.
     */
    private static String encode(Cookie cookie) {
        try {
            JSONObject json = new JSONObject();
            json.put("name", cookie.name());
            json.put("value", cookie.value());
            json.put("expiresAt", cookie.expiresAt());
            json.put("domain", cookie.domain());
            json.put("path", cookie.path());
            json.put("secure", cookie.secure());
            json.put("httpOnly", cookie.httpOnly());
            json.put("hostOnly", cookie.hostOnly());
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    private static Cookie decode(String encoded) {
        try {
            JSONObject json = new JSONObject(encoded);
            Cookie.Builder builder = new Cookie.Builder()
                    .name(json.getString("name"))
                    .value(json.getString("value"))
                    .expiresAt(json.getLong("expiresAt"))
                    .path(json.getString("path"));
            String domain = json.getString("domain");
            if (json.getBoolean("hostOnly")) {
                builder.hostOnlyDomain(domain);
            } else {
                builder.domain(domain);
            }
            if (json.getBoolean("secure")) {
                builder.secure();
            }
            if (json.getBoolean("httpOnly")) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }
}
