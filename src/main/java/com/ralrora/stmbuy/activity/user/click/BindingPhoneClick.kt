/*
 * Routes clicks on the phone-binding screen to BindingPhoneActivity. viewClick matches the view id
 * and calls that button's activity method. Ids without a branch do nothing.
 */
package com.ralrora.stmbuy.activity.user.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.user.BindingPhoneActivity
import com.ralrora.stmbuy.base.BaseClick

/**
 * 绑定手机按钮事件分发
 */
class BindingPhoneClick(val activity: BindingPhoneActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.binding_tv_code -> activity.getValicode()
            R.id.binding_tv_submit -> activity.submit()
        }
    }
}
