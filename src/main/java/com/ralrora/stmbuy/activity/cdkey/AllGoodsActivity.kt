/*
 * Shows a paged list of CD-key goods with a category picker, a filter screen and a list/grid
 * toggle. fetchData first loads the categories through getCategoryId, which fills filterData,
 * turns an intent-supplied categoryName into categoryId, and then starts refreshData. refreshData
 * resets pageNo to 1, and getData sends categoryId, filter, keywords, page, row and sort, writing
 * the response into dataList. The category popup, FilterActivity's result and the retry button
 * each change categoryId or filter and then start a page-1 refresh, and both adapters render the
 * same dataList.
 */
package com.ralrora.stmbuy.activity.cdkey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View

import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.goods.FilterActivity
import com.ralrora.stmbuy.activity.search.SearchActivity
import com.ralrora.stmbuy.adapter.AllGoodsGridAdapter
import com.ralrora.stmbuy.adapter.AllGoodsListAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.api.bean.GoodsCategoryBean
import com.ralrora.stmbuy.api.bean.SpecificationBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.databinding.ActivityAllGoodsBinding
import com.ralrora.stmbuy.dialog.NormalFilterTypePopupWindow
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.listener.FilterTypeLinstener
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StatusBarUtil
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

import org.json.JSONArray
import org.json.JSONObject

class AllGoodsActivity : BaseActivity<ActivityAllGoodsBinding>(), View.OnClickListener {

    /**
     * One-based page index: page 1 replaces dataList and any later page is appended to it;
     * load-more increments it before the request is sent.
     */
    private var pageNo = 1
    private lateinit var userService: UserService
    /**
     * Category choices for the popup, led by an entry with a null id meaning all categories;
     * initError also checks whether it is empty to tell if the category request ever succeeded.
     */
    private val filterData = ArrayList<FilterTypeBean>()
    /**
     * Shared by whichever adapter is active and changed in place, so switching layouts keeps the
     * loaded items and notifyDataSetChanged is enough to redraw.
     */
    private val dataList = ArrayList<CdkeyRecommendBean>()
    private lateinit var loadingDialog: LoadingDialog

    override fun getLayoutResId(): Int = R.layout.activity_all_goods

    /**
     * Compared with each category's pinyin once categories load, to find the matching categoryId.
     */
    private var categoryName = ""
    /**
     * Null or empty means no category, and getData then leaves category_id out of the request.
     */
    private var categoryId: String? = ""
    /**
     * JSON built from FilterActivity's result; it is set to "" when the category changes.
     */
    private var filter: String? = ""
    private var keyWords: String = ""
    /**
     * Page size sent as row on every request.
     */
    private var row: Int? = 20
    private var sort: String = ""

    override fun setStatusBarParams() {
        StatusBarUtil.setDarkMode(this)
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getCategoryId()
    }

    override fun createView() {
        viewBinding.allTvTitle.text = "全部商品"

        // The bundle is optional; without it categoryId stays empty and every category is listed.
        intent.getBundleExtra("intent_data")?.apply {
            this@AllGoodsActivity.categoryId = getString("category_id")
            this@AllGoodsActivity.categoryName = getString("category_name") ?: ""
            // This label is only provisional; getCategoryId sets it again from filterData once the
            // categories arrive.
            viewBinding.allTvType.text = GameUtil.getGameCategoryName(categoryId)
        }

        // The adapter is still null here, so this call takes the grid branch and the screen opens
        // in grid mode.
        changeListLayout()
        loadingDialog = LoadingDialog(this).apply {
            setText("正在加载...")
        }
        initRefresh()
        initError()
        initListener()
    }

    private fun initListener() {
        viewBinding.apply {
            allIbBack.setOnClickListener(this@AllGoodsActivity)
            allIvSearch.setOnClickListener(this@AllGoodsActivity)
            allTvType.setOnClickListener(this@AllGoodsActivity)
            allTvFilter.setOnClickListener(this@AllGoodsActivity)
            allLayoutType.setOnClickListener(this@AllGoodsActivity)
        }
    }

    fun initRefresh() {
        viewBinding.apply {
            allCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshData()
                }
            })
            allCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Each load-more asks for the next page, and getData appends it because pageNo
                    // is then above 1.
                    pageNo++
                    getData()
                }

            })
        }
    }

    fun initError() {
        viewBinding.allMsvStateView.findViewById<View>(R.id.refresh_state_error)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    viewBinding.allMsvStateView.viewState =
                        MultiStateView.VIEW_STATE_LOADING
                    // With no categories loaded, the whole chain is retried starting from the
                    // category request; otherwise only page 1 is reloaded.
                    if (filterData.isEmpty()) getCategoryId() else refreshData()
                }
            })
    }

    private fun getData() {
        val params = ArrayMap<String, Any>()
        // Only category_id is omitted when empty; filter, keywords and sort are always sent, even
        // as empty strings (a null filter is sent as "").
        if (!StringUtils.isEmpty(categoryId)) params["category_id"] = categoryId!!
        params["filter"] = filter ?: ""
        params["keywords"] = keyWords
        params["page"] = pageNo
        params["row"] = row
        params["sort"] = sort
        HttpUtil.request(userService.getCdkeyAreaList(params),
            object : SimpleSubscriber<BaseResponse<ArrayList<CdkeyRecommendBean>>>(this@AllGoodsActivity) {
                override fun onNext(value: BaseResponse<ArrayList<CdkeyRecommendBean>>) {
                    super.onNext(value)
                    // Clearing only on page 1 makes a pull-to-refresh replace the list while
                    // load-more extends it.
                    if (pageNo == 1) dataList.clear()
                    dataList.addAll(value.data)
                    viewBinding.canContentView.apply {
                        // The adapter holds the same dataList reference, so a change notification
                        // is enough without rebinding.
                        if (adapter != null) adapter!!.notifyDataSetChanged()
                    }
                    viewBinding.allCrlRefresh.apply {
                        finishRefresh()
                        finishLoadMore()
                    }
                    when {
                        dataList.isEmpty() -> viewBinding.allMsvStateView.viewState =
                            MultiStateView.VIEW_STATE_EMPTY
                        else -> viewBinding.allMsvStateView.viewState =
                            MultiStateView.VIEW_STATE_CONTENT
                    }
                    if (loadingDialog.isShowing) loadingDialog.dismiss()
                }

                override fun onError(e: RequestException) {
                    super.onError(e)
                    viewBinding.allCrlRefresh.finishRefresh()
                    viewBinding.allCrlRefresh.finishLoadMore()
                    if (loadingDialog.isShowing) loadingDialog.dismiss()
                    // The error view replaces the list only when nothing has been loaded yet; a
                    // failed refresh or load-more leaves the current items on screen.
                    if (dataList.isEmpty()) {
                        viewBinding.allMsvStateView.viewState =
                            MultiStateView.VIEW_STATE_ERROR
                    }
                }
            }, provider)
    }

    private fun getCategoryId() {
        HttpUtil.request(userService.getGameCategoryInfo(),
            object : SimpleSubscriber<BaseResponse<ArrayList<GoodsCategoryBean>>>(this@AllGoodsActivity) {
                override fun onNext(value: BaseResponse<ArrayList<GoodsCategoryBean>>) {
                    super.onNext(value)
                    filterData.clear()
                    //添加一个综合
                    filterData.add(FilterTypeBean(null, "综合"))
                    for (item in value.data) {
                        // Categories whose pinyin contains "account", ignoring case, are left out
                        // of the picker.
                        if (item.pinyin.contains("account", true)) continue
                        filterData.add(FilterTypeBean(item._id, item.name))
                    }
                    // For example, if the intent gave category_name X and some category's pinyin
                    // equals X, that category's _id replaces the intent's category_id; if nothing
                    // matches, the intent's id is kept.
                    if (categoryName.isNotEmpty()) {
                        val bean = value.data.find { it.pinyin == categoryName }
                        if (null != bean) categoryId = bean._id
                    }
                    // Shows the name of the entry whose id equals categoryId, or "综合" when no
                    // entry matches.
                    viewBinding.allTvType.text = filterData.find {
                        it.id == categoryId
                    }?.name ?: "综合"
                    // The first goods request goes out only after the category list has loaded.
                    refreshData()
                }

                override fun onError(e: RequestException) {
                    super.onError(e)
                    if (loadingDialog.isShowing) loadingDialog.dismiss()
                    viewBinding.allMsvStateView.viewState =
                        MultiStateView.VIEW_STATE_ERROR
                }
            }, provider)
    }

    private fun refreshData() {
        pageNo = 1
        getData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.all_ib_back -> {
                finish()
            }
            R.id.all_iv_search -> {
                val bundle = Bundle()
                bundle.putString("type", "cdkey")
                skipActivity(SearchActivity::class.java, bundle)
            }
            R.id.all_tv_type -> {
                changeCdkeyType()
            }
            R.id.all_tv_filter -> {
                filter()
            }
            R.id.all_layout_type -> {
                changeListLayout()
            }
        }
    }

    private var selectedFilterMap: HashMap<String, Any?>? = null
    private fun changeCdkeyType() {
        NormalFilterTypePopupWindow(this).let {
            it.setData(filterData)
            it.setFilterTypeLinstener(object : FilterTypeLinstener {
                override fun selectItem(item: FilterTypeBean) {
                    viewBinding.allTvType.text = if ("综合" == item.name) "综合" else item.name
                    categoryId = item.id
                    // A category change drops the old filter choices, so the next FilterActivity
                    // launch gets no "filter" extra and requests are sent without a filter.
                    selectedFilterMap = null
                    filter = ""
                    loadingDialog.showDialog()
                    refreshData()
                }
            })
            // The current categoryId is passed along with the anchor view to the popup.
            it.show(viewBinding.allTvType, categoryId)
        }
    }

    private fun changeListLayout() {
        viewBinding.canContentView.apply {
            // Toggle: a grid adapter is swapped for a list adapter and anything else, including no
            // adapter yet, gets a grid; the icon shows the layout a tap will switch to.
            if (this.adapter != null && this.adapter !is AllGoodsListAdapter) {
                this.adapter = AllGoodsListAdapter(this@AllGoodsActivity, dataList).apply {
                    viewBinding.canContentView.layoutManager = SNQULinearLayoutManager(this@AllGoodsActivity)
                    this.onItemClickListener = object : OnItemClickListener {
                        override fun itemClick(position: Int) {
                            val bundle = Bundle()
                            bundle.putString("id", dataList[position]._id)
                            skipActivity(GameDetailActivity::class.java, bundle)
                        }
                    }
                }
                viewBinding.allLayoutType.setImageResource(R.drawable.ic_grid_layout)
            } else {
                this.adapter = AllGoodsGridAdapter(this@AllGoodsActivity, dataList).apply {
                    // Two columns in grid mode.
                    val layoutManager = SNQUGridLayoutManager(this@AllGoodsActivity, 2)
                    viewBinding.canContentView.layoutManager = layoutManager
                    this.onItemClickListener = object : OnItemClickListener {
                        override fun itemClick(position: Int) {
                            val bundle = Bundle()
                            bundle.putString("id", dataList[position]._id)
                            skipActivity(GameDetailActivity::class.java, bundle)
                        }
                    }
                }
                viewBinding.allLayoutType.setImageResource(R.drawable.ic_list_layout)
            }
            this.setHasFixedSize(true)
        }
    }

    fun filter() {
        val bundle = Bundle()
        bundle.putString("type", "cdkey")
        // The current category goes to the filter screen, and the filter screen's result comes
        // back to onActivityResult under request code 1016.
        bundle.putString("category_id", categoryId)
        // The previous selection map is passed only when an earlier filter result exists.
        if (null != selectedFilterMap) bundle.putSerializable(
            "filter",
            selectedFilterMap
        )
        skipActivityForResult(FilterActivity::class.java, bundle, 1016)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1016 && resultCode == Activity.RESULT_OK && null != data) {
            // This local filterData shadows the category list field of the same name.
            val filterData = data.getSerializableExtra("filter")
            // The filter is cleared before reading the result, so an absent "filter" extra sends a
            // request with no filter; the category choice is kept.
            filter = null
            if (null != filterData) {
                // Kept so the next filter() call can pass these selections back to FilterActivity.
                selectedFilterMap = filterData as HashMap<String, Any?>
                val filterJson = JSONObject()
                for (item in selectedFilterMap!!) {
                    // Only SpecificationBean values are turned into JSON, and "不限" entries are
                    // skipped; for example {a: Spec "x", b: Spec "不限"} becomes {"a":["x"]}.
                    if (item.value is SpecificationBean) {
                        val specificationBean = item.value as SpecificationBean
                        if ("不限" != specificationBean.name) {
                            val list = JSONArray()
                            list.put(specificationBean.name)
                            filterJson.put(item.key, list)
                        }
                    }
                }
                // If every entry was skipped, the filter sent is "{}" rather than "".
                filter = filterJson.toString()
            }
            // Any accepted result reloads from page 1 with the new filter while keeping the
            // category.
            loadingDialog.showDialog()
            refreshData()
        }
    }
}
