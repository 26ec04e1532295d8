/*
 * Sends a click on the reset-password submit button to ResetPwdActivity.submitData. viewClick
 * ignores every other view id.
 */
package com.ralrora.stmbuy.activity.user.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.user.ResetPwdActivity
import com.ralrora.stmbuy.base.BaseClick

/**
 * 重置密码按钮事件分发
 */
class ResetPwdClick(private val activity: ResetPwdActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.password_tv_submit -> activity.submitData()
        }
    }
}
