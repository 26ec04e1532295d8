/*
 * Shows the CD keys on sale for one goods item, 20 per page, and opens the purchase screen for a
 * tapped key. createView reads the id, cover image, appid, name and price from the arguments,
 * builds an adapter over dataList, and wires the error-view retry, pull-to-refresh and load-more.
 * getData requests the current pageNo from GoodsService; page 1 replaces dataList and later pages
 * are appended to it. The list is loaded again on every resume and after the purchase screen
 * returns RESULT_OK for request 1010.
 */
package com.ralrora.stmbuy.fragment.goodsdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.View
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.buy.CdkeyBuyActivity
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.CdkeySellAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CdkeyItemBean
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentDetailsellBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.ShareProUtil
import com.ralrora.stmbuy.utils.StringUtils

/**
 * 待出售
 */
class CdkeySellFragment : BaseFragment<FragmentDetailsellBinding>() {


    private lateinit var adapter: CdkeySellAdapter
    private val dataList = ArrayList<CdkeyItemBean>()
    private lateinit var goodsService: GoodsService
    /**
     * Page sent to the server; refresh and onResume reset it to 1 and load-more increments it.
     */
    private var pageNo = 1
    private var goodsId: String? = null
    private var imagePath: String? = null

    private var appid: String? = null
    private var name: String? = null
    /**
     * Bundle.getInt gives 0 when the arguments have no "price" int.
     */
    private var price: Int = 0

    /**
     * Set near the end of createView, so buyClick can read it only once createView has completed.
     */
    private lateinit var sharePro: ShareProUtil

    override fun createView() {

        val b = arguments
        if (b != null) {
            goodsId = b.getString("id")
            imagePath = b.getString("image")
            appid = b.getString("appid")
            name = b.getString("name")
            price = b.getInt("price")
        }

        adapter = object : CdkeySellAdapter(activity!!, dataList) {
            override fun buyClick(position: Int) {
                super.buyClick(position)
                // When StringUtils.isEmpty reports the stored user_id as empty, the user is sent
                // to the login screen and no purchase screen opens.
                if (StringUtils.isEmpty(sharePro.getStringValue("user_id"))) {
                    ToastUtil.toast(activity, "你还未登录，请先登录")
                    skipActivity(LoginActivity::class.java)
                    return
                }

                // The list item is changed in place: the goods-level cover, appid, name and price
                // are copied onto it, so the parcel passed to CdkeyBuyActivity carries them.
                var info = dataList[position]
                info.cover = imagePath
                info.appid = appid
                info.name = name
                info.price = price

                val b = Bundle()
                b.putParcelable("cdkeyBean", info)
                // onActivityResult matches request code 1010 to reload the list after a successful
                // purchase.
                skipActivityForResult(CdkeyBuyActivity::class.java, b, 1010)
            }
        }
        adapter.setImagePath(imagePath)
        viewBinding!!.canContentView.setHasFixedSize(true)
        viewBinding!!.canContentView.layoutManager = SNQULinearLayoutManager(activity)
        viewBinding!!.canContentView.itemAnimator = DefaultItemAnimator()
        viewBinding!!.canContentView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity)
                        .paintProvider(adapter)
                        .visibilityProvider(adapter)
                        .marginProvider(adapter)
                        .build()
        )
        viewBinding!!.canContentView.adapter = adapter

        sharePro = ShareProUtil.getInstance(activity)

        initError()
        initRefresh()

    }

    override fun fetchData() {
        getData()
    }

    override fun initApiService() {
        super.initApiService()
        goodsService = GoodsService(apiHelper)
    }

    fun initError() {
        viewBinding!!.sellMsvStateView.findViewById<View>(R.id.refresh_state_error)
                .setOnClickListener { v ->
                    viewBinding!!.sellMsvStateView.viewState = 3// 加载，loading view
                    getData()
                }
    }

    fun initRefresh() {

        viewBinding!!.sellCrlRefresh.setOnRefreshListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshListener {
            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                pageNo = 1
                getData()
            }
        })
        viewBinding!!.sellCrlRefresh.setOnLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                // Because pageNo is now above 1, onNext appends the returned keys instead of
                // replacing the list.
                pageNo++
                getData()
            }
        })

    }

    fun getData() {

        // Without an "id" argument nothing is requested, so the state view and the refresh
        // indicators are left as they are.
        if (goodsId == null) {
            return
        }

        HttpUtils.request(
                goodsService.getCdkeySaleList(goodsId!!, "", pageNo, 20),
                object : Subscriber<BaseResponse<ArrayList<CdkeyItemBean>>>() {
                    override fun onNext(value: BaseResponse<ArrayList<CdkeyItemBean>>) {
                        super.onNext(value)
                        // Example: after a refresh pageNo is 1, so 20 returned keys replace the
                        // list; a load-more then asks for page 2 and appends its keys, giving 40.
                        if (1 == pageNo) {
                            dataList.clear()
                        }
                        dataList.addAll(value.data)
                        if (dataList.size == 0) {
                            viewBinding!!.sellMsvStateView.setViewState(2)
                        } else {
                            adapter.setData(dataList)
                            viewBinding!!.sellMsvStateView.setViewState(0)
                        }
                        // Both finish calls run on every response, so the indicator of whichever
                        // gesture started the request is ended.
                        viewBinding!!.sellCrlRefresh.finishRefresh()
                        viewBinding!!.sellCrlRefresh.finishLoadMore()
                    }

                    // Errors keep the rows already loaded into dataList but switch the state view
                    // to state 1.
                    override fun onError(e: RequestException) {
                        viewBinding!!.sellMsvStateView.setViewState(1)
                        viewBinding!!.sellCrlRefresh.finishRefresh()
                        viewBinding!!.sellCrlRefresh.finishLoadMore()
                    }

                },
                provider
        )

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK for request 1010 reloads, and pageNo is left as it is here.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            //更新列表
            viewBinding!!.sellMsvStateView.viewState = 3
            getData()
        }

    }

    override fun onResume() {
        super.onResume()
        // Resuming restarts from page 1, and dataList is cleared once that response arrives.
        pageNo = 1
        getData()
    }

    override fun getLayoutResId() = R.layout.fragment_detailsell
}
