/*
 * Lets the user set new sale prices for a batch of inventory items passed in through the intent,
 * shows the expected income and fee as prices change, and submits the new prices. createView reads
 * the "checkedData" list from the "intent_data" bundle into dataList and gives it to the adapter.
 * priceChange checks every item and opens a confirmation dialog, whose confirm button calls
 * submitPriceChange. On success a result dialog sets RESULT_OK and finishes. Error code 40003
 * starts a password verification flow and then resends the same request.
 */
package com.ralrora.stmbuy.activity.warehouse

import android.app.Activity
import android.support.v7.widget.DefaultItemAnimator
import android.text.Html
import android.view.View

import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.warehouse.click.PriceChangeClick
import com.ralrora.stmbuy.adapter.SellAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.databinding.ActivityPricechangeBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.PriceChangeDialog
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables
import com.ralrora.stmbuy.view.LoadingDialog

import org.json.JSONArray
import org.json.JSONObject

class PriceChangeActivity : BaseActivity<ActivityPricechangeBinding>() {

    /**
     * Stays null when the intent has no "intent_data" bundle; the totals and priceChange then do
     * nothing.
     */
    private var dataList: ArrayList<InventoryBean>? = null
    private lateinit var adapter: SellAdapter
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var userService: UserService
    private lateinit var varifyFlowUtil: VarifyFlowUtil

    /**
     * Read from the same bundle; it only decides which message the success dialog shows.
     */
    private var isSelfTrade: Boolean = false;

    override fun initApiService() {
        super.initApiService()
        // submitPriceChange needs this service, so super.initApiService must have set apiHelper
        // first.
        userService = UserService(apiHelper)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_pricechange;
    }

    override fun fetchData() {

    }

    override fun createView() {
        getViewBinding().priceToolbar?.setToolbarClick(ToolbarClick(this))
        getViewBinding().priceToolbar?.toolbarTitle?.setText("改价")
        getViewBinding().priceToolbar?.toolbarTvRight?.setText("智能定价")
        getViewBinding().priceToolbar?.toolbarTvRight?.setVisibility(View.VISIBLE)
        var click = PriceChangeClick(this)
        getViewBinding().setPriceClick(click)
        // The right-hand toolbar text fills in suggested prices for all rows at once.
        getViewBinding().priceToolbar?.toolbarTvRight?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                intelligentPricing()
            }
        })
        // The anonymous subclass recomputes the totals from dataList each time the adapter calls
        // setTotalPrice. For example, prices 150 ×2 and 300 ×1 give totalPrice 600 and totalCount
        // 3.
        adapter = object : SellAdapter(this, null, false) {
            override fun setTotalPrice() {
                super.setTotalPrice()
                var totalPrice = 0
                var totalCount = 0
                dataList?.let {
                    dataList?.forEach {
                        totalPrice += it.settingPrice * it.number
                        totalCount += it.number
                    }
                    getViewBinding().priceTvIncome.setText(Html.fromHtml("预计收入：<font color='#f05205'>¥<big>${PriceUtils.getStringPrice(totalPrice)}</big></font>"))
                    // The fee comes from PriceUtils.getDeduction with the global
                    // Variables.SELL_DEDUCTION rate. It is the same call the confirmation dialog
                    // uses, so both show the same fee.
                    var deduction = PriceUtils.getDeduction(totalPrice, Variables.SELL_DEDUCTION)
                    getViewBinding().priceTvDesc.setText("共" + totalCount + "件 丨 手续费：¥" + deduction)
                }

            }
        }
        var viewRv = getViewBinding().priceRvContent
        viewRv.setAdapter(adapter)
        viewRv.setHasFixedSize(true)
        viewRv.setLayoutManager(SNQULinearLayoutManager(this))
        viewRv.setItemAnimator(DefaultItemAnimator())
        viewRv.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build())

        var bundle = intent.getBundleExtra("intent_data");
        if (bundle != null) {
            dataList = bundle.getParcelableArrayList("checkedData")
            isSelfTrade = bundle.getBoolean("is_self_trade")
            adapter.setData(dataList)
            var count = dataList?.size ?: 0
            // This first count is the number of list entries, while setTotalPrice sums each item's
            // number. An entry with number 3 shows as 1 here and as 3 after the first recompute.
            getViewBinding().priceTvDesc.setText("共" + count + "件 丨 手续费：¥" + 0)
        }

        // This runs after the bundle branch, so income always starts at 0 until setTotalPrice
        // runs.
        getViewBinding().priceTvIncome.setText(Html.fromHtml("预计收入：<font color='#f05205'>¥<big>0</big></font>"))


        // loadingDialog and varifyFlowUtil are lateinit, so submitPriceChange must not run before
        // createView.
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")
        varifyFlowUtil = VarifyFlowUtil()
    }

    /**
     * Builds one {exchange_id, price} object for each item that has a nonzero settingPrice. If any
     * item is still at 0, it shows a toast and sends nothing, even when other items are ready.
     */
    fun priceChange() {
        dataList?.let {
            var jsonArray = JSONArray()
            var count = 0
            var price = 0
            var message = ""
            var appid = ""
            dataList?.forEach {
                // The loop does not stop here, so the toast names the last item with no price set.
                if (it.settingPrice == 0) {
                    message = "请先设置“" + it.marketName + "”饰品要修改的价格"
                } else {
                    var item = JSONObject()
                    item?.put("exchange_id", it.id)
                    item?.put("price", it.settingPrice)
                    count += it.number
                    price += it.number * it.settingPrice
                    // Overwritten on each valid item, so the request uses the appid of the last
                    // priced item.
                    appid = it.appid
                    jsonArray.put(item)
                }
            }
            if(!StringUtils.isEmpty(message)) {
                ToastUtil.toast(this, message)
                return
            }
            // Count and income are summed only over items that passed the check. For example, 2 ×
            // 150 and 1 × 300 give "3件" and ¥ for 600.
            var dialog = PriceChangeDialog(this)
            dialog.setCountTxet(count.toString() + "件");
            dialog.setIncomeTxet("¥" + PriceUtils.getStringPrice(price));
            dialog.setDeducationTxet("¥" + PriceUtils.getDeduction(price, Variables.SELL_DEDUCTION))
            dialog.setOnCancelClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.dismiss()
                }
            })
            dialog.setOnConfirmClickListeners(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The dialog closes before the request starts, so the loading dialog is the
                    // only thing on screen while the request runs.
                    dialog.dismiss()
                    submitPriceChange(appid, jsonArray)
                }
            })
            dialog.show()
        }
    }

    /**
     * Shows the loading dialog, then sends the price array through HttpUtil with the activity's
     * provider. The result decides whether the success dialog, a failure state or the verification
     * flow follows.
     */
    fun submitPriceChange(appId: String, jsonArray: JSONArray) {
        loadingDialog.showDialog()
        userService?.let {
            HttpUtil.request(it.memberSalePriceChange(appId, jsonArray), object : SimpleSubscriber<BaseResponse<Any>>(this) {
                override fun onNext(value: BaseResponse<Any>) {
                    super.onNext(value)
                    // A null or empty errno is treated as success. Any entry leads to the failure
                    // path and shows the server message.
                    if (value.errno == null || value.errno?.size == 0) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss()
                        }
                        showChangePriceSuccessDialog()
                    } else {
                        if (loadingDialog.isShowing())
                            loadingDialog.setFail("改价失败")
                        ToastUtil.toast(this@PriceChangeActivity, value.message)
                    }
                }

                override fun onError(e: RequestException) {
                    super.onError(e)
                    // 40003 opens the password popup on priceMsvStateView. doFinally calls this
                    // method again with the same appId and array, so the loading dialog is shown
                    // again for the retry.
                    if (e.errorCode == 40003) {
                        varifyFlowUtil.init(this@PriceChangeActivity, userService, viewBinding.priceMsvStateView, object : VarifyFlowUtil.CallBack {
                            override fun doFinally() {
                                submitPriceChange(appId, jsonArray)
                            }
                        }, provider).showPasswordPopupWindow()
                    } else {
                        // Any other error leaves the loading dialog in its failed state instead of
                        // dismissing it.
                        if (loadingDialog.isShowing())
                            loadingDialog.setFail("改价失败")
                    }
                }
            }, provider)
        }

    }


    /**
     * Has only a confirm button, because hiddenCancelView is called. Confirming is the only way
     * this dialog reports success to the caller.
     */
    fun showChangePriceSuccessDialog() {
        var dialog = CustomDialog(this)
        dialog.setTitleTxet("改价成功")
        if (isSelfTrade) {
            dialog.setMessageTxet("修改成功，上架过程中请勿转移您的饰品，并请在买家购买后尽快进行发货。")
        }else {
            // Trades that are not self trades get an empty message, so only the title shows.
            dialog.setMessageTxet("")
        }
        dialog.setConfirmTxet(getString(R.string.know_it))
        dialog.hiddenCancelView()
        dialog.setOnConfirmClickListeners(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                // RESULT_OK is set only here, so the caller sees success only after the user
                // confirms this dialog.
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        dialog.show()
    }

    // Undercuts the lowest on-sale price (or else the market price) by a step that grows with the price range
    fun intelligentPricing() {
        // Works on adapter.getData() rather than dataList. Each bound is inclusive: a price equal
        // to getCtsPrice(10.0) takes the 0.01 step. A price at or below getCtsPrice(0.01) is set
        // to 1. Items where neither on_sale_price_min nor marketPrice is positive keep their
        // current settingPrice.
        adapter?.let {
            var datas = adapter.getData();
            datas?.let {
                datas.forEach {
                    if (it.on_sale_price_min != null && it.on_sale_price_min!! > 0) {
                        if (it.on_sale_price_min!! <= PriceUtils.getCtsPrice(0.01)) {
                            it.settingPrice = 1
                        } else if (it.on_sale_price_min!! <= PriceUtils.getCtsPrice(10.0)) {
                            // For example, a lowest on-sale price between getCtsPrice(0.01) and
                            // getCtsPrice(10.0) becomes that price minus getCtsPrice(0.01). toInt
                            // truncates any fraction.
                            it.settingPrice = (it.on_sale_price_min!! - PriceUtils.getCtsPrice(0.01)).toInt()
                        } else if (it.on_sale_price_min!! <= PriceUtils.getCtsPrice(100.0)) {
                            it.settingPrice = (it.on_sale_price_min!! - PriceUtils.getCtsPrice(0.1)).toInt()
                        } else {
                            it.settingPrice = (it.on_sale_price_min!! - PriceUtils.getCtsPrice(0.5)).toInt()
                        }
                    } else if (it.marketPrice > 0) {
                        if (it.marketPrice <= PriceUtils.getCtsPrice(0.01)) {
                            it.settingPrice = 1
                        } else if (it.marketPrice <= PriceUtils.getCtsPrice(10.0)) {
                            it.settingPrice = (it.marketPrice - PriceUtils.getCtsPrice(0.01)).toInt()
                        } else if (it.marketPrice <= PriceUtils.getCtsPrice(100.0)) {
                            it.settingPrice = (it.marketPrice - PriceUtils.getCtsPrice(0.1)).toInt()
                        } else {
                            it.settingPrice = (it.marketPrice - PriceUtils.getCtsPrice(0.5)).toInt()
                        }
                    }
                }
                // Rebinds every row so the new prices show. Items are changed in place, so nothing
                // else needs updating here.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
