/*
 * Shows the user's account statistics as four amount labels plus a four-slice pie chart.
 * initApiService creates userService, and fetchData then calls getData. getData requests
 * statistics for the current period code in "cny". On success, generatePieData fills the labels
 * and builds the chart data, initPie styles and animates the chart, and the state view switches to
 * content. On failure, the message is toasted, and login-related messages also redirect to
 * LoginActivity. The error state's retry button, wired in initError, shows loading and reruns
 * getData.
 */
package com.ralrora.stmbuy.activity.wallet

import android.graphics.Color
import android.view.View

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.api.bean.AccountStatisticsBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityBillBinding
import com.ralrora.stmbuy.utils.CalendarUtil
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

import kotlin.math.abs

/***
 * 账单
 */
class BillActivity : BaseActivity<ActivityBillBinding>() {

    /**
     * Period codes sent as the first argument of getAccountStatistics. data holds whichever one is
     * current.
     */
    private val billWeek = 3
    private val billMonth = 4
    private lateinit var userService: UserService
    /**
     * createView overwrites this with billMonth. getData reads it on every request, including
     * retries.
     */
    private var data = billWeek

    override fun getLayoutResId(): Int = R.layout.activity_bill

    override fun initApiService() {
        super.initApiService()
        // getData dereferences this lateinit field, so it must be set before the first request.
        userService = UserService(apiHelper)
    }

    override fun createView() {
        // billToolbar is nullable in the binding, so toolbar setup is skipped if that view is
        // absent.
        viewBinding.billToolbar?.setToolbarClick(ToolbarClick(this))
        viewBinding.billToolbar?.toolbarTitle?.text = "账单"
        data = billMonth
        initError()
    }

    override fun fetchData() {
        getData()
    }

    /**
     * Called on every successful load, so all styling is reapplied each time before the data is
     * attached and the animation restarts.
     */
    fun initPie(mChart: PieChart, data: PieData) {
        mChart.description.isEnabled = false
        mChart.setHoleRadius(30f)
        mChart.transparentCircleRadius = 30f
        // The legend is disabled, so these alignment and orientation settings have no visible
        // effect unless isEnabled is turned back on.
        mChart.legend.let {
            it.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            it.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            it.orientation = Legend.LegendOrientation.VERTICAL
            it.setDrawInside(false)
            it.isEnabled = false
            it.formSize = 0f
        }

        mChart.data = data

        // Entry labels and center text are off, and value text is made transparent in
        // generatePieData, so slices carry no text. The amounts appear only in the text views.
        mChart.setDrawEntryLabels(false)
        mChart.setDrawSlicesUnderHole(false)
        mChart.setDrawCenterText(false)

        mChart.animateY(1000, Easing.EasingOption.EaseInOutQuad)
    }

    //视图数据
    fun generatePieData(bean: AccountStatisticsBean) {
        // Amounts are shown as absolute values, so any sign in the response is dropped before
        // formatting.
        viewBinding.billTvExtract.text = "¥" + PriceUtils.getStringPrice(abs(bean.outCash))
        viewBinding.billTvIncome.text = "¥" + PriceUtils.getStringPrice(abs(bean.income))
        viewBinding.billTvRecharge.text = "¥" + PriceUtils.getStringPrice(abs(bean.recharge))
        viewBinding.billTvExpenditure.text =
            "¥" + PriceUtils.getStringPrice(abs(bean.payment))

        // Falls back to the device's current year and month from CalendarUtil when the response
        // leaves either one null.
        viewBinding.billTvDate.text =
            "${bean.year ?: CalendarUtil.getYear()}年${bean.month ?: CalendarUtil.getMonth()}月 账单"
        val entries = ArrayList<PieEntry>()
        // The slice value is the formatted price string parsed back with toFloat, so the slice
        // size equals the displayed amount. Labels "0" to "3" keep the order that setColors relies
        // on.
        entries.add(
            PieEntry(
                PriceUtils.getStringPrice(
                    abs(
                        bean.outCash
                    )
                ).toFloat(), "0"
            )
        )
        entries.add(
            PieEntry(
                PriceUtils.getStringPrice(
                    abs(
                        bean.income
                    )
                ).toFloat(), "1"
            )
        )
        entries.add(
            PieEntry(
                PriceUtils.getStringPrice(
                    abs(
                        bean.recharge
                    )
                ).toFloat(), "2"
            )
        )
        entries.add(
            PieEntry(
                PriceUtils.getStringPrice(
                    abs(
                        bean.payment
                    )
                ).toFloat(), "3"
            )
        )
        // If all four amounts are zero, the chart would have no total to divide. Equal 25f
        // placeholders are substituted and percent mode is enabled, so all zeros gives four 25%
        // quarters.
        if (entries[0].value == 0f && entries[1].value == 0f && entries[2].value == 0f && entries[3].value == 0f) {
            entries[0] = PieEntry(25f, "0")
            entries[1] = PieEntry(25f, "1")
            entries[2] = PieEntry(25f, "2")
            entries[3] = PieEntry(25f, "3")
            viewBinding.billPcChart.setUsePercentValues(true)
        } else {
            viewBinding.billPcChart.setUsePercentValues(false)
        }
        val pieData = PieDataSet(entries.toList(), "")
        pieData.apply {
            // Colors apply to entries in order: outCash, income, recharge, payment.
            setColors(
                Color.parseColor("#5c6472"),
                Color.parseColor("#f05205"),
                Color.parseColor("#98a3c1"),
                Color.parseColor("#2e6fe4")
            )
        }
        val data = PieData(pieData)
        data.setValueTextColor(Color.TRANSPARENT)
        initPie(viewBinding.billPcChart, data)
    }

    /**
     * Run once from createView. Retry first switches the state view back to loading, then
     * re-requests.
     */
    fun initError() {
        viewBinding.billMsvStateView.findViewById<View>(R.id.refresh_state_error)
            .setOnClickListener {
                viewBinding.billMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                getData()
            }
    }

    /**
     * 获取账单
     */
    fun getData() {
        HttpUtils.request(
            userService.getAccountStatistics(data, "cny"),
            object : Subscriber<BaseResponse<AccountStatisticsBean>>() {
                override fun onNext(value: BaseResponse<AccountStatisticsBean>) {
                    super.onNext(value)
                    generatePieData(value.data)
                    viewBinding.billMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }

                override fun onError(e: RequestException) {
                    // Turns a message that StringUtils.isEmpty reports as empty into "", so the
                    // regex and the toast below receive a plain string.
                    val error = when (StringUtils.isEmpty(e.message)) {
                        true -> ""
                        else -> e.message
                    }
                    // Any message containing 登录 counts as an expired session. The user gets a
                    // timeout toast and is sent to LoginActivity. For example, "请先登录" matches and
                    // "网络错误" does not.
                    when (Regex(".*登录.*").matches(error!!)) {
                        true -> {
                            ToastUtil.toast(this@BillActivity, "登录超时，请重新登录")
                            skipActivity(LoginActivity::class.java)
                        }
                        else -> ToastUtil.toast(this@BillActivity, error)
                    }
                    // Both branches end in the error state, which exposes the retry button wired
                    // in initError.
                    viewBinding.billMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }, provider
        )
    }
}
