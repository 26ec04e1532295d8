/*
 * Shows the signed-in user's inventory for one game as a paged two-column grid, lets the user tick
 * items, and sends the ticked items to retrieve, private-trade or sell screens. Every load goes
 * through getData; refreshData first resets pageNo to 1 so the reply replaces dataList, while
 * load-more appends to it. dataList is the same list the adapter shows, and each bean's check flag
 * plus checkCount hold the selection, which showButtomView and setNumber turn into the bottom bar
 * and the select-all label. Switching game, a filter result, a finished sell or retrieve, a login
 * or a refresh event each reset the state they affect and call refreshData. EventBus is registered
 * in createView and unregistered in onDestroyView, so the two subscribers only get events while
 * the view exists.
 */
package com.ralrora.stmbuy.fragment.warehouse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.text.Html
import android.text.TextUtils
import android.util.ArrayMap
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
import com.ralrora.stmbuy.activity.warehouse.GetbackActivity
import com.ralrora.stmbuy.activity.warehouse.OfferActivity
import com.ralrora.stmbuy.activity.warehouse.PrivacySellActivity
import com.ralrora.stmbuy.activity.warehouse.SellActivity
import com.ralrora.stmbuy.adapter.InventoryListAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.GameCategoryBean
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.api.bean.SpecificationBean
import com.ralrora.stmbuy.api.bean.StatisticsBean
import com.ralrora.stmbuy.api.entity.InventoryEntity
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.InventoryService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.FragmentStmbuyinventoryBinding
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.event.MainEvent
import com.ralrora.stmbuy.event.RefreshEvent
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick
import com.ralrora.stmbuy.fragment.warehouse.click.StmbuyInventoryClick
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.DateUtils
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class StmbuyInventoryFragment : BaseFragment<FragmentStmbuyinventoryBinding>() {

    /**
     * One-based page index sent as "page". Set back to 1 by refreshData. Raised by load-more.
     */
    private var pageNo = 1//页码
    private var appId = "570"//appid
    /**
     * The same list instance is handed to the adapter in createView, so every change here must be
     * followed by an adapter notify or setData call.
     */
    private val dataList = ArrayList<InventoryBean>()
    /**
     * Number of beans whose check flag is true. getCheckCount and checkAllClick recompute it, and
     * getData zeroes it on a first-page load.
     */
    private var checkCount: Int = 0//选取的id个数
    /**
     * Per-game totals as strings keyed by appid. The same map is handed to selectGameClick, so the
     * game picker shows these counts.
     */
    private val numberMap = HashMap<String, String>()
    private lateinit var inventoryService: InventoryService
    private var categoryId = ""//分类id
    /**
     * JSON object text built from the filter screen's result, or empty when no filter is active.
     * It is sent as "filter" and also decides how setGameCountNumber counts.
     */
    private var filter = ""//搜索的查询条件
    /**
     * Raw selection last returned by FilterActivity. It is passed back to that screen on the next
     * visit and cleared when the game changes.
     */
    private var selectedFilterMap: HashMap<String, Any>? = null
    private var captcha: String? = null
    private var progressId: String? = null
    private lateinit var selectGameClick: SelectGameClick
    private var adapter: InventoryListAdapter? = null
    private lateinit var loadingDialog: LoadingDialog


    /**
     * getData calls inventoryService, which is lateinit, so this must have run before any load.
     */
    override fun initApiService() {
        super.initApiService()
        inventoryService = InventoryService(apiHelper)
    }

    override fun fetchData() {
        refreshData()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_stmbuyinventory
    }


    override fun createView() {
        // Picking a game resets every search and selection setting for the new appId before it
        // reloads.
        selectGameClick = SelectGameClick(activity!!, viewBinding.inventoryTvType)
        selectGameClick.setSelectGameLinstener(object : SelectGameLinstener {
            override fun selectGame(bean: GameSelectBean) {
                selectGameClick.setGameSelectBean(bean)
                viewBinding.inventoryTvType.text = bean.name
                var drawable = resources.getDrawable(GameUtil.getGameSelectedLogo(bean.appId))
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)


                // The right-hand arrow needs its bounds too, or setCompoundDrawables draws nothing
                // for it.
                var rightDrawable = resources.getDrawable(R.drawable.ic_more_black)
                rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
                viewBinding.inventoryTvType.setCompoundDrawables(drawable, null, rightDrawable, null)
                appId = bean.appId
                filter = ""
                categoryId = ""
                selectedFilterMap = null
                loadingDialog.showDialog()
                // checkCount is zeroed before showButtomView so the action bar slides out. The old
                // check flags go away when the page-1 reply replaces dataList.
                checkCount = 0
                showButtomView()
                viewBinding.inventoryCbCheckAll.isChecked = false
                refreshData()
            }
        })
        viewBinding.selectGameClick = selectGameClick
        viewBinding.inventoryClick = StmbuyInventoryClick(this)
        viewBinding.canContentView.setHasFixedSize(true)
        viewBinding.canContentView.layoutManager = SNQUGridLayoutManager(activity, 2)
        viewBinding.canContentView.itemAnimator = DefaultItemAnimator()
        viewBinding.canContentView.isNestedScrollingEnabled = true
        adapter = InventoryListAdapter(activity!!, dataList, 2)
        viewBinding.canContentView.adapter = adapter
        // Only beans with status 0 toggle. The "checkbox" payload asks the adapter for a partial
        // rebind of that one cell, and getCheckCount then recounts the whole list.
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(p: Int) {
                val bean = dataList[p]
                if (bean.status == 0) {//交易状态为0的饰品可以选择
                    bean.check = !bean.check
                    adapter?.notifyItemChanged(p, "checkbox")
                    getCheckCount()
                }
            }

        })
        // The dialog is created after the game listener that uses it. This works because the
        // listener only runs on a later click.
        loadingDialog = LoadingDialog(activity)
        loadingDialog.setText("正在加载...")
        EventBus.getDefault().register(this)
        initRefresh()
        initError()
    }

    /**
     * 点击了全选
     */
    fun checkAllClick() {
        // The checkbox has already switched state when this runs, so isChecked is the state the
        // user asked for.
        val check = viewBinding.inventoryCbCheckAll.isChecked
        for (bean in dataList) {
            bean.check = check && bean.status == 0
        }
        // Select-all only checks items whose status is 0, as a single tap does.
        adapter?.notifyDataSetChanged()
        if (check) {
            // Example: 10 items of which 3 have status 1 gives checkCount 7, and the label shows
            // 7/10.
            checkCount = dataList.count { it.check }
            setNumber(checkCount, dataList.size)
            // setNumber unticks the box when some items can't be checked; it stays ticked so the
            // next tap clears the selection.
            viewBinding.inventoryCbCheckAll.isChecked = checkCount > 0
        } else {
            checkCount = 0
            setNumber(0, dataList.size)
        }
        showButtomView()
    }

    /**
     * 计算选择的饰品个数
     */
    fun getCheckCount() {
        // Counts from scratch rather than by steps, so it stays right whatever toggled.
        checkCount = 0
        for (bean in dataList) {
            if (bean.check) {
                checkCount++
            }
        }
        showButtomView()
        // The box is ticked only when every loaded item is checked, so it clears as soon as one
        // item is unticked.
        viewBinding.inventoryCbCheckAll.isChecked = checkCount == dataList.size
        setNumber(checkCount, dataList.size)
    }

    /**
     * 判断是否显示底部的操作栏
     */
    fun showButtomView() {
        // Animates only on a change of state: it hides when the bar is visible and nothing is
        // checked, and shows when it is gone and something is checked. Otherwise it does nothing.
        if (viewBinding.inventoryLlOption.visibility == View.VISIBLE && checkCount == 0) {
            viewBinding.inventoryLlOption.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.slide_left_out
                )
            )
            viewBinding.inventoryLlOption.visibility = View.GONE
        } else if (viewBinding.inventoryLlOption.visibility == View.GONE && checkCount > 0) {
            viewBinding.inventoryLlOption.visibility = View.VISIBLE
            viewBinding.inventoryLlOption.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.slide_left_in
                )
            )
        }
    }

    /**
     * 设置底部按钮栏状态（发送MainEvent）
     */
    fun setButtomView() {
        // Posts the opposite of the action bar's current visibility as a MainEvent. What the
        // receiver does with it is outside this class.
        if (viewBinding != null && viewBinding.inventoryLlOption != null) {
            if (viewBinding.inventoryLlOption.visibility == View.VISIBLE) {
                EventBus.getDefault().post(MainEvent(View.GONE))
            } else {
                EventBus.getDefault().post(MainEvent(View.VISIBLE))
            }
        }

    }

    /**
     * 初始化刷新控件
     */
    fun initRefresh() {
        // Pull-to-refresh always restarts from page 1.
        viewBinding.inventoryCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout?) {
                refreshData()
            }
        })
        viewBinding.inventoryCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout?) {
                // The page is advanced before the request and rolled back on error, so a failed
                // load-more retries that page on the next attempt.
                pageNo++
                getData()
            }
        })
    }

    /**
     * 初始化错误
     */
    fun initError() {
        // Tapping the error view shows the loading state and reloads page 1.
        viewBinding.inventoryMsvStateView.findViewById<View>(R.id.refresh_state_error)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    viewBinding.inventoryMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING//加载中
                    refreshData()
                }
            })
    }

    /**
     * 设置全选数量
     */
    fun setNumber(checkNumber: Int, dataNumber: Int) {
        // Also sets the select-all box, ticking it only when both numbers are equal. With 3 of 20
        // checked the grey part reads （3/20）.
        viewBinding.inventoryCbCheckAll.isChecked = checkNumber == dataNumber
        viewBinding.inventoryCbCheckAll.text =
            Html.fromHtml("全选 <font color='#888888'>（" + checkNumber + "/" + dataNumber + "）</font>")
    }

    /**
     * 获取选取的数据
     */
    fun getCheckedData(): Bundle {
        // Keeps dataList order and puts the checked beans under the key "checkedData". Every
        // action screen reads the selection from this key.
        val checkedData =
            ArrayList<InventoryBean>()
        for (bean in dataList) {
            if (bean.check) {
                checkedData.add(bean)
            }
        }
        val bundle = Bundle()
        bundle.putParcelableArrayList("checkedData", checkedData)
        return bundle
    }

    /**
     * 取回，跳转到取回界面
     */
    fun putoutData() {
        // Request code 1007 is shared with the private-trade and sell screens. A RESULT_OK from
        // any of them reloads the list.
        if (verifty("get")) {
            val bundle = getCheckedData()
            bundle.putString("title", "取回")
            skipActivityForResult(
                GetbackActivity::class.java,
                bundle,
                1007
            )
        }
    }

    /**
     * 验证数据
     */
    private fun verifty(type: String): Boolean {
        // Checks run in a fixed order: the block on appId 578080 for "get", then the cooling time,
        // then status 1. The first failure shows a toast and returns false.
        val checkedData = ArrayList<InventoryBean>()
        for (bean in dataList) {
            if (bean.check) {
                checkedData.add(bean)
            }
        }

        if (appId == "578080" && type == "get") {//pubg饰品不能取回
            ToastUtil.toast(activity, "PUBG饰品暂不能取回")
            return false
        }
        for (bean in checkedData) {

            var coltingTime = 0L
            // For appId "730" every checked item goes to the time check, and a null coolingTime
            // counts as 0. For other games only items with a positive coolingTime are checked.
            if (appId != "730") {
                if (bean.coolingTime.isNullOrEmpty() || bean.coolingTime!!.toLong() <= 0) {
                    continue
                }
            }
            if (bean.coolingTime != null) {
                coltingTime = bean.coolingTime!!.toLong()
            }
            var csgoTime = DateUtils.getCSGOTimeDifference(
                System.currentTimeMillis() / 1000,
                coltingTime
            )//CSGO时间处理
            // A non-empty time difference blocks only "get". For other types this loop never
            // returns.
            if (!TextUtils.isEmpty(csgoTime) && type == "get") {
                ToastUtil.toast(
                    activity,
                    GameUtil.getGameName(bean.appid) + "处于冷却期的饰品暂不能取回"
                )
                return false
            }
        }

        for (bean in checkedData) {

            // The first checked item with status 1 decides the result. For any type other than the
            // three listed, the loop stops and the method returns true.
            if (bean.status == 1) {
                if (type == "get") {
                    ToastUtil.toast(activity, "取回中的饰品暂不能取回")
                    return false
                } else if (type.equals("privateTrade")) {
                    ToastUtil.toast(activity, "取回中的饰品暂不能私密交易")
                    return false
                } else if (type.equals("sell")) {
                    ToastUtil.toast(activity, "取回中的饰品暂不能出售")
                    return false
                }
                break
            }
        }
        return true

    }

    /**
     * 私密交易，跳转到私密交易界面
     */
    fun privateSell() {
        // Bundle has only the selection. Unlike putoutData, it adds no title.
        if (verifty("privateTrade")) {
            val bundle = getCheckedData()
            skipActivityForResult(
                PrivacySellActivity::class.java,
                bundle,
                1007
            )

        }
    }

    /**
     * 出售、跳转到出售界面
     */
    fun sell() {
        if (verifty("sell")) {
            val bundle = getCheckedData()
            // Opens the sell screen with the selection only after the "sell" checks pass.
            skipActivityForResult(SellActivity::class.java, bundle, 1007)

        }
    }


    /**
     * 报价
     */
    fun offer() {
        // Passes captcha and progressId as they are, which may be null, together with a fixed
        // steamState of 2. The screen opens without a result request.
        val bundle = Bundle()
        bundle.putString("captcha", captcha)
        bundle.putString("progressId", progressId)
        bundle.putInt("steamState", 2)
        skipActivity(OfferActivity::class.java, bundle)
    }

    /**
     * 跳转到过滤界面
     */
    fun filter() {
        val bundle = Bundle()
        bundle.putString("appId", appId)
        // The previous selection is passed only when one exists. The reply comes back in
        // onActivityResult under request code 1016.
        if (selectedFilterMap != null) {
            bundle.putSerializable("filter", selectedFilterMap)
        }
        skipActivityForResult(FilterActivity::class.java, bundle, 1016)
    }

    /**
     * 获取库存数据
     */
    fun getData() {
        // Asks for 20 rows per page along with per-game statistics. category_id and filter are
        // sent only when they are not empty.
        val params = ArrayMap<String, Any>()
        params["appid"] = appId
        params["page"] = pageNo
        params["statistics"] = "1"
        if (!StringUtils.isEmpty(categoryId)) {
            params["category_id"] = categoryId
        }
        if (!StringUtils.isEmpty(filter)) {
            params["filter"] = filter
        }
        params["row"] = 20
        HttpUtil.request(inventoryService.getMemberStmbuyData(params),
            object : SimpleSubscriber<InventoryEntity<ArrayList<InventoryBean>>>(activity) {
                override fun onNext(t: InventoryEntity<ArrayList<InventoryBean>>) {
                    super.onNext(t)
                    // A first-page reply replaces the list and clears the selection. The bar is
                    // hidden only if it is showing, because showButtomView with checkCount 0 does
                    // nothing to a bar that is already gone.
                    if (1 == pageNo) {
                        checkCount = 0
                        dataList.clear()
                        if (viewBinding.inventoryLlOption.visibility == View.VISIBLE) {
                            showButtomView()
                        }
                    }
                    dataList.addAll(t.data)
                    adapter?.setData(dataList)
                    setGameCountNumber(t.statistics, t.count)
                    // An empty result shows the empty state and hides select-all. Otherwise the
                    // label is refreshed with the current count.
                    if (dataList == null || dataList.size == 0) {
                        viewBinding.inventoryMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                        viewBinding.inventoryRlCheck.visibility = View.GONE//隐藏全选
                    } else {
                        viewBinding.inventoryMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                        viewBinding.inventoryRlCheck.visibility = View.VISIBLE//显示全选
                        setNumber(checkCount, dataList.size)
                    }
                    // Both indicators are finished on every reply, because this handler cannot
                    // tell whether a refresh or a load-more started it.
                    viewBinding.inventoryCrlRefresh.refreshComplete()
                    viewBinding.inventoryCrlRefresh.loadMoreComplete()
                    // The dialog is updated only if a caller opened it. Pull and load-more never
                    // open it.
                    if (loadingDialog.isShowing) {
                        loadingDialog.setSuccess("加载成功")
                    }
                }

                override fun onError(e: RequestException) {
                    super.onError(e)
                    if (pageNo > 1) {
                        pageNo--
                    }
                    // The error state replaces the grid for a failed load of any page, including a
                    // load-more failure.
                    viewBinding.inventoryMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    viewBinding.inventoryRlCheck.visibility = View.GONE//隐藏全选
                    viewBinding.inventoryCrlRefresh.refreshComplete()
                    viewBinding.inventoryCrlRefresh.loadMoreComplete()
                    if (loadingDialog.isShowing) {
                        loadingDialog.setFail("加载失败")
                    }
                }
            }, provider
        )

    }

    /**
     * 设置各游戏数量
     */
    fun setGameCountNumber(
        statusticsList: ArrayList<StatisticsBean>?,
        count: Int
    ) {
        //没有使用过滤
        if (TextUtils.isEmpty(filter)) {
            // With no filter, the server's per-game totals overwrite their entries, and a blank
            // total is stored as "0".
            if (statusticsList != null) {
                for (bean in statusticsList) {
                    numberMap[bean.appid] = if (StringUtils.isEmpty(bean.totalNumber)) {
                        "0"
                    } else {
                        bean.totalNumber!!
                    }

                }
            }

        } else {
            // With a filter active, only the current game's entry changes, to the filtered count.
            // Example: filter set, count 7, appId "570" stores "7" under "570", and the label
            // becomes the game name followed by "( 7 )".
            numberMap[appId] = count.toString()
        }


        // A game missing from the map shows 0.
        val number = if (StringUtils.isEmpty(numberMap[appId])) {
            "0"
        } else {
            numberMap[appId]
        }
        val name = GameUtil.getGameName(appId)
        viewBinding.inventoryTvType.text = "$name( $number )"
        // Hands the same map over again so the picker shows the updated numbers.
        selectGameClick.setNumberMap(numberMap)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any action screen that returns RESULT_OK reloads page 1 with the loading dialog shown.
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            loadingDialog.showDialog()
            refreshData()
        } else if (requestCode == 1016 && resultCode == Activity.RESULT_OK) {//过滤返回的结果
            if (data != null) {
                val map = data.getSerializableExtra("filter")
                // filter and categoryId are rebuilt from nothing on each filter result, so earlier
                // choices do not carry over.
                filter = ""
                categoryId = ""
                if (map != null) {
                    val list = map as HashMap<String, Any>
                    selectedFilterMap = list
                    var filterJson = JSONObject()
                    for (entry in list.entries) {
                        val key = entry.key
                        val value = entry.value

                        // A category entry sets categoryId unless its name is "不限". If several
                        // category entries are present, the last one visited wins.
                        if (value is GameCategoryBean) {
                            if ("不限" != value.name) {
                                categoryId = value.id
                            }
                        } else if (value is SpecificationBean) {
                            // Each specification not named "不限" adds its map key and its name to
                            // the JSON. For example, key "quality" with name "Rare" gives
                            // {"quality":"Rare"}.
                            if ("不限" != value.name) {
                                filterJson.put(key, value.name)
                            }
                        }
                    }
                    filter = filterJson.toString()
                }
                loadingDialog.showDialog()
                refreshData()

            }
        }
    }

    /**
     * APP用户登录成功则需要刷新数据,清空当前显示的页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(loginEvent: LoginEvent) {
        // Only a login does anything here. The counts and label are cleared before the reload so
        // nothing from the previous account stays on screen.
        if (loginEvent.isLogin) {
            viewBinding.inventoryMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING//加载中
            numberMap.clear()
            selectGameClick.setNumberMap(numberMap)
            viewBinding.inventoryTvType.text = "DOTA2( 0 )"
            refreshData()
        }
    }

    /**
     * 收到刷新事件，刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(refreshEvent: RefreshEvent) {
        // Index 2 and index 0 both show the loading state and reload page 1. Any other index is
        // ignored.
        if (refreshEvent.index == 2) {
            viewBinding.inventoryMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING//加载中
            refreshData()
        } else if (refreshEvent.index == 0) {
            viewBinding.inventoryMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING//加载中
            refreshData()
        }
    }

    private fun refreshData() {
        // Page 1 makes the onNext handler replace dataList rather than append to it.
        pageNo = 1
        getData()
    }

    override fun onDestroyView() {
        // Pairs with the register call in createView, so no event reaches this fragment after its
        // view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
