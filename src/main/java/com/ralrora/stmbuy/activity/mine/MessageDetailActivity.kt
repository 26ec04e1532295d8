/*
 * Shows a paged list of messages of one type, read from the "type" and "name" entries of the
 * "intent_data" bundle extra. createView builds both adapters and wires pull-to-refresh, load-more
 * and error retry. Each of these goes through getMessageList, which sends type "6" to the
 * price-change endpoint and any other type to the general message endpoint, 20 items per page.
 * Both response handlers share pageNo: page 1 replaces the matching list and later pages append to
 * it. The RecyclerView starts on the general adapter and is switched to whichever adapter matches
 * the response that arrived.
 */
package com.ralrora.stmbuy.activity.mine

import android.support.v7.widget.DefaultItemAnimator
import android.text.TextUtils
import android.view.View

import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.MessageChangeDetailAdapter
import com.ralrora.stmbuy.adapter.MessageDetailAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.MessageDetailBean
import com.ralrora.stmbuy.api.bean.MessageDetailChangeBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityMessagedetailBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

class MessageDetailActivity : BaseActivity<ActivityMessagedetailBinding>() {
    /**
     * One-based page index shared by both request paths; refresh and error retry reset it to 1,
     * and load-more raises it.
     */
    private var pageNo = 1
    /**
     * Stays null when the bundle is absent, and then getMessageList sends no request at all.
     */
    private var messageType: String? = null
    private lateinit var userService: UserService

    private lateinit var adapter: MessageDetailAdapter
    /**
     * The same list instance is handed to the adapter here and again through setData, and it is
     * cleared and refilled in place.
     */
    private var dataList = arrayListOf<MessageDetailBean>()

    private lateinit var priceChangeAdapter: MessageChangeDetailAdapter
    private var priceChangeDataList = arrayListOf<MessageDetailChangeBean>()


    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getMessageList()
    }

    override fun createView() {

        // The toolbar binding is nullable, so the click handler and title are set only when it
        // exists.
        viewBinding.messageToolbar?.toolbarClick = ToolbarClick(this@MessageDetailActivity)
        //解析数据
        val bundleExtra = intent.getBundleExtra("intent_data")
        if (bundleExtra != null) {
            messageType = bundleExtra.getString("type")
            val name = bundleExtra.getString("name")
            viewBinding.messageToolbar?.toolbarTitle?.text = name
        }
        //创建列表
        viewBinding.canContentView.apply {
            // Inside apply, a bare adapter means the RecyclerView's property, so the activity's
            // field has to be qualified with this@MessageDetailActivity.
            this@MessageDetailActivity.adapter = MessageDetailAdapter(this@MessageDetailActivity, dataList)
            adapter = this@MessageDetailActivity.adapter
            setHasFixedSize(true)
            layoutManager = SNQULinearLayoutManager(this@MessageDetailActivity)
            itemAnimator = DefaultItemAnimator()

            // Only built here; it is attached to the list the first time a price-change response
            // arrives.
            priceChangeAdapter = MessageChangeDetailAdapter(this@MessageDetailActivity, priceChangeDataList)

            setHasFixedSize(true)
            layoutManager = SNQULinearLayoutManager(this@MessageDetailActivity)
            itemAnimator = DefaultItemAnimator()

        }
        initRefresh()
        initError()
    }

    fun initRefresh() {
        viewBinding.messageCrlRefresh.apply {
            setOnRefreshListener {
                //刷新
                pageNo = 1
                getMessageList()
            }
            setOnLoadMoreListener {
                // pageNo is advanced before the request and is rolled back in onError, so a
                // failed load-more asks for the same page again.
                pageNo++
                getMessageList()
            }
        }
    }

    fun initError() {
        viewBinding.messageMsvStateView.apply {
            // The retry target is looked up inside the state view's error layout, so that layout
            // must contain refresh_state_error.
            val viewError = findViewById<View>(R.id.refresh_state_error)
            viewError.setOnClickListener {
                // Retrying from the error view shows the loading state and reloads from page 1.
                viewState = MultiStateView.VIEW_STATE_LOADING
                pageNo = 1
                getMessageList()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_messagedetail
    }


    fun getMessageList() {
        // An empty or missing type sends nothing, so the screen keeps whatever state it already
        // shows.
        if (!TextUtils.isEmpty(messageType)) {
            if ("6" == messageType) {//如果是涨价通知

                // The !! holds because the emptiness check above has already excluded null.
                getMessageForPriceChange(messageType!!)
            } else {
                getMessages(messageType!!)
            }
        }
    }

    //获取涨价消息列表
    private fun getMessageForPriceChange(type: String) {
        HttpUtils.request(userService.getMessageListForPriceChange(type, pageNo, 20),
                object : Subscriber<BaseResponse<ArrayList<MessageDetailChangeBean>>>() {
                    override fun onNext(value: BaseResponse<ArrayList<MessageDetailChangeBean>>) {
                        super.onNext(value)
                        // Page 1 replaces the list; a later page appends, e.g. page 3 adds its 20
                        // items after the 40 already held.
                        if (1 == pageNo) {
                            priceChangeDataList.clear()
                        }
                        priceChangeDataList.addAll(value.data)

                        // Compares by identity and swaps only when another adapter is attached, so
                        // later pages keep the one already in place.
                        if (viewBinding.canContentView.adapter !== priceChangeAdapter) {
                            viewBinding.canContentView.adapter = priceChangeAdapter
                        }
                        priceChangeAdapter.setData(priceChangeDataList)

                        // The empty view appears only when the merged list has no items, e.g. when
                        // page 1 comes back with nothing.
                        if ((priceChangeDataList == null) || (priceChangeDataList.size == 0)) {
                            viewBinding.messageMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                        } else {
                            viewBinding.messageMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                        }
                        // Both indicators are stopped whichever gesture started the request, so
                        // neither spinner is left running.
                        viewBinding.messageCrlRefresh.refreshComplete()
                        viewBinding.messageCrlRefresh.loadMoreComplete()
                    }

                    override fun onError(error: RequestException) {
                        // Undoes the load-more increment, e.g. a failed request for page 3 leaves
                        // pageNo at 2; page 1 never drops below 1.
                        if (pageNo > 1) pageNo -= 1
                        viewBinding.messageMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                        viewBinding.messageCrlRefresh.refreshComplete()
                        viewBinding.messageCrlRefresh.loadMoreComplete()
                        //分析是否是登录超时
                        AppUtils.dealLoginTimeout(this@MessageDetailActivity,error)
                    }

                }, provider)
    }

    //获取消息列表
    private fun getMessages(type: String) {
        HttpUtils.request(userService.getMessageList(type, pageNo, 20), object : Subscriber<BaseResponse<ArrayList<MessageDetailBean>>>() {
            override fun onNext(value: BaseResponse<ArrayList<MessageDetailBean>>) {
                super.onNext(value)
                if (1 == pageNo) {
                    dataList.clear()
                }
                dataList.addAll(value.data)

                try {
                    viewBinding.canContentView.apply {
                        // Here adapter is the RecyclerView's own property; swapAdapter with true
                        // also removes and recycles the views of the adapter being replaced.
                        if (adapter !== this@MessageDetailActivity.adapter) {
                            swapAdapter(this@MessageDetailActivity.adapter, true)
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    // This line sits outside apply, so adapter means the activity's field, and it
                    // is attached directly if the swap threw.
                    viewBinding.canContentView.adapter = adapter
                }

                adapter.setData(dataList)

                if ((dataList == null) || (dataList.size == 0)) {
                    viewBinding.messageMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    viewBinding.messageMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }
                viewBinding.messageCrlRefresh.refreshComplete()
                viewBinding.messageCrlRefresh.loadMoreComplete()
            }

            override fun onError(error: RequestException) {
                if (pageNo > 1) pageNo -= 1
                viewBinding.messageMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                viewBinding.messageCrlRefresh.refreshComplete()
                viewBinding.messageCrlRefresh.loadMoreComplete()
                //分析是否是登录超时
                var message = error.message
                // Swapping in an empty string means the match below always has a string to test.
                if (StringUtils.isEmpty(message)) message = ""
                // matches needs the whole string to fit, hence .* on both sides: any message
                // containing 登录 anywhere is treated as a login timeout and sends the user to
                // LoginActivity, while any other message is simply shown as a toast.
                if (message!!.matches(".*登录.*".toRegex())) {
                    ToastUtil.toast(this@MessageDetailActivity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    ToastUtil.toast(this@MessageDetailActivity, message)
                }

            }

        }, provider)
    }

}
