/*
 * Shows the user's purchased account orders in a paged list that can be filtered by status, and
 * lets each order be viewed, refunded or followed up. Tab selection, pull-to-refresh, load-more,
 * the error retry button, a refund, a 1020 activity result and every resume all go through
 * getData, which reads the shared pageNo and filterStatus fields. getData clears the list only
 * when it fetched page 1 and advances pageNo after each success, so callers set pageNo to 1 before
 * a full reload. Viewing an account goes through getAccountData, which may stop for a password
 * check and retry before opening GetAccountActivity.
 */
package com.ralrora.stmbuy.activity.account

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.flyco.tablayout.listener.OnTabSelectListener
import com.kennyc.view.MultiStateView
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.cdkey.GameDetailActivity
import com.ralrora.stmbuy.adapter.AccountOrderAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CDKBean
import com.ralrora.stmbuy.api.bean.GoodsRecordBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseCommonActivity
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.dialog.ContactSendDialog
import com.ralrora.stmbuy.dialog.RefundRemindDialog
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.utils.BaseSubscriber
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.view.LoadingDialog

import kotlinx.android.synthetic.main.activity_buy_account.*

class BuyAccountActivity : BaseCommonActivity() {

    // Backing list shared with the adapter. It is changed in place and then notifyDataSetChanged
    // is called, so the adapter must keep this same instance.
    private val dataList: ArrayList<GoodsRecordBean> = ArrayList()
    private lateinit var adapter: AccountOrderAdapter
    // Next page to request. A value of 1 means the next response replaces the list instead of
    // being appended.
    private var pageNo = 1

    // Created on first use, which is the first getAccountData call. Both its success and error
    // paths dismiss it, each guarded by isShowing.
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }
    private lateinit var varifyFlowUtil: VarifyFlowUtil
    // The index of each title is the position that onTabSelect maps to a status filter, so the
    // order of these titles matters.
    private val tabTitles = arrayListOf("全部订单", "待发货", "已发货", "已完成", "已取消", "已退款", "已过期")
    // Value sent as the status query parameter. When it is empty, the status key is left out of
    // the request entirely.
    private var filterStatus = ""
    override fun initViews(savedInstanceState: Bundle?) {
        toolbar_title.text = "购买账号"
        toolbar_back.setOnClickListener { finish() }
        initTab()
        initAdapter()
        initRefresh()
        initError()
        varifyFlowUtil = VarifyFlowUtil()
    }

    private fun initAdapter() {
        adapter = object : AccountOrderAdapter(dataList) {
            override fun lookAccount(goodsRecordBean: GoodsRecordBean) {
                // Starts with an empty fallback list, so a response without cdkeys sends an empty
                // list to the next screen.
                getAccountData(
                    emptyList(),
                    goodsRecordBean.order_sn ?: "",
                    goodsRecordBean.qq ?: "4000000000",
                    "account"
                )
            }

            override fun contactQQForSend(goodsRecordBean: GoodsRecordBean) {
                ContactSendDialog(
                    this@BuyAccountActivity,
                    goodsRecordBean.contact.qq ?: "4000000000"
                ).show()
            }

            override fun refund(goodsRecordBean: GoodsRecordBean) {
                // The dialog's callback supplies the string sent as the qq argument of the refund
                // request, keyed by the record's _id.
                RefundRemindDialog(this@BuyAccountActivity) {
                    accountRefund(
                        goodsRecordBean._id,
                        it
                    )
                }.show()
            }
        }
        ba_rv_content.adapter = adapter
        ba_rv_content.setHasFixedSize(true)
        ba_rv_content.layoutManager = SNQULinearLayoutManager(this)
        adapter.onItemClickListener =
            object : BaseQuickAdapter.OnItemClickListener<Any, BaseViewHolder> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View?,
                    i: Int
                ) {
                    // The click position indexes dataList directly, relying on the adapter being
                    // built over that same list.
                    val item = dataList[i]
                    val b = Bundle()
                    b.putString("id", item.original_id)
                    b.putString("type", "account")
                    skipActivity(GameDetailActivity::class.java, b)
                }
            }
    }

    fun accountRefund(_id: String, qq: String) {
        HttpUtil.request(apiService.accountRefund(_id, qq), object : BaseSubscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                showToast("退款成功")
                // Reload from the first page so the refunded order's new status replaces the old
                // rows.
                pageNo  = 1
                getData()
            }
        })
    }


    private fun initTab() {
        ba_tabLayout.setTabData(ArrayList(tabTitles.map { TabEntity(it) }))
        ba_tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // For example, position 3 sends status "5,9", covering two codes in one filter.
                // Position 0, or any index not listed, clears the filter.
                filterStatus = when (position) {
                    1 -> "1"
                    2 -> "2"
                    3 -> "5,9"
                    4 -> "8"
                    5 -> "-1"
                    6 -> "-2"
                    else -> ""
                }
                pageNo = 1
                getData()
            }

            override fun onTabReselect(position: Int) {
            }

        })
    }

    fun toViewAccount(datas: List<String>, orderSn: String, qq: String, type: String) {
        val b = Bundle()
        b.putStringArrayList("data", ArrayList(datas))
        b.putString("qq", qq)
        b.putString("type", type)
        skipActivity(GetAccountActivity::class.java, b)
    }

    fun initRefresh() {
        ba_refresh.setOnRefreshListener { refreshLayout ->
            pageNo = 1
            getData()
        }
        ba_refresh.setOnLoadMoreListener {
            // Load-more leaves pageNo unchanged, so it fetches whatever page the last successful
            // response advanced it to.
            getData()
        }
    }

    fun initError() {
        // The retry button on the error view shows the loading state and refetches at the current
        // pageNo.
        ba_state.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            ba_state.viewState = MultiStateView.VIEW_STATE_LOADING
            getData()
        }
    }

    fun getData() {
        val map = ArrayMap<String, Any>()
        map["statistics"] = 1
        // Snapshot of pageNo taken when the request starts. The callback uses this value, not the
        // field, so a reset made while the request is in flight does not change how this response
        // is applied.
        val page = pageNo
        map["page"] = page
        map["row"] = 20
        map["category"] = "account"
        if (filterStatus.isNotEmpty()) {
            map["status"] = filterStatus
        }
        HttpUtil.request(
            apiService.getAccountOrderList(map),
            object : SimpleSubscriber<BaseResponse<ArrayList<GoodsRecordBean>>>(
                this
            ) {
                override fun onNext(value: BaseResponse<ArrayList<GoodsRecordBean>>) {
                    super.onNext(value)
                    ba_refresh.refreshComplete()
                    ba_refresh.loadMoreComplete()
                    // A page shorter than the 20-row size marks the end of the data. For example,
                    // 20 rows keeps load-more on, while 7 rows turns it off.
                    if (value.data.size < 20) {
                        ba_refresh.setNoMoreData(true)
                    } else {
                        ba_refresh.setNoMoreData(false)
                    }

                    // Page 1 replaces the list, and later pages append to it.
                    if (1 == page) {
                        dataList.clear()
                    }
                    dataList.addAll(value.data)
                    adapter.notifyDataSetChanged()

                    if (dataList.isEmpty()) {
                        ba_state.viewState = MultiStateView.VIEW_STATE_EMPTY
                    } else {
                        ba_state.viewState = MultiStateView.VIEW_STATE_CONTENT
                    }
                    // Advance past the page just applied; for example, after page 2 loads, pageNo
                    // becomes 3.
                    pageNo = page + 1
                }
            }, provider)
    }

    fun getAccountData(datas: List<String>, orderSn: String, qq: String, type: String) {
        loadingDialog.showDialog()
        val map = ArrayMap<String, Any>()
        map["order_sn"] = orderSn
        HttpUtil.request(
            apiService.getGoodsView(map),
            object : SimpleSubscriber<BaseResponse<CDKBean>>(
                this
            ) {
                override fun onNext(value: BaseResponse<CDKBean>) {
                    super.onNext(value)
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // Uses the server's cdkeys when present, otherwise the caller's datas list.
                    toViewAccount(value.data.cdkeys ?: datas, orderSn, qq, type)
                }

                override fun onError(e: RequestException) {
                    super.onError(e)
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // Password verification required; retry after it succeeds
                    if (e.errorCode == 40003) {
                        // Shows a password popup whose doFinally callback calls this method again
                        // with identical arguments.
                        varifyFlowUtil.init(
                            this@BuyAccountActivity,
                            UserService(apiHelper),
                            ba_state,
                            object : VarifyFlowUtil.CallBack {
                                override fun doFinally() {
                                    getAccountData(datas, orderSn, qq, type)
                                }
                            },
                            provider
                        ).showPasswordPopupWindow()
                    }
                }
            }, provider)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 1020 reloads from page 1. Other request codes only reach the
        // base class.
        if (requestCode == 1020) {
            pageNo = 1
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // A fetch runs on every resume from page 1, so a return to this screen refreshes the list.
        pageNo = 1
        getData()
    }

    // Layout whose views are reached through the synthetic import, such as ba_refresh and
    // ba_state.
    override fun getLayoutResId(): Int {
        return R.layout.activity_buy_account
    }
}
