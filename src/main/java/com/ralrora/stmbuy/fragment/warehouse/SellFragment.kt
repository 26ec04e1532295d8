/*
 * A warehouse sales screen with three pages, each a child fragment: self-selling, consignment
 * selling and sends awaiting shipment. A tab strip and a view pager are kept in step by index.
 * createView builds the pages, links tab taps to the pager, opens the page named in the arguments,
 * then registers with EventBus. A sticky SellSkipEvent switches pages and posts a RefreshEvent,
 * and becoming visible posts a MainEvent based on the current page's option bar; onDestroyView
 * unregisters.
 */
package com.ralrora.stmbuy.fragment.warehouse

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.view.View

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentConsignsellBinding
import com.ralrora.stmbuy.databinding.FragmentSelfsellBinding
import com.ralrora.stmbuy.databinding.FragmentWarehousesellBinding
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.event.MainEvent
import com.ralrora.stmbuy.event.RefreshEvent
import com.ralrora.stmbuy.event.SellSkipEvent
import com.ralrora.stmbuy.fragment.warehouse.onsale.ConsignSellingFragment
import com.ralrora.stmbuy.fragment.warehouse.onsale.SelfSellingFragment
import com.ralrora.stmbuy.fragment.warehouse.onsale.SendGoodsManagerFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SellFragment : BaseFragment<FragmentWarehousesellBinding>() {

    /**
     * Stays null until setTabLayoutView runs, which is why setUserVisibleHint checks it first.
     */
    private var fragmentArray: Array<Fragment?>? = null

    private var manageFragment: SellManageFragment? = null

    override fun fetchData() {

    }

    override fun initApiService() {
        super.initApiService()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_warehousesell
    }

    override fun createView() {
        setTabLayoutView()
    }

    private fun setTabLayoutView() {
        // With three pages, a limit of 3 keeps every page attached while the user swipes.
        viewBinding.sellVpViewpager.offscreenPageLimit = 3
        fragmentArray = arrayOfNulls(3)
        fragmentArray!![0] = SelfSellingFragment()
        fragmentArray!![1] = ConsignSellingFragment()
        fragmentArray!![2] = SendGoodsManagerFragment()
        var mTitles = arrayOf("正在自售", "正在寄售", "等待发货")
        val tabs = ArrayList<CustomTabEntity>()
        // Tab i is built in the same order as fragmentArray index i, so a tab position doubles as
        // a pager position.
        for (i in 0 until mTitles.size) {
            tabs.add(TabEntity(mTitles[i]))
        }
        viewBinding.sellTlTablayout.setTabData(tabs)
        viewBinding.sellTlTablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewBinding.sellVpViewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }

        })
        viewBinding.sellVpViewpager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment? {
                // Hands back the prebuilt instance; the adapter only calls this when it holds no
                // fragment for that position.
                return fragmentArray!![position]
            }

            override fun getCount(): Int {
                return fragmentArray!!.size
            }
        }
        val bundle = arguments
        if (bundle != null) {
            val type = bundle.getInt("type")
            val childType = bundle.getInt("childType")
            val appid = bundle.getString("appid")
            // getInt yields 0 when "childType" is absent, so the first page opens by default; a
            // value of 2 opens the shipment page.
            viewBinding.sellVpViewpager.currentItem = childType
            viewBinding.sellTlTablayout.currentTab = childType
        }
        // Registers only after the pager and tabs exist, because a stored sticky event is
        // delivered right away and its handler uses them.
        EventBus.getDefault().register(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventSell(event: SellSkipEvent) {
        // event.type is used directly as a page index, so it must be 0 to 2.
        viewBinding.sellVpViewpager.currentItem = event.type
        viewBinding.sellTlTablayout.currentTab = event.type
        EventBus.getDefault().post(RefreshEvent(0))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val fragment = if (fragmentArray != null) {
            // currentTab indexes fragmentArray, relying on tabs and pages sharing positions.
            fragmentArray!![viewBinding.sellTlTablayout.currentTab]
        } else {
            null
        }
        // Only the two selling pages have a branch; the shipment page posts nothing.
        if (isVisibleToUser && fragment != null && fragment.isVisible) {
            when (fragment) {
                is SelfSellingFragment -> {
                    val llOption = (fragment.viewBinding as FragmentSelfsellBinding).sellLlOption
                    // Posts the opposite of the option bar's state: a visible bar sends GONE,
                    // otherwise VISIBLE.
                    if (llOption.visibility == View.VISIBLE) {
                        EventBus.getDefault().post(MainEvent(View.GONE))
                    } else {
                        EventBus.getDefault().post(MainEvent(View.VISIBLE))
                    }
                }
                is ConsignSellingFragment -> {
                    val llOption = (fragment.viewBinding as FragmentConsignsellBinding).sellLlOption
                    if (llOption.visibility == View.VISIBLE) {
                        EventBus.getDefault().post(MainEvent(View.GONE))
                    } else {
                        EventBus.getDefault().post(MainEvent(View.VISIBLE))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in setTabLayoutView, so each new view registers once and
        // each destroyed view unregisters.
        EventBus.getDefault().unregister(this)
    }
}
