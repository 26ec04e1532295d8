/*
 * Shows a consultation screen with a cycling image banner above a tab strip whose pages are
 * ConsultFragment instances: one unfiltered first page, then one page per consult type. fetchData
 * calls getConsultType, which zips the banner request with the type request, so nothing is built
 * until both have answered. onNext stores the types, builds the banner, then builds the tabs, and
 * switches the MultiStateView to content; a failure in either request shows the error layout
 * instead. An app bar offset listener fades the banner as the bar collapses.
 */
package com.ralrora.stmbuy.activity.consult

import android.content.Context
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.view.View
import android.widget.ImageButton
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
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.bean.ConsultDataBean
import com.ralrora.stmbuy.databinding.ActivityConsultBinding
import com.ralrora.stmbuy.databinding.ViewBannerBinding
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.app.StmbuyApplication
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

class ConsultActivity : BaseActivity<ActivityConsultBinding>() {
    /**
     * Collects the zipped subscription created in getConsultType.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Stays null until the zipped request delivers; setTabLayoutView dereferences it with !!, so
     * it must only run after onNext assigns this.
     */
    private var consultTypeList:ArrayList<ConsultTypeBean>?=null
    private lateinit var consultService: ConsultService

    private lateinit var goodsService: GoodsService
    var fragmentArray : MutableList<Fragment>? = null

    /**
     * getConsultType uses both lateinit services, so they must be built here before fetchData
     * runs, or it throws on first access.
     */
    override fun initApiService() {
        super.initApiService()
        consultService = ConsultService(apiHelper)
        goodsService = GoodsService(apiHelper)
    }
    override fun getLayoutResId(): Int {
        return R.layout.activity_consult
    }

    /**
     * Each MultiStateView layout (loading, empty, error) has its own back button, and all three
     * close the activity, so the user can leave before content appears.
     */
    override fun createView() {
        viewBinding.consultClick = ConsultClick(this)
        viewBinding.consultMsvStateView.findViewById<ImageButton>(R.id.loading_toolbar_back).setOnClickListener { finish() }
        viewBinding.consultMsvStateView.findViewById<ImageButton>(R.id.empty_toolbar_back).setOnClickListener { finish() }
        viewBinding.consultMsvStateView.findViewById<ImageButton>(R.id.error_toolbar_back).setOnClickListener { finish() }
        setupToolbar()
    }

    override fun fetchData() {
        getConsultType()
    }
    private fun getConsultType() {
        val consultTypeData = consultService.getConsultTypeData()
        val consultBannerData = goodsService.getConsultBannerData()
        // zip pairs the first banner response with the first type response into one
        // ConsultDataBean. The requests run on the io scheduler, results arrive on the main
        // thread, and bindToLifecycle ties delivery to the activity lifecycle.
        mCompositeDisposable.add(
            Observable.zip(consultBannerData, consultTypeData,
                BiFunction<BaseResponse<ArrayList<BannerBean>>, BaseResponse<ArrayList<ConsultTypeBean>>, ConsultDataBean> { t1, t2 ->
                ConsultDataBean(t1, t2)
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(provider.bindToLifecycle())
                .subscribeWith(object : DisposableObserver<ConsultDataBean>() {
                    override fun onComplete() {

                    }

                    override fun onNext(indexData: ConsultDataBean) {
                        // The types must be stored before setTabLayoutView, which reads them.
                        consultTypeList = indexData.typeData.data
                        initBanner(indexData.bannerData.data)
                        setTabLayoutView()
                        viewBinding.consultMsvStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                    }

                    // An error from either zipped request ends the whole stream, so neither banner
                    // nor tabs are built.
                    override fun onError(e: Throwable) {
                        Timber.i("=============onError===========%s", e.message)
                        viewBinding.consultMsvStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
                    }
                }))
    }
    fun initBanner(
        bannerData: java.util.ArrayList<BannerBean>?,
    ) {
        // With null banner data no banner is set up, but onNext still builds the tabs and shows
        // content.
        if (bannerData != null) {
            val list = ArrayList<String>()
            bannerData.forEach {
                list.add(it.picture)
            }
            viewBinding.consultVpBanner.setPageMargin(0)
            viewBinding.consultVpBanner.isCycle = true
            viewBinding.consultVpBanner.setScaleType(ImageView.ScaleType.FIT_XY)
            // Waits 5000 ms between automatic page changes, and isCycle makes paging wrap around.
            viewBinding.consultVpBanner.setDelay(5000)
            viewBinding.consultVpBanner.setOnImageCycleViewOnClickListener(object :
                CycleViewPager.ImageCycleViewOnClickListener {
                override fun onImageClick(postion: Int, view: View) {
                    // the cycling pager keeps an extra page in front, so positions start at 1
                    val bean: BannerBean? = bannerData.get(postion - 1)
                    bean.let {
                        bannerJumpByType(it!!)
                    }
                }
            })
            viewBinding.consultVpBanner.setContentAdapter(object :
                ContentAdapter<String, ViewBannerBinding>(list) {
                override fun bindView(
                    mContext: Context,
                    viewBinding: ViewBannerBinding,
                    t: String?,
                ) {
                    // A null URL is passed on as an empty string.
                    StmbuyApplication.loadNormalImage(
                        mContext,
                        viewBinding.bannerSdvImage,
                        t ?: ""
                    )
                }
            })
        }
    }

    private fun setTabLayoutView() {
        // Keeps one page on each side of the current one alive.
        viewBinding.consultVpViewpager.offscreenPageLimit = 1
        // The first page has no typeId argument. Each type appends its fragment at the same index
        // as its title, so tab i, fragment i and title i line up; for example, 3 types give 4
        // tabs, with fragments 1 to 3 carrying typeId.
        fragmentArray = mutableListOf<Fragment>(ConsultFragment())
        val list = mutableListOf<String>("全部")
        consultTypeList!!.forEach {
            list.add(it.name)
            val fragment = ConsultFragment()
            val bundle = Bundle()
            bundle.putString("typeId",it.id)
            fragment.arguments = bundle
            fragmentArray?.add(fragment)
        }
        val mTabEntities = java.util.ArrayList<TabEntity>()
        list.forEach {
            mTabEntities.add(TabEntity(it))
        }

        // Tapping a tab moves the pager to the same index.
        viewBinding.consultTlTablayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewBinding.consultVpViewpager.currentItem = position
            }
            override fun onTabReselect(position: Int) {

            }

        })

        // Count, pages and titles all come from lists built above, so they stay the same length.
        viewBinding.consultVpViewpager?.adapter = object : FragmentPagerAdapter(supportFragmentManager){
            override fun getCount(): Int {
                return fragmentArray!!.size
            }

            override fun getItem(position: Int): Fragment? {
                return fragmentArray?.get(position)
            }
            override fun getPageTitle(position: Int): CharSequence? {
                return mTabEntities[position].tabTitle
            }
        }
        // Called after the adapter is set, so the tab layout can read the page count and titles
        // from it.
        viewBinding.consultTlTablayout.setViewPager(viewBinding.consultVpViewpager)
    }
    private fun setupToolbar() {
        viewBinding.consultAppbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // fade the banner out as the app bar collapses
                var alph = appBarLayout!!.y/viewBinding.consultAppbar.totalScrollRange
                // y runs from 0 toward -totalScrollRange as the bar collapses, so alph runs from 0
                // to -1 and alpha from 1 to 0. For example, y = -150 with a range of 300 gives
                // alph = -0.5 and alpha = 0.5.
                viewBinding.consultLlBanner.alpha = 1 - (-1)*alph
            }

        })
    }
}
