/*
 * Shows one private sale listing passed in through the launching intent, and lets the user copy
 * its link or take it off sale. createView reads the PrivateSaleBean from the intent, fills the
 * header totals from it, and wires up the toolbar, click handler and item list. getData then loads
 * the listing's rows into the adapter and moves the MultiStateView between loading, content and
 * error. The retry button, copy and down all act on the same dataBean, and each does nothing when
 * it is null. On a successful withdrawal, down sets RESULT_OK and closes the screen once the
 * loading dialog's success callback fires.
 */
package com.ralrora.stmbuy.activity.warehouse

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.support.v7.widget.DefaultItemAnimator
import android.view.View

import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.DateUtil
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.warehouse.click.PrivacyDetailClick
import com.ralrora.stmbuy.adapter.PrivacyDetailAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.PrivateSaleBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityPrivacydetailBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.view.LoadingDialog

import java.util.ArrayList

class PrivacyDetailActivity : BaseActivity<ActivityPrivacydetailBinding>() {
    lateinit var loadingDialog: LoadingDialog
    private lateinit var adapter: PrivacyDetailAdapter
    private lateinit var userService: UserService

    /**
     * The listing passed in by the caller. It stays null when the intent carries no bundle, and
     * then getData, copy and down do nothing.
     */
    private var dataBean: PrivateSaleBean? = null

    override fun initApiService() {
        super.initApiService()
        // userService wraps the base class's apiHelper. getData and down depend on it, so neither
        // may run before this.
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getData()
    }

    override fun getLayoutResId(): Int = R.layout.activity_privacydetail

    override fun createView() {
        viewBinding.privacyToolbar?.setToolbarClick(ToolbarClick(this))
        viewBinding.privacyToolbar?.toolbarTitle?.setText("上架私密详情")
        viewBinding.privacyToolbar?.toolbarIvRight?.setImageResource(R.drawable.ic_share)
        viewBinding.privacyToolbar?.toolbarIvRight?.visibility = View.GONE
        viewBinding.privacyClick = PrivacyDetailClick(this)
        adapter = PrivacyDetailAdapter(this, ArrayList())
        viewBinding.privacyRvContent.adapter = adapter
        viewBinding.privacyRvContent.setHasFixedSize(true)
        viewBinding.privacyRvContent.layoutManager = SNQULinearLayoutManager(this)
        viewBinding.privacyRvContent.itemAnimator = DefaultItemAnimator()
        viewBinding.privacyRvContent.isNestedScrollingEnabled = false

        // The adapter implements all three provider interfaces, so it decides each row's divider
        // paint, visibility and margins.
        val divider = HorizontalDividerItemDecoration.Builder(this)
            .paintProvider(adapter)
            .visibilityProvider(adapter)
            .marginProvider(adapter)
            .build()
        viewBinding.privacyRvContent.addItemDecoration(divider)

        // The caller puts the listing under the key inventory inside the intent_data bundle.
        // Without it, the header text views keep their layout defaults.
        val bundle = intent.getBundleExtra("intent_data")
        run outside@{
            if (bundle != null) {
                dataBean = bundle.getParcelable("inventory")
            }
        }

        run {
            dataBean?.run {
                run {
                    // itime is shown as a full date and time in the yyyy-MM-dd HH:mm:ss pattern.
                    val date = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", itime)
                    viewBinding.privacyTvDate.text = date
                }
                val price = price
                val number = numbers
                viewBinding.privacyTvPrice.text = "¥" + PriceUtils.getStringPrice(price)
                val income = profit
                val rate = feeRateCny
                // The commission shown is the listing price minus the seller's profit, followed by
                // the raw fee rate. For example, price 1000, profit 950 and feeRateCny 5 give the
                // formatted value of 50, then (费率5%).
                viewBinding.privacyTvCommision.text =
                    "¥${PriceUtils.getStringPrice(price - income)}(费率$rate%)"
                viewBinding.privacyTvIncome.text = "¥${PriceUtils.getStringPrice(income)}"
                viewBinding.privacyTvCount.text = "共${number}件"
            }
        }
        // The dialog is created here because down shows it, so down must not be called before
        // createView.
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")

        initError()
    }

    fun initError() {
        viewBinding.privacyMsvStateView
            .findViewById<View>(R.id.refresh_state_error)
            .setOnClickListener { _: View ->
                viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                getData()
            }
    }

    fun getData() {
        dataBean?.run {
            // Fetches the listing's item rows by privateId. The base activity's provider is passed
            // through to HttpUtils.request.
            HttpUtils.request(userService.getPrivateSaleDetail(privateId), object : Subscriber<BaseResponse<ArrayList<PrivateSaleBean>>>() {
                override fun onNext(value: BaseResponse<ArrayList<PrivateSaleBean>>) {
                    super.onNext(value)
                    adapter.setData(value.data)
                    viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }

                override fun onError(e: RequestException) {
                    // Any request failure shows the error view, whose retry button initError wired
                    // up.
                    viewBinding.privacyMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }, provider)
        }

    }

    private fun setDataToView(data: ArrayList<PrivateSaleBean>) {
        var sumPrice = 0
        var sumIncome = 0
        var sumAmout = 0
        data.forEach {
            val amout = it.number
            val price = it.priceCny
            val rate = it.feeRateCny
            sumPrice += price * amout
            sumAmout += amout
            sumIncome += price * amout * rate
        }
        viewBinding.privacyTvPrice.text = "¥" + PriceUtils.getStringPrice(sumPrice)
        viewBinding.privacyTvIncome.text = "¥${PriceUtils.getStringPrice(sumPrice - sumIncome)}"
        viewBinding.privacyTvCount.text = "共${sumAmout}件"
    }

    fun copy() {
        dataBean?.run {
            // Builds the share link from privateId and puts it on the system clipboard as plain
            // text.
            val link = "https://www.market.example/private_deal?id=$privateId"
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //创建ClipData
            val clipData = ClipData.newPlainText("Label", link)
            ToastUtil.toast(this@PrivacyDetailActivity, "复制成功")
            //将ClipData内容放到系统剪贴板里。
            clipboardManager.primaryClip = clipData
        }
    }

    fun down() {
        // The dialog calls this after showing the success message, so the screen closes only after
        // the user has seen it.
        val listener = object : LoadingDialog.DialogCallBack {
            override fun callBack() {
                finish()
            }
        }
        dataBean?.run {
            loadingDialog.showDialog()
            HttpUtils.request(userService.memberPrivateFromSale(appid, privateId), object : Subscriber<BaseResponse<Any>>() {
                override fun onNext(value: BaseResponse<Any>) {
                    super.onNext(value)
                    val errorList = value.errno
                    // A null or empty errno list counts as success. Anything in it means the
                    // server refused, and the response message is toasted.
                    if (errorList == null || errorList.size == 0) {
                        // The dialog is updated only while it is still showing. setResult runs
                        // either way, so the caller learns of the withdrawal when finish runs.
                        if (loadingDialog.isShowing) loadingDialog.setSuccess("下架成功", listener)
                        setResult(Activity.RESULT_OK)
                    } else {
                        if (loadingDialog.isShowing) loadingDialog.setFail("下架失败")
                        ToastUtil.toast(this@PrivacyDetailActivity, value.message)
                    }
                }

                override fun onError(e: RequestException) {
                    // When the request itself fails, the dialog shows the failure and the
                    // exception's message is toasted.
                    if (loadingDialog.isShowing) loadingDialog.setFail("下架失败")
                    ToastUtil.toast(this@PrivacyDetailActivity, e.message)
                }
            }, provider)
        }

    }
}
