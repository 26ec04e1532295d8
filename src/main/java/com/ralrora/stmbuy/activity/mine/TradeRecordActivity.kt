/*
 * Shows the user's trade records as a paged list, with pull-to-refresh, load-more, a game picker
 * and a trade-type filter. Three fields drive every request: appId, type and pageNo. Each trigger
 * first adjusts pageNo and then calls getData: refresh, load-more, the error-view tap, a game pick
 * and a filter pick. getData's callbacks either replace or append dataList, push it to the
 * adapter, and set the state view. They also use adapter and loadingDialog, which createView
 * initializes, so createView must have run before any response arrives.
 */
package com.ralrora.stmbuy.activity.mine

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.View

import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.goods.GoodsDetailActivity
import com.ralrora.stmbuy.activity.mine.click.TradeRecordClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.TradeRecordAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.TradeRecordBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.ActivityTraderecordBinding
import com.ralrora.stmbuy.dialog.FilterTypePopupWindow
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.listener.FilterTypeLinstener
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

class TradeRecordActivity : BaseActivity<ActivityTraderecordBinding>() {
    /**
     * Sent with every request and passed to the goods detail screen. A game pick replaces it.
     */
    private var appId = "570"
    private lateinit var userService: UserService

    /**
     * 1-based page index. When it is 1, the next successful response replaces the list. When it is
     * higher, the response is appended.
     */
    private var pageNo = 1
    /**
     * Holds every page loaded so far. Item clicks index into this list by adapter position.
     */
    private val dataList = ArrayList<TradeRecordBean>()
    private lateinit var adapter: TradeRecordAdapter
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Filled once in createView and handed to the filter popup each time it opens.
     */
    private val filterData = ArrayList<FilterTypeBean>()
    /**
     * The trade-type id sent with each request. Null means no type filter, which is the state
     * before any pick and after choosing the first filter entry.
     */
    private var type: String? = null

    override fun initApiService() {
        super.initApiService()
        // getData calls userService, so this must run before any fetch.
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }

    override fun createView() {
        viewBinding!!.recordToolbar?.setToolbarClick(ToolbarClick(this))
        viewBinding!!.recordToolbar?.toolbarTitle?.setText("交易记录")
        val click = TradeRecordClick(this, viewBinding!!.recordTvType)
        // On a game pick, the label shows the game's logo on the left and an arrow on the right.
        // setCompoundDrawables draws with each drawable's existing bounds, so both get bounds set
        // from their intrinsic minimum size. Then paging restarts at page 1 for the new appId,
        // with the loading dialog shown.
        click.setSelectGameLinstener(object : SelectGameLinstener {
            override fun selectGame(game: GameSelectBean) {
                click.setGameSelectBean(game)
                viewBinding!!.recordTvType.text = game.name
                val drawable = resources.getDrawable(
                    GameUtil.getGameSelectedLogo(
                        game.appId
                    )
                )
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                val drawableDark = resources.getDrawable(R.drawable.ic_more_black)
                drawableDark.setBounds(
                    0,
                    0,
                    drawableDark.minimumWidth,
                    drawableDark.minimumHeight
                )
                viewBinding!!.recordTvType.setCompoundDrawables(drawable, null, drawableDark, null)
                appId = game.appId
                pageNo = 1
                loadingDialog.showDialog()
                getData()
            }
        })
        viewBinding!!.recordClick = click

        // apply stores the new adapter in the field, so the divider decoration, the click listener
        // and getData all use this one instance.
        viewBinding!!.canContentView.adapter = TradeRecordAdapter(this, arrayListOf())
            .apply { adapter = this }
        viewBinding!!.canContentView.setHasFixedSize(true)
        viewBinding!!.canContentView.layoutManager = SNQULinearLayoutManager(this)
        viewBinding!!.canContentView.itemAnimator = DefaultItemAnimator()
        // The adapter also supplies the paint, visibility and margins for each divider.
        val itemdecoration =
            HorizontalDividerItemDecoration.Builder(this).paintProvider(this.adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build()
        viewBinding!!.canContentView.addItemDecoration(itemdecoration)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                // Opens goods detail with the clicked record's classId as goodsId, plus the
                // current appId.
                val bundle = Bundle().apply {
                    putString("goodsId", dataList[position].classId)
                    putString("appId", appId)
                }
                skipActivity(GoodsDetailActivity::class.java, bundle)
            }
        })
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")
        // Seven filter options. Each id string is sent as type, and the first entry's null id
        // clears the filter.
        filterData.add(FilterTypeBean(null, "全部"))
        filterData.add(FilterTypeBean(1.toString(), "购买"))
        filterData.add(FilterTypeBean(2.toString(), "出售"))
        filterData.add(FilterTypeBean(3.toString(), "私密交易出售"))
        filterData.add(FilterTypeBean(4.toString(), "私密交易购买"))
        filterData.add(FilterTypeBean(5.toString(), "求购出售"))
        filterData.add(FilterTypeBean(6.toString(), "求购购买"))
        initRefresh()
        initError()
    }

    fun initRefresh() {
        // Pull-to-refresh goes back to page 1, so the response clears the list. Load-more moves to
        // the next page. If that request fails, onError moves pageNo back.
        viewBinding!!.recordCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                pageNo = 1
                getData()
            }
        })
        viewBinding!!.recordCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                pageNo++
                getData()
            }
        })
    }

    fun initError() {
        // Retry from the error view. When pageNo is above 1, it is raised again to undo onError's
        // decrement. For example, if page 3 fails, pageNo becomes 2, and this tap sets it to 3 and
        // requests page 3 again.
        viewBinding!!.recordMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewBinding!!.recordMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                if (pageNo > 1) {
                    pageNo++
                }
                getData()
            }
        })
    }

    /**
     * Requests one page of 20 records for the current appId, type and pageNo. The game and filter
     * callbacks reset pageNo to 1 before calling this, so a new selection fetches from page 1.
     */
    fun getData() {
        val request = userService.getTradeRecordList(appId, type, pageNo, 20)
        HttpUtils.request(request, object : Subscriber<BaseResponse<ArrayList<TradeRecordBean>>>() {
            override fun onNext(baseResponse: BaseResponse<ArrayList<TradeRecordBean>>) {
                super.onNext(baseResponse)
                // Only page 1 clears the list. Every later page is appended to what is already
                // loaded.
                if (1 == pageNo) {
                    dataList.clear()
                }
                dataList.addAll(baseResponse.data)
                // The adapter receives the whole accumulated list, not just the new page.
                adapter.setData(dataList)
                // The empty state depends on the accumulated list. An empty later page therefore
                // leaves the existing content visible.
                if (dataList == null || dataList.size == 0) {
                    viewBinding!!.recordMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    viewBinding!!.recordMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }
                // Both completions are signalled whichever gesture started the request, so neither
                // spinner is left running.
                viewBinding!!.recordCrlRefresh.refreshComplete()
                viewBinding!!.recordCrlRefresh.loadMoreComplete()
                // The dialog only reports a result when a game or filter pick opened it. Refresh
                // and load-more do not show it.
                if (loadingDialog.isShowing) {
                    loadingDialog.setSuccess("加载成功")
                }
            }

            override fun onError(requestException: RequestException) {
                // On failure pageNo steps back to the last loaded page, so the next load-more asks
                // for the failed page again.
                if (pageNo > 1) {
                    pageNo--
                }
                viewBinding!!.recordMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                viewBinding!!.recordCrlRefresh.refreshComplete()
                viewBinding!!.recordCrlRefresh.loadMoreComplete()
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("加载失败")
                }
                // A null or empty message becomes "", so the regex test and the toast always get a
                // string.
                val msg = if (StringUtils.isEmpty(requestException.message)) "" else requestException.message!!
                // Any error message containing "登录" opens the login screen after a fixed toast.
                // Any other message, even an empty one, is toasted as is.
                if (msg.matches(Regex(".*登录.*"))) {
                    ToastUtil.toast(this@TradeRecordActivity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    ToastUtil.toast(this@TradeRecordActivity, msg)
                }
            }
        }, provider)
    }

    fun filter() {
        // Builds a new popup on every call, fills it with filterData, and shows it anchored to the
        // filter label. It also passes the current type and the mask view to show.
        val pop = FilterTypePopupWindow(this).apply {
            setData(filterData)
            setFilterTypeLinstener(object : FilterTypeLinstener {
                override fun selectItem(data: FilterTypeBean) {
                    // The "全部" entry puts the label back to "筛选". Every other entry shows its own
                    // name.
                    if ("全部" == data.name) {
                        viewBinding!!.recordTvFilter.text = "筛选"
                    } else {
                        viewBinding!!.recordTvFilter.text = data.name
                    }
                    // Stores the chosen id, which is null for the first entry, then reloads from
                    // page 1 with the loading dialog shown.
                    type = data.id
                    pageNo = 1
                    loadingDialog.showDialog()
                    getData()
                }
            })
            show(viewBinding!!.recordTvFilter, type, viewBinding!!.recordAmlMask)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_traderecord
    }
}
