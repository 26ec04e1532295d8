/*
 * Shows a paged list of consult articles for one type and opens the detail screen when a row is
 * tapped. createView reads typeId from the arguments, then builds the adapter and the refresh
 * handlers. fetchData and both refresh gestures go through getConsultData, which asks for 20 items
 * of the current pageNo. The response arrives as a raw JSON string and is parsed here with Gson.
 * consultContentList is the same list object handed to ConsultAdapter, so the fragment changes it
 * in place and then only notifies the adapter of what changed.
 */
package com.ralrora.stmbuy.fragment.consult

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.View
import com.google.gson.Gson
import com.kennyc.view.MultiStateView
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.consult.ConsultDetailActivity
import com.ralrora.stmbuy.adapter.ConsultAdapter
import com.ralrora.stmbuy.api.bean.ConsultContentBean
import com.ralrora.stmbuy.api.entity.ConsultContentEntity
import com.ralrora.stmbuy.api.service.ConsultService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentConsultBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import java.util.ArrayList

class ConsultFragment : BaseFragment<FragmentConsultBinding>() {
    private var consultService: ConsultService? = null
    private var typeId: String? = null
    private var pageNo = 1
    private val consultContentList = ArrayList<ConsultContentBean>()
    private lateinit var adapter: ConsultAdapter

    override fun initApiService() {
        super.initApiService()
        consultService = ConsultService(apiHelper!!)
    }

    override fun createView() {
        if (arguments != null) {
            // typeId stays null when no arguments were given. It is passed unchanged to both the
            // list request and the adapter.
            typeId = arguments!!.getString("typeId")
        }
        initAdapter()
        initRefresh()
    }

    override fun fetchData() {
        getConsultData()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_consult
    }

    fun initError() {
        viewBinding.consultMsvStateView!!.findViewById<View>(R.id.refresh_state_error)!!.setOnClickListener(object :
                View.OnClickListener {
            // Shows the loading state and requests the current pageNo again.
            override fun onClick(v: View) {
                viewBinding.consultMsvStateView!!.viewState =
                        MultiStateView.VIEW_STATE_LOADING
                getConsultData()
            }
        })
    }

    fun initRefresh() {
        viewBinding.consultCrlRefresh!!.setOnRefreshListener {
            pageNo = 1
            getConsultData()
        }
        viewBinding.consultCrlRefresh!!.setOnLoadMoreListener {
            // pageNo is incremented before the request and restored on error, so a failed
            // load-more asks for that page again on the next try.
            pageNo++
            getConsultData()
        }
    }

    private fun getConsultData() {
        HttpUtils.request(
                consultService!!.getConsultListData(
                        typeId,
                        pageNo,
                        20
                ),
                object : Subscriber<String>() {
                    override fun onError(e: RequestException) {
                        // Steps back only when past page 1, so pageNo never drops below 1.
                        if (pageNo > 1) {
                            pageNo--
                        }
                        viewBinding.consultMsvStateView!!.viewState =
                                MultiStateView.VIEW_STATE_ERROR
                        // Both indicators are completed, because either a pull-to-refresh or a
                        // load-more could have started this request.
                        viewBinding.consultCrlRefresh!!.loadMoreComplete()
                        viewBinding.consultCrlRefresh!!.refreshComplete()
                    }

                    override fun onNext(value: String) {
                        super.onNext(value)
                        // When data is null nothing is added. On page 1 that still clears the
                        // list, so the empty state is shown.
                        val catelogEntity = Gson().fromJson(value, ConsultContentEntity::class.java)
                        if (pageNo == 1) {
                            consultContentList.clear()
                            catelogEntity.data?.let { consultContentList.addAll(it) }
                            // A first page replaces every row, so the whole data set is reported
                            // as changed.
                            adapter.notifyDataSetChanged()
                        } else {
                            // The old size is recorded so that only the new rows are announced.
                            // For example, 20 rows loaded plus 15 returned inserts 15 items
                            // starting at index 20.
                            val preSize = consultContentList.size
                            catelogEntity.data?.let {
                                consultContentList.addAll(it)
                                adapter.notifyItemRangeInserted(preSize, it.size)
                            }
                        }
                        // The list is empty here only when page 1 returned nothing, because later
                        // pages keep the earlier rows.
                        if (consultContentList.size == 0) {
                            viewBinding.consultMsvStateView!!.viewState =
                                    MultiStateView.VIEW_STATE_EMPTY
                        } else {
                            viewBinding.consultMsvStateView!!.viewState =
                                    MultiStateView.VIEW_STATE_CONTENT
                        }
                        // While a load-more is still marked as in progress, any ongoing scroll of
                        // the list is halted before the indicator is completed.
                        if (viewBinding.consultCrlRefresh!!.isLoading) {
                            viewBinding.canContentView!!.stopScroll()
                        }
                        viewBinding.consultCrlRefresh!!.loadMoreComplete()
                        viewBinding.consultCrlRefresh!!.refreshComplete()
                    }
                },
                provider
        )
    }

    private fun initAdapter() {
        val recyclerView = viewBinding.canContentView
        // The adapter keeps consultContentList itself rather than a copy handed over later, which
        // is why getConsultData can change the list and only notify. The adapter also receives
        // typeId.
        adapter = ConsultAdapter(activity!!, consultContentList)
        adapter.setTypeId(typeId)
        recyclerView!!.adapter = adapter
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = SNQULinearLayoutManager(activity)
        recyclerView.itemAnimator = DefaultItemAnimator()
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                // The tapped row's id, together with the whole bean as a Parcelable, is passed in
                // a Bundle to ConsultDetailActivity.
                var consultContentBean = consultContentList[position]
                val bundle = Bundle()
                bundle.putString("id", consultContentBean.id)
                bundle.putParcelable("consult", consultContentBean)
                skipActivity(ConsultDetailActivity::class.java, bundle)
            }
        })
    }
}
