/*
 * Shows the seller's account-trade orders in a paged list, filtered by tab, with pull-to-refresh
 * and load-more. A tab selection, refresh, error-view tap or resume sets pageNo and calls getData.
 * Its success callback replaces or extends dataList and switches the state view between empty and
 * content. Tapping a row opens the game detail screen, and the adapter's lookAccount hook calls
 * getAccountInfo to fetch the account keys and open GetAccountActivity. If that lookup fails with
 * error code 40003, the password verification flow runs and then retries the same order.
 */
package com.ralrora.stmbuy.fragment.account

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.util.ArrayMap
import android.view.View
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.kennyc.view.MultiStateView
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.account.GetAccountActivity
import com.ralrora.stmbuy.activity.cdkey.GameDetailActivity
import com.ralrora.stmbuy.adapter.AccountOrderManagerAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.AccountTradeOrderBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CDKBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.request.UserRequest
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.databinding.FragmentAccountOrderManageBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.utils.BaseSubscriber
import com.ralrora.stmbuy.view.LoadingDialog

class AccountOrderManageFragment : BaseFragment<FragmentAccountOrderManageBinding>() {
    /**
     * Lazily built request service used only by getData for the order list; getAccountInfo goes
     * through userService instead.
     */
    private val apiService: UserRequest by lazy {
        apiHelper.createService(UserRequest::class.java)
    }

    /**
     * Assigns the lateinit userService below, which getAccountInfo needs; reading it before this
     * runs throws.
     */
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }
    lateinit var userService: UserService
    private var adapter: AccountOrderManagerAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_account_order_manage
    }

    /**
     * loadingDialog is lateinit and only assigned here, so the tab listener and getData callbacks
     * rely on createView having already run.
     */
    override fun createView() {

        setTabLayoutView()
        initAdapter()
        initRefresh()
        initError()
        loadingDialog = LoadingDialog(activity, "正在加载")
    }

    /**
     * Left empty; the first load comes from onResume, which resets pageNo and calls getData.
     */
    override fun fetchData() {

    }

    private fun initAdapter() {

        // The anonymous subclass routes the adapter's lookAccount hook to getAccountInfo with that
        // row's order_sn. The adapter holds the same dataList instance, so later clear and addAll
        // calls appear after notifyDataSetChanged.
        adapter = object : AccountOrderManagerAdapter(dataList) {
            override fun lookAccount(accountTradeOrderBean: AccountTradeOrderBean) {
                getAccountInfo(accountTradeOrderBean.order_sn)
            }

        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            val accountTradeOrderBean = dataList[position] as AccountTradeOrderBean
            val bundle = Bundle()
            bundle.putString("id",accountTradeOrderBean.original_id)
            bundle.putString("type","account")
            skipActivity(GameDetailActivity::class.java, bundle)
        }
        with(viewBinding.aomRvOrder) {
            setHasFixedSize(true)
            layoutManager = SNQULinearLayoutManager(activity!!)
            // The qualified this is required because inside with() a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@AccountOrderManageFragment.adapter
        }
    }

    /**
     * Requests the keys for one order and opens the viewer when cdkeys is non-empty. An empty or
     * null list, or any exception while reading the response, shows a no-account toast instead.
     */
    internal fun getAccountInfo(orderSn: String) {
        val params = ArrayMap<String, Any>()
        params["order_sn"] = orderSn
        params["category"] = "account"
        HttpUtil.request(userService.getGoodsView(params), object : BaseSubscriber<BaseResponse<CDKBean>>() {
            override fun onNext(value: BaseResponse<CDKBean>) {
                super.onNext(value)
                try {
                    val json = value.data
                    if (!json.cdkeys.isNullOrEmpty()) {
                        toViewAccount(json.cdkeys ?: emptyList())
                    } else {
                        ToastUtil.toast(activity, "暂无账号信息")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.toast(activity, "暂无账号信息")
                }

            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // 需要先验证密码，验证后重新获取
                if (e.errorCode == 40003) {
                    // When the password popup finishes, doFinally retries the lookup with the same
                    // orderSn.
                    varifyFlowUtil.init(activity!!, userService, viewBinding.aomMsvStateView, object : VarifyFlowUtil.CallBack {
                        override fun doFinally() {
                            getAccountInfo(orderSn)
                        }
                    }, provider).showPasswordPopupWindow()
                }
            }

        }, provider)
    }



    /**
     * Bundle.putStringArrayList needs an ArrayList, so the key list is copied into one; the other
     * extras are fixed values.
     */
    internal fun toViewAccount(accounts: List<String>) {
        val bundle = Bundle()
        bundle.putStringArrayList("data", ArrayList(accounts))
        bundle.putString("qq", "4000000000")
        bundle.putString("type", "account")
        bundle.putString("seller_id", "seller")
        skipActivity(GetAccountActivity::class.java, bundle)
    }
    /**
     * 初始化tabLayout的View
     */
    private fun setTabLayoutView() {
        val mTabTitles = arrayOf("全部", "待发货", "已发货", "已完成", "已退款", "已过期", "已取消")
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (title in mTabTitles) {
            mTabEntities.add(TabEntity(title))
        }

        viewBinding.aomTlOrder.setTabData(mTabEntities)
        viewBinding.aomTlOrder.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Maps the tab position to the status filter that getData sends. Positions 1 and 2
                // send their own index as a string, 3 sends "5,9", 4 "-1", 5 "-2" and 6 "8".
                // Position 0 sends an empty string.
                status = when (position) {
                    1, 2 -> position.toString()
                    3 -> "5,9"
                    4 -> "-1"
                    5 -> "-2"
                    6 -> "8"
                    else -> ""
                }
                loadingDialog.show()
                // Resetting to page 1 makes the success handler clear the old list before adding
                // the filtered results.
                pageNo = 1
                getData()
            }

            override fun onTabReselect(position: Int) {

            }
        })

    }

    /**
     * Page that the next getData requests; set to 1 for a fresh list and incremented after each
     * successful load.
     */
    private var pageNo = 1

    private var status = ""

    private fun initRefresh() {


        // Refresh restarts at page 1, while load-more reuses the already advanced pageNo and so
        // fetches the next page.
        viewBinding.aomCrlRefresh.setOnRefreshListener {
            pageNo = 1
            getData()
        }
        viewBinding.aomCrlRefresh.setOnLoadMoreListener {
            getData()
        }
    }

    /**
     * Backing list shared with the adapter; only getData's success handler changes it.
     */
    private val dataList = ArrayList<AccountTradeOrderBean>()

    private fun initError() {
        // Retry switches to the loading state and repeats the request with the current pageNo and
        // status.
        viewBinding.aomMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener { view ->
            viewBinding.aomMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getData()
        }
    }

    private fun getData() {

        val params = ArrayMap<String, Any>()
        params["statistics"] = 1
        params["type"] = "seller"
        params["page"] = pageNo
        // Page size of 20; the success handler compares the returned count against the same number
        // to decide whether more pages exist.
        params["row"] = 20
        params["status"] = status
        params["category"] = "account"
        HttpUtil.request(apiService.getAccountTradeOrderList(params), object : BaseSubscriber<BaseResponse<ArrayList<AccountTradeOrderBean>>>() {

            override fun onNext(value: BaseResponse<ArrayList<AccountTradeOrderBean>>) {
                super.onNext(value)
                viewBinding.aomCrlRefresh.refreshComplete()
                viewBinding.aomCrlRefresh.finishLoadMore()
                // For example, a page of 20 keeps load-more enabled and a page of 7 marks the end.
                // A full final page ends paging only after the next request returns fewer than 20.
                if (value.data.size < 20) {
                    viewBinding.aomCrlRefresh.setNoMoreData(true)
                } else {
                    viewBinding.aomCrlRefresh.setNoMoreData(false)
                }
                // pageNo still holds the page just requested at this point, because it is
                // incremented only at the end of this handler.
                if (1 == pageNo) {
                    dataList.clear()
                }
                dataList.addAll(value.data)
                adapter?.notifyDataSetChanged()
                if (dataList.isEmpty()) {
                    viewBinding.aomMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    viewBinding.aomMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // pageNo advances only on success, so after a failure a retry asks for the same
                // page.
                pageNo++
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                viewBinding.aomCrlRefresh.loadMoreComplete()
                // On failure the state view switches to the error layout, whose click handler set
                // in initError retries.
                viewBinding.aomMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
            }
        }, provider)


    }

    private lateinit var loadingDialog: LoadingDialog

    override fun onResume() {
        super.onResume()
        // The list reloads from page 1 each time the fragment resumes.
        pageNo = 1
        getData()
    }

    /**
     * Created on the first 40003 error and reused for later verifications.
     */
    internal val varifyFlowUtil: VarifyFlowUtil by lazy {
        VarifyFlowUtil()
    }
}
