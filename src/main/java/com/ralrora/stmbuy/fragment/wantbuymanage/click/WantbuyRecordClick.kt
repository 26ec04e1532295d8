/*
 * Routes clicks from the want-buy record screen: only a click on the game-type view does anything,
 * creating a new FullGameSelectPopupWindow each time and showing it with the held TextView and the
 * last stored game bean. Values given to the two setters take effect only on later clicks.
 */
package com.ralrora.stmbuy.fragment.wantbuymanage.click

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.dialog.FullGameSelectPopupWindow
import com.ralrora.stmbuy.listener.SelectGameLinstener

/**
 * 求购记录点击事件
 */
class WantbuyRecordClick(private val activity: Activity, var textView: TextView) : BaseClick(activity) {
    private var gameBean: GameSelectBean? = null
    private var selectGameLinstener: SelectGameLinstener? = null

    fun viewClick(view: View) {
        when (view.id) {
            R.id.wantbuyrecord_tv_type -> {
                //选择游戏
                val popupWindow = FullGameSelectPopupWindow(activity)
                //显示游戏选择弹窗
                popupWindow.show(textView, gameBean,null)
                //设置选择游戏回调
                val selectGameLinstener = this.selectGameLinstener
                // The listener is attached after show; if no setter call has happened yet, the
                // popup gets no selection callback.
                if (null != selectGameLinstener) {
                    popupWindow.setSelectGameLinstener(selectGameLinstener)
                }
            }
        }
    }

    fun setGameSelectBean(gameBean: GameSelectBean) {
        this.gameBean = gameBean
    }

    fun setSelectGameLinstener(selectGameLinstener: SelectGameLinstener) {
        this.selectGameLinstener = selectGameLinstener
    }
}
