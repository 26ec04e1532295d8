/*
 * Handles clicks on TradeRecordActivity. The type view opens a new FullGameSelectPopupWindow
 * anchored on the given TextView over the record mask, and the filter view calls the activity's
 * filter.
 */
package com.ralrora.stmbuy.activity.mine.click

import android.view.View
import android.widget.TextView

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.TradeRecordActivity
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.dialog.FullGameSelectPopupWindow
import com.ralrora.stmbuy.listener.SelectGameLinstener

class TradeRecordClick(private var activity: TradeRecordActivity,private var textView: TextView) : BaseClick(activity) {

    private var gameBean : GameSelectBean ?= null
    private var selectGameLinstener : SelectGameLinstener ?= null

    fun viewClick(view : View) {
        when(view.id) {
            R.id.record_tv_type -> {
                val window = FullGameSelectPopupWindow(activity)
                // gameBean is passed as-is and stays null until setGameSelectBean runs. The
                // listener is attached after show and skipped when none was set. Because each
                // click builds a new window, setting the listener later does not reach a window
                // that is already open.
                window.show(textView,gameBean,null,activity.viewBinding.recordAmlMask)
                selectGameLinstener?.let {
                    window.setSelectGameLinstener(it)
                }
            }

            R.id.record_tv_filter -> activity.filter()
        }
    }

    fun setGameSelectBean(gameBean : GameSelectBean) {
        this.gameBean = gameBean
    }

    fun setSelectGameLinstener(selectGameLinstener : SelectGameLinstener) {
        this.selectGameLinstener = selectGameLinstener
    }
}
