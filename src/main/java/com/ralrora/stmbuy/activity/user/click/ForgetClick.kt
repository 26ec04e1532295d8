/*
 * Maps clicks on the forgot-password screen to ForgetActivity. The code button looks up the user,
 * submit checks the captcha and tapping the captcha image reloads it. Other ids fall through.
 */
package com.ralrora.stmbuy.activity.user.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.user.ForgetActivity
import com.ralrora.stmbuy.base.BaseClick

/**
 * 忘记密码按钮事件分发
 */
class ForgetClick(private val activity: ForgetActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.forget_tv_code -> activity.findUser()
            R.id.forget_tv_submit -> activity.validCaptcha()
            R.id.forget_iv_valicode -> activity.loadValicode()
        }
    }
}
