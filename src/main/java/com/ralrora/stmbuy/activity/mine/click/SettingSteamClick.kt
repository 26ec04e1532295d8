/*
 * Routes clicks on SettingSteamActivity by view id to bindSteamId, bindTradeLink, getSteamApiKey,
 * showApiKeyUseDialog, settingInventory or submitData. Ids without a branch do nothing.
 */
package com.ralrora.stmbuy.activity.mine.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.SettingSteamActivity
import com.ralrora.stmbuy.base.BaseClick

class SettingSteamClick(val activity: SettingSteamActivity): BaseClick(activity) {

    fun viewClick(view: View) {

        when(view.id) {
            R.id.setting_tv_account -> activity.bindSteamId()
            R.id.setting_tv_link -> activity.bindTradeLink()
            R.id.setting_tv_key -> activity.getSteamApiKey()
            R.id.setting_tv_key_introduce -> activity.showApiKeyUseDialog()
            R.id.setting_tv_inventory -> activity.settingInventory()
            R.id.setting_tv_submit -> activity.submitData()
        }
    }
}
