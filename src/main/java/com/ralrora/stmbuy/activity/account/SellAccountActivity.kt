/*
 * Hosts two pages in a ViewPager, a stock-management fragment and an order-management fragment,
 * kept in step with a tab layout. createView sets up the toolbar and then calls setTabLayoutView.
 * There, a tab selection moves the pager and a page selection moves the tab, so each control
 * drives the other. fetchData does nothing.
 */
package com.ralrora.stmbuy.activity.account

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivitySellCdkBinding
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.fragment.account.AccountOrderManageFragment
import com.ralrora.stmbuy.fragment.account.AccountStockManageFragment

class SellAccountActivity : BaseActivity<ActivitySellCdkBinding>() {

    /**
     * Filled in setTabLayoutView before the adapter is attached; getItem and getCount assert
     * non-null, so it must be set first.
     */
    private var fragmentArray: Array<Fragment>? = null

    override fun getLayoutResId() = R.layout.activity_sell_cdk

    override fun createView() {
        viewBinding.sellCdkToolbar.setToolbarClick(ToolbarClick(this))
        viewBinding.sellCdkToolbar.toolbarTitle.text = "出售账号"
        // Hidden here, so the listener below cannot be clicked unless the view is made visible.
        viewBinding.sellCdkToolbar.toolbarTvRight.visibility = View.GONE
        viewBinding.sellCdkToolbar.toolbarTvRight.text = "新增库存"
        viewBinding.sellCdkToolbar.toolbarTvRight.setOnClickListener {
            skipActivity(AccountAddStockActivity::class.java)
        }
        setTabLayoutView()
    }

    private fun setTabLayoutView() {
        val sellCdkVp = viewBinding.sellCdkVp
        fragmentArray = arrayOf<Fragment>(AccountStockManageFragment(), AccountOrderManageFragment())
        val mTitles = arrayOf<String>("账号管理", "订单管理")
        val tabEntities = ArrayList<CustomTabEntity>()
        // One tab per title, in order. Tab index i must match fragment index i, so mTitles and
        // fragmentArray need the same length and order.
        for (i in 0..mTitles.size - 1) {
            tabEntities.add(TabEntity(mTitles[i]))
        }

        viewBinding.sellCdkTl.setTabData(tabEntities)
        viewBinding.sellCdkTl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                sellCdkVp.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })

        sellCdkVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                viewBinding.sellCdkTl.currentTab = position
            }
        })
        // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for
        // that position yet.
        sellCdkVp.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentArray!![position]
            }

            override fun getCount(): Int {
                return fragmentArray!!.size
            }
        }
    }

    /**
     * Nothing is loaded here; each page fragment handles its own content.
     */
    override fun fetchData() {

    }
}
