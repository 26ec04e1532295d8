/*
 * Sits between the caller and the network, reading from and writing to the shared
 * PersistentCookieStore around each proceed call.
 */
package com.ralrora.stmbuy.common

import com.ralrora.core.net.interceptor.GlobalParamInterceptor
import com.ralrora.stmbuy.api.cookie.PersistentCookieStore

import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 给每个接口请求加上应用的请求头（User-Agent、APP-PLATFORM 以及全局参数），
 * 请求没有自带 Cookie 时从 cookieStore 取出该地址的 Cookie，并把响应里的 Set-Cookie 存回去。
 */
class RequestHeaderInterceptor(private val cookieStore: PersistentCookieStore) : GlobalParamInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
                .header("User-Agent", "android")
                .header("APP-PLATFORM", "android")
        onGetGlobalParamsListener?.globalParams?.let { params ->
            for (i in 0 until params.size()) {
                // header() replaces any value of the same name, so global params override the
                // request's own headers.
                builder.header(params.keyAt(i), params.valueAt(i))
            }
        }
        // A Cookie header set by the caller wins; stored cookies are not merged into it.
        if (request.header("Cookie") == null) {
            val cookies = cookieStore.get(request.url())
            if (cookies.isNotEmpty()) {
                // For cookies a=1 and b=2 the header becomes a=1; b=2.
                builder.header("Cookie", cookies.joinToString("; ") { "${it.name()}=${it.value()}" })
            }
        }
        val response = chain.proceed(builder.build())
        // Cookies are parsed against the original request URL, so cookies for another domain are
        // dropped; they are stored whatever the status.
        for (cookie in Cookie.parseAll(request.url(), response.headers())) {
            cookieStore.add(cookie)
        }
        return response
    }
}
