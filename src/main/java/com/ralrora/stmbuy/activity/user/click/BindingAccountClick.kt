/*
 * Click handler for the third-party account binding screen. viewClick switches on the clicked
 * view's id, and with no branches no id triggers anything.
 */
package com.ralrora.stmbuy.activity.user.click

import android.app.Activity
import android.view.View

import com.ralrora.stmbuy.base.BaseClick

/**
 * 用户绑定第三方页点击事件
 */
class BindingAccountClick(private val activity: Activity) : BaseClick(activity) {
    fun viewClick(view: View) {
        when (view.id) {

        }
    }
}
