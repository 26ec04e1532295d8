/*
 * Shows the seller's sale orders for one game as a paged, filterable list and runs the delivery
 * flow for a single order. refreshData resets pageNo to 1 and calls getData, while load-more
 * raises pageNo and appends; appId, type and pageNo are shared by every list request. A delivery
 * goes through the adapter's sendGoods, then getUserInfo, then getParamsBeforeSendGoods, which
 * stores requestSendBean. toSendGoods then opens the browser for a result, and onActivityResult
 * reports success or failure to the server before reloading. A main-thread handler decrements
 * countdowns once per second, and EventBus is registered in createView and unregistered in
 * onDestroy.
 */
package com.ralrora.stmbuy.fragment.warehouse.onsale

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.widget.DefaultItemAnimator
import android.view.LayoutInflater
import android.view.View
import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.shadowsocks.core.LocalVpnService
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.SendManagerAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.OrderDataBean
import com.ralrora.stmbuy.api.bean.RequestSendBean
import com.ralrora.stmbuy.api.bean.SteamSendResultBean
import com.ralrora.stmbuy.api.bean.TradeOrderBean
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.FragmentSendGoodsManagerBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.FilterTypePopupWindow
import com.ralrora.stmbuy.dialog.FullGameSelectPopupWindow
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.event.RefreshEvent
import com.ralrora.stmbuy.interfaces.IRequestDeal
import com.ralrora.stmbuy.listener.FilterTypeLinstener
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.Code
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

//发货管理
class SendGoodsManagerFragment : BaseFragment<FragmentSendGoodsManagerBinding>() {

    /**
     * The adapter holds this same list by reference. getData changes it in place and then notifies
     * the adapter, and the countdown handler reads and decrements its items.
     */
    private val dataList = ArrayList<OrderDataBean>()
    private lateinit var adapter: SendManagerAdapter
    /**
     * Game id sent with every list request. selectGame replaces it with the chosen game's appId.
     */
    private var appId = "570"
    /**
     * Page index for the list request. Page 1 replaces the list and higher pages append to it;
     * refreshData resets it and load-more increments it.
     */
    private var pageNo = 1
    /**
     * Options for the filter popup. The chosen option's id becomes type, and the first option's
     * null id is passed on as a null type.
     */
    internal val filterData = ArrayList<FilterTypeBean>()
    private var gameBean: GameSelectBean? = null
    internal lateinit var loadingDialog: LoadingDialog
    /**
     * Status filter for list requests. It is null until an option is picked and is also handed to
     * the popup's show call.
     */
    internal var type: String? = null

    /**
     * Built in initApiService from apiHelper, so it must exist before getData or getUserInfo runs.
     */
    private lateinit var userService: UserService
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }
    override fun getLayoutResId() = R.layout.fragment_send_goods_manager

    override fun createView() {

        // This anonymous subclass routes each row's delivery action into getUserInfo with that
        // row's order.
        adapter = object : SendManagerAdapter(requireActivity(), dataList) {

            override fun sendGoods(adapterPosition: Int) {
                super.sendGoods(adapterPosition)
                // -1 is RecyclerView's no-position value, for example for a row being removed.
                // Indexing dataList with it would throw, so the tap is ignored.
                if (adapterPosition == -1) {
                    return
                }
                val bean = dataList[adapterPosition]
                getUserInfo(bean)
            }

            override fun timeoutToRefresh() {
                super.timeoutToRefresh()
            }
        }
        viewBinding.canContentView.adapter = adapter
        viewBinding.canContentView.setHasFixedSize(true)
        viewBinding.canContentView.layoutManager = SNQULinearLayoutManager(requireActivity())
        viewBinding.canContentView.itemAnimator = DefaultItemAnimator()
        // The divider takes its paint, visibility and margins from the adapter, so the adapter
        // must be assigned before this builder runs.
        viewBinding.canContentView.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireActivity())
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build())

        loadingDialog = LoadingDialog(requireActivity())
        loadingDialog.setText("正在加载...")
        // The first option clears the filter with a null id. The "2,8" id is sent as a single
        // comma-joined string.
        filterData.add(FilterTypeBean(null, "全部"))
        filterData.add(FilterTypeBean("1", "待发货"))
        filterData.add(FilterTypeBean("2,8", "已发货"))
        filterData.add(FilterTypeBean("7", "发货中"))
        filterData.add(FilterTypeBean("6", "已取消"))
        initClick()
        initRefresh()
        initError()
        // This pairs with the unregister in onDestroy, so onEventUser only gets events after
        // createView has run.
        EventBus.getDefault().register(this)
    }

    private fun showSteamLoginDialog() {
        val dialog = CustomDialog(requireActivity())
        dialog.setTitleTxet("Steam账号登录")
        val contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_steam_login_tips_dialog_content,null)
        dialog.replaceContentView(contentView)
        dialog.setCancelTxet("取消", Color.GRAY)
        dialog.setConfirmTxet("立即登录")
        dialog.setOnConfirmClickListeners(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.dismiss()
                AppUtils.getInstance().showSteamLoginDialog(this@SendGoodsManagerFragment)
            }
        })
        dialog.setOnCancelClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.dismiss()
            }
        })
        dialog.show()
    }


    private fun initClick() {

        //根据游戏选择变更页面样式
        val selectGameListener = object : SelectGameLinstener {

            @SuppressLint("RestrictedApi")
            override fun selectGame(game: GameSelectBean) {
                // Kept so the next game popup receives the current selection.
                gameBean = game
                viewBinding.sendTvType.text = game.name
                val drawable = resources.getDrawable(GameUtil.getGameSelectedLogo(game.appId))
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)//必须设置图片大小，否则不显示
                val rightDrawable: Drawable = resources.getDrawable(R.drawable.ic_more_black)
                rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
                // Places the game logo on the left and the arrow icon on the right; the top and
                // bottom slots stay empty.
                viewBinding.sendTvType.setCompoundDrawables(drawable, null, rightDrawable, null)
                // The new appId is followed by refreshData, which restarts at page 1 so pages from
                // different games never mix.
                appId = game.appId
                loadingDialog.showDialog()
                refreshData()
            }
        }
        viewBinding.sendTvType.setOnClickListener {
            // A new popup is built on every click, and its listener is attached after show.
            var fullGameSelectPopupWindow = FullGameSelectPopupWindow(requireActivity())
            fullGameSelectPopupWindow.show(viewBinding.sendTvType, gameBean, null, viewBinding.sendAmlMask)
            fullGameSelectPopupWindow.setSelectGameLinstener(selectGameListener)
        }

        //筛选发货列表
        viewBinding.sendTvFilter.setOnClickListener {
            var filterTypePopupWindow = FilterTypePopupWindow(requireActivity())
            filterTypePopupWindow.setData(filterData)
            filterTypePopupWindow.setFilterTypeLinstener(object : FilterTypeLinstener {
                override fun selectItem(value: FilterTypeBean) {
                    // Choosing the "全部" option restores the default "筛选" label; any other option
                    // shows its own name.
                    viewBinding.sendTvFilter.text = if (("全部" == value.name)) "筛选" else value.name
                    type = value.id
                    loadingDialog.showDialog()
                    refreshData()
                }
            })
            filterTypePopupWindow.show(viewBinding.sendTvFilter, type, viewBinding.sendAmlMask)
        }

    }

    fun initRefresh() {
        viewBinding.sendCrlRefresh.setOnRefreshListener {
            //刷新数据
            refreshData()
        }
        viewBinding.sendCrlRefresh.setOnLoadMoreListener {
            // The page is advanced before getData, so the request fetches the next page and onNext
            // appends it instead of clearing.
            pageNo++
            getData()
        }
    }

    fun initError() {
        // The retry button on the error view switches to the loading state and reloads from page
        // 1.
        viewBinding.sendMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                viewBinding.sendMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                refreshData()
            }
        })
    }


    fun getData() {
        // Every list request is gated by checkLogin; when it fails, no request is made.
        if (!AppUtils().checkLogin(activity)) {
            return
        }
        HttpUtil.request(userService.getSelfSaleOrderList(appId, "seller_id", "1", pageNo, "cny", type),
                object : SimpleSubscriber<TradeOrderBean>(activity) {
            override fun onNext(bean: TradeOrderBean) {
                super.onNext(bean)
                //刷新数据
                if (1 == pageNo) dataList.clear()
                dataList.addAll(bean.data)
                // The loop variable shadows the response. It sets countDownTime to -1 on every
                // item in the whole list, not only the new page.
                for (bean in dataList) {
                    bean.countDownTime = -1
                }
                adapter.setNowTime(bean.now_time)
                adapter.notifyDataSetChanged()
                // Any pending tick is removed so that only one countdown chain runs, and a new
                // chain starts immediately.
                if (handler.hasMessages(DO_COUNT_DOWN)) {
                    handler.removeMessages(DO_COUNT_DOWN)
                }
                handler.sendEmptyMessage(DO_COUNT_DOWN)

                // Both completions are called whatever gesture started the load, which stops
                // either spinner.
                viewBinding.sendCrlRefresh.refreshComplete()
                viewBinding.sendCrlRefresh.loadMoreComplete()
                if (dataList.isEmpty()) {
                    viewBinding.sendMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    viewBinding.sendMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }

                // The success text is shown only when the dialog is visible. Selecting a game or a
                // filter shows it first; pull-to-refresh does not.
                if (loadingDialog.isShowing) loadingDialog.setSuccess("加载成功")
            }

            override fun onError(e: com.ralrora.stmbuy.api.net.RequestException) {
                super.onError(e)
                // Any error swaps the whole list for the error state, even when earlier pages are
                // already loaded.
                viewBinding.sendMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                if (loadingDialog.isShowing) loadingDialog.setFail("加载失败")
            }
        }, provider)
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on resume only while the fragment is visible.
        if (isVisible) {
            refreshData()
        }
    }

    internal fun refreshData() {
        pageNo = 1
        getData()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * every tick runs there.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            when (msg?.what) {
                DO_COUNT_DOWN -> {
                    //执行倒计时方法
                    if (dataList.isNotEmpty()) {
                        for (bean in dataList) {
                            if (bean.countDownTime > 0) {
                                bean.countDownTime = bean.countDownTime - 1
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                    //仍有未结束的倒计时时，一秒后继续
                    var isNeedCountDown = false
                    for (bean in dataList) {
                        if (bean.countDownTime > 0) {
                            isNeedCountDown = true
                            break
                        }
                    }
                    // The next tick is scheduled 1000 ms later, and only while some countdown is
                    // still above zero.
                    if (isNeedCountDown) {
                        sendEmptyMessageDelayed(DO_COUNT_DOWN, 1000)
                    }
                }
            }
        }
    }

    /**
     * 刷新 待发货列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: RefreshEvent){
        // Only events whose index equals REFRESH_EVENT_TYPE (6) reload the list; all other indexes
        // are ignored.
        if (event.index == REFRESH_EVENT_TYPE){
            refreshData()
        }
    }

    override fun fetchData() {
    }

    override fun onDestroy() {
        // While LocalVpnService.IsRunning is true, startOrCloseVPN is called as the fragment is
        // destroyed.
        if (LocalVpnService.IsRunning) {
            AppUtils.getInstance().startOrCloseVPN(requireActivity())
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        // Drops pending ticks so the handler no longer touches dataList or the adapter after
        // destruction.
        handler.removeMessages(DO_COUNT_DOWN)
    }

    fun getUserInfo(bean: OrderDataBean) {
        // This is the first delivery step: it loads the user's info, then checks accounts before
        // fetching the delivery parameters.
        AppUtils.getInstance().getUserInfo(userService, provider, object : IRequestDeal<UserInfoBean> {
            override fun doRequestBefore() {
                loadingDialog.showDialog()
            }

            override fun doRequestSuccess(baseResponse: BaseResponse<UserInfoBean>?) {
                // The !! throws if the success callback receives a null response; a null data
                // value simply does nothing.
                val data = baseResponse!!.data
                if (data != null) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // Continues only when hasNecessaryAccount returns true, and steamId must then
                    // be non-null for the !! below.
                    if (AppUtils.getInstance().hasNecessaryAccount(activity, data)){
                        getParamsBeforeSendGoods(bean, data.steamId!!)
                    }
                }
            }

            override fun doRequestError(e: RequestException?) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // Hides the dialog and hands the exception to dealLoginTimeout to handle.
                AppUtils.dealLoginTimeout(requireActivity(),e)
            }
        })
    }

    private fun getParamsBeforeSendGoods(bean: OrderDataBean, steamId: String){
        loadingDialog.showDialog()
        // Requests the delivery parameters for this order by its _id.
        HttpUtil.request(userService.getSendGoodsParams(bean._id), object : SimpleSubscriber<BaseResponse<RequestSendBean>>(activity) {
            override fun onNext(t: BaseResponse<RequestSendBean>) {
                super.onNext(t)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // Stored in a field because the browser result arrives later in onActivityResult,
                // which reads order_id from it.
                requestSendBean = t.data
                toSendGoods(steamId)
            }

            override fun onError(e: com.ralrora.stmbuy.api.net.RequestException) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // The list reloads on every error before the kind of error is checked.
                refreshData()
                // A 403 shows a toast and opens LoginActivity. Other errors show a failure dialog,
                // which is skipped if the fragment is detached.
                if (e.errorCode == 403){
                    ToastUtil.toast(activity,e.errorMessage)
                    skipActivity(LoginActivity::class.java)
                }else {
                    activity?.let {
                        val dialog = CustomDialog(it)
                        dialog.setTitleTxet("发货失败")
                        val errorMessage = e.getErrorMessage()
                        dialog.setMessageTxet(errorMessage)
                        dialog.setConfirmTxet("知道了")
                        dialog.hiddenCancelView()
                        dialog.setOnConfirmClickListeners(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                dialog.dismiss()
                            }
                        })
                        dialog.show()
                    }
                }
            }
        }, provider)
    }

    internal var requestSendBean: RequestSendBean? = null
    internal fun toSendGoods(steamId: String) {
        val bundle = Bundle()
        // The browser receives the parameters, the Steam id, a title and a start URL. Its result
        // comes back under STEAM_SEND_GOODS_REQUEST_CODE.
        bundle.putParcelable("send_goods_data", requestSendBean)
        bundle.putString("steam_id",steamId)
        bundle.putString("intent_title_name", "发货")
        bundle.putString("intent_weburl", "https://steamcommunity.com/login")
        skipActivityForResult(BrowserActivity::class.java,bundle, Code.STEAM_SEND_GOODS_REQUEST_CODE)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For RESULT_OK with data, a non-empty steam_result means failure and an empty one means
        // success with trade_id.
        if (requestCode == Code.STEAM_SEND_GOODS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                //获取返回值
                val result = data.getParcelableExtra<SteamSendResultBean>("result")
                if (!StringUtils.isEmpty(result?.steam_result)){
                    notifySendGoodsFail(requestSendBean!!.order_id, result!!.steam_result)
                    // Any steam_result containing the substring "26" shows the
                    // item-no-longer-exists message instead of being parsed.
                    if (result.steam_result.contains("26")){
                        showErrorDialog("您发货的饰品已不存在")
                    }else {
                        try {
                            var errMsg = result.steam_result
                            // Shows strError if the text is JSON that has it, otherwise the raw
                            // text. For example, {"strError":"x"} shows "x", and non-JSON text
                            // throws and falls back to the network message.
                            val json = JSONObject("${result.steam_result}")
                            if (json.has("strError")){
                                errMsg = json.getString("strError")
                            }
                            showErrorDialog(errMsg)
                        }catch (e : Exception){
                            e.printStackTrace()
                            showErrorDialog("网络连接失败，请开启加速器后重试")
                        }
                    }

                }else {
                    // On the empty steam_result path, the result extra must be present for the !!
                    // to pass.
                    notifySendGoodsSuccess(requestSendBean!!.order_id, result!!.trade_id)
                }
            }
        }else  if (requestCode == Code.STEAM_SEND_GOODS_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            // A cancel shows the network message only when the extra equals "cancelSendGoods";
            // other cancels are silent.
            if (data?.getStringExtra("data") == "cancelSendGoods"){
                showErrorDialog("网络连接失败，请开启加速器后重试")
            }
        }
    }

    private fun notifySendGoodsSuccess(id: String, trade_id: String){
        // The toast appears before the server call, and the list reloads only after the server
        // answers with onNext.
        ToastUtil.toast(requireActivity(),"发货成功")
        HttpUtil.request(userService.notifySendGoodsSuccess(id, trade_id), object : SimpleSubscriber<BaseResponse<Any>>(activity) {
            override fun onNext(t: BaseResponse<Any>) {
                super.onNext(t)
                refreshData()
            }
        }, provider)
    }

    private fun notifySendGoodsFail(id: String, steam_result: String){
        // Same as the success path: toast first, then report the result and reload the list on
        // onNext.
        ToastUtil.toast(requireActivity(),"发货失败")
        HttpUtil.request(userService.notifySendGoodsFail(id, steam_result), object : SimpleSubscriber<BaseResponse<Any>>(activity) {
            override fun onNext(t: BaseResponse<Any>) {
                super.onNext(t)
                refreshData()
            }
        }, provider)
    }


    private fun showErrorDialog(errorMsg: String?){
        val dialog = CustomDialog(requireActivity())
        dialog.setTitleTxet("发货失败")
        // A null message is shown as empty text. Confirming the dialog also reloads the list.
        dialog.setMessageTxet(errorMsg ?: "")
        dialog.setConfirmTxet("知道了")
        dialog.hiddenCancelView()
        dialog.setOnConfirmClickListeners(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
                refreshData()
            }
        })
        dialog.show()
    }

    companion object {
        /**
         * The message what value for the handler's countdown ticks.
         */
        const val DO_COUNT_DOWN= 1001    //倒计时

        /**
         * The RefreshEvent index that onEventUser reacts to.
         */
        const val REFRESH_EVENT_TYPE = 6
    }
}
