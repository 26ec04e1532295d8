/*
 * Builds the want-to-buy management screen by setting the toolbar's click handler and title, then
 * pairing a two-tab layout with a view pager that holds WantbuyingFragment and
 * WantbuyRecordFragment. Tab titles and fragments are kept in the same order, so tab index i shows
 * pager page i. Selecting a tab moves the pager to that index.
 */
package com.ralrora.stmbuy.activity.mine

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityWantbuymanageBinding
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.fragment.wantbuymanage.WantbuyRecordFragment
import com.ralrora.stmbuy.fragment.wantbuymanage.WantbuyingFragment

import java.util.ArrayList

class WantbuyManageActivity : BaseActivity<ActivityWantbuymanageBinding>() {

    /**
     * Null until setTabLayoutView runs. The pager adapter reads it with !!, and that holds because
     * the array is assigned before the adapter is attached.
     */
    private var fragmentArray: Array<Fragment>? = null

    override fun fetchData() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_wantbuymanage
    }

    override fun initApiService() {

    }

    override fun createView() {
        viewBinding.manageToolbar?.toolbarClick = ToolbarClick(this@WantbuyManageActivity)
        viewBinding.manageToolbar?.toolbarTitle?.text = "求购管理"
        setTabLayoutView()
    }

    private fun setTabLayoutView() {
        // With a limit of 1 and only two pages, the page beside the current one stays alive, so
        // both fragments are kept while switching.
        viewBinding.manageVpViewpager.offscreenPageLimit = 1
        fragmentArray = arrayOf(WantbuyingFragment(), WantbuyRecordFragment())
        val titleArray = arrayOf("正在求购", "求购记录")
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (i in titleArray.indices) {
            mTabEntities.add(TabEntity(titleArray[i]))
        }
        viewBinding.manageTlTablayout.setTabData(mTabEntities)
        viewBinding.manageTlTablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewBinding.manageVpViewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        viewBinding.manageVpViewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentArray!![position]
            }
            override fun getCount(): Int {
                return fragmentArray!!.size
            }
        }
    }

}
