/*
 * Pager adapter that reads its pages live from the activity's fragmentArray and its labels from a
 * titles array built in the same order.
 */
package com.ralrora.stmbuy.activity.search

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class SearchPagerAdapter(private val activity: SearchActivity, private val titles: Array<String?>, manager: FragmentManager) : FragmentPagerAdapter(manager) {
    override fun getItem(position: Int): Fragment? {
        val fragmentArray: List<Fragment>? = activity.fragmentArray
        return fragmentArray?.get(position)
    }

    override fun getCount(): Int {
        // Throws if fragmentArray is null, so the activity sets it before attaching this adapter.
        return activity.fragmentArray!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
