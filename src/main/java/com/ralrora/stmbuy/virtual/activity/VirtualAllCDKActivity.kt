/*
 * Shows a paged list of CD-key goods as a two-column grid or a single list, narrowed by category
 * and by filters picked in FilterActivity. getData builds its query from the shared fields
 * (categoryId, filter, keyWords, pageNo, row and sort) and fills dataList, which the attached
 * adapter reads. Pull-to-refresh, the error view, category changes and filter results all go
 * through refreshData, which resets to page 1 so the response replaces the list; load-more instead
 * appends the next page. userService is set in initApiService and is used by every request, so
 * that method has to run before any request is made.
 */
package com.ralrora.stmbuy.virtual.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.util.ArrayMap
import android.view.View

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.goods.FilterActivity
import com.ralrora.stmbuy.activity.search.SearchActivity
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
import com.ralrora.stmbuy.virtual.adapter.VirtualAllCDKGridAdapter
import com.ralrora.stmbuy.virtual.adapter.VirtualAllCDKListAdapter

import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity handles its own button clicks, and onClick dispatches them by view id.
 */
class VirtualAllCDKActivity : BaseActivity<ActivityAllGoodsBinding>(), View.OnClickListener {

    private lateinit var userService: UserService
    /**
     * The page that getData asks for. A value of 1 replaces dataList and any higher page appends
     * to it. Load-more raises it by one, and refreshData sets it back to 1.
     */
    private var pageNo: Int = 1
    /**
     * Category choices shown in the type popup, filled by getCategoryId. It stays empty until that
     * response arrives.
     */
    private val filterData = ArrayList<FilterTypeBean>()
    /**
     * The same list instance is handed to both adapters, so toggling the layout keeps the loaded
     * items, and item clicks can look up ids by position.
     */
    private val dataList = ArrayList<CdkeyRecommendBean>()
    /**
     * A null or empty value means no category_id is sent with the request.
     */
    private var categoryId: String? = ""
    /**
     * A JSON object string that maps filter keys to arrays of chosen names, built in
     * onActivityResult.
     */
    private var filter: String? = ""
    /**
     * keyWords and sort are never reassigned in this class, so both are sent as empty strings.
     */
    private var keyWords: String = ""
    /**
     * A fixed page size of 20 items, sent as "row".
     */
    private var row: Int? = 20
    private var sort: String = ""
    private lateinit var loadingDialog: LoadingDialog
    /**
     * The last map returned by FilterActivity, handed back to it by filter(). It is cleared
     * together with filter when the category changes.
     */
    private var selectedFilterMap: HashMap<String, Any>? = null

    override fun setStatusBarParams() {
        StatusBarUtil.setDarkMode(this)
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    /**
     * Two separate requests: page 1 of the goods, and the category options for the popup.
     */
    override fun fetchData() {
        refreshData()
        getCategoryId()
    }

    override fun createView() {
        viewBinding.allTvTitle.text = "全部商品"
        // Without the bundle, categoryId stays "" and the type label keeps its layout text.
        val bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            categoryId = bundle.getString("category_id")
            viewBinding.allTvType.text = GameUtil.getGameCategoryName(categoryId)
        }
        // No adapter is attached yet at this point, so the screen always starts in grid layout.
        changeListLayout()

        // Only category and filter changes show this dialog. The request callbacks dismiss it if
        // it is showing.
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")
        initRefresh()
        initError()
        initListener()
    }

    private fun initListener() {
        viewBinding.allIbBack.setOnClickListener(this)
        viewBinding.allIvSearch.setOnClickListener(this)
        viewBinding.allTvType.setOnClickListener(this)
        viewBinding.allTvFilter.setOnClickListener(this)
        viewBinding.allLayoutType.setOnClickListener(this)
    }

    fun initRefresh() {
        viewBinding.allCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }
        })
        // The page number is raised before the request, and onNext appends the result because
        // pageNo is no longer 1.
        viewBinding.allCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                getData()
            }
        })
    }

    fun initError() {
        viewBinding.allMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // loading state
                viewBinding.allMsvStateView.setViewState(3)
                refreshData()
            }
        })
    }

    private fun getData() {
        val options = ArrayMap<String, Any>()
        // The category is sent only when non-empty. After the "综合" option sets it to null, the
        // list is requested across all categories.
        if (!StringUtils.isEmpty(categoryId)) {
            options["category_id"] = categoryId!!
        }
        // filter, keywords and sort are always sent, even when empty. A null filter after
        // onActivityResult (no filter extra came back) is sent as "".
        options["filter"] = filter ?: ""
        options["keywords"] = keyWords
        options["page"] = pageNo
        options["row"] = row
        options["sort"] = sort
        val request = userService.getCdkeyAreaList(options)
        // On page 1 the list is cleared first. For example, page 2 with 20 rows on top of 20
        // existing items gives 40 items. Both finishRefresh and finishLoadMore are called because
        // the response may answer either gesture.
        HttpUtil.request(request, object : SimpleSubscriber<BaseResponse<ArrayList<CdkeyRecommendBean>>>(this) {
            override fun onNext(value: BaseResponse<ArrayList<CdkeyRecommendBean>>) {
                super.onNext(value)
                if (pageNo == 1) {
                    dataList.clear()
                }
                dataList.addAll(value.data)
                viewBinding.canContentView.adapter?.notifyDataSetChanged()
                viewBinding.allCrlRefresh.finishRefresh()
                viewBinding.allCrlRefresh.finishLoadMore()
                if (dataList.isEmpty()) {
                    // empty state
                    viewBinding.allMsvStateView.setViewState(2)
                } else {
                    // content state
                    viewBinding.allMsvStateView.setViewState(0)
                }
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                viewBinding.allCrlRefresh.finishRefresh()
                viewBinding.allCrlRefresh.finishLoadMore()
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // On failure the error view is shown only when nothing is loaded. Items already on
                // screen stay visible.
                if (dataList.isEmpty()) {
                    // error state
                    viewBinding.allMsvStateView.setViewState(1)
                }
            }
        }, provider)
    }

    private fun getCategoryId() {
        val request = userService.getGameCategoryInfo()
        // Each response rebuilds filterData. The first entry, "综合", has a null id and so means all
        // categories. Only onNext is overridden, so a failed request leaves the previous options
        // in place.
        HttpUtil.request(request, object : SimpleSubscriber<BaseResponse<ArrayList<GoodsCategoryBean>>>(this) {
            override fun onNext(value: BaseResponse<ArrayList<GoodsCategoryBean>>) {
                super.onNext(value)
                filterData.clear()
                filterData.add(FilterTypeBean(null, "综合"))
                for (category in value.data) {
                    filterData.add(FilterTypeBean(category._id, category.name))
                }
            }
        }, provider)
    }

    private fun refreshData() {
        pageNo = 1
        getData()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_all_goods
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.all_ib_back -> finish()
            R.id.all_iv_search -> {
                val searchBundle = Bundle()
                searchBundle.putString("type", "cdkey")
                skipActivity(SearchActivity::class.java, searchBundle)
            }
            R.id.all_tv_type -> changeCdkeyType()
            R.id.all_tv_filter -> filter()
            R.id.all_layout_type -> changeListLayout()
        }
    }

    /**
     * The popup receives the current categoryId along with the options. A selection switches the
     * category, drops the filter state and reloads page 1 behind the loading dialog.
     */
    private fun changeCdkeyType() {
        val popwindow = NormalFilterTypePopupWindow(this)
        popwindow.setData(filterData)
        popwindow.setFilterTypeLinstener(object : FilterTypeLinstener {
            override fun selectItem(value: FilterTypeBean) {

                if ("综合" == value.name) {
                    viewBinding.allTvType.text = "综合"
                } else {
                    viewBinding.allTvType.text = value.name
                }
                // For the "综合" entry this is null, so getData leaves out category_id.
                categoryId = value.id
                // The filter is reset both as the stored map and as the JSON string, so neither
                // filter() nor getData reuses the previous selection.
                selectedFilterMap = null
                filter = ""
                loadingDialog.showDialog()
                refreshData()
            }

        })
        popwindow.show(viewBinding.allTvType, categoryId)
    }

    /**
     * Toggles between layouts. With no adapter, or the list adapter attached, it builds the grid
     * with 2 columns; otherwise it builds the list. Each toggle creates a new adapter over the
     * same dataList, and the icon shows the layout the next tap switches to.
     */
    private fun changeListLayout() {
        val adapter: RecyclerView.Adapter<*>
        val layoutManager: RecyclerView.LayoutManager
        if (viewBinding.canContentView.adapter == null || viewBinding.canContentView.adapter is VirtualAllCDKListAdapter) {
            adapter = VirtualAllCDKGridAdapter(this, dataList)
            layoutManager = SNQUGridLayoutManager(this, 2)
            (adapter as VirtualAllCDKGridAdapter).setOnItemClickListener(object : OnItemClickListener {
                // Opens the detail screen with the id of the item at the clicked position in
                // dataList.
                override fun itemClick(position: Int) {
                    val bundle = Bundle()
                    bundle.putString("id", dataList[position]._id)
                    skipActivity(VirtualCDKDetailActivity::class.java, bundle)
                }
            })
            viewBinding.allLayoutType.setImageResource(R.drawable.ic_list_layout)
        } else {
            adapter = VirtualAllCDKListAdapter(this, dataList)
            layoutManager = SNQULinearLayoutManager(this)
            (adapter as VirtualAllCDKListAdapter).setOnItemClickListener(object : OnItemClickListener {
                override fun itemClick(position: Int) {
                    val bundle = Bundle()
                    bundle.putString("id", dataList[position]._id)
                    skipActivity(VirtualCDKDetailActivity::class.java, bundle)
                }
            })
            viewBinding.allLayoutType.setImageResource(R.drawable.ic_grid_layout)
        }
        viewBinding.canContentView.layoutManager = layoutManager
        viewBinding.canContentView.setHasFixedSize(true)
        viewBinding.canContentView.adapter = adapter
    }

    /**
     * Passes the type, the current category and, if there is one, the previous selection. The
     * request code 1016 is matched in onActivityResult.
     */
    fun filter() {
        val bundle = Bundle()
        bundle.putString("type", "cdkey")
        bundle.putString("category_id", categoryId)
        if (selectedFilterMap != null) {
            bundle.putSerializable("filter", selectedFilterMap)
        }
        skipActivityForResult(FilterActivity::class.java, bundle, 1016)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 1016 that carries data is handled. Anything else leaves
        // the list unchanged.
        if (requestCode == 1016 && resultCode == Activity.RESULT_OK && data != null) {
            val filterData = data.getSerializableExtra("filter")
            // The filter is cleared before the result is read, so an empty result list resets it.
            // A null "filter" extra keeps the chosen category and reloads page 1 unfiltered.
            filter = null
            if (filterData != null) {
                // The map is kept whole, including "不限" entries, so filter() can hand the full
                // selection back.
                selectedFilterMap = filterData as HashMap<String, Any>
                val selected = JSONObject()
                // Only SpecificationBean values count, and a name of "不限" adds nothing. For
                // example, {"color": red, "size": 不限} gives {"color":["red"]}, and if every entry
                // is "不限" the filter becomes "{}".
                for (entry in filterData.entries.iterator()) {
                    if (entry.value is SpecificationBean) {
                        val key = entry.key
                        val specification = entry.value as SpecificationBean
                        if ("不限" != specification.name) {
                            val array = JSONArray()
                            array.put(specification.name)
                            selected.put(key, array)
                        }
                    }
                }
                filter = selected.toString()
            }
            // Whether or not a filter came back, page 1 is reloaded with the new filter value.
            loadingDialog.showDialog()
            refreshData()
        }
    }
}
