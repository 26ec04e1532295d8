/*
 * Runs a search screen that shows a tag cloud of saved search history for the current appId and a
 * result list whose request, adapter and layout depend on appId. The appId values "account",
 * "cdkey" and "zixun" each have their own branch, and any other value, including the empty
 * default, is treated as a game-goods search. search() stores the keyword, resets to page 1 and,
 * one second later, calls loadDataByType. That method dispatches to one of four request methods,
 * whose success paths replace the list on page 1 or append to it otherwise, then call initAdapter
 * to bind the list and end the refresh and load-more state. Pull-to-refresh, load-more and the
 * error view's retry all go back through loadDataByType with the current pageNo.
 */
package com.ralrora.stmbuy.fragment.search

import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.DefaultItemAnimator
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.cdkey.GameDetailActivity
import com.ralrora.stmbuy.activity.consult.ConsultDetailActivity
import com.ralrora.stmbuy.activity.goods.GoodsDetailActivity
import com.ralrora.stmbuy.activity.search.SearchActivity
import com.ralrora.stmbuy.adapter.AllAccountAdapter
import com.ralrora.stmbuy.adapter.AllGoodsGridAdapter
import com.ralrora.stmbuy.adapter.ConsultAdapter
import com.ralrora.stmbuy.adapter.MainAreaAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.AccountRecommendBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.api.bean.ConsultContentBean
import com.ralrora.stmbuy.api.bean.GoodsBean
import com.ralrora.stmbuy.api.entity.ConsultContentEntity
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.ConsultService
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentSearchBinding
import com.ralrora.stmbuy.db.HistorySearchHelper
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.BaseSubscriber
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import io.reactivex.subjects.Subject
import timber.log.Timber

class SearchFragment : BaseFragment<FragmentSearchBinding>() {

    /**
     * Created in createView, or earlier by the guard in showHistory if that runs first; stores
     * history entries per appId.
     */
    private lateinit var searchHelper: HistorySearchHelper
    /**
     * Set in createView and used by the history tag adapter to inflate each tag view.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Shown by search(); each callback closes it or marks it success or fail, but only while it is
     * still showing.
     */
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var goodsService: GoodsService
    private lateinit var consultService: ConsultService
    private lateinit var userService: UserService

    // 用于适配游戏数据的adapter
    private val dataList = ArrayList<GoodsBean>()
    /**
     * Created on the first game result and built directly over dataList, so later changes to
     * dataList are the adapter's data.
     */
    private var gameAdapter: MainAreaAdapter? = null
    /**
     * Created with an empty list for the "cdkey" branch; goodsData is pushed into it by setData on
     * every initAdapter call.
     */
    private var goodsAdapter: AllGoodsGridAdapter? = null
    /**
     * Holds "cdkey" results; cleared on page 1 and appended on later pages.
     */
    private var goodsData = ArrayList<CdkeyRecommendBean>()
    /**
     * Holds "account" results; cleared on page 1 and appended on later pages.
     */
    private val accountList = ArrayList<AccountRecommendBean>()
    /**
     * Built on first use in initAdapter, over the same accountList instance that the request
     * callback fills.
     */
    private val accountAdapter by lazy {
        AllAccountAdapter(accountList)
    }

    // 资讯数据
    private var consultAdapter: ConsultAdapter? = null
    /**
     * Null until the first consult response arrives. On page 1 it becomes the response's own list
     * rather than a copy.
     */
    private var consultData: ArrayList<ConsultContentBean>? = null

    /**
     * Read from the "appId" argument, with "" when it is missing. It chooses the request and
     * adapter branch and also scopes history queries and deletes.
     */
    private var appId: String = ""
    /**
     * Set by search(). The consult request uses it directly, and the game request prefers it over
     * the host activity's text field.
     */
    private var content: String? = ""
    /**
     * One-based page number. Refresh and search() set it to 1; load-more increments it before
     * requesting.
     */
    private var pageNo = 1

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment. search() uses it to delay requests.
     */
    private val handler: Handler = Handler()


    /**
     * The three services are lateinit and are built over the base class's apiHelper, so this must
     * run before any request method.
     */
    override fun initApiService() {
        super.initApiService()
        goodsService = GoodsService(apiHelper)
        consultService = ConsultService(apiHelper)
        userService = UserService(apiHelper)
    }

    /**
     * Wires the view but starts no request. With fetchData empty, results appear only after
     * search(), a pull-to-refresh or an error retry.
     */
    override fun createView() {
        searchHelper = HistorySearchHelper(activity!!)
        inflater = LayoutInflater.from(activity)

        loadingDialog = LoadingDialog(activity)
        loadingDialog.setText("正在加载...")

        arguments?.let {
            appId = it.getString("appId") ?: ""
            content = it.getString("content")
        }

        // 设置删除历史记录的事件
        viewBinding.searchMsvStateView.findViewById<ImageView>(R.id.search_iv_delete).setOnClickListener {
            searchHelper.deleteedAllData(appId)
            showHistory()
        }

        showHistory()
        initError()
        initRefresh()
    }

    /**
     * Left empty, so nothing loads when the fragment first becomes active.
     */
    override fun fetchData() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_search
    }

    // 显示搜索历史
    fun showHistory() {
        // Lets this method work even when called before createView has created the helper.
        if (!::searchHelper.isInitialized) {
            searchHelper = HistorySearchHelper(requireActivity())
        }
        val mHistoryData: List<String> = searchHelper.queryData(appId)
        val mFlowLayout: TagFlowLayout =
            viewBinding.searchMsvStateView.findViewById<TagFlowLayout>(R.id.search_fl_history)

        // A new adapter is built on each call, so the cloud always reflects the latest query
        // result.
        mFlowLayout.adapter = object : TagAdapter<String>(mHistoryData) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                val mView: View = inflater.inflate(R.layout.view_searchtag_item, parent, false)
                val mTextView: TextView = mView.findViewById<TextView>(R.id.item_tv_content)
                // 历史记录以 "_+_" 分隔，只显示第一段
                mTextView.setText(t.split("_+_")[0])
                return mView
            }
        }

        // Copies the tag text into the host SearchActivity's keyword field and then searches. The
        // cast assumes the host is a SearchActivity. Returning true consumes the click.
        mFlowLayout.setOnTagClickListener { view, position, parent ->

            val searchStr: String = mHistoryData[position].split("_+_")[0]
            // When the fragment is detached, the tag click does nothing.
            if (activity != null) {
                (activity as SearchActivity).setSearchData(searchStr)
                search(searchStr)
            }

            true
        }
    }

    // 初始化刷新事件
    fun initRefresh() {
        // Refresh restarts at page 1, and load-more requests the next page. Both reuse whatever
        // keyword each request method reads.
        viewBinding.searchCrlRefresh.apply {
            setOnRefreshListener {
                pageNo = 1
                loadDataByType()
            }
            setOnLoadMoreListener {
                pageNo++
                loadDataByType()
            }
        }
    }

    /**
     * Maps "account" to accounts, "cdkey" to the cdkey game list and "zixun" to news. Every other
     * appId, including "", goes to the goods search.
     */
    private fun loadDataByType() {
        when (appId) {
            "account" -> {
                getAccountList()
            }
            "cdkey" -> {
                getGameDataForCdkey()
            }
            "zixun" -> {
                getSearchConsultData()
            }
            else -> {
                getSearchGameData()
            }
        }
    }

    /**
     * Reads the host activity's keyword field. Returns "" when the fragment is detached or the
     * host is not a SearchActivity.
     */
    private fun getSearchKeyWord(): String {
        if (activity != null) {
            if (activity is SearchActivity) {
                val searchTvKeyword =
                    (activity as SearchActivity).viewBinding.searchTvKeyword
                return searchTvKeyword.text.toString()
            }
        }
        return ""
    }

    // 初始化数据请求失败
    fun initError() {
        // Retry shows the loading view and reloads the same type and page without resetting
        // pageNo. For example, after a failed load-more of page 3, retry asks for page 3 again.
        val stateView = viewBinding.searchMsvStateView

        stateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            stateView.viewState = MultiStateView.VIEW_STATE_LOADING
            loadDataByType()
        }
    }

    /**-------------------------------------
     *
     * 根据内容搜索数据
     *
     * @Method: search
     ------------------------------------*/
    fun search(content: String?) {
        // Stored before branching so the delayed request and later refreshes see this keyword.
        this.content = content
        pageNo = 1

        Timber.i("search content == %s userVisibleHint == %s", content, userVisibleHint)

        // For an empty keyword no request is made; the state view only switches to loading.
        if (StringUtils.isEmpty(content)) {
            viewBinding.searchMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        } else {
            if (!loadingDialog.isShowing) {
                loadingDialog.showDialog()
            }
            // The request starts 1000 ms later. Each call posts its own runnable, and each
            // runnable reads pageNo and content when it runs rather than when it was posted.
            handler.postDelayed({
                loadDataByType()
            },1000)
        }
    }

    /**-------------------------------------
     *
     * 请求账号数据
     *
     * @Method: getAccountList
     ------------------------------------*/
    private fun getAccountList() {
        // The keyword comes from the activity's text field rather than content, with a fixed
        // category id and the current page.
        val map = ArrayMap<String, Any>()
        map["keywords"] = getSearchKeyWord()
        map["category_id"] = "29q000003"
        map["page"] = pageNo

        HttpUtil.request(userService.getAccountAreaList(map),
            object : BaseSubscriber<BaseResponse<ArrayList<AccountRecommendBean>>>() {
                override fun onNext(value: BaseResponse<ArrayList<AccountRecommendBean>>) {
                    super.onNext(value)
                    // Page 1 replaces the list so a refresh or new search does not keep old rows.
                    if (pageNo == 1) {
                        accountList.clear()
                    }
                    accountList.addAll(value.data)
                    // Besides binding, initAdapter finishes the refresh and load-more animations.
                    initAdapter()
                    // 数据为空
                    if (accountList.isEmpty()) {
                        viewBinding.searchMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                    } else {
                        viewBinding.searchMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    }

                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }

                // Switches to the error view even during load-more. accountList keeps its rows and
                // pageNo is unchanged, so a retry asks for the same page.
                override fun onError(e: RequestException) {
                    super.onError(e)
                    viewBinding.searchMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    viewBinding.searchCrlRefresh.apply {
                        refreshComplete()
                        loadMoreComplete()
                    }
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }
            }, provider)

    }

    /**-------------------------------------
     *
     * 请求cdkey游戏数据
     *
     * @Method: getGameDataForCdkey
     ------------------------------------*/
    private fun getGameDataForCdkey() {
        // The keyword comes from the activity's text field, and the current page is sent.
        val map = ArrayMap<String, Any>()
        map["keywords"] = getSearchKeyWord()

        if (appId == "account") {
            map["category_id"] = "29q000003"
        }
        map["page"] = pageNo

        HttpUtil.request(userService.getCdkeyAreaList(map),
            object : SimpleSubscriber<BaseResponse<ArrayList<CdkeyRecommendBean>>>(activity) {
                override fun onNext(value: BaseResponse<ArrayList<CdkeyRecommendBean>>) {
                    super.onNext(value)
                    // 如果是页码为1,说明是下拉刷新数据 清空原有数据
                    if (pageNo == 1) {
                        goodsData.clear()
                    }
                    goodsData.addAll(value.data)
                    initAdapter()
                    // 数据为空
                    if (goodsData.isEmpty()) {
                        viewBinding.searchMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                    } else {
                        viewBinding.searchMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    }
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }

                // Same handling as the account error: error view, stop both animations, close the
                // dialog.
                override fun onError(e: RequestException) {
                    super.onError(e)
                    viewBinding.searchMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    viewBinding.searchCrlRefresh.apply {
                        refreshComplete()
                        loadMoreComplete()
                    }
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }
            }, provider)
    }

    // 根据搜索关键字获取 搜索数据
    fun getSearchGameData() {
        // Sends the appId, the keyword (content first, falling back to the activity field), the
        // page and a fixed page size of 20.
        val map = ArrayMap<String, Any>()
        map["appid"] = appId
        map["keywords"] = content ?: getSearchKeyWord()
        map["page"] = pageNo
        map["row"] = 20

        HttpUtils.request(goodsService.getSellList(map), object :
            Subscriber<BaseResponse<ArrayList<GoodsBean>>>() {
            override fun onNext(value: BaseResponse<ArrayList<GoodsBean>>) {
                super.onNext(value)
                // A null or empty errno counts as success; any entries in errno send the response
                // down the failure branch instead.
                if (value.errno == null || value.errno.size == 0) {
                    // 初始化数据
                    if (pageNo == 1) {
                        dataList.clear()
                        // On page 1 the list scrolls to the top so new results start at the first
                        // item.
                        viewBinding.canContentView.scrollToPosition(0)
                    }
                    dataList.addAll(value.data)
                    // This success path sets no state itself; initAdapter shows content only when
                    // dataList is non-empty.
                    initAdapter()
                    if (loadingDialog.isShowing) {
                        loadingDialog.setSuccess("加载成功")
                    }
                } else {
                    viewBinding.searchMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    if (loadingDialog.isShowing) {
                        loadingDialog.setFail("加载失败")
                        // The server's message is toasted only while the dialog is showing.
                        ToastUtil.toast(activity, value.message)
                    }
                }
            }

            // The error message is always toasted. While the dialog is showing, only the dialog
            // reports the failure and the view state stays as it was; otherwise the error view is
            // shown.
            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                viewBinding.searchCrlRefresh.apply {
                    refreshComplete()
                    loadMoreComplete()
                }

                ToastUtil.toast(activity, e.message)

                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("加载失败")
                } else {
                    viewBinding.searchMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }
        }, provider)
    }

    // 获取搜索资讯数据
    fun getSearchConsultData() {
        // Sends content, the page and a page size of 20. The response arrives as a raw string and
        // is parsed here with Gson.
        HttpUtils.request(consultService.getConsultSearchData(content, pageNo, 20),
            object : Subscriber<String>() {
                override fun onNext(value: String) {
                    super.onNext(value)
                    val consultEntity = Gson().fromJson(value, ConsultContentEntity::class.java)
                    // Page 1 replaces the consult list; later pages append to it.
                    if (pageNo == 1 || consultData == null) {
                        consultData = consultEntity.data
                    } else {
                        // A null data field on a later page leaves the existing list unchanged.
                        consultEntity.data?.let { consultData!!.addAll(it) }
                    }
                    initAdapter()
                    if (loadingDialog.isShowing) {
                        loadingDialog.setSuccess("加载成功")
                    }
                    viewBinding.searchCrlRefresh.apply {
                        loadMoreComplete()
                        refreshComplete()
                    }
                    // A null or empty list shows the empty view; otherwise content is shown.
                    if (consultData != null && consultData!!.size != 0) {
                        viewBinding.searchMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    }else{
                        viewBinding.searchMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                    }
                }

                // Shows the error view and toasts the message, whether or not the dialog is
                // showing.
                override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                    viewBinding.searchMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    viewBinding.searchCrlRefresh.apply {
                        loadMoreComplete()
                        refreshComplete()
                    }

                    ToastUtil.toast(activity, e.message)

                    if (loadingDialog.isShowing) {
                        loadingDialog.setFail("加载失败")
                    }
                }
            }, provider)
    }

    // 初始化适配器
    fun initAdapter() {
        // Only getSearchGameData fills dataList, so this check is how the game branch switches to
        // content.
        if (dataList.size > 0) {
            viewBinding.searchMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        }

        // One RecyclerView is shared by all branches. Each branch creates its adapter once,
        // attaches it with a matching layout manager when a different adapter is attached, and
        // then pushes data.
        val canContentView = viewBinding.canContentView

        if (appId == "cdkey") {

            // Two-column grid with 15dp left and 10dp top padding.
            canContentView.setPadding(DensityUtil.dp2px(15F), DensityUtil.dp2px(10F), 0, 0)
            if (goodsAdapter == null) {
                // The creation block sets the layout manager but does not attach the adapter; the
                // check below attaches it on the first call.
                goodsAdapter = AllGoodsGridAdapter(activity!!, ArrayList())
                canContentView.layoutManager = SNQUGridLayoutManager(activity, 2)
                goodsAdapter?.setOnItemClickListener(object : OnItemClickListener {
                    override fun itemClick(position: Int) {
                        val bundle: Bundle = Bundle()
                        // Indexes goodsData by the clicked position, which relies on the adapter
                        // showing goodsData in the same order.
                        bundle.putString("id", goodsData[position]._id)
                        if (appId == "account") {
                            bundle.putString("type", "account")
                        }
                        skipActivity(GameDetailActivity::class.java, bundle)
                    }
                })
            }
            if (canContentView.adapter != goodsAdapter) {
                canContentView.layoutManager = SNQUGridLayoutManager(activity, 2)
                canContentView.adapter = goodsAdapter
            }
            goodsAdapter?.setData(goodsData)

        } else if (appId == "account") {

            canContentView.setPadding(DensityUtil.dp2px(15F), 0, DensityUtil.dp2px(15F), 0)

            // The listener is set again on every call and reads the adapter's own data at click
            // time.
            accountAdapter.setOnItemClickListener { _, _, position ->
                accountAdapter.data[position].let { bean ->
                    val bundle = Bundle()
                    bundle.putString("id", bean._id)
                    bundle.putString("type", "account")
                    skipActivity(GameDetailActivity::class.java, bundle)
                }
            }

            if (canContentView.adapter != accountAdapter) {
                canContentView.layoutManager = SNQULinearLayoutManager(activity)
                canContentView.adapter = accountAdapter
            }
            // Passes the same accountList instance the callback fills, so the adapter and the
            // field share one list.
            accountAdapter.setNewData(accountList)
        }else if (appId == "zixun") {
            canContentView.setPadding(0, 0, 0, 0)
            // On creation the adapter and layout manager are set directly, so the check below is
            // false on that first call.
            if (consultAdapter == null) {
                consultAdapter = ConsultAdapter(activity!!, ArrayList())
                canContentView.adapter = consultAdapter
                canContentView.layoutManager = SNQULinearLayoutManager(activity!!)
                consultAdapter?.setOnItemClickListener(object : OnItemClickListener {
                    override fun itemClick(position: Int) {
                        // The local name shadows the field; the lookup reads the field's current
                        // list at click time and skips the click while it is null.
                        val consultData = consultData?.get(position)
                        if (consultData != null) {
                            val bundle = Bundle()
                            bundle.putString("id", consultData.id)
                            skipActivity(ConsultDetailActivity::class.java, bundle)
                        }
                    }

                })
            }
            if (canContentView.adapter != consultAdapter) {
                canContentView.layoutManager = SNQULinearLayoutManager(activity!!)
                canContentView.adapter = consultAdapter
            }
            // consultData can still be null here if no response has set it.
            consultAdapter?.setData(consultData)
        }else {
            canContentView.setPadding(0, 0, 0, 0)
            if (gameAdapter == null) {
                // Wraps dataList itself, so the click handler below indexes the same list the grid
                // shows.
                gameAdapter = MainAreaAdapter(activity!!, dataList)
                canContentView.layoutManager = SNQUGridLayoutManager(activity, 2)
                canContentView.adapter = gameAdapter
                gameAdapter?.setOnItemClickListener(object : OnItemClickListener {
                    override fun itemClick(position: Int) {
                        val goodsBean: GoodsBean = dataList[position]

                        val b = Bundle()
                        b.putString("goodsId", goodsBean.id)
                        b.putString("appId", goodsBean.appid)
                        // Opens the goods detail screen with this goods item's id, its appid and
                        // type 0.
                        b.putInt("type", 0)
                        skipActivity(GoodsDetailActivity::class.java, b)
                    }
                })
            }

            if (canContentView.adapter != gameAdapter) {
                canContentView.layoutManager = SNQUGridLayoutManager(activity, 2)
                canContentView.adapter = gameAdapter
            }
            gameAdapter?.setSale(true)
            gameAdapter?.setData(dataList)
        }
        // Runs after every branch. Every success path that calls initAdapter therefore also ends
        // both the refresh and load-more animations.
        canContentView.setHasFixedSize(true)
        canContentView.itemAnimator = DefaultItemAnimator()
        canContentView.setNestedScrollingEnabled(true)
        viewBinding.searchCrlRefresh.apply {
            loadMoreComplete()
            refreshComplete()
        }
    }
}
