/*
 * Shows a paged list of the member's extract records loaded through UserService, with
 * pull-to-refresh, load-more and a retry button on the error view. Each gesture sets pageNo and
 * then calls fetchData, and the response handler reads pageNo to decide whether to replace or
 * extend dataList, the list the adapter displays. A failed request rolls pageNo back, so the next
 * load-more asks for the same page again. userService is lateinit, so fetchData works only after
 * initApiService has run.
 */
package com.ralrora.stmbuy.activity.wallet

import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.adapter.ExtractRecordAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.ExtractRecordBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityExtractRecordBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.SimpleSubscriber

/**
 * 提现记录
 */
class ExtractRecordActivity : BaseActivity<ActivityExtractRecordBinding>() {

    /**
     * Set in initApiService; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var userService: UserService

    /**
     * The same instance is given to ExtractRecordAdapter in createView, so fetchData clears and
     * appends to it in place rather than replacing it.
     */
    private val dataList = arrayListOf<ExtractRecordBean>()

    /**
     * 1-based page that fetchData requests; onNext replaces the list at 1 and appends for any
     * higher page.
     */
    private var pageNo = 1

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun createView() {
        viewBinding.erToolbar.toolbarTitle.text = "提现记录"
        viewBinding.erToolbar.toolbarClick = ToolbarClick(this)

        viewBinding.erRvContent.layoutManager = SNQULinearLayoutManager(this)
        viewBinding.erRvContent.adapter = ExtractRecordAdapter(this, dataList)

        viewBinding.erRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes onNext clear the old rows before adding the fresh
                // first page.
                pageNo = 1
                fetchData()
            }
        })
        viewBinding.erRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request. If loading page 3 fails, onError puts this back to
                // 2, so the next load-more requests page 3 again.
                pageNo += 1
                fetchData()
            }
        })
        // The retry button requests the current pageNo again.
        viewBinding.erState.findViewById<View>(R.id.refresh_state_error)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // 3: loading state
                    viewBinding.erState.setViewState(3)
                    fetchData()
                }
            })
    }

    override fun getLayoutResId(): Int = R.layout.activity_extract_record

    override fun fetchData() {
        HttpUtil.request(
            userService.getMemberExtractRecord(pageNo),
            object : SimpleSubscriber<BaseResponse<ArrayList<ExtractRecordBean>>>(this@ExtractRecordActivity) {
                override fun onNext(bean: BaseResponse<ArrayList<ExtractRecordBean>>) {
                    super.onNext(bean)
                    // Both indicators are finished, so whichever gesture started the request stops
                    // spinning.
                    viewBinding.erRefresh.finishRefresh()
                    viewBinding.erRefresh.finishLoadMore()
                    if(pageNo == 1) {
                        dataList.clear()
                    }
                    dataList.addAll(bean.data)
                    viewBinding.erRvContent.adapter?.notifyDataSetChanged()
                    // Tests the whole accumulated list, so an empty later page still leaves the
                    // content view shown.
                    if (dataList.isEmpty()) {
                        // 2: empty state
                        viewBinding.erState.setViewState(2)
                    } else {
                        // 0: content state
                        viewBinding.erState.setViewState(0)
                    }
                }

                override fun onError(e: RequestException) {
                    super.onError(e)
                    viewBinding.erRefresh.finishRefresh()
                    viewBinding.erRefresh.finishLoadMore()
                    // 1: error state
                    viewBinding.erState.setViewState(1)
                    // Page 1 is never decremented, which keeps pageNo at 1 or above.
                    if (pageNo > 1){
                        pageNo -= 1
                    }
                }
            },
            provider
        )
    }
}
