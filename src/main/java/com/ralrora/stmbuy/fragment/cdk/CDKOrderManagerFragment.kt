/*
 * Shows the seller's CDK orders in a paged, pull-to-refresh list filtered by four status tabs, and
 * lets the seller view an order's keys or open the send screen. Every load goes through getData,
 * which reads the shared pageNo and status fields, replaces dataList on page 1 and appends on
 * later pages, then updates the state view and the refresh layout. Tab selection, pull-to-refresh
 * and onResume reset pageNo to 1 before loading, while load-more advances it only after a
 * successful request, as tracked by lastLoadFailed. Viewing keys can fail with code 40003, which
 * opens a password popup and then repeats the same request. getData needs loadingDialog, which
 * createView assigns, so no load may run before createView.
 */
package com.ralrora.stmbuy.fragment.cdk

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.cdkey.CDKConfirmSendActivity
import com.ralrora.stmbuy.adapter.CDKOrderManagerAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CDKBean
import com.ralrora.stmbuy.api.bean.CDKOrderBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.databinding.FragmentCdkOrderManagerBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

/**
 * CDK 订单管理
 */
class CDKOrderManagerFragment : BaseFragment<FragmentCdkOrderManagerBinding>() {

    /**
     * Assigned in initApiService; being lateinit, any request made before that throws.
     */
    private lateinit var userService: UserService
    /**
     * Stays null until initAdapter runs, so the notify call in getData is skipped through the safe
     * call while it is null.
     */
    private var adapter: CDKOrderManagerAdapter? = null
    private lateinit var loadingDialog: LoadingDialog

    /**
     * One-based page index sent as "page"; while it is 1, the next successful response replaces
     * dataList instead of appending to it.
     */
    private var pageNo = 1

    /**
     * onError sets it and onNext clears it; load-more reads it so that a failed page is requested
     * again instead of being skipped.
     */
    private var lastLoadFailed = false

    /**
     * Filter sent as "status" with every request; the empty string belongs to the all-orders tab.
     */
    private var status = ""

    /**
     * The adapter receives this same instance, so rows are changed in place and the adapter is
     * notified instead of getting a new list.
     */
    private val dataList = ArrayList<CDKOrderBean>()

    /**
     * Lazy, so it is only built the first time a 40003 error reaches getCDKInfo.
     */
    private val varifyFlowUtil: VarifyFlowUtil by lazy {
        VarifyFlowUtil()
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    private fun getData() {
        loadingDialog.showDialog()
        val map = ArrayMap<String, Any>()
        map["statistics"] = 1
        map["type"] = "seller"
        map["page"] = pageNo
        // Fixed page size of 20 rows per request.
        map["row"] = 20
        map["status"] = status
        map["filter"] = "{}"
        HttpUtil.request(userService.getCDKOrderList(map), object : SimpleSubscriber<BaseResponse<ArrayList<CDKOrderBean>>>(activity) {
            override fun onNext(value: BaseResponse<ArrayList<CDKOrderBean>>) {
                super.onNext(value)
                this@CDKOrderManagerFragment.lastLoadFailed = false
                // For example, a pull-to-refresh sets pageNo to 1, so the old rows are dropped
                // before the new page is added.
                if (1 == this@CDKOrderManagerFragment.pageNo) {
                    this@CDKOrderManagerFragment.dataList.clear()
                }
                this@CDKOrderManagerFragment.dataList.addAll(value.data)
                adapter?.notifyDataSetChanged()
                // The state is chosen from the whole accumulated list, not from this response, so
                // an empty later page keeps the content view.
                if (0 != this@CDKOrderManagerFragment.dataList.size) {
                    this@CDKOrderManagerFragment.viewBinding.stockMsvStateView.viewState =
                        MultiStateView.VIEW_STATE_CONTENT
                } else {
                    this@CDKOrderManagerFragment.viewBinding.stockMsvStateView.viewState =
                        MultiStateView.VIEW_STATE_EMPTY
                }
                if (this@CDKOrderManagerFragment.loadingDialog.isShowing) {
                    this@CDKOrderManagerFragment.loadingDialog.dismiss()
                }
                this@CDKOrderManagerFragment.viewBinding.stockCrlRefresh.refreshComplete()
                // An empty first page still ends load-more normally; only an empty page after the
                // first, e.g. page 3 with no rows, marks the end of the data.
                if (this@CDKOrderManagerFragment.pageNo == 1 || !value.data.isEmpty()) {
                    this@CDKOrderManagerFragment.viewBinding.stockCrlRefresh.loadMoreComplete()
                } else {
                    this@CDKOrderManagerFragment.viewBinding.stockCrlRefresh.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                this@CDKOrderManagerFragment.lastLoadFailed = true
                if (this@CDKOrderManagerFragment.loadingDialog.isShowing) {
                    this@CDKOrderManagerFragment.loadingDialog.dismiss()
                }
                // The refresh layout is completed here, and the error view is shown only when no
                // rows are loaded, so earlier pages stay on screen.
                this@CDKOrderManagerFragment.viewBinding.stockCrlRefresh.refreshComplete()
                this@CDKOrderManagerFragment.viewBinding.stockCrlRefresh.loadMoreComplete()
                // Even when no rows remain, loadMoreComplete has already run above, so load-more
                // stays possible.
                if (this@CDKOrderManagerFragment.dataList.isEmpty()) {
                    this@CDKOrderManagerFragment.viewBinding.stockMsvStateView.viewState =
                        MultiStateView.VIEW_STATE_ERROR
                }
            }
        }, provider)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_cdk_order_manager
    }

    override fun createView() {
        setTabLayoutView()
        initAdapter()
        initRefresh()
        initError()
        loadingDialog = LoadingDialog(activity, "正在加载")
    }

    private fun initAdapter() {
        // Throws if the fragment has no activity when this runs.
        val context = activity!!
        adapter = object : CDKOrderManagerAdapter(context, dataList) {
            override fun viewCDK(orderSn: String) {
                super.viewCDK(orderSn)
                getCDKInfo(orderSn)
            }

            override fun sendCDK(bean: CDKOrderBean) {
                super.sendCDK(bean)
                val bundle = Bundle()
                bundle.putParcelable("data", bean)
                skipActivity(CDKConfirmSendActivity::class.java, bundle)
            }
        }
        viewBinding.cdkRvOrder.apply {
            setHasFixedSize(true)
            layoutManager = SNQULinearLayoutManager(context)
            // The adapter also acts as paint, visibility and margin provider for the dividers, so
            // it must exist before the decoration is built.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .paintProvider(this@CDKOrderManagerFragment.adapter!!)
                    .visibilityProvider(this@CDKOrderManagerFragment.adapter!!)
                    .marginProvider(this@CDKOrderManagerFragment.adapter!!)
                    .build()
            )
            // Inside apply, the left side is the RecyclerView's adapter property, set from the
            // fragment's field.
            adapter = this@CDKOrderManagerFragment.adapter
        }
    }

    internal fun getCDKInfo(orderSn: String) {
        val map = ArrayMap<String, Any>()
        map["order_sn"] = orderSn
        HttpUtil.request(
            userService.getGoodsView(map),
            object : SimpleSubscriber<BaseResponse<CDKBean>>(activity) {
                override fun onNext(value: BaseResponse<CDKBean>) {
                    super.onNext(value)
                    try {
                        // Puts each key on its own line; when cdkeys is null the result is null
                        // and the branch below shows the toast.
                        val cdKey = value.data.cdkeys?.joinToString("\n") { it }
                        if (!cdKey.isNullOrEmpty()) {
                            val dialog = CustomDialog(activity!!)
                            dialog.setTitleTxet("查看CDK")
                            dialog.hiddenActionView()
                            dialog.setCanceledOnTouchOutside(true)
                            val view = View.inflate(activity, R.layout.dialog_content_view_cdk, null)
                            val tvCdk = view.findViewById<TextView>(R.id.dialog_tv_cdk)
                            tvCdk.text = cdKey
                            val tvTip = view.findViewById<TextView>(R.id.dialog_tv_tip)
                            tvTip.text = StringUtils.fromHtml(getString(R.string.view_cdk_tips))
                            dialog.replaceContentView(view)
                            dialog.show()
                        } else {
                            ToastUtil.toast(activity, "暂无CDK信息")
                        }
                    } catch (e: Exception) {
                        // Any exception while building the dialog ends in the same toast that is
                        // shown for an empty key list.
                        e.printStackTrace()
                        ToastUtil.toast(activity, "暂无CDK信息")
                    }
                }

                override fun onError(e: RequestException) {
                    super.onError(e)
                    // Only code 40003 gets extra handling; once verification finishes, doFinally
                    // asks again for the same orderSn, so a repeated 40003 opens the popup again.
                    if (e.errorCode == 40003) {
                        // 验证支付密码后重新获取
                        varifyFlowUtil.init(activity!!, userService, viewBinding.stockMsvStateView, object : VarifyFlowUtil.CallBack {
                            override fun doFinally() {
                                getCDKInfo(orderSn)
                            }
                        }, provider).showPasswordPopupWindow()
                    }
                }
            },
            provider
        )
    }

    private fun setTabLayoutView() {
        // The tab index maps to a status value in onTabSelect, so changing this order also changes
        // which filter each title sends.
        val mTitles = arrayOf("全部订单", "待发货", "已发货", "已完成")

        val mTabEntities = ArrayList<CustomTabEntity>()
        for (title in mTitles) {
            mTabEntities.add(TabEntity(title))
        }
        viewBinding.cdkTlOrder.run {
            setTabData(mTabEntities)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // The completed tab sends two statuses as one comma-separated string; an
                    // unknown position keeps the current filter.
                    status = when (position) {
                        0 -> ""
                        1 -> "1"
                        2 -> "2"
                        3 -> "5,9"
                        else -> status
                    }
                    // Resetting the page makes the response for the new filter replace the list
                    // instead of being appended to the old filter's rows.
                    pageNo = 1
                    getData()
                }

                override fun onTabReselect(position: Int) {
                }
            })
        }
    }

    /**
     * Left empty; loading is started from onResume instead.
     */
    override fun fetchData() {
    }

    private fun initRefresh() {
        viewBinding.stockCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                getData()
            }
        })
        viewBinding.stockCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNo is advanced only when the previous request succeeded, so after a failed
                // load-more the next attempt asks for the same page again.
                if (!lastLoadFailed) {
                    pageNo++
                }
                getData()
            }
        })
    }

    private fun initError() {
        val stockMsvStateView = viewBinding.stockMsvStateView
        stockMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            // Retrying from the error view reloads the current pageNo without resetting it.
            stockMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from CDKConfirmSendActivity, rebuilds the list from
        // page 1.
        pageNo = 1
        getData()
    }

}
