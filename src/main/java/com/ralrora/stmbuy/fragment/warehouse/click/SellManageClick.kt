/*
 * Routes the sell screen's two buttons to SellManageFragment: the down label calls fromSale and
 * the update label calls priceChenge.
 */
package com.ralrora.stmbuy.fragment.warehouse.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.fragment.warehouse.SellManageFragment

/**
 * The fragment must already be attached, since its activity is force-unwrapped here.
 */
class SellManageClick(private val fragmrnt: SellManageFragment): BaseClick(fragmrnt.activity!!) {

    fun viewClick(view: View) {
        when(view.id){
            R.id.sell_tv_down -> {
                fragmrnt.fromSale()
            }
            R.id.sell_tv_update -> {
                fragmrnt.priceChenge()
            }
        }
    }
}
