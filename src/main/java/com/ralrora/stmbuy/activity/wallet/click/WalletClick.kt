/*
 * Dispatches clicks on the wallet screen by view id. Back closes the activity, the bill button
 * opens BillActivity, and the calendar, more, recharge and extract controls call into
 * WalletActivity. The switch button only shows a fixed toast and navigates nowhere, and unlisted
 * ids do nothing.
 */
package com.ralrora.stmbuy.activity.wallet.click

import android.view.View
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.wallet.BillActivity
import com.ralrora.stmbuy.activity.wallet.WalletActivity
import com.ralrora.stmbuy.base.BaseClick

class WalletClick(val activity: WalletActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.wallet_tv_switch-> ToastUtil.toast(activity, "暂未开通此功能")

            R.id.wallet_ib_bill-> {
                skipActivity(BillActivity::class.java)
            }
            R.id.wallet_ib_back -> {
                activity.finish()
            }
            R.id.wallet_tb_calendar -> {
                activity.onYearMonthPicker()
            }
            R.id.wallet_tv_more -> {
                activity.filter()
            }
            R.id.wallet_ll_recharge -> {
                activity.skipRecharge()
            }
            R.id.wallet_ll_extract -> {
                activity.skipExtract()
            }
        }
    }
}
