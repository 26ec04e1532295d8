/*
 * Maps clicks on BindMobileActivity by view id. The forget icon passes UserForgetActivity's class
 * to skipActivity, the code view calls getValicode and the submit view calls getLoginKey;
 * unmatched ids are ignored.
 */
package com.ralrora.stmbuy.activity.mine.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.BindMobileActivity
import com.ralrora.stmbuy.activity.mine.UserForgetActivity
import com.ralrora.stmbuy.base.BaseClick

class BindMobileClick(val activity: BindMobileActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when(view.id) {
            R.id.bind_iv_forget -> skipActivity(UserForgetActivity::class.java)
            R.id.bind_tv_code -> activity.getValicode()
            R.id.bind_tv_submit -> activity.getLoginKey()
        }
    }
}
