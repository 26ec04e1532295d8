/*
 * Shows the user's paged list of goods orders in a pull-to-refresh list and sends each row's
 * actions to other screens. getData fetches one page for pageNo, replaces the list on page 1 and
 * appends on later pages, then sets the state view to empty or content. Refresh, load-more, the
 * error view's retry, onResume and a result for request code 1020 all call it. Row callbacks
 * either open GetCDKActivity directly or, for the "cdkey" type, first fetch the order's keys
 * through getCDKData, which on error code 40003 runs a verification flow before retrying itself.
 * createView must run before any request, because adapter, varifyFlowUtil and loadingDialog are
 * lateinit and are set there.
 */
package com.ralrora.stmbuy.activity.mine

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.cdkey.GameDetailActivity
import com.ralrora.stmbuy.activity.cdkey.GetCDKActivity
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.adapter.CdkeyOrderAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CDKBean
import com.ralrora.stmbuy.api.bean.GoodsRecordBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.databinding.ActivityCdkeyBinding
import com.ralrora.stmbuy.dialog.BindSteamDialog
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.RightPopupWindow
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.listener.FilterTypeLinstener
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

class CdkeyActivity : BaseActivity<ActivityCdkeyBinding>(){
    lateinit var userService: UserService
    lateinit var varifyFlowUtil: VarifyFlowUtil
    lateinit var loadingDialog: LoadingDialog
    private lateinit var adapter: CdkeyOrderAdapter
    /**
     * Holds every row loaded so far across pages. The adapter is given this same list after each
     * response, and item clicks index into it by position.
     */
    private val dataList = ArrayList<GoodsRecordBean>()
    /**
     * The 1-based page that getData requests. Refresh, onResume and a 1020 result reset it to 1,
     * while load-more advances it.
     */
    private var pageNo = 1

    override fun initApiService() {
        super.initApiService()
        // getData and getCDKData both use userService, so this must run before either of them
        // sends a request.
        userService = UserService(apiHelper)
    }

    override fun getLayoutResId(): Int = R.layout.activity_cdkey
    override fun createView() {

        viewBinding.cdkeyToolbar?.setToolbarClick(ToolbarClick(this))
        viewBinding.cdkeyToolbar?.toolbarTitle?.text = "我的CDK"

        // 更多按钮
        viewBinding.cdkeyToolbar?.toolbarIvRight?.visibility = View.VISIBLE
        viewBinding.cdkeyToolbar?.toolbarIvRight?.setPadding(0,0,5,0)
        viewBinding.cdkeyToolbar?.toolbarIvRight?.setImageResource(R.drawable.ic_more_vert_black_24dp)
        viewBinding.cdkeyToolbar?.toolbarIvRight?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                showMorePopupWindow()
            }

        })

        // The adapter starts with an empty list and is filled only by getData; its two overrides
        // handle the row actions.
        adapter = object : CdkeyOrderAdapter(this, arrayListOf()) {
            override fun lookCdkey(cdkeys: List<String>, qq: String, orderSn: String, type: String) {
                super.lookCdkey(cdkeys, qq, orderSn, type)
                // Only the "cdkey" type asks the server for the order's keys first. Any other type
                // opens the key screen at once with the keys the row already carries.
                if (type == "cdkey") {
                    getCDKData(cdkeys, orderSn, qq, type)
                } else {
                    toViewCDK(cdkeys, orderSn, qq, type)
                }

            }

            override fun toReceiveGift(id: String) {
                super.toReceiveGift(id)
                // An empty steam_id shows the bind dialog and makes no gift request.
                val steamid = sharePro.getStringValue("steam_id")
                // The flag defaults to true, so the notice keeps appearing until the user ticks
                // its checkbox once.
                val is_show_dialog = sharePro.getBooleanValue("is_show_auto_delivery_dialog", true)
                if(StringUtils.isEmpty(steamid)){
                    val dialog = BindSteamDialog(this@CdkeyActivity)
                    dialog.show()
                }else if(is_show_dialog){
                    val dialog = CustomDialog(this@CdkeyActivity)
                    val contentView = LayoutInflater.from(this@CdkeyActivity).inflate(R.layout.dialog_auto_delivery_content, null)
                    val cb = contentView.findViewById<CheckBox>(R.id.dialog_cb_remind)
                    dialog.replaceContentView(contentView)
                    dialog.setTitleTxet("自动发货提取须知")
                    dialog.hiddenCancelView()
                    dialog.setConfirmTxet("我知道了")
                    dialog.setOnConfirmClickListeners(object : View.OnClickListener{
                        override fun onClick(view: View) {
                            dialog.dismiss()
                            val checked = cb.isChecked
                            // Ticking the box stores false, so later taps skip this dialog and go
                            // straight to receiveGift.
                            if(checked){
                                sharePro.putValue("is_show_auto_delivery_dialog", false)
                            }
                            // receiveGift runs on confirm whether or not the box was ticked.
                            receiveGift(id)
                        }

                    })
                    dialog.show()
                }else{
                    receiveGift(id)
                }
            }
        }

        viewBinding.canContentView.setAdapter(adapter)
        viewBinding.canContentView.setHasFixedSize(true)
        viewBinding.canContentView.setLayoutManager(SNQULinearLayoutManager(this))
        viewBinding.canContentView.setItemAnimator(DefaultItemAnimator())
        // The adapter serves as the paint, visibility and margin provider, so it decides how each
        // row's divider is drawn.
        viewBinding.canContentView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                        .paintProvider(adapter)
                        .visibilityProvider(adapter)
                        .marginProvider(adapter)
                        .build())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(i: Int) {
                // The position indexes dataList, which holds the same rows the adapter was given
                // in getData.
                val goodsRecordBean = dataList[i]
                val bundle = Bundle()
                bundle.putString("id", goodsRecordBean.original_id)
                skipActivity(GameDetailActivity::class.java, bundle)
            }
        })
        initRefresh()
        initError()
        // getCDKData uses varifyFlowUtil and loadingDialog, so it would fail if it ran before
        // these assignments.
        varifyFlowUtil = VarifyFlowUtil()
        loadingDialog = LoadingDialog(this, "正在加载...")
    }

    fun receiveGift(id: String){
        val bundle = Bundle()
        bundle.putString("intent_title_name", "接收礼物")
        bundle.putString("intent_weburl",null)
        bundle.putString("id",id)
        // Opens the browser screen for a result under code 1020. On that code onActivityResult
        // reloads the list from page 1.
        skipActivityForResult(BrowserActivity::class.java, bundle, 1020)
    }

    private var rightPopupWindow: RightPopupWindow? = null
    private fun showMorePopupWindow(){
        // The popup and its one-entry list are built on the first tap and reused on later taps.
        if(rightPopupWindow == null){
            rightPopupWindow = RightPopupWindow(this)
            val list = ArrayList<FilterTypeBean>()
            list.add(FilterTypeBean("1", "收货规则"))
            rightPopupWindow!!.setData(list)
            rightPopupWindow!!.setOnItemClickListener(object : FilterTypeLinstener{
                override fun selectItem(value: FilterTypeBean) {
                    // Id "0" only shows a toast. Every other id, including "1", the only entry
                    // added, opens the rules page.
                    if(value.id == "0"){
                        ToastUtil.toast(this@CdkeyActivity, "功能正在开发中...")
                    }else{
                        toViewReceiveGiftRules()
                    }
                }

            })
        }
        rightPopupWindow?.show(viewBinding.cdkeyToolbar?.toolbarIvRight)
    }

    private fun toViewReceiveGiftRules(){
        val bundle = Bundle()
        bundle.putString("intent_title_name", "收货规则")
        bundle.putString("intent_weburl","https://www.market.example/help/20u000001")
        skipActivity(BrowserActivity::class.java, bundle)
    }

    fun toViewCDK(cdkey: List<String>, orderSn: String, qq: String, type: String) {
        val bundle = Bundle()
        // putStringArrayList takes an ArrayList, so the List is copied into one.
        bundle.putStringArrayList("data", ArrayList<String>(cdkey))
        bundle.putString("id", orderSn)
        bundle.putString("qq", qq)
        bundle.putString("type", type)
        skipActivity(GetCDKActivity::class.java, bundle)
    }

    fun initRefresh() {
        viewBinding.cdkeyCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout?) {
                // Starting from page 1 makes getData clear dataList before it adds the response.
                pageNo = 1
                getData()
            }
        })
        viewBinding.cdkeyCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                // pageNo is incremented before the request and rolled back in getData if the
                // request fails, so the next load-more asks for the same page again.
                pageNo += 1
                getData()
            }
        })
    }

    /**
     * Left empty. The first load comes from onResume, which runs after the activity is created.
     */
    override fun fetchData() {

    }

    fun initError() {
        // Retry puts the state view back into loading and refetches whatever page pageNo currently
        // holds.
        viewBinding.cdkeyMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                viewBinding.cdkeyMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                getData()
            }
        })
    }

    fun getData() {
        // Each request sends statistics=1, the current page and row=20. For example, pageNo 3
        // sends page=3.
        val map = ArrayMap<String, Any>()
        map["statistics"] = 1
        map["page"] = pageNo
        map["row"] = 20
        HttpUtil.request(userService.getGoodsOrderList(map), object : SimpleSubscriber<BaseResponse<ArrayList<GoodsRecordBean>>>(this) {
            override fun onNext(value: BaseResponse<ArrayList<GoodsRecordBean>>) {
                super.onNext(value)
                // Page 1 replaces the list and later pages append to it. After two responses of 20
                // rows each, dataList holds 40.
                if (1 == pageNo) {
                    dataList.clear()
                }
                dataList.addAll(value.data)
                adapter.setData(dataList)
                // The empty state appears only when the whole accumulated list is empty, so an
                // empty later page keeps the content view.
                if (dataList.isEmpty()) {
                    viewBinding.cdkeyMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    viewBinding.cdkeyMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }
                // Both the refresh and the load-more indicators are finished on every response,
                // whichever one started the request.
                viewBinding.cdkeyCrlRefresh.refreshComplete()
                viewBinding.cdkeyCrlRefresh.loadMoreComplete()
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // pageNo is never lowered below 1 here. On failure dataList and the state view
                // stay as they were.
                if (pageNo > 1) {
                    pageNo -= 1
                }
                viewBinding.cdkeyCrlRefresh.refreshComplete()
                viewBinding.cdkeyCrlRefresh.loadMoreComplete()
            }

        }, provider)
    }


    fun getCDKData(cdks: List<String>, orderSn: String, qq: String, type: String) {
        // The dialog is dismissed first on both success and error.
        loadingDialog.showDialog()
        val map = ArrayMap<String, Any>()
        map["order_sn"] = orderSn
        HttpUtil.request(userService.getGoodsView(map), object : SimpleSubscriber<BaseResponse<CDKBean>>(this) {
            override fun onNext(value: BaseResponse<CDKBean>) {
                super.onNext(value)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // Keys from the server come first. If the response's cdkeys is null, the keys
                // carried by the row are shown instead.
                toViewCDK(value.data.cdkeys ?: cdks, orderSn, qq, type)
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // For error code 40003, the verification popup's doFinally reruns getCDKData with
                // the same arguments, which shows the loading dialog again. Other errors only
                // close the dialog.
                if (e.errorCode == 40003) {
                    varifyFlowUtil.init(this@CdkeyActivity,
                            userService, viewBinding.cdkeyMsvStateView, object : VarifyFlowUtil.CallBack {
                        override fun doFinally() {
                            getCDKData(cdks, orderSn, qq, type)
                        }
                    }, provider).showPasswordPopupWindow()
                }
            }
        }, provider)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 1020, from receiveGift, triggers a reload here; resultCode is not checked.
        if (requestCode == 1020) {
            pageNo = 1
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // This reloads the list from page 1, replacing the rows from any earlier pages.
        pageNo = 1
        getData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The popup is dismissed and its reference cleared only when it is still showing, before
        // the base class finishes destroying the activity.
        if(rightPopupWindow != null){
            if(rightPopupWindow!!.isShowing){
                rightPopupWindow?.dismiss()
                rightPopupWindow = null
            }
        }
        super.onDestroy()
    }
}
