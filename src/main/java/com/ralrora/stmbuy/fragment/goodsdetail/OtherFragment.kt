/*
 * Shows a goods item's price history as a filled line chart. createView styles the chart once;
 * fetchData then reads the goodsId and appid arguments, requests the price list from GoodsService
 * and passes non-null data to generateLineChartData, which turns each day into a point and swaps
 * in new chart data. A failed request switches the state view to empty and hands the error to
 * AppUtils.dealLoginTimeout. The x-axis formatter set during styling reads x values as epoch
 * milliseconds, matching how points are built from days.
 */
package com.ralrora.stmbuy.fragment.goodsdetail

import android.graphics.Color
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.DateUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GoodsChartBean
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentDetailotherBinding
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.DateUtils
import java.util.Date

class OtherFragment : BaseFragment<FragmentDetailotherBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_detailother

    private lateinit var goodsService: GoodsService

    override fun initApiService() {
        super.initApiService()
        goodsService = GoodsService(apiHelper)
    }

    override fun createView() {
        initLineChart()
    }


    override fun fetchData() {
        getLineChartData()
    }

    private fun initLineChart() {


        viewBinding.otherLineChart?.run {
            var xAxis = xAxis
            var leftAxis = axisLeft
            var rightAxis = axisRight

            legend.isEnabled = false
            description.isEnabled = false

            //手势缩放
            setScaleEnabled(true)
            //不绘制网格背景
            setDrawGridBackground(false)
            //设置x轴显示位置
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            //设置x轴字体大小
            xAxis.textSize = 10f
            //设置x轴字体颜色
            xAxis.textColor = Color.DKGRAY
            //绘制x轴线
            xAxis.setDrawAxisLine(true)
            //设置x轴每个坐标上的网格线
            xAxis.setDrawGridLines(false)
            // X values are epoch milliseconds stored as floats, so each label converts back to a
            // Date and a point built from a yyyyMMdd day is labelled with that day's MM/dd.
            xAxis.valueFormatter = IAxisValueFormatter { value, axis -> DateUtil.formatDate("MM/dd", Date(value.toLong())) }

            //右侧Y轴（默认显示）
            rightAxis.isEnabled = false

            //显示左侧Y轴
            leftAxis.setDrawAxisLine(true)
            //设置左侧Y轴上每个坐标上的网格线
            leftAxis.setDrawGridLines(false)
            leftAxis.apply {
                        //设置左侧Y轴的位置坐标
                        position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                        //左侧Y轴字体颜色
                        textColor = Color.DKGRAY
                        //设置左侧Y轴字体大小
                        textSize = 10f
                    }

        }

    }

    private fun getLineChartData() {
        // Without fragment arguments no request is made and the chart stays empty; a missing
        // goodsId is sent as an empty string, while appid may be null.
        arguments?.let {
            var goodsId = it.getString("goodsId", "")
            var appId = it.getString("appid")

            HttpUtils.request(
                    goodsService.getPriceList(goodsId, appId, "10"),
                    object : Subscriber<BaseResponse<ArrayList<GoodsChartBean>>>() {


                        override fun onNext(value: BaseResponse<ArrayList<GoodsChartBean>>) {
                            super.onNext(value)
                            // A response with null data leaves the chart untouched.
                            value.data?.let {
                                generateLineChartData(it)
                            }
                        }

                        override fun onError(error: RequestException?) {
                            // Any failure shows the empty view, and the error then goes to
                            // AppUtils.dealLoginTimeout with the host activity.
                            viewBinding.otherMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                            AppUtils.dealLoginTimeout(activity,error)
                        }
                    })
        }
    }

    private fun generateLineChartData(data: ArrayList<GoodsChartBean>) {
        // An empty list returns before touching the chart, so any earlier data stays shown.
        if (data.size == 0) return
        val entryList = ArrayList<Entry>()
        // Reverses the response list in place, changing the caller's list; points are plotted in
        // the resulting order, so the axis runs from earliest to latest day only if the response
        // lists the newest day first.
        data.reverse()
        for (bean in data) {
            // x is the day parsed as yyyyMMdd in epoch milliseconds; y is onSalePriceMin converted
            // to Int and divided by 100 with integer division, so 12345 becomes 123f, and a null
            // price plots as 0f.
            val entry = Entry(
                    DateUtils.parseStrToDate(bean.day, "yyyyMMdd").time.toFloat(),
                    bean.onSalePriceMin?.toInt()?.div(100)?.toFloat() ?: 0f
            )
            entryList.add(entry)
        }
        val lineDataSet = LineDataSet(entryList, "lineChart")
        lineDataSet.color = Color.BLUE
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawHorizontalHighlightIndicator(false)


        //设置填充的颜色的透明度
        lineDataSet.setFillAlpha(65)

        //设置Fill的颜色
        lineDataSet.setFillColor(Color.parseColor("#dde8fb"))
        //开启fill 渲染模式
        lineDataSet.setDrawFilled(true)
        val lineData = LineData(lineDataSet)
        // Replacing the data and invalidating redraws the chart with this single data set.
        viewBinding.otherLineChart.data = lineData
        viewBinding.otherLineChart.invalidate()
    }

}
