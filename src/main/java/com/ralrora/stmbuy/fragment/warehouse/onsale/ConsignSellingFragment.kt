/*
 * Shows a paged two-column grid of the member's on-sale inventory for one selected game, and lets
 * the user tick items to change their price or take them off sale. getData requests page pageNo of
 * 20 items for appId and the current filter, then fills dataList, which the adapter shares; page 1
 * replaces the list and later pages append to it. Each bean's check flag holds the selection, and
 * checkCount mirrors it to drive the select-all box, its counter label and the sliding option bar.
 * The filter and price-change screens report back through onActivityResult with codes 1016 and
 * 1007, and EventBus login and refresh events trigger reloads. createView registers with EventBus
 * and onDestroy unregisters.
 */
package com.ralrora.stmbuy.fragment.warehouse.onsale

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils

import com.kennyc.view.MultiStateView
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.goods.FilterActivity
import com.ralrora.stmbuy.activity.warehouse.PriceChangeActivity
import com.ralrora.stmbuy.adapter.InventoryListAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GameCategoryBean
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.api.bean.SpecificationBean
import com.ralrora.stmbuy.api.bean.StatisticsBean
import com.ralrora.stmbuy.api.entity.InventoryEntity
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.databinding.FragmentConsignsellBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.event.MainEvent
import com.ralrora.stmbuy.event.RefreshEvent
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

class ConsignSellingFragment : BaseFragment<FragmentConsignsellBinding>(), View.OnClickListener {

    /**
     * Page index sent to the server; refreshData resets it to 1, load-more increments it, and
     * getData treats 1 as "replace the list".
     */
    private var pageNo = 1
    /**
     * Count of checked beans in dataList, recounted by getCheckCount or set directly by
     * select-all; showButtomView reads it to decide whether the option bar appears.
     */
    private var checkCount = 0
    private var appId = "570"
    private val dataList = ArrayList<InventoryBean>()//库存中的饰品
    private lateinit var adapter: InventoryListAdapter
    /**
     * Item counts per game keyed by app id; they come from the server statistics and are handed to
     * selectGameClick for the game picker.
     */
    private val numberMap = HashMap<String, String>()
    private lateinit var selectGameClick: SelectGameClick
    /**
     * JSON object string of specification filters built in onActivityResult; an empty value also
     * changes how setGameCountNumber fills numberMap.
     */
    private var filter: String? = ""
    private var categoryId: String? = ""
    /**
     * Last selections returned by the filter screen, sent back to it so it reopens with them;
     * cleared when the game changes.
     */
    private var selectedFilterMap: HashMap<String, Any>? = null
    lateinit var loadingDialog: LoadingDialog
    lateinit var userService: UserService
    lateinit var varifyFlowUtil: VarifyFlowUtil
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }

    override fun createView() {
        val activity = activity!! as Activity
        selectGameClick = SelectGameClick(activity, viewBinding.sellTvType)
        selectGameClick.setSelectGameLinstener(object : SelectGameLinstener {
            // The old filters and ticks belong to the previous game, so switching resets them,
            // clears the selection and reloads page 1 behind the loading dialog.
            override fun selectGame(game: GameSelectBean) {
                selectGameClick.setGameSelectBean(game)
                viewBinding.sellTvType.text = game.name
                val icon = resources.getDrawable(GameUtil.getGameSelectedLogo(game.appId))
                // setCompoundDrawables draws nothing without bounds, so each icon gets its
                // intrinsic size; the game logo goes on the left and the arrow on the right.
                icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                val icon1 = resources.getDrawable(R.drawable.ic_more_black)
                icon1.setBounds(0, 0, icon1.minimumWidth, icon1.minimumHeight)
                viewBinding.sellTvType.setCompoundDrawables(icon, null, icon1, null)
                appId = game.appId
                filter = ""
                categoryId=""
                selectedFilterMap = null
                loadingDialog.showDialog()
                checkCount = 0
                showButtomView()
                viewBinding.sellCbCheckAll.isChecked = false
                refreshData()
            }
        })
        viewBinding.selectGameClick = selectGameClick
        viewBinding.canContentView.setHasFixedSize(true)
        viewBinding.canContentView.layoutManager = SNQUGridLayoutManager(activity, 2)
        viewBinding.canContentView.itemAnimator = DefaultItemAnimator()
        viewBinding.canContentView.isNestedScrollingEnabled = true
        //在库存中的adapter
        adapter = InventoryListAdapter(activity, dataList, 0)
        viewBinding.canContentView.adapter = adapter
        //点击逻辑
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                dataList[position].check = !dataList[position].check
                // The "checkbox" payload reaches onBindViewHolder's payload list for this position
                // only.
                adapter.notifyItemChanged(position, "checkbox")
                getCheckCount()
            }
        })
        // The box has already toggled when this runs, so isChecked is the new state; every bean
        // copies it, and checkCount jumps to all or zero without recounting.
        viewBinding.sellCbCheckAll.setOnClickListener {
            val checked = viewBinding.sellCbCheckAll.isChecked
            for (bean in dataList) {
                bean.check = checked
            }
            adapter.notifyDataSetChanged()
            if (checked) {
                checkCount = dataList.size
                setNumber(checkCount, dataList.size)
            } else {
                checkCount = 0
                setNumber(0, dataList.size)
            }
            showButtomView()
        }
        loadingDialog = LoadingDialog(activity)
        loadingDialog.setText("正在加载...")
        EventBus.getDefault().register(this)
        varifyFlowUtil = VarifyFlowUtil()
        initRefresh()
        initError()
        initListener()
    }

    private fun initListener() {
        viewBinding.sellTvUpdate.setOnClickListener(this)
        viewBinding.sellTvDown.setOnClickListener(this)
        viewBinding.sellTvFilter.setOnClickListener(this)
    }

    /**
     * Recounts from the beans rather than adding or subtracting one. The all box is ticked only
     * when every loaded item is checked, which also holds for an empty list (0 == 0).
     */
    fun getCheckCount() {
        checkCount = 0
        dataList.forEach {
            if (it.check) {
                checkCount++
            }
        }
        showButtomView()
        viewBinding.sellCbCheckAll.isChecked = checkCount == dataList.size
        setNumber(checkCount, dataList.size)
    }

    /**
     * Acts only on a change: it slides the bar out when it is visible and nothing is checked, and
     * slides it in when it is gone and something is checked, so repeated calls do not replay the
     * animation.
     */
    fun showButtomView() {
        val layout = viewBinding.sellLlOption
        when {
            layout.visibility == View.VISIBLE  && checkCount == 0 -> {
                layout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_left_out))
                layout.visibility = View.GONE
            }
            layout.visibility == View.GONE && checkCount > 0 -> {
                layout.visibility = View.VISIBLE
                layout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_left_in))
            }
        }
    }

    /**
     * Posts MainEvent(8) while the option bar is visible and MainEvent(0) otherwise.
     */
    fun setButtomView() {
        if (null != viewBinding && null != viewBinding.sellLlOption) {
            val layout = viewBinding.sellLlOption

            if (layout.visibility == View.VISIBLE) {
                EventBus.getDefault().post(MainEvent(8))
            } else {
                EventBus.getDefault().post(MainEvent(0))
            }
        }
    }

    /**
     * With 3 of 10 checked, the label reads 全选 followed by (3/10) in grey, and the box is ticked
     * only when the two numbers are equal.
     */
    fun setNumber(checkNumber: Int, count: Int) {
        viewBinding.sellCbCheckAll.isChecked = (checkNumber == count)
        viewBinding.sellCbCheckAll.text = Html.fromHtml("全选 <font color='#888888'>（" + checkNumber + "/" + count + "）</font>")
    }

    fun initRefresh() {
        viewBinding.sellCrlRefresh.setOnRefreshListener{refreshData()}
        // pageNo goes up before the fetch, so the response is appended as the next page.
        viewBinding.sellCrlRefresh.setOnLoadMoreListener{
            pageNo += 1
            getData()
        }
    }

    fun initError() {
        // The retry button in the error view shows the loading state and reloads from page 1.
        viewBinding.sellMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.sellMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            refreshData()
        }
    }

    fun getData() {
        // Page size is 20, and a null filter is sent as an empty string; the filter becomes null
        // when the filter screen returns without a map.
        HttpUtil.request(userService.getSaleList(appId, filter ?: "", "", pageNo, 20, 0),
                object : SimpleSubscriber<InventoryEntity<ArrayList<InventoryBean>>>(activity) {
                    override fun onNext(value: InventoryEntity<ArrayList<InventoryBean>>) {
                        super.onNext(value)

                        // On page 1, the old items and ticks are dropped first. checkCount is
                        // zeroed before showButtomView so that it takes the hide branch.
                        if (1 == pageNo) {
                            checkCount = 0
                            dataList.clear()
                            val layout = viewBinding.sellLlOption
                            if (layout.visibility == View.VISIBLE) {
                                showButtomView()
                            }
                        }
                        // New items are appended to the shared list, which is then passed back to
                        // the adapter.
                        dataList.addAll(value.data)
                        adapter.setData(dataList)
                        setGameCountNumber(value.statistics,value.count)
                        // The empty state and the hidden select-all row depend on the whole loaded
                        // list, not this page alone, so an empty later page keeps the content
                        // shown.
                        if (dataList.size != 0) {
                            viewBinding.sellMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                            viewBinding.sellRlCheck.visibility = View.VISIBLE
                        } else {
                            viewBinding.sellMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                            viewBinding.sellRlCheck.visibility = View.GONE
                        }
                        // Both the refresh and load-more indicators are ended, whichever one
                        // started the request.
                        viewBinding.sellCrlRefresh.refreshComplete()
                        viewBinding.sellCrlRefresh.loadMoreComplete()
                        // Only reloads that opened the loading dialog report success through it.
                        if (loadingDialog.isShowing) {
                            loadingDialog.setSuccess("加载成功")
                        }
                    }

                    override fun onError(e: RequestException) {
                        super.onError(e)
                        // Any failure, even on a later page, switches the whole view to the error
                        // state and hides the select-all row.
                        viewBinding.sellMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                        viewBinding.sellRlCheck.visibility = View.GONE
                        viewBinding.sellCrlRefresh.refreshComplete()
                        viewBinding.sellCrlRefresh.loadMoreComplete()
                        if (loadingDialog.isShowing) {
                            loadingDialog.setFail("加载失败")
                        }
                    }

                }, provider)
    }

    /**
     * Without a filter, the statistics set the totals for every game and missing totals become
     * "0"; with a filter, only the current game's entry is replaced by the returned count. For
     * example, with a filter set and count 5, numberMap[appId] becomes "5" and the title reads
     * "name( 5 )".
     */
    fun setGameCountNumber(statusticsList:ArrayList<StatisticsBean>?,count:Int){
        if (TextUtils.isEmpty(filter)) {
            if (null!=statusticsList) {
                for (bean in statusticsList) {
                    numberMap[bean.appid] = if (StringUtils.isEmpty(bean.totalNumber)) "0" else bean.totalNumber!!
                }
            }
        } else {
            numberMap[appId] = count.toString()
        }
        // A game with no entry in the map shows 0.
        val number = if (StringUtils.isEmpty(numberMap[appId])) "0" else numberMap[appId]
        val gameName = GameUtil.getGameName(appId)
        viewBinding.sellTvType.text = "$gameName( $number )"
        selectGameClick.setNumberMap(numberMap)
    }

    /**
     * Builds a new list of the checked beans in display order; the beans are the same objects held
     * in dataList.
     */
    fun getCheckedData(): ArrayList<InventoryBean> {
        val checkedData = ArrayList<InventoryBean>()
        for (bean in dataList) {
            if (bean.check) {
                checkedData.add(bean)
            }
        }
        return checkedData
    }

    //改价
    fun priceChenge() {
        val bundle = Bundle()
        // The checked items travel as parcelables with is_self_trade false, and a success result
        // comes back with code 1007, which triggers a reload.
        bundle.putParcelableArrayList("checkedData", getCheckedData())
        bundle.putBoolean("is_self_trade", false)
        skipActivityForResult(PriceChangeActivity::class.java, bundle, requestCode = 1007)
    }

    //下架
    fun fromSale() {
        val checkedData = getCheckedData()
        if (checkedData.size == 0) {
            ToastUtil.toast(activity, "请先选择要下架的饰品")
        }
        // Each checked item becomes an object with exchange_id and number, while the quantity and
        // value are added up. For example, prices 150 and 200 with numbers 1 and 2 give number 3
        // and price 150 + 400 = 550, and PriceUtils.getStringPrice formats the total.
        val parameter = JSONArray()
        var price = 0
        var number = 0
        for (bean in checkedData) {
            val obj = JSONObject()
            obj.put("exchange_id", bean.id)
            obj.put("number", bean.number)
            // A null price counts as 0 in the total.
            val itemPrice = if (null == bean.price) 0 else bean.price!!
            val itemNum = bean.number
            number += itemNum
            price += (itemPrice * itemNum)
            parameter.put(obj)
        }
        val dialog = CustomDialog(activity!! as Activity)
        dialog.setTitleTxet("下架确认")
        dialog.setMessageTxet("确认下架" + number + "件总价值¥" + PriceUtils.getStringPrice(price) + "的饰品吗？")
        // The cancel button carries the confirm-removal label in grey, and the confirm button
        // carries the cancel label. That is why the cancel listener submits and the confirm
        // listener only dismisses.
        dialog.setCancelTxet("确认下架", Color.parseColor("#888888"))
        dialog.setConfirmTxet("取消")
        dialog.setOnConfirmClickListeners{
            dialog.dismiss()
        }
        dialog.setOnCancelClickListener{
            dialog.dismiss()
            submitFromSale(parameter)
        }
        dialog.show()
    }

    /**
     * Sends the array for the current appId. On success it posts a sticky RefreshEvent(2), which
     * still reaches subscribers that register later, and then reloads this list.
     */
    fun submitFromSale(jsonArray: JSONArray) {
        loadingDialog.showDialog()
        HttpUtil.request(userService.memberFromSaleInventory(appId, jsonArray),
                object : SimpleSubscriber<BaseResponse<Any>>(activity) {
                    override fun onNext(value: BaseResponse<Any>) {
                        super.onNext(value)
                        ToastUtil.toast(this@ConsignSellingFragment.context, "下架成功，饰品已存入至stmbuy库存。")
                        EventBus.getDefault().postSticky(RefreshEvent(2))
                        refreshData()
                    }

                    override fun onError(e: RequestException) {
                        super.onError(e)
                        if (e.errorCode==40003){//需要验证密码
                            // For error 40003, the password popup opens, and its doFinally
                            // callback resubmits the same array, repeating the whole request.
                            varifyFlowUtil.init(activity!! as Activity,userService,viewBinding.sellMsvStateView,
                                    object : VarifyFlowUtil.CallBack {
                                        override fun doFinally() {
                                            submitFromSale(jsonArray)
                                        }
                                    }, provider).showPasswordPopupWindow()
                        }
                        // The loading dialog is dismissed on any error, including the one that
                        // opens the password popup.
                        if (loadingDialog.isShowing){
                            loadingDialog.dismiss()
                        }

                    }

                }, provider)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_consignsell
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when{
            // A successful price change reloads page 1 so that the new prices appear.
            1007 ==requestCode && Activity.RESULT_OK == resultCode->{
                loadingDialog.showDialog()
                refreshData()
            }
            1016 ==requestCode && Activity.RESULT_OK == resultCode && null!=data->{
                var tempMap: Serializable?= data.getSerializableExtra("filter")
                // Both values are reset first, so a result without a map clears the earlier
                // filtering.
                filter=null
                categoryId = null
                if (tempMap != null) {
                    selectedFilterMap = tempMap as HashMap<String, Any>
                    val filterObj = JSONObject()
                    // Category entries set categoryId unless they are named "不限"; specification
                    // entries are stored under their own key with the chosen name. For example, a
                    // key "a" holding a specification named "b" gives the filter {"a":"b"}.
                    for ((key,filter) in tempMap) {
                        if (filter is GameCategoryBean){
                            if (filter.name!="不限") {
                                categoryId = filter.id
                            }
                            continue
                        }
                        if (filter is SpecificationBean) {
                            if (filter.name!="不限") {
                                filterObj.put(key, filter.name)
                            }
                        }
                    }
                    // If every entry is "不限", the filter becomes "{}". That is not empty, so
                    // setGameCountNumber takes the filtered branch.
                    filter = filterObj.toString()
                }

                loadingDialog.showDialog()
                refreshData()
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: LoginEvent) {
        // Only a login reloads; it shows the loading state and fetches the current pageNo.
        if (event.isLogin) {
            viewBinding.sellMsvStateView.viewState=MultiStateView.VIEW_STATE_LOADING
            getData()
        }
    }

    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RefreshEvent) {
       // Only index 4 reloads this list; other indices are ignored here.
       if (event.index==4) {
           viewBinding.sellMsvStateView.viewState=MultiStateView.VIEW_STATE_LOADING
           refreshData()
       }
    }

    /**
     * Every full reload goes through here, so page 1 replaces the list and its ticks.
     */
    fun refreshData() {
        pageNo = 1
        getData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sell_tv_update -> {
                priceChenge()
            }
            R.id.sell_tv_down -> {
                fromSale()
            }
            R.id.sell_tv_filter -> {
                filter()
            }
        }
    }

    /**
     * Passes the current appId and any earlier selections so the filter screen matches this list;
     * its result returns with code 1016.
     */
    fun filter() {
        val bundle = Bundle()
        bundle.putString("appId", appId)
        if (null!=selectedFilterMap) {
            bundle.putSerializable("filter", selectedFilterMap)
        }
        skipActivityForResult(FilterActivity::class.java,bundle,requestCode = 1016)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in createView, so events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
