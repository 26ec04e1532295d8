/*
 * Shows a single want-buy entry passed in through the intent and lets the user cancel it.
 * createView reads the entry, fills the order id, time, price and count through showData, and
 * attaches an empty WantbuyDetailAdapter to the RecyclerView. The same adapter also serves as the
 * divider's paint, visibility and margin provider. cancelWantbuy sends the cancel request through
 * userService and reports its progress and result on loadingDialog. An error message that mentions
 * logging in sends the user to LoginActivity.
 */
package com.ralrora.stmbuy.activity.mine

import android.support.v7.widget.DefaultItemAnimator

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.DateUtil
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.WantbuyDetailAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.WantbuyBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityWantbuydetailBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

class WantbuyDetailActivity:BaseActivity<ActivityWantbuydetailBinding>(){

    private var wantbuyBean:WantbuyBean ?= null

    private lateinit var adapter:WantbuyDetailAdapter

    private lateinit var loadingDialog:LoadingDialog

    private lateinit var userService: UserService

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_wantbuydetail
    }

    override fun createView() {
        viewBinding.detailToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.detailToolbar?.toolbarTitle?.text = "求购管理"
        // If the bundle or the "bean" entry is missing, wantbuyBean stays null and showData writes
        // nothing.
        intent.getBundleExtra("intent_data")?.let {
            wantbuyBean = it.getParcelable("bean")
        }
        // The dialog is created here, and cancelWantbuy relies on it because it is lateinit.
        loadingDialog = LoadingDialog(this)
        showData()
        // The adapter starts with an empty list, and nothing in this class adds items to it.
        adapter = WantbuyDetailAdapter(this,arrayListOf())
        viewBinding.detailRvContent.adapter = adapter
        viewBinding.detailRvContent.isFocusable = false
        viewBinding.detailRvContent.layoutManager = SNQULinearLayoutManager(this)
        viewBinding.detailRvContent.itemAnimator = DefaultItemAnimator()
        viewBinding.detailRvContent.setHasFixedSize(true)
        viewBinding.detailRvContent.isNestedScrollingEnabled = false
        // The adapter is passed in as all three providers, so it alone decides how each divider is
        // painted, whether it is shown, and its margins.
        viewBinding.detailRvContent.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
            .paintProvider(adapter)
            .visibilityProvider(adapter)
            .marginProvider(adapter)
            .build())
    }

    fun showData(){
        wantbuyBean?.let {bean->
            viewBinding.detailTvOrder.text = bean.id
            // itime is formatted as a full date and time down to seconds.
            viewBinding.detailTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss",bean.itime)
            // The price is turned into text by PriceUtils and prefixed with the ¥ sign.
            viewBinding.detailTvPrice.text = "¥"+PriceUtils.getStringPrice(bean.price)
            viewBinding.detailTvCount.text = "${bean.number}件"
        }
    }

    /**
     * 撤销求购
     */
    fun cancelWantbuy(id:String){
        // The dialog is shown with its progress text before the request, and the callbacks later
        // switch it to success or failure.
        loadingDialog.setText("正在撤销...")
        loadingDialog.showDialog()
        val request = userService.memberCancelWantbuy(id)
        HttpUtils.request(request,object : Subscriber<BaseResponse<Any>>(){
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                // The result is written to the dialog only while it is still showing, so a dialog
                // closed in the meantime is not updated. An entry in errno is a refusal, shown with
                // the server message.
                if(value.errno != null && value.errno.isNotEmpty()){
                    if(loadingDialog.isShowing) loadingDialog.setFail(value.message)
                } else if(loadingDialog.isShowing){
                    loadingDialog.setSuccess("撤销完成")
                }
            }
            // The dialog is marked failed only if it is still open, and a toast follows in either
            // case.
            override fun onError(e: RequestException) {
                if(loadingDialog.isShowing){
                    loadingDialog.setFail("撤销失败")
                }
                // A null or empty message becomes "", so the regex check below cannot fail on
                // null.
                var message:String = if(StringUtils.isEmpty(e.message)) "" else e.message!!
                // matches requires the whole string to match, hence the .* on both sides, so the
                // login word may appear anywhere in the message.
                if(message.matches(".*登录.*".toRegex())){
                    ToastUtil.toast(this@WantbuyDetailActivity,"登录超时，请重新登录")
                    // The login screen is opened without finishing this activity, so the detail
                    // page stays on the back stack.
                    skipActivity(LoginActivity::class.java)
                }else{
                    ToastUtil.toast(this@WantbuyDetailActivity,message)
                }
            }
        },provider)
    }

}
