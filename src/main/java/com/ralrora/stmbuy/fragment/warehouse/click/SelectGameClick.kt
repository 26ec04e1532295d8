/*
 * Opens a full-screen game picker from any of three type labels, anchored on the given TextView.
 * Callers set the selected game, a string map and a listener through the setters beforehand. Each
 * value is kept and handed to every popup built on later clicks.
 */
package com.ralrora.stmbuy.fragment.warehouse.click

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.dialog.FullGameSelectPopupWindow
import com.ralrora.stmbuy.listener.SelectGameLinstener

class SelectGameClick(private val activity: Activity, var textView: TextView): BaseClick(activity){
    /**
     * Stays null until setGameSelectBean is called, and is then passed to show as null.
     */
    private var gameBean: GameSelectBean?=null
    private var selectGameLinstener: SelectGameLinstener?=null
    private var numberMap: HashMap<String,String>? = null
    fun viewClick(view: View) {
        when(view.id){
            R.id.inventory_tv_type,
            R.id.privacy_tv_type,
            R.id.sell_tv_type->{
                // A fresh popup is built on each click; the listener is attached only if one was
                // set.
                val window = FullGameSelectPopupWindow(activity)
                window.show(textView,gameBean,numberMap)
                selectGameLinstener?.let {
                    window.setSelectGameLinstener(it)
                }
            }
        }
    }
    fun setGameSelectBean(gameBean: GameSelectBean){
        this.gameBean = gameBean
    }
    fun setSelectGameLinstener(selectGameLinstener: SelectGameLinstener){
        this.selectGameLinstener = selectGameLinstener
    }

    fun setNumberMap(numberMap: HashMap<String, String>) {
        this.numberMap = numberMap
    }

}
