/*
 * Builds the two dialogs that send the user to system settings. Both route their button through
 * start, which adds the new-task flag when context is not an Activity. Showing the dialogs needs a
 * context that can display windows.
 */
package com.ralrora.stmbuy.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.v7.app.AlertDialog

import com.yanzhenjie.permission.Permission

/**
 * 权限被永久拒绝（或缺少"安装未知应用"许可）时，提示用户到系统设置里打开。
 */
class PermissionSetting(private val context: Context) {

    fun showSetting(permissions: List<String>?) {
        // A null list is treated as empty, so the message then shows with no names after it.
        val names = Permission.transformText(context, permissions ?: emptyList()).joinToString("、")
        AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage("以下权限已被禁止，请在设置中打开：\n$names")
                .setPositiveButton("去设置") { _, _ ->
                    start(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)))
                }
                .setNegativeButton("取消", null)
                .show()
    }

    /**
     * Android 8.0 起安装更新包需要"安装未知应用"许可，跳到本应用的该项设置。
     */
    fun showUnknowInstallSetting() {
        // On earlier releases no dialog appears and nothing is opened.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("安装权限")
                .setMessage("安装新版本需要允许本应用安装未知应用，请在设置中打开")
                .setPositiveButton("去设置") { _, _ ->
                    start(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            Uri.parse("package:" + context.packageName)))
                }
                .setNegativeButton("取消", null)
                .show()
    }

    private fun start(intent: Intent) {
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // hence the flag.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
