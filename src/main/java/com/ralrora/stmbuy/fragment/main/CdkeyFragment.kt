/*
 * Builds a store page of key listings from six server requests fetched together: a top image
 * banner, a short discount carousel and a vertical list of game groups. createView puts the page
 * in its loading state and wires up pull-to-refresh, the error-view retry and the search button.
 * fetchData and each of those triggers run getData. getData zips the six responses into one
 * MainCdkeyBean on an IO thread, then on the main thread fills the banners and the list and shows
 * the content, or shows the error view if any request fails. Subscriptions go into a shared
 * CompositeDisposable that onDestroyView clears.
 */
package com.ralrora.stmbuy.fragment.main

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.utils.SpanUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.cdkey.AllGoodsActivity
import com.ralrora.stmbuy.activity.cdkey.GameDetailActivity
import com.ralrora.stmbuy.activity.gok.AllGOKActivity
import com.ralrora.stmbuy.activity.search.SearchActivity
import com.ralrora.stmbuy.adapter.MainCdkeyStoreAdapter
import com.ralrora.stmbuy.api.bean.BannerBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.api.bean.MainCdkeyBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentMainstoreBinding
import com.ralrora.stmbuy.databinding.ViewBannerBinding
import com.ralrora.stmbuy.databinding.ViewBannerSecKillBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.cycle.ContentAdapter
import com.ralrora.stmbuy.view.cycle.TabletTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function6
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.ArrayList

class CdkeyFragment : BaseFragment<FragmentMainstoreBinding>() {
    /**
     * Holds every getData subscription so onDestroyView can drop any request still running.
     * clear() leaves it usable for later adds.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Set only in initApiService. getData reads it, so initApiService has to run before any fetch,
     * or the lateinit access throws.
     */
    private lateinit var userService: UserService

    override fun getLayoutResId(): Int {
        return R.layout.fragment_mainstore
    }
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper!!)
    }

    override fun createView() {
        // Starts in the loading state. Only getData's observer moves it to content or error.
        viewBinding.indexMsvStateView?.viewState = MultiStateView.VIEW_STATE_LOADING
        initRefresh()
        initError()

        initListener()

    }

    private fun initListener() {
        viewBinding.areaIvSearch?.setOnClickListener{
            var bundle = Bundle()
            bundle.putString("type","cdkey")
            skipActivity(SearchActivity::class.java,bundle)
        }
    }

    override fun fetchData() {
        getData()
    }

    fun initRefresh() {
        // A pull reloads all six requests, not just one section. The observer ends the pull
        // indicator in both onNext and onError.
        viewBinding.indexCrlRefresh?.setOnRefreshListener(OnRefreshListener {
            getData()
        })
        // Load-more is off, so the layout only offers pull-to-refresh.
        viewBinding.indexCrlRefresh?.setEnableLoadMore(false)
    }

    fun initError() {
        // Retry from the error view goes back to the loading state before refetching, so the page
        // stays in loading until the new result arrives.
        viewBinding.indexMsvStateView?.findViewById<View>(R.id.refresh_state_error)?.setOnClickListener{
            viewBinding.indexMsvStateView?.viewState = MultiStateView.VIEW_STATE_LOADING
            getData()
        }
    }

    /**
     * Each call builds a new zip of six requests and adds its subscription to mCompositeDisposable
     * alongside any earlier one.
     */
    fun getData() {
        var topBannerObservable = userService.getMainIndexBannerData("cdkey")
        var hotGameObservable = userService.getRecommendInfo("hotgame")
        var discountObservable = userService.getRecommendInfo("discount")


        // The three area lists differ only in category_id. toAllGoods in initList reuses the same
        // ids when it opens the full listings.
        val params: ArrayMap<String, Any> = ArrayMap()
        params["category_id"] = "1zc000002"
        var steamObservable = userService.getCdkeyAreaList(params)
        val params1: ArrayMap<String, Any> = ArrayMap()
        params1["category_id"] = "1zc000001"
        var pubgObservable = userService.getCdkeyAreaList(params1)

        val params2: ArrayMap<String, Any> = ArrayMap()
        params2["category_id"] = "22o000001"
        var gokObservable = userService.getCdkeyAreaList(params2)
        // zip waits for one item from each of the six sources and combines them in order, so the
        // page renders only once all have answered. An error from any single source ends the whole
        // stream in onError, and nothing from the other five is shown.
        mCompositeDisposable.add(
            Observable.zip(
                topBannerObservable, hotGameObservable,
                discountObservable, steamObservable,
                pubgObservable, gokObservable,
                Function6<BaseResponse<ArrayList<BannerBean>>,
                        BaseResponse<ArrayList<CdkeyRecommendBean>>, BaseResponse<ArrayList<CdkeyRecommendBean>>,
                        BaseResponse<ArrayList<CdkeyRecommendBean>>, BaseResponse<ArrayList<CdkeyRecommendBean>>,
                        BaseResponse<ArrayList<CdkeyRecommendBean>>, MainCdkeyBean> { t1, t2, t3, t4, t5, t6 ->
                    MainCdkeyBean(t1, t2, t3, t4, t5, t6) //t1~t6传入接口回来的数据并合并一个实体类中返回
                }
            ).subscribeOn(Schedulers.io())//上面开启线程异步，获取数据并合并成一个实体类返回
                .observeOn(AndroidSchedulers.mainThread())//线程切换到主线程
                .compose(provider.bindToLifecycle<MainCdkeyBean>())
                .subscribeWith(object : DisposableObserver<MainCdkeyBean>() {
                    override fun onNext(t: MainCdkeyBean) {//此处t就是合并后返回的实体类
                        initTopBanner(t.topBannerData.data)
                        initSecKillBanner(t.discountData.data)

                        // gokData is the only group checked for null. When it is null the list has
                        // three groups. Otherwise it has four, with gok placed second, after hot
                        // games.
                        if (t.gokData == null) {
                            initList(
                                arrayListOf(
                                    t.hotGameData.data,
                                    t.pubgData.data,
                                    t.steamData.data
                                )
                            )
                        } else {
                            initList(
                                arrayListOf(
                                    t.hotGameData.data,
                                    t.gokData!!.data,
                                    t.pubgData.data,
                                    t.steamData.data
                                )
                            )
                        }
                        // Content is shown only after the banners and the list are bound.
                        viewBinding.indexMsvStateView?.viewState = MultiStateView.VIEW_STATE_CONTENT

                        viewBinding.indexCrlRefresh?.finishRefresh()
                    }

                    // Logs the message and switches to the error view, whose retry click reruns
                    // getData.
                    override fun onError(e: Throwable) {
                        Timber.i("=============onError===========%s", e.message)
                        viewBinding.indexMsvStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                        viewBinding.indexCrlRefresh?.finishRefresh()
                    }

                    override fun onComplete() {
                    }

                })
        );
    }

    /**
     * A null list skips all setup, so the banner keeps whatever it showed before.
     */
    private fun initTopBanner(topBannerData: ArrayList<BannerBean>?) {
        if (topBannerData != null) {
            var pics = ArrayList<String>()
            // Only the picture URLs go to the adapter. The full beans stay in topBannerData for
            // the click handler.
            topBannerData.forEach { pics.add(it.picture) }
            viewBinding.storeCvpTopBanner?.setPageMargin(0)
            viewBinding.storeCvpTopBanner?.setIndicatorsGravity(Gravity.RIGHT)
            viewBinding.storeCvpTopBanner?.setIndicatorsLayoutRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            viewBinding.storeCvpTopBanner?.setIndicators(
                R.drawable.ic_banner_point_red, R.drawable.ic_banner_point_white
            )
            viewBinding.storeCvpTopBanner?.isCycle = true
            viewBinding.storeCvpTopBanner?.setScaleType(ImageView.ScaleType.FIT_XY)
            viewBinding.storeCvpTopBanner?.setDelay(5000)
            viewBinding.storeCvpTopBanner?.setOnImageCycleViewOnClickListener { position, _ ->
                var bannerBean = topBannerData[position - 1]
                bannerJumpByType(bannerBean)
            }
            viewBinding.storeCvpTopBanner?.setContentAdapter(
                object : ContentAdapter<String, ViewBannerBinding>(pics) {

                    override fun bindView(
                        mContext: Context,
                        viewBinding: ViewBannerBinding,
                        t: String?
                    ) {
                        viewBinding.bannerSdvImage?.let {
                            // A null URL becomes an empty string, so the loader always gets a
                            // non-null value.
                            StmbuyApplication.loadNormalImage(mContext, it, t ?: "")
                        }
                    }
                }
            )
        }
    }


    /**
     * Shows at most five items. From eight inputs, the first five (indices 0 to 4) are kept. Five
     * or fewer are copied as they are.
     */
    private fun initSecKillBanner(secKillBanner: ArrayList<CdkeyRecommendBean>) {
        var bannerList = ArrayList<CdkeyRecommendBean>()
        if (secKillBanner.size > 5) {
            // subList is a view onto the source list, so it is copied into a new ArrayList.
            bannerList = ArrayList(secKillBanner.subList(0, 5))
        } else {
            bannerList.addAll(secKillBanner)
        }
        viewBinding.storeCvpSecBanner.setRadius(true)
        viewBinding.storeCvpSecBanner.setWheel(false)
        viewBinding.storeCvpSecBanner.setPageMargin(0)
        viewBinding.storeCvpSecBanner.setBottomMongolia(true)
        viewBinding.storeCvpSecBanner.setPageTransformer(
            false,
            TabletTransformer()
        )
        viewBinding.storeCvpSecBanner.setIndicatorsGravity(Gravity.CENTER)
        viewBinding.storeCvpSecBanner.setIndicatorsLayoutRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        viewBinding.storeCvpSecBanner.setImageViewLayoutRule(
            RelativeLayout.ABOVE,
            R.id.cycle_indicator
        )
        viewBinding.storeCvpSecBanner.setIndicators(
            R.drawable.ic_banner_point_red, R.drawable.ic_banner_point_white
        )
        viewBinding.storeCvpSecBanner.setScaleType(ImageView.ScaleType.FIT_XY)
        viewBinding.storeCvpSecBanner.setOnImageCycleViewOnClickListener { position, _ ->
            val bundle = Bundle()
            // Indexes bannerList, the capped copy, so positions match the pages the carousel
            // shows. As with the top banner, position 1 maps to index 0.
            bundle.putString("id", bannerList[position - 1]._id)
            skipActivity(GameDetailActivity::class.java, bundle)
        }
        viewBinding.storeCvpSecBanner.setContentAdapter(
            object :
                ContentAdapter<CdkeyRecommendBean, ViewBannerSecKillBinding>(bannerList) {

                override fun bindView(
                    mContext: Context,
                    viewBinding: ViewBannerSecKillBinding,
                    bean: CdkeyRecommendBean?
                ) {
                    viewBinding.bannerIvCover.let {
                        // A null bean or a null cover becomes an empty string for the loader.
                        StmbuyApplication.loadRadiusImageNew(mContext, it, bean?.cover ?: "", 10)
                    }

                    setSecKillBannerDesc(bean, viewBinding)
                }

                override fun getLayoutResId(): Int {
                    return R.layout.view_banner_sec_kill
                }
            }
        )
    }

    /**
     * Sets the name, price and discount tag, then decides whether to show the struck-through
     * market price. A null bean leaves the page's views as they were.
     */
    internal fun setSecKillBannerDesc(bean: CdkeyRecommendBean?, viewBinding: ViewBannerSecKillBinding) {
        if (bean != null) {
            viewBinding.bannerTvName.text = bean.name
            val stmbuyPrice: Int
            // Discounted: a non-empty discount_price string is parsed to Int, so "1999" gives
            // 1999. When it is empty, the regular stmbuy_price is used instead. In both cases the
            // tag is visible.
            if (bean.isOnDiscount()) {
                viewBinding.bannerTvDiscountTag.visibility = View.VISIBLE
                if (StringUtils.isEmpty(bean.best_sku?.discount_price)) {
                    stmbuyPrice = bean.best_sku?.stmbuy_price ?: throw NullPointerException()
                } else {
                    stmbuyPrice = (bean.best_sku?.discount_price!!.toInt())
                }
                // stmbuyPrice stays an Int for the market_price comparison below. PriceUtils
                // formats it for display after the "¥" sign.
                viewBinding.bannerTvPrice.text = "¥" + PriceUtils.getStringPrice(stmbuyPrice)
            } else {
                viewBinding.bannerTvDiscountTag.visibility = View.GONE
                // Not discounted: with no best_sku id, the price_refer string is parsed, and
                // anything that is not an integer, such as "12.5" or "", becomes 0. Otherwise the
                // sku's stmbuy_price is shown.
                stmbuyPrice = if (bean.best_sku?._id.isNullOrEmpty())
                    bean.price_refer.toIntOrNull() ?: 0
                else
                    bean.best_sku?.stmbuy_price ?: throw NullPointerException()
                viewBinding.bannerTvPrice.text = "¥" + PriceUtils.getStringPrice(stmbuyPrice)
            }
            // The struck-through market price shows only when the shown price is below it. Equal
            // or higher prices hide it. A null best_sku has no market price, so it is hidden too.
            val marketPrice = bean.best_sku?.market_price
            if (marketPrice == null || stmbuyPrice >= marketPrice) {
                viewBinding.bannerTvMarkPrice.visibility = View.GONE
            } else {
                viewBinding.bannerTvMarkPrice.visibility = View.VISIBLE
                viewBinding.bannerTvMarkPrice.text = SpanUtils().append("¥" + PriceUtils.getStringPrice(bean.best_sku?.market_price ?: throw NullPointerException()))
                    .setForegroundColor(Color.parseColor("#aaaaaa")).setStrikethrough().create()
            }
        }
    }
    /**
     * When best_sku exists, only its time window counts and on_discount is ignored. Times are
     * compared in seconds with open bounds: for start 100 and end 200, now 150 is on discount, but
     * now 100 or now 200 is not. Without a sku, the flag must equal 1.
     */
    private fun CdkeyRecommendBean.isOnDiscount(): Boolean {
        best_sku?.let {
            val now = System.currentTimeMillis() / 1000
            return (now > it.discount_start_time) && (now < it.discount_end_time)
        }
        return on_discount == 1
    }

    /**
     * Builds a fresh adapter on each load, with one inner list per group in the order onNext
     * passes them.
     */
    private fun initList(data: ArrayList<ArrayList<CdkeyRecommendBean>>) {

        val secKillGameStoreAdapter = object : MainCdkeyStoreAdapter(activity as Context, data) {
            override fun toGoodsDetail(data: CdkeyRecommendBean) {
                super.toGoodsDetail(data)
                val bundle = Bundle()
                bundle.putString("id",data._id)
                skipActivity(GameDetailActivity::class.java,bundle)
            }

            // Type 1 opens the GOK listing and returns early. Types 2 and 3 open the general
            // listing with the category ids getData uses for its steam and pubg requests. Any
            // other type sends an empty category_id.
            override fun toAllGoods(type: Int) {
                super.toAllGoods(type)

                val bundle = Bundle()
                when (type) {
                    //跳转到gokall
                    1 -> {
                        bundle.putString("category_id","22o000001")
                        skipActivity(AllGOKActivity::class.java,bundle)
                        return
                    }
                    //跳转到alllist
                    2 -> {
                        bundle.putString("category_id","1zc000002")
                    }
                    3 -> {
                        bundle.putString("category_id","1zc000001")
                    }
                    else -> {
                        bundle.putString("category_id","")
                    }
                }
                skipActivity(AllGoodsActivity::class.java,bundle)
            }
        }
        // Turns off nested scrolling, so the list does not scroll on its own inside an enclosing
        // scroll container.
        viewBinding.storeRvGame?.isNestedScrollingEnabled = false
        viewBinding.storeRvGame?.layoutManager = SNQULinearLayoutManager(activity as Context)
        // Tells the RecyclerView that adapter content changes will not change its own size.
        viewBinding.storeRvGame?.setHasFixedSize(true)
        viewBinding.storeRvGame?.adapter = secKillGameStoreAdapter
    }

    override fun onDestroyView() {
        // Cleared before super, so pending results are dropped and no callback reaches the binding
        // after the view is destroyed.
        mCompositeDisposable.clear()
        super.onDestroyView()
    }

}
