/*
 * Stand-in for PersistentCookieJar's PersistentCookieJar (not served by any registry): cookies live
 * in a memory cache; persistent ones are also written to the persistor so they survive restarts.
 */
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements ClearableCookieJar {

    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        this.cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (cookies == null) {
            return;
        }
        List<Cookie> valid = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // Cookie.parse gives null for a malformed pair; such entries are skipped.
            if (cookie != null) {
                valid.add(cookie);
            }
        }
        cache.addAll(valid);
        for (Cookie cookie : valid) {
            // This stub also deletes the stored copy when a session cookie arrives. The library
            // only saves the persistent cookies and leaves stored ones untouched.
            if (cookie.persistent()) {
                persistor.save(cookie);
            } else {
                // A session cookie replacing a stored one of the same identity removes the stored one.
                persistor.remove(cookie);
            }
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> matching = new ArrayList<>();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        for (Cookie cookie : expired) {
            persistor.remove(cookie);
        }
        return matching.isEmpty() ? Collections.<Cookie>emptyList() : matching;
    }

    @Override
    public synchronized void clearSession() {
        cache.clear();
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
