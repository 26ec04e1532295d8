/*
 * Shows the user's purchase orders in a paged, pull-to-refresh list, narrowed by a chosen game and
 * an order-status filter. Every reload goes through refreshData, which resets pageNo to 1 and
 * calls getData. These reloads come from resume, a game or filter choice, the error-view tap, a
 * successful cancel, or an OK result from the receipt page. Load-more instead raises pageNo before
 * calling getData. getData clears or appends to dataList, the list handed to the adapter, and then
 * updates the state view, refresh indicators and loading dialog. Row actions from the adapter
 * either open a receipt page for result code 1020 or cancel the order after a confirmation dialog,
 * and a Handler ticks per-order countdown values once a second.
 */
package com.ralrora.stmbuy.activity.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.widget.DefaultItemAnimator
import android.view.View

import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.mine.click.MyPurchaseClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.MyPurchaseAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.OrderDataBean
import com.ralrora.stmbuy.api.bean.TradeOrderBean
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.ActivityMyPurchaseBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.FilterTypePopupWindow
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.interfaces.IRequestDeal
import com.ralrora.stmbuy.listener.FilterTypeLinstener
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.CustomToast
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.view.LoadingDialog
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.net.utils.RequestException as CoreRequestException

class MyPurchaseActivity : BaseActivity<ActivityMyPurchaseBinding>() {

    override fun getLayoutResId() = R.layout.activity_my_purchase

    override fun fetchData() {
    }

    override fun initApiService() {
        super.initApiService()
        // userService is lateinit, so getData, cancelTradeOrder and getUserInfo all depend on this
        // method having run before they are called.
        userService = UserService(apiHelper)
    }

    private lateinit var adapter: MyPurchaseAdapter
    private lateinit var loadingDialog: LoadingDialog
    lateinit var userService: UserService
    /**
     * Holds the id of the chosen FilterTypeBean and is sent as-is, so a value such as "2,8"
     * reaches the request as one string.
     */
    private var type: String? = null//订单状态筛选，为空时查询全部
    /**
     * Used as the game for every request until a game is picked, after which it is replaced by
     * that game's appId.
     */
    private var appId: String = "570"
    /**
     * One-based page counter; page 1 means the response replaces dataList, and any higher page
     * appends to it.
     */
    private var pageNo: Int = 1
    private val filterData = ArrayList<FilterTypeBean>()

    /**
     * Passed to MyPurchaseAdapter's constructor; getData and the countdown handler change it and
     * then call notifyDataSetChanged so the rows follow.
     */
    internal val dataList = ArrayList<OrderDataBean>()

    /**
     * The game listener uses loadingDialog only when a game is picked, so creating the dialog
     * later in this method is enough.
     */
    override fun createView() {
        //设置标题
        viewBinding.purchaseToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.purchaseToolbar?.toolbarTitle?.text = "等待收货"

        //设置点击对象
        val click = MyPurchaseClick(this, viewBinding.purchaseTvType)
        click.setSelectGameListener(object : SelectGameLinstener{
            override fun selectGame(game: GameSelectBean) {
                click.setGameSelectBean(game)
                viewBinding.purchaseTvType.text = game.name

                // The game logo gets square bounds from its minimum width, while the dropdown
                // arrow uses its own width and height; setCompoundDrawables needs bounds set or
                // nothing is drawn.
                val drawable = resources.getDrawable(GameUtil.getGameSelectedLogo(game.appId))
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumWidth)
                val dropDrawable = resources.getDrawable(R.drawable.ic_more_black)
                dropDrawable.setBounds(0, 0, dropDrawable.minimumWidth, dropDrawable.minimumHeight)
                viewBinding.purchaseTvType.setCompoundDrawables(drawable, null, dropDrawable, null)

                // appId is set before refreshData so the reload requests page 1 of the newly
                // chosen game.
                appId = game.appId
                loadingDialog.showDialog()
                refreshData()
            }

        })
        viewBinding.purchaseClick = click

        //设置列表
        initRecyclerView()

        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")

        // A null id stands for all orders, and filter() checks this entry's name to put back the
        // default label.
        filterData.add(FilterTypeBean(null, "全部"))
        filterData.add(FilterTypeBean("1", "待发货"))
        filterData.add(FilterTypeBean("2,8", "已发货"))
        filterData.add(FilterTypeBean("7", "发货中"))
        filterData.add(FilterTypeBean("6", "已取消"))

        initRefresh()
        initError()

    }

    private fun initRecyclerView() {
        val recyclerView = viewBinding.canContentView
        // The anonymous subclass routes row buttons here: receiving uses the order at that
        // position, while cancelling passes only the position and reads the order later.
        adapter = object : MyPurchaseAdapter(this@MyPurchaseActivity, dataList){
            override fun receiveGoods(position: Int) {
                super.receiveGoods(position)
                getUserInfo(dataList[position])
            }

            override fun cancelOrder(position: Int) {
                super.cancelOrder(position)
                cancelTradeOrder(position)
            }
        }

        //设置布局，设置adapter
        val layoutManager = SNQULinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()

        //添加分割线
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build()
        )
    }

    private fun cancelTradeOrder(position: Int) {
        // A position of -1 comes from a row that is no longer bound, so the user is asked to
        // refresh instead of indexing dataList.
        if(position == -1){
            ToastUtil.toast(this, "操作失败，请刷新后重试")
            return
        }
        val dialog = CustomDialog(this)
        dialog.setTitleTxet("取消订单")
        dialog.setMessageTxet("卖家超过30分钟未发货，您可以取消订单，金额将返回到您原来的账号中。")
        // The confirm button is labelled to keep waiting and only closes the dialog; the grey
        // cancel button is the one that actually cancels the order.
        dialog.setConfirmTxet("再等等")
        dialog.setCancelTxet("确认取消", Color.GRAY)
        dialog.setOnConfirmClickListeners(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
        dialog.setOnCancelClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dialog.dismiss()
                // The order id is read from dataList when the button is tapped, and provider ties
                // the request to this screen's lifecycle. On success the list reloads from page 1;
                // on failure only a toast is shown and the list is left as it was.
                HttpUtils.request(userService.cancelTradeOrder(dataList[position]._id), object : Subscriber<BaseResponse<Any>>(){
                    override fun onNext(value: BaseResponse<Any>) {
                        super.onNext(value)
                        ToastUtil.toast(this@MyPurchaseActivity, "取消订单成功")
                        refreshData()
                    }

                    override fun onError(e: CoreRequestException?) {
                        ToastUtil.toast(this@MyPurchaseActivity, "取消订单失败，请稍后重试")
                    }

                }, provider)
            }

        })
        dialog.show()
    }

    /**
     * Pull-to-refresh goes through refreshData, so it always restarts at page 1 under the current
     * game and filter.
     */
    fun initRefresh() {
        val refreshLayout = viewBinding.purchaseCrlRefresh
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNo is raised before the request and is rolled back on error, so a failed
                // load-more asks for the same page on the next attempt.
                pageNo++
                getData()
            }
        })
    }

    fun initError(){
        val reshView = viewBinding.purchaseMsvStateView
        reshView.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The loading state is set first so the error view is replaced while the retry
                // request is running.
                viewBinding.purchaseMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                refreshData()
            }

        })
    }

    private fun getData() {
        // Without a login no request is sent and the login screen opens instead.
        if(!AppUtils.getInstance().checkLogin(this)){
            skipActivity(LoginActivity::class.java)
            return
        }
        // Sends the current appId, pageNo and type together with fixed literal arguments; pageNo
        // and type are read at call time, so changes made just before refreshData take effect.
        HttpUtil.request(userService.getSelfSaleOrderList(appId, "buyer_id", "1", pageNo, "cny", type), object : SimpleSubscriber<TradeOrderBean>(this) {
            override fun onNext(value: TradeOrderBean) {
                super.onNext(value)
                // For example, if page 1 returns 10 orders, the list holds 10; a load-more that
                // returns page 2 with 10 orders brings it to 20.
                if(pageNo == 1){
                    dataList.clear()
                }
                dataList.addAll(value.data)
                // Every order in the list is reset, including those from earlier pages, so the
                // handler's first tick finds no positive countdown for them.
                for (bean in dataList){
                    bean.countDownTime = -1
                }

                adapter.setNowTime(value.now_time)
                adapter.notifyDataSetChanged()

                // Pending ticks are removed before the immediate one is sent, so repeated loads
                // never run two countdown chains at once.
                handler.removeMessages(DO_COUNT_DOWN)
                handler.sendEmptyMessage(DO_COUNT_DOWN)

                // Both indicators are completed whichever gesture started the load, because this
                // callback cannot tell them apart.
                viewBinding.purchaseCrlRefresh.refreshComplete()
                viewBinding.purchaseCrlRefresh.loadMoreComplete()
                if(dataList.isEmpty()){
                    viewBinding.purchaseMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                }else{
                    viewBinding.purchaseMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }
                // The dialog is only open when a game choice, filter choice or receive action
                // showed it, so plain refreshes leave it alone.
                if (loadingDialog.isShowing) {
                    loadingDialog.setSuccess("加载成功")

                }
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // The floor keeps pageNo at 1 or above, so a failed first page cannot push it to
                // 0.
                if (pageNo > 1) pageNo -= 1
                viewBinding.purchaseMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                viewBinding.purchaseCrlRefresh.refreshComplete()
                viewBinding.purchaseCrlRefresh.loadMoreComplete()
                if (loadingDialog.isShowing) {
                    loadingDialog.setSuccess("加载失败")
                }
            }



        }, provider)
    }

    /**
     * The steamId from the user info and the order's steam_trade_id are both needed to open the
     * receipt page. The page is opened with request code 1020 so that onActivityResult can react
     * when it finishes.
     */
    fun getUserInfo(bean: OrderDataBean) {
        val appUtils = AppUtils.getInstance()
        appUtils.getUserInfo(userService, provider, object : IRequestDeal<UserInfoBean> {
            override fun doRequestBefore() {
                if (loadingDialog != null) {
                    loadingDialog.showDialog()
                }
            }

            override fun doRequestSuccess(response: BaseResponse<UserInfoBean>?) {
                when {
                    response != null -> {
                        val data = response.data
                        if (null != data) {
                            if (loadingDialog.isShowing) {
                                loadingDialog.dismiss()
                            }
                            val bundle = Bundle()
                            bundle.putString("intent_title_name", "收货")
                            bundle.putString("steam_id", data.steamId)
                            // The web URL is the trade-offer page prefix plus steam_trade_id; for
                            // example, an id of 123 ends the URL in /tradeoffer/123.
                            bundle.putString("intent_weburl", "https://steamcommunity.com/tradeoffer/"+ bean.steam_trade_id)
                            skipActivityForResult(BrowserActivity::class.java, bundle, 1020)
                        }
                    }
                    else -> throw NullPointerException()
                }
            }

            override fun doRequestError(e: CoreRequestException?) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // After closing the dialog, the error is passed to dealLoginTimeout, which is
                // given this activity to act on.
                AppUtils.dealLoginTimeout(this@MyPurchaseActivity, e)
            }
        })
    }

    fun filter(){
        val filter = FilterTypePopupWindow(this)
        filter.setData(filterData)
        filter.setFilterTypeLinstener(object : FilterTypeLinstener{
            override fun selectItem(bean: FilterTypeBean) {
                // For example, picking "已发货" shows that name, while picking "全部" puts back the
                // default "筛选" label.
                viewBinding.purchaseTvFilter.text = if("全部" == bean.name) "筛选" else bean.name

                type = bean.id
                loadingDialog.showDialog()
                refreshData()
            }

        })

        // The current type is passed so the popup knows which option is active; the mask view is
        // handed over along with the anchor.
        filter.show(viewBinding.purchaseTvFilter, type, viewBinding.purchaseAmlMask)
    }

    /**
     * 刷新数据
     */
    internal fun refreshData(){
        // Resetting the page before the request makes getData clear dataList instead of appending
        // to it.
        pageNo = 1
        getData()
    }


    /**
     * A Handler built with no arguments uses the Looper of the thread that creates it, here the
     * one building the activity. Each tick lowers every positive countDownTime by one and redraws
     * the rows. It schedules the next tick after 1000 ms only while some order is still positive.
     * For example, a value of 3 becomes 2 right away, then 1 after 1 s and 0 after 2 s, and the
     * chain then stops.
     */
    private val handler = object : Handler(){
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if(msg?.what == DO_COUNT_DOWN){
                if(!dataList.isEmpty()){
                    for (bean in dataList){
                        if(bean.countDownTime > 0){
                            bean.countDownTime = bean.countDownTime - 1
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
                val countDownData = dataList.any { it.countDownTime > 0 }
                if(countDownData){
                    sendEmptyMessageDelayed(DO_COUNT_DOWN, 1000)
                }
            }
        }

    }

    /**
     * Every return to this screen reloads from page 1, so orders changed elsewhere show up here.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending ticks are dropped so the handler stops touching dataList and the adapter once
        // the screen is destroyed.
        handler.removeMessages(DO_COUNT_DOWN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1020 matches the request code used in getUserInfo; only an OK result counts as a
        // completed receipt.
        if(requestCode == 1020 && resultCode == Activity.RESULT_OK){
            CustomToast.toastSuccess(this, "收货成功")
            refreshData()
        }
    }

    companion object {
        /**
         * Message code shared by getData, the handler and onDestroy to start, run and cancel the
         * countdown chain.
         */
        const val DO_COUNT_DOWN = 1001
    }
}
