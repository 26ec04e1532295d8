/*
 * Sends a click to one of three activity methods according to the clicked view's id; any other id
 * falls through the when and does nothing.
 */
package com.ralrora.stmbuy.activity.mine.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.UpdatePwdActivity
import com.ralrora.stmbuy.base.BaseClick

/**
 * Routes clicks in the change-password screen: code request, submit and forgot password all go to
 * the activity.
 */
class UpdatePwdClick(private val activity: UpdatePwdActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.update_tv_code -> activity.getValicode()
            R.id.update_tv_submit -> activity.getLoginKey()
            R.id.update_tv_forget -> activity.forgetPassword()
        }
    }
}
