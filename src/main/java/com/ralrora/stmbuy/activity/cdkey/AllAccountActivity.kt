/*
 * Shows a paged list of accounts that can be narrowed by game, price band and sort order, plus an
 * optional JSON filter returned by another screen. initViews wires the views and then calls
 * fetchData. That loads the game list, and its success handler loads the first page. The filter
 * fields and pageNo are shared state. getData turns them into the query, and the picker, refresh
 * and result handlers change them before calling refreshData. One filter RecyclerView and adapter
 * serve all three pickers, swapped in by onClick.
 */
package com.ralrora.stmbuy.activity.cdkey

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.util.ArrayMap
import android.view.View
import com.kennyc.view.MultiStateView
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.search.SearchActivity
import com.ralrora.stmbuy.adapter.AccountFilterAdapter
import com.ralrora.stmbuy.adapter.AllAccountAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.AccountRecommendBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GameBean
import com.ralrora.stmbuy.api.bean.SpecificationBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.base.BaseCommonActivity
import com.ralrora.stmbuy.bean.FilterBean
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.BaseSubscriber
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.view.LoadingDialog
import kotlinx.android.synthetic.main.activity_all_account.*
import org.json.JSONArray
import org.json.JSONObject

class AllAccountActivity : BaseCommonActivity(), View.OnClickListener {

    /**
     * Created in initAdapter. getData only pushes results into it when it is non-null.
     */
    private var hotAdapter: AllAccountAdapter? = null
    /**
     * 1-based page index. refreshData resets it to 1 and load-more increments it before calling
     * getData.
     */
    private var pageNo = 1
    /**
     * Holds every page loaded so far. It is cleared only when a page-1 response arrives.
     */
    private val dataList = ArrayList<AccountRecommendBean>()
    private var categoryId: String? = ""
    /**
     * JSON built in onActivityResult. When null or empty it is left out of the query.
     */
    private var filter: String? = ""
    /**
     * Page size sent as "row". A response shorter than this marks the last page.
     */
    private var row = 12
    /**
     * Matched against each game's pinyin, not its name, in getGameList.
     */
    private var filterGameName = ""
    private var filterGame = ""
    private var filterPrice = ""
    /**
     * Matches the id of the first, pre-checked sortList entry.
     */
    private var filterSort = "-top_weight"
    private var selectedFilterMap: HashMap<String, Any>? = null
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Ids are the values sent as "price". The empty id at index 0 means no price parameter.
     */
    private val filterList = arrayListOf(
            FilterBean("", "全部价格", true),
            FilterBean("0-1500", "1500元以下"),
            FilterBean("1500-4000", "1500-4000元"),
            FilterBean("4000", "4000元以上")
    )

    /**
     * Ids are sent as the "sort" parameter. Index 0 is the default order.
     */
    private val sortList = arrayListOf(
            FilterBean("-top_weight", "火爆精品", true),
            FilterBean("-itime", "最新上架"),
            FilterBean("-cost_weight", "折扣促销")
    )

    /**
     * Rebuilt by getGameList with an "all games" entry of empty id at index 0, so picker positions
     * line up with the filter handler.
     */
    private val gameList = ArrayList<FilterBean>()

    /**
     * Starts on filterList. onClick swaps in whichever list the tapped label owns.
     */
    private val filterAdapter: AccountFilterAdapter by lazy { AccountFilterAdapter(filterList) }
    override fun getLayoutResId(): Int = R.layout.activity_all_account

    /**
     * The optional "intent_data" bundle may carry a game pinyin that preselects a game once the
     * game list arrives.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        val bundle = intent.getBundleExtra("intent_data")

        if (bundle != null) {
            filterGameName = bundle.getString("game_name") ?: ""
        }

        initAdapter()
        initFilterAdapter()
        initRefresh()
        initError()
        initListener()
        fetchData()
        // Shown only from onActivityResult and dismissed by both getData callbacks.
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")
    }

    private fun initAdapter() {
        all_rv_content.layoutManager = SNQULinearLayoutManager(this)
        hotAdapter = AllAccountAdapter(null)
        // Opens the detail screen with the tapped item's id and type "account".
        hotAdapter!!.setOnItemClickListener { adapter, view, position ->
            val entity = hotAdapter!!.data[position] as AccountRecommendBean
            val bundle = Bundle()
            bundle.putString("id", entity._id)
            bundle.putString("type", "account")
            skipActivity(GameDetailActivity::class.java, bundle)
        }
        all_rv_content.adapter = hotAdapter
    }

    private fun initFilterAdapter() {
        all_rv_filter.layoutManager = SNQULinearLayoutManager(this)
        // Finds which list is on screen by comparing adapter.data with gameList and filterList.
        // Anything else is treated as the sort list. Choosing a price clears the sort, and
        // choosing a sort clears the price. Every choice closes the panel and reloads page 1.
        filterAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                if (adapter.data == gameList) {
                    all_tv_game.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_gray, 0)
                    all_tv_game.setTextColor(Color.BLACK)
                    all_tv_game.text = "全部游戏"
                    filterGame = ""
                } else if (adapter.data == filterList) {
                    // clearSort sets filterSort to an empty string, not "-top_weight". After any
                    // price choice the query therefore carries an empty sort until a sort is
                    // picked.
                    clearSort()
                    all_tv_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_gray, 0)
                    all_tv_price.setTextColor(Color.BLACK)
                    all_tv_price.text = "全部价格"
                    filterPrice = ""
                } else {
                    clearPrice()
                    all_tv_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_gray, 0)
                    all_tv_sort.setTextColor(Color.BLACK)
                    all_tv_sort.text = "默认排序"
                    // Picking the first sort entry restores the default "-top_weight", unlike
                    // clearSort.
                    filterSort = "-top_weight"
                }
            } else {
                if (adapter.data == gameList) {
                    all_tv_game.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_yellow, 0)
                    all_tv_game.setTextColor(ContextCompat.getColor(this@AllAccountActivity, R.color.yellow))
                    all_tv_game.text = gameList[position].name
                    filterGame = gameList[position].id
                } else if (adapter.data == filterList) {
                    clearSort()
                    all_tv_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_yellow, 0)
                    all_tv_price.setTextColor(ContextCompat.getColor(this@AllAccountActivity, R.color.yellow))
                    all_tv_price.text = filterList[position].name
                    filterPrice = filterList[position].id
                } else {
                    clearPrice()
                    all_tv_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_yellow, 0)
                    all_tv_sort.setTextColor(ContextCompat.getColor(this@AllAccountActivity, R.color.yellow))
                    all_tv_sort.text = sortList[position].name
                    filterSort = sortList[position].id
                }
            }

            // Only the tapped entry in the visible list stays checked. Entries in the other lists
            // are left alone here.
            filterAdapter.data.forEach { it.isChecked = false }
            filterAdapter.data[position].isChecked = true
            adapter.notifyDataSetChanged()
            showFilterView(false)
            pageNo = 1
            refreshData()
        }
        all_rv_filter.adapter = filterAdapter
    }

    /**
     * Resets the sort label and checks the first sort entry, but leaves filterSort empty.
     */
    private fun clearSort() {
        all_tv_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_gray, 0)
        all_tv_sort.setTextColor(Color.BLACK)
        all_tv_sort.text = "默认排序"
        filterSort = ""
        sortList.forEach { it.isChecked = false }
        sortList.first().isChecked = true
    }

    /**
     * Unchecks every price entry, including "全部价格", so none shows as checked until a price is
     * picked again.
     */
    private fun clearPrice() {
        all_tv_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_gray, 0)
        all_tv_price.setTextColor(Color.BLACK)
        all_tv_price.text = "全部价格"
        filterPrice = ""
        filterList.forEach { it.isChecked = false }
    }

    private fun showFilterView(isShow: Boolean) {
        if (isShow) {
            all_ll_filter.visibility = View.VISIBLE
        } else {
            all_ll_filter.visibility = View.GONE
        }
    }

    private fun fetchData() {
        getGameList()
    }

    /**
     * Each response rebuilds gameList. If a pinyin was passed in and matches a game, that game
     * becomes the active filter and its label turns yellow. Either way refreshData then loads page
     * 1. On error only the error view is shown and no page is requested.
     */
    private fun getGameList() {
        HttpUtil.request(apiService.getGameList(), object : SimpleSubscriber<BaseResponse<ArrayList<GameBean>>>(this) {
            override fun onNext(value: BaseResponse<ArrayList<GameBean>>) {
                super.onNext(value)
                gameList.clear()
                gameList.add(FilterBean("", "全部游戏", true))
                gameList.addAll(value.data.map { FilterBean(it._id, it.name, false) })

                if (filterGameName.isNotEmpty()) {

                    // With no pinyin match, filterGame stays empty and all games are listed.
                    val findGame = value.data.firstOrNull { it.pinyin == filterGameName }
                    if (findGame != null) {

                        all_tv_game.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_yellow, 0)
                        all_tv_game.setTextColor(ContextCompat.getColor(this@AllAccountActivity, R.color.yellow))
                        all_tv_game.text = findGame.name
                        filterGame = findGame._id

                        val findFilterGame = gameList.firstOrNull { it.id == findGame._id }
                        findFilterGame?.let { it.isChecked = true }
                    }
                }

                refreshData()
            }

            override fun onError(e: RequestException) {
                super.onError(e)

                all_msv_stateView.viewState = MultiStateView.VIEW_STATE_ERROR
            }
        }, provider)

    }

    private fun initListener() {
        all_ib_back.setOnClickListener(this)
        all_iv_search.setOnClickListener(this)
        all_tv_game.setOnClickListener(this)
        all_tv_price.setOnClickListener(this)
        all_tv_sort.setOnClickListener(this)
        all_view_filter.setOnClickListener(this)

    }

    /**
     * The three labels load their list into the shared adapter and open the panel. The dimmed
     * backdrop view only closes it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.all_ib_back -> {
                finish()
            }

            R.id.all_iv_search -> {
                val bundle = Bundle()
                bundle.putString("type", "account")
                skipActivity(SearchActivity::class.java, bundle)
            }

            R.id.all_tv_game -> {
                filterAdapter.setNewData(gameList)
                showFilterView(true)
            }

            R.id.all_tv_sort -> {
                filterAdapter.setNewData(sortList)
                showFilterView(true)
            }

            R.id.all_tv_price -> {
                filterAdapter.setNewData(filterList)
                showFilterView(true)
            }

            R.id.all_view_filter -> {
                showFilterView(false)
            }
        }
    }

    /**
     * Pull-to-refresh restarts at page 1. Load-more advances pageNo and then fetches, so the
     * request asks for the next page.
     */
    fun initRefresh() {
        all_crl_refresh.setOnRefreshListener { refreshLayout ->
            refreshData()
        }
        all_crl_refresh.setOnLoadMoreListener { pageNo++;getData() }

    }

    /**
     * Retry reloads only the first page of accounts. The game list is not fetched again.
     */
    fun initError() {
        all_msv_stateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            all_msv_stateView.viewState = MultiStateView.VIEW_STATE_LOADING
            refreshData()
        }
    }

    /**
     * Builds the query from the current filter state. Example: pageNo 2, filterSort "-itime", game
     * id "g1", no price → row=12, page=2, sort=-itime, game_id=g1. The sort key is always sent,
     * even when empty.
     */
    private fun getData() {
        val map = ArrayMap<String, Any>()
        map["row"] = row
        map["page"] = pageNo
        map["sort"] = filterSort
        // An empty price, game id or filter is left out of the query entirely, rather than sent
        // as an empty value.
        if (filterPrice.isNotEmpty()) {
            map["price"] = filterPrice
        }
        if (filterGame.isNotEmpty()) {
            map["game_id"] = filterGame
        }
        if (!filter.isNullOrEmpty()) {
            map["filter"] = filter!!
        }
        HttpUtil.request(apiService.getAccountAreaList(map), object : BaseSubscriber<BaseResponse<ArrayList<AccountRecommendBean>>>() {
            override fun onNext(value: BaseResponse<ArrayList<AccountRecommendBean>>) {
                super.onNext(value)
                loadingDialog.dismiss()
                all_crl_refresh.finishRefresh()
                // Example: 7 items with row 12 ends paging. Exactly 12 keeps load-more on, and the
                // next request may return nothing.
                if (value.data.size < row) {
                    all_crl_refresh.finishLoadMoreWithNoMoreData()
                } else {
                    all_crl_refresh.setNoMoreData(false)
                    all_crl_refresh.finishLoadMore()
                }

                // Page 1 replaces the list and later pages append to it.
                if (pageNo == 1) {
                    dataList.clear()
                }

                dataList.addAll(value.data)

                if (hotAdapter != null) {
                    // Passes the same dataList each time, so the adapter shows every page loaded
                    // so far.
                    hotAdapter!!.setNewData(dataList)
                }

                // The empty state appears only when no page has produced any items.
                if (dataList.isEmpty()) {
                    all_msv_stateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    all_msv_stateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                all_crl_refresh.finishRefresh()
                all_crl_refresh.finishLoadMore()
                loadingDialog.dismiss()
                // Items already loaded stay visible on failure. The error view replaces them only
                // when nothing has been loaded.
                if (dataList.isEmpty()) {
                    all_msv_stateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }

        }, provider)
    }

    private fun refreshData() {
        pageNo = 1
        getData()
    }

    /**
     * Handles only request code 1016 with RESULT_OK. Each map value that is a SpecificationBean
     * not named "不限" becomes key → one-element name array. Example: {"server": bean named "A"}
     * gives {"server":["A"]}. Non-bean values are skipped. If every entry is skipped the filter is
     * "{}", which is non-empty and still sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1016 && resultCode == Activity.RESULT_OK && data != null) {
            // A null map leaves filter null, so the next query carries no "filter" key.
            val map = data.getSerializableExtra("filter") as HashMap<String, Any>?
            filter = null
            categoryId = null
            if (map != null) {
                selectedFilterMap = map

                val json = JSONObject()

                for ((key, value) in map.entries) {
                    if (value is SpecificationBean) {
                        if ("不限" != value.name) {
                            val array = JSONArray()
                            array.put(value.name)
                            json.put(key, array)
                        }
                    }
                }

                filter = json.toString()
            }

            // The dialog stays up until getData's success or error callback dismisses it.
            loadingDialog.showDialog()
            refreshData()
        }
    }
}
