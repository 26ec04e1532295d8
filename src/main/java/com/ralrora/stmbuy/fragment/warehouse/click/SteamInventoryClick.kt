/*
 * Maps six inventory controls to SteamInventoryFragment actions: the filter, offer, sell, privacy
 * and put-in labels and the check-all box each call one fragment method, and other ids are
 * ignored. The fragment must already be attached, because its activity is force-unwrapped when
 * this handler is built.
 */
package com.ralrora.stmbuy.fragment.warehouse.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.fragment.warehouse.SteamInventoryFragment

class SteamInventoryClick(private val fragment: SteamInventoryFragment): BaseClick(fragment.activity!!){
    fun viewClick(view: View){
        when(view.id){
            R.id.inventory_tv_filter->{
                fragment.filter()
            }
            R.id.inventory_tv_offer->{
                fragment.offer()
            }
            R.id.inventory_tv_sell->{
                fragment.putOnSelfSale()
            }
            R.id.inventory_tv_privacy->{
                fragment.privatePutin()
            }
            R.id.inventory_tv_putin->{
                fragment.putinData()
            }
            R.id.inventory_cb_checkAll->{
                fragment.checkAllClick()
            }
        }
    }
}
