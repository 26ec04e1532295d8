/*
 * Sends the Stmbuy inventory controls to StmbuyInventoryFragment. It shares the filter, offer,
 * sell, privacy and check-all ids with the Steam inventory handler but has put-out in place of
 * put-in, and the sell labels call sell and privateSell. The fragment's activity is
 * force-unwrapped, so the fragment must be attached.
 */
package com.ralrora.stmbuy.fragment.warehouse.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.fragment.warehouse.StmbuyInventoryFragment

class StmbuyInventoryClick(private val fragment: StmbuyInventoryFragment): BaseClick(fragment.activity!!){
    fun viewClick(view: View){
        when(view.id){
            R.id.inventory_tv_filter->{
                fragment.filter()
            }
            R.id.inventory_tv_offer->{
                fragment.offer()
            }
            R.id.inventory_tv_sell->{
                fragment.sell()
            }
            R.id.inventory_tv_privacy->{
                fragment.privateSell()
            }
            R.id.inventory_tv_putout->{
                fragment.putoutData()
            }
            R.id.inventory_cb_checkAll->{
                fragment.checkAllClick()
            }
        }
    }
}
