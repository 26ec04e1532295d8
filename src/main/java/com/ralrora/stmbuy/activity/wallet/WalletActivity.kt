/*
 * Shows the wallet balance and a paged list of account records for one month, filtered by record
 * type. The balance first comes from the user passed in the start intent, and getUserInfo then
 * replaces it. getData fills dataList, which the adapter shares, one page at a time. Every action
 * that restarts the list sets pageNo to 1 first so that getData clears the old rows: pull to
 * refresh, error retry, picking a month, choosing a type, or returning from recharge or
 * withdrawal. Only load-more raises pageNo. year, month and type are read by every getData call,
 * so each trigger must set them before calling it.
 */
package com.ralrora.stmbuy.activity.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.DefaultItemAnimator
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker

import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.activity.wallet.click.WalletClick
import com.ralrora.stmbuy.adapter.WalletAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.bean.WalletRecordBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.databinding.ActivityWalletBinding
import com.ralrora.stmbuy.dialog.FilterTypePopupWindow
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.listener.FilterTypeLinstener
import com.ralrora.stmbuy.utils.CalendarUtil
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

/**
 * 我的钱包：余额、充值、提现入口，按月份与类型筛选的资金明细（分页）。
 */
class WalletActivity : BaseActivity<ActivityWalletBinding>() {

    /**
     * Set from the intent and later from the member info call. If neither gives a value it stays
     * null, and the balance then shows as zero.
     */
    private var userInfo: UserInfoBean? = null
    private lateinit var userService: UserService
    private lateinit var adapter: WalletAdapter
    private lateinit var loadingDialog: LoadingDialog
    /**
     * WalletAdapter is given this same list instance, so getData changes it in place and then
     * calls setData.
     */
    private val dataList = ArrayList<WalletRecordBean>()
    /**
     * Options for the type popup, filled once in createView.
     */
    private val filterData = ArrayList<FilterTypeBean>()
    /**
     * The page to request next. A value of 1 makes getData replace the list instead of appending
     * to it.
     */
    private var pageNo = 1
    /**
     * Both start at the current month, and onYearMonthPicker never lets them move later than that.
     */
    private var year = CalendarUtil.getYear()
    private var month = CalendarUtil.getMonth()
    /** 明细类型（extension_type），null 为全部 */
    private var type: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_wallet
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun createView() {
        viewBinding.walletClick = WalletClick(this)
        // If the bundle or the key is missing, userInfo stays null and showBalance prints zero
        // amounts.
        intent.getBundleExtra("intent_data")?.let {
            userInfo = it.getParcelable("userInfo")
        }
        showBalance()
        showDate()

        adapter = WalletAdapter(this, dataList)
        viewBinding.canScrollView.adapter = adapter
        viewBinding.canScrollView.setHasFixedSize(true)
        viewBinding.canScrollView.layoutManager = SNQULinearLayoutManager(this)
        viewBinding.canScrollView.itemAnimator = DefaultItemAnimator()
        // The adapter also supplies the divider's paint, visibility and margins, so it has to
        // exist before this decoration is built.
        viewBinding.canScrollView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build())

        // Only the month picker and the type filter show this dialog. getData reports success or
        // failure on it only while it is showing.
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")

        // 与 WalletAdapter 显示的类型一致
        filterData.add(FilterTypeBean(null, "全部"))
        // Each id is sent unchanged as extension_type. The null entry means no filter, and getData
        // then leaves the key out.
        filterData.add(FilterTypeBean("1", "购买道具"))
        filterData.add(FilterTypeBean("2", "求购支出"))
        filterData.add(FilterTypeBean("3", "购买CDK"))
        filterData.add(FilterTypeBean("5", "支付宝充值"))
        filterData.add(FilterTypeBean("7", "购买失败"))
        filterData.add(FilterTypeBean("9", "撤销求购"))
        filterData.add(FilterTypeBean("10", "平台退款"))
        filterData.add(FilterTypeBean("11", "平台扣款"))
        filterData.add(FilterTypeBean("12", "提现"))
        filterData.add(FilterTypeBean("13", "出售道具"))
        filterData.add(FilterTypeBean("14", "求购收入"))
        filterData.add(FilterTypeBean("15", "提现失败"))
        filterData.add(FilterTypeBean("16", "求购省退"))
        filterData.add(FilterTypeBean("17", "私密交易出售"))
        filterData.add(FilterTypeBean("18", "私密交易购买"))
        filterData.add(FilterTypeBean("19", "出售CDK"))
        filterData.add(FilterTypeBean("20", "取消CDK订单"))
        filterData.add(FilterTypeBean("22", "开启福袋"))
        filterData.add(FilterTypeBean("23", "购买账号"))
        filterData.add(FilterTypeBean("24", "出售账号"))
        filterData.add(FilterTypeBean("25", "取消账号订单"))

        // The listeners are bound after the list and the dialog exist, because their callbacks use
        // both.
        initRefresh()
        initError()
    }

    override fun fetchData() {
        // The loading state lasts until the first getData call ends. The member info call never
        // changes it.
        viewBinding.walletMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        getUserInfo()
        getData()
    }

    /**
     * Pull to refresh reloads both the balance and page 1. Load-more asks only for the next page
     * and leaves the balance alone.
     */
    fun initRefresh() {
        viewBinding.walletCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                getUserInfo()
                getData()
            }
        })
        viewBinding.walletCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNo is raised before the request is sent. If that page fails, getData's
                // onError lowers it again.
                pageNo++
                getData()
            }
        })
    }

    fun initError() {
        // The retry button inside the error layout restarts from page 1 and also reloads the
        // balance.
        viewBinding.walletMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.walletMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            pageNo = 1
            getUserInfo()
            getData()
        }
    }

    /**
     * realBalanceCny is shown as the total and balanceCny as the usable part. A null user or a
     * null balance shows 0 for both.
     */
    private fun showBalance() {
        val balance = userInfo?.balance
        viewBinding.walletTvBalance.text = "¥" + PriceUtils.getStringPrice(balance?.realBalanceCny ?: 0)
        viewBinding.walletTvUsable.text = "可用余额：¥" + PriceUtils.getStringPrice(balance?.balanceCny ?: 0)
    }

    private fun showDate() {
        // The label is not bound to the fields, so this must be called again after year or month
        // changes.
        viewBinding.walletTvDate.text = "${year}年${month}月"
    }

    /**
     * 余额以 /member/info 为准（进入时先显示传入的用户信息）。
     */
    fun getUserInfo() {
        // The result fills userInfo, which skipRecharge and skipExtract pass on, so those screens
        // get the newest balance once this call returns.
        HttpUtils.request(userService.getMemberInfo(), object : Subscriber<BaseResponse<UserInfoBean>>() {
            override fun onNext(value: BaseResponse<UserInfoBean>) {
                super.onNext(value)
                userInfo = value.data
                showBalance()
            }

            override fun onError(e: RequestException) {
                // 明细请求会提示错误与登录超时，这里只保留已显示的余额
            }
        }, provider)
    }

    /**
     * 按当前月份、类型读取第 pageNo 页（每页 20 条）明细；第 1 页替换列表，其后追加。
     */
    fun getData() {
        val params = ArrayMap<String, Any>()
        params["page"] = pageNo
        // The page size is fixed at 20 rows.
        params["row"] = 20
        params["year"] = year
        params["month"] = month
        // When type is null (the first filter option), no extension_type key is sent and records
        // of every type come back.
        type?.let { params["extension_type"] = it }
        HttpUtils.request(userService.getAccountRecord(params), object : Subscriber<BaseResponse<ArrayList<WalletRecordBean>>>() {
            override fun onNext(value: BaseResponse<ArrayList<WalletRecordBean>>) {
                super.onNext(value)
                // A refresh or a new filter drops the old rows before the new ones are added. If
                // data is null, the list stays empty after clearing.
                if (pageNo == 1) {
                    dataList.clear()
                }
                value.data?.let { dataList.addAll(it) }
                adapter.setData(dataList)
                // 余额在同一页上方，列表为空也显示内容
                viewBinding.walletMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                // Both finish calls run no matter which gesture started the request, so whichever
                // indicator is active stops.
                viewBinding.walletCrlRefresh.refreshComplete()
                viewBinding.walletCrlRefresh.loadMoreComplete()
                if (loadingDialog.isShowing) {
                    loadingDialog.setSuccess("加载成功")
                }
            }

            override fun onError(e: RequestException) {
                // 加载更多失败时退回当前页，下次仍请求这一页
                if (pageNo > 1) {
                    // For example, if load-more moved pageNo from 2 to 3 and the request failed,
                    // pageNo goes back to 2 and the next load-more asks for page 3 again.
                    pageNo--
                } else {
                    // A failed first page replaces the whole screen with the error view, including
                    // the balance above the list. The retry button wired in initError then starts
                    // over.
                    viewBinding.walletMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
                viewBinding.walletCrlRefresh.refreshComplete()
                viewBinding.walletCrlRefresh.loadMoreComplete()
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("加载失败")
                }
                // A null or empty message becomes an empty string, so the match below always gets
                // a non-null string.
                val msg = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                // Any single-line message containing 登录 is treated as an expired session: the user
                // sees a toast and is sent to LoginActivity.
                if (msg.matches(Regex(".*登录.*"))) {
                    ToastUtil.toast(this@WalletActivity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    ToastUtil.toast(this@WalletActivity, msg)
                }
            }
        }, provider)
    }

    /**
     * 选择明细的年月（不晚于当前月份）。
     */
    fun onYearMonthPicker() {
        val nowYear = CalendarUtil.getYear()
        val nowMonth = CalendarUtil.getMonth()
        val yearPicker = NumberPicker(this)
        val monthPicker = NumberPicker(this)
        // The wheel runs from ten years back up to the current year. Wrapping is off, so it stops
        // at both ends instead of jumping from the oldest year to the newest.
        yearPicker.minValue = nowYear - 10
        yearPicker.maxValue = nowYear
        yearPicker.value = year
        yearPicker.wrapSelectorWheel = false
        monthPicker.minValue = 1
        // The range is set before the value so the saved month falls inside it. If the current
        // month is 6, the current year allows months 1 to 6 and any earlier year allows 1 to 12.
        monthPicker.maxValue = if (year == nowYear) nowMonth else 12
        monthPicker.value = month
        // Lowering maxValue clamps a larger selection. If month 9 is showing and the user switches
        // to the current year when the current month is 6, the month wheel moves to 6.
        yearPicker.setOnValueChangedListener { _, _, newYear ->
            monthPicker.maxValue = if (newYear == nowYear) nowMonth else 12
        }
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER
        layout.addView(yearPicker)
        layout.addView(monthPicker)
        AlertDialog.Builder(this)
                .setTitle("选择月份")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    year = yearPicker.value
                    month = monthPicker.value
                    showDate()
                    // Only the list is reloaded, because the balance does not depend on the
                    // selected month.
                    pageNo = 1
                    loadingDialog.showDialog()
                    getData()
                }
                .show()
    }

    /**
     * 按类型筛选明细。
     */
    fun filter() {
        FilterTypePopupWindow(this).apply {
            setData(filterData)
            setFilterTypeLinstener(object : FilterTypeLinstener {
                override fun selectItem(value: FilterTypeBean) {
                    // The label shows the chosen type's name, or the default text when the all
                    // option is picked.
                    viewBinding.walletTvMore.text = if (value.id == null) "更多" else value.name
                    type = value.id
                    pageNo = 1
                    loadingDialog.showDialog()
                    getData()
                }
            })
            show(viewBinding.walletTvMore, type)
        }
    }

    fun skipRecharge() {
        val bundle = Bundle()
        // Only the balance part of the user is passed, and it is null if the user info never
        // loaded.
        bundle.putParcelable("wallet", userInfo?.balance)
        skipActivityForResult(RechargeActivity::class.java, bundle, REQUEST_RECHARGE)
    }

    fun skipExtract() {
        val bundle = Bundle()
        // The whole user goes to the withdrawal screen, and it may be null.
        bundle.putParcelable("user", userInfo)
        skipActivityForResult(ExtractActivity::class.java, bundle, REQUEST_EXTRACT)
    }

    /**
     * 充值或提现成功后余额与明细都变了，重新读取。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel or any other result code leaves the list and the balance as they are.
        if ((requestCode == REQUEST_RECHARGE || requestCode == REQUEST_EXTRACT) && resultCode == Activity.RESULT_OK) {
            pageNo = 1
            getUserInfo()
            getData()
        }
    }

    companion object {
        /**
         * Request codes that tell the two screen results apart in onActivityResult.
         */
        private const val REQUEST_RECHARGE = 1012
        private const val REQUEST_EXTRACT = 1013
    }
}
