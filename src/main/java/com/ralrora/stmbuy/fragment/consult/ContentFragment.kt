/*
 * Shows one consultation item as HTML in a Tencent smtt WebView, switching a MultiStateView
 * between content, empty and error. createView reads the item id from the arguments and sets up
 * the WebView, initApiService creates the ConsultService, and fetchData then calls getContentData,
 * which needs both the id and the service. The response's title and content are joined into one
 * page and loaded locally. onDestroyView detaches and destroys the WebView before the base class
 * cleanup runs.
 */
package com.ralrora.stmbuy.fragment.consult

import android.view.ViewGroup
import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.ConsultContentBean
import com.ralrora.stmbuy.api.service.ConsultService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.databinding.FragmentContentBinding
import com.ralrora.stmbuy.utils.StringUtils
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * @Description: 咨询详情页面
 */
class ContentFragment : BaseFragment<FragmentContentBinding>() {

    private lateinit var consultService: ConsultService
    /**
     * Stays empty when the fragment has no arguments bundle, and the request is then sent with
     * that value.
     */
    private var consultId: String = ""

    override fun fetchData() {
        getContentData()
    }

    override fun initApiService() {
        super.initApiService()
        consultService = ConsultService(apiHelper)
    }

    override fun createView() {
        val bundle = arguments
        if (null != bundle) {
            consultId = bundle.getString("id")
        }

        val webSettings = viewBinding!!.contentWvWeb.settings
        webSettings.defaultTextEncodingName = "UTF-8"//设置编码
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN	//设置布局算法
        webSettings.javaScriptEnabled = true //设置使支持Js
        // 设置webviewclient
        viewBinding!!.contentWvWeb.webViewClient = object : WebViewClient() {

            // Loading the URL in the same view and returning true keeps link navigation inside
            // this WebView instead of passing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (view != null) {
                    view.loadUrl(url)
                }
                return true
            }

        }

    }

    fun getContentData() {

        HttpUtils.request(consultService.getConsultContentData(consultId), object : Subscriber<BaseResponse<ConsultContentBean>>() {
            override fun onNext(value: BaseResponse<ConsultContentBean>) {
                super.onNext(value)


                val builder = StringBuilder()
                val title = value.data.title
                val content = value.data.content
                // The title is shown only when there is content; a title with empty content still
                // gives the empty state.
                if (!StringUtils.isEmpty(content)) {
                    builder.append("<h3>" + title + "</h3>")
                            .append(content)
                    // Inline styles cap images and iframes at the view width, so the single-column
                    // page does not scroll sideways. For example, "<img src=a>" becomes "<img
                    // style='max-width:100%;height:auto' src=a>". The match is plain text, so only
                    // tags written exactly as "<img" and "<iframe" are changed.
                    val data = builder.toString().replace("<img",
                            "<img style='max-width:100%;height:auto'")
                            .replace("<iframe",
                                    "<iframe style='display: block;max-width:100%;'")
                    // loadDataWithBaseURL takes the HTML as-is, so '%' and '#' are not treated as
                    // URL escapes; the charset is passed as the encoding.
                    viewBinding!!.contentWvWeb.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
                    viewBinding!!.contentMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                } else {
                    viewBinding!!.contentMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                }
            }

            // Any request failure shows the error state without a message.
            override fun onError(e: RequestException) {
                viewBinding!!.contentMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
            }

        }, provider)
    }

    override fun onDestroyView() {
        try {

            // 先从父布局移除 WebView，再销毁
            (viewBinding!!.contentWvWeb.parent as ViewGroup).removeAllViews()

            // Clears the WebView's own children and then releases it, after it has already been
            // taken out of its parent.
            viewBinding!!.contentWvWeb.removeAllViews()
            viewBinding!!.contentWvWeb.destroy()


        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_content
    }


}
