/*
 * Drives the game-type picker on CollectionActivity. A click on the type view creates a
 * FullGameSelectPopupWindow and shows it anchored on the given TextView, using the stored game
 * bean and the activity's collection mask.
 */
package com.ralrora.stmbuy.activity.mine.click

import android.view.View
import android.widget.TextView

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.CollectionActivity
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.dialog.FullGameSelectPopupWindow
import com.ralrora.stmbuy.listener.SelectGameLinstener

class CollectionClick(private var activity: CollectionActivity,private var textView: TextView) : BaseClick(activity) {

    /**
     * Passed to each new window as-is, so the window receives null until setGameSelectBean has
     * been called.
     */
    private var gameBean : GameSelectBean ?= null
    private var selectGameLinstener : SelectGameLinstener ?= null

    fun viewClick(view : View) {
        when(view.id) {
            R.id.collection_tv_type -> {
                val window = FullGameSelectPopupWindow(activity)
                window.show(textView,gameBean,null,activity.viewBinding.collectionAmlMask)
                // Each click builds a fresh window, so a listener set later only reaches windows
                // opened afterwards. If no listener was ever set, the window gets none.
                selectGameLinstener?.let {
                    window.setSelectGameLinstener(it)
                }
            }
        }
    }

    fun setGameSelectBean(gameBean : GameSelectBean) {
        this.gameBean = gameBean
    }

    fun setSelectGameLinstener(selectGameLinstener : SelectGameLinstener) {
        this.selectGameLinstener = selectGameLinstener
    }
}
