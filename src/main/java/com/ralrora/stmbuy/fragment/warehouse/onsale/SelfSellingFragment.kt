/*
 * Shows the user's on-sale inventory for one chosen game as a paged two-column list. The user can
 * select items, then change their price in PriceChangeActivity or take them off sale. getData
 * fetches page pageNo for appId and filter: page 1 replaces dataList and later pages append to it.
 * Selection lives in each InventoryBean.check, and checkCount, kept in step with those flags,
 * drives the bottom option bar and the select-all label. refreshData resets to page 1 and is
 * called after a game switch, a pull-to-refresh, an activity result or an EventBus event.
 * createView must run first, because it builds the adapter and loadingDialog and registers with
 * EventBus, which onDestroy undoes.
 */
package com.ralrora.stmbuy.fragment.warehouse.onsale

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.text.Html
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils

import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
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
import com.ralrora.stmbuy.databinding.FragmentSelfsellBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.event.RefreshEvent
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

class SelfSellingFragment : BaseFragment<FragmentSelfsellBinding>(), View.OnClickListener {

    /**
     * Number of checked items in dataList; zero hides the option bar and any positive value shows
     * it.
     */
    private var checkCount = 0
    private lateinit var selectGameClick: SelectGameClick
    /**
     * Last map returned by the filter screen, handed back to FilterActivity so it can restore the
     * choices; cleared when the game changes.
     */
    private var selectedFilterMap: HashMap<String, Any>? = null
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var adapter: InventoryListAdapter
    private lateinit var userService: UserService
    private lateinit var varifyFlowUtil: VarifyFlowUtil
    /**
     * 1-based page index; page 1 replaces the list, higher pages are appended to it.
     */
    private var pageNo = 1
    private var appId = "570"
    private val dataList = ArrayList<InventoryBean>()
    /**
     * Maps appId to a total-count string, shown in the game title and shared with selectGameClick.
     */
    private val numberMap = HashMap<String, String>()
    /**
     * JSON text of specification filters sent with each request; when empty, setGameCountNumber
     * takes per-game totals from the server statistics.
     */
    private var filter: String? = ""
    private var categoryId: String? = ""

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }

    override fun createView() {
        selectGameClick = SelectGameClick(activity!!, viewBinding.sellTvType)
        selectGameClick.setSelectGameLinstener(object : SelectGameLinstener {
            override fun selectGame(game: GameSelectBean) {
                selectGameClick.setGameSelectBean(game)
                viewBinding.sellTvType.text = game.name
                // setCompoundDrawables only draws drawables whose bounds are set, so each one gets
                // its intrinsic size first.
                val end = resources.getDrawable(GameUtil.getGameSelectedLogo(game.appId))
                end.setBounds(0, 0, end.minimumWidth, end.minimumHeight)
                val down = resources.getDrawable(R.drawable.ic_more_black)
                down.setBounds(0, 0, down.minimumWidth, down.minimumHeight)
                viewBinding.sellTvType.setCompoundDrawables(end, null, down, null)
                appId = game.appId
                // The filter, selection and count are reset before refreshData, so the previous
                // game's filter and checked items don't carry over to the new game.
                filter = ""
                categoryId = ""
                selectedFilterMap = null
                loadingDialog.showDialog()
                checkCount = 0
                // checkCount was zeroed just above, so this hides the option bar if it is showing.
                showButtomView()
                viewBinding.sellCbCheckAll.isChecked = false
                refreshData()
            }
        })
        viewBinding.selectGameClick = selectGameClick

        val rv = viewBinding.canContentView
        rv.setHasFixedSize(true)
        rv.layoutManager = SNQUGridLayoutManager(activity, 2)
        rv.itemAnimator = DefaultItemAnimator()
        rv.isNestedScrollingEnabled = true
        // The adapter receives the same dataList instance, so toggling check on a bean changes the
        // object the adapter draws.
        adapter = InventoryListAdapter(activity!!, dataList, 0)
        rv.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                val bag = dataList[position]
                bag.check = !bag.check
                // Passes the "checkbox" payload, so the row is rebound with that payload instead
                // of a plain full rebind.
                adapter.notifyItemChanged(position, "checkbox")
                getCheckCount()
            }
        })
        // isCheck is read before the checkbox toggles itself, and returning false lets the
        // checkbox still handle the touch. So on ACTION_UP every item is set to the opposite of
        // the old state: with 3 of 5 checked and the box clear, all 5 become checked and the label
        // shows 5/5.
        viewBinding.sellCbCheckAll.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val isCheck = viewBinding.sellCbCheckAll.isChecked
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        for (inventoryBean in dataList) {
                            inventoryBean.check = !isCheck
                        }
                        adapter.notifyDataSetChanged()
                        if (isCheck) {
                            checkCount = 0
                            setNumber(checkCount, dataList.size)
                        } else {
                            checkCount = dataList.size
                            setNumber(checkCount, dataList.size)
                        }
                        showButtomView()
                    }
                }
                return false
            }
        })
        // Created in createView; the game-selection callback and getData use it, so they rely on
        // createView having run.
        loadingDialog = LoadingDialog(activity)
        loadingDialog.setText("正在加载...")
        EventBus.getDefault().register(this)
        varifyFlowUtil = VarifyFlowUtil()
        initRefresh()
        initError()
        initListener()
    }

    /**
     * 设置监听
     */
    private fun initListener() {
        viewBinding.sellTvUpdate.setOnClickListener(this)
        viewBinding.sellTvDown.setOnClickListener(this)
        viewBinding.sellTvFilter.setOnClickListener(this)
    }


    /**
     * Recounts from the check flags instead of adjusting the old value; the select-all box is
     * ticked only when every item is checked.
     */
    fun getCheckCount() {
        checkCount = 0
        dataList
                .filter { it.check }
                .forEach { checkCount++ }
        showButtomView()
        viewBinding.sellCbCheckAll.setChecked(checkCount == dataList.size)
        setNumber(checkCount, dataList.size)
    }

    /**
     * Acts only on a change of state: a visible bar with nothing checked slides out, and a hidden
     * bar with items checked slides in. Other calls do nothing, so repeated calls don't restart
     * the animation.
     */
    fun showButtomView() {
        val ll = viewBinding.sellLlOption
        if (ll.visibility == View.VISIBLE && checkCount == 0) {
            ll.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_left_out))
            ll.visibility = View.GONE
        } else if (ll.visibility == View.GONE && checkCount > 0) {
            ll.visibility = View.VISIBLE
            ll.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_left_in))
        }
    }

    fun setNumber(checkNumber: Int, count: Int) {
        // With 2 of 10 checked, the label reads 全选 followed by （2/10） in grey.
        viewBinding.sellCbCheckAll.text = Html.fromHtml("全选 <font color='#888888'>（" + checkNumber + "/" + count + "）</font>")
    }


    /**
     * 设置刷新参数
     */
    fun initRefresh() {
        viewBinding.sellCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refreshData()
            }
        })

        viewBinding.sellCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The page number is advanced before the fetch, so onNext sees pageNo above 1 and
                // appends.
                pageNo++
                getData()
            }
        })
    }


    /**
     * 初始化错误和加载状态视图
     */
    fun initError() {
        // The error view's retry button switches to the loading state and fetches the current
        // pageNo again.
        viewBinding.sellMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.sellMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getData()
        }
    }

    fun getData() {
        // Requests 20 items per page; a null filter, left by a filter result with no data, is sent
        // as "".
        val call = userService.getSaleList(appId, filter ?: "", "", pageNo, 20, 1)
        HttpUtil.request(call, object : SimpleSubscriber<InventoryEntity<ArrayList<InventoryBean>>>(activity) {
            override fun onNext(inventoryBeanInventoryEntity: InventoryEntity<ArrayList<InventoryBean>>) {
                super.onNext(inventoryBeanInventoryEntity)
                // On the first page, selection and list are reset together, so checkCount matches
                // the new, unchecked data.
                if (1 == pageNo) {
                    checkCount = 0
                    dataList.clear()
                    val ll = viewBinding.sellLlOption
                    if (ll.visibility == View.VISIBLE) {
                        showButtomView()
                    }
                }
                dataList.addAll(inventoryBeanInventoryEntity.data)
                adapter.setData(dataList)
                // Passes the response's statistics and count so the game title shows the right
                // total.
                setGameCountNumber(inventoryBeanInventoryEntity.statistics, inventoryBeanInventoryEntity.count)
                // An empty result shows the empty state and hides the select-all row, since there
                // is nothing to select.
                if (dataList.size != 0) {
                    viewBinding.sellMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    viewBinding.sellRlCheck.visibility = View.VISIBLE
                } else {
                    viewBinding.sellMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                    viewBinding.sellRlCheck.visibility = View.GONE
                }
                //结束刷新
                viewBinding.sellCrlRefresh.refreshComplete()
                viewBinding.sellCrlRefresh.loadMoreComplete()
                // The dialog is reported on only when a caller opened it; pull-to-refresh and
                // load-more don't.
                if (loadingDialog.isShowing) {
                    loadingDialog.setSuccess("加载成功")
                }
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                //出现网络异常，显示错误界面
                viewBinding.sellMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                viewBinding.sellRlCheck.visibility = View.GONE
                //结束刷新
                viewBinding.sellCrlRefresh.refreshComplete()
                viewBinding.sellCrlRefresh.loadMoreComplete()
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("加载失败")
                }
            }
        }, provider)
    }


    /**
     * 保存游戏个数
     */
    fun setGameCountNumber(statusticsList: ArrayList<StatisticsBean>?, count: Int) {
        var number: String? = "0"
        // Without a filter, each game's total comes from statistics, with a blank total stored as
        // "0". With a filter, only the current game's entry is overwritten with the response
        // count: a count of 7 stores "7" and the title reads name( 7 ).
        if (TextUtils.isEmpty(filter)) {//如果没有搜索的时候
            if (statusticsList != null) {
                for (statusticsBean in statusticsList) {
                    numberMap[statusticsBean.appid] = if (StringUtils.isEmpty(statusticsBean.totalNumber)) "0" else statusticsBean.totalNumber!!
                }
            }
        } else {//有搜索条件
            numberMap[appId] = count.toString()
        }
        // Falls back to "0" when the map has no usable entry for the current game.
        number = if (!StringUtils.isEmpty(numberMap[appId])) numberMap[appId] else "0"
        val name = GameUtil.getGameName(appId)
        viewBinding.sellTvType.text = "$name( $number )"
        // Shares the updated counts with the game selector.
        selectGameClick.setNumberMap(numberMap)
    }

    //得到已选中的物品
    fun getCheckedData(): ArrayList<InventoryBean> {
        val checkedData = ArrayList<InventoryBean>()
        dataList
                .filter { it.check }
                .forEach { checkedData.add(it) }
        return checkedData
    }

    /**
     * 改价
     */
    fun priceChenge() {
        val data = Bundle()
        // Sends the checked beans as a parcelable list; request code 1007 is matched in
        // onActivityResult to reload after a successful price change.
        data.putParcelableArrayList("checkedData", getCheckedData())
        data.putBoolean("is_self_trade", true)
        skipActivityForResult(PriceChangeActivity::class.java, data, 1007)
    }

    /**
     * 下架
     * 下架中 没有选中任何物品 提示不允许
     */
    fun fromSale() {
        val checkedData = getCheckedData()
        if (checkedData.size == 0) {
            ToastUtil.toast(activity,"请先选择要下架的饰品")
            return
        }
        val datas = JSONArray()
        // Totals use integer price units, and a null price counts as 0. Two beans of price 150 × 2
        // and 300 × 1 give totalNumber 3 and totalPrice 600, which PriceUtils formats for display.
        var totalPrice = 0
        var totalNumber = 0
        for (inventoryBean in checkedData) {
            val jsonObject = JSONObject()
            jsonObject.put("exchange_id", inventoryBean.id)
            jsonObject.put("number", inventoryBean.number)
            datas.put(jsonObject)
            val price = if (inventoryBean.price == null) 0 else inventoryBean.price!!
            totalNumber += inventoryBean.number
            totalPrice += price * inventoryBean.number
        }
        val dialog = CustomDialog(activity!!)
        dialog.setTitleTxet("下架确认")
        dialog.setMessageTxet("确认下架" + totalNumber + "件总价值¥" + PriceUtils.getStringPrice(totalPrice) + "的饰品吗？")
        // The cancel-slot button carries the 确认下架 label and is the one that submits; the
        // confirm-slot button, labelled 取消, only dismisses.
        dialog.setCancelTxet("确认下架", Color.parseColor("#888888"))
        dialog.setConfirmTxet("取消")
        dialog.setOnConfirmClickListeners { dialog.dismiss() }
        dialog.setOnCancelClickListener {
            dialog.dismiss()
            // datas was built before the dialog opened, so the submitted items are the ones
            // selected at that moment.
            submitFromSale(datas)
        }
        dialog.show()
    }

    fun submitFromSale(datas: JSONArray) {
        loadingDialog.showDialog()
        val call = userService.memberFromSaleInventory(appId, datas)
        HttpUtil.request(call, object : SimpleSubscriber<BaseResponse<Any>>(activity) {
            override fun onNext(o: BaseResponse<Any>) {
                super.onNext(o)
                ToastUtil.toast(context, "下架成功，饰品已存入至Steam库存。")
                // Posts a sticky RefreshEvent(2), which EventBus also delivers to subscribers that
                // register later; onRefreshData here ignores index 2, and refreshData reloads the
                // list itself.
                EventBus.getDefault().postSticky(RefreshEvent(2))
                refreshData()
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // On error code 40003, the verification flow opens a password popup, and its
                // doFinally resubmits the same datas. For every error, the loading dialog is then
                // dismissed.
                if (e.errorCode == 40003) {
                    varifyFlowUtil.init(activity!!, userService, viewBinding.sellMsvStateView, object : VarifyFlowUtil.CallBack {
                        override fun doFinally() {
                            submitFromSale(datas)
                        }
                    }, provider).showPasswordPopupWindow()
                }
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
        }, provider)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful price change, the list is reloaded from page 1.
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            loadingDialog.showDialog()
            refreshData()
        } else if (requestCode == 1016 && resultCode == Activity.RESULT_OK && data != null) {
            val filterData = data.getSerializableExtra("filter")
            // Both values are cleared first, so a result without a filter extra leaves filter null
            // and getData sends "".
            filter = null
            categoryId = null
            if (filterData != null) {
                // Unchecked cast: an extra that is not a HashMap throws ClassCastException here.
                val filter = filterData as HashMap<String, Any>
                selectedFilterMap = filter
                val json = JSONObject()
                // A GameCategoryBean sets categoryId, and a SpecificationBean adds key → name to
                // the JSON; entries named 不限 are skipped. If every entry is 不限, filter becomes
                // "{}", which is not empty, so counts are treated as filtered.
                for ((key, value) in filter) {
                    if (value is GameCategoryBean) {
                        if ("不限" != value.name) {
                            categoryId = value.id
                        }
                    } else if (value is SpecificationBean) {
                        if ("不限" != value.name) {
                            json.put(key, value.name)
                        }
                    }
                }
                this.filter = json.toString()
            }
            loadingDialog.showDialog()
            refreshData()
        }
    }


    /**
     * Eventbus登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(loginEvent: LoginEvent) {
        // Only a login triggers a reload; other login events are ignored.
        if (loginEvent.isLogin) {
            viewBinding.sellMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            refreshData()
        }
    }

    /**
     * Eventbus 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(refreshEvent: RefreshEvent) {
        // Index 4 shows the loading view before reloading, index 0 reloads silently, and every
        // other index is ignored.
        if (refreshEvent.index == 4) {
            viewBinding.sellMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            refreshData()
        } else if (refreshEvent.index == 0) {
            refreshData()
        }
    }

    /**
     * 下拉刷新数据
     */
    fun refreshData() {
        // Page 1 makes getData clear the list and selection before adding the new items.
        pageNo = 1
        getData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sell_tv_update -> priceChenge()
            R.id.sell_tv_down -> fromSale()
            R.id.sell_tv_filter -> filter()
        }
    }

    /**
     * Sends the current appId and the previous choices, and the result comes back under request
     * code 1016.
     */
    fun filter() {
        val bundle = Bundle()
        bundle.putString("appId", appId)
        if (selectedFilterMap != null) {
            bundle.putSerializable("filter", selectedFilterMap)
        }
        skipActivityForResult(FilterActivity::class.java, bundle, 1016)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in createView, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_selfsell
    }

}
