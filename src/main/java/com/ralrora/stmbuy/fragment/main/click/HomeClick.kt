/*
 * Maps clicks on the home screen to actions: some post a sticky TabEvent on the default EventBus,
 * others open the search or scan screens, and the message icon calls back into HomeFragment.
 */
package com.ralrora.stmbuy.fragment.main.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.MainActivity
import com.ralrora.stmbuy.activity.search.ScanActivity
import com.ralrora.stmbuy.activity.search.SearchActivity
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.event.TabEvent
import com.ralrora.stmbuy.fragment.main.HomeFragment

import org.greenrobot.eventbus.EventBus

class HomeClick(private var fragment:HomeFragment):BaseClick(fragment.activity!!) {

    fun viewClick(v:View){
        when (v.id){
            R.id.home_tv_account ->{
                // Posted sticky, so a subscriber that registers after this click still receives
                // the TabEvent instead of missing it.
                EventBus.getDefault().postSticky(TabEvent(MainActivity.BOTTOM_CODE_STOCK,
                    0, 0, "570"))
            }
            R.id.home_tv_cdk ->{
                EventBus.getDefault().postSticky(TabEvent(MainActivity.BOTTOM_CODE_CDKEY,
                    0, 0, "570"))
            }
            // Posts exactly the same event as home_tv_cdk, so both views lead to the same place.
            R.id.home_iv_more_cdk ->{
                EventBus.getDefault().postSticky(TabEvent(MainActivity.BOTTOM_CODE_CDKEY,
                    0, 0, "570"))
            }
            R.id.home_tv_search ->{
                skipActivity(SearchActivity::class.java)

            }
            R.id.home_iv_scan ->{
                skipActivity(ScanActivity::class.java)
            }
            R.id.home_iv_message ->{
                fragment.skipMessage()
            }
        }
    }
}
