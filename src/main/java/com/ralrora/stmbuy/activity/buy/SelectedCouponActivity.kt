/*
 * Shows a right-side panel listing the coupons the user may apply to a purchase and returns the
 * choice to the calling screen as an activity result. The caller's "intent_data" bundle sets the
 * mode, the order details and the currently chosen coupon. The mode picks one of four loaders: two
 * send the order details to the server, one fetches a full list and filters it locally, and one
 * posts a parameter map. Every loader refills the shared dataList that the adapter displays, then
 * sets the state view to content, empty or error. Tapping a coupon returns it with checkCoupon 1,
 * and the "no coupon" row returns checkCoupon -1.
 */
package com.ralrora.stmbuy.activity.buy

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.DefaultItemAnimator
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.SelectedCouponAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CouponBean
import com.ralrora.stmbuy.api.bean.SelectedCouponBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivitySelectedcouponBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.DensityUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils

class SelectedCouponActivity : BaseActivity<ActivitySelectedcouponBinding>() {
    /**
     * Chooses the loader in getDataByType: 0 multi, 1 single, 2 extract, 3 CDK. Any other value
     * loads nothing, so the list keeps its initial state.
     */
    private var type: Int = 0
    private var couponBean: CouponBean? = null
    private var appId: String? = null
    private var classId: String? = null
    private var number: String? = null
    private var price: Int = 0
    /**
     * Set to -1 when the caller has no coupon selected, which fills in the "no coupon" row's check
     * icon. The results this screen sends back use -1 for "no coupon" and 1 for "coupon chosen".
     */
    private var checkCoupon: Int = 0
    /**
     * Used only by filterExtractData, where it is the upper limit on each coupon's moreThan.
     */
    private var extractPrice: Long = 0

    /**
     * This is the same list object handed to the adapter, so a click position indexes straight
     * into it. Each loader clears and refills it instead of appending, so a pull-to-refresh
     * replaces the old rows.
     */
    private val dataList = ArrayList<CouponBean>()
    private lateinit var adapter: SelectedCouponAdapter

    private lateinit var userService : UserService

    /**
     * userService is lateinit, so it must be assigned here before any loader calls it. Otherwise
     * the first request throws UninitializedPropertyAccessException.
     */
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getDataByType()
    }

    /**
     * Shows the activity as a dimmed side drawer: right-aligned, full display height and
     * four-fifths of the display width. For example, a 1080 px wide display gives 1080 * 4 / 5 =
     * 864 px.
     */
    override fun createView() {
        this.window.attributes.gravity = Gravity.RIGHT
        this.window.setBackgroundDrawable(ColorDrawable(0x00000000))
        val dialogWindow = this.window
        val lp = dialogWindow.attributes
        lp.width = DensityUtils.getDisplayWidth(context) * 4 / 5 //设置宽度
        lp.height = DensityUtils.getDisplayHeight(context)
        dialogWindow.attributes = lp
        this.window.setDimAmount(0.8f)
        viewBinding.couponToolbar?.setToolbarClick(ToolbarClick(this))
        viewBinding.couponToolbar?.toolbarBack?.setImageResource(R.drawable.ic_close)
        viewBinding.couponToolbar?.toolbarTitle?.text = "优惠券"
        viewBinding.couponMsvStateView.getView(2)?.findViewById<TextView>(R.id.refresh_empty_tv_msg)?.text = "当前没有可用的优惠券"

        //初始化数据
        val bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            appId = bundle.getString("appId")
            classId = bundle.getString("classId")
            type = bundle.getInt("type")
            number = bundle.getString("num")
            price = bundle.getInt("price")
            extractPrice = bundle.getLong("extractPrice")
            couponBean = bundle.getParcelable("coupon")
            checkCoupon = bundle.getInt("checkCoupon")
        }

        if (checkCoupon == -1) {
            viewBinding.couponIvNoCheck.setImageResource(R.drawable.ic_coupon_checked_sel)
        } else {
            viewBinding.couponIvNoCheck.setImageResource(R.drawable.ic_coupon_checked_nor)
        }

        // Choosing "no coupon" returns RESULT_OK with checkCoupon -1 and no coupon extra. The
        // caller tells this case apart by that value alone.
        viewBinding.couponRlNoCheck.setOnClickListener {
            val intent = Intent()
            intent.putExtra("checkCoupon", -1)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        //设置刷新组件
        initError()
        // initAdapter runs last in createView, and the adapter is lateinit. A loader that
        // completes before this line would throw, so createView has to finish before fetchData.
        initRefresh()
        initAdapter()
    }

    fun initAdapter() {
        adapter = SelectedCouponAdapter(this, dataList)
        // Passes the coupon the caller already picked, if any, so the adapter can mark it. A null
        // id means no row is marked.
        adapter.setSelectedCouponId(couponBean?.id)
        viewBinding.canContentView.let {
            it.adapter = this.adapter
            it.setHasFixedSize(true)
            it.layoutManager = SNQULinearLayoutManager(this)
            it.itemAnimator = DefaultItemAnimator()
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                // Reads from dataList, not from a copy, so the position matches the row the
                // adapter rendered from that same list.
                val couponBean = dataList[position]
                val intent = Intent()
                intent.putExtra("coupon", couponBean)
                intent.putExtra("checkCoupon", 1)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })
    }

    fun initError() {
        // The retry button first switches to the loading state, so the error view is hidden while
        // the same type-based loader runs again.
        viewBinding.couponMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getDataByType()
        }
    }

    fun initRefresh() {
        viewBinding.couponCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getDataByType();
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_selectedcoupon;
    }

    private fun getDataByType() {
        if (type == 0) {
            getMultiData()
        } else if (type == 1) {
            getSingleData()
        } else if (type == 2) {
            getExtractData()
        } else if (type == 3) {
            getCDKData()
        }
    }

    /**
     * Sends appId, classId, number and price to the multi endpoint and displays the bonus list
     * from the response.
     */
    fun getMultiData() {
        HttpUtils.request(userService.memberCouponMulti(appId, classId, number, price), object : Subscriber<BaseResponse<SelectedCouponBean>>() {
            override fun onNext(response: BaseResponse<SelectedCouponBean>) {
                super.onNext(response)
                dataList.clear()
                dataList.addAll(response.data.bonus)
                adapter.data = dataList
                if (dataList.size != 0) {
                    viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                } else {
                    viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                }
                viewBinding.couponCrlRefresh.refreshComplete()
            }

            override fun onError(e: RequestException) {
                // The server reports "no coupons" as an error whose message matches the empty-view
                // text set in createView. That case shows the empty state, and any other message
                // shows the error state with its retry button.
                if ("当前没有可用的优惠券" == e.message) {
                    viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
                viewBinding.couponCrlRefresh.refreshComplete()
                viewBinding.couponCrlRefresh.loadMoreComplete()
                // A null or empty message becomes "", which the login regex does not match, so a
                // blank toast is shown instead.
                val error = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                // Any message containing the login word counts as an expired session. The screen
                // shows a fixed toast and opens LoginActivity instead of showing the raw message.
                if (Regex(".*登录.*").matches(error)) {
                    ToastUtil.toast(this@SelectedCouponActivity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    ToastUtil.toast(this@SelectedCouponActivity, error)
                }
            }
        }, provider)
    }

    /**
     * Same flow as getMultiData, but calls the single-coupon endpoint with the same four order
     * values.
     */
    fun getSingleData() {
        HttpUtils.request(userService.memberCouponSingle(appId, classId, number, price), object : Subscriber<BaseResponse<SelectedCouponBean>>() {
            override fun onNext(response: BaseResponse<SelectedCouponBean>) {
                super.onNext(response)
                dataList.clear()
                dataList.addAll(response.data.bonus)
                adapter.data = dataList
                if (dataList.size != 0) {
                    viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                } else {
                    viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                }
                viewBinding.couponCrlRefresh.refreshComplete()
            }

            override fun onError(e: RequestException) {
                if ("当前没有可用的优惠券" == e.message) {
                    viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
                viewBinding.couponCrlRefresh.refreshComplete()
                viewBinding.couponCrlRefresh.loadMoreComplete()
                val error = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                if (Regex(".*登录.*").matches(error)) {
                    ToastUtil.toast(this@SelectedCouponActivity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    ToastUtil.toast(this@SelectedCouponActivity, error)
                }
            }
        }, provider)
    }

    /**
     * Fetches every extract coupon without any order parameters. filterExtractData then decides
     * which ones are usable against extractPrice.
     */
    fun getExtractData() {
        HttpUtils.request(userService.memberCouponExtract(), object : Subscriber<BaseResponse<ArrayList<CouponBean>>>() {
            override fun onNext(response: BaseResponse<ArrayList<CouponBean>>) {
                super.onNext(response)
                filterExtractData(response.data)
                adapter.data = dataList
                if (dataList.size != 0) {
                    viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                } else {
                    viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                }
                viewBinding.couponCrlRefresh.refreshComplete()
            }

            override fun onError(e: RequestException) {
                // Unlike the other loaders, any failure here shows the error state, including the
                // "no coupons" message.
                viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                viewBinding.couponCrlRefresh.refreshComplete()
                viewBinding.couponCrlRefresh.loadMoreComplete()
                val error = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                if (Regex(".*登录.*").matches(error)) {
                    ToastUtil.toast(this@SelectedCouponActivity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    ToastUtil.toast(this@SelectedCouponActivity, error)
                }
            }
        }, provider)
    }

    /**
     * Builds the request body for the CDK coupon lookup. Null number or classId are sent as ""
     * rather than left out, so the keys are always present.
     */
    private fun getCDKData() {
        val info = ArrayMap<String, Any>()
        info["plan_num"] = number ?: ""
        info["plan_price"] = price
        info["sku_id"] = classId ?: ""
        info["use_type"] = "stmbuy_cdkey"
        info["currency"] = "cny"

        // This path uses HttpUtil and SimpleSubscriber, whose error type is the api.net
        // RequestException. That is why onError reads errorMessage instead of message.
        HttpUtil.request(userService.getCouponSingle(info), object : SimpleSubscriber<BaseResponse<SelectedCouponBean>>(this) {
            override fun onNext(value: BaseResponse<SelectedCouponBean>) {
                super.onNext(value)
                dataList.clear()
                dataList.addAll(value.data.bonus)
                adapter.data = dataList
                if (dataList.isEmpty()) {
                    viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }
                viewBinding.couponCrlRefresh.refreshComplete()
            }

            override fun onError(e: com.ralrora.stmbuy.api.net.RequestException) {
                // After super.onError, this override only finishes the refresh and sets the state
                // view. It shows no toast of its own and makes no login redirect.
                super.onError(e)
                viewBinding.couponCrlRefresh.refreshComplete()

                if ("当前没有可用的优惠券" == e.errorMessage) {
                    viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    viewBinding.couponMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }
        }, provider)
    }

    /**
     * Keeps a coupon only when its moreThan threshold is at most extractPrice. For example, with
     * extractPrice 5000, a coupon with moreThan 3000 is kept and one with 8000 is dropped. An
     * empty input leaves dataList empty, so the empty state is shown.
     */
    fun filterExtractData(data: ArrayList<CouponBean>) {
        dataList.clear()
        for (item in data) {
            if (extractPrice >= item.moreThan) {
                dataList.add(item)
            }
        }
    }
}
