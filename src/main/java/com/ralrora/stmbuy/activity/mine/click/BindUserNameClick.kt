/*
 * Maps clicks on BindUserNameActivity by view id. The forget icon passes UserForgetActivity's
 * class to the inherited skipActivity, and the submit view calls the activity's submit.
 */
package com.ralrora.stmbuy.activity.mine.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.BindUserNameActivity
import com.ralrora.stmbuy.activity.mine.UserForgetActivity
import com.ralrora.stmbuy.base.BaseClick

class BindUserNameClick(val activity: BindUserNameActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.bind_iv_forget -> skipActivity(UserForgetActivity::class.java)
            R.id.bind_tv_submit -> activity.submit()
        }
    }
}
