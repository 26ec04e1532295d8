/*
 * Weibo login parameters as const vals, which are inlined at each place that uses them.
 */
package com.ralrora.thirdlogin

/**
 * 新浪微博开放平台的应用参数（与其它平台一样用占位值，发布时替换）；回调地址需与微博后台设置一致。
 */
object PlatformConstant {
    const val WEIBO_APPID = "YOUR_WEIBO_APP_ID"
    const val WEIBO_APPKEY = "YOUR_WEIBO_APP_KEY"
    const val WEIBO_CALLBACK = "https://api.weibo.com/oauth2/default.html"
}
