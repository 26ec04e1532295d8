/*
 * Lets the user set sale prices for inventory items passed in through the intent bundle and list
 * them for sale. The bundle's "checkedData" list becomes dataList, which feeds the adapter and the
 * pricing and listing steps. Edits in the adapter trigger the overridden setTotalPrice to refresh
 * the income and fee summary. The toolbar's right button runs intelligentPricing to fill prices
 * automatically, while putin checks prices, builds the request array and opens a confirmation
 * dialog whose confirm button calls submitData. submitData retries after a verification flow on
 * error 40003 and ends in a success or failure dialog that finishes the screen.
 */
package com.ralrora.stmbuy.activity.warehouse

import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.view.View
import android.support.v7.widget.DefaultItemAnimator
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.warehouse.click.SellClick
import com.ralrora.stmbuy.adapter.SellAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.api.bean.SaleResultBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.InventoryService
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.databinding.ActivitySellBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.SellDialog
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.event.RefreshEvent
import com.ralrora.stmbuy.event.TypeEvent
import com.ralrora.stmbuy.utils.ArithUtils
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables
import com.ralrora.stmbuy.view.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

class SellActivity : BaseActivity<ActivitySellBinding>() {
    private lateinit var adapter: SellAdapter
    private lateinit var userService: UserService
    /**
     * Stays null when the intent carries no bundle, so the summary, pricing and listing code all
     * skip their work. intelligentPricing writes settingPrice on these beans, and putin reads it.
     */
    private var dataList: ArrayList<InventoryBean>? = null
    /**
     * Read from the bundle's "is_self_trade". It is sent to memberSaleInventory as 1 or 0 and
     * selects the success dialog variant.
     */
    private var isSelfTrade: Boolean = false
    private lateinit var inventoryService: InventoryService
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var varifyFlowUtil: VarifyFlowUtil
    /**
     * Built on the first putin and reused afterwards. Its texts and listeners are set again on
     * every call.
     */
    private var sellDialog: SellDialog? = null

    override fun getLayoutResId(): Int = R.layout.activity_sell

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
        inventoryService = InventoryService(apiHelper)
    }

    override fun createView() {
        viewBinding.sellToolbar?.run {
            setToolbarClick(ToolbarClick(this@SellActivity))
            toolbarTitle?.text = "定价出售"
            toolbarTvRight?.text = "智能定价"
            toolbarTvRight?.visibility = View.VISIBLE
            toolbarTvRight?.setOnClickListener {
                intelligentPricing()
            }
        }

        viewBinding.run {
            sellClick = SellClick(this@SellActivity)
            sellRvContent.run {
                this@SellActivity.adapter = object : SellAdapter(this@SellActivity, null, true) {
                    // Rebuilds the summary from dataList, counting a checkedNumber of 0 as one
                    // unit. For example, prices 150 and 2000 with quantities 0 and 3 give price
                    // 150×1 + 2000×3 = 6150 and number 4.
                    override fun setTotalPrice() {
                        super.setTotalPrice()
                        this@SellActivity.dataList?.let {
                            var price = 0L
                            var number = 0
                            var eachNumber = 0
                            for (data in it) {
                                eachNumber = data.checkedNumber
                                if (eachNumber == 0) eachNumber = 1
                                val settingPrice = data.settingPrice
                                price += (settingPrice * eachNumber).toLong()
                                number += eachNumber
                            }
                            sellTvIncome.text = Html.fromHtml("预计收入：" +
                                    "<font color=\'#f05205\'>" + "¥" + "<big>" + PriceUtils.getStringPrice(price) + "</big>" + "</font>")
                            // The fee is derived from the summed price at the rate in
                            // Variables.SELL_DEDUCTION.
                            val fee = PriceUtils.getDeduction(price, Variables.SELL_DEDUCTION)
                            sellTvDesc.text = "共" + number + "件 丨 手续费：" + "¥" + fee
                        }
                    }
                }
                setAdapter(this@SellActivity.adapter)
                setHasFixedSize(true)
                layoutManager = SNQULinearLayoutManager(this@SellActivity)
                itemAnimator = DefaultItemAnimator()
                // The adapter serves as paint, visibility and margin provider, so divider styling
                // is decided per item by the adapter.
                addItemDecoration(HorizontalDividerItemDecoration.Builder(this@SellActivity)
                        .paintProvider(this@SellActivity.adapter)
                        .visibilityProvider(this@SellActivity.adapter)
                        .marginProvider(this@SellActivity.adapter)
                        .build())
            }
            // Without this bundle nothing is loaded, and the zeroed texts set below remain.
            val bundle = this@SellActivity.intent.getBundleExtra("intent_data")
            bundle?.let {
                dataList = it.getParcelableArrayList("checkedData")
                adapter.setData(dataList)
                val totalCount = dataList?.size ?: 0
                // The fee starts at 0 and only changes when setTotalPrice runs.
                sellTvDesc.text = "共" + totalCount + "件 丨 手续费：" + "¥" + 0
                isSelfTrade = it.getBoolean("is_self_trade")
                if (isSelfTrade) {
                    sellRlMessage.visibility = View.VISIBLE
                    sellIvMessage.setOnClickListener {
                        sellRlMessage.visibility = View.GONE
                    }
                }
            }
            // Runs after the bundle block, so the income always starts at 0 whatever was loaded.
            sellTvIncome.text = Html.fromHtml("预计收入：" +
                    "<font color=\'#f05205\'>" + "¥" + "<big>" + 0 + "</big>" + "</font>")
        }
        // lateinit, so it must be created here before submitData can show or dismiss it.
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")
        varifyFlowUtil = VarifyFlowUtil()
    }

    /**
     * Bases each price on on_sale_price_min when it is positive, otherwise on marketPrice when
     * positive; an item with neither keeps its settingPrice. A base at or below getCtsPrice(0.01)
     * becomes 1. Otherwise the step subtracted depends on the band: 0.01 up to 10, 0.1 up to 100,
     * and 0.5 above 100, each converted through getCtsPrice. For example, a base inside the 10–100
     * band ends up getCtsPrice(0.1) lower.
     */
    fun intelligentPricing() {
        dataList?.let {
            var marketPrice = 0L
            for (item in it) {
                val settingPrice: Int
                if (item.on_sale_price_min != null && item.on_sale_price_min!! > 0) {//在售不为空
                    if (item.on_sale_price_min!!.toDouble() <= PriceUtils.getCtsPrice(0.01)) {
                        item.settingPrice = 1
                    } else if (item.on_sale_price_min!!.toDouble() <= PriceUtils.getCtsPrice(10.0)) {
                        settingPrice = item.on_sale_price_min!!
                        item.settingPrice = (settingPrice - PriceUtils.getCtsPrice(0.01)).toInt()
                    } else if (item.on_sale_price_min!!.toDouble() <= PriceUtils.getCtsPrice(100.0)) {
                        settingPrice = item.on_sale_price_min!!
                        item.settingPrice = (settingPrice - PriceUtils.getCtsPrice(0.1)).toInt()
                    } else {// > 100
                        settingPrice = item.on_sale_price_min!!
                        item.settingPrice = (settingPrice - PriceUtils.getCtsPrice(0.5)).toInt()
                    }
                } else {//在售为空
                    // Only this assignment writes marketPrice; it feeds the positive check just
                    // below.
                    marketPrice = item.marketPrice.toLong()
                    if (marketPrice > 0) {
                        if (item.marketPrice <= PriceUtils.getCtsPrice(0.01)) {
                            item.settingPrice = 1
                        } else if (item.marketPrice <= PriceUtils.getCtsPrice(10.0)) {
                            item.settingPrice = (item.marketPrice - PriceUtils.getCtsPrice(0.01)).toInt()
                        } else if (item.marketPrice <= PriceUtils.getCtsPrice(100.0)) {
                            item.settingPrice = (item.marketPrice - PriceUtils.getCtsPrice(0.1)).toInt()
                        } else {// > 100
                            item.settingPrice = (item.marketPrice - PriceUtils.getCtsPrice(0.5)).toInt()
                        }
                    }
                }
            }
            // Refreshes the list so the new prices show.
            adapter.notifyDataSetChanged()
        }
    }

    //上架
    fun putin() {
        // Builds one JSON entry per priced item. If any item has settingPrice 0, the whole listing
        // is cancelled with a toast naming the last such item.
        dataList?.let {
            var price = 0L
            var number = 0
            var eachNumber: Int
            var appid = ""
            val requestArray = JSONArray()
            var message = ""
            for (bean in it) {
                if (bean.settingPrice == 0) {
                    message = "请先设置\u201C" + bean.marketName + "\u201D饰品出售价格"
                    continue
                }
                val requestObj = JSONObject()
                requestObj.put("stock_id", bean.id)
                requestObj.put("sale_price", bean.settingPrice)
                eachNumber = bean.checkedNumber
                // An unset quantity counts as 1, matching setTotalPrice, so the dialog totals
                // agree with the summary.
                if (eachNumber == 0) eachNumber = 1
                requestObj.put("sale_num", eachNumber)
                requestObj.put("type", "cny")
                requestObj.put("private", "0")
                price += (bean.settingPrice * eachNumber).toLong()
                // Overwritten on each priced bean, so the last one's appid is sent for the whole
                // batch.
                appid = bean.appid
                number += eachNumber
                requestArray.put(requestObj)
            }
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.toast(this, message)
                return
            }
            val gross = price
            val deduction = PriceUtils.getDeduction(gross, Variables.SELL_DEDUCTION)//手续费
            // Income is the gross converted with getDoublePrice, minus the fee, subtracted through
            // ArithUtils.sub.
            val income = ArithUtils.sub(PriceUtils.getDoublePrice(gross), deduction)
            if (sellDialog == null) {
                sellDialog = SellDialog(this)
            }
            sellDialog!!.setCountTxet(number.toString())
            sellDialog!!.setPriceTxet("¥" + PriceUtils.getStringPrice(gross))
            sellDialog!!.setDeducationTxet("¥" + deduction)
            sellDialog!!.setIncomeTxet("¥" + income)
            // The cancel and confirm texts are set after show().
            sellDialog!!.show()
            sellDialog!!.setCancelTxet("取消")
            sellDialog!!.setConfirmTxet("确认")
            //确认订单
            sellDialog!!.setOnCancelClickListener { sellDialog?.dismiss() }
            // submitData only starts the request, and the dialog closes at once; later feedback
            // comes from the loading, success or failure dialogs.
            sellDialog!!.setOnConfirmClickListeners {
                submitData(appid, requestArray)
                sellDialog?.dismiss()
            }
        }
    }

    //直接提交
    fun submitData(appId: String, jsonArray: JSONArray) {
        // Every error and response branch below dismisses this dialog if it is still showing.
        loadingDialog.showDialog()
        HttpUtil.request(userService.memberSaleInventory(appId, jsonArray, if (isSelfTrade) 1 else 0), object : SimpleSubscriber<BaseResponse<SaleResultBean>>(this) {
            override fun onError(e: RequestException) {
                super.onError(e)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // Error 40003 starts a password verification popup. Its doFinally calls submitData
                // again with the same appId and array, which shows the loading dialog again.
                if (e.errorCode == 40003) {//需要验证
                    varifyFlowUtil.init(this@SellActivity, userService, viewBinding.sellMsvStateView, object : VarifyFlowUtil.CallBack {
                        override fun doFinally() {
                            submitData(appId, jsonArray)
                        }
                    }, provider).showPasswordPopupWindow()
                } else {
                    // Any other request error shows the server's errorMessage in the failure
                    // dialog.
                    val message = e.errorMessage
                    showPutOnFailDialog(message)
                }
            }

            override fun onNext(response: BaseResponse<SaleResultBean>) {
                super.onNext(response)
                // A non-empty errno counts as failure even when the request itself succeeded; a
                // fixed retry message is shown.
                if (response.errno != null && response.errno.isNotEmpty()) {//失败
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    showPutOnFailDialog("上架失败，请尝试重新上架")
                } else {//成功
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    showPutOnSuccessDialog(appId)
                    // The sticky RefreshEvent(4) and RESULT_OK are set right away, before the user
                    // closes the success dialog.
                    EventBus.getDefault().postSticky(RefreshEvent(4))
                    setResult(Activity.RESULT_OK)
                }
            }
        }, provider)
    }

    //上架失败
    fun showPutOnFailDialog(message: String) {
        // Has only a confirm button, since the cancel view is hidden. Confirming posts a sticky
        // RefreshEvent(1) and closes the screen.
        val dialog = CustomDialog(this)
        dialog.setTitleTxet("上架失败")
        dialog.setMessageTxet(message)
        dialog.setConfirmTxet("知道了")
        dialog.setOnConfirmClickListeners(View.OnClickListener {
            dialog.dismiss()
            EventBus.getDefault().postSticky(RefreshEvent(1))
            finish()
        })
        dialog.hiddenCancelView()
        dialog.show()
    }

    //上架成功提示框
    fun showPutOnSuccessDialog(appId: String) {
        // "继续上架" only finishes the screen. For self-trade listings, a second button posts a
        // non-sticky TypeEvent(1, 0, appId) before finishing; otherwise that button is hidden and
        // the message left empty.
        val dialog = CustomDialog(this)
        dialog.setTitleTxet("上架成功")
        dialog.setConfirmTxet("继续上架")
        dialog.setOnConfirmClickListeners(View.OnClickListener {
            dialog.dismiss()
            finish()
        })
        when {
            isSelfTrade -> {
                dialog.setMessageTxet("上架成功，上架过程中请勿转移您的饰品，并请在买家购买后尽快进行发货")
                dialog.setCancelTxet("我的自售", Color.GRAY)
                dialog.setOnCancelClickListener(View.OnClickListener {
                    dialog.dismiss()
                    EventBus.getDefault().post(TypeEvent(1, 0, appId))
                    finish()
                })
            }
            else -> {
                dialog.setMessageTxet("")
                dialog.hiddenCancelView()
            }
        }
        dialog.show()
    }

    override fun fetchData() {

    }
}
