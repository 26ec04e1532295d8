/*
 * Lists a goods item's order records in a RecyclerView inside a MultiStateView. createView builds
 * the adapter, wires it into the list and also uses it as the divider's paint, visibility and
 * margin provider, reads goodsId and appid from the arguments, and hooks the error view's retry
 * button. getData fetches orders through GoodsService, refills the shared dataList and switches
 * the state view to empty, content or error. Requests run only once goodsId has been read, so a
 * fetch before createView does nothing.
 */
package com.ralrora.stmbuy.fragment.goodsdetail

import android.support.v7.widget.DefaultItemAnimator
import android.view.View
import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.adapter.GoodsDetailRecordAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GoodsOrderBean
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentDetailrecordBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager

class RecordFragment : BaseFragment<FragmentDetailrecordBinding>() {

    override fun getLayoutResId() = R.layout.fragment_detailrecord
    /**
     * Reused across requests: cleared and refilled on each successful response before being handed
     * to the adapter.
     */
    private val dataList = ArrayList<GoodsOrderBean>()
    private var goodsId:String?=null
    private var appId:String?=null
    private lateinit var adapter: GoodsDetailRecordAdapter
    private lateinit var goodsService: GoodsService
    override fun initApiService() {
        super.initApiService()
        goodsService = GoodsService(apiHelper)
    }
    override fun createView() {
        adapter = GoodsDetailRecordAdapter(activity!!,null)
        viewBinding.recordRvContent.run {
            // Inside run, adapter names the RecyclerView's own property, so the fragment's adapter
            // is qualified explicitly.
            adapter = this@RecordFragment.adapter
            setHasFixedSize(true)
            layoutManager = SNQULinearLayoutManager(activity!!)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(HorizontalDividerItemDecoration
                    .Builder(activity!!)
                    .paintProvider(this@RecordFragment.adapter)
                    .visibilityProvider(this@RecordFragment.adapter)
                    .marginProvider(this@RecordFragment.adapter)
                    .build()
            )
        }
        arguments?.let {
            goodsId = it.getString("goodsId")
            appId = it.getString("appid")

        }

        initError()
    }

    override fun fetchData() {
        getData()
    }


    fun initError(){
        viewBinding.recordMsvStateView.run {
            // The retry button shows the loading state first, then repeats the same request, whose
            // outcome replaces that state.
            findViewById<View>(R.id.refresh_state_error).setOnClickListener {
                viewState = MultiStateView.VIEW_STATE_LOADING
                getData()
            }
        }

    }

    fun getData(){
        // A null goodsId, as with missing arguments, skips the request and leaves the state view
        // as it is.
        goodsId?.let {
            HttpUtils.request(
                    goodsService.getOrderListByClassId(appId,it),
                    object : Subscriber<BaseResponse<ArrayList<GoodsOrderBean>>>() {
                        override fun onNext(value: BaseResponse<ArrayList<GoodsOrderBean>>) {
                            super.onNext(value)
                            dataList.clear()
                            dataList.addAll(value.data)

                            // An empty result shows the empty view without calling setData, so the
                            // adapter keeps whatever it last displayed.
                            if (dataList.size==0){
                                viewBinding.recordMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                            }else{
                                adapter.setData(dataList)
                                viewBinding.recordMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                            }
                        }

                        override fun onError(e: RequestException) {
                            viewBinding.recordMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                        }
                    }, provider
            )
        }
    }
}
