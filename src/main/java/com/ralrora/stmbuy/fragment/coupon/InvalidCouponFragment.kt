/*
 * Shows a paged list of the member's coupons with status 2, which the class comment calls invalid,
 * loaded 20 rows at a time from UserService.getMemberCoupon. fetchData, the error view's retry
 * button, pull-to-refresh and load-more all end in getData. pageNo and dataList are shared between
 * the listeners and the response handler. getData reads the lateinit userService and adapter, so
 * initApiService and createView must run before it.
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
import com.ralrora.stmbuy.databinding.FragmentInvalidcouponBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.StringUtils

/**
 * @Description For: 失效处理类
 * @Package com.ralrora.stmbuy.fragment.coupon
 */
class InvalidCouponFragment:BaseFragment<FragmentInvalidcouponBinding>() {
    /**
     * Assigned in initApiService; reading it earlier throws, because it is lateinit.
     */
    private lateinit var userService: UserService
    private lateinit var adapter: CouponAdapter
    /**
     * 1-based page sent as "page". A response while this is 1 replaces the list; any higher value
     * appends to it.
     */
    private var pageNo:Int = 1
    /**
     * Holds every page loaded since the last page-1 response. The same instance is handed to the
     * adapter each time.
     */
    private val dataList:ArrayList<CouponBean> = arrayListOf()
    override fun getLayoutResId() = R.layout.fragment_invalidcoupon

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }

    override fun createView() {
        // The adapter starts empty; rows arrive only through setData in onNext.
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
        // The retry button sits inside the state view's error layout. It switches to loading and
        // requests the current pageNo again.
        binding.couponMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener{
            getViewBinding().couponMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            getData()
        }
    }
    fun initRefresh(){
        getViewBinding().couponCrlRefresh.setOnRefreshListener {
            // Resets to page 1 so that onNext clears the old rows instead of appending.
            pageNo = 1
            getData()
        }
        getViewBinding().couponCrlRefresh.setOnLoadMoreListener {
            // Advances the page before requesting, so the second load-more sends page 3 with row
            // 20.
            pageNo ++
            getData()
        }

    }

    /**
     * 获取失效的优惠券
     */
    fun getData(){
        val params: ArrayMap<String, Any> = ArrayMap<String, Any>().apply {
            put("status", 2)
            put("page", pageNo)
            put("row", 20)
        }
        HttpUtils.request(userService.getMemberCoupon(params),object :Subscriber<BaseResponse<ArrayList<CouponBean>>>(){
            override fun onNext(value:BaseResponse<ArrayList<CouponBean>>) {
                super.onNext(value)
                // For example, after pages 1 and 2 of 20 rows each, dataList holds 40. A new
                // page-1 response cuts it back to that page's rows.
                if(1 == pageNo){
                    dataList.clear()
                }
                dataList.addAll(value.data)
                adapter.setData(dataList)
                // The empty state appears only when nothing has accumulated, so an empty later
                // page leaves the earlier rows shown.
                if (dataList.size != 0) {
                    getViewBinding().couponMsvStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                } else {
                    getViewBinding().couponMsvStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                }
                // Both stop calls are made because this one handler serves both refresh and
                // load-more.
                getViewBinding().couponCrlRefresh.refreshComplete()
                getViewBinding().couponCrlRefresh.loadMoreComplete()
            }

            override fun onError(e: RequestException) {
                getViewBinding().couponMsvStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
                getViewBinding().couponCrlRefresh.refreshComplete()
                getViewBinding().couponCrlRefresh.loadMoreComplete()
                // A null or empty message becomes "", so the match below never sees null.
                val message = if(StringUtils.isEmpty(e.message))"" else e.message!!
                // A message containing 登录 opens the login screen only while this fragment is
                // visible to the user; otherwise the raw message is toasted.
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
