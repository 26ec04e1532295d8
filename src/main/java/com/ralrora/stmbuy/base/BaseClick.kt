/*
 * Starts other activities from the held Activity, optionally passing a Bundle and custom
 * enter/exit animations. The shorter overloads pass a null bundle to the fuller ones, which build
 * an explicit Intent and put any bundle under the single extra key "intent_data". Animated starts
 * use ActivityOptions only when VersionUtils.hasLollipop() is true, and fall back to a plain start
 * if that call throws. The result-returning variants are protected, so only subclasses can use
 * them.
 */
package com.ralrora.stmbuy.base

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle

import com.ralrora.core.utils.VersionUtils

/**
 * context is both the Intent's source and the caller of startActivity, so results from the
 * ForResult variants are delivered to this Activity.
 */
open class BaseClick(val context: Activity) {


    /**
     * 跳转页面
     *
     * @param clas
     */
    fun skipActivity(clas: Class<*>) {
        skipActivity(clas, null)
    }

    /**
     * 跳转页面
     * @param clas
     * @param bundle
     */
    fun skipActivity(clas: Class<*>, bundle: Bundle?) {
        val intent = Intent()
        if (bundle != null)
            // Target screens read the whole bundle back under "intent_data", not as separate
            // extras; a null bundle adds no extra at all.
            intent.putExtra("intent_data", bundle)
        intent.setClass(context, clas)
        context.startActivity(intent)

    }

    /**
     * 跳转页面
     *
     * @param clas
     * @param enterResId
     * @param exitResId
     */
    fun skipActivity(clas: Class<*>, enterResId: Int, exitResId: Int) {
        skipActivity(clas, null, enterResId, exitResId)
    }

    /**
     * 跳转页面
     *
     * @param clas
     * @param bundle
     * @param enterResId
     * @param exitResId
     */
    fun skipActivity(clas: Class<*>, bundle: Bundle?, enterResId: Int, exitResId: Int) {
        val intent = Intent()
        if (bundle != null)
            intent.putExtra("intent_data", bundle)
        intent.setClass(context, clas)
        if (VersionUtils.hasLollipop()) {
            try {
                // enterResId and exitResId must be anim resource ids. Any exception here,
                // including one from startActivity itself, leads to a second start with no
                // animation.
                context.startActivity(intent, ActivityOptions.makeCustomAnimation(context, enterResId, exitResId).toBundle())
            } catch (e: Exception) {
                context.startActivity(intent)
            }

        } else {
            context.startActivity(intent)
        }
    }

    protected fun skipActivityForResult(clas: Class<*>, code: Int) {
        skipActivityForResult(clas, null, code)
    }

    protected fun skipActivityForResult(clas: Class<*>, bundle: Bundle?, code: Int) {
        val intent = Intent()
        if (bundle != null)
            intent.putExtra("intent_data", bundle)
        intent.setClass(context, clas)
        context.startActivityForResult(intent, code)
    }

    protected fun skipActivityForResult(clas: Class<*>, code: Int, enterResId: Int, exitResId: Int) {
        skipActivityForResult(clas, null, code, enterResId, exitResId)
    }

    protected fun skipActivityForResult(clas: Class<*>, bundle: Bundle?, code: Int, enterResId: Int, exitResId: Int) {
        val intent = Intent()
        if (bundle != null)
            intent.putExtra("intent_data", bundle)
        intent.setClass(context, clas)
        if (VersionUtils.hasLollipop()) {
            try {
                // Same fallback as the non-result path: on any exception the same Intent and
                // request code are started again without options.
                context.startActivityForResult(intent, code, ActivityOptions.makeCustomAnimation(context, enterResId, exitResId).toBundle())
            } catch (e: Exception) {
                context.startActivityForResult(intent, code)
            }

        } else {
            context.startActivityForResult(intent, code)
        }
    }
}
