/*
 * Shows the user's feedback records as a paged list that supports pull-to-refresh, load-more and
 * tap-to-open. All loading goes through getData, which requests the page held in pageNo and merges
 * the result into dataList, the list handed to the adapter. Refresh, the error-view tap and a
 * RESULT_OK return from the detail screen all reset pageNo to 1 before calling getData, while
 * load-more advances it. Each response also sets the state view (content, empty or error), ends
 * any running refresh or load-more animation, and switches load-more on or off depending on
 * whether the list can still scroll down.
 */
package com.ralrora.stmbuy.activity.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.View

import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.FlexibleDividerDecoration
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.adapter.FeedbackRecordAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.FeedbackRecordBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityFeedbackrecordBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.core.net.utils.RequestException
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.Code

class FeedbackRecordActivity : BaseActivity<ActivityFeedbackrecordBinding>() {

    private lateinit var adapter: FeedbackRecordAdapter
    private lateinit var userService: UserService
    /**
     * Holds every loaded page in order; item clicks index into it, so a click position must match
     * this list's order.
     */
    val dataList = arrayListOf<FeedbackRecordBean>()
    /**
     * One-based page number; page 1 means "replace the list", higher pages append.
     */
    var pageNo = 1

    override fun initApiService() {
        super.initApiService()
        // getData calls userService, so this must run before any request is made.
        userService = UserService(apiHelper)
    }

    override val layoutResId: Int
        get() = R.layout.activity_feedbackrecord

    override fun fetchData() {
        getData()
    }

    override fun createView() {
        getViewBinding().recordToolbar?.toolbarClick = ToolbarClick(this)
        getViewBinding().recordToolbar?.toolbarTitle?.text = "反馈记录"
        
        getViewBinding().canContentView.apply {
    
            // The activity's lateinit adapter is created here with an empty list and filled later
            // through setData, so it must be assigned before getData's callback uses it.
            this@FeedbackRecordActivity.adapter = FeedbackRecordAdapter(this@FeedbackRecordActivity, arrayListOf())
            this.adapter = this@FeedbackRecordActivity.adapter
            setHasFixedSize(true)
            layoutManager = SNQULinearLayoutManager(this@FeedbackRecordActivity)
            itemAnimator = DefaultItemAnimator()
            // The casts require FeedbackRecordAdapter to implement all three divider provider
            // interfaces; otherwise a ClassCastException is thrown while the view is created.
            val divider = HorizontalDividerItemDecoration.Builder(this@FeedbackRecordActivity)
                    .paintProvider(adapter as FlexibleDividerDecoration.PaintProvider)
                    .visibilityProvider(adapter as FlexibleDividerDecoration.VisibilityProvider)
                    .marginProvider(adapter as HorizontalDividerItemDecoration.MarginProvider)
                    .build()
            addItemDecoration(divider)
        }
        adapter.setOnItemClickListener(object : OnItemClickListener{
            override fun itemClick(position: Int) {
                val feedbackBean = dataList.get(position)

                val bundle = Bundle()
                // The bean is passed as a Parcelable under the key "feedback" for the result
                // screen to read.
                bundle.putParcelable("feedback",feedbackBean)
                skipActivityForResult(FeedbackResultActivity::class.java,bundle,Code.FEEDBACK_REQUEST_CODE)
            }
        })
        initError()
        initRefresh()
    }

    fun initRefresh(){
        getViewBinding().recordCrlRefresh?.let {
            it.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshlayout: RefreshLayout?) {
                    pageNo = 1
                    getData()
                }
            })
    
            it.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshlayout: RefreshLayout?) {
                    // pageNo is advanced before the request and is rolled back in onError, so a
                    // failed load-more request asks for the same page on the next call.
                    pageNo++
                    getData()
                }
            })
        }
    }

    fun initError(){
        val stateView = getViewBinding().recordMsvStateView
        stateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Tapping the error view shows the loading state and reloads from page 1.
                stateView.viewState = MultiStateView.VIEW_STATE_LOADING
                pageNo = 1
                getData()
            }

        })
    }

    fun getData(){

        // Requests page pageNo with a page size of 20.
        HttpUtils.request(userService.getFeedbackList(pageNo,20),object : Subscriber<BaseResponse<ArrayList<FeedbackRecordBean>>>(){
            override fun onNext(value: BaseResponse<ArrayList<FeedbackRecordBean>>) {
                super.onNext(value)
                // After pages 1 and 2 (40 items), a refresh resets pageNo to 1, so this clears the
                // list and the response leaves 20 items.
                if (pageNo == 1){
                    dataList.clear()
                }
                dataList.addAll(value.data)
                adapter.setData(dataList)
                // The empty state is chosen from the accumulated list, so an empty later page
                // still shows the earlier content.
                if (dataList.size != 0){
                    getViewBinding().recordMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }else{
                    getViewBinding().recordMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                }


                // Both completions are called whichever action started the request, so neither
                // animation is left running.
                getViewBinding().recordCrlRefresh?.refreshComplete()
                getViewBinding().recordCrlRefresh?.loadMoreComplete()


                val contentView = getViewBinding().canContentView
                // Posting defers the check until the RecyclerView has laid out the new items; for
                // example, if one page fits on screen without scrolling, load-more is switched
                // off.
                contentView.post {
                    if (contentView.canScrollVertically(1)) {
                        // not bottom
                        getViewBinding().recordCrlRefresh?.setLoadMoreEnabled(true)
                    } else {
                        // bottom
                        getViewBinding().recordCrlRefresh?.setLoadMoreEnabled(false)
                    }
                }
            }
            override fun onError(e: RequestException) {
                // A failed request for page 3 sets pageNo back to 2; page 1 stays at 1.
                if (pageNo > 1) pageNo -= 1
                // Any failure, including a load-more one, switches the state view to the error
                // view, whose tap handler reloads from page 1.
                getViewBinding().recordMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                getViewBinding().recordCrlRefresh?.refreshComplete()
                getViewBinding().recordCrlRefresh?.loadMoreComplete()
                AppUtils.dealLoginTimeout(this@FeedbackRecordActivity,e)
            }

        },provider)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1017 must match the request code passed to skipActivityForResult in the item click; only
        // a RESULT_OK reply reloads the list from page 1.
        if(requestCode == Code.FEEDBACK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            getViewBinding().recordMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            pageNo = 1
            getData()
        }
    }
}
