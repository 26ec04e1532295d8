/*
 * Runs the wallet top-up screen, from entering an amount to confirming an Alipay payment.
 * createView reads the wallet from the launching intent, shows its balance and marks Alipay as the
 * chosen method. submitData checks the amount and method, then recharge creates an order and saves
 * its id in payId. rechargePay fetches payment params for that id and hands them to AlipayUtils.
 * Its listener either starts a countdown, rendered through handler, or runs rechargeCheck, which
 * keeps querying until the status is 1. All these steps share payId and the one loadingDialog, so
 * recharge must succeed before the later calls.
 */
package com.ralrora.stmbuy.activity.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.wallet.click.RechargeClick
import com.ralrora.stmbuy.alipay.AlipayUtils
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.PayResultBean
import com.ralrora.stmbuy.api.bean.PayStateBean
import com.ralrora.stmbuy.api.bean.RechargeResultBean
import com.ralrora.stmbuy.api.bean.WalletBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityRechargeBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.utils.CountDownUtils
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.ToastUtils
import com.ralrora.stmbuy.view.LoadingDialog

class RechargeActivity : BaseActivity<ActivityRechargeBinding>() {
    /**
     * Stays null when the intent has no "wallet" entry, and then the balance label is left unset.
     */
    private var walletBean: WalletBean? = null
    private lateinit var userService: UserService
    private lateinit var loadingDialog: LoadingDialog
    private var alipay: AlipayUtils? = null
    private var customDialog: CustomDialog? = null
    private var countDownUtils: CountDownUtils? = null
    /**
     * Empty until recharge's onNext stores the created order id; rechargePay and rechargeCheck
     * both send this value.
     */
    private var payId = ""

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_recharge
    }

    override fun createView() {
        viewBinding?.rechargeToolbar?.setToolbarClick(ToolbarClick(this))
        viewBinding?.rechargeToolbar?.toolbarTitle?.text = "充值"
        viewBinding.rechargeClick = RechargeClick(this)
        // The wallet is read from a Bundle stored under "intent_data", using the key "wallet".
        val data = intent.getBundleExtra("intent_data")
        data?.run {
            walletBean = data.getParcelable<WalletBean>("wallet")
        }
        walletBean?.run {
            viewBinding?.rechargeTvBalance?.text =
                "可用余额：\u00a5${PriceUtils.getStringPrice(balanceCny)}"
        }
        viewBinding?.rechargeTvTips?.text =
            Html.fromHtml("充值金额<font color='#aaaaaa'>(\u00A510-\u00A510000.00)</font>")
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")
        // The chosen method is kept twice: isSelected drives the look, while the "checked"/"" tags
        // are what submitData reads, so the two must be changed together.
        viewBinding?.rechargeLlAlipay?.isSelected = true
        viewBinding?.rechargeLlWeixin?.isSelected = false
        viewBinding?.rechargeLlWeixin?.tag = ""
        viewBinding?.rechargeLlAlipay?.tag = "checked"
        initEdit()
    }

    /**
     * Enables submit only while the field has text; range and number parsing are left to
     * submitData.
     */
    fun initEdit() {
        viewBinding?.rechargeTvValue?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val money = viewBinding?.rechargeTvValue?.getText()?.toString().orEmpty()
                viewBinding?.rechargeTvSubmit?.isEnabled = !StringUtils.isEmpty(money)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun fetchData() {
    }

    fun submitData() {
        val moneyStr = viewBinding!!.rechargeTvValue.text.toString()
        if (StringUtils.isEmpty(moneyStr)) {
            ToastUtil.toast(this, "请先输入充值金额")
            return
        }
        // amount in cents
        val money = Math.round((moneyStr.toDoubleOrNull() ?: 0.0) * 100)
        // The bounds 1000 and 1000000 cents match the ¥10 to ¥10000.00 range shown in the tips
        // label.
        if (money < 1000) {
            ToastUtil.toast(this, "充值金额不能小于10")
            return
        }
        if (money > 1000000) {
            ToastUtil.toast(this, "充值金额不能大于10000")
            return
        }
        // Both tags are set to strings in createView, so toString yields "" or "checked".
        val aliTag = viewBinding!!.rechargeLlAlipay.getTag().toString()
        val weiXinTag = viewBinding!!.rechargeLlWeixin.getTag().toString()
        if ("" == aliTag && "" == weiXinTag) {
            ToastUtil.toast(this, "请先选择充值方式")
            return
        }
        // Choosing WeChat only opens a notice dialog. The dialog is built once and reused on later
        // presses, and no request is made.
        if ("checked" == weiXinTag) {
            if (customDialog == null) {
                customDialog = CustomDialog(this)
                customDialog!!.setConfirmTxet("确定")
                customDialog!!.setMessageTxet("抱歉！当前暂不支持微信支付")
                customDialog!!.hiddenCancelView()
                customDialog!!.setOnConfirmClickListeners(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        customDialog!!.dismiss()
                    }
                })
            }
            customDialog!!.show()
            return
        }
        recharge(money)
    }

    /**
     * The amount is in cents. On success the loading dialog stays open and the chain moves on to
     * rechargePay; on error it is dismissed with the server message or a fallback text.
     */
    fun recharge(rechargePrice: Long) {
        loadingDialog.setText("正在充值...")
        if (!loadingDialog.isShowing) {
            loadingDialog.showDialog()
        }
        HttpUtils.request(userService.accountRecharge(rechargePrice), object :
            Subscriber<BaseResponse<RechargeResultBean>>() {
            override fun onNext(value: BaseResponse<RechargeResultBean>) {
                super.onNext(value)
                val data = value.data
                payId = data.id
                rechargePay()
            }

            override fun onError(e: RequestException) {
                ToastUtils.toast(this@RechargeActivity, e.message ?: "充值失败")
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
        }, provider)
    }

    /**
     * Needs payId from recharge. On error the dialog is switched to a failure state with setFail
     * instead of being dismissed.
     */
    fun rechargePay() {
        HttpUtils.request(userService.accountRechargePay(payId), object :
            Subscriber<BaseResponse<PayResultBean>>() {
            override fun onNext(value: BaseResponse<PayResultBean>) {
                super.onNext(value)
                val data = value.data
                alipay(data.params)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }

            override fun onError(e: RequestException) {
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("充值失败")
                }
            }
        }, provider)
    }

    /**
     * Built with the no-argument Handler, so it is tied to the looper of the thread that
     * constructs the activity. Countdown text sent here is applied to the view on that thread.
     */
    @SuppressLint("HandlerLeak")
    val handler: android.os.Handler =
        object : android.os.Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                viewBinding?.rechargeTvPayDate?.text =
                    Html.fromHtml(msg.obj.toString())
            }
        }

    /**
     * AlipayUtils and its listener are created on the first call only, and later calls reuse them.
     * cancel closes the loader and starts the countdown, while check starts polling the recharge
     * state.
     */
    fun alipay(orderInfo: String) {
        if (alipay == null) {
            alipay = AlipayUtils(this)
            alipay?.run {
                alipay!!.setOnCheckListener(object : AlipayUtils.OnCheckListener {
                    override fun cancel() {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        showTime()
                    }

                    override fun check() {
                        rechargeCheck()
                    }
                })
            }
        }

        // alipay was assigned just above, so pay always runs here.
        alipay?.let {
            alipay!!.pay(orderInfo)
        }
    }

    /**
     * The countdown object and its listener are made only once, with 300, but startCount runs on
     * every call.
     */
    fun showTime() {
        if (countDownUtils == null) {
            countDownUtils = CountDownUtils((300 * 1L))
            countDownUtils?.setOnDateListener(object : CountDownUtils.OnDateListener {
                override fun result(
                    day: Long,
                    hour: Long,
                    minute: Long,
                    second: Long
                ) {
                    // Only the seconds are zero-padded: minute 4 and second 7 give "4:07", and
                    // minute 10 with second 12 gives "10:12".
                    val message = Message()
                    message.obj = "请在 <font color='#f05205'>$minute:${
                        if (second > 9) second else "0$second"
                    }</font> 内完成支付"
                    handler.sendMessage(message)
                }
            })
        }
        countDownUtils?.run {
            startCount()
        }
        viewBinding?.rechargeTvPayDate?.visibility = View.VISIBLE
    }

    /**
     * On a status other than 1 it sends the same request again right away, with no delay, and
     * relabels the submit button. This repeats until status 1 or an error.
     */
    fun rechargeCheck() {
        loadingDialog.setText("正在检测...")
        HttpUtils.request(userService.accountRechargeCheck(payId), object :
            Subscriber<BaseResponse<PayStateBean>>() {
            override fun onNext(value: BaseResponse<PayStateBean>) {
                super.onNext(value)
                if (value.data.status == 1) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // The result is set before finish, so the calling screen receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                    ToastUtil.toast(this@RechargeActivity, "充值成功")
                } else {
                    rechargeCheck()
                    viewBinding!!.rechargeTvSubmit.text = "检查结果"
                }
            }

            override fun onError(e: RequestException) {
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("检测失败")
                }
            }
        }, provider)
    }
}
