/*
 * Routes clicks for UserForgetActivity by view id. The code view calls getValicode and the submit
 * view calls validCaptcha; any other id does nothing.
 */
package com.ralrora.stmbuy.activity.mine.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.UserForgetActivity
import com.ralrora.stmbuy.base.BaseClick

class ForgetClick(private val activity: UserForgetActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when(view.id) {
            R.id.forget_tv_code -> activity.getValicode()
            R.id.forget_tv_submit -> activity.validCaptcha()
        }
    }
}
