/*
 * Routes taps on the five bottom-bar views of VirtualMainActivity by matching the tapped view's id
 * and calling setFragments with the matching BOTTOM_CODE constant. The activity is kept for the
 * handler's lifetime and is also handed to BaseClick.
 */
package com.ralrora.stmbuy.virtual.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.virtual.VirtualMainActivity

class VirtualMainBottomClick(private val activity: VirtualMainActivity) : BaseClick(activity) {

    fun bottomViewClick(view: View) {
        when (view.id) {
            R.id.main_mbv_view1 -> {
                activity.setFragments(VirtualMainActivity.BOTTOM_CODE_INDEX)
            }
            R.id.main_mbv_view2 -> {
                activity.setFragments(VirtualMainActivity.BOTTOM_CODE_GAME)
            }
            R.id.main_mbv_view3 -> {
                activity.setFragments(VirtualMainActivity.BOTTOM_CODE_CDK)
            }
            R.id.main_mbv_view4 -> {
                activity.setFragments(VirtualMainActivity.BOTTOM_CODE_SEARCH)
            }
            R.id.main_mbv_view5 -> {
                // Only the fifth tab checks login: without a login it opens LoginActivity and
                // leaves the current fragment as it is.
                if (!AppUtils().checkLogin(activity)) {
                    skipActivity(LoginActivity::class.java)
                } else {
                    activity.setFragments(VirtualMainActivity.BOTTOM_CODE_MINE)
                }
            }
            else -> {

            }
        }
    }
}
