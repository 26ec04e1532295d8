/*
 * Hosts a two-page pager, InventoryFragment at index 0 and SellFragment at index 1, switched by a
 * tab bar. It also sends requests to open a given page and sub-category to those fragments.
 * initViews builds the pager, then sets viewCreated, requests member info and registers with the
 * default EventBus; onDestroy unregisters. A starting bundle or a later TypeEvent picks the page
 * by its type value. The sub-target travels as fragment arguments or as an event: a sticky
 * SellSkipEvent for type 1, a plain InventorySkipEnevt for any other type.
 */
package com.ralrora.stmbuy.activity.warehouse

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.text.TextUtils
import android.view.View

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.SettingSteamActivity
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseCommonActivity
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.event.InventorySkipEnevt
import com.ralrora.stmbuy.event.SellSkipEvent
import com.ralrora.stmbuy.event.TypeEvent
import com.ralrora.stmbuy.fragment.warehouse.InventoryFragment
import com.ralrora.stmbuy.fragment.warehouse.SellFragment
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.view.NoScrollViewPager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WarehouseActivity : BaseCommonActivity() {

    /**
     * Both fragment fields stay null until setTabLayoutView runs from initViews.
     */
    private var inventoryFragment: InventoryFragment? = null
    private var sellFragment: SellFragment? = null
    private var fragmentArray: Array<Fragment>? = null
    /**
     * Becomes true only after setTabLayoutView has returned, so isViewCreated reports false while
     * the pager is still being built.
     */
    private var viewCreated: Boolean = false
    /**
     * Lazy, so apiHelper from the base class is read on first use in judgeHasSteamId and not at
     * construction.
     */
    private val userService by lazy {
        UserService(apiHelper)
    }

    override fun getLayoutResId(): Int =
        R.layout.fragment_mainwarehouse

    override fun initViews(savedInstanceState: Bundle?) {
        setTabLayoutView()
        viewCreated = true
        judgeHasSteamId()
        EventBus.getDefault().register(this)
    }

    fun isViewCreated(): Boolean {
        return viewCreated
    }

    private fun setTabLayoutView() {
        val viewPager = this.findViewById<NoScrollViewPager>(R.id.warehouse_vp_viewpager)
        // With only two pages, a limit of 3 keeps both fragments alive when the user switches
        // tabs.
        viewPager.offscreenPageLimit = 3
        inventoryFragment = InventoryFragment()
        sellFragment = SellFragment()
        // The array order sets the page indices, which must match the tabText order and the type
        // values used below.
        fragmentArray = arrayOf(inventoryFragment!!, sellFragment!!)
        val tabText = arrayOf("库存", "在售")
        val tabEntities = ArrayList<CustomTabEntity>()
        // The range 0..1 is tied to the two tab texts; tabText and fragmentArray must change with
        // it.
        for (i in 0..1) {
            tabEntities.add(TabEntity(tabText[i]))
        }
        this.findViewById<CommonTabLayout>(R.id.warehouse_tl_tablayout).setTabData(tabEntities)
        // Selecting a tab moves the pager; swipes on the pager are not mirrored back to the tab
        // bar here.
        this.findViewById<CommonTabLayout>(R.id.warehouse_tl_tablayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentArray!![position]
            }

            override fun getCount(): Int {
                return fragmentArray!!.size
            }
        }

        // A missing bundle skips all routing and leaves the pager on page 0.
        val bundle = intent.getBundleExtra("intent_data")
        bundle?.let {
            val type = it.getInt("type")
            val childType = it.getInt("childType")
            val appId = it.getString("appid")
            // Type 0 targets the inventory page and any other value targets the sell page.
            if (type == 0) {
                // If the fragment is ready, it gets an event now; otherwise the whole bundle
                // becomes its arguments, to be read when it is created.
                if (inventoryFragment?.isViewCreated == true) {
                    sendSkipMessage(type, childType, appId)
                } else {
                    inventoryFragment?.arguments = it
                }
            } else {
                if (sellFragment?.isVisible == true) {
                    sendSkipMessage(type, childType, appId)
                } else {
                    sellFragment?.arguments = it
                }
            }
            // type is used directly as both the page and the tab index, so only 0 and 1 land on a
            // page.
            this.findViewById<NoScrollViewPager>(R.id.warehouse_vp_viewpager).currentItem = type
            this.findViewById<CommonTabLayout>(R.id.warehouse_tl_tablayout).currentTab = type

        }
    }


    private fun judgeHasSteamId() {
        // Only onNext is overridden; errors are left to SimpleSubscriber.
        HttpUtil.request(userService.getMemberInfo(), object : SimpleSubscriber<BaseResponse<UserInfoBean>>(this) {
            override fun onNext(value: BaseResponse<UserInfoBean>) {
                super.onNext(value)
                // TextUtils.isEmpty is true for both null and "", so a missing steamId also
                // triggers the dialog.
                if (TextUtils.isEmpty(value.data.steamId)) {
                    showBindSteamDialog()
                }
            }
        })
    }

    /**
     * Cancel only dismisses the dialog; confirm dismisses it and then opens SettingSteamActivity.
     */
    fun showBindSteamDialog() {
        val customDialog = CustomDialog(this)
        customDialog.setTitleTxet("温馨提醒")
        customDialog.setMessageTxet("绑定Steam账号是进行饰品交易的第一步哦！")
        customDialog.setCancelTxet("暂不绑定", Color.parseColor("#888888"))
        customDialog.setConfirmTxet("去绑定")
        customDialog.setOnCancelClickListener(View.OnClickListener { customDialog.dismiss() })
        customDialog.setOnConfirmClickListeners(View.OnClickListener {
            customDialog.dismiss()
            toActivity(SettingSteamActivity::class.java)
        })
        customDialog.show()
    }

    /**
     * MAIN thread mode runs these view updates on the UI thread whatever thread posted the
     * TypeEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventType(event: TypeEvent) {
        this.findViewById<NoScrollViewPager>(R.id.warehouse_vp_viewpager).currentItem = event.type
        this.findViewById<CommonTabLayout>(R.id.warehouse_tl_tablayout).currentTab = event.type
        sendSkipMessage(event.type, event.childType, event.appId)
    }

    /**
     * The sell event is sticky, so EventBus keeps it and a SellFragment that registers later still
     * receives it. The inventory event reaches only current subscribers. Example: type 1,
     * childType 2 posts a sticky SellSkipEvent(2, appId).
     */
    fun sendSkipMessage(type: Int, childType: Int, appId: String) {
        if (type == 1) {
            EventBus.getDefault().postSticky(SellSkipEvent(childType, appId))
        } else {
            EventBus.getDefault().post(InventorySkipEnevt(childType, appId))
        }
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
