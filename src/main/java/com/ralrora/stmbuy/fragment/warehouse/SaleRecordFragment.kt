/*
 * Shows a paged list of trade records for one game and one type filter, inside a pull-to-refresh
 * list with a multi-state view. createView wires up game selection, the list and its dividers, the
 * loading dialog, EventBus registration and the refresh, retry and filter listeners, and each of
 * these paths ends in getData. getData requests page pageNo, 20 records at a time, for the current
 * appId and type. Changing the game or the filter resets pageNo to 1, so the next response
 * replaces dataList instead of adding to it.
 */
package com.ralrora.stmbuy.fragment.warehouse

import android.view.View

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.ui.widgets.divider.RecycleViewDivider
import com.ralrora.core.utils.SystemUtil
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.TradeRecordAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.TradeRecordBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.FragmentInventoryrecordBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick
import com.ralrora.stmbuy.dialog.FilterTypePopupWindow
import com.ralrora.stmbuy.listener.FilterTypeLinstener
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

import java.util.ArrayList

import kotlin.text.Regex

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SaleRecordFragment : BaseFragment<FragmentInventoryrecordBinding>() {

    /**
     * Game id sent with each request; replaced by the appId of whichever game is selected.
     */
    private var appId: String = "570"
    /**
     * Page counter starting at 1; a response to page 1 clears dataList before adding, and any
     * later page is appended.
     */
    private var pageNo: Int = 1
    /**
     * Comma-separated filter id sent as the type parameter; it is also passed to the popup so it
     * can show the current choice.
     */
    var type = "2,3,5"
    /**
     * Read from the "isInventory" argument; it only decides the filter label shown when the first
     * filter entry is picked.
     */
    private var isInventory: Boolean = false
    private lateinit var adapter: TradeRecordAdapter
    /**
     * Holds every page loaded since the last page-1 request and is handed to the adapter after
     * each successful response.
     */
    private val dataList = ArrayList<TradeRecordBean>()
    /**
     * Assigned in createView; the response callbacks call isShowing on it, so no request may
     * complete before createView has run.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Builds userService from apiHelper; this must happen before getData, since userService is
     * lateinit.
     */
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    private lateinit var userService: UserService

    override fun getLayoutResId(): Int {
        return R.layout.fragment_inventoryrecord
    }


    override fun fetchData() {
        getData()
    }

    override fun createView() {
        // activity!! throws if the fragment is not attached.
        var selectGameClick = SelectGameClick(activity!!, viewBinding.inventoryTvType)
        selectGameClick.setSelectGameLinstener(object : SelectGameLinstener {
            override fun selectGame(game: GameSelectBean) {
                selectGameClick.setGameSelectBean(game)
                viewBinding.inventoryTvType.setText(game.name)
                // Both drawables get explicit bounds because setCompoundDrawables draws with the
                // bounds already set; without them the icons would not appear.
                val drawable = resources.getDrawable(GameUtil.getGameSelectedLogo(game.appId))
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
                val drawable1 =
                        resources.getDrawable(R.drawable.ic_more_black)
                drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight);
                viewBinding.inventoryTvType.setCompoundDrawables(drawable, null, drawable1, null)
                // A new game starts again from page 1, so its first response replaces the old
                // game's records.
                appId = game.appId
                loadingDialog.showDialog()
                pageNo = 1
                getData()
            }

        })
        viewBinding.selectGameClick = selectGameClick
        // The adapter starts empty and receives dataList on the first successful response.
        adapter = TradeRecordAdapter(activity!!, ArrayList())
        val canContentView = viewBinding.canContentView
        canContentView.adapter = adapter
        canContentView.setHasFixedSize(true)
        canContentView.layoutManager = SNQULinearLayoutManager(activity)
        canContentView.itemAnimator = android.support.v7.widget.DefaultItemAnimator()
        // 5 dp is converted to pixels for the row divider spacing.
        val padding = SystemUtil.dip2px(activity, 5f)
        canContentView.addItemDecoration(RecycleViewDivider(activity, padding))
        //设置分割线
        canContentView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity)
                        .paintProvider(adapter)
                        .visibilityProvider(adapter)
                        .marginProvider(adapter)
                        .build())
        if (arguments != null) {
            // Falls back to false when the argument is missing.
            isInventory = arguments!!.getBoolean("isInventory", false)
        }
        loadingDialog = LoadingDialog(activity)
        loadingDialog.setText("正在加载...")
        // Required for onEventUser to receive events; undone in onDestroy.
        EventBus.getDefault().register(this)
        initRefresh()
        initError()
        initFilter()
    }

    fun initRefresh() {
        viewBinding.inventoryCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh goes back to page 1, so the list is rebuilt.
                pageNo = 1
                getData()
            }
        })
        viewBinding.inventoryCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Loading more asks for the next page, which is appended; after pages 1 and 2,
                // dataList holds up to 40 records.
                pageNo++
                getData()
            }
        })
    }

    fun initError() {
        viewBinding.inventoryMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Retry sets state 3, then reloads with the same pageNo and filter.
                viewBinding.inventoryMsvStateView.setViewState(3)
                getData()
            }
        })
    }

    fun initFilter() {
        var groups = ArrayList<FilterTypeBean>()
        // Each entry pairs the id sent as type with the label shown in the popup.
        groups.add(FilterTypeBean("2,3,5", "全部"))
        groups.add(FilterTypeBean("2,5", "出售"))
        groups.add(FilterTypeBean("3", "私密出售"))
        viewBinding.inventoryTvFilter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                val window = FilterTypePopupWindow(activity!!)
                window.setData(groups)
                window.setFilterTypeLinstener(object : FilterTypeLinstener {
                    override fun selectItem(value: FilterTypeBean) {
                        // For the first entry, the label depends on isInventory instead of using
                        // the entry's name.
                        if ("全部" == value.name) {
                            if (isInventory) {
                                viewBinding.inventoryTvFilter.text = "存取分类"
                            } else {
                                viewBinding.inventoryTvFilter.text = "出售分类"
                            }
                        } else {
                            viewBinding.inventoryTvFilter.text = value.name
                        }
                        // id!! throws if the chosen entry has no id.
                        type = value.id!!
                        loadingDialog.showDialog()
                        pageNo = 1
                        getData()
                    }
                })
                // The popup is anchored to the filter label; it gets the current type and the mask
                // view.
                window.show(viewBinding.inventoryTvFilter, type, viewBinding.inventoryAmlMask)
            }
        })
    }

    fun getData() {
        // Uses a page size of 20; provider is passed on to HttpUtils.request with the subscriber.
        HttpUtils.request(
                userService.getTradeRecordList(appId, type, pageNo, 20),
                object : Subscriber<BaseResponse<ArrayList<TradeRecordBean>>>() {
                    override fun onNext(t: BaseResponse<ArrayList<TradeRecordBean>>) {
                        super.onNext(t)
                        if (1 == pageNo) {
                            dataList.clear()
                        }
                        dataList.addAll(t.data)
                        adapter.setData(dataList)
                        // State 2 is set only when the accumulated list is empty, so an empty
                        // later page keeps state 0.
                        if (0 == dataList.size) {
                            viewBinding.inventoryMsvStateView.viewState = 2
                        } else {
                            viewBinding.inventoryMsvStateView.viewState = 0
                        }
                        // Both completions are called, because the response may answer either a
                        // refresh or a load-more.
                        viewBinding.inventoryCrlRefresh.refreshComplete()
                        viewBinding.inventoryCrlRefresh.loadMoreComplete()
                        // The dialog shows a result only if it is open; game and filter changes
                        // open it, but refresh and retry do not.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.setSuccess("加载成功")
                        }
                    }

                    override fun onError(e: RequestException) {
                        viewBinding.inventoryMsvStateView.viewState = 1
                        viewBinding.inventoryCrlRefresh.refreshComplete()
                        viewBinding.inventoryCrlRefresh.loadMoreComplete()
                        if (loadingDialog.isShowing()) {
                            loadingDialog.setFail("加载失败")
                        }
                        // A null or empty message becomes an empty string, so the pattern check
                        // and the toast always get text.
                        val error = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                        val pattern = Regex(".*登录.*")
                        // matches needs the whole message to fit the pattern, so the keyword may
                        // appear anywhere in a single-line message; such errors send the user to
                        // LoginActivity instead of showing the raw message.
                        if (pattern.matches(error)) {
                            ToastUtil.toast(activity, "登录超时，请重新登录")
                            skipActivity(LoginActivity::class.java)
                        } else {
                            ToastUtil.toast(activity, error)
                        }
                    }
                },
                provider)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: LoginEvent) {
        // Only events with isLogin true cause a reload; other login events are ignored.
        if (event.isLogin) {
            viewBinding.inventoryMsvStateView.viewState = 3
            getData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in createView so the bus no longer holds this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }

}
