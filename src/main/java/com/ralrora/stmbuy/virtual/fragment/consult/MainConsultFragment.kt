/*
 * Shows a game news screen: a banner carousel on top and a tab strip that pages through news
 * lists, one tab per news type after a leading "全部" tab. fetchData starts getConsultType, which
 * zips the banner request with the type request, so the screen is built only once both answer.
 * onNext stores consultTypeList, builds the banner and the tabs, then switches the state view to
 * content; any failure shows the error state instead. createView sets up the click handler, the
 * toolbar fade and the retry listener before any data arrives, and retry reruns the same request
 * path.
 */
package com.ralrora.stmbuy.virtual.fragment.consult

import android.content.Context
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.view.View
import android.widget.ImageView
import com.flyco.tablayout.listener.OnTabSelectListener
import com.kennyc.view.MultiStateView
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.consult.click.ConsultClick
import com.ralrora.stmbuy.api.bean.BannerBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.ConsultTypeBean
import com.ralrora.stmbuy.api.service.ConsultService
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.ConsultDataBean
import com.ralrora.stmbuy.databinding.FragmentMainVirtualConsultBinding
import com.ralrora.stmbuy.databinding.ViewBannerBinding
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.fragment.consult.ConsultFragment
import com.ralrora.stmbuy.view.cycle.ContentAdapter
import com.ralrora.stmbuy.view.cycle.CycleViewPager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MainConsultFragment : BaseFragment<FragmentMainVirtualConsultBinding> () {

    private lateinit var consultService: ConsultService   //游戏资讯
    private lateinit var goodsService: GoodsService       //游戏资讯（广告，banner）
    /**
     * Collects the subscription made in getConsultType, alongside the lifecycle binding that also
     * ends it.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Set only in onNext, just before setTabLayoutView reads it with a force-unwrap.
     */
    private var consultTypeList: ArrayList<ConsultTypeBean>? = null
    /**
     * Pages for the view pager, in the same order as the tab titles: index 0 is the unfiltered
     * list, and index i belongs to consultTypeList[i-1].
     */
    var fragmentArray: MutableList<Fragment>? = null

    override fun initApiService() {
        super.initApiService()
        consultService = ConsultService(apiHelper)
        goodsService = GoodsService(apiHelper)
    }
    override fun createView() {
        viewBinding.consultClick = ConsultClick(requireActivity())
        /**初始化toolbar，用于处理透明度渐变*/
        setupToolbar()
        initError()

    }

    private fun initError(){
        viewBinding.consultMsvStateView
            .findViewById<View>(R.id.refresh_state_error)
            .setOnClickListener { _ ->
                viewBinding.consultMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
                getConsultType()
            }
    }


    override fun fetchData() {
        getConsultType()
    }

    private fun getConsultType() {
        val defaultTypeObservable = consultService.getConsultTypeData()
        val bannerObservable = goodsService.getConsultBannerData()

        // zip pairs one banner response with one type response, so a ConsultDataBean is emitted
        // only when both have arrived, and an error in either skips onNext. The requests run on
        // the io scheduler and the results come back on the main thread, where the views are
        // changed.
        mCompositeDisposable.add(Observable.zip(bannerObservable, defaultTypeObservable,
            BiFunction<BaseResponse<ArrayList<BannerBean>>, BaseResponse<ArrayList<ConsultTypeBean>>,
                    ConsultDataBean> { t1, t2 ->
                val data =
                    ConsultDataBean(
                        t1,
                        t2
                    )
                return@BiFunction data
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(provider.bindToLifecycle())
            .subscribeWith(object : DisposableObserver<ConsultDataBean>(){
                override fun onNext(t: ConsultDataBean) {
                    // The type list must be stored before setTabLayoutView runs, because that
                    // method builds the tabs from it.
                    this@MainConsultFragment.consultTypeList= t.typeData.data
                    var bannerBeanList = t.bannerData.data
                    this@MainConsultFragment.initBanner(bannerBeanList)
                    this@MainConsultFragment.setTabLayoutView()
                    viewBinding.consultMsvStateView.viewState =
                        MultiStateView.VIEW_STATE_CONTENT

                }

                override fun onError(e: Throwable) {
                    Timber.i("=============onError===========%s",e.message)
                    viewBinding.consultMsvStateView.viewState =
                            MultiStateView.VIEW_STATE_ERROR
                }

                override fun onComplete() {

                }
            }))
    }

    //设置banner
    fun initBanner(bannerData: ArrayList<BannerBean>?) {
        // A null banner list leaves the carousel unconfigured, while the tabs and the content
        // state are still set up by onNext.
        bannerData ?: return
        val list = ArrayList<String>()
        bannerData.forEach { item ->
            list.add(item.getPicture())
        }
        viewBinding.consultVpBanner.apply {
            setPageMargin(0)
            isCycle = true
            setScaleType(ImageView.ScaleType.FIT_XY)
            setDelay(5000)
            setOnImageCycleViewOnClickListener(object :
                CycleViewPager.ImageCycleViewOnClickListener {
                override fun onImageClick(position: Int, view: View?) {
                    // The click position is treated as one-based: position 1 opens bannerData[0],
                    // the first banner.
                    val bean = bannerData.get(position - 1)
                    //跳转
                    bannerJumpByType(bean)
                }

            })
            setContentAdapter(object :
                ContentAdapter<String, ViewBannerBinding>(list) {
                override fun bindView(
                    mContext: Context,
                    viewBinding1: ViewBannerBinding,
                    t: String?
                ) {
                    // A null picture URL is passed on as an empty string.
                    StmbuyApplication.loadNormalImage(mContext, viewBinding1.bannerSdvImage, t ?: "")
                }
            })

        }
    }

    /**
     * 动态生成tab布局
     */
    private fun setTabLayoutView(){
        //viewpager
        viewBinding.consultVpViewpager.offscreenPageLimit = 1
        //生成内容
        fragmentArray = mutableListOf<Fragment>(ConsultFragment())
        // The fixed first title matches the argument-less ConsultFragment added above. Each type
        // then adds its name and a fragment with its id under "typeId". For example, two types
        // give three tabs and three pages.
        var list = mutableListOf<String>("全部")
        for (t in consultTypeList!!) {
            list.add(t.name)
            var consultFragment: ConsultFragment = ConsultFragment()
            var bundle: Bundle = Bundle()
            bundle.putString("typeId", t.id)
            consultFragment.arguments = bundle
            fragmentArray?.add(consultFragment)
        }
        var tabList: MutableList<TabEntity> = ArrayList<TabEntity>()
        for (i in list) {
            tabList.add(TabEntity(i))
        }
        viewBinding.consultTlTablayout
            .setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabReselect(position: Int) {
                }

                override fun onTabSelect(position: Int) {
                    viewBinding.consultVpViewpager.currentItem = position
                }
            })
        viewBinding.consultVpViewpager.adapter = object :
            FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(p0: Int): Fragment? {
                return fragmentArray?.get(p0)
            }

            override fun getCount(): Int {
                return fragmentArray!!.size
            }

            // Titles come from tabList at the same index as the page, which keeps tabs and pages
            // in step.
            override fun getPageTitle(position: Int): CharSequence? {
                return tabList.get(position).getTabTitle()
            }
        }
        // Bound after the adapter is set; taps on the tabs move the pager through the select
        // listener above.
        viewBinding.consultTlTablayout
            .setViewPager(viewBinding.consultVpViewpager)
    }

    /**
     * 重置toolbar
     */
    private fun setupToolbar(){
        viewBinding.consultAppbar.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // As the bar collapses its y goes negative, so f runs from 0 down toward -1, and 1
                // - f*(-1) equals 1 + f. The banner's alpha therefore falls from 1 to 0. For
                // example, y = -300 with a scroll range of 600 gives f = -0.5 and alpha 0.5.
                val scrollY = appBarLayout.y
                val f = scrollY/viewBinding.consultAppbar.totalScrollRange
                val appi = 1-f*(-1)
                viewBinding.consultLlBanner.alpha = appi //透明度
            }
        })
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_main_virtual_consult
    }
}
