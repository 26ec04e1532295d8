/*
 * Lists the member's coupons with status 1, which the class comment calls in use, fetching 20 rows
 * per page through UserService.getMemberCoupon. createView attaches the adapter and wires the
 * retry, refresh and load-more listeners, and each of these calls getData. pageNo controls whether
 * a response replaces or extends dataList, which then feeds the adapter. userService and adapter
 * are lateinit, so initApiService and createView must both come before any getData call.
 */
package com.ralrora.stmbuy.fragment.coupon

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
import com.ralrora.stmbuy.databinding.FragmentUsecouponBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.StringUtils

/**
 * @Description For: 使用中优惠券列表
 * @Package com.ralrora.stmbuy.fragment.coupon
 */
class UseCouponFragment:BaseFragment<FragmentUsecouponBinding>() {
    /**
     * Set in initApiService; getData fails if it runs first.
     */
    private lateinit var userService: UserService
    private lateinit var adapter: CouponAdapter
    /**
     * Page requested next. Refresh sets it to 1 and load-more increments it.
     */
    private var pageNo:Int = 1
    /**
     * Grows by one response per load-more and is cleared only when a page-1 response arrives.
     */
    private val dataList:ArrayList<CouponBean> = arrayListOf()
    override fun getLayoutResId() = R.layout.fragment_usecoupon

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }

    override fun createView() {
        // Created empty; rows come only from setData in onNext.
        adapter = CouponAdapter(activity!!, ArrayList())
        val binding = getViewBinding()
        // 初始化列表
        binding.canContentView.adapter = adapter
        binding.canContentView.setHasFixedSize(true)
        binding.canContentView.layoutManager = SNQULinearLayoutManager(activity!!)
        binding.canContentView.itemAnimator = DefaultItemAnimator()
        initError()
        initRefresh()
    }
    fun initError(){
        val binding = getViewBinding()
        // Retry lives in the error layout. It shows loading and re-requests whatever pageNo
        // currently holds.
        binding.couponMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener{
            getViewBinding().couponMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            getData()
        }
    }
    fun initRefresh(){
        getViewBinding().couponCrlRefresh.setOnRefreshListener {
            // Going back to page 1 makes the next response clear dataList.
            pageNo = 1
            getData()
        }
        getViewBinding().couponCrlRefresh.setOnLoadMoreListener {
            // The page increments before the request, so the first load-more asks for page 2.
            pageNo ++
            getData()
        }

    }

    fun getData(){
        // status 1 selects this tab's coupons; row fixes the page size at 20.
        val params:ArrayMap<String,Any> = ArrayMap<String,Any>().apply {
            put("status", 1)
            put("page", pageNo)
            put("row", 20)
        }
        HttpUtils.request(userService.getMemberCoupon(params),object : Subscriber<BaseResponse<ArrayList<CouponBean>>>(){
            override fun onNext(value: BaseResponse<ArrayList<CouponBean>>) {
                super.onNext(value)
                // For example, pages 1, 2 and 3 of 20 rows give 60 items, until a refresh brings
                // page 1 back and the list is cleared.
                if(1 == pageNo){
                    dataList.clear()
                }
                dataList.addAll(value.data)
                adapter.setData(dataList)
                // The check is on the accumulated list, so an empty later page keeps the content
                // view.
                if (dataList.size != 0) {
                    getViewBinding().couponMsvStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                } else {
                    getViewBinding().couponMsvStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                }
                // Both indicators are stopped, because either gesture may have started this
                // request.
                getViewBinding().couponCrlRefresh.refreshComplete()
                getViewBinding().couponCrlRefresh.loadMoreComplete()
            }

            override fun onError(e: RequestException) {
                getViewBinding().couponMsvStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
                getViewBinding().couponCrlRefresh.refreshComplete()
                getViewBinding().couponCrlRefresh.loadMoreComplete()
                // Null or empty messages are turned into "" before the regex check.
                val message = if(StringUtils.isEmpty(e.message))"" else e.message!!
                // A login-related message redirects to LoginActivity only if this fragment is
                // visible to the user; any other error is shown as a toast.
                if (message.matches(".*登录.*".toRegex()) && userVisibleHint) {
                    ToastUtil.toast(activity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    ToastUtil.toast(activity, message)
                }
            }

        },provider)
    }
}
