/*
 * Shows a paged list of inventory records for one app id, optionally filtered by record type. The
 * game selector, pull-to-refresh, load-more, error retry and the filter listeners all end in
 * getData. getData builds the query from appId, type and pageNo and fills the shared dataList. A
 * pageNo of 1 means replace and any larger value means append, so callers set pageNo before
 * calling. A login event received through EventBus also reloads; the fragment registers in
 * createView and unregisters in onDestroy.
 */
package com.ralrora.stmbuy.fragment.warehouse

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.util.ArrayMap
import android.view.View
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.ui.widgets.divider.RecycleViewDivider
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.warehouse.InventoryRecordActivity
import com.ralrora.stmbuy.adapter.InventoryRecordAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.InventoryRecordBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.InventoryService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.FragmentInventoryrecordBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InventoryRecordFragment : BaseFragment<FragmentInventoryrecordBinding>() {

    /**
     * Sent as the appid parameter; replaced by the app id of the game picked in the selector.
     */
    private var appId = "570"

    private lateinit var adapter: InventoryRecordAdapter

    /**
     * Page that getData asks for. A value of 1 makes onNext clear dataList first, so every fresh
     * reload resets it to 1 before calling getData.
     */
    var pageNo = 1
    /**
     * Empty means no type filter, and getData then leaves the parameter out. It is set from the id
     * of the chosen filter option.
     */
    var type: String = ""
    /**
     * Read by FilterSelectListener to pick the label shown when the 全部 option is chosen.
     */
    var isInventory: Boolean = false

    /**
     * Holds every page loaded so far. Item clicks index into it, so it must hold the same rows
     * that were last given to the adapter.
     */
    private val dataList = arrayListOf<InventoryRecordBean>()

    private lateinit var inventoryService: InventoryService

    /**
     * The selector and filter reloads show it before calling getData. The callbacks only report
     * success or failure on it while it is showing, so pull-to-refresh loads stay silent.
     */
    lateinit var loadingDialog: LoadingDialog

    /**
     * getData needs inventoryService, so it relies on this running before any load.
     */
    override fun initApiService() {
        super.initApiService()
        inventoryService = InventoryService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_inventoryrecord

    /**
     * adapter and loadingDialog are lateinit and assigned here, and getData's callbacks use both.
     */
    override fun createView() {
        val selectGameClick = SelectGameClick(this.activity!!, viewBinding.inventoryTvType)

        selectGameClick.setSelectGameLinstener(object : SelectGameLinstener {
            override fun selectGame(data: GameSelectBean) {
                selectGameClick.setGameSelectBean(data)
                viewBinding.inventoryTvType.setText(data.name)
                // setCompoundDrawables draws nothing for drawables without bounds, so each icon is
                // given its minimum size first.
                val drawableLeft = resources.getDrawable(GameUtil.getGameSelectedLogo(data.appId))
                drawableLeft.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
                val drawableRight = resources.getDrawable(R.drawable.ic_more_black)
                drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
                viewBinding.inventoryTvType.setCompoundDrawables(drawableLeft, null, drawableRight, null)

                // A game switch starts again from the first page and replaces the list.
                appId = data.appId
                pageNo = 1
                loadingDialog.showDialog()
                getData()
            }
        })

        viewBinding.selectGameClick = selectGameClick

        // Starts with no data; rows arrive through setData in getData.
        adapter = InventoryRecordAdapter(activity!!, null)
        viewBinding.canContentView.setAdapter(adapter)
        viewBinding.canContentView.setHasFixedSize(true)
        viewBinding.canContentView.setLayoutManager(SNQULinearLayoutManager(activity))
        viewBinding.canContentView.setItemAnimator(DefaultItemAnimator())

        viewBinding.canContentView.addItemDecoration(RecycleViewDivider(
                activity, SystemUtil.dip2px(activity, 5f)))

        // The adapter itself supplies the paint, visibility and margin of each divider.
        viewBinding.canContentView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity)
                        .paintProvider(adapter)
                        .visibilityProvider(adapter)
                        .marginProvider(adapter).build())

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                // position indexes dataList directly, because dataList is the list handed to the
                // adapter.
                val bean = dataList[position]

                val bundle = Bundle()
                bundle.putParcelable("recordBean", bean)
                skipActivity(InventoryRecordActivity::class.java, bundle)
            }
        })

        loadingDialog = LoadingDialog(activity)
        loadingDialog.setText("正在加载...")

        // Needed for onEventUser to receive login events; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        initRefresh()
        initError()
        initFilter()
    }

    fun initRefresh() {
        viewBinding.inventoryCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Pull-down reloads page one, replacing the list.
                pageNo = 1
                getData()
            }
        })

        viewBinding.inventoryCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Asks for the next page, and onNext appends it. For example, pageNo goes from 2
                // to 3 and the new rows follow the ones already held.
                pageNo += 1
                getData()
            }
        })
    }

    fun initError() {
        viewBinding.inventoryMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Retries with the current appId, type and pageNo left unchanged.
                viewBinding.inventoryMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)

                getData()
            }
        })
    }

    fun initFilter() {
        // Each id is sent as the type parameter; the empty id of 全部 makes getData drop the filter.
        val filterList = arrayListOf<FilterTypeBean>()
        filterList.add(FilterTypeBean("", "全部"))
        filterList.add(FilterTypeBean("-1", "平台冻结"))
        filterList.add(FilterTypeBean("0", "系统赠送"))
        filterList.add(FilterTypeBean("1", "存入"))
        filterList.add(FilterTypeBean("2", "取出"))

        viewBinding.inventoryTvFilter.setOnClickListener(FilterClickListener(this, filterList))
    }

    fun getData() {
        // Query parameters are appid, a fixed currency, an optional type, the page and a fixed
        // page size of 20.
        val params = ArrayMap<String, Any>()
        params["appid"] = appId
        params["currency"] = "cny"
        if (!StringUtils.isEmpty(type)) {
            params["type"] = type
        }

        params["page"] = pageNo
        params["rows"] = 20

        val observable = inventoryService.getRecordData(params)
        HttpUtil.request(observable, object : SimpleSubscriber<BaseResponse<ArrayList<InventoryRecordBean>>>(this@InventoryRecordFragment.activity) {
            override fun onNext(t: BaseResponse<ArrayList<InventoryRecordBean>>) {
                super.onNext(t)

                // Page 1 replaces the list and other pages append. With 20 rows held, a load-more
                // returning 20 leaves 40, and the whole list is set on the adapter again.
                if (1 == pageNo) {
                    dataList.clear()
                }

                dataList.addAll(t.data)
                adapter.setData(dataList)

                // The empty view appears only when no rows are held at all, not when a later page
                // comes back empty.
                if (dataList.size != 0) {
                    viewBinding.inventoryMsvStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                } else {
                    viewBinding.inventoryMsvStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                }

                // Both are completed because the response may answer either a pull-down or a
                // load-more.
                viewBinding.inventoryCrlRefresh.refreshComplete()
                viewBinding.inventoryCrlRefresh.loadMoreComplete()

                if (loadingDialog.isShowing) {
                    loadingDialog.setSuccess("加载成功")
                }
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // Any failure switches to the error view, even when earlier pages are held; its
                // retry button calls getData again.
                viewBinding.inventoryMsvStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
                viewBinding.inventoryCrlRefresh.refreshComplete()
                viewBinding.inventoryCrlRefresh.loadMoreComplete()

                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("加载失败")
                }
            }
        }, provider)
    }

    /**
     * Runs on the main thread because it changes views. Only a login reloads; an event with
     * isLogin false does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: LoginEvent) {
        if (event.isLogin) {
            viewBinding.inventoryMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            getData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
