/*
 * Routes clicks on SettingActivity's rows and buttons to matching activity methods: cleanCache,
 * checkVersion, setPush, showLogoutDialog, contactQQ, contactTel, showPrivacy and showAgreement.
 */
package com.ralrora.stmbuy.activity.mine.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.SettingActivity
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.utils.ShareProUtil

class SettingClick(activity: SettingActivity) : BaseClick(activity) {

    /**
     * Assigned from the constructor argument in init, so it is non-null once construction ends,
     * and each matched id below reaches the activity.
     */
    private var activity : SettingActivity? = null
    private var sharePro: ShareProUtil = ShareProUtil.getInstance(activity)

    init {
        this.activity = activity
    }

    fun viewClick(view: View) {
         when(view.id) {
             R.id.setting_rl_clean -> activity?.cleanCache()
             R.id.setting_rl_version -> activity?.checkVersion()
             R.id.setting_rl_notice -> activity?.setPush()
             R.id.setting_tv_logout -> activity?.showLogoutDialog()
             R.id.setting_rl_service_qq -> activity?.contactQQ()
             R.id.setting_rl_service_tel -> activity?.contactTel()
             R.id.setting_tv_privacy -> activity?.showPrivacy()
             R.id.setting_tv_agreement -> activity?.showAgreement()
         }
    }
}
