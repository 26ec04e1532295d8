/*
 * Shows the user's items currently on sale for one selected game as a paged two-column grid, and
 * lets the user tick items to open a price-change screen or take them off sale. getData is the
 * single loader: page 1 replaces dataList and resets the selection, while later pages append.
 * Every path that needs fresh data sets pageNo and calls it: game switch, pull-to-refresh, retry,
 * price-change result, login and refresh events, and a successful removal. Selection lives in each
 * InventoryBean's check flag, with checkCount as a cached total that drives the check-all label
 * and the bottom action bar. The bar's visibility is mirrored to other screens through MainEvent
 * posts on EventBus, which this fragment joins in createView and leaves in onDestroy.
 */
package com.ralrora.stmbuy.fragment.warehouse

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils

import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.activity.warehouse.PriceChangeActivity
import com.ralrora.stmbuy.adapter.InventoryListAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.api.bean.StatisticsBean
import com.ralrora.stmbuy.api.entity.InventoryEntity
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.FragmentSellmanageBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.event.MainEvent
import com.ralrora.stmbuy.event.RefreshEvent
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick
import com.ralrora.stmbuy.fragment.warehouse.click.SellManageClick
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * @describe：销售管理界面
 */

class SellManageFragment : BaseFragment<FragmentSellmanageBinding>() {
    /**
     * One-based page index sent to getSaleList; 1 means replace the list, and any larger value
     * appends to it.
     */
    private var pageNo = 1
    /**
     * Game id used for both the list and removal requests and as the key into numberMap for the
     * title count; replaced whenever a game is picked.
     */
    private var appId = "570"
    /**
     * Cached number of checked items; it must stay in step with the check flags because
     * showButtomView decides on this value alone.
     */
    private var checkCount = 0
    private val dataList: ArrayList<InventoryBean> = ArrayList()
    /**
     * Maps each statistics appid to its total count string; it is rebuilt on every successful load
     * and handed to selectGameClick.
     */
    private val numberMap: HashMap<String, String> = HashMap()
    private lateinit var adapter: InventoryListAdapter
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var selectGameClick: SelectGameClick
    private lateinit var userService: UserService

    override fun initApiService() {
        super.initApiService()
        // Built from the base class's apiHelper; getData and submitFromSale both send their
        // requests through it.
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_sellmanage
    }

    override fun createView() {
        selectGameClick = SelectGameClick(activity!!, viewBinding.sellTvType)
        selectGameClick.setSelectGameLinstener(object : SelectGameLinstener {
            override fun selectGame(game: GameSelectBean) {
                selectGameClick.setGameSelectBean(game)
                viewBinding.sellTvType.text = game.name
                // Bounds are set to each drawable's minimum size because setCompoundDrawables,
                // unlike its WithIntrinsicBounds variant, does not size drawables itself.
                var leftDrawable = resources.getDrawable(GameUtil.getGameSelectedLogo(game.appId))
                leftDrawable.setBounds(0, 0, leftDrawable.minimumWidth, leftDrawable.minimumHeight);
                var rightDrawable = resources.getDrawable(R.drawable.ic_more_black)
                rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight);
                viewBinding.sellTvType.setCompoundDrawables(leftDrawable, null, rightDrawable, null)
                appId = game.appId
                // Switching game resets the selection before reloading: checkCount goes to 0 first
                // so showButtomView can hide an open bar, and pageNo 1 makes getData replace
                // rather than append.
                loadingDialog.showDialog()
                checkCount = 0
                showButtomView()
                viewBinding.sellCbCheckAll.isChecked = false
                pageNo = 1
                getData()
            }
        })
        viewBinding.selectGameClick = selectGameClick
        viewBinding.sellClick = SellManageClick(this)
        viewBinding.canContentView.setHasFixedSize(true)
        viewBinding.canContentView.layoutManager = SNQUGridLayoutManager(activity, 2)
        viewBinding.canContentView.itemAnimator = DefaultItemAnimator()
        viewBinding.canContentView.isNestedScrollingEnabled = true
        adapter = InventoryListAdapter(activity!!, dataList,0)
        viewBinding.canContentView.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                val inventoryBean = dataList[position]
                // Flips the flag on the bean itself, then getCheckCount recounts from scratch
                // instead of adjusting checkCount by one.
                inventoryBean.check = !inventoryBean.check
                adapter.notifyDataSetChanged()
                getCheckCount()
            }
        })
        // 抬起时按全选框当前状态取反，统一设置所有条目
        viewBinding.sellCbCheckAll.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // isChecked is read before the CheckBox handles the tap, and returning false lets
                // its normal click still toggle it, so !checked is the state the box is about to
                // take. Example: box unchecked with 5 items gives all 5 checked, checkCount 5 and
                // label (5/5).
                val checked = viewBinding.sellCbCheckAll.isChecked
                if (event.action == MotionEvent.ACTION_UP) {
                    for (inventoryBean: InventoryBean in dataList) {
                        inventoryBean.check = !checked
                    }
                    adapter.notifyDataSetChanged()
                    if (checked) {
                        checkCount = 0
                        setNumber(checkCount, dataList.size)
                    } else {
                        checkCount = dataList.size
                        setNumber(checkCount, dataList.size)
                    }
                    showButtomView()
                    return false
                }
                return false
            }
        })
        // Created after the listeners but used only from callbacks that fire later, so the
        // lateinit is set before first use.
        loadingDialog = LoadingDialog(activity)
        loadingDialog.setText("正在加载...")
        // Required for the @Subscribe methods below to receive events; undone in onDestroy.
        EventBus.getDefault().register(this)
        initRefresh()
        initError()

    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // On becoming visible, re-posts the MainEvent that matches the current bar state.
        if (isVisibleToUser) {
            setButtomView()
        }
    }

    /**
     * 检测选中个数
     */
    fun getCheckCount() {
        // Counts from the flags, then ticks check-all only when every item is checked. Example: 3
        // of 5 checked gives checkCount 3, the box unchecked and the label (3/5).
        checkCount = 0
        for (i: InventoryBean in dataList) {
            if (i.check) {
                checkCount++
            }
        }
        showButtomView()
        viewBinding.sellCbCheckAll.isChecked = checkCount == dataList.size
        setNumber(checkCount, dataList.size)
    }

    /**
     * 显示隐藏底部操作栏
     */
    fun showButtomView() {
        // Acts only on a change of state: it hides the bar when it is showing and nothing is
        // checked, and shows it when hidden and something is checked. Otherwise it does nothing,
        // so repeated calls replay no animation and post no event. The event carries 0, the value
        // of View.VISIBLE, when this bar hides, and View.GONE when it shows.
        if (viewBinding.sellLlOption.visibility == View.VISIBLE && checkCount == 0) {
            viewBinding.sellLlOption.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_left_out))
            viewBinding.sellLlOption.visibility = View.GONE
            EventBus.getDefault().post(MainEvent(0))
        } else if (viewBinding.sellLlOption.visibility == View.GONE && checkCount > 0) {
            viewBinding.sellLlOption.visibility = View.VISIBLE
            viewBinding.sellLlOption.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_left_in))
            EventBus.getDefault().post(MainEvent(View.GONE))
        }
    }
    /**
     * 根据操作栏状态通知主界面底部栏
     */
    fun setButtomView() {
        // Posts the same values as showButtomView without touching this bar, so it can be called
        // at any time to resync.
        if (viewBinding != null&&viewBinding.sellLlOption!=null) {
            if (viewBinding.sellLlOption.visibility == View.VISIBLE) {
                EventBus.getDefault().post(MainEvent(View.GONE))
            } else {
                EventBus.getDefault().post(MainEvent(0))
            }
        }
    }

    fun setNumber(checkNumber: Int, count: Int) {
        // Puts the counts in grey after the label; e.g. (2, 7) renders 全选 followed by （2/7）.
        viewBinding.sellCbCheckAll.text = Html.fromHtml(
                "全选 <font color='#888888'>" + "（" + checkNumber + "/" + count + "）" + "</font>");
    }

    fun initRefresh() {
        viewBinding.sellCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1; load-more below advances pageNo before requesting,
                // and onNext then appends.
                pageNo = 1
                getData()
            }
        })
        viewBinding.sellCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                getData()
            }
        })
    }

    /**
     * 加载失败重新加载
     */
    fun initError() {
        // The retry button sits inside the MultiStateView's error layout, so it is looked up
        // there. Retrying keeps the current pageNo.
        viewBinding.sellMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewBinding.sellMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
                getData()
            }
        })
    }

    /**
     * 分页加载出售中的饰品
     */
    fun getData() {
        // Asks for page pageNo of appId with a page size of 20.
        HttpUtils.request(userService.getSaleList(appId, "", "", pageNo, 20, 1)
                , object : Subscriber<InventoryEntity<ArrayList<InventoryBean>>>() {
            override fun onNext(value: InventoryEntity<ArrayList<InventoryBean>>) {
                super.onNext(value)
                // On page 1 the old rows and selection are dropped first. showButtomView runs only
                // when the bar is open, and with checkCount now 0 it hides it.
                if (1 == pageNo) {
                    checkCount = 0
                    dataList.clear()
                    if (viewBinding.sellLlOption.visibility == View.VISIBLE) {
                        showButtomView()
                    }
                }
                dataList.addAll(value.data)
                adapter.setData(dataList)
                setGameCountNumber(value.statistics)
                // The empty state and the check-all row depend on the whole accumulated list, not
                // just the page that arrived.
                if (dataList.size != 0) {
                    viewBinding.sellMsvStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                    viewBinding.sellRlCheck.visibility = View.VISIBLE
                } else {
                    viewBinding.sellMsvStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                    viewBinding.sellRlCheck.visibility = View.GONE
                }
                // Both completion calls run whatever started the load, so neither the refresh nor
                // the load-more indicator is left running.
                viewBinding.sellCrlRefresh.refreshComplete()
                viewBinding.sellCrlRefresh.loadMoreComplete()
                // Only game switch, price-change result and removal show this dialog, so plain
                // refreshes skip it.
                if (loadingDialog.isShowing) {
                    loadingDialog.setSuccess("加载成功")
                }
            }

            override fun onError(e: RequestException) {
                viewBinding.sellMsvStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
                viewBinding.sellRlCheck.visibility = View.GONE
                viewBinding.sellCrlRefresh.refreshComplete()
                viewBinding.sellCrlRefresh.loadMoreComplete()
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("加载失败")
                }
                // A null or empty message becomes an empty string, so the regex test below never
                // sees null.
                val message: CharSequence = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                // Any single-line message containing 登录 is treated as an expired login: it shows a
                // fixed toast and opens LoginActivity instead of showing the raw text.
                if (".*登录.*".toRegex().matches(message)) {
                    ToastUtil.toast(activity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    ToastUtil.toast(activity, message.toString())
                }

            }
        }, provider)
    }

    /**
     * 获取多个游戏库存设置
     */
    fun setGameCountNumber(statusticsList: ArrayList<StatisticsBean>?) {
        // Example: a statistics entry with appid equal to appId and totalNumber 12 gives the title
        // name plus ( 12 ). A missing entry, a blank total or a null list gives ( 0 ).
        numberMap.clear()
        var number = "0"
        statusticsList?.let {
            for (statisticsBean: StatisticsBean in it) {
                numberMap[statisticsBean.appid] = if (StringUtils.isEmpty(statisticsBean.totalNumber)) "0" else statisticsBean.totalNumber!!
            }
        }
        number = if (StringUtils.isEmpty(numberMap[appId])) "0" else numberMap[appId]!!
        viewBinding.sellTvType.text = GameUtil.getGameName(appId) + "( " + number + " )"
        selectGameClick.setNumberMap(numberMap)
    }

    /**
     * 获取选中的物品
     */
    fun getCheckedData(): ArrayList<InventoryBean> {
        // Returns the checked beans in list order. priceChenge and fromSale both build on it, so
        // it reads the same flags that checkCount counts.
        val checkList: ArrayList<InventoryBean> = ArrayList()
        for (inventoryBean: InventoryBean in dataList) {
            if (inventoryBean.check) {
                checkList.add(inventoryBean)
            }
        }
        return checkList
    }

    /**
     * 价格设置
     */
    fun priceChenge() {
        val bundle = Bundle()
        // The checked items go to PriceChangeActivity under checkedData; 1007 is the request code
        // that onActivityResult tests.
        bundle.putParcelableArrayList("checkedData", getCheckedData())
        skipActivityForResult(PriceChangeActivity::class.java, bundle, 1007)
    }

    /**
     * 下架
     */
    fun fromSale() {
        var i = 0
        var totalPrice = 0
        val inventoryID = JSONArray()
        val checkArray: ArrayList<InventoryBean> = getCheckedData()
        // Returns with a toast when nothing is checked, so the dialog never opens with zero items.
        if (checkArray.size == 0) {
            ToastUtil.toast(activity, "请先选择要下架的饰品")
            return
        }
        for (dataBean: InventoryBean in checkArray) {
            val inventoryBean = JSONObject()
            inventoryBean.put("exchange_id", dataBean.id)
            inventoryBean.put("number", dataBean.number)
            // A null price counts as 0. Example: price 150 with number 2 plus a null-price item
            // with number 1 gives totalPrice 300 and i = 3.
            totalPrice += (dataBean.price ?: 0) * dataBean.number
            inventoryID.put(inventoryBean)
            i += dataBean.number
        }
        val customDialog = CustomDialog(activity!!)
        customDialog.setTitleTxet("下架确认")
        customDialog.setMessageTxet("确认下架" + i + "件总价值¥" + PriceUtils.getStringPrice(totalPrice) + "的饰品吗？")
        // The grey button set through setCancelTxet carries the removal label and its listener
        // submits; the one set through setConfirmTxet is labelled 取消 and only closes the dialog.
        customDialog.setCancelTxet("确认下架", Color.parseColor("#888888"))
        customDialog.setConfirmTxet("取消")
        customDialog.setOnConfirmClickListeners(object : View.OnClickListener {
            override fun onClick(v: View?) {
                customDialog.dismiss()
            }
        })
        customDialog.setOnCancelClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                customDialog.dismiss()
                // inventoryID was built before the dialog opened, so it sends the selection as it
                // stood at that moment.
                submitFromSale(inventoryID)
            }
        })
        customDialog.show()

    }

    /**
     * 提交下架
     */
    fun submitFromSale(jsonArray: JSONArray) {
        // On success the dialog stays up through the reload that getData starts, and getData then
        // reports success on it; on failure it is dismissed here.
        loadingDialog.showDialog()
        HttpUtils.request(userService.memberFromSaleInventory(appId, jsonArray), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                ToastUtil.toast(context, "下架成功，饰品已存入至stmbuy库存。")
                // A sticky post lets subscribers that register later still receive this
                // RefreshEvent; this fragment itself reacts only to index 4.
                EventBus.getDefault().postSticky(RefreshEvent(2))
                pageNo = 1
                getData()
            }

            override fun onError(e: RequestException) {
                ToastUtil.toast(context, e.message)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }

        }, provider)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful price change reloads, and it does so from page 1.
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            loadingDialog.showDialog()
            pageNo = 1
            getData()
        }
    }

    /**
     * Reloads from page 1 behind the loading view only when the event reports a login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: LoginEvent) {
        if (event.isLogin) {
            viewBinding.sellMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            pageNo = 1
            getData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RefreshEvent ) {
        // Other event indexes are ignored here.
        if (4 == event.index) {
            viewBinding.sellMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            pageNo = 1
            getData()
        }
    }
    /**
     * Matches the register call in createView, so the bus stops delivering events to this
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }
}
