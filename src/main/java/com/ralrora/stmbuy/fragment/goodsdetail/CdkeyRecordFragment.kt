/*
 * Lists the purchase records of one goods item, whose id comes from the "id" argument. createView
 * sets up the RecyclerView with a CdkeyRecordAdapter, which also supplies the divider paint,
 * visibility and margins, and stores goodsId. getData requests the whole list from GoodsService
 * through HttpUtils, bound to the fragment's provider. The response replaces dataList and switches
 * the state view according to whether the list is empty or the request failed. Both fetchData and
 * onResume start a load, and initApiService must run before them so that goodsService is set.
 */
package com.ralrora.stmbuy.fragment.goodsdetail

import android.support.v7.widget.DefaultItemAnimator
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.adapter.CdkeyRecordAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CdkeyRecordBean
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentDetailrecordBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager

/**
 * 购买记录
 */
class CdkeyRecordFragment : BaseFragment<FragmentDetailrecordBinding>() {

    private lateinit var adapter: CdkeyRecordAdapter
    private val dataList = ArrayList<CdkeyRecordBean>()
    private var goodsId = ""
    private lateinit var goodsService: GoodsService


    override fun initApiService() {
        super.initApiService()
        goodsService = GoodsService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }

    override fun createView() {
        // The apply block stores the adapter in the lateinit field before the divider builder
        // below reads it as paint, visibility and margin provider.
        viewBinding!!.recordRvContent.adapter = CdkeyRecordAdapter(activity!!, ArrayList()).apply {
            adapter = this
        }
        viewBinding!!.recordRvContent.setHasFixedSize(true)
        viewBinding!!.recordRvContent.layoutManager = SNQULinearLayoutManager(activity!!)
        viewBinding!!.recordRvContent.itemAnimator = DefaultItemAnimator()
        viewBinding!!.recordRvContent.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity!!)
                        .paintProvider(adapter)
                        .visibilityProvider(adapter)
                        .marginProvider(adapter)
                        .build()
        )

        var b = arguments
        if (b != null) {
            goodsId = b.getString("id")
        }
    }

    fun getData() {
        // The list is fetched in one request with no paging; goodsId is still an empty string if
        // no arguments were passed.
        HttpUtils.request(
                goodsService.getCdkeyRecordList(goodsId),
                object : Subscriber<BaseResponse<ArrayList<CdkeyRecordBean>>>() {
                    override fun onNext(value: BaseResponse<ArrayList<CdkeyRecordBean>>) {
                        super.onNext(value)
                        dataList.clear()
                        dataList.addAll(value.data)
                        // An empty response sets state 2 without calling setData, so the adapter
                        // keeps whatever rows it was last given.
                        if (dataList.size == 0) {
                            viewBinding!!.recordMsvStateView.setViewState(2);
                        } else {
                            adapter.setData(dataList)
                            viewBinding!!.recordMsvStateView.setViewState(0);
                        }
                    }

                    override fun onError(e: RequestException) {
                        // On failure dataList and the adapter are left as they were; only the
                        // state view changes, to state 1.
                        viewBinding!!.recordMsvStateView.setViewState(1)
                    }
                },
                provider
        )
    }

    override fun onResume() {
        super.onResume()
        // dataList is cleared before every reload, and onNext also replaces its contents with
        // each response, so overlapping requests do not duplicate the records.
        dataList.clear()
        getData()
    }

    override fun getLayoutResId() = R.layout.fragment_detailrecord
}
