/*
 * Stand-in for PersistentCookieJar's ClearableCookieJar (not served by any registry): an OkHttp
 * CookieJar that can also forget its cookies.
 */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    /** Drops the session (non-persistent) cookies held in memory; stored cookies stay. */
    void clearSession();

    /** Drops every cookie, in memory and in storage. */
    void clear();
}
