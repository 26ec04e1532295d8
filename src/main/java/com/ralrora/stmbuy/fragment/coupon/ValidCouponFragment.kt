/*
 * Shows the member's valid coupons (status 0) as a paged list with pull-to-refresh and load-more,
 * lets the user narrow them by coupon type through a popup, and redeems a coupon code. Every load
 * goes through getData, which reads the shared pageNo and type fields. Refresh, picking a filter,
 * a successful redemption and becoming visible all set pageNo to 1 first, while load-more
 * increments it. Each response either replaces the list or appends to it, then updates the state
 * view and closes the refresh indicators and the loading dialog.
 */
package com.ralrora.stmbuy.fragment.coupon

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.support.v7.widget.DefaultItemAnimator
import android.util.ArrayMap
import android.view.View

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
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
import com.ralrora.stmbuy.databinding.FragmentValidcouponBinding
import com.ralrora.stmbuy.dialog.FilterTypePopupWindow
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.fragment.coupon.click.ValidCouponClick
import com.ralrora.stmbuy.listener.FilterTypeLinstener
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

import java.util.ArrayList

import kotlin.text.Regex

class ValidCouponFragment: BaseFragment<FragmentValidcouponBinding>(){
    private lateinit var userService:UserService

    /**
     * 1-based page that getData requests; page 1 replaces dataList, and any higher page appends to
     * it.
     */
    private var pageNo:Int = 1

    /**
     * Holds every page loaded so far; the adapter is given this list after each successful load.
     */
    private val dataList:ArrayList<CouponBean> = ArrayList()
    private lateinit var adapter:CouponAdapter

    /**
     * Null or empty means getData sends no type parameter; otherwise it holds the id of the chosen
     * filter entry.
     */
    private var type:String? = null
    private val filterData:ArrayList<FilterTypeBean> = ArrayList()

    /**
     * Only filter and activeCoupon show this dialog; load callbacks dismiss it only if it is
     * showing.
     */
    private lateinit var loadingDialog:LoadingDialog

    override fun getLayoutResId(): Int = R.layout.fragment_validcoupon

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }

    override fun createView() {
        viewBinding.couponClick = ValidCouponClick(this@ValidCouponFragment)

        // The adapter starts with an empty list and is filled through setData in getData.
        adapter = CouponAdapter(activity!!, ArrayList())
        viewBinding.canContentView.setAdapter(adapter)
        viewBinding.canContentView.setHasFixedSize(true)
        viewBinding.canContentView.setLayoutManager(SNQULinearLayoutManager(activity!!))
        viewBinding.canContentView.setItemAnimator(DefaultItemAnimator())

        loadingDialog = LoadingDialog(activity as Context)

        // This entry has an empty id, so choosing it makes getData omit the type parameter and
        // list every type.
        filterData.add(FilterTypeBean("","全部"))
        filterData.add(FilterTypeBean("deduction","满减券"))
        filterData.add(FilterTypeBean("exact","提现券"))

        initError()
        initRefresh()
    }

    /**
     * The retry switches the state view to loading and calls getData with the current pageNo,
     * which is not reset here.
     */
    fun initError() {
        viewBinding.couponMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            // 3: loading state
            viewBinding.couponMsvStateView.viewState = 3
            getData()
        }
    }

    fun initRefresh() {
        viewBinding.couponCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                pageNo = 1
                getData()
            }
        })
        viewBinding.couponCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // A page above 1 keeps the existing dataList, so the new results are appended
                // below the loaded items.
                pageNo++
                getData()
            }
        })
    }

    /**
     * Builds the query from the shared fields. For example, with type "exact" and pageNo 3 it
     * sends status=0, type=exact, page=3, row=20, and the results are appended after the 40 items
     * from pages 1 and 2.
     */
    fun getData() {
        val params = ArrayMap<String,Any>()
        params.put("status",0)
        if(!StringUtils.isEmpty(type)){
            params.put("type",type!!)
        }
        params.put("page",pageNo)
        params.put("row",20)
        HttpUtils.request(userService.getMemberCoupon(params),object : Subscriber<BaseResponse<ArrayList<CouponBean>>>(){
            override fun onNext(value: BaseResponse<ArrayList<CouponBean>>) {
                super.onNext(value)
                if(1 == pageNo){
                    dataList.clear()
                }
                dataList.addAll(value.data)
                adapter.setData(dataList)
                // The empty state appears only when no page loaded so far has any item, not when
                // just the latest page is empty.
                if(null == dataList || 0 == dataList.size){
                    // 2: empty state
                    viewBinding.couponMsvStateView.viewState = 2
                } else {
                    // 0: content state
                    viewBinding.couponMsvStateView.viewState = 0
                }
                // Both completions are called whichever gesture started the load, so neither
                // indicator is left spinning.
                viewBinding.couponCrlRefresh.refreshComplete()
                viewBinding.couponCrlRefresh.loadMoreComplete()
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss()
                }
            }

            override fun onError(e: RequestException) {
                // 1: error state
                viewBinding.couponMsvStateView.viewState = 1
                viewBinding.couponCrlRefresh.refreshComplete()
                viewBinding.couponCrlRefresh.loadMoreComplete()
                val msg = if(StringUtils.isEmpty(e.message)) "" else e.message!!
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss()
                }
                // Only a visible fragment whose error message matches this pattern sends the user
                // to LoginActivity; otherwise the message is toasted, as an empty string if the
                // exception had none.
                if(msg.matches(Regex(".*登录.*")) && userVisibleHint){
                    ToastUtil.toast(activity as Context, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    ToastUtil.toast(activity as Context, msg)
                }
            }
        },provider)
    }

    fun filter() {
        // The popup lists filterData and receives the current type, so it can reflect the active
        // choice.
        val window = FilterTypePopupWindow(activity!! as Activity)
        window.setData(filterData)
        window.showLeft()
        window.setFilterTypeLinstener(object : FilterTypeLinstener{
            override fun selectItem(value: FilterTypeBean) {
                viewBinding.couponTvType.text = value.name
                type = value.id
                loadingDialog.setText("正在加载...")
                loadingDialog.showDialog()
                // pageNo is reset here, so picking a filter reloads the new type from page 1.
                pageNo = 1
                getData()
            }
        })
        window.show(viewBinding.couponTvType,type)
    }

    /**
     * An empty code shows a toast and returns before any request or dialog.
     */
    fun activeCoupon() {
        val code = viewBinding.couponEtCode.text.toString()
        if(StringUtils.isEmpty(code)){
            ToastUtil.toast(context,"请先输入优惠券兑换码")
            return
        }
        loadingDialog.setText("正在兑换...")
        loadingDialog.showDialog()
        HttpUtils.request(userService.memberCouponActive(code), object :Subscriber<BaseResponse<Any>>(){
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                // On success the input is cleared and page 1 is reloaded, so the list is refreshed
                // after the redemption.
                viewBinding.couponEtCode.setText("")
                if(loadingDialog.isShowing()){
                    loadingDialog.setSuccess("兑换成功")
                }
                pageNo = 1
                getData()
            }

            override fun onError(e: RequestException) {
                val msg = if(StringUtils.isEmpty(e.message)) "" else e.message!!
                if(loadingDialog.isShowing()){
                    // The fail text is shown only if the dialog is still open; the toast and login
                    // redirect below follow the same rule as in getData.
                    loadingDialog.setFail("兑换失败")
                }
                if(msg.matches(Regex(".*登录.*")) && userVisibleHint){
                    ToastUtil.toast(activity as Context, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    ToastUtil.toast(activity as Context, msg)
                }
            }
        },provider)
    }

    /**
     * Each time the fragment becomes visible, the list reloads from page 1. Posting to a Handler
     * runs the load later as a message on the current thread's looper, not inside this call.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser){
            Handler().post {
                pageNo = 1
                getData()
            }
        }
    }
}
