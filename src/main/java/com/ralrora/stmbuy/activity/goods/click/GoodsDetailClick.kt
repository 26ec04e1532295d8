/*
 * Dispatches clicks on the goods detail screen to GoodsDetailActivity by view id. Back, collect,
 * share, want-buy and sell each call one activity method.
 */
package com.ralrora.stmbuy.activity.goods.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.goods.GoodsDetailActivity
import com.ralrora.stmbuy.base.BaseClick

class GoodsDetailClick(val activity: GoodsDetailActivity): BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.detail_ib_back -> activity.finish()
            R.id.detail_ib_collect -> activity.favorites()
            R.id.detail_ib_share -> activity.share()
            R.id.detail_tv_buy -> {
                // The buy button's tag picks the path: a tag reading "0" goes to skipBuy, and any
                // other value goes to skipSupplyWantbuy.
                if ("0" == view.tag.toString())
                activity.skipBuy()
                else
                    activity.skipSupplyWantbuy()
            }
            R.id.detail_tv_wantbuy -> activity.skipWantbuy()
            R.id.detail_tv_sell -> activity.skipWarehouse()
        }
    }

}
