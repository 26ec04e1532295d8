/*
 * Shows the inventory items passed in through the intent bundle and submits them as one put-in or
 * take-out request, chosen by the toolbar title. createView reads the bundle, sets the title,
 * button and count labels, and binds a GetbackAdapter whose count callback recomputes the total.
 * getData builds a JSON array of stock ids and quantities and shows the loading dialog. For appid
 * 730 or 570, while the matching preference flag is still true, it first shows a warning dialog;
 * otherwise it goes straight to doAction, which routes to putoutData or putinData. A response with
 * no errno entries reaches offerSuccess, which sets RESULT_OK and finishes. createView must run
 * before getData, because it creates the loading dialog that every later step uses.
 */
package com.ralrora.stmbuy.activity.warehouse

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.DefaultItemAnimator
import android.view.Gravity

import com.blankj.utilcode.util.SpanUtils
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.warehouse.click.GetbackClick
import com.ralrora.stmbuy.adapter.GetbackAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.api.bean.OfferResultBean
import com.ralrora.stmbuy.api.service.InventoryService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityGetbackBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.service.OfferService
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.view.LoadingDialog

import org.json.JSONArray
import org.json.JSONObject

class GetbackActivity : BaseActivity<ActivityGetbackBinding>() {
    /**
     * Stays null when the bundle or its "checkedData" list is missing; getData then does nothing
     * and the count label keeps its layout text.
     */
    private var dataList: ArrayList<InventoryBean>? = null

    private lateinit var inventoryService: InventoryService

    private lateinit var loadingDialog: LoadingDialog

    override fun initApiService() {
        super.initApiService()
        // Must run before any submit, because putinData and putoutData call this lateinit service.
        inventoryService = InventoryService(apiHelper)
    }

    override fun createView() {
        viewBinding.getbackToolbar?.setToolbarClick(ToolbarClick(this))
        viewBinding.getbackClick = GetbackClick(this)

        val checkedDataBundle = intent.getBundleExtra("intent_data")
        checkedDataBundle?.let{
            dataList = it.getParcelableArrayList("checkedData")
            val title = it.getString("title")
            viewBinding.getbackToolbar?.toolbarTitle?.text = title
            // The submit button reuses the title, so the same screen serves both directions.
            viewBinding.getbackTvSubmit.text = "确定$title"
        }

        // The first count is the row count and ignores checkedNumber. Rows with checkedNumber 3
        // and 0 show 共2件 here and 共4件 once onCountChange runs.
        dataList?.let {
            viewBinding.getbackTvCount.text = "共${it.size}件"
        }

        loadingDialog = LoadingDialog(context)
        loadingDialog.setText("正在提交...")

        viewBinding.getbackRvContent.apply {
            // The adapter also acts as the paint, visibility and margin provider for the divider
            // below.
            val adapter = object : GetbackAdapter(this@GetbackActivity, dataList) {
                override fun onCountChange(count: Int) {
                    super.onCountChange(count)
                    // The total is summed over the whole list, not taken from count, so the label
                    // always matches the submitted total, which may differ from the number of
                    // rows.
                    var result = 0
                    this@GetbackActivity.dataList?.let{
                        for (temp in it){
                            // A checkedNumber of 0 counts as 1, the same rule getData uses when it
                            // sends the quantities. Values 0, 2 and 5 give 1 + 2 + 5 = 8.
                            result += if (temp.checkedNumber == 0) 1 else temp.checkedNumber
                        }
                    }
                    viewBinding.getbackTvCount.text = "共${result}件"
                }
            }
            setAdapter(adapter)
            setHasFixedSize(true)
            layoutManager = SNQULinearLayoutManager(this@GetbackActivity)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@GetbackActivity)
                    .paintProvider(adapter)
                    .visibilityProvider(adapter)
                    .marginProvider(adapter)
                    .build()
            )
        }
    }

    fun getData(){
        dataList?.let{
            val result = JSONArray()
            // Reassigned on every pass, so the request uses the appid of the last item in the
            // list.
            var appid = ""
            for (temp in it){
                val temp1 = JSONObject().apply {
                    put("stock_id", temp.id)
                    // A quantity of 0 is sent as 1, which keeps the request in step with the count
                    // label.
                    put("number", if (temp.checkedNumber == 0) 1 else temp.checkedNumber)
                }
                result.put(temp1)
                appid = temp.appid
            }

            // Shown before any warning dialog, so it stays up behind the warning until the request
            // ends.
            loadingDialog.showDialog()
            //判断是取回还是放入
            val title = viewBinding.getbackToolbar?.toolbarTitle?.text
            val gameName = GameUtil.getGameName(appid)
            // Only these two appids get the confirmation step; every other appid submits at once.
            if(appid == "730" || appid == "570"){
                // Both branches differ only in their preference key: 取回 reads
                // ornaments_put_out_tip, any other title reads ornaments_put_in_tip.
                if(title == "取回"){
                    // The default of true shows the warning until the user presses the dialog's
                    // cancel button once.
                    if(sharePro.getBooleanValue("ornaments_put_out_tip",true)){
                        showDialog(title,gameName,result,appid)
                    }else{
                        doAction(result.toString(),appid)
                    }
                }else{
                    if(sharePro.getBooleanValue("ornaments_put_in_tip",true)){
                        showDialog(title,gameName, result,appid)
                    }else{
                        doAction(result.toString(),appid)
                    }
                }
            }else{
                doAction(result.toString(),appid)
            }

        }
    }

    private fun showDialog(title:CharSequence?,gameName:String,jsonArray: JSONArray,appid: String){
        val dialog = CustomDialog(this)
        dialog.apply {
            setTitleTxet("系统提示")

            val message = SpanUtils()
            val firstLine : String
            val secondLine : String
            // The same title test as getData picks the message pair, so the warning matches the
            // action about to be sent.
            if(title == "取回"){
                firstLine = "${gameName}饰品取回后将在7天内无法进行交易"
                secondLine = "由于Steam社区${gameName}交易政策原因取回后7天内无法交易"
            }else{
                firstLine = "${gameName}饰品存入后7天无法取回"
                secondLine = "由于Steam社区${gameName}交易政策原因存入后7天无法取回"
            }
            // Builds two lines at 15 and 12 scaled pixels, with the heading line larger.
            message
                .append(firstLine)
                .setFontSize(15,true)
                .appendLine()
                .append(secondLine)
                .setFontSize(12,true)

            setMessageGravity(Gravity.START)
            setMessageTxet(message.create())
            setCancelTxet("不再提示")
            setConfirmTxet("确定${title}")
            // The cancel button 不再提示 still submits. It differs from confirm only by clearing the
            // preference flag, so later submits skip the warning.
            setOnCancelClickListener {
                dismiss()
                if(title == "取回"){
                    sharePro.putValue("ornaments_put_out_tip",false)
                }else{
                    sharePro.putValue("ornaments_put_in_tip",false)
                }
                doAction(jsonArray.toString(),appid)
            }
            setOnConfirmClickListeners {
                dismiss()
                doAction(jsonArray.toString(),appid)
            }
            show()
        }
    }

    fun doAction(data:String,appId:String){
        // The direction is read again from the toolbar title instead of being passed in, so this
        // check and getData's check must keep the same text.
        if ("取回" == viewBinding.getbackToolbar.toolbarTitle.text) {
            putoutData(data,appId)
        } else {
            putinData(data,appId)
        }
    }

    fun putinData(data:String,appId:String){
        HttpUtils.request(inventoryService.memberSteamPutin(appId, data),
            object : Subscriber<BaseResponse<OfferResultBean>>() {
                override fun onNext(value: BaseResponse<OfferResultBean>) {
                    super.onNext(value)
                    value.let {
                        // An empty or null errno counts as success. Otherwise the server message
                        // is toasted and the loading dialog shows failure, leaving the screen open
                        // for another try.
                        if(it.errno == null || it.errno.size == 0){
                            offerSuccess(it.data)
                        } else {
                            ToastUtil.toast(this@GetbackActivity, it.message)
                            loadingDialog.setFail("存入失败")
                        }
                    }
                }

                // Transport or request failures end the same way as a server-side errno, with a
                // failure dialog and a toast.
                override fun onError(e: RequestException) {
                    loadingDialog.setFail("存入失败")
                    e.let {
                        ToastUtil.toast(this@GetbackActivity, it.message)
                    }
                }
            }, provider)
    }

    fun putoutData(data:String,appId:String){
        HttpUtils.request(inventoryService.memberStmbuyPutout(appId, data),
            object : Subscriber<BaseResponse<OfferResultBean>>() {
                override fun onNext(value: BaseResponse<OfferResultBean>) {
                    super.onNext(value)
                    value.let {
                        if(it.errno == null || it.errno.size == 0){
                            offerSuccess(it.data)
                        } else {
                            ToastUtil.toast(this@GetbackActivity, it.message)
                            loadingDialog.setFail("取回失败")
                        }
                    }
                }

                override fun onError(e: RequestException) {
                    loadingDialog.setFail("取回失败")
                    e.let {
                        ToastUtil.toast(this@GetbackActivity, it.message)
                    }
                }
            }, provider)
    }

    fun offerSuccess(bean: OfferResultBean) {
        // The result is set and the activity closed only inside the success callback, after the
        // dialog finishes its success display.
        loadingDialog.setSuccess("报价成功", object : LoadingDialog.DialogCallBack {
            override fun callBack() {
                ToastUtil.toast(this@GetbackActivity, "请及时处理报价")
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }



    override fun getLayoutResId(): Int {
        return R.layout.activity_getback
    }

    /**
     * Empty, because all the data arrives through the intent bundle in createView.
     */
    override fun fetchData() {
    }

    fun startOfferService(){
        startService(Intent(this,OfferService::class.java))
    }
}
