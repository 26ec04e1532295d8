/*
 * Drives a payment flow. requestPay stores the caller's context, fetches member info and shows a
 * PayDialog with the wallet balance. From there the user either confirms, which ends in
 * CallBack.doFinally, or tops up: a recharge order is created and its id kept in payId, its
 * payment params go to Alipay, and its status is checked, after which the balance is fetched
 * again. A separate path hashes a typed password with a server-issued key and validates it before
 * doFinally. Every request is bound to the given lifecycle provider, and requestPay must run first
 * because only it sets the lateinit fields.
 */
package com.ralrora.stmbuy.common

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.view.View

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.MD5Util
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.alipay.AlipayUtils
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.bean.PayResultBean
import com.ralrora.stmbuy.api.bean.PayStateBean
import com.ralrora.stmbuy.api.bean.RechargeResultBean
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.bean.WalletBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.dialog.PasswordPopupWindow
import com.ralrora.stmbuy.dialog.PayDialog
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.ToastUtils
import com.ralrora.stmbuy.view.LoadingDialog
import com.trello.rxlifecycle2.LifecycleProvider

class PayFlowUtil {

    private lateinit var activity: Activity
    private lateinit var userService: UserService
    private lateinit var provider: LifecycleProvider<Lifecycle.Event>
    private lateinit var loadingDialog: LoadingDialog
    private var payMoney:Int = 0
    private lateinit var dependOnView: View
    /**
     * Invoked when the dialog's submit is pressed or the password is accepted; no failure path
     * calls it.
     */
    private lateinit var callBack: CallBack
    /**
     * PayDialog, AlipayUtils and PasswordPopupWindow are built on first use and then reused,
     * keeping their listeners and the activity of that first call.
     */
    private var payDialog: PayDialog? = null
    /**
     * Id of the recharge order, set only by recharge and read by rechargePay and rechargeCheck, so
     * a check always concerns the latest order created.
     */
    private var payId: String = ""
    private var alipay: AlipayUtils? = null
    private var passwordPopupWindow: PasswordPopupWindow? = null

    interface CallBack {
        fun doFinally()
    }

    fun requestPay(activity: Activity,
                   userService: UserService,
                   payMoney: Int,
                   dependOnView: View,
                   callBack: CallBack,
                   provider: LifecycleProvider<Lifecycle.Event>) {
        this.activity = activity
        this.userService = userService
        this.payMoney = payMoney
        this.dependOnView = dependOnView
        this.callBack = callBack
        this.provider = provider
        // A new loading dialog per call, shared by the recharge, check and password steps, which
        // change its text and show or dismiss it.
        this.loadingDialog = LoadingDialog(activity, "正在加载...")
        getUserInfo()
    }


    /**
     * 获取余额
     */
    private fun getUserInfo() {
        HttpUtil.request(userService.getMemberInfo(), object : SimpleSubscriber<BaseResponse<UserInfoBean>>(activity){
            override fun onNext(value: BaseResponse<UserInfoBean>) {
                super.onNext(value)
                // Nothing is shown when data is null, and showPayDialog also skips showing when
                // the balance is null; the callback is not called in either case.
                value.data?.let {data->
                    showPayDialog(data.balance, payMoney)
                }
            }

            override fun onError(e: RequestException) {
                super.onError(e)

                ToastUtil.toast(activity, e.errorMessage)
            }
        }, provider)
    }

    /***
     * 显示支付弹窗
     */
    private fun showPayDialog(balance: WalletBean?, payMoney: Int) {
        // The listener is set only when the dialog is created, but it reaches through
        // this@PayFlowUtil, so later requestPay calls still see the current fields.
        if (payDialog == null) {
            payDialog = PayDialog(activity)
            payDialog?.apply {
                setSubmitClickListener(object : PayDialog.SubmitClickListener {
                    override fun rechargeCheck() {
                        this@PayFlowUtil.payDialog?.dismiss()
                        this@PayFlowUtil.rechargeCheck()
                    }

                    override fun rechargeClick(rechargePrice: Int, rechargeType: Int) {
                        // Only type 1 starts a top-up; any other type just shows a toast and
                        // leaves the dialog open.
                        if (rechargeType == 1) {
                            this@PayFlowUtil.payDialog?.dismiss()
                            recharge(rechargePrice)
                            return
                        }
                        ToastUtil.toast(activity, "暂未开通此充值方式")
                    }

                    override fun submitClick() {
                        this@PayFlowUtil.payDialog?.dismiss()
                        callBack.doFinally()
                    }

                })
            }
        }

        // The amount is passed as a Double, e.g. 1500 becomes 1500.0, and the dialog appears only
        // with a wallet to show.
        balance?.let { walletBean ->
            payDialog?.setPopupShowView(dependOnView, walletBean, payMoney.toDouble())
            payDialog?.show()
        }
    }

    /**
     * 充值流程
     */
    private fun recharge(rechargePrice: Int) {
        loadingDialog.setText("正在充值...")
        if (!loadingDialog.isShowing) loadingDialog.showDialog()
        HttpUtils.request(userService.accountRecharge(rechargePrice.toLong()), object : Subscriber<BaseResponse<RechargeResultBean>>() {
            override fun onNext(value: BaseResponse<RechargeResultBean>) {
                super.onNext(value)
                // The id must be stored before rechargePay runs, as that step and later checks
                // read payId instead of taking a parameter.
                payId = value.data.id
                rechargePay()
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                ToastUtils.toast(activity, e.message ?: "充值失败")
                if (loadingDialog.isShowing) loadingDialog.dismiss()
            }
        }, provider)
    }

    /***
     * 发起充值支付。
     */
    private fun rechargePay() {
        HttpUtils.request(userService.accountRechargePay(payId), object : Subscriber<BaseResponse<PayResultBean>>() {
            override fun onNext(value: BaseResponse<PayResultBean>) {
                super.onNext(value)
                // The response params go straight to AlipayUtils.pay and the loading dialog closes
                // after the hand-off; on failure it stays up with setFail.
                alipay(value.data.params)
                if (loadingDialog.isShowing) loadingDialog.dismiss()
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (loadingDialog.isShowing) loadingDialog.setFail("充值失败")
            }
        }, provider)
    }

    private fun alipay(orderInfo: String) {
        // The listener is attached once: cancel re-shows the pay dialog with its timer, and check
        // queries the order status.
        if (alipay == null) {
            alipay = AlipayUtils(activity)
            alipay?.setOnCheckListener(object : AlipayUtils.OnCheckListener {
                override fun cancel() {
                    payDialog?.showTime()
                    payDialog?.show()
                }

                override fun check() {
                    rechargeCheck()
                }

            })
        }
        alipay?.pay(orderInfo)
    }

    /**
     * 查询充值结果。
     */
    private fun rechargeCheck() {
        // Only the text changes here and the loading dialog is not shown, so the setFail message
        // appears only if an earlier step left it visible.
        loadingDialog.setText("正在检测...")
        HttpUtils.request(userService.accountRechargeCheck(payId), object :Subscriber<BaseResponse<PayStateBean>>() {
            override fun onNext(value: BaseResponse<PayStateBean>) {
                super.onNext(value)

                // Status 1 counts as paid: member info is fetched again so the pay dialog reopens
                // with the new balance. Any other status reopens it in paying state.
                if (value.data.status == 1) {
                    getUserInfo()
                    ToastUtil.toast(activity, "充值成功")
                } else {
                    payDialog?.setPaying(true)
                    payDialog?.show()
                }
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (loadingDialog.isShowing) loadingDialog.setFail("检测失败")
            }
        }, provider)
    }


    /***
     * 支付密码
     */
    fun showPasswordPopupWindow() {
        // Public entry for the password step. It relies on fields set by requestPay, so calling it
        // first throws UninitializedPropertyAccessException.
        if (passwordPopupWindow == null) {
            passwordPopupWindow = PasswordPopupWindow(activity)
            passwordPopupWindow?.setSubmitPasswordListener(object : PasswordPopupWindow.SubmitPasswordListener{
                override fun submitPassword(password: String) {
                    loadingDialog.setText("正在验证...")
                    if (!loadingDialog.isShowing) loadingDialog.showDialog()
                    getLoginKey(password)
                }

            })
        }
        passwordPopupWindow?.show(dependOnView)
    }

    private fun getLoginKey(password:String){
        HttpUtils.request(userService.getLoginKey(), object : Subscriber<BaseResponse<LoginKeyBean>>() {
            override fun onNext(value: BaseResponse<LoginKeyBean>) {
                super.onNext(value)
                validPassword(value.data, password)
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (loadingDialog.isShowing) loadingDialog.dismiss()
                ToastUtil.toast(activity, e.message)
            }
        }, provider)
    }

    private fun validPassword(loginKey: LoginKeyBean?, password: String) {
        // If loginKey is null, the typed password is sent unchanged.
        var newPassword = password
        loginKey?.apply {
            // Three chained MD5 digests: username followed by the password, then id followed by
            // that digest, then that digest followed by key. For example, username u, password p
            // and id 7 give MD5 of 7 plus MD5(up), with key appended before the last digest.
            val temp = MD5Util.encode("$username$newPassword", true)
            val temp2 = MD5Util.encode("$id$temp", true)
            newPassword = MD5Util.encode(temp2 + key, true)
        }
        HttpUtils.request(userService.memberValidPassword(newPassword), object : Subscriber<BaseResponse<Any>>(){
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                if (loadingDialog.isShowing) loadingDialog.dismiss()
                callBack.doFinally()
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (loadingDialog.isShowing) loadingDialog.dismiss()
                ToastUtil.toast(activity, e.message)
            }
        }, provider)
    }
}
