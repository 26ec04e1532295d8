/*
 * Forwards register-screen clicks to RegisterActivity by view id. Buttons submit, request a code
 * and open the agreement. The captcha image reloads through loadCaptchaCookie. Other ids do
 * nothing.
 */
package com.ralrora.stmbuy.activity.user.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.user.RegisterActivity
import com.ralrora.stmbuy.base.BaseClick

/**
 * 注册页按钮事件分发
 */
class RegisterClick(private val activity: RegisterActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.register_tv_submit -> activity.register()
            R.id.register_tv_code -> activity.getValicode()
            R.id.register_iv_valicode -> activity.loadCaptchaCookie()
            R.id.register_tv_agreement -> activity.skipAgreement()
        }
    }
}
