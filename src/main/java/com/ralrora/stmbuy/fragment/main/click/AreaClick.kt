/*
 * Dispatches clicks from the area screen's toolbar and filter row, mostly by calling back into
 * AreaFragment. It also keeps the selection state of the sell and want-buy tabs and remembers the
 * last chosen game between popup openings.
 */
package com.ralrora.stmbuy.fragment.main.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.FragmentMainareaBinding
import com.ralrora.stmbuy.dialog.GameSelectPopupWindow
import com.ralrora.stmbuy.fragment.main.AreaFragment
import com.ralrora.stmbuy.listener.SelectGameLinstener

/**
 * fragment.activity!! throws if the fragment is not attached when this object is built.
 */
class AreaClick(val fragment: AreaFragment,val binding:FragmentMainareaBinding):BaseClick(fragment.activity!!) {

    /**
     * Last selected game, null until setGameBean or a popup pick sets it; it is handed to the
     * popup each time the popup opens.
     */
    private var gameBean:GameSelectBean? = null

    fun viewClick(v:View){
        when (v.id){
            R.id.area_tv_filter ->{
                fragment.filter()
            }
            R.id.area_tv_sort ->{
                fragment.sort()
            }
            R.id.area_tv_sell ->{
                // Sell and want-buy behave as a pair: selecting one clears the other before
                // telling the fragment which mode is active.
                v.isSelected = true
                binding.areaTvWantbuy.isSelected = false
                fragment.setSale(true)
            }
            R.id.area_tv_wantbuy ->{
                v.isSelected = true
                binding.areaTvSell.isSelected = false
                fragment.setSale(false)
            }
            R.id.area_iv_search ->{
                fragment.skipSearch()
            }
            R.id.area_tv_game ->{
                val popupWindow = GameSelectPopupWindow(fragment.activity!!)
                popupWindow.show(binding.areaToolbar!!.toolbar,gameBean)
                popupWindow.setSelectGameLinstener(object :SelectGameLinstener{
                    override fun selectGame(game: GameSelectBean) {
                        gameBean = game
                        fragment.setGame(game)
                        popupWindow.dismiss()
                    }

                })
            }
        }
    }

    fun setGameBean(gameBean: GameSelectBean) {
        this.gameBean = gameBean
    }
}
