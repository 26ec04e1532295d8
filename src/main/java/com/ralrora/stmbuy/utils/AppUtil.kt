/*
 * Shared helpers for the shop app. They open customer-service chat in the QQ client or in a web
 * page, join game, zone and server names, and keep the order-status label table. They also check
 * user input for empty values, spaces, Chinese characters or slashes, showing a toast on failure.
 * The order-status table is one shared map that a server config can replace and that falls back to
 * built-in labels when empty.
 */
package com.ralrora.stmbuy.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils as App
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.internal.LinkedTreeMap
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.tencent.smtt.sdk.QbSdk

import java.util.regex.Pattern

object AppUtil {
    /**
     * The default number sends the user to web chat. Any other number opens a QQ chat intent if
     * the QQ app is installed; otherwise only a toast is shown.
     */
    fun contactQQ(qq: String = "4000000000") {
        if (qq == "4000000000") {
            contactQQWithWeb(Utils.getApp())
        } else {
            if (App.isAppInstalled("com.tencent.mobileqq")) {
                val url2 = "mqqwpa://im/chat?chat_type=crm&uin=$qq&version=1&src_type=web&web_src=http:://wpa.b.qq.com"
                ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url2)))
            } else {
                ToastUtils.showShort("您的手机暂未安装QQ客户端")
            }
        }
    }

    fun contactQQWithWeb(context: Context) {
        // When the TBS core is ready, the page opens in BrowserActivity; otherwise the system
        // browser is used. NEW_TASK is set because callers such as contactQQ pass the application
        // context rather than an Activity.
        if (QbSdk.isTbsCoreInited()) {
            val intent = Intent(context, BrowserActivity::class.java)
            val bundle = Bundle()
            bundle.putString("intent_title_name", "联系客服")
            bundle.putString("intent_weburl", "https://chat.support.example/?_type=wpa&qidian=true")
            intent.putExtra("intent_data", bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.support.example/?_type=wpa&qidian=true")))
        }
    }

    /**
     * Zone and server are appended only when both are non-empty: ("G", "Z", "S") gives "G/Z/S",
     * while ("G", "Z", null) gives just "G".
     */
    fun formatGameZoneServer(gameName: String, zone: String?, server: String?): String {
        var gameName = gameName
        if (!zone.isNullOrEmpty()) {
            if (!server.isNullOrEmpty()) {
                gameName = gameName + "/" + zone + "/" + server
            }
        }
        return gameName
    }

    private val orderStatusMap: LinkedTreeMap<Int, String> = LinkedTreeMap<Int, String>()
    /**
     * Replaces the whole table in place. Passing an empty map leaves the table empty, so the next
     * getOrderStatusMap call refills the defaults.
     */
    fun setOrderStatusConfig(orderStatusMap: LinkedTreeMap<Int, String>) {
        this.orderStatusMap.clear()
        this.orderStatusMap.putAll(orderStatusMap)
    }

    /**
     * Returns the live shared map, so any change a caller makes affects every later lookup.
     */
    fun getOrderStatusMap(): LinkedTreeMap<Int, String> {
        if (orderStatusMap.isEmpty()) {
            orderStatusMap[1] = "待发货"
            orderStatusMap[2] = "已发货"
            orderStatusMap[3] = "发货申诉"
            orderStatusMap[4] = "已处理申诉"
            orderStatusMap[5] = "已完成"
            orderStatusMap[6] = "已锁定"
            orderStatusMap[8] = "已取消"
            orderStatusMap[9] = "已完成"
            orderStatusMap[-1] = "已退款"
            orderStatusMap[-2] = "已过期"
        }
        return orderStatusMap
    }

    /**
     * 判断是否包含中文
     */
    fun containChinese(string: String): Boolean {
        // Matches one character in the basic CJK ideograph range, so a single Chinese character
        // anywhere in the string is enough.
        val pattern = Pattern.compile("[\u4e00-\u9fa5]")
        val matcher = pattern.matcher(string)
        if (matcher.find())
            return true
        return false
    }

    /**
     * 1.判断是否为空
     * 2.判断是否包含空格
     * 3.判断是否包含中文
     * 4.判断是否包含/字符
     */
    fun commonVerifyInput(input: String?, inputName: String): Boolean {
        // Checks stop at the first failure, and only that failure is toasted. Only the space
        // character is tested, not tabs or other whitespace.
        if (input.isNullOrEmpty()) {
            ToastUtils.showShort("${inputName}不能为空")
            return false
        }
        if (input.contains(" ")) {
            ToastUtils.showShort("${inputName}不允许包含空白符")
            return false
        }
        if (containChinese(input)) {
            ToastUtils.showShort("${inputName}不能包含中文")
            return false
        }
        if (input.contains("/")) {
            ToastUtils.showShort("${inputName}不能包含/")
            return false
        }
        return true
    }

}
