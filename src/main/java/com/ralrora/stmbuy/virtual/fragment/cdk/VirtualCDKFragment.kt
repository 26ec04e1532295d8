/*
 * Shows the CDK home screen, which is a SecKill banner above a vertical list of recommended
 * groups, all loaded together from five UserService requests. createView puts the state view into
 * loading and wires pull-to-refresh, the error retry button and the search button. Refresh, retry
 * and fetchData all end in getData. getData zips the five responses into one MainCdkeyBean, then
 * on the main thread fills the banner and the list and switches to content, or switches to error
 * if any request fails. Clicks on banner pages and list items open detail or all-goods screens
 * with an id or category_id bundle, and mCompositeDisposable holds the request subscriptions until
 * the view is destroyed.
 */
package com.ralrora.stmbuy.virtual.fragment.cdk

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.kennyc.view.MultiStateView
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.search.SearchActivity
import com.ralrora.stmbuy.api.bean.BannerBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.api.bean.MainCdkeyBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentVirtualMainCdkBinding
import com.ralrora.stmbuy.databinding.ViewBannerSecKillBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.view.cycle.ContentAdapter
import com.ralrora.stmbuy.view.cycle.CycleViewPager
import com.ralrora.stmbuy.view.cycle.TabletTransformer
import com.ralrora.stmbuy.virtual.activity.VirtualAllCDKActivity
import com.ralrora.stmbuy.virtual.activity.VirtualCDKDetailActivity
import com.ralrora.stmbuy.virtual.adapter.VirtualMainCDKAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class VirtualCDKFragment : BaseFragment<FragmentVirtualMainCdkBinding>() {

    /**
     * Collects every subscription made by getData. Clearing it disposes them all while leaving the
     * container usable for later adds.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Set only in initApiService and read by getData, so calling getData before initApiService
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var userService: UserService

    override fun getLayoutResId(): Int {
        return R.layout.fragment_virtual_main_cdk
    }

    override fun createView() {
        // Starts in the loading state, which onNext or onError in getData later replaces with
        // content or error.
        viewBinding.indexMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
        initRefresh()
        initError()
        initListener()
    }

    private fun initListener() {
        viewBinding.areaIvSearch.setOnClickListener {
            val bundle = Bundle()
            // SearchActivity receives type "cdkey" in its bundle.
            bundle.putString("type", "cdkey")
            skipActivity(SearchActivity::class.java, bundle)
        }
    }

    override fun fetchData() {
        getData()
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    fun initRefresh() {
        viewBinding.indexCrlRefresh.setOnRefreshListener { getData() }
        // Only pull-to-refresh is used, and load-more is off because getData reloads every section
        // in one pass with no paging.
        viewBinding.indexCrlRefresh.setEnableLoadMore(false)
    }

    fun initError() {
        // The retry button inside the state view's error layout shows loading again before
        // re-requesting, so the error stays off screen while the new request runs.
        viewBinding.indexMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener({
            viewBinding.indexMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            getData()
        })
    }

    fun getData() {
        // Five fresh request observables are built on each call, so a refresh re-requests every
        // section. The two area lists differ only in their category_id.
        val mainIndexBannerData = userService.getMainIndexBannerData("cdkey")
        val observable = userService.getRecommendInfo("hotgame")
        val observable1 = userService.getRecommendInfo("discount")
        val map = ArrayMap<String, Any>()
        map["category_id"] = "1zc000002"
        val cdkeyAreaList = userService.getCdkeyAreaList(map)
        val map1 = ArrayMap<String, Any>()
        map1["category_id"] = "1zc000001"
        val cdkeyAreaList1 = userService.getCdkeyAreaList(map1)
        // zip waits for one response from each of the five sources and combines them by position
        // into MainCdkeyBean, with null as its sixth argument. If any source fails, the whole zip
        // fails and onError runs once, so the screen never shows partial data. Requests run on the
        // io scheduler and results arrive on the main thread, where views may be touched.
        mCompositeDisposable.add(Observable.zip(mainIndexBannerData, observable, observable1,
                cdkeyAreaList, cdkeyAreaList1, Function5<BaseResponse<ArrayList<BannerBean>>, BaseResponse<ArrayList<CdkeyRecommendBean>>, BaseResponse<ArrayList<CdkeyRecommendBean>>,
                        BaseResponse<ArrayList<CdkeyRecommendBean>>, BaseResponse<ArrayList<CdkeyRecommendBean>>, MainCdkeyBean> { t1, t2, t3, t4, t5 -> MainCdkeyBean(t1, t2, t3, t4, t5, null) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribeWith(object : DisposableObserver<MainCdkeyBean>() {
                    // The banner takes discountData, and the list takes hotGameData, pubgData and
                    // steamData in that order, one inner list per group.
                    override fun onNext(mainCdkeyBean: MainCdkeyBean) {
                        //加载秒杀
                        initSecKillBanner(mainCdkeyBean.discountData.data)
                        //加载游戏数据
                        initList(arrayListOf(mainCdkeyBean.hotGameData.data,
                                mainCdkeyBean.pubgData.data,
                                mainCdkeyBean.steamData.data))
                        viewBinding.indexMsvStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                        // finishRefresh is called on both success and error, so the
                        // pull-to-refresh indicator stops either way.
                        viewBinding.indexCrlRefresh.finishRefresh()
                    }

                    override fun onError(e: Throwable) {
                        Timber.i("=============onError===========%s", e.message)
                        // A failure in any of the five requests lands here, and the retry button
                        // wired in initError starts loading again.
                        viewBinding.indexMsvStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
                        viewBinding.indexCrlRefresh.finishRefresh()
                    }

                    override fun onComplete() {

                    }
                }))
    }

    /**
     * Null data leaves the banner untouched. At most five items are shown: with 8 items the first
     * five are copied into a new list, and with 3 items all three are added.
     */
    private fun initSecKillBanner(data: ArrayList<CdkeyRecommendBean>?) {
        if (data != null) {
            var bannerList = ArrayList<CdkeyRecommendBean>()
            if (data.size > 5) {
                bannerList = ArrayList(data.subList(0, 5))
            } else {
                bannerList.addAll(data)
            }
            viewBinding.storeCvpSecBanner.setRadius(true)//是否设置为圆角
            viewBinding.storeCvpSecBanner.isWheel = false//是否轮播
            viewBinding.storeCvpSecBanner.setPageMargin(0)//设置页间距
            viewBinding.storeCvpSecBanner.setBottomMongolia(true)//是否底部遮罩
            viewBinding.storeCvpSecBanner.setPageTransformer(false, TabletTransformer())
            viewBinding.storeCvpSecBanner.setIndicatorsGravity(Gravity.CENTER)//小圆点距离父容器对齐方式
            viewBinding.storeCvpSecBanner.setIndicatorsLayoutRule(RelativeLayout.ALIGN_PARENT_BOTTOM)//小圆点距离父容器布局方式
            viewBinding.storeCvpSecBanner.setImageViewLayoutRule(RelativeLayout.ABOVE, R.id.cycle_indicator)
            viewBinding.storeCvpSecBanner.setIndicators(R.drawable.ic_banner_point_red, R.drawable.ic_banner_point_white)//设置小圆占位图
            viewBinding.storeCvpSecBanner.setScaleType(ImageView.ScaleType.FIT_XY)//设置图片样式
            viewBinding.storeCvpSecBanner.setOnImageCycleViewOnClickListener(object : CycleViewPager.ImageCycleViewOnClickListener {
                override fun onImageClick(i: Int, view: View) {
                    val bundle = Bundle()
                    // The click index is used minus one, so i = 1 opens the detail screen for
                    // bannerList[0].
                    bundle.putString("id", bannerList[i - 1]._id)
                    skipActivity(VirtualCDKDetailActivity::class.java, bundle)
                }
            })
            viewBinding.storeCvpSecBanner.setContentAdapter(object : ContentAdapter<CdkeyRecommendBean, ViewBannerSecKillBinding>(bannerList) {

                override fun getLayoutResId(): Int {
                    return R.layout.view_banner_sec_kill
                }

                // A null item or cover is passed as an empty string for the image path. Corners
                // use radius 10, and the discount tag is hidden on every page.
                override fun bindView(mContext: Context, viewBinding: ViewBannerSecKillBinding, t: CdkeyRecommendBean?) {
                    StmbuyApplication.loadRadiusImageNew(mContext, viewBinding.bannerIvCover, t?.cover
                            ?: "", 10)
                    viewBinding.bannerTvName.text = t?.name
                    viewBinding.bannerTvMarkPrice.text = t?.subtitle
                    viewBinding.bannerTvDiscountTag.visibility=View.GONE
                }

            })
        }
    }

    /**
     * A new adapter is built each time data arrives, so a refresh replaces the previous one.
     */
    private fun initList(data: ArrayList<ArrayList<CdkeyRecommendBean>>) {
        val mainGameAdapter = object : VirtualMainCDKAdapter((activity as Context), data) {
            override fun toAllGoods(position: Int) {
                super.toAllGoods(position)
                val bundle = Bundle()
                // Position 1 sends the category_id also used for cdkeyAreaList in getData, and
                // position 2 sends the one used for cdkeyAreaList1. Any other position, including
                // 0, sends an empty category_id.
                if (position == 1) {
                    bundle.putString("category_id", "1zc000002")
                } else if (position == 2) {
                    bundle.putString("category_id", "1zc000001")
                } else {
                    bundle.putString("category_id", "")
                }
                skipActivity(VirtualAllCDKActivity::class.java, bundle)
            }

            override fun toGoodsDetail(cdkeyRecommendBean: CdkeyRecommendBean) {
                super.toGoodsDetail(cdkeyRecommendBean)
                val bundle = Bundle()
                bundle.putString("id", cdkeyRecommendBean._id)
                skipActivity(VirtualCDKDetailActivity::class.java, bundle)
            }
        }
        // With nested scrolling disabled, the RecyclerView does not dispatch its scroll gestures
        // to a nested-scrolling parent.
        viewBinding.storeRvGame.setNestedScrollingEnabled(false)
        viewBinding.storeRvGame.setLayoutManager(SNQULinearLayoutManager((activity as Context)))
        viewBinding.storeRvGame.setHasFixedSize(true)
        viewBinding.storeRvGame.setAdapter(mainGameAdapter)
    }

    override fun onDestroyView() {
        // Pending requests are disposed first, so no onNext or onError runs against the views of
        // the destroyed layout.
        mCompositeDisposable.clear()
        super.onDestroyView()
    }

}
