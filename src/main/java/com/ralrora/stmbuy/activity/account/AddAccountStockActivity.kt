/*
 * Submits a game account and password as a new stock entry for the goods passed in through the
 * launching intent. initViews reads the AccountGoodsBean from the "intent_data" bundle and keeps
 * its original_id and sku_id. It also wires a remark counter and a debounced submit button that
 * checks the inputs before calling submitData. On success, submitData closes any
 * AccountStockDetailActivity and reopens it with the same bean. On error code 40003 it shows a
 * password popup through VarifyFlowUtil and resends the same data from the popup's callback.
 */
package com.ralrora.stmbuy.activity.account

import android.os.Bundle
import android.support.v7.widget.AppCompatImageButton
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.AccountGoodsBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseCommonActivity
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.BaseSubscriber
import com.ralrora.stmbuy.utils.CustomToast
import com.ralrora.stmbuy.view.ClearEditText
import com.ralrora.stmbuy.view.RoundTextView

class AddAccountStockActivity : BaseCommonActivity() {

    override fun getLayoutResId() = R.layout.activity_add_account_stock
    var accountGoodsBean: AccountGoodsBean? = null
    /**
     * Falls back to an empty string when the bean or its field is missing, so the request map
     * still gets a value.
     */
    private var originalId = ""
    private var skuId = ""
    /**
     * Built on first use, so the helper exists only once the 40003 path is reached, and the same
     * instance serves later retries.
     */
    private val verifyFlowUtil: VarifyFlowUtil by lazy { VarifyFlowUtil() }

    override fun initViews(savedInstanceState: Bundle?) {
        val intentData = intent.getBundleExtra("intent_data")
        accountGoodsBean = intentData?.getParcelable<AccountGoodsBean>("data")
        originalId = accountGoodsBean?.original_id ?: ""
        skuId = accountGoodsBean?.sku_id ?: ""

        findViewById<TextView>(R.id.toolbar_title).text = "添加库存"
        findViewById<AppCompatImageButton>(R.id.toolbar_back).setOnClickListener { finish() }

        //备注字数显示
        findViewById<EditText>(R.id.aas_et_remark).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the current length over 50, for example 12 typed characters give "12/50"; this
            // only displays the count and does not cut the text.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    findViewById<TextView>(R.id.aas_tv_count).text =
                            "${s.length}/50"
                }
            }

        })

        // A second click within 1000 ms of a handled one is ignored, which keeps a double tap from
        // sending the same stock twice.
        ClickUtils.applySingleDebouncing(findViewById<RoundTextView>(R.id.aas_tv_submit), 1000) {

            val account = findViewById<ClearEditText>(R.id.aas_et_account).text.toString()
            if (account.isEmpty()) {
                showToast("请输入游戏账号")
                return@applySingleDebouncing
            }
            // A false result ends the click here; any message to the user comes from
            // commonVerifyInput.
            if (!AppUtil.commonVerifyInput(account, "账号")) {
                return@applySingleDebouncing
            }

            val password = findViewById<ClearEditText>(R.id.aas_et_password).text.toString()
            if (password.isEmpty()) {
                showToast("请输入游戏密码")
                return@applySingleDebouncing
            }
            if (!AppUtil.commonVerifyInput(password, "密码")) {
                return@applySingleDebouncing
            }

            // The remark is not checked, so an empty remark is sent as it is.
            val remark = findViewById<EditText>(R.id.aas_et_remark).text.toString()

            submitData(account, password, remark)

        }

    }

    private fun submitData(account: String, password: String, remark: String) {
        val map = ArrayMap<String, Any>().apply {
            put("original_id", originalId)
            put("sku_id", skuId)
            // Account and password go into one field joined by a slash, so "abc" and "123" are
            // sent as "abc/123".
            put("cdkey", "$account/$password")
            put("remark", remark)
        }
        val observable = apiService.addAccountStock(map)
        HttpUtil.request(observable, object : BaseSubscriber<BaseResponse<Any>>() {
            override fun onNext(t: BaseResponse<Any>) {
                super.onNext(t)
                CustomToast.toastSuccess(applicationContext, "添加库存成功")
                // Closing existing detail screens first leaves the one started next as the only
                // detail screen in the stack.
                ActivityUtils.finishActivity(AccountStockDetailActivity::class.java)
                val bundle = Bundle().apply {
                    putParcelable("data", accountGoodsBean)
                }
                skipActivity(AccountStockDetailActivity::class.java, bundle)
                finish()
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // Only this error code starts the verification flow; for any other error, only the
                // base subscriber's handling runs.
                if (e.errorCode == 40003) {
                    verifyFlowUtil.init(
                        this@AddAccountStockActivity,
                        UserService(apiHelper),
                        findViewById(R.id.aas_root),
                        object : VarifyFlowUtil.CallBack{
                            override fun doFinally() {
                                // Calls submitData again with the same values; if the server
                                // returns 40003 again, the popup is shown again.
                                submitData(account, password, remark)
                            }
                        },
                        provider
                    ).showPasswordPopupWindow()
                }
            }
        }, provider)
    }
}
