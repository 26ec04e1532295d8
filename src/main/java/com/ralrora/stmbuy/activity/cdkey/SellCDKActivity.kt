/*
 * Screen for selling game CDKs: a toolbar whose right-hand text opens CDKAddStockActivity, and two
 * tabs over a ViewPager holding CDKStockManagerFragment and CDKOrderManagerFragment. createView
 * sets up the toolbar and then calls setTabLayoutView, which builds the fragments, tab titles,
 * listeners and pager adapter. The tab bar and the pager keep each other in step through their
 * listeners, so either one can change the page. fetchData loads nothing.
 */
package com.ralrora.stmbuy.activity.cdkey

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
import com.ralrora.stmbuy.fragment.cdk.CDKOrderManagerFragment
import com.ralrora.stmbuy.fragment.cdk.CDKStockManagerFragment

/**
 * 出售游戏CDK
 */
class SellCDKActivity : BaseActivity<ActivitySellCdkBinding>() {

    /**
     * Pages for the pager, filled in setTabLayoutView before the adapter is attached; getItem and
     * getCount rely on it being non-null by then.
     */
    private var fragmentArray: Array<Fragment>? = null

    override fun createView() {
        viewBinding.sellCdkToolbar.toolbarClick = ToolbarClick(this)
        viewBinding.sellCdkToolbar.toolbarTitle.text = "出售CDK"
        viewBinding.sellCdkToolbar.toolbarTvRight.visibility = View.VISIBLE
        viewBinding.sellCdkToolbar.toolbarTvRight.text = "新增库存"
        viewBinding.sellCdkToolbar.toolbarTvRight.setOnClickListener {
            skipActivity(CDKAddStockActivity::class.java)
        }

        setTabLayoutView()
    }

    private fun setTabLayoutView() {
        val vp = viewBinding.sellCdkVp
        fragmentArray = arrayOf<Fragment>(CDKStockManagerFragment(),
                CDKOrderManagerFragment())

        // Titles must keep the same order and count as fragmentArray, since tab index i selects
        // pager page i.
        val mTitles = arrayOf(
                "库存管理",
                "订单管理"
        )
        val length = mTitles.size
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (i in 0 until length) {
            mTabEntities.add(TabEntity(mTitles[i]))
        }

        viewBinding.sellCdkTl.setTabData(mTabEntities)

        viewBinding.sellCdkTl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A tab tap moves the pager; e.g. tapping tab 1 sets currentItem to 1, which fires
                // onPageSelected(1) below and sets the same tab again.
                vp.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Swiping the pager highlights the matching tab.
                viewBinding.sellCdkTl.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        vp.adapter = object : FragmentPagerAdapter(supportFragmentManager) {

            override fun getItem(position: Int): Fragment {
                return fragmentArray!![position]
            }

            override fun getCount(): Int {
                return fragmentArray!!.size
            }
        }
    }

    override fun fetchData() {
    }

    override fun getLayoutResId() = R.layout.activity_sell_cdk
}
