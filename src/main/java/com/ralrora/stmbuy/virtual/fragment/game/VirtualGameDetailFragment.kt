/*
 * Shows one game's details from a DetailResult handed in by the hosting screen; it requests
 * nothing itself, so fetchData is empty. createView sets up the three-column grid over a list the
 * fragment owns, the line chart's fixed styling and the error view. Each setData call fills the
 * text, tags, grid and chart, then switches the state view to content.
 */
package com.ralrora.stmbuy.virtual.fragment.game

import android.graphics.Color
import android.support.v7.widget.DefaultItemAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.ralrora.core.utils.DateUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.DetailResult
import com.ralrora.stmbuy.api.bean.GameData
import com.ralrora.stmbuy.api.bean.PeakValue
import com.ralrora.stmbuy.api.bean.UserNum
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentVirtualGameDetailBinding
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.virtual.adapter.VirtualDetailGridAdapter
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 游戏详情页：名称、发行商、评分、类型标签、游戏数据格子和在线人数曲线，数据由
 * VirtualGameDetailActivity 请求后经 setData 交给本页。
 */
class VirtualGameDetailFragment : BaseFragment<FragmentVirtualGameDetailBinding>() {
    private var adapter: VirtualDetailGridAdapter? = null
    /**
     * Owned by the fragment and shared with the adapter, which is built over this same list.
     */
    private val dataList: ArrayList<GameData> = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_virtual_game_detail
    }

    override fun createView() {
        val recyclerView = viewBinding.detailRvGrid
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = SNQUGridLayoutManager(activity, 3)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // activity must be attached here, or the !! throws.
        adapter = VirtualDetailGridAdapter(activity!!, dataList)
        recyclerView.adapter = adapter
        initLineChart()
        initError()
    }

    /**
     * Nothing to fetch here; content arrives only through setData.
     */
    override fun fetchData() {
    }

    private fun initError() {
        val stateView = viewBinding.gameMsvStateView
        // This fragment fetches nothing itself: the error view only shows loading and waits for
        // setData.
        stateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            // 3: loading state
            viewBinding.gameMsvStateView.viewState = 3
        }
    }

    private fun initLineChart() {
        viewBinding.detailLineChart.run {
            // Legend, description and zoom are off, leaving a fixed, read-only chart with only a
            // left axis.
            legend.isEnabled = false
            description.isEnabled = false
            setScaleEnabled(false)
            setDrawGridBackground(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textSize = 10f
            xAxis.textColor = Color.DKGRAY
            xAxis.setDrawGridLines(false)
            // X values are the peak times in seconds, shown as month/day.
            xAxis.valueFormatter = IAxisValueFormatter { value, _ -> DateUtil.formatDate("MM/dd", value.toLong()) }
            axisRight.isEnabled = false
            axisLeft.setDrawGridLines(false)
            axisLeft.textColor = Color.DKGRAY
            axisLeft.textSize = 10f
        }
    }

    fun setData(result: DetailResult) {
        // Gson fills the bean without its constructor, so fields typed non-null may still be null:
        // they are read into nullable locals first.
        val publishers: List<String>? = result.publishers
        val score: String? = result.score
        val genres: List<String>? = result.genres
        val userNum: UserNum? = result.user_num
        viewBinding.detailTvName.text = result.name
        // Publishers are joined with "、"; a null list or a null score shows the label with nothing
        // after it.
        viewBinding.detailTvPublisher.text = "发行商：" + (publishers?.joinToString("、") ?: "")
        viewBinding.detailTvScore.text = "评分：" + (score ?: "")
        // Null genres give an empty tag list, which still replaces any tags from an earlier call.
        setTag(genres ?: emptyList())

        // The list is cleared and refilled in place because the adapter was built over this same
        // ArrayList.
        dataList.clear()
        val gameData: List<GameData>? = userNum?.game_data
        // A missing user_num or game_data leaves the grid empty after the clear.
        gameData?.let { dataList.addAll(it) }
        adapter?.notifyDataSetChanged()

        // A missing peak_values_desc gives empty text.
        viewBinding.detailTvOnlineNumber.text = userNum?.peak_values_desc ?: ""
        setLineChartData(userNum?.peak_values ?: emptyList())
        // 0: content state
        viewBinding.gameMsvStateView.viewState = 0
    }

    private fun setTag(genres: List<String>) {
        // A new adapter is made on each call, so the tags shown are always exactly this genre
        // list.
        viewBinding.detailFlowTab.adapter = object : TagAdapter<String>(genres) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val v = LayoutInflater.from(parent?.context).inflate(R.layout.view_game_detail_tag_item, parent, false) as TextView
                // A null tag shows as empty text.
                v.text = t ?: ""
                return v
            }
        }
    }

    private fun setLineChartData(peakValues: List<PeakValue>) {
        // Without points the chart is hidden rather than left showing an earlier game's line.
        if (peakValues.isEmpty()) {
            viewBinding.detailLineChart.visibility = View.GONE
            return
        }
        val entryList = ArrayList<Entry>()
        // Sorted by time because MPAndroidChart expects line entries in ascending x order.
        for (bean in peakValues.sortedBy { it.time }) {
            entryList.add(Entry(bean.time.toFloat(), bean.peak_value.toFloat()))
        }
        val lineDataSet = LineDataSet(entryList, "lineChart")
        lineDataSet.color = Color.BLUE
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        // Fill alpha is on the 0 to 255 scale, so 65 is about a quarter opaque.
        lineDataSet.fillAlpha = 65
        lineDataSet.fillColor = Color.parseColor("#dde8fb")
        lineDataSet.setDrawFilled(true)
        // Made visible again in case an earlier empty result hid the chart.
        viewBinding.detailLineChart.visibility = View.VISIBLE
        viewBinding.detailLineChart.data = LineData(lineDataSet)
        // Redraws at once with the new data.
        viewBinding.detailLineChart.invalidate()
    }
}
