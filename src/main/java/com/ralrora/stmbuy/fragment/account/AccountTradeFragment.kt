/*
 * Runs the account-trading screen, which has a banner carousel, a discount row, a row of game
 * tags, and a paged "hot" account list that can be filtered by price, sort order and game. On the
 * first load, on pull-to-refresh and on retry, getData fires four requests at once and fills every
 * section from their combined result. After any filter change, and on load-more, getHotData
 * refetches only the hot list. Both share the filter state in filterPrice, filterSort and gameId.
 * They also share the page counter pageNo, which each successful hot-list load advances.
 */
package com.ralrora.stmbuy.fragment.account

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kennyc.view.MultiStateView
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.cdkey.AllAccountActivity
import com.ralrora.stmbuy.activity.cdkey.GameDetailActivity
import com.ralrora.stmbuy.activity.search.SearchActivity
import com.ralrora.stmbuy.adapter.AccountFilterAdapter
import com.ralrora.stmbuy.adapter.AllAccountAdapter
import com.ralrora.stmbuy.adapter.HomeAccountAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.AccountRecommendBean
import com.ralrora.stmbuy.api.bean.BannerBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GameBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseCommonFragment
import com.ralrora.stmbuy.bean.FilterBean
import com.ralrora.stmbuy.databinding.ViewBannerBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.BaseSubscriber
import com.ralrora.stmbuy.view.cycle.ContentAdapter
import com.ralrora.stmbuy.view.cycle.CycleViewPager
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.ralrora.stmbuy.app.GlideApp
import com.ralrora.stmbuy.base.BaseListAdapter
import kotlinx.android.synthetic.main.fragment_account_trade.*

class AccountTradeFragment : BaseCommonFragment() {
    // Holds the four responses that the zipped request in getData combines into one emission, so
    // every section is filled in the same onNext.
    data class AccountTradeData(
        val bannerData: ArrayList<BannerBean>,
        val discountData: ArrayList<AccountRecommendBean>,
        val gameData: ArrayList<GameBean>,
        val hotData: ArrayList<AccountRecommendBean>
    )

    // Created in initDiscountAdapter and initHotAdapter, which initViews calls before getData, so
    // onNext never finds them unset in normal flow.
    private var discountAdapter: HomeAccountAdapter? = null
    private var hotAdapter: AllAccountAdapter? = null
    // Accumulates the hot-list pages. It is cleared when page 1 arrives and appended to for later
    // pages.
    private val hotList = arrayListOf<AccountRecommendBean>()
    // Next page number to request. Each successful hot-list load increments it, and every reset
    // path sets it back to 1 before reloading.
    var pageNo = 1
    // Page size sent as "row". A response shorter than this is treated as the last page.
    private val row = 12
    // The tag adapter is built on this exact list, so initGameList refills it in place rather than
    // replacing it.
    val gameList= arrayListOf<GameBean>()

    // Price options. The first entry's id is empty, which makes the request builders leave out the
    // "price" parameter entirely.
    private val filterList= arrayListOf(
        FilterBean("","全部价格", true),
        FilterBean("0-1500","1500元以下"),
        FilterBean("1500-4000","1500-4000元"),
        FilterBean("4000","4000元以上")
    )
    // Sort options. The first entry's id matches the default of filterSort, so resetting selects
    // it.
    private val sortList=arrayListOf(
        FilterBean("-top_weight","火爆精品", true),
        FilterBean("-itime","最新上架"),
        FilterBean("-cost_weight","折扣促销")
    )
    // One adapter serves both option panels. Its data is swapped between filterList and sortList
    // by the two header buttons.
    private val filterAdapter:AccountFilterAdapter by lazy{
        AccountFilterAdapter(filterList)
    }
    // The current filter values. Both getData and getHotData read them to build the list query.
    private var filterPrice=""
    private var filterSort="-top_weight"
    var gameId=""
    override fun getLayoutResId(): Int = R.layout.fragment_account_trade

    // The adapters and listeners must exist before getData, because its callbacks write into them.
    override fun initViews(savedInstanceState: Bundle?) {
        initDiscountAdapter()
        initGameAdapter()
        initHotAdapter()
        initFilterAdapter()
        initListener()
        getData()
    }

    private fun initListener() {
        // Reaches the AppBarLayout.Behavior through the CoordinatorLayout params so that a drag
        // callback can be installed on it.
        val behavior =
            ((at_appbar_layout.layoutParams) as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
        // The app bar must not be dragged while the filter panel is shown
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return at_ll_filter.visibility!=View.VISIBLE
            }
        })


        at_iv_search.setOnClickListener {
            val bundle=Bundle()
            bundle.putString("type","account")
            skipActivity(SearchActivity::class.java,bundle)
        }

        at_tv_discount.setOnClickListener {
            val bundle=Bundle()
            bundle.putString("category_id","29q000003")
            skipActivity(AllAccountActivity::class.java,bundle)
        }

        at_tv_filter_price.setOnClickListener {
            // Collapses the app bar without animation before the option panel opens. The drag
            // callback then keeps it collapsed while the panel is visible.
            at_appbar_layout.setExpanded(false,false)
            filterAdapter.setNewData(filterList)
            showFilterView(true)
        }

        at_tv_filter_sort.setOnClickListener {
            at_appbar_layout.setExpanded(false,false)
            filterAdapter.setNewData(sortList)
            showFilterView(true)
        }

        at_view_filter.setOnClickListener{
            showFilterView(false)
        }

        // Pull-to-refresh drops every filter and reloads all four sections from page 1.
        at_refresh.setOnRefreshListener {
            clearPrice()
            clearSort()
            clearTag()
            pageNo=1
            getData()
        }

        // Requests whatever page pageNo already points to, since the previous successful load
        // advanced it.
        at_refresh.setOnLoadMoreListener {
            getHotData()
        }


        // The retry button on the error state shows the loading view and then repeats the full
        // load from page 1.
        at_state.findViewById<View>(R.id.refresh_state_error).setOnClickListener { v ->
            at_state.setViewState(MultiStateView.VIEW_STATE_LOADING)
            pageNo=1
            getData()
        }
    }

    private fun initFilterAdapter() {
        at_rv_filter.layoutManager = SNQULinearLayoutManager(context)
        // The handler tells which panel is open by checking whether the adapter's data equals
        // filterList. Price and sort are mutually exclusive: choosing either one resets the other.
        // For example, tapping position 2 in the price panel resets the sort, sets the label to
        // "1500-4000元" and sets filterPrice to "1500-4000". It then checks only that row, hides
        // the panel and reloads page 1 of the hot list.
        filterAdapter.onItemClickListener= BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if(position==0){
                if(adapter.data==filterList){
                    clearSort()
                    at_tv_filter_price.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_more_gray,0)
                    at_tv_filter_price.setTextColor(Color.BLACK)
                    at_tv_filter_price.text="价格"
                    filterPrice=""
                }else{
                    clearPrice()
                    at_tv_filter_sort.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_more_gray,0)
                    at_tv_filter_sort.setTextColor(Color.BLACK)
                    at_tv_filter_sort.text="排序"
                    filterSort="-top_weight"
                }
            }else{
                if(adapter.data==filterList){
                    clearSort()
                    at_tv_filter_price.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_more_yellow,0)
                    at_tv_filter_price.setTextColor(ContextCompat.getColor(requireContext(),R.color.yellow))
                    at_tv_filter_price.text=filterList[position].name
                    filterPrice=filterList[position].id
                }else{
                    clearPrice()
                    at_tv_filter_sort.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_more_yellow,0)
                    at_tv_filter_sort.setTextColor(ContextCompat.getColor(requireContext(),R.color.yellow))
                    at_tv_filter_sort.text=sortList[position].name
                    filterSort=sortList[position].id
                }

            }
            // Clears every check mark first, so exactly one row in the open panel ends up checked.
            filterAdapter.data.forEach {
                it.isChecked=false
            }
            filterAdapter.data[position].isChecked=true
            adapter.notifyDataSetChanged()
            showFilterView(false)
            // Resets to page 1 so that getHotData replaces the list instead of appending to it.
            pageNo=1
            getHotData()
        }
        at_rv_filter.adapter=filterAdapter
    }

    private fun initGameAdapter() {
        at_rv_tag.layoutManager= SNQULinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        // The tag row is backed directly by gameList. Its click handler changes the isChecked
        // flags on those shared beans, and bindView reads the same flags to choose the name
        // colour.
        val gameAdapter=object:BaseListAdapter<GameBean>(gameList){
            override fun getItemViewResId(viewType: Int): Int {
                return R.layout.itemview_account_game
            }

            override fun bindView(holder: RecyclerView.ViewHolder, item: GameBean, position: Int) {
                GlideApp.with(holder.itemView)
                    .load(item.picture)
                    .transform(FitCenter())
                    .into(holder.itemView.findViewById<ImageView>(R.id.ag_iv_cover))
                if(item.isChecked){
                    holder.itemView.findViewById<TextView>(R.id.ag_tv_name).setTextColor(ColorUtils.getColor(R.color.priceTextColor))

                }else{
                    holder.itemView.findViewById<TextView>(R.id.ag_tv_name).setTextColor(Color.BLACK)
                }
                holder.itemView.findViewById<TextView>(R.id.ag_tv_name).text=item.name
                // Tapping the selected game clears the game filter, otherwise selects only this game
                holder.itemView.setOnClickListener {
                    if(item.isChecked) {
                        gameList.forEach {
                            it.isChecked = false
                        }
                        gameId=""
                    }else{
                        gameList.forEach {
                            it.isChecked = false
                        }
                        item.isChecked=true
                        gameId=item._id
                    }
                    notifyDataSetChanged()
                    // A game change reloads only the hot list from page 1. The price and sort
                    // choices are kept.
                    pageNo=1
                    getHotData()
                }
            }
        }
        at_rv_tag.adapter=gameAdapter
    }

    // The visibility of this panel also controls whether the app bar can be dragged, through the
    // callback set in initListener.
    private fun showFilterView(isShow: Boolean) {
        if(isShow){
            at_ll_filter.visibility=View.VISIBLE
        }else{
            at_ll_filter.visibility=View.GONE
        }
    }

    // Restores the sort header and selection to the first sortList entry without issuing a
    // request. Callers load data afterwards themselves.
    private fun clearSort() {
        at_tv_filter_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_gray, 0)
        at_tv_filter_sort.setTextColor(Color.BLACK)
        at_tv_filter_sort.text = "排序"
        filterSort = "-top_weight"
        sortList.forEach {
            it.isChecked = false
        }
        sortList.first().isChecked = true
        at_rv_tag.adapter?.notifyDataSetChanged()
    }

    // Removes the game filter by emptying gameId and unchecking every tag, so the next query
    // leaves out "game_id".
    private fun clearTag() {
        at_tv_filter_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_gray, 0)
        at_tv_filter_sort.setTextColor(Color.BLACK)
        at_tv_filter_sort.text = "排序"
        gameId=""
        gameList.forEach {
            it.isChecked = false
        }
        at_rv_tag.adapter?.notifyDataSetChanged()
    }

    // Restores the price header and selection to the first filterList entry. After this,
    // filterPrice is empty and the "price" parameter is dropped from queries.
    private fun clearPrice() {
        at_tv_filter_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_gray, 0)
        at_tv_filter_price.setTextColor(Color.BLACK)
        at_tv_filter_price.text = "价格"
        filterPrice=""
        filterList.forEach {
            it.isChecked = false
        }
        filterList.first().isChecked = true
        at_rv_filter.adapter?.notifyDataSetChanged()
    }

    // Discount items open the detail screen with the item's id and type "account". The data
    // arrives later through initDiscountList.
    private fun initDiscountAdapter() {
        at_rv_discount.layoutManager = SNQULinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        at_rv_discount.setHasFixedSize(true)
        discountAdapter = HomeAccountAdapter(context, null)
        discountAdapter?.setOnItemClickListener(object :OnItemClickListener{
            override fun itemClick(position: Int) {
                val bean=discountAdapter!!.data[position]
                val bundle=Bundle()
                bundle.putString("id",bean._id)
                bundle.putString("type","account")
                skipActivity(GameDetailActivity::class.java,bundle)
            }
        })
        at_rv_discount.adapter = discountAdapter
    }

    // Starts with no data. The empty-view layout appears whenever the list holds no items, for
    // example after a filter that matches nothing.
    private fun initHotAdapter() {
        at_rv_hot.layoutManager = SNQULinearLayoutManager(context)
        hotAdapter = AllAccountAdapter(null)
        hotAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val bean=hotAdapter!!.data[position]
            val bundle=Bundle()
            bundle.putString("id",bean._id)
            bundle.putString("type","account")
            skipActivity(GameDetailActivity::class.java,bundle)
        }
        hotAdapter?.setEmptyView(R.layout.view_empty, at_rv_hot)
        at_rv_hot.adapter = hotAdapter
    }

    // Observable.zip waits until all four requests have answered and then emits a single
    // AccountTradeData. If any one of them fails, onError runs instead and the whole screen
    // switches to the error state. The work runs on the io scheduler, results are delivered on the
    // main thread, and bindToLifecycle ties the subscription to the fragment's lifecycle through
    // provider.
    private fun getData() {
        val mainIndexBannerData = apiService.getMainIndexBannerData("account_main") //banner 集合  account_main
        val accountRecommendList = apiService.getAccountRecommendList("discount", "29q000003", 4)// 折扣账号列表
        val gameList = apiService.getGameList()// 账号游戏分类
        // Built the same way as in getHotData: sort, row and page are always sent, while price and
        // game_id are sent only when non-empty.
        val map = ArrayMap<String, Any>()
        map["sort"] = filterSort
        map["row"]=row
        map["page"] = pageNo
        if(filterPrice.isNotEmpty()){
            map["price"] = filterPrice
        }
        if(gameId.isNotEmpty()){
            map["game_id"] = gameId
        }
        val accountAreaList = apiService.getAccountAreaList(map)
        Observable.zip(mainIndexBannerData,
            accountRecommendList,
            gameList,
            accountAreaList,
            Function4<BaseResponse<ArrayList<BannerBean>>, BaseResponse<ArrayList<AccountRecommendBean>>, BaseResponse<ArrayList<GameBean>>, BaseResponse<ArrayList<AccountRecommendBean>>, AccountTradeData> { t1, t2, t3, t4 -> AccountTradeData(t1.data, t2.data, t3.data, t4.data) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(provider.bindToLifecycle<AccountTradeData>())
            .subscribeWith(object : Observer<AccountTradeData> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: AccountTradeData) {
                    initBanner(t.bannerData)
                    initDiscountList(t.discountData)
                    initGameList(t.gameData)
                    initHotList(t.hotData)
                    // For example, 7 hot items against a row of 12 marks the list as finished, so
                    // load-more stops offering further pages.
                    if(t.hotData.size<row) at_refresh.finishLoadMoreWithNoMoreData()
                    else at_refresh.finishLoadMore()
                    at_refresh.finishRefresh()
                    at_state.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    at_state.setViewState(MultiStateView.VIEW_STATE_ERROR)
                    at_refresh.finishRefresh()
                    at_refresh.finishLoadMore()
                }

                override fun onComplete() {}
            })
    }

    // Refills gameList in place so that the adapter built on it sees the new games.
    private fun initGameList(games: ArrayList<GameBean>) {
        gameList.clear()
        gameList.addAll(games)
        at_rv_tag.adapter?.notifyDataSetChanged()
    }

    // Loads one hot-list page using the current filters and pageNo. On page 1 it replaces hotList;
    // on any later page it appends. It then advances pageNo. For example, after the first load
    // pageNo is 2, so load-more fetches page 2, appends it and leaves pageNo at 3.
    fun getHotData(){
        val map = ArrayMap<String, Any>()
        map["sort"] = filterSort
        map["row"]=row
        map["page"] = pageNo
        if(filterPrice.isNotEmpty()){
            map["price"] = filterPrice
        }
        if(gameId.isNotEmpty()){
            map["game_id"] = gameId
        }
        HttpUtil.request(apiService.getAccountAreaList(map),object:BaseSubscriber<BaseResponse<ArrayList<AccountRecommendBean>>>(){
            override fun onNext(value: BaseResponse<ArrayList<AccountRecommendBean>>) {
                super.onNext(value)
                at_refresh.finishRefresh()
                if(value.data.size<row) at_refresh.finishLoadMoreWithNoMoreData()
                else{
                    // Clears any earlier no-more-data state, for example one left by a short
                    // filtered result, so that a full page re-enables load-more.
                    at_refresh.setNoMoreData(false)
                    at_refresh.finishLoadMore()
                }
                if(pageNo==1){
                    hotList.clear()
                }
                hotList.addAll(value.data)
                hotAdapter?.setNewData(hotList)
                at_state.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                pageNo++
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                at_refresh.finishRefresh()
                at_refresh.finishLoadMore()
                // The error view is shown only when nothing is listed yet. A failed later page
                // keeps the rows that were already loaded.
                if (hotList.isEmpty()) {
                    at_state.setViewState(MultiStateView.VIEW_STATE_ERROR)
                }
            }
        },provider)
    }

    // Replaces the list with the page-1 result from getData. It then advances pageNo so that the
    // next load-more asks for page 2.
    private fun initHotList(hotData: ArrayList<AccountRecommendBean>) {
        hotList.clear()
        hotList.addAll(hotData)
        hotAdapter?.setNewData(hotList)
        pageNo++
    }

    private fun initDiscountList(discountData: ArrayList<AccountRecommendBean>) {
        discountAdapter?.setData(discountData)
    }

    // The pager receives only the picture_mini strings. A click is mapped back to the matching
    // BannerBean by index and passed to bannerJumpByType.
    private fun initBanner(bannerData: ArrayList<BannerBean>) {
        val bannerList = arrayListOf<String>()
        bannerData.forEach {
            bannerList.add(it.picture_mini)
        }
        at_banner.setPageMargin(0)
        at_banner.setIndicatorsGravity(Gravity.END)
        at_banner.setIndicatorsLayoutRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        at_banner.setIndicators(R.drawable.ic_banner_point_red, R.drawable.ic_banner_point_white)
        at_banner.setRadius(false)
        at_banner.isCycle = true
        at_banner.setScaleType(ImageView.ScaleType.FIT_XY)
        at_banner.setDelay(5000)
        at_banner.setOnImageCycleViewOnClickListener(object:CycleViewPager.ImageCycleViewOnClickListener{
            override fun onImageClick(position: Int, imageView: View?) {
                // Positions of the cycling pager start at 1
                val bean=bannerData[position-1]
                bannerJumpByType(bean)
            }
        })
        at_banner.setContentAdapter(object :ContentAdapter<String, ViewBannerBinding>(bannerList){
            override fun bindView(
                mContext: Context,
                viewBinding: ViewBannerBinding,
                t: String?
            ) {
                StmbuyApplication.loadNormalImage(mContext,viewBinding.bannerSdvImage, t ?: "")
            }
        })
    }

}
