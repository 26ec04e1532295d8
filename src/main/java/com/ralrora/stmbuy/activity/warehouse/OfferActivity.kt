/*
 * Shows the user's pending trade offers in a dialog-style panel on the right and lets them open
 * each offer in an in-app browser to confirm it. Every resume, pull-to-refresh, error-view tap or
 * successful return from the browser calls getOfferInfo. getOfferInfo fetches the pending process
 * id strings and splits comma-joined entries into single ids. getOfferData then queries trade
 * progress for each id in turn, merges the returned offers into one list, and fills the adapter
 * and the state view. initData derives isComplete from that merged list, and isComplete decides
 * whether RESULT_OK is set and whether onDestroy warns about unfinished offers.
 */
package com.ralrora.stmbuy.activity.warehouse

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.Gravity
import android.view.View
import com.google.gson.internal.LinkedTreeMap
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.utils.ToastUtil
import com.ralrora.shadowsocks.core.LocalVpnService
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.mine.SettingSteamActivity
import com.ralrora.stmbuy.activity.warehouse.click.OfferClick
import com.ralrora.stmbuy.adapter.OfferAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.OfferBean
import com.ralrora.stmbuy.api.net.ExceptionHandler
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityOfferBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.DensityUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

/**
 * 报价
 */
class OfferActivity : BaseActivity<ActivityOfferBinding>() {
    private lateinit var userService: UserService
    private lateinit var adapter: OfferAdapter
    private var progressId = ""
    /**
     * Starts true, so leaving before any data arrives shows no warning; only initData can set it
     * to false.
     */
    private var isComplete: Boolean = true//流程是否结束/是否继续回调给库存接口查询库存

    /**
     * Stays 1 when no "intent_data" bundle is passed, and is forwarded unchanged to the browser
     * screen.
     */
    private var steamState = 1

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_offer
    }

    override fun createView() {

        // Right gravity, a transparent background and the 0.8 dim below make this activity look
        // like a side panel over the previous screen.
        window.attributes.gravity = Gravity.RIGHT //对话框靠右显示
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This local name shadows the activity's window property, so the calls below must use
        // getWindow(); on a 1080 px wide display the width becomes 864 px.
        val window = window.attributes
        window.width = DensityUtils.getDisplayWidth(this) * 4 / 5
        window.height = DensityUtils.getDisplayHeight(this)
        // The edited attributes are assigned back so the window applies the new width and height.
        getWindow().attributes = window
        getWindow().setDimAmount(0.8f)

        viewBinding.offerToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.offerToolbar?.toolbarBack?.setImageResource(R.drawable.ic_close)
        viewBinding.offerToolbar?.toolbarTitle?.text = "报价"
        viewBinding.offerClick = OfferClick(this)
        // The anonymous subclass sends a row's submit button to steamDialog with that row's bean;
        // the cast assumes every adapter item is an OfferBean.
        adapter = object : OfferAdapter(this, null) {
            override fun itemSubmitClick(position: Int) {
                super.itemSubmitClick(position)
                steamDialog(adapter.data[position] as OfferBean)
            }
        }
        viewBinding.canContentView.adapter = adapter
        viewBinding.canContentView.setHasFixedSize(true)
        val linearLayoutManager = SNQULinearLayoutManager(this)
        viewBinding.canContentView.layoutManager = linearLayoutManager
        viewBinding.canContentView.itemAnimator = DefaultItemAnimator()
        // If the bundle exists but has no "steamState" key, getInt returns 0 rather than the
        // field's default of 1.
        val intent = intent.getBundleExtra("intent_data")
        if (null != intent) {
            progressId = intent.getString("progressId", "")
            steamState = intent.getInt("steamState")
        }
        initRefresh()
        initError()
    }

    fun initError() {
        // Tapping retry on the error view moves the state view off the error state and runs the
        // whole fetch again.
        viewBinding.offerMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.offerMsvStateView.setViewState(3)
            getOfferInfo()
        }
    }

    fun skipConfirmOffer(bean: OfferBean) {
        val bundle = Bundle()
        // The page address is built from the bean's tradeofferid; request code 1009 is matched in
        // onActivityResult, which reloads the offers after a successful confirmation.
        val url = "http://steamcommunity.com/tradeoffer/${bean.tradeofferid}"
        bundle.putString("intent_title_name", "确认报价")
        bundle.putString("intent_weburl", url)
        bundle.putString("robot", bean.robotId)
        bundle.putString("tradeofferid", bean.tradeofferid)
        bundle.putString("captcha", bean.captcha)
        bundle.putInt("steamState", steamState)
        skipActivityForResult(BrowserActivity::class.java, bundle, 1009)
    }

    fun steamDialog(bean: OfferBean) {
            skipConfirmOffer(bean)
    }

    /**
     * 开启或关闭VPN
     */
    fun startOrCloseVPN() {
        // prepare returns null when VPN permission is already granted, so the service starts at
        // once; otherwise the system consent screen opens.
        if (!LocalVpnService.IsRunning) {
            val intent = LocalVpnService.prepare(this)
            if (intent == null) {
                startVPNService()
            } else {
                startActivityForResult(intent, 1001)
            }
        } else {
            // Stopping only clears the static running flag; no stopService call is made here.
            LocalVpnService.IsRunning = false
        }
    }

    /**
     * 开启vpn
     */
    fun startVPNService() {
        // These static fields are set before startService so the service can read them when it
        // starts.
        LocalVpnService.ProxyUrl = "ss://rc4-md5:YOUR_SS_PASSWORD" + Variables.VPN_LINK
        LocalVpnService.activityClass = SettingSteamActivity::class.java
        startService(Intent(this, LocalVpnService::class.java))
    }

    /**
     * 下拉刷新
     */
    fun initRefresh() {
        viewBinding.offerCrlRefresh.setOnRefreshListener(OnRefreshListener {
            getOfferInfo()
        })
    }

    /**
     * 获取订单流程ID
     */
    private fun getOfferInfo() {
        HttpUtil.request(userService.getOfferInfo(), object : SimpleSubscriber<BaseResponse<Any>>(this) {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                try {
                    val progressIdList = ArrayList<String>()
                    val `object` = value.data
                    val todoList = (`object` as LinkedTreeMap<String, List<String>>)["todo"]
                    if (todoList != null) {
                        for (todoDataStr in todoList) {
                            val todoDataStrs = todoDataStr.split(",")
                            todoDataStrs?.forEach {
                                progressIdList.add(it)
                            }
                        }
                    }
                    // This subscriber is passed along so that getOfferData's error mapping can
                    // read its throwable.
                    getOfferData(this, progressIdList)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    viewBinding.offerCrlRefresh.refreshComplete()
                }

            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // This exact server message means there are no offers, so it is shown as the empty
                // state rather than as an error.
                if (e.errorMessage == "暂无交易报价信息") {
                    isComplete = true
                    viewBinding.offerMsvStateView.setViewState(2)
                } else {
                    viewBinding.offerMsvStateView.setViewState(1)
                }
                viewBinding.offerCrlRefresh.refreshComplete()
            }
        } as Subject<BaseResponse<Any>>, provider)
    }

    /**
     * 获取报价数据
     */
    private fun getOfferData(subscriber: SimpleSubscriber<BaseResponse<Any>>, progressIdList: ArrayList<String>) {
        // With no ids there is no network call: the screen shows the empty state and the flow
        // counts as finished.
        if (progressIdList.isEmpty()) {
            isComplete = true
            viewBinding.offerMsvStateView.setViewState(2)
            viewBinding.offerCrlRefresh.refreshComplete()
            return
        }
        val list = ArrayList<OfferBean>()
        // concatMap runs the progress requests one at a time in id order, so offers are appended
        // to the local list in that order; bindToLifecycle disposes the chain when the lifecycle
        // ends.
        Observable.fromIterable(progressIdList).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(provider.bindToLifecycle())
                .concatMap { userService.getTradeProgress(it) }
                .onErrorResumeNext(Function {
                    // Any failure ends the whole chain, so offers already gathered are discarded
                    // because onComplete never runs.
                    Observable.error<BaseResponse<ArrayList<OfferBean>>>(ExceptionHandler.handleException(subscriber.throwable) as Throwable?)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleSubscriber<BaseResponse<ArrayList<OfferBean>>>(this) {
                    override fun onNext(value: BaseResponse<ArrayList<OfferBean>>) {
                        super.onNext(value)
                        value.data?.forEach {
                            list.add(it)
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // This runs only after every id's request has finished.
                        if (list.isNotEmpty()) {
                            adapter.setData(list)
                            viewBinding.offerMsvStateView.setViewState(0)
                        } else {
                            viewBinding.offerMsvStateView.setViewState(2)
                        }
                        viewBinding.offerCrlRefresh.refreshComplete()
                        // initData runs even when the list is empty, which sets isComplete back to
                        // true.
                        initData(list)
                    }

                    override fun onError(e: RequestException) {
                        super.onError(e)
                        viewBinding.offerMsvStateView.setViewState(1)
                        viewBinding.offerCrlRefresh.refreshComplete()
                    }
                })
    }

    fun initData(dataList: ArrayList<OfferBean>?) {
        isComplete = true
        if (null != dataList) {
            for (bean in dataList) {
                // An offer counts as unfinished when strError is empty and tradeNumber is -1024.
                // For example, one such bean among three makes isComplete false, so no RESULT_OK
                // is set.
                if (StringUtils.isEmpty(bean.strError) && bean.tradeNumber == -1024) {
                    isComplete = false
                }
            }
        }
        if (isComplete) {
            setResult(Activity.RESULT_OK)
        }
    }

    /**
     * 打开steam
     */
    fun openSteam() {
        try {
            // If the app is not installed the launch intent is null, startActivity throws, and the
            // failure toast is shown instead.
            val intent = packageManager.getLaunchIntentForPackage("com.valvesoftware.android.steam.community")
            startActivity(intent)
            ToastUtil.toast(this, "正在打开Steam APP")
        } catch (e: Exception) {
            ToastUtil.toast(this, "打开Steam APP失败")
        }
    }

    /**
     * 打开教程
     */
    fun openHelp() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // onResume also reloads after this, so a confirmed return triggers two fetches.
        if (requestCode == 1009 && resultCode == RESULT_OK) {
            getOfferInfo()
        }
    }

    override fun onDestroy() {
        // The warning reflects the last merged list that initData checked.
        if (!isComplete) {
            ToastUtil.toast(this, "你还有未处理完的报价，请及时处理")
        }
        // startOrCloseVPN takes its stop branch here because the service is running.
        if (LocalVpnService.IsRunning) {
            startOrCloseVPN()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Because the reload runs on every resume, the list refreshes on first show and each time
        // the user comes back.
        getOfferInfo()
    }
}
