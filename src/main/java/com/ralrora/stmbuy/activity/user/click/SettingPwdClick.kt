/*
 * Sends a click on the set-password submit button to SettingPwdActivity.settingPassword.
 * password_tv_submit is the only id matched, so other views are ignored.
 */
package com.ralrora.stmbuy.activity.user.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.user.SettingPwdActivity
import com.ralrora.stmbuy.base.BaseClick

/**
 * 设置密码按钮事件分发
 */
class SettingPwdClick(private val activity: SettingPwdActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.password_tv_submit -> activity.settingPassword()
        }
    }
}
