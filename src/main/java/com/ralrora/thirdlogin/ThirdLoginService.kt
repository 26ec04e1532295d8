/*
 * Runs a QQ or WeChat login through UMShareAPI and reports the outcome to a Callback supplied by
 * the caller. login stores the Activity and callback, checks that the client app is installed,
 * then calls getPlatformInfo with the shared listener. The listener turns each SDK event into a
 * Callback call. The Activity must forward onActivityResult through handleResultData so the SDK
 * can deliver the result. Because callback is a single field, a new login replaces the callback of
 * any pending one.
 */
package com.ralrora.thirdlogin

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class ThirdLoginService {
    private lateinit var context: Activity
    private lateinit var callback: Callback

    private val listener = object : UMAuthListener {

        override fun onStart(share_media: SHARE_MEDIA) {
            Log.e("================", "onStart: ${share_media.name}")
        }

        override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String, String>) {
            parse(map)
        }

        override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
            callback.onError(LoginResult(throwable.message, "", "", ""))
        }

        override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
            callback.onCancel()
        }
    }

    fun login(context: Activity, loginType: ThirdMedia, callback: Callback) {
        this.callback = callback
        this.context = context
        val media: SHARE_MEDIA
        // Any value other than MEDIA_QQ, which here means MEDIA_WX, selects WeChat.
        if (loginType == ThirdMedia.MEDIA_QQ) {
            media = SHARE_MEDIA.QQ
        } else {
            media = SHARE_MEDIA.WEIXIN
        }

        // If the client app is missing, the SDK is never called, and onError gets a message naming
        // the platform.
        if (!UMShareAPI.get(context).isInstall(context, media)) {
            val desc = StringBuffer()
            when (media) {
                SHARE_MEDIA.QQ -> desc.append("没有安装QQ")
                SHARE_MEDIA.WEIXIN -> desc.append("没有安装微信")
                else -> desc.append("没有安装该程序")
            }
            desc.append(",请安装后再试")
            callback.onError(LoginResult(desc.toString()))
            return
        }

        UMShareAPI.get(context).getPlatformInfo(context, media, listener)
    }

    fun handleResultData(context: Activity, requestCode: Int, resultCode: Int, data: Intent) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
    }

    private fun parse(map: Map<String, String>) {
        Log.i("QQLoginService", "===========>${map.keys}")

        val userId = map["openid"]
        val token = map["access_token"]
        val expireTime = map["expiration"]

        // Both openid and access_token must be non-empty; expiration may be null. For example, a
        // map with an openid but no access_token goes to onError.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
            callback.onComplete(LoginResult("", userId, token, expireTime))
        } else {
            callback.onError(LoginResult("登录失败", "", "", ""))
        }
    }
}
