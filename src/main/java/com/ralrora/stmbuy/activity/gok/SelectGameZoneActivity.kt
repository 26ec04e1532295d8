/*
 * A side panel activity that loads the game zones for one category and lets the user pick one,
 * then returns it to the caller. createView docks the window to the right, reads the category id
 * and any preselected zone from the "intent_data" bundle, then wires up the list, the buttons and
 * the error retry, while fetchData starts the load. The zone name in selectedZone is shared by
 * item clicks, reset, submit and the load callback, which reapplies it to the adapter once data
 * arrives. Submit returns it under "selectedZone" with RESULT_OK.
 */
package com.ralrora.stmbuy.activity.gok

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View

import com.kennyc.view.MultiStateView
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.adapter.SelectGameZoneAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GameZoneBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivitySelectGameZoneBinding
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.utils.DensityUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

class SelectGameZoneActivity : BaseActivity<ActivitySelectGameZoneBinding>() {
    private var contentAdapter: SelectGameZoneAdapter? = null
    private val dataList = ArrayList<GameZoneBean>()

    private var selectedZone: String? = ""

    /**
     * Used when no bundle is passed; if the bundle exists but lacks "category_id", this becomes
     * null.
     */
    private var pid: String? = "qq"

    private lateinit var goodsService: GoodsService

    override fun initApiService() {
        super.initApiService()
        goodsService = GoodsService(apiHelper)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_select_game_zone
    }

    override fun fetchData() {
        getGoodsFilterData()
    }

    override fun createView() {
        window.attributes.gravity = Gravity.RIGHT
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
        val lp = window.attributes
        // Width is four fifths of the display: on a 1080-pixel-wide screen, 1080 * 4 / 5 = 864
        // pixels, with the remaining strip showing the dimmed screen behind.
        lp.width = DensityUtils.getDisplayWidth(context) * 4 / 5
        lp.height = DensityUtils.getDisplayHeight(context)
        window.attributes = lp
        window.setDimAmount(0.8f)
        viewBinding.filterToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.filterToolbar?.toolbarTitle?.text = "游戏区服"

        val intentData = intent.getBundleExtra("intent_data")
        // Without the bundle, the default category and an empty selection are kept.
        intentData?.let {
            pid = it.getString("category_id")
            selectedZone = it.getString("selectedGameZone")
        }

        initContentAdapter()
        initListener()
        initError()
    }

    private fun initListener() {
        viewBinding.filterTvReset.setOnClickListener { resetSelected() }
        viewBinding.filterTvSubmit.setOnClickListener { submitSelected() }
    }

    fun initError() {
        // The retry control inside the error state switches back to loading and repeats the same
        // request with the current pid.
        viewBinding.filterMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.filterMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getGoodsFilterData()
        }
    }

    private fun getGoodsFilterData() {
        val req = goodsService.getGameZoneList(pid)
        HttpUtil.request(req, object : SimpleSubscriber<BaseResponse<ArrayList<GameZoneBean>>>(this) {
            override fun onError(e: RequestException) {
                super.onError(e)
                viewBinding.filterMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
            }

            override fun onNext(t: BaseResponse<ArrayList<GameZoneBean>>) {
                super.onNext(t)
                // A null or empty list shows the empty state and leaves the adapter untouched.
                if (t.data.isNullOrEmpty()) {
                    viewBinding.filterMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    contentAdapter?.setData(t.data)
                    // The caller's preselected zone is highlighted only after the loaded items are
                    // set, and only if it is non-empty.
                    if (!StringUtils.isEmpty(selectedZone)) {
                        contentAdapter?.setSelectedItem(selectedZone!!)
                    }
                    viewBinding.filterMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }
            }
        }, provider)
    }

    //region 内容

    private fun initContentAdapter() {
        contentAdapter = SelectGameZoneAdapter(this, dataList)
        viewBinding.filterRvContent.adapter = contentAdapter
        viewBinding.filterRvContent.setHasFixedSize(true)
        viewBinding.filterRvContent.layoutManager = SNQUGridLayoutManager(this, 2)

        // Selection is tracked by zone name rather than by position, so a name passed in by the
        // caller can mark the matching item.
        contentAdapter?.setOnItemClickListener { position ->
            val item = contentAdapter?.data?.get(position)
            item?.let {
                selectedZone = it.name
                contentAdapter?.setSelectedItem(it.name)
            }
        }
    }

    //endregion

    //region 底部按钮

    /** 重置 */
    private fun resetSelected() {
        // The activity keeps null while the adapter gets an empty string, so submitting after a
        // reset returns a null "selectedZone" extra.
        selectedZone = null
        contentAdapter?.setSelectedItem("")
    }

    // 点击确定按钮，返回所选区服并关闭页面
    private fun submitSelected() {
        val intent = Intent()
        // Holds the last clicked zone, the caller's original value if nothing was clicked, or null
        // after a reset.
        intent.putExtra("selectedZone", selectedZone)
        setResult(RESULT_OK, intent)
        finish()
    }

    //endregion

}
