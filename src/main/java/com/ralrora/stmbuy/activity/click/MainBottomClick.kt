/*
 * Routes taps on the five bottom-bar views of MainActivity to its setFragments with the matching
 * tab code. The fifth view is guarded: it opens LoginActivity when no user_id is stored. Views
 * with any other id are ignored.
 */
package com.ralrora.stmbuy.activity.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.MainActivity
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.utils.ShareProUtil
import com.ralrora.stmbuy.utils.StringUtils

class MainBottomClick(activity: MainActivity) : BaseClick(activity) {
    private val activity: MainActivity = activity
    /**
     * Read on each tap of the fifth view, so a change to the stored user_id takes effect without
     * rebuilding this object.
     */
    private val sharePro: ShareProUtil = ShareProUtil.getInstance(activity)
    fun bottomViewClick(view: View) {
        when (view.id) {
            R.id.main_mbv_view1 -> {
                activity.setFragments(MainActivity.BOTTOM_CODE_INDEX)
            }
            R.id.main_mbv_view2 -> {
                activity.setFragments(MainActivity.BOTTOM_CODE_AREA)
            }
            R.id.main_mbv_view3 -> {
                activity.setFragments(MainActivity.BOTTOM_CODE_CDKEY)
            }
            R.id.main_mbv_view4 -> {
                activity.setFragments(MainActivity.BOTTOM_CODE_STOCK)
            }
            R.id.main_mbv_view5 -> {
                // Not logged in: go to the login screen instead of the "mine" tab
                if (StringUtils.isEmpty(sharePro.getStringValue("user_id"))) {
                    skipActivity(LoginActivity::class.java)
                } else {
                    activity.setFragments(MainActivity.BOTTOM_CODE_MINE)
                }
            }
            else -> {
            }
        }
    }
}
