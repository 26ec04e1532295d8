/*
 * Default helpers for implementing components: a short toast, and extension functions that build
 * an Intent, copy name-value pairs into it through putParams, and start the target.
 */
package com.ralrora.stmbuy.interfaces

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.ralrora.stmbuy.activity.browser.BrowserActivity

interface IApp: IContextExt{

    fun showToast(message: String) {
        ToastUtils.showShort(message)
    }

    fun Fragment.toActivity(clazz: Class<*>, vararg params: Pair<String, Any>) {
        val intent = Intent(context, clazz).apply {
            putParams(this, params)
        }
        startActivity(intent)
    }

    /**
     * The target is started before finish, so the current activity closes once the new one is
     * launched.
     */
    fun Activity.finishToActivity(clazz: Class<*>, vararg params: Pair<String, Any>) {
        val intent = Intent(this, clazz).apply {
            putParams(this, params)
        }
        startActivity(intent)
        finish()
    }
    
    fun Fragment.toWebViewActivity(title: String, link: String, vararg params: Pair<String, Any>) {
        val intent = Intent(context, BrowserActivity::class.java).apply {
            // Title and link are put first under fixed keys, and the caller's params are spread
            // after them.
            putParams(this, arrayOf("intent_title_name" to title, "intent_weburl" to link, *params))
        }
        startActivity(intent)
    }
}
