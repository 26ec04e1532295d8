/*
 * Rationale dialog that lists the requested permissions by display name and hands the user's
 * choice back to the request's executor.
 */
package com.ralrora.stmbuy.permission

import android.content.Context
import android.support.v7.app.AlertDialog

import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor
import com.yanzhenjie.permission.Permission

/**
 * 再次申请被拒过的权限前，先说明为什么需要：继续则重新申请，取消则放弃这次申请。
 */
class DefaultRationale : Rationale {

    override fun showRationale(context: Context, permissions: List<String>, executor: RequestExecutor) {
        val names = Permission.transformText(context, permissions).joinToString("、")
        // The dialog is not cancelable, so only its two buttons close it, and the executor always
        // receives either execute or cancel.
        AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage("需要以下权限才能继续：\n$names")
                .setPositiveButton("继续") { _, _ -> executor.execute() }
                .setNegativeButton("取消") { _, _ -> executor.cancel() }
                .show()
    }
}
