/*
 * Hosts three inventory pages in a ViewPager driven by a tab bar: STMBUY inventory, STEAM
 * inventory and inventory records, in that order, so page index and tab index match. createView
 * builds the pages and registers with EventBus, and onDestroyView unregisters. The arguments may
 * pick the starting page via childType. An InventorySkipEnevt switches page and posts a
 * RefreshEvent with the same index. Becoming visible posts a MainEvent based on the current page's
 * option bar.
 */
package com.ralrora.stmbuy.fragment.warehouse

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.view.View

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentSteaminventoryBinding
import com.ralrora.stmbuy.databinding.FragmentStmbuyinventoryBinding
import com.ralrora.stmbuy.databinding.FragmentWarehouseinventoryBinding
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.event.InventorySkipEnevt
import com.ralrora.stmbuy.event.MainEvent
import com.ralrora.stmbuy.event.RefreshEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * des:   仓库库存界面
 */
class InventoryFragment : BaseFragment<FragmentWarehouseinventoryBinding>() {
    //视图是否已创建
    private var viewCreated: Boolean = false
    /**
     * Held separately from fragmentArray so setUserVisibleHint can find the current page by
     * identity; both stay null until createView runs.
     */
    private var stmbuyFragment: StmbuyInventoryFragment? = null
    private var steamFragment: SteamInventoryFragment? = null

    override fun initApiService() {
        super.initApiService()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_warehouseinventory

    override fun createView() {
        setTabLayoutView()
        viewCreated = true
        EventBus.getDefault().register(this)
    }

    override fun fetchData() {
    }

    val isViewCreated: Boolean
        get() = viewCreated


    private var fragmentArray: Array<Fragment>? = null
    private fun setTabLayoutView() {
        // Keeps all three pages attached, since at most two pages are ever off screen.
        viewBinding.inventoryVpViewpager.offscreenPageLimit = 3
        //初始化所有控件
        //库存所有fragment
        steamFragment = SteamInventoryFragment()
        stmbuyFragment = StmbuyInventoryFragment()
        val recordFragment = InventoryRecordFragment()

        //所有fragment页面
        fragmentArray = arrayOf<Fragment>(
                stmbuyFragment!!,
                steamFragment!!,
                recordFragment
        )

        // Titles follow the order of fragmentArray, so tab index n selects page n through
        // onTabSelect.
        val titles = arrayOf(
                "STMBUY库存", //0
                "STEAM库存", //1
                "库存记录"    //2
        )
        //需要展示的TabLayout
        val tabEntities = ArrayList<CustomTabEntity>()
        for (title in titles) {
            tabEntities.add(TabEntity(title))
        }
        viewBinding.inventoryTlTablayout.setTabData(tabEntities)
        viewBinding.inventoryTlTablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                viewBinding.inventoryVpViewpager.currentItem = position
            }
        })
        //设置viewpager
        viewBinding.inventoryVpViewpager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            // FragmentPagerAdapter calls getItem only when the fragment for a position is not
            // already in the FragmentManager, so pages built here are reused by position.
            override fun getItem(position: Int): Fragment = fragmentArray!![position]

            override fun getCount(): Int = fragmentArray!!.size
        }
        //判断Bundle条件
        val bundle: Bundle? = arguments
        if (bundle != null) {
            var type: Int = bundle.getInt("type")
            // getInt returns 0 for a missing key, so arguments without childType open the STMBUY
            // inventory page.
            var childType: Int = bundle.getInt("childType")
            var appid: String? = bundle.getString("appid")
            //设置当前选择的
            viewBinding.inventoryVpViewpager.currentItem = childType
            viewBinding.inventoryTlTablayout.currentTab = childType
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The null checks skip calls that arrive before createView has built the pages.
        if (isVisibleToUser && steamFragment != null && stmbuyFragment != null) {
            if (fragmentArray!![viewBinding.inventoryVpViewpager.currentItem] === steamFragment) {
                //选择STEAMFragment
                if ((steamFragment!!.viewBinding as FragmentSteaminventoryBinding).inventoryLlOption.visibility == View.VISIBLE) {
                    EventBus.getDefault().post(MainEvent(View.GONE))
                } else {
                    EventBus.getDefault().post(MainEvent(View.VISIBLE))
                }
            } else if (fragmentArray!![viewBinding.inventoryVpViewpager.currentItem] === stmbuyFragment) {
                //选择STMFragment
                if ((stmbuyFragment!!.viewBinding as FragmentStmbuyinventoryBinding).inventoryLlOption.visibility == View.VISIBLE) {
                    EventBus.getDefault().post(MainEvent(View.GONE))
                } else {
                    EventBus.getDefault().post(MainEvent(View.VISIBLE))
                }
            }
        }
    }

    //事件总线接受 库存跳转
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventInventory(event: InventorySkipEnevt) {
        // event.type is used directly as page and tab index, so it must be 0, 1 or 2; for example,
        // type 1 moves to STEAM inventory and posts RefreshEvent(1).
        viewBinding.inventoryVpViewpager.currentItem = event.type  //跳转到
        viewBinding.inventoryTlTablayout.currentTab = event.type
        sendRefreshEvent(event.type)   //刷新当前页面
    }

    //刷新事件总线通知
    private fun sendRefreshEvent(type: Int) {
        EventBus.getDefault().post(RefreshEvent(type))
    }

    override fun onDestroyView() {
        // Undoes the register call in createView, so a recreated view can register again without
        // EventBus rejecting a duplicate subscriber.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
