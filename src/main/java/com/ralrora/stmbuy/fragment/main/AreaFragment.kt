/*
 * Shows a paged, pull-to-refresh list of market listings for one selected game appId, or a
 * separate cdkey list when appId equals "cdkey"; listings appear in either sale or want-buy mode.
 * Every entry point first updates the shared query state, such as pageNo, isSale, isCdkey,
 * sortValue, categoryId and filter, and then calls getSaleData, getWantbuyData or getCdkeyData.
 * These entry points are fetchData, setGame, setSale, sort, onActivityResult, the sticky
 * TypeEvent, refresh, load-more and the error retry. Each request reads that state when it is
 * built; its success handler replaces the list on page 1 or appends to it otherwise, then calls
 * initAdapter and sets the state view, while failures roll pageNo back. createView must run before
 * the others, since it creates loadingDialog and the click handler and registers for events.
 */
package com.ralrora.stmbuy.fragment.main

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import android.util.ArrayMap
import android.view.View

import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.goods.CdkeyDetailActivity
import com.ralrora.stmbuy.activity.goods.FilterActivity
import com.ralrora.stmbuy.activity.goods.GoodsDetailActivity
import com.ralrora.stmbuy.activity.search.SearchActivity
import com.ralrora.stmbuy.adapter.MainAreaAdapter
import com.ralrora.stmbuy.adapter.MainAreaCdkeyAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CdkeyBean
import com.ralrora.stmbuy.api.bean.GameCategoryBean
import com.ralrora.stmbuy.api.bean.GoodsBean
import com.ralrora.stmbuy.api.bean.SpecificationBean
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.FragmentMainareaBinding
import com.ralrora.stmbuy.dialog.FilterTypePopupWindow
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.event.TypeEvent
import com.ralrora.stmbuy.fragment.main.click.AreaClick
import com.ralrora.stmbuy.listener.FilterTypeLinstener
import com.ralrora.stmbuy.utils.Code
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The sale and want-buy modes share dataList and areaAdapter; only the cdkey mode uses its own
 * list and adapter.
 */
class AreaFragment : BaseFragment<FragmentMainareaBinding>() {
    private lateinit var loadingDialog: LoadingDialog
    private var areaAdapter: MainAreaAdapter? = null
    private var cdkeyAdapter: MainAreaCdkeyAdapter? = null
    /**
     * A 1-based page index sent as "page"; it is reset to 1 for every new query, incremented by
     * load-more and decremented again when a later page fails.
     */
    private var pageNo: Int = 1
    private val dataList = ArrayList<GoodsBean>()
    private val cdkeyDataList = ArrayList<CdkeyBean>()
    /**
     * The default appId, used when no argument or event supplies one; it is compared against
     * "cdkey" to choose the cdkey list.
     */
    private var appId: String = "570"
    /**
     * True for sale listings and false for want-buy; it chooses between getSaleData and
     * getWantbuyData and sets the "type" passed to the detail screen.
     */
    private var isSale: Boolean = true
    /**
     * The id of the item picked in the sort popup ("0", "-1" or "1"), handed back to the popup so
     * it can mark the current choice.
     */
    private var sortId = "0"
    /**
     * The value sent as the "sort" parameter, such as "on_sale_price_min" or its "-" prefixed
     * form; sort() sets it and setSale recomputes it.
     */
    private var sortValue = ""
    /**
     * categoryId and filter are added to goods requests only when non-empty; both are cleared
     * whenever the game, the mode or the filter result changes.
     */
    private var categoryId: String? = ""
    private var filter: String? = ""
    private var areaClick: AreaClick? = null
    private var isCdkey: Boolean = false
    private lateinit var goodsService: GoodsService
    /**
     * The raw map returned by FilterActivity, kept so the next filter() call can hand the current
     * selection back.
     */
    private var selectedFilterMap: HashMap<String, Any>? = null

    /**
     * Set in createView once the dialog and click handler exist; it is read through isViewCreated.
     */
    private var viewCreated = false

    override fun getLayoutResId(): Int {
        return R.layout.fragment_mainarea
    }

    override fun createView() {
        // AreaClick receives this fragment and the binding; the layout and the toolbar bind their
        // click handlers to it.
        areaClick = AreaClick(this, viewBinding)
        viewBinding.areaClick = areaClick
        viewBinding.areaToolbar?.areaToolbarClick = areaClick
        viewBinding.canContentView.setHasFixedSize(true)
        // This starts as a two-column grid; initAdapter swaps in a linear manager for the cdkey
        // list and back again.
        viewBinding.canContentView.layoutManager = SNQUGridLayoutManager(activity, 2) as RecyclerView.LayoutManager?
        viewBinding.canContentView.itemAnimator = DefaultItemAnimator()
        viewBinding.canContentView.isNestedScrollingEnabled = true
        loadingDialog = LoadingDialog(activity)
        loadingDialog.setText("正在加载...")
        viewBinding.areaTvSell.isSelected = true
        viewCreated = true

        initRefresh()
        initError()
        // Registration comes last because a sticky TypeEvent can be delivered during register, and
        // onEventType needs viewBinding, loadingDialog and areaClick to be set already.
        EventBus.getDefault().register(this)
    }

    fun initRefresh() {
        // Pull-to-refresh restarts at page 1 in the current mode, so the success handler then
        // clears the old list instead of appending.
        viewBinding.areaCrlRefresh.setOnRefreshListener {
            pageNo = 1
            if (isCdkey) {
                getCdkeyData()
            } else {
                if (isSale) {
                    getSaleData()
                } else {
                    getWantbuyData()
                }
            }
        }
        viewBinding.areaCrlRefresh.setOnLoadMoreListener {
            // Load-more asks for the next page, and a failed request makes the handlers decrement
            // pageNo so the same page is asked for again. Example: pageNo goes from 2 to 3, the
            // call fails, pageNo returns to 2, and the next load-more asks for 3 again.
            pageNo++
            if (isCdkey) {
                getCdkeyData()
            } else {
                if (isSale) {
                    getSaleData()
                } else {
                    getWantbuyData()
                }
            }
        }
    }

    /**
     * 点击错误按钮
     */
    fun initError() {
        // Retrying from the error state shows the loading view and reloads page 1 of whichever
        // list is active.
        viewBinding.areaMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.areaMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            pageNo = 1
            if (isCdkey) {
                getCdkeyData()
            } else {
                if (isSale) {
                    getSaleData()
                } else {
                    getWantbuyData()
                }
            }
        }
    }

    /**
     * Builds each adapter lazily, only once, and afterwards just swaps it in and pushes the
     * backing list; it is called after every successful response.
     */
    fun initAdapter() {
        val recyclerView = viewBinding.canContentView
        if (isCdkey) {
            if (cdkeyAdapter == null) {
                cdkeyAdapter = MainAreaCdkeyAdapter(activity!!, ArrayList())
                recyclerView.adapter = cdkeyAdapter
                recyclerView.layoutManager = SNQULinearLayoutManager(activity!!)
                // The listener indexes cdkeyDataList by position, so the adapter must be fed that
                // same list, as the setData call below does.
                cdkeyAdapter?.setOnItemClickListener { position->
                    val bean = cdkeyDataList[position]
                    val bundle = Bundle()
                    bundle.putParcelable("cdkey", bean)
                    skipActivity(CdkeyDetailActivity::class.java, bundle)
                }
            }
            // This also runs when the adapter already exists, putting the linear list back after
            // the goods grid had been shown.
            if (recyclerView.adapter != cdkeyAdapter) {
                recyclerView.layoutManager = SNQULinearLayoutManager(activity!!)
                recyclerView.adapter = cdkeyAdapter
            }
            cdkeyAdapter?.setData(cdkeyDataList)
        } else {
            if (areaAdapter == null) {
                areaAdapter = MainAreaAdapter(activity!!, null)
                recyclerView.layoutManager = SNQUGridLayoutManager(activity, 2) as RecyclerView.LayoutManager?
                recyclerView.adapter = areaAdapter
                // isSale is read at click time, so the detail screen gets type 0 for sale and 1
                // for want-buy according to the mode current at the click.
                areaAdapter?.setOnItemClickListener { position ->
                    val bean = dataList[position]
                    val bundle = Bundle()
                    bundle.putString("goodsId", bean.id)
                    bundle.putString("appId", bean.appid)
                    if (isSale) {
                        bundle.putInt("type", 0)
                    } else {
                        bundle.putInt("type", 1)
                    }
                    skipActivity(GoodsDetailActivity::class.java, bundle)
                }
            }
            // Restores the two-column grid when coming back from cdkey mode.
            if (recyclerView.adapter != areaAdapter) {
                recyclerView.layoutManager = SNQUGridLayoutManager(activity, 2) as RecyclerView.LayoutManager?
                recyclerView.adapter = areaAdapter
            }
            // The mode and the data are pushed on every call, since dataList is shared by the sale
            // and want-buy modes.
            areaAdapter?.setSale(isSale)
            areaAdapter?.setData(dataList)
        }
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.isNestedScrollingEnabled = true
    }

    /**
     * 选择游戏
     */
    fun setGame(game: GameSelectBean) {
        // Switching game resets paging, sort and filters, so the new game starts on page 1 with
        // the default order and no category or filter.
        viewBinding.areaToolbar?.areaTvGame?.text = game.name
        appId = game.appId
        loadingDialog.showDialog()
        pageNo = 1
        sortId = "0"
        sortValue = ""
        selectedFilterMap = null
        categoryId = null
        filter = null
        viewBinding.areaTvSort.text = "默认排序"
        // The sort icon is reset too, because setSale later derives sortValue from this icon; an
        // up or down icon left in place would bring back a price sort.
        val defDrawable = resources.getDrawable(R.drawable.ic_area_sort_default)
        defDrawable.setBounds(0, 0, defDrawable.minimumWidth, defDrawable.minimumHeight)
        viewBinding.areaTvSort.setCompoundDrawables(null, null, defDrawable, null)
        // The "cdkey" appId hides the top bar, search and filter and loads the cdkey list; any
        // other appId shows them and loads goods in the current mode.
        if ("cdkey" == game.appId) {
            hideToolbarMenu()
            isCdkey = true
            getCdkeyData()
        } else {
            showToolBarMenu()
            isCdkey = false
            if (isSale) {
                getSaleData()
            } else {
                getWantbuyData()
            }
        }
    }

    /**
     * 出售求购筛选
     */
    fun setSale(isSale: Boolean) {
        // Filters are dropped on a mode change, but the chosen price direction is kept by reading
        // it back from the sort icon.
        filter = null
        selectedFilterMap = null
        categoryId = null
        this.isSale = isSale
        //1降序 0默认 -1升序
        val drawable = viewBinding.areaTvSort.compoundDrawables[2]
        val constantState = drawable.constantState
        var sort = ""

        // The default icon keeps sort as initialised, the up icon gives the plain field, and any
        // other icon gives the "-" prefixed field. Example: the up icon while switching to
        // want-buy gives "on_seek_price_max"; the down icon while switching to sale gives
        // "-on_sale_price_min".
        if (isSale) {
            val defDrawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_area_sort_default)
            if (constantState != defDrawable?.constantState) {
                val upDrawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_area_sort_up)
                sort = if (constantState == upDrawable?.constantState) {
                    "on_sale_price_min"
                } else {
                    "-on_sale_price_min"
                }
            }
        } else {
            val defDrawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_area_sort_default)
            if (constantState != defDrawable?.constantState) {
                val upDrawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_area_sort_up)
                sort = if (constantState == upDrawable?.constantState) {
                    "on_seek_price_max"
                } else {
                    "-on_seek_price_max"
                }
            }
        }
        sortValue = sort
        loadingDialog.showDialog()
        pageNo = 1
        // isCdkey is not changed here, so in cdkey mode the request still goes to the cdkey list.
        if (isCdkey) {
            getCdkeyData()
        } else {
            if (isSale) {
                getSaleData()
            } else {
                getWantbuyData()
            }
        }
    }

    /**
     * 搜索
     */
    fun skipSearch() {
        val bundle = Bundle()
        // The current appId is passed under the "index" key.
        bundle.putString("index", appId)
        skipActivity(SearchActivity::class.java, bundle)
    }

    /**
     * 筛选
     */
    fun filter() {
        val bundle = Bundle()
        bundle.putString("appId", appId)
        // The previous selection is sent back only when one exists; the result arrives in
        // onActivityResult under AREA_FILTER_REQUEST_CODE.
        if (selectedFilterMap != null) {
            bundle.putSerializable("filter", selectedFilterMap)
        }
        skipActivityForResult(FilterActivity::class.java, bundle, Code.AREA_FILTER_REQUEST_CODE)
    }

    /**
     * 排序
     */
    fun sort() {
        // The popup ids are "0" for default, "-1" for lowest price and "1" for highest price; the
        // chosen id is also stored in sortId.
        val data: ArrayList<FilterTypeBean> = ArrayList()
        data.add(FilterTypeBean("0", "默认排序"))
        data.add(FilterTypeBean("-1", "价格最低"))
        data.add(FilterTypeBean("1", "价格最高"))
        val ft = FilterTypePopupWindow(activity!!)
        ft.setData(data)
        ft.setFilterTypeLinstener(object : FilterTypeLinstener {
            override fun selectItem(value: FilterTypeBean) {
                sortId = value.id!!
                viewBinding.areaTvSort.text = value.name
                loadingDialog.showDialog()
                var drawable: Drawable? = null
                when (value.id) {
                    "0" -> {
                        sortValue = ""
                        drawable = resources.getDrawable(R.drawable.ic_area_sort_default)
                    }
                    "-1" -> {
                        //=-1 价格最低
                        drawable = resources.getDrawable(R.drawable.ic_area_sort_up)
                        // Lowest price maps to "-price_refer_cny" for cdkey, "on_sale_price_min"
                        // for sale and "on_seek_price_max" for want-buy.
                        sortValue = if (isCdkey) {
                            "-price_refer_cny"
                        } else {
                            if (isSale) {
                                "on_sale_price_min"
                            } else {
                                "on_seek_price_max"
                            }
                        }
                    }
                    "1" -> {
                        //=1  价格最高
                        drawable = resources.getDrawable(R.drawable.ic_area_sort_down)
                        // Highest price uses the opposite sign in each case, for example
                        // "price_refer_cny" for cdkey and "-on_sale_price_min" for sale.
                        sortValue = if (isCdkey) {
                            "price_refer_cny"
                        } else {
                            if (isSale) {
                                "-on_sale_price_min"
                            } else {
                                "-on_seek_price_max"
                            }
                        }
                    }
                }
                // The icon also serves as stored sort state, because setSale reads it back to
                // rebuild sortValue when the mode changes.
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth,
                            drawable.minimumHeight)
                    viewBinding.areaTvSort.setCompoundDrawables(null, null, drawable, null)
                }

                pageNo = 1
                if (isCdkey) {
                    getCdkeyData()
                } else {
                    if (isSale) {
                        getSaleData()
                    } else {
                        getWantbuyData()
                    }
                }
            }
        })
        // Passing sortId lets the popup show which item is current.
        ft.show(viewBinding.areaTvSort, sortId)
    }

    override fun initApiService() {
        super.initApiService()
        // goodsService depends on apiHelper from the base class, so it is created only after
        // super.initApiService.
        goodsService = GoodsService(apiHelper)
    }

    override fun fetchData() {
        // The arguments decide the starting mode and game: type 1 selects sale, type 2 want-buy,
        // and any other value keeps isSale.
        val bundle = arguments
        if (bundle != null) {
            val type = bundle.getInt("type")
            val appId = bundle.getString("appid") ?: this.appId
            when (type) {
                1 -> {
                    viewBinding.areaTvSell.isSelected = true
                    viewBinding.areaTvWantbuy.isSelected = false
                    this.isSale = true
                }
                2 -> {
                    viewBinding.areaTvSell.isSelected = false
                    viewBinding.areaTvWantbuy.isSelected = true
                    this.isSale = false
                }
            }
            // Without an "appid" argument the current appId is kept, which does not match "cdkey"
            // and takes the goods branch.
            this.appId = appId
            selectedFilterMap = null
            categoryId = null
            filter = null
            // The click handler gets the appId paired with an empty name.
            areaClick?.setGameBean(GameSelectBean("", appId))
            if ("cdkey" == this.appId) {
                viewBinding.areaToolbar?.areaTvGame?.text = "CDK"
                hideToolbarMenu()
                isCdkey = true
                getCdkeyData()
            } else {
                // For a goods game, the toolbar shows the name GameUtil returns for the appId.
                val gameName = GameUtil.getGameName(appId)
                viewBinding.areaToolbar?.areaTvGame?.text = gameName
                showToolBarMenu()
                isCdkey = false
                if (isSale) {
                    getSaleData()
                } else {
                    getWantbuyData()
                }
            }
        } else {
            // With no arguments, page 1 of sale listings loads for the default appId, with isCdkey
            // still false.
            getSaleData()
        }
    }

    private fun showToolBarMenu() {
        viewBinding.areaLlTop.visibility = View.VISIBLE
        viewBinding.areaToolbar?.areaIvSearch?.visibility = View.VISIBLE
        viewBinding.areaToolbar?.areaTvFilter?.visibility = View.VISIBLE
    }

    private fun hideToolbarMenu() {
        viewBinding.areaLlTop.visibility = View.GONE
        viewBinding.areaToolbar?.areaIvSearch?.visibility = View.GONE
        viewBinding.areaToolbar?.areaTvFilter?.visibility = View.GONE

    }

    fun getSaleData() {
        // The query holds appid, an optional category_id and filter, sort, page and a fixed row
        // count of 20.
        val requestParams = ArrayMap<String, Any>()
        requestParams["appid"] = appId
        if (!StringUtils.isEmpty(categoryId))
            requestParams["category_id"] = categoryId
        if (!StringUtils.isEmpty(filter))
            requestParams["filter"] = filter
        requestParams["sort"] = sortValue
        requestParams["page"] = pageNo
        requestParams["row"] = 20
        val api = goodsService.getSellList(requestParams)
        HttpUtils.request(api, object : Subscriber<BaseResponse<ArrayList<GoodsBean>>>() {
            override fun onNext(t: BaseResponse<ArrayList<GoodsBean>>) {
                super.onNext(t)
                // A response counts as a success only when errno is null or empty; otherwise it
                // takes the error branch even though the call itself completed.
                if (t.errno == null || t.errno.size == 0) {
                    // Page 1 replaces the list and scrolls to the top, while later pages append to
                    // what is already there.
                    if (pageNo == 1) {
                        dataList.clear()
                        viewBinding.canContentView.scrollToPosition(0)
                    }
                    dataList.addAll(t.data)
                    initAdapter()
                    viewBinding.areaCrlRefresh.finishRefresh()
                    viewBinding.areaCrlRefresh.finishLoadMore()
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // The empty state is chosen by the size of the whole accumulated list, so an
                    // empty later page keeps the content view.
                    if (dataList.size != 0) {
                        viewBinding.areaMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    } else {
                        viewBinding.areaMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                    }
                } else {
                    // On an error response the state view changes and the refresh and load-more
                    // spinners are finished, as in onError.
                    viewBinding.areaCrlRefresh.finishRefresh()
                    viewBinding.areaCrlRefresh.finishLoadMore()
                    // Undoes the increment made by load-more so that the page is retried; page 1
                    // stays at 1.
                    if (pageNo > 1) pageNo--
                    viewBinding.areaMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    if (loadingDialog.isShowing) {
                        loadingDialog.setFail("加载失败")
                        ToastUtil.toast(activity, t.message)
                    }
                }
            }

            // With the loading dialog open, the failure appears in the dialog and a toast and the
            // state view is left as it was; otherwise the state view switches to error.
            override fun onError(ex: RequestException) {
                viewBinding.areaCrlRefresh.finishRefresh()
                viewBinding.areaCrlRefresh.finishLoadMore()
                if (pageNo > 1) pageNo--
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("加载失败")
                    ToastUtil.toast(activity, ex.message)
                } else {
                    viewBinding.areaMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }
        }, provider)
    }

    fun getCdkeyData() {
        // The cdkey query carries no appid, category or filter, only page, sort and row.
        val requestParams = ArrayMap<String, Any>()
        requestParams["page"] = pageNo
        requestParams["sort"] = sortValue
        requestParams["row"] = 20
        val api = goodsService.getCdkeyList(requestParams)
        HttpUtils.request(api, object : Subscriber<BaseResponse<ArrayList<CdkeyBean>>>() {
            override fun onNext(t: BaseResponse<ArrayList<CdkeyBean>>) {
                super.onNext(t)
                if (t.errno == null || t.errno.size == 0) {
                    // Unlike the goods lists, page 1 clears the list here without scrolling to the
                    // top.
                    if (pageNo == 1) {
                        cdkeyDataList.clear()
                    }
                    cdkeyDataList.addAll(t.data)
                    initAdapter()
                    viewBinding.areaCrlRefresh.finishRefresh()
                    viewBinding.areaCrlRefresh.finishLoadMore()
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    if (cdkeyDataList.size != 0) {
                        viewBinding.areaMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    } else {
                        viewBinding.areaMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                    }
                } else {
                    viewBinding.areaCrlRefresh.finishRefresh()
                    viewBinding.areaCrlRefresh.finishLoadMore()
                    // This rolls pageNo back in the same way as getSaleData.
                    if (pageNo > 1) pageNo--
                    viewBinding.areaMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    if (loadingDialog.isShowing) {
                        loadingDialog.setFail("加载失败")
                        ToastUtil.toast(activity, t.message)
                    }
                }
            }

            override fun onError(ex: RequestException) {
                viewBinding.areaCrlRefresh.finishRefresh()
                viewBinding.areaCrlRefresh.finishLoadMore()
                if (pageNo > 1) pageNo--
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("加载失败")
                    ToastUtil.toast(activity, ex.message)
                } else {
                    viewBinding.areaMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }
        }, provider)
    }

    /**
     * 获取求购商品
     */
    fun getWantbuyData() {
        // Sends the same query as getSaleData plus showseek set to 1 through getWantbuyList; the
        // results share dataList with the sale mode.
        val requestParams = ArrayMap<String, Any>()
        requestParams["appid"] = appId
        if (!StringUtils.isEmpty(categoryId))
            requestParams["category_id"] = categoryId
        if (!StringUtils.isEmpty(filter))
            requestParams["filter"] = filter
        requestParams["sort"] = sortValue
        requestParams["page"] = pageNo
        requestParams["row"] = 20
        requestParams["showseek"] = 1
        val api = goodsService.getWantbuyList(requestParams)
        HttpUtils.request(api, object : Subscriber<BaseResponse<ArrayList<GoodsBean>>>() {
            override fun onNext(t: BaseResponse<ArrayList<GoodsBean>>) {
                super.onNext(t)
                if (t.errno == null || t.errno.size == 0) {
                    if (pageNo == 1) {
                        dataList.clear()
                        viewBinding.canContentView.scrollToPosition(0)
                    }
                    dataList.addAll(t.data)
                    initAdapter()
                    viewBinding.areaCrlRefresh.finishRefresh()
                    viewBinding.areaCrlRefresh.finishLoadMore()
                    if (loadingDialog.isShowing) {
                        // On success the dialog switches to its success state instead of being
                        // dismissed as in the sale and cdkey loaders.
                        loadingDialog.setSuccess("加载成功")
                    }
                    if (dataList.size != 0) {
                        viewBinding.areaMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    } else {
                        viewBinding.areaMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                    }
                } else {
                    viewBinding.areaCrlRefresh.finishRefresh()
                    viewBinding.areaCrlRefresh.finishLoadMore()
                    if (pageNo > 1) pageNo--
                    viewBinding.areaMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    if (loadingDialog.isShowing) {
                        loadingDialog.setFail("加载失败")
                        ToastUtil.toast(activity, t.message)
                    }
                }
            }

            override fun onError(ex: RequestException) {
                viewBinding.areaCrlRefresh.finishRefresh()
                viewBinding.areaCrlRefresh.finishLoadMore()
                if (pageNo > 1) pageNo--
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("加载失败")
                    ToastUtil.toast(activity, ex.message)
                } else {
                    viewBinding.areaMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }
        }, provider)
    }


    /**
     * setGame, setSale and sort use loadingDialog, a lateinit assigned only in createView; this
     * flag reports whether createView has run.
     */
    fun isViewCreated(): Boolean {
        return viewCreated
    }

    //Sticky为true，表示的是事件即使是在订阅之前发布的，订阅者在订阅之后仍然能够收到。
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventType(event: TypeEvent) {
        // Runs on the main thread for each sticky TypeEvent, including one posted before
        // registration: type 1 or 2 selects sale or want-buy, other types keep the mode, and an
        // empty appId falls back to the default.
        when (event.type) {
            1 -> {
                viewBinding.areaTvSell.isSelected = true
                viewBinding.areaTvWantbuy.isSelected = false
                this.isSale = true
            }
            2 -> {
                viewBinding.areaTvSell.isSelected = false
                viewBinding.areaTvWantbuy.isSelected = true
                this.isSale = false
            }
        }
        loadingDialog.showDialog()
        pageNo = 1

        // Example: an event with an empty appId and type 2 loads page 1 of want-buy listings for
        // the default appId.
        val appId = if (StringUtils.isEmpty(event.appId)) "570" else event.appId
        this.appId = appId
        selectedFilterMap = null
        categoryId = null
        filter = null
        areaClick?.setGameBean(GameSelectBean("", appId))
        if ("cdkey" == this.appId) {
            // Only the top bar is hidden here; the search and filter toolbar items keep their
            // visibility.
            viewBinding.areaLlTop.visibility = View.GONE
            viewBinding.areaToolbar?.areaTvGame?.text = "CDK"
            isCdkey = true
            getCdkeyData()
        } else {
            viewBinding.areaLlTop.visibility = View.VISIBLE
            viewBinding.areaToolbar?.areaIvSearch?.visibility = View.VISIBLE
            val gameName = GameUtil.getGameName(event.appId)
            viewBinding.areaToolbar?.areaTvGame?.text = gameName
            isCdkey = false
            if (isSale) {
                getSaleData()
            } else {
                getWantbuyData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on the filter request code with an OK result and non-null data; category and
        // filter are cleared before being rebuilt from the result.
        if (Code.AREA_FILTER_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            val filter = data.getSerializableExtra("filter")
            this.filter = null
            categoryId = null
            if (filter != null) {
                @Suppress("UNCHECKED_CAST")
                val fs = filter as HashMap<String, Any>
                selectedFilterMap = fs
                val jsonObject = JSONObject()
                // GameCategoryBean entries set categoryId, and SpecificationBean entries are
                // written into a JSON object under their map key. Entries named "不限" and values of
                // other types are skipped, and when several category entries are present the last
                // one iterated wins.
                fs.forEach {
                    val name = it.key
                    val any = it.value
                    when (any) {
                        is GameCategoryBean -> {
                            if ("不限" != any.name) {
                                categoryId = any.id
                            }
                        }
                        is SpecificationBean -> {
                            if ("不限" != any.name) {
                                jsonObject.put(name, any.name)
                            }
                        }
                    }
                }
                // Example: a map with "quality" pointing to a SpecificationBean named "A" and a
                // GameCategoryBean with id "7" gives filter {"quality":"A"} and categoryId "7". An
                // empty map still gives "{}", which is non-empty and is therefore sent.
                this.filter = jsonObject.toString()
            }
            loadingDialog.showDialog()
            pageNo = 1
            // Reloads page 1 of the goods list for the current mode; isCdkey is not checked here.
            if (isSale) {
                getSaleData()
            } else {
                getWantbuyData()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in createView, so events stop reaching the fragment once
        // its view is gone.
        EventBus.getDefault().unregister(this)
    }

}
