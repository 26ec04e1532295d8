/*
 * Hosts a two-page pager with a tab strip, one child page for inventory and one for items on sale,
 * and routes jump requests to those pages. Setup happens in createView, which builds the children,
 * wires the tabs and the pager together, applies any "type", "childType" and "appid" arguments,
 * then registers on the default EventBus. Later jumps arrive as TypeEvent, switch the page and are
 * re-posted as SellSkipEvent or InventorySkipEnevt for the children. The registration lasts until
 * onDestroyView.
 */
package com.ralrora.stmbuy.fragment.main

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentMainwarehouseBinding
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.event.InventorySkipEnevt
import com.ralrora.stmbuy.event.SellSkipEvent
import com.ralrora.stmbuy.event.TypeEvent
import com.ralrora.stmbuy.fragment.warehouse.InventoryFragment
import com.ralrora.stmbuy.fragment.warehouse.SellFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WarehouseFragment : BaseFragment<FragmentMainwarehouseBinding>() {

    private var inventoryFragment: InventoryFragment? = null
    private var sellFragment:SellFragment? = null

    /**
     * Holds the two children in page order, index 0 for inventory and 1 for on sale, so a type
     * value doubles as the page index.
     */
    private var fragmentArray: Array<Fragment>? = null

    /**
     * Set once createView has built the tabs and the pager; isViewCreated exposes it to callers
     * deciding whether to post events or pass arguments.
     */
    private var viewCreated = false


    override fun fetchData() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_mainwarehouse
    }


    override fun initApiService() {
        super.initApiService()
    }

    override fun createView() {
        setTabLayoutView()
        viewCreated = true
        // Registered last, after the pager exists, because a delivered TypeEvent writes to the
        // pager and the tab strip straight away.
        EventBus.getDefault().register(this)
    }

    fun isViewCreated():Boolean{
        return viewCreated
    }

    private fun setTabLayoutView(){
        // A limit of 3 exceeds the two pages, so once created neither page is destroyed when the
        // user switches away from it.
        viewBinding.warehouseVpViewpager.offscreenPageLimit = 3


        inventoryFragment = InventoryFragment()
        sellFragment = SellFragment()


        fragmentArray = arrayOf(inventoryFragment!!, sellFragment!!)
        val mTitles = arrayOf("库存","在售")
        val mTabEntities = ArrayList<CustomTabEntity>()
        // The range 0..1 must match the two titles; a wider range would throw
        // ArrayIndexOutOfBoundsException on mTitles.
        for (i in 0..1) {
            mTabEntities.add(TabEntity(mTitles[i]))
        }

        viewBinding.warehouseTlTablayout.setTabData(mTabEntities)
        viewBinding.warehouseTlTablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewBinding.warehouseVpViewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // Returns the prebuilt children instead of creating them in getItem; the count follows
        // fragmentArray, so tabs and pages stay aligned only while fragmentArray and the titles
        // have the same length.
        viewBinding.warehouseVpViewpager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment? {
                return fragmentArray!![position]
            }

            override fun getCount(): Int {
                return fragmentArray!!.size
            }
        }

         val args = arguments
        if (args != null){
            val type = args.getInt("type",0)
            val childType = args.getInt("childType",0)
            val appid = args.getString("appid")
            // Notify the visible child page directly, otherwise hand it the arguments
            if (type == 0){
                // Example: type 0 with childType 2 and the inventory child already built posts
                // InventorySkipEnevt(2, appid) at once; otherwise the whole bundle is stored on
                // that child.
                val visible = inventoryFragment?.isViewCreated
                if (visible == true){
                    sendSkipMessage(type,childType,appid)
                }else{
                    inventoryFragment?.arguments = args
                }
            }else{
                // This branch checks the platform isVisible flag, while the inventory branch
                // checks the child's own isViewCreated.
                val visible = sellFragment?.isVisible
                if (visible == true){
                    sendSkipMessage(type,childType,appid)
                }else{
                    sellFragment?.arguments = args
                }

            }
            // Shows the matching page: type 0 selects inventory and type 1 selects on sale, on
            // both the pager and the tab strip.
            viewBinding.warehouseVpViewpager.currentItem = type
            viewBinding.warehouseTlTablayout.currentTab = type
        }
    }

    /**
     * Runs on the main thread because it changes views; for a TypeEvent with type 1 it shows the
     * sell page and then posts SellSkipEvent with the event's childType and appId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventType(event: TypeEvent){
        viewBinding.warehouseVpViewpager.currentItem = event.type
        viewBinding.warehouseTlTablayout.currentTab = event.type
        sendSkipMessage(event.type,event.childType,event.appId)
    }

    /**
     * Type 1 is posted sticky, so a sell page that registers later still receives the latest
     * SellSkipEvent; any other type is a plain post that reaches only subscribers registered at
     * that moment.
     */
    fun sendSkipMessage(type:Int,childType:Int,appId:String){
        if (type == 1){
            EventBus.getDefault().postSticky(SellSkipEvent(childType,appId))
        }else{
            EventBus.getDefault().post(InventorySkipEnevt(childType,appId))
        }
    }



    override fun onDestroyView() {
        // Unregisters before the view is torn down so that no later event reaches onEventType and
        // writes to a destroyed binding.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
