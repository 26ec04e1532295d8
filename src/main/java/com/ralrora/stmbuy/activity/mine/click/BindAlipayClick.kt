/*
 * Dispatches clicks on BindAlipayActivity by view id. The forget icon passes UserForgetActivity's
 * class to the inherited skipActivity, and the submit view calls getLoginKey on the bound
 * activity.
 */
package com.ralrora.stmbuy.activity.mine.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.BindAlipayActivity
import com.ralrora.stmbuy.activity.mine.UserForgetActivity
import com.ralrora.stmbuy.base.BaseClick

class BindAlipayClick(val activity: BindAlipayActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when(view.id) {
            R.id.bind_iv_forget -> skipActivity(UserForgetActivity::class.java)
            R.id.bind_tv_submit -> activity.getLoginKey()
        }
    }
}
