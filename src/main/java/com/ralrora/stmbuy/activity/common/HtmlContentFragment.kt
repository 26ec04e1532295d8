/*
 * Fragment showing an HTML body in an X5 WebView above a two-column grid of recommended goods.
 * createView reads the "data" argument, configures the web view and creates the grid adapter.
 * fetchData then requests "hotgame" recommendations through UserService and passes up to four to
 * that adapter. The HTML is not loaded here but pushed in by a caller through loadData, and
 * canScrollDown lets a host ask whether the web view sits at its top.
 */
package com.ralrora.stmbuy.activity.common

import android.os.Build

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.adapter.AllGoodsGridAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentHtmlContentBinding
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import timber.log.Timber

class HtmlContentFragment : BaseFragment<FragmentHtmlContentBinding>() {


    private var data: String? = null

    private var adapter: AllGoodsGridAdapter? = null
    private var dataList: ArrayList<CdkeyRecommendBean> = ArrayList()
    /**
     * Built in initApiService from the base class's apiHelper; it must be set before getData runs.
     */
    private lateinit var userService: UserService

    override fun getLayoutResId() = R.layout.fragment_html_content

    override fun initApiService() {
        super.initApiService()
        userService = UserService(this.apiHelper)
    }

    override fun fetchData() {
        getData()
    }


    override fun createView() {
        val bundle = arguments
        if (bundle != null) {
            data = bundle.getString("data")
        }
        initWebViewSettings()
        initAdapter()
    }

    private fun initAdapter() {
        // Needs an attached activity; the !! throws if the fragment has no host yet.
        adapter = AllGoodsGridAdapter(activity!!, ArrayList())
        viewBinding.contentRecyclerView.layoutManager = SNQUGridLayoutManager(activity, 2)
        viewBinding.contentRecyclerView.setHasFixedSize(true)
        viewBinding.contentRecyclerView.adapter = adapter
    }

    private fun getData() {
        HttpUtil.request(userService.getRecommendInfo("hotgame"),
                object : SimpleSubscriber<BaseResponse<ArrayList<CdkeyRecommendBean>>>(activity) {
                    override fun onNext(value: BaseResponse<ArrayList<CdkeyRecommendBean>>) {
                        super.onNext(value)
                        // 推荐商品一次最多只能展示4个
                        dataList.clear()
                        // dataList is cleared and refilled in place, so a new response replaces
                        // the old items; e.g. 7 items keep the first 4, 2 items keep both, and an
                        // empty list empties the grid.
                        dataList.addAll(value.data.subList(0, minOf(4, value.data.size)))
                        adapter?.setData(dataList)
                    }
                }, provider)
    }

    private fun initWebViewSettings() {
        val webViewSettings = viewBinding.contentWvWeb.settings
        webViewSettings.defaultTextEncodingName = "UTF-8"
        webViewSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            webViewSettings.mixedContentMode = 0
        webViewSettings.javaScriptEnabled = true

        viewBinding.contentWvWeb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(p0: WebView?, p1: String?): Boolean {
                // Returning true stops the view from loading any link the user taps, so the shown
                // HTML stays in place.
                return true
            }
        }
    }

    fun loadData(data: String?) {
        if (data != null) {
            // Every <img tag gets an inline width cap, so a wide image is scaled down with its
            // aspect ratio kept; e.g. <img src='a'> becomes <img
            // style='max-width:100%;height:auto' src='a'>.
            val newData = data.replace("<img", "<img style='max-width:100%;height:auto'")
            // A null data string loads nothing and leaves the previous page in place.
            // loadDataWithBaseURL takes the HTML as it is, so '%' and '#' are not read as URL escapes.
            viewBinding.contentWvWeb.loadDataWithBaseURL(null, newData, "text/html", "UTF-8", null)
        }
    }

    fun canScrollDown(): Boolean {
        return viewBinding.contentWvWeb.let {
            Timber.d("viewBinding.contentWvWeb.scrollY ===${viewBinding.contentWvWeb.scrollY}")
            // True only when scrollY is 0, that is, when the page is at its very top.
            it.scrollY == 0
        }
    }

}
