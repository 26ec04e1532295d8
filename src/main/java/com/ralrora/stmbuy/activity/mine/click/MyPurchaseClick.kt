/*
 * Handles clicks on MyPurchaseActivity. The type view opens a new FullGameSelectPopupWindow
 * anchored on the given TextView, and the filter view calls the activity's filter. The game bean
 * and listener are held here and applied to each window when it is created.
 */
package com.ralrora.stmbuy.activity.mine.click

import android.view.View
import android.widget.TextView

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.MyPurchaseActivity
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.dialog.FullGameSelectPopupWindow
import com.ralrora.stmbuy.listener.SelectGameLinstener

class MyPurchaseClick(private var activity: MyPurchaseActivity, private var textView: TextView) : BaseClick(activity) {

    private var gameBean : GameSelectBean?= null
    private var selectGameListener : SelectGameLinstener ?= null

    fun viewClick(view : View) {
        when(view.id) {
            R.id.purchase_tv_type -> {
                // A new window is made per click and shown with the current gameBean, which is
                // null if it was never set, and with the activity's purchase mask. The listener is
                // attached after show, and only if setSelectGameListener was called before the
                // click.
                FullGameSelectPopupWindow(activity).also { accountCustom ->
                    accountCustom.show(textView,gameBean,null,activity.viewBinding.purchaseAmlMask)
                    selectGameListener?.let { linstener ->
                        accountCustom.setSelectGameLinstener(linstener)
                    }
                }
            }
            R.id.purchase_tv_filter -> activity.filter()
        }
    }

    fun setGameSelectBean(gameBean : GameSelectBean) {
        this.gameBean = gameBean
    }

    fun setSelectGameListener(selectGameListener : SelectGameLinstener) {
        this.selectGameListener = selectGameListener
    }
}
