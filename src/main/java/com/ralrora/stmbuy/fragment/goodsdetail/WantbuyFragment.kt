/*
 * Shows a paged list of want-to-buy entries for one goods item and lets a logged-in user supply
 * one of them. createView builds the adapter and list, wires the error and refresh hooks, and
 * reads goodsId and appid from the arguments. getData fetches 20 entries for pageNo, replacing the
 * list on page 1 and appending otherwise, then posts the summed entry count as a TabNumberEvent.
 * Pull-to-refresh, a RefreshEvent, onResume while visible, and a RESULT_OK return from the supply
 * screen all reload from page 1.
 */
package com.ralrora.stmbuy.fragment.goodsdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.View
import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.FlexibleDividerDecoration
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.activity.wantbuy.SupplyWantbuyActivity
import com.ralrora.stmbuy.adapter.GoodsDetailWantbuyAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.bean.WantbuyBean
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentDetailwantbuyBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.event.RefreshEvent
import com.ralrora.stmbuy.event.TabNumberEvent
import com.ralrora.stmbuy.interfaces.IRequestDeal
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.ShareProUtil
import com.ralrora.stmbuy.view.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WantbuyFragment : BaseFragment<FragmentDetailwantbuyBinding>() {

    private var appId: String? = null
    private var goodsId: String? = null
    /**
     * Holds every loaded page in order. sellClick indexes into it by adapter position, so it must
     * stay the same list that was last handed to the adapter.
     */
    private val dataList = ArrayList<WantbuyBean>()
    /**
     * Page counter starting at 1. When it is 1, the next response replaces dataList; any higher
     * value appends to it.
     */
    private var pageNo = 1
    private lateinit var adapter: GoodsDetailWantbuyAdapter

    private lateinit var userService: UserService
    private lateinit var sharePro: ShareProUtil
    private lateinit var goodsService: GoodsService
    private lateinit var loadingDialog: LoadingDialog

    override fun getLayoutResId(): Int = R.layout.fragment_detailwantbuy

    override fun createView() {
        adapter = object : GoodsDetailWantbuyAdapter(activity!!, null) {
            override fun sellClick(position: Int) {
                super.sellClick(position)
                if (!AppUtils.getInstance().checkLogin(requireActivity())) {
                    ToastUtil.toast(activity, "你还未登录，请先登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    // The adapter position is used directly as an index into dataList.
                    val bean = dataList[position]
                    // An entry with acceptSelfSale equal to 1 first needs a user-info check for a
                    // trade limit. Any other value opens the supply screen directly.
                    if (bean.acceptSelfSale == 1) {
                        getUserInfo(bean)
                    } else {
                        toBuy(bean)
                    }
                }
            }
        }
        val canContentView = viewBinding.canContentView
        canContentView.adapter = adapter
        canContentView.setHasFixedSize(true)
        canContentView.layoutManager = SNQULinearLayoutManager(activity)
        canContentView.itemAnimator = DefaultItemAnimator()
        // The adapter is cast to three divider provider interfaces. Each cast throws at runtime if
        // the anonymous adapter subclass does not implement that interface.
        canContentView.addItemDecoration(HorizontalDividerItemDecoration.Builder(activity)
            .paintProvider(adapter as FlexibleDividerDecoration.PaintProvider)
            .visibilityProvider(adapter as FlexibleDividerDecoration.VisibilityProvider)
            .marginProvider(adapter as HorizontalDividerItemDecoration.MarginProvider)
            .build())
        sharePro = ShareProUtil.getInstance(activity)
        val arguments = arguments
        // Without arguments goodsId stays null, and getData then returns without requesting
        // anything.
        arguments?.let {
            goodsId = it.getString("goodsId")
            appId = it.getString("appid")
        }
        // Registration must come before any RefreshEvent can reach onEventTab. It is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        initError()
        initRefresh()
        loadingDialog = LoadingDialog(activity)
        loadingDialog.setText("正在加载...")
    }

    private fun toBuy(bean: WantbuyBean) {
        val bundle = Bundle()
        bundle.putParcelable("goodsBean", bean)
        bundle.putBoolean("is_self_trade", true)
        // Request code 1008 is the one onActivityResult checks before reloading the list.
        skipActivityForResult(SupplyWantbuyActivity::class.java, bundle, 1008)
    }

    override fun initApiService() {
        super.initApiService()
        goodsService = GoodsService(apiHelper)
        userService = UserService(apiHelper)
    }

    /**
     * Left empty. The first load comes from onResume, a refresh event or pull-to-refresh.
     */
    override fun fetchData() {
    }

    fun initError() {
        viewBinding.wantbuyMsvStateView.findViewById<View>(R.id.refresh_state_error)
            .setOnClickListener {
                // The view shows the loading state until one of getData's callbacks sets content,
                // empty or error.
                viewBinding.wantbuyMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
                getData()
            }
    }

    fun initRefresh() {
        viewBinding.wantbuyCrlRefresh.setOnRefreshListener { refresh ->
            refreshData()
        }
        viewBinding.wantbuyCrlRefresh.setOnLoadMoreListener { load ->
            pageNo++
            getData()
        }
    }

    fun getUserInfo(bean: WantbuyBean) {
        AppUtils.getInstance().getUserInfo(userService, provider, object : IRequestDeal<UserInfoBean> {
            override fun doRequestBefore() {
                if (loadingDialog != null) loadingDialog.showDialog()
            }

            override fun doRequestSuccess(baseResponse: BaseResponse<UserInfoBean>?) {
                val data = baseResponse!!.data
                if (data != null) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // The two values are subtracted as numbers of the same unit. For example,
                    // bandedSell 1000 and nowTime 1200 give -200, so the user may trade.
                    // bandedSell 1500 and nowTime 1200 give 300, so the limit dialog is shown with
                    // bandedSell.
                    if (data.bandedSell - data.nowTime <= 0) {
                        //可以去交易
                        toBuy(bean)
                    } else {
                        AppUtils.getInstance().showSelfTradeLimitDialog(requireActivity(), data.bandedSell, true)
                    }
                }
            }

            override fun doRequestError(e: RequestException?) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // The request error is handed to AppUtils, which deals with an expired login.
                AppUtils.dealLoginTimeout(requireActivity(), e)
            }
        })
    }

    fun getData() {
        if (goodsId == null) {
            return
        }
        HttpUtils.request(goodsService.getWantbuyListByClassId(appId, goodsId!!, pageNo, 20), object : Subscriber<BaseResponse<ArrayList<WantbuyBean>>>() {
            override fun onNext(value: BaseResponse<ArrayList<WantbuyBean>>) {
                super.onNext(value)
                // Only the first page clears earlier results. Later pages accumulate.
                if (1 == pageNo) {
                    dataList.clear()
                }
                dataList.addAll(value.data)
                // The empty state depends on the whole accumulated list. An empty later page
                // therefore keeps the existing content.
                if (dataList.size == 0) {
                    viewBinding.wantbuyMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    adapter.setData(dataList)
                    viewBinding.wantbuyMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }
                viewBinding.wantbuyCrlRefresh.finishRefresh()
                viewBinding.wantbuyCrlRefresh.finishLoadMore()
                // The total covers every loaded entry, not just this page. For example, entries
                // with number 2 and 3 post 5 to the wantBuy tab.
                var number = 0
                for (wantbuyBean in dataList) {
                    number += wantbuyBean.number
                }
                EventBus.getDefault().post(TabNumberEvent("wantBuy", number))
            }

            override fun onError(e: RequestException) {
                // Any failure shows the error state and posts a tab count of 0, even if earlier
                // pages had loaded.
                viewBinding.wantbuyMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                viewBinding.wantbuyCrlRefresh.finishRefresh()
                viewBinding.wantbuyCrlRefresh.finishLoadMore()
                EventBus.getDefault().post(TabNumberEvent("wantBuy", 0))
            }
        }, provider)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the supply screen started with 1008 triggers a reload.
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            viewBinding.wantbuyMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTab(event: RefreshEvent) {
        viewBinding.wantbuyMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
        refreshData()
    }

    private fun refreshData() {
        // Resetting to 1 makes the next response replace dataList instead of appending to it.
        pageNo = 1
        getData()
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on resume only while the fragment is visible.
        if (isVisible) {
            refreshData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
