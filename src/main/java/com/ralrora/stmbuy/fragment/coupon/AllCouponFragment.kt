/*
 * Lists the member's coupons page by page, filters them by coupon type and redeems a coupon code.
 * getData builds each request from shared state: type (left out when empty), pageNo and a fixed
 * page size of 20. Its response either replaces dataList when on page 1 or appends to it, then
 * hands the whole list to the adapter. Pull-to-refresh, choosing a filter, a successful redemption
 * and becoming visible each reset pageNo to 1 before calling getData, while load-more increments
 * it. An error whose message contains "登录" while the fragment is visible sends the user to
 * LoginActivity. filter and activeCoupon show the loading dialog, and the request callbacks
 * dismiss it or mark its result.
 */
package com.ralrora.stmbuy.fragment.coupon

import android.os.Handler
import android.support.v7.widget.DefaultItemAnimator
import android.util.ArrayMap
import android.view.View
import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.CouponAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CouponBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.databinding.FragmentAllcouponBinding
import com.ralrora.stmbuy.dialog.FilterTypePopupWindow
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.fragment.coupon.click.AllCouponClick
import com.ralrora.stmbuy.listener.FilterTypeLinstener
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

/**
 * @ClassName: AllCouponFragment
 * @Description: 全部优惠券
 */
class AllCouponFragment : BaseFragment<FragmentAllcouponBinding>() {

    private lateinit var adapter: CouponAdapter
    private lateinit var loadingDialog: LoadingDialog
    /**
     * A null or empty type leaves the "type" parameter out of the request, which is how the "全部"
     * (all) entry is expressed.
     */
    private var type: String? = null
    private lateinit var userService: UserService
    /**
     * Page numbers start at 1. The callback reads this field again when the response arrives to
     * decide whether to clear the list.
     */
    private var pageNo = 1
    /**
     * Holds every page loaded since the last reset to page 1, and is passed whole to the adapter
     * each time.
     */
    private val dataList: ArrayList<CouponBean> = ArrayList()
    private val filterData: ArrayList<FilterTypeBean> = ArrayList()

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }

    override fun createView() {
        viewBinding!!.couponClick = AllCouponClick(this)
        adapter = CouponAdapter(activity!!, ArrayList())
        viewBinding!!.canContentView.adapter = adapter
        viewBinding!!.canContentView.setHasFixedSize(true)
        viewBinding!!.canContentView.layoutManager = SNQULinearLayoutManager(activity!!)
        viewBinding!!.canContentView.itemAnimator = DefaultItemAnimator()
        loadingDialog = LoadingDialog(activity)
        // The three filter choices are all, deduction coupons (满减券) and exact coupons (提现券); the
        // id becomes type and the name is shown as the label.
        filterData.add(FilterTypeBean("", "全部"))
        filterData.add(FilterTypeBean("deduction", "满减券"))
        filterData.add(FilterTypeBean("exact", "提现券"))
        initError()
        initRefresh()
    }

    fun initError() {
        // Retry keeps pageNo as it is, so after a failed load of page 3 it requests page 3 again.
        viewBinding!!.couponMsvStateView.findViewById<View>(R.id.refresh_state_error)
                .setOnClickListener({
            viewBinding!!.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getData()
        })
    }

    fun initRefresh() {
        viewBinding!!.couponCrlRefresh.setOnRefreshListener({
            pageNo = 1
            getData()
        })
        viewBinding!!.couponCrlRefresh.setOnLoadMoreListener({
            // For example, going from page 2 to 3 requests page 3, and its items are appended in
            // onNext.
            pageNo++
            getData()
        })
    }

    fun getData() {
        val param: ArrayMap<String, Any> = ArrayMap()
        if (!StringUtils.isEmpty(type)) {
            param.put("type", type!!)
        }
        param.put("page", pageNo)
        param.put("row", 20)
        HttpUtils.request(userService.getMemberCoupon(param), object : Subscriber<BaseResponse<ArrayList<CouponBean>>>() {
            override fun onNext(value: BaseResponse<ArrayList<CouponBean>>) {
                super.onNext(value)
                // Page 1 replaces the list and later pages extend it. For example, 20 items from a
                // refresh plus 5 from load-more gives 25.
                if (1 == pageNo) dataList.clear()
                dataList.addAll(value.data)
                adapter.setData(dataList)
                if (dataList.size != 0) {
                    viewBinding!!.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                } else {
                    viewBinding!!.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                }
                // Both indicators are ended whichever one started the request.
                viewBinding!!.couponCrlRefresh.refreshComplete()
                viewBinding!!.couponCrlRefresh.loadMoreComplete()
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }

            override fun onError(e: RequestException) {
                viewBinding!!.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                viewBinding!!.couponCrlRefresh.refreshComplete()
                viewBinding!!.couponCrlRefresh.loadMoreComplete()
                // A null or empty message becomes "" so the regex check below can run on it.
                val msg: String = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // The pattern matches any message containing "登录" (login). A hidden fragment only
                // shows the toast.
                if (msg.matches(Regex(".*登录.*")) && userVisibleHint) {
                    ToastUtil.toast(activity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    ToastUtil.toast(activity, msg)
                }
            }

        }, provider)
    }

    /**
     * A new popup is built on each call. Picking an entry shows its name, sets type, restarts at
     * page 1 and shows the loading dialog before reloading.
     */
    fun filter() {
        val pop: FilterTypePopupWindow = FilterTypePopupWindow(activity!!)
        pop.setData(filterData)
        pop.showLeft()
        pop.setFilterTypeLinstener(object : FilterTypeLinstener {
            override fun selectItem(value: FilterTypeBean) {
                viewBinding!!.couponTvType.text = value.name
                type = value.id
                pageNo = 1
                loadingDialog.setText("正在加载...")
                loadingDialog.showDialog()
                getData()
            }
        })
        pop.show(viewBinding!!.couponTvType, type)
    }

    fun activeCoupon() {
        val code = viewBinding!!.couponEtCode.text.toString()
        // An empty code stops here with a toast, before any dialog or request.
        if (StringUtils.isEmpty(code)) {
            ToastUtil.toast(context, "请先输入优惠券兑换码")
            return
        }
        loadingDialog.setText("正在兑换...")
        loadingDialog.showDialog()
        HttpUtils.request(userService.memberCouponActive(code), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                // On success the code field is cleared, the dialog is marked as successful if it
                // is still open, and the list is reloaded from page 1.
                viewBinding!!.couponEtCode.setText("")
                if (loadingDialog.isShowing) {
                    loadingDialog.setSuccess("兑换成功")
                }
                pageNo = 1
                getData()
            }

            override fun onError(e: RequestException) {
                val msg: String = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("兑换失败")
                }
                if (msg.matches(Regex(".*登录.*")) && userVisibleHint) {
                    ToastUtil.toast(activity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    ToastUtil.toast(activity, msg)
                }
            }

        }, provider)

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Each time the fragment becomes visible, the list is reloaded from page 1. Posting
            // through a Handler on the current thread's looper runs the reload later instead of
            // inside this callback.
            Handler().post {
                pageNo = 1
                getData()
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_allcoupon
    }


}
