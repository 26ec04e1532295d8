/*
 * Shows the paged comment list for one consult item and lets the user up-vote or report a comment.
 * createView reads the consult id from the arguments, builds the adapter and wires the error-retry
 * and pull-to-refresh handlers. Every path then funnels into getData, which requests 20 comments
 * for the current pageNo. dataList is shared between the response handler and the adapter
 * callbacks, so a tapped position indexes the same list that was last handed to the adapter.
 * getData needs createView to have run first, since it reads consultId and the lateinit adapter. A
 * successful vote reloads the whole list from the first page.
 */
package com.ralrora.stmbuy.fragment.consult

import android.content.Context
import android.support.v7.widget.DefaultItemAnimator
import android.view.View
import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.adapter.ConsultCommentAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.ConsultCommentBean
import com.ralrora.stmbuy.api.service.ConsultService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentCommentBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.AppUtils
import java.util.ArrayList

class CommentFragment : BaseFragment<FragmentCommentBinding>() {
    private lateinit var consultService: ConsultService
    private val dataList = ArrayList<ConsultCommentBean>()
    private var consultId = ""
    private var pageNo = 1
    private lateinit var adapter: ConsultCommentAdapter
    /**
     * Set in createView and checked by refreshData, so a refresh requested from outside before the
     * views and adapter exist does nothing instead of touching uninitialized state.
     */
    private var isShow = false//视图是否已创建

    override fun initApiService() {
        super.initApiService()
        consultService = ConsultService(apiHelper)
    }

    override fun createView() {
        val bundle = arguments
        bundle?.let {
            consultId = it.getString("id")
        }
        isShow = true
        initAdapter()
        initError()
        initRefresh()
    }

    override fun fetchData() {
        getData()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_comment
    }

    fun initError() {
        // Tapping the error layout switches to the loading state and requests the current page
        // again; a failed first page leaves pageNo at 1, so the retry asks for page 1.
        viewBinding.commentMsvStateView!!.findViewById<View>(R.id.refresh_state_error)!!.setOnClickListener(object :
                View.OnClickListener {
            override fun onClick(v: View) {
                viewBinding.commentMsvStateView!!.viewState =
                        MultiStateView.VIEW_STATE_LOADING
                getData()
            }
        })
    }

    fun initRefresh() {
        viewBinding.commentCrlRefresh!!.setOnRefreshListener {
            pageNo = 1
            getData()
        }
        viewBinding.commentCrlRefresh!!.setOnLoadMoreListener {
            // pageNo advances before the request and is rolled back in onError, so a failed
            // load-more fetches the same page again on the next one.
            pageNo++
            getData()
        }
    }

    fun getData() {
        HttpUtils.request(
                consultService.getConsultCommentData(
                        consultId,
                        pageNo,
                        20
                ),
                object : Subscriber<BaseResponse<ArrayList<ConsultCommentBean>>>() {
                    override fun onError(e: RequestException) {
                        // Only a failed first page replaces the screen with the error state. A
                        // failed later page leaves the loaded rows visible and steps pageNo back.
                        // Both the refresh and the load-more indicators are stopped either way,
                        // because either gesture could have started this request.
                        if (pageNo > 1) {
                            pageNo--
                        } else {
                            viewBinding.commentMsvStateView!!.viewState =
                                    MultiStateView.VIEW_STATE_ERROR
                        }
                        viewBinding.commentCrlRefresh!!.refreshComplete()
                        viewBinding.commentCrlRefresh!!.loadMoreComplete()
                    }

                    override fun onNext(value: BaseResponse<ArrayList<ConsultCommentBean>>) {
                        super.onNext(value)
                        // Page 1 replaces the list and later pages append to it. For example, with
                        // 20 rows loaded, page 2 returning 20 more gives 40 rows, and the whole
                        // list is handed to the adapter again.
                        if (pageNo == 1) {
                            dataList.clear()
                        }
                        dataList.addAll(value.data)
                        // This can only be true when the first page comes back empty, because
                        // later pages keep the rows already loaded.
                        if (dataList.size == 0) {
                            viewBinding.commentMsvStateView!!.viewState =
                                    MultiStateView.VIEW_STATE_EMPTY
                        } else {
                            adapter.setData(dataList)
                            viewBinding.commentMsvStateView!!.viewState =
                                    MultiStateView.VIEW_STATE_CONTENT
                        }
                        viewBinding.commentCrlRefresh!!.refreshComplete()
                        viewBinding.commentCrlRefresh!!.loadMoreComplete()
                    }
                },
                provider
        )
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // Restarts from page 1 rather than reloading the current page, so any rows appended by
        // load-more are dropped.
        if (isShow) {
            pageNo = 1
            getData()
        }
    }

    /**
     * Sends an operation of type "comment" on one comment. On success the list is reloaded from
     * page 1 and a toast confirms it. On failure the exception is passed to
     * AppUtils.dealLoginTimeout and the list is left as it is.
     */
    fun commentOperate(id: String, operate: String) {
        HttpUtils.request(consultService.submitConsultCommentOperate("comment", id, operate),
                object : Subscriber<Any>() {
                    override fun onNext(value: Any) {
                        super.onNext(value)
                        pageNo = 1
                        getData()
                        ToastUtil.toast(activity as Context?, "操作成功")
                    }

                    override fun onError(e: RequestException) {
                        AppUtils.dealLoginTimeout(activity as Context?, e)
                    }
                }, provider)
    }

    private fun initAdapter() {
        val recyclerView = viewBinding.canContentView
        // The adapter starts with an empty list, and rows arrive later through setData in getData.
        // The praise and report overrides look up the comment in dataList by position and send
        // "up" or "down" for its id.
        adapter = object : ConsultCommentAdapter(activity!!, ArrayList()) {
            override fun itemPraise(position: Int) {
                super.itemPraise(position)
                val bean = dataList!![position]
                commentOperate(bean.id, "up")
            }

            override fun itemReport(position: Int) {
                super.itemReport(position)
                val bean = dataList!![position]
                commentOperate(bean.id, "down")
            }
        }
        recyclerView!!.adapter = adapter
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = SNQULinearLayoutManager(activity)
        recyclerView.itemAnimator = DefaultItemAnimator()
    }
}
