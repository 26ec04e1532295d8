/*
 * Handles the two wantbuying controls. The type control opens a new game-picker popup anchored at
 * textView, and the sort control defers to WantbuyingFragment. Selection and listener come in
 * through the setters and are read on each click.
 */
package com.ralrora.stmbuy.fragment.wantbuymanage.click

import android.view.View
import android.widget.TextView

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.dialog.FullGameSelectPopupWindow
import com.ralrora.stmbuy.fragment.wantbuymanage.WantbuyingFragment
import com.ralrora.stmbuy.listener.SelectGameLinstener

/**
 * 求购中点击事件：选择游戏弹窗挂在 textView 下，排序交给 fragment。
 * The activity is read once at construction, so this must be created after the fragment is
 * attached.
 */
class WantbuyingClick(private val fragment: WantbuyingFragment, var textView: TextView) : BaseClick(fragment.activity!!) {
    /**
     * Last selection, passed to the popup when it opens. It stays null until setGameSelectBean is
     * called.
     */
    private var gameBean: GameSelectBean? = null
    private var selectGameLinstener: SelectGameLinstener? = null

    fun viewClick(view: View) {
        when (view.id) {
            R.id.wantbuying_tv_type -> {
                //选择游戏
                val popupWindow = FullGameSelectPopupWindow(context)
                popupWindow.show(textView, gameBean, null)
                // Copied to a local because a mutable property cannot be smart-cast after a null
                // check. With no listener set, the popup is shown without one.
                val selectGameLinstener = this.selectGameLinstener
                if (null != selectGameLinstener) {
                    popupWindow.setSelectGameLinstener(selectGameLinstener)
                }
            }
            //排序
            R.id.wantbuying_tv_sort -> fragment.filter()
        }
    }

    fun setGameSelectBean(gameBean: GameSelectBean) {
        this.gameBean = gameBean
    }

    fun setSelectGameLinstener(selectGameLinstener: SelectGameLinstener) {
        this.selectGameLinstener = selectGameLinstener
    }
}
