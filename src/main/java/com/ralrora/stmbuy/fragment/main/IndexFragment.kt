package com.ralrora.stmbuy.fragment.main

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import com.canyinghao.canrefresh.CanRefreshLayout
import com.devspark.appmsg.AppMsg
import com.google.gson.Gson
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ScreenUtil
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.MainActivity
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.consult.ConsultDetailActivity
import com.ralrora.stmbuy.activity.goods.GoodsDetailActivity
import com.ralrora.stmbuy.activity.mine.MessageActivity
import com.ralrora.stmbuy.activity.mine.MessageDetailActivity
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.MainIndexCategoryAdapter
import com.ralrora.stmbuy.adapter.MainIndexConsultAdapter
import com.ralrora.stmbuy.adapter.MainIndexGoodsAdapter
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.api.bean.BannerBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.ConfigBean
import com.ralrora.stmbuy.api.bean.ConsultContentBean
import com.ralrora.stmbuy.api.bean.GameCategoryBean
import com.ralrora.stmbuy.api.bean.GoodsBean
import com.ralrora.stmbuy.api.bean.HomeCategoryBean
import com.ralrora.stmbuy.api.bean.MainIndexBean
import com.ralrora.stmbuy.api.bean.MessageDetailBean
import com.ralrora.stmbuy.api.bean.MessageTypeBean
import com.ralrora.stmbuy.api.entity.ConsultContentEntity
import com.ralrora.stmbuy.api.service.ConsultService
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.bean.IndexDataBean
import com.ralrora.stmbuy.databinding.FragmentMainindexBinding
import com.ralrora.stmbuy.databinding.ViewBannerBinding
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.event.TabEvent
import com.ralrora.stmbuy.fragment.main.click.IndexClick
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.ShareProUtil
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables
import com.ralrora.stmbuy.view.cycle.ContentAdapter
import com.ralrora.stmbuy.view.cycle.CycleViewPager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class IndexFragment : BaseFragment<FragmentMainindexBinding>() {

    private lateinit var goodsService: GoodsService// 商品详情 service
    private lateinit var consultService: ConsultService// 详情 service
    private lateinit var userService: UserService// 用户相关service
    private lateinit var sharePro: ShareProUtil
    private lateinit var inflater: LayoutInflater
    private var categoryAdapter: MainIndexCategoryAdapter? = null
    private var consultAdapter: MainIndexConsultAdapter? = null
    private var saleAdapter: MainIndexGoodsAdapter? = null
    private var wantbuyAdapter: MainIndexGoodsAdapter? = null
    private var indexData: MainIndexBean? = null
    private var appMsg: AppMsg? = null
    private val mCompositeDisposable = CompositeDisposable()
    private var dataList: ArrayList<MessageDetailBean> = ArrayList()
    private val NOTICES_TYPE = "1"
    private val NOTICES_NAME = "系统公告"

    override fun getLayoutResId(): Int {
        return R.layout.fragment_mainindex
    }

    override fun createView() {
        val indexClick = IndexClick(this)
        val viewBinding = viewBinding
        viewBinding.indexClick = indexClick
        val indexToolbar = viewBinding.indexToolbar
        indexToolbar?.indexToolbarClick = indexClick

        inflater = LayoutInflater.from(activity)
        sharePro = ShareProUtil.getInstance(activity)

        initGameCategoryAdapter()
        initConsultAdapter()
        initSaleAdapter()
        initWantbuyAdapter()
        initRefresh()
        initError()
        viewBinding.indexMvNotices.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putString("type", NOTICES_TYPE)
                bundle.putString("name", NOTICES_NAME)
                skipActivity(MessageDetailActivity::class.java, bundle)
            }
        })
        viewBinding.indexIvNotices.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //隐藏公告
                sharePro.putValue("is_show_notice", false)
                viewBinding.indexRlMessage.visibility = View.GONE
            }
        })
    }

    private fun showNotices() {
        // The notice stays hidden once the close icon has stored false under is_show_notice.
        val isNoticesShow = sharePro.getBooleanValue("is_show_notice")
        if (isNoticesShow) {
            // Only called when dataList is non-empty, so index 0 exists; the notice shows the
            // first message only.
            viewBinding.indexMvNotices.setContent(dataList[0].content.title)
            viewBinding.indexRlMessage.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun fetchData() {
        getData()
        getNotices()
        getMessages()
    }

    private fun getMessages() {
        // Unread counts are requested only for a logged-in user, identified by a stored user_id.
        if (StringUtils.isEmpty(sharePro.getStringValue("user_id")))
            return

        HttpUtils.request(userService.getMessageType(), object : Subscriber<BaseResponse<ArrayList<MessageTypeBean>>>() {
            override fun onNext(messageDetailBeans: BaseResponse<ArrayList<MessageTypeBean>>) {
                super.onNext(messageDetailBeans)

                // The red dot shows if any message type has unread items and is hidden otherwise,
                // including when the list is empty.
                if (messageDetailBeans.data.any { it.unread > 0 }) {
                    viewBinding.indexToolbar?.apply {
                        toolbar?.apply {
                            findViewById<ImageView>(R.id.index_iv_point)?.visibility = View.VISIBLE
                        }
                    }
                } else {
                    viewBinding.indexToolbar?.apply {
                        toolbar?.apply {
                            findViewById<ImageView>(R.id.index_iv_point)?.visibility = View.GONE
                        }
                    }
                }

            }

            override fun onError(e: RequestException) {
                Timber.e("首页消息列表获取失败" + e.message)
            }
        }, provider)
    }

    override fun initApiService() {
        super.initApiService()
        goodsService = GoodsService(apiHelper)
        consultService = ConsultService(apiHelper)
        userService = UserService(apiHelper)
    }

    fun initRefresh() {
        val viewBinding = viewBinding
        viewBinding.indexCrlRefresh.setOnRefreshListener(object : CanRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                getData()
                getNotices()
                getMessages()
            }

        })
        viewBinding.indexCrlRefresh.setLoadMoreEnabled(false)
    }

    fun initError() {
        viewBinding.indexMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 3: 加载中
                viewBinding.indexMsvStateView.setViewState(3)
                getData()
                getNotices()
                getMessages()
            }
        })
    }

    private fun getNotices() {
        // Fetches page 1 with up to 20 system notices; only the first is displayed.
        HttpUtils.request(userService.getMessageList(NOTICES_TYPE, 1, 20), object : Subscriber<BaseResponse<ArrayList<MessageDetailBean>>>() {
            override fun onNext(messageDetailBeans: BaseResponse<ArrayList<MessageDetailBean>>) {
                super.onNext(messageDetailBeans)
                dataList.clear()
                dataList.addAll(messageDetailBeans.data)
                if (dataList.isEmpty()) {
                    viewBinding.indexRlMessage.visibility = View.GONE
                } else {
                    showNotices()
                }
            }

            override fun onError(e: RequestException) {
                //handle错误信息
                AppUtils.dealLoginTimeout(activity, e)
            }
        }, provider)
    }

    fun getData() {
        val indexBanner = goodsService.getMainIndexBannerData()
        val indexGoods = goodsService.getMainIndexGoodsData()
        val category = goodsService.getGameCategory()
        val consult = consultService.getConsultListData()
        val config = goodsService.getConfig()
        // zip emits only when all five requests have produced a value; if any one fails, onError
        // runs and the whole page shows the error state, even if the other four succeeded.
        mCompositeDisposable.add(Observable.zip(indexBanner, indexGoods, category, consult, config, Function5<BaseResponse<ArrayList<BannerBean>>, BaseResponse<MainIndexBean>, BaseResponse<ArrayList<GameCategoryBean>>, String, BaseResponse<ConfigBean>, IndexDataBean> { t1, t2, t3, t4, t5 -> IndexDataBean(t1.data, t2.data, t3.data, t4, t5.data) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle<IndexDataBean>())
                .subscribeWith(object : DisposableObserver<IndexDataBean>() {
                    override fun onNext(indexDataBean: IndexDataBean) {

                        // indexData must be set before initGameSelected runs, because that call
                        // fills the sale and want-buy lists from it.
                        indexData = indexDataBean.indexData
                        //banner图
                        initBanner(indexDataBean.bannerData)
                        initConsult(indexDataBean.consultData)
                        initGameSelected(indexDataBean.categoryData)
                        initConfig(indexDataBean.configData)

                        // 0: 内容
                        viewBinding.indexMsvStateView.setViewState(0)
                        viewBinding.indexCrlRefresh.refreshComplete()
                    }

                    override fun onError(e: Throwable) {
                        Timber.i("=============onError===========%s", e.message)
                        // 1: 错误
                        viewBinding.indexMsvStateView.setViewState(1)
                        // refreshComplete is called on both success and failure so the pull
                        // indicator never stays stuck.
                        viewBinding.indexCrlRefresh.refreshComplete()
                    }

                    override fun onComplete() {

                    }
                }))
    }

    fun initConfig(data: ConfigBean?) {
        if (data == null) return
        Variables.pubgState = data.pubgStatus
        // A missing fee value becomes 0; a value that is not an integer makes Integer.parseInt
        // throw inside onNext.
        val sellDeduction: Int = data.feeRatio?.transFee?.cny?.run {
            Integer.parseInt(this)
        } ?: 0
        val extractDeduction: Int = data.feeRatio?.transferFee?.cny?.run {
            firstOrNull()
        } ?: 0

        Variables.EXTRACT_DEDUCTION = extractDeduction
        Variables.SELL_DEDUCTION = sellDeduction
    }

    fun initConsult(consultData: String) {
        // The consult response arrives as a raw JSON string and is parsed here rather than by the
        // network layer.
        val data = Gson().fromJson(consultData, ConsultContentEntity::class.java).data
        consultAdapter?.setData(data)
    }

    fun initConsultAdapter() {
        val context = activity ?: return
        val consultBind = viewBinding.indexRvConsult
        consultAdapter = MainIndexConsultAdapter(context, ArrayList())
        consultBind.setHasFixedSize(true)
        val layoutManager = SNQULinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        consultBind.layoutManager = layoutManager
        consultBind.itemAnimator = DefaultItemAnimator()
        consultBind.isNestedScrollingEnabled = false
        consultBind.adapter = consultAdapter

        consultAdapter?.setOnItemClickListener(object : OnItemClickListener {

            override fun itemClick(position: Int) {
                val consultDetail = consultAdapter?.data as ArrayList<ConsultContentBean>
                val consult = consultDetail[position]
                val bundle = Bundle()
                bundle.putString("id", consult.id)
                bundle.putParcelable("consult", consult)
                skipActivity(ConsultDetailActivity::class.java, bundle)
            }
        })
    }

    fun initBanner(bannerData: ArrayList<BannerBean>?) {
        if (bannerData == null) return
        val mImageUrl = ArrayList<String>()

        for (banner in bannerData) {
            mImageUrl.add(banner.getPicture())
        }
        val cycleViewPager = viewBinding.indexCvpBanner
        val bannerParams = cycleViewPager.layoutParams as FrameLayout.LayoutParams
        // The banner height is a quarter of the screen height, for example 1920 / 4 = 480 px.
        bannerParams.height = ScreenUtil.getScreenHeight(activity) / 4
        cycleViewPager.layoutParams = bannerParams
        cycleViewPager.setPageMargin(10)
        cycleViewPager.setRadius(true)
        cycleViewPager.setCycle(true)
        cycleViewPager.setScaleType(ImageView.ScaleType.FIT_XY)
        cycleViewPager.setDelay(5000)
        cycleViewPager.setOnImageCycleViewOnClickListener(object : CycleViewPager.ImageCycleViewOnClickListener {
            override fun onImageClick(position: Int, imageView: View?) {
                val bundle = Bundle()
                // CycleViewPager reports positions shifted by one, so position - 1 maps back to
                // bannerData; position 1 is the first banner, bannerData[0].
                bundle.putString("intent_title_name", bannerData[position - 1].title)//减去viewPager增加的第一个图片
                bundle.putString("intent_weburl", bannerData[position - 1].appLink)//减去viewPager增加的第一个图片
                skipActivity(BrowserActivity::class.java, bundle)
            }
        })
        // Pages come from the pager's content adapter; setRadius(true) above means rounded images.
        cycleViewPager.setContentAdapter(object : ContentAdapter<String, ViewBannerBinding>(mImageUrl) {
            override fun bindView(context: Context, binding: ViewBannerBinding, data: String?) {
                StmbuyApplication.loadRadiusImage(context, binding.bannerSdvImage, data, 10f)
            }
        })
    }

    fun initSale(saleData: ArrayList<GoodsBean>) {
        saleAdapter?.setData(saleData)
    }

    fun initSaleAdapter() {
        val context = activity ?: return
        val saleBind = viewBinding.indexRvHotsell
        saleAdapter = MainIndexGoodsAdapter(context, ArrayList())
        saleAdapter!!.setSale(true)
        saleBind.setHasFixedSize(true)
        val layoutManager = SNQUGridLayoutManager(activity, 3)
        // 第一项占满整行
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Position 0 spans all 3 columns; every other item takes one column, giving three
                // per row.
                return if (position == 0) layoutManager.spanCount else 1
            }
        }
        saleBind.layoutManager = layoutManager
        saleBind.itemAnimator = DefaultItemAnimator()
        saleBind.isNestedScrollingEnabled = false
        saleBind.adapter = saleAdapter

        saleAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                val saleDetai = saleAdapter!!.data as ArrayList<GoodsBean>
                val bean = saleDetai[position]
                val bundle = Bundle()
                bundle.putString("goodsId", bean.id)
                bundle.putString("appId", bean.appid)
                // type 0 opens goods detail for a sale item; the want-buy list passes 1.
                bundle.putInt("type", 0)
                skipActivity(GoodsDetailActivity::class.java, bundle)
            }
        })
    }

    fun initWantbuy(wantbuyData: ArrayList<GoodsBean>) {
        wantbuyAdapter?.setData(wantbuyData)
    }

    fun initWantbuyAdapter() {
        val context = activity ?: return
        val wantBuyBind = viewBinding.indexRvHotwantbuy
        wantbuyAdapter = MainIndexGoodsAdapter(context, ArrayList())
        wantBuyBind.setHasFixedSize(true)
        wantBuyBind.layoutManager = SNQUGridLayoutManager(activity, 3)
        wantBuyBind.itemAnimator = DefaultItemAnimator()
        wantBuyBind.isNestedScrollingEnabled = false
        wantBuyBind.adapter = wantbuyAdapter
        wantbuyAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                val wantbuyDetail = wantbuyAdapter!!.data as ArrayList<GoodsBean>
                val bean = wantbuyDetail[position]
                val bundle = Bundle()
                bundle.putString("goodsId", bean.id)
                bundle.putString("appId", bean.appid)
                bundle.putInt("type", 1)
                skipActivity(GoodsDetailActivity::class.java, bundle)
            }
        })
    }

    fun initGameSelected(categoryList: ArrayList<GameCategoryBean>?) {
        if (categoryList != null) {
            val gameSelectBeen = ArrayList<GameSelectBean>()
            gameSelectBeen.clear()
            for (bean in categoryList) {
                gameSelectBeen.add(GameSelectBean(bean.name, bean.appid))

                // appids that are not listed here still get a button, but radioButtonClick has no
                // data branch for them, so selecting one leaves the list unchanged.
                when (bean.appid) {
                    "730" -> Variables.GAME_NAME_CSGO = bean.name
                    "570" -> Variables.GAME_NAME_DOTA = bean.name
                    "433850" -> Variables.GAME_NAME_KOTK = bean.name
                    "578080" -> Variables.GAME_NAME_PUBG = bean.name
                    "840140" -> Variables.GAME_NAME_WXY = bean.name
                }
            }

            GameUtil.setGameSelectList(gameSelectBeen)
        }

        // Runs even when categoryList is null, rebuilding the category row from whatever list
        // GameUtil already holds.
        initGameCategory()
        initSaleCategory()
        initWantbuyCategory()
    }

    fun initSaleCategory() {
        val saleRg = viewBinding.indexRgSell
        // Buttons are created only once; later refreshes keep the first set even if the game list
        // changed, and only the bound data is reloaded.
        if (saleRg.childCount == 0) {
            createRadioButton(saleRg)
        }
    }

    fun initWantbuyCategory() {
        val wantRg = viewBinding.indexRgWantbuy
        if (wantRg.childCount == 0) {
            createRadioButton(wantRg)
        }
    }

    fun createRadioButton(group: RadioGroup) {
        group.removeAllViews()
        val gameSelecteds = GameUtil.getGameSelectList()
        var i = 0

        // 按钮 id 即游戏在列表中的位置
        gameSelecteds.forEach {
            val radioButton = RadioButton(context)
            radioButton.setBackgroundResource(R.drawable.selector_mainindex_game_bg)
            radioButton.setButtonDrawable(android.R.color.transparent)
            radioButton.text = it.name
            radioButton.tag = it.appId
            // RadioGroup reports the button id as checkedId, and radioButtonClick and skipTag use
            // that id directly as an index into GameUtil.getGameSelectList(), so ids must stay
            // 0..n-1 in list order.
            radioButton.id = i
            val colorStateList = resources.getColorStateList(R.color.color_mainindex_game_text)
            radioButton.setTextColor(colorStateList)
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            val layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            radioButton.layoutParams = layoutParams
            group.addView(radioButton)
            i++
        }

        group.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                radioButtonClick(group.id, checkedId)
            }
        })

        // check(0) fires the listener only for this group, so both sections are filled explicitly
        // below; this also covers the case where button 0 was already checked and no change event
        // fires.
        group.check(0)
        //初始化默认选中第一个选项的数据
        radioButtonClick(R.id.index_rg_sell, 0)
        radioButtonClick(R.id.index_rg_wantbuy, 0)
    }

    fun radioButtonClick(groupId: Int, index: Int) {
        val gameSelecteds = GameUtil.getGameSelectList()
        // Throws if index is past the end of the game list, for example if the list shrank after
        // the buttons were built.
        val bean = gameSelecteds[index]
        // Does nothing until getData has stored indexData, so a click before the first load leaves
        // the lists unchanged.
        indexData?.apply {
            when (groupId) {
                R.id.index_rg_sell -> when (bean.appId) {
                    "730" -> initSale(recom.csgo)
                    "570" -> initSale(recom.dota)
                    "433850" -> initSale(recom.h1z1)
                    "578080" -> initSale(recom.pubg)
                    "840140" -> initSale(recom.wxy)
                }

                R.id.index_rg_wantbuy -> when (bean.appId) {

                    "730" -> initWantbuy(want.csgo)
                    "570" -> initWantbuy(want.dota)
                    "433850" -> initWantbuy(want.h1z1)
                    "578080" -> initWantbuy(want.pubg)
                    "840140" -> initWantbuy(want.wxy)
                }
            }
        }

    }

    fun initGameCategory() {
        val gameSelecteds = GameUtil.getGameSelectList()
        val categories = ArrayList<GameSelectBean>()
        categories.addAll(gameSelecteds)
        // The CD-KEY entry is added only to the top category row; it never becomes a radio button.
        categories.add(GameSelectBean("CD-KEY", "cdkey"))

        // The category adapter holds HomeCategoryBean rows; each game's appId is carried in _id.
        categoryAdapter?.setData(ArrayList(categories.map { HomeCategoryBean(_id = it.appId, name = it.name) }))
    }

    fun initGameCategoryAdapter() {
        val activity = activity ?: return
        val categoryBind = viewBinding.indexRvCategory
        val categoryAdapter = MainIndexCategoryAdapter(activity, ArrayList())
        categoryBind.adapter = categoryAdapter
        categoryBind.setHasFixedSize(true)
        val categoryManager = SNQULinearLayoutManager(activity)
        categoryManager.orientation = LinearLayoutManager.HORIZONTAL
        categoryBind.layoutManager = categoryManager
        categoryBind.itemAnimator = DefaultItemAnimator()
        categoryBind.isNestedScrollingEnabled = false
        categoryAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                val data = categoryAdapter.data
                val bean = data[position]
                // The event is sticky, so a receiver that registers after the post still gets the
                // selected appId.
                EventBus.getDefault().postSticky(TabEvent(MainActivity.BOTTOM_CODE_AREA, 1, 0, bean._id))
            }
        })
        // The field is assigned after setup; the click listener reads the local variable, so it
        // never sees a null adapter.
        this.categoryAdapter = categoryAdapter
    }

    /**
     * 跳转到出售或者求购
     */
    fun skipTag(radioGroup: RadioGroup) {
        val gameSelecteds = GameUtil.getGameSelectList()
        val currentPosition = radioGroup.checkedRadioButtonId
        // checkedRadioButtonId is -1 when nothing is checked; any other value is a list position,
        // since ids equal list positions.
        if (currentPosition > -1) {
            // 游戏位置
            val bean = gameSelecteds[currentPosition]
            // 1 出售， 2 求购
            val tag =  if (radioGroup.id == R.id.index_rg_sell) {
                1
            } else {
                2
            }
            EventBus.getDefault().post(TabEvent(MainActivity.BOTTOM_CODE_AREA, tag, 0, bean.appId))
        }
    }

    fun skipMessage() {
        //此处需要判断是否登录
        if (StringUtils.isEmpty(sharePro.getStringValue("user_id"))) {
            ToastUtil.toast(activity, "你还未登录，请先登录")
            skipActivity(LoginActivity::class.java)
        } else {
            skipActivity(MessageActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // The unread dot is refreshed every time the page resumes, for example after reading
        // messages elsewhere.
        getMessages()
    }

    override fun onDestroyView() {
        // Disposing here stops the zip result from touching the binding after the view is
        // destroyed; the other requests are bound through the provider instead.
        mCompositeDisposable.clear()

        super.onDestroyView()
    }
}
