/*
 * Drives the purchase screen for a listed CD key: it reads the item passed in the launching
 * intent, shows its prices and stock, recalculates the estimated total as the quantity changes,
 * and walks the user through payment. submitData validates the form and combines unit price with
 * quantity into a pay amount, getUserInfo fetches the wallet balance, and showPayDialog lets the
 * user pay from balance or recharge. Paying from balance runs buy and then buySubmit; a server
 * error naming the login password detours through the password popup, getLoginKey and
 * validPassword before buy runs again. Recharging runs recharge, rechargePay, alipay and
 * rechargeCheck in that order, sharing the order id through payId, and a confirmed recharge
 * restarts at submitData. One loadingDialog is shown, relabelled and dismissed across all these
 * steps.
 */
package com.ralrora.stmbuy.activity.buy

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.FrameLayout
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.DecimalUtil
import com.ralrora.core.utils.MD5Util
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.buy.click.CdkeyBuyClick
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.alipay.AlipayUtils
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.BuyResultBean
import com.ralrora.stmbuy.api.bean.CdkeyItemBean
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.bean.PayResultBean
import com.ralrora.stmbuy.api.bean.PayStateBean
import com.ralrora.stmbuy.api.bean.RechargeResultBean
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.bean.WalletBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityCdkeybuyBinding
import com.ralrora.stmbuy.dialog.PasswordPopupWindow
import com.ralrora.stmbuy.dialog.PayDialog
import com.ralrora.stmbuy.utils.ArithUtils
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.ToastUtils
import com.ralrora.stmbuy.view.LoadingDialog

class CdkeyBuyActivity : BaseActivity<ActivityCdkeybuyBinding>() {


    /**
     * Item being bought, read from the "cdkeyBean" entry of the "intent_data" bundle. It stays
     * null when the bundle is absent; showData then fills nothing, and submitData rejects every
     * quantity because the stock count falls back to 0.
     */
    private var cdkeyBean: CdkeyItemBean? = null
    /**
     * Created on first need in showPasswordPopupWindow and reused, so its submit listener is
     * attached only once.
     */
    private var passwordPopupWindow: PasswordPopupWindow? = null

    private lateinit var userService: UserService
    /**
     * Created on the first showPayDialog call and kept, so later balance checks and cancelled
     * payments reopen the same dialog with the same listener.
     */
    private var payDialog: PayDialog? = null
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Recharge order id returned by accountRecharge. rechargePay and rechargeCheck both send it,
     * so they depend on recharge having stored it first.
     */
    private var payId: String = ""
    /**
     * Built lazily in alipay and reused for later payments, keeping the listener attached at
     * creation.
     */
    private var alipay: AlipayUtils? = null

    /**
     * userService is lateinit, so it must be assigned here before any request method in this class
     * runs.
     */
    override fun initApiService() {
        super.initApiService()
        userService =
                UserService(apiHelper)
    }

    override fun getLayoutResId(): Int {

        return R.layout.activity_cdkeybuy
    }

    /**
     * Order matters here: initEdit attaches the watchers before showData calls setText on the
     * price field, so that call already passes through the price watcher, and loadingDialog exists
     * before any click can start a request.
     */
    override fun createView() {

        viewBinding.buyToolbar?.setToolbarClick(ToolbarClick(this))
        viewBinding.buyClick = CdkeyBuyClick(this)
        viewBinding.buyToolbar?.toolbarTitle?.text = "立即购买"

        var bundleExtra = intent.getBundleExtra("intent_data")
        if (bundleExtra != null) {
            cdkeyBean =
                    bundleExtra.getParcelable("cdkeyBean")
        }
        viewBinding.buyTvPayPrice.text =
                Html.fromHtml("预计金额：<font color='#f05205'>¥<big>0.00</big></font>")

        loadingDialog =
                LoadingDialog(this)
        loadingDialog.setText("正在提交...")

        initEdit()
        showData()
    }

    /**
     * Reapplied on every start so the window pans to keep the focused field visible above the soft
     * keyboard instead of resizing.
     */
    override fun onStart() {
        super.onStart()
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun fetchData() {
    }

    /**
     * Both watchers compute the same estimate, quantity times unit price through ArithUtils.mul,
     * and write it to the pay and total labels, so whichever field changes last refreshes the
     * totals. An empty field resets both labels to 0.00 and disables submit.
     */
    fun initEdit() {
        viewBinding.buyEtPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                var price: String = viewBinding.buyEtPrice.text.toString()
                if (!StringUtils.isEmpty(price)) {
                    var parseDouble = price.toDouble()
                    //获取数量
                    var number: String = (viewBinding.buyEtNumber.text.toString())
                    // With a price but no quantity nothing is updated and the labels keep their
                    // previous values; clearing the quantity is handled by the quantity watcher
                    // instead.
                    if (!StringUtils.isEmpty(number)) {
                        var parseInt: Int = number.toInt()
                        var mul = ArithUtils.mul(parseInt.toDouble(), parseDouble)
                        viewBinding.buyTvPayPrice.text =
                                Html.fromHtml("预计金额：<font color='#f05205'>¥<big>$mul</big></font>")
                        viewBinding.buyTvTotalPrice.text = "¥$mul"
                        viewBinding.buyTvSubmit.isEnabled = true
                    }

                } else {
                    viewBinding.buyTvPayPrice.text =
                            Html.fromHtml("预计金额：<font color='#f05205'>¥<big>0.00</big></font>")
                    viewBinding.buyTvTotalPrice.text = "¥0.00"
                    viewBinding.buyTvSubmit.isEnabled = false
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        viewBinding.buyEtNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                var number: String = viewBinding.buyEtNumber.text.toString()
                if (!StringUtils.isEmpty(number)) {
                    var parseInt: Int = number.toInt()
                    // A quantity of 0 is rewritten to 1, and a quantity above the item's count is
                    // clamped to count when that count is positive, with the cursor moved to the
                    // end. setText triggers this watcher again with the corrected value. That
                    // second pass changes nothing further.
                    if (parseInt == 0) {
                        parseInt = 1
                        viewBinding.buyEtNumber.setText("1")
                    } else if (cdkeyBean != null && cdkeyBean!!.count > 0 && parseInt > cdkeyBean!!.count) {
                        parseInt = cdkeyBean!!.count
                        viewBinding.buyEtNumber.setText("$parseInt")
                        viewBinding.buyEtNumber.setSelection("$parseInt".length)
                    }
                    // The corrected parseInt, not the raw text, feeds the estimate, so the first
                    // pass already shows the clamped total.
                    var price: String = viewBinding.buyEtPrice.text.toString()
                    if (!StringUtils.isEmpty(price)) {
                        var mul = ArithUtils.mul(parseInt.toDouble(), price.toDouble())
                        viewBinding.buyTvPayPrice.text =
                                Html.fromHtml("预计金额：<font color='#f05205'>¥<big>$mul</big></font>")
                        viewBinding.buyTvTotalPrice.text = "¥$mul"
                        viewBinding.buyTvSubmit.isEnabled = true
                    }
                } else {
                    viewBinding.buyTvPayPrice.text =
                            Html.fromHtml("预计金额：<font color='#f05205'>¥<big>0.00</big></font>")
                    viewBinding.buyTvTotalPrice.text = "¥0.00"
                    viewBinding.buyTvSubmit.isEnabled = false
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Fills the header and locks the unit price to the item's priceCny as formatted by PriceUtils,
     * leaving quantity, phone and QQ as the editable fields.
     */
    fun showData() {
        if (cdkeyBean != null) {

            var cover = cdkeyBean!!.cover ?: ""
            val params =
                    viewBinding.buyIvIcon.layoutParams as (FrameLayout.LayoutParams)
            // Items with appid "570" get a rounded image and no margin; every other appid gets a
            // plain image inset by 10 on each side.
            if (cdkeyBean!!.appid == "570") {

                StmbuyApplication.loadRadiusImage(this,
                        viewBinding.buyIvIcon, cover, 10f)
                params.setMargins(0, 0, 0, 0)
            } else {

                StmbuyApplication.loadNormalImage(this,
                        viewBinding.buyIvIcon, cover)
                params.setMargins(10, 10, 10, 10)
            }
            viewBinding.buyTvName.text = cdkeyBean!!.name

            viewBinding.buyIvType.setImageResource(
                    GameUtil.getGameLogo(cdkeyBean!!.appid))

            var priceCny1 = cdkeyBean!!.priceCny

            var price = PriceUtils.getStringPrice(
                    priceCny1)

            viewBinding.buyTvPrice.text = "现价：¥$price"

            var price1 = PriceUtils.getStringPrice(
                    cdkeyBean!!.price)
            viewBinding.buyTvOldPrice.text = "(原价：¥$price1)"

            // Assigning flags replaces any paint flags already set, leaving strike-through as the
            // only one.
            viewBinding.buyTvOldPrice.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG

            viewBinding.buyTvNumber.text =
                    Html.fromHtml("预购数量 <font color='#aaaaaa'>(共有${cdkeyBean!!.count}件)</font>")

            // This passes through the price watcher; with the quantity still empty it leaves the
            // labels alone, so the lines below set both totals to one unit's price.
            viewBinding.buyEtPrice.setText(price)
            viewBinding.buyEtPrice.isEnabled = false

            viewBinding.buyEtNumber.isFocusable = true
            viewBinding.buyEtNumber.isFocusableInTouchMode = true
            viewBinding.buyEtNumber.requestFocus()

            viewBinding.buyTvTotalPrice.text = "¥$price"
            viewBinding.buyTvPayPrice.text =
                    Html.fromHtml("预计金额：<font color='#f05205'>¥<big>$price</big></font>")
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: unit price present and
     * non-zero, quantity present, at least 1 and not above stock, phone of 7 to 18 characters, QQ
     * of 5 to 18 characters. For example a 6-digit phone is rejected while 7 digits pass.
     */
    fun submitData() {
        var price: String = viewBinding.buyEtPrice.text.toString()
        if (StringUtils.isEmpty(price)) {
            ToastUtil.toast(this, "请输入购买单价")
            return
        }
        var parsePrice = price.toDouble()

        if (parsePrice == 0.toDouble()) {
            ToastUtil.toast(this, "请输入正确价格")
            return
        }
        var number: String = viewBinding.buyEtNumber.text.toString()
        if (StringUtils.isEmpty(number)) {
            ToastUtil.toast(this, "请输入购买数量")
            return
        }
        if (number.toInt() == 0) {

            ToastUtil.toast(this, "购买数量最少为1")
            return
        }
        // A missing item gives a count of 0, so any quantity fails here; the quantity watcher
        // skips clamping when the count is not positive, leaving this check as the only limit.
        var count = cdkeyBean?.count ?: 0
        if (number.toInt() > count) {
            ToastUtil.toast(this, "购买数量不能大于出售数量")
            return
        }
        var phone: String = viewBinding.buyEtPhone.text.toString()
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.toast(this, "请输入联系手机号")
            return
        }
        if (phone.length < 7 || phone.length > 18) {
            ToastUtil.toast(this, "联系手机号必须为7-18位")
            return
        }
        var qq: String = viewBinding.buyEtQq.text.toString()
        if (StringUtils.isEmpty(qq)) {
            ToastUtil.toast(this, "请输入联系QQ")
            return
        }
        if (qq.length < 5 || qq.length > 18) {
            ToastUtil.toast(this, "联系QQ必须为5-18位")
            return
        }
        // The unit price is scaled by 100 and then combined with the quantity at scale 2; the
        // result travels through getUserInfo to showPayDialog together with the fetched balance.
        var mul = ArithUtils.mul(parsePrice, 100.0)
        var multiply: String = DecimalUtil.multiplyWithScale(mul,
                number.toInt(), 2)

        getUserInfo(multiply.toDouble())
    }

    /**
     * Sends the order with the item's priceCny rather than the text in the price field, plus the
     * raw quantity, phone and QQ text read at the moment of the call.
     */
    fun buySubmit() {
        var number: String = viewBinding.buyEtNumber.text.toString()
        var phone: String = viewBinding.buyEtPhone.text.toString()
        var qq: String = viewBinding.buyEtQq.text.toString()

        if (cdkeyBean != null) {

            var priceCny = cdkeyBean!!.priceCny

            var price = priceCny
            HttpUtils.request(userService.memberBuyCdkey(
                    cdkeyBean!!.id, number, price, phone, qq), object : Subscriber<BaseResponse<BuyResultBean>>() {
                // On success the result, the priceCny sent and an isCdkey flag go to
                // BuySuccessActivity, and finish removes this screen so back navigation does not
                // return to the filled form.
                override fun onNext(value: BaseResponse<BuyResultBean>) {
                    super.onNext(value)
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    var bundle = Bundle()
                    bundle.putParcelable("result", value.data)
                    bundle.putInt("price", price)
                    bundle.putBoolean("isCdkey", true)
                    skipActivity(BuySuccessActivity::class.java, bundle)
                    finish()
                }

                override fun onError(e: RequestException) {
                    // A null or empty message becomes an empty string so the regex checks can run;
                    // it then falls through to the generic toast.
                    var msg = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // The password check must come before the general login check: a message
                    // containing 登录密码 also contains 登录 and would otherwise be handled as an
                    // expired session.
                    if (msg.matches(".*登录密码.*".toRegex())) {
                        showPasswordPopupWindow()
                    } else if (msg.matches(".*登录.*".toRegex())) {
                        ToastUtil.toast(this@CdkeyBuyActivity, "登录超时，请重新登录")
                        skipActivity(LoginActivity::class.java)
                    } else {

                        ToastUtil.toast(this@CdkeyBuyActivity,
                                msg)
                    }

                }
            }, provider)
        }
    }

    /**
     * A submitted password relabels the loading dialog and starts getLoginKey, whose chain of
     * callbacks ends in buy and so retries the purchase.
     */
    fun showPasswordPopupWindow() {
        if (passwordPopupWindow == null) {
            passwordPopupWindow =
                    PasswordPopupWindow(this)
            passwordPopupWindow?.setSubmitPasswordListener(object :
                    PasswordPopupWindow.SubmitPasswordListener {
                override fun submitPassword(password: String) {

                    loadingDialog.setText("正在验证...")
                    if (!loadingDialog.isShowing) {
                        loadingDialog.showDialog()
                    }
                    getLoginKey(password)
                }
            })
        }
        passwordPopupWindow?.show(viewBinding.buyMsvStateView)
    }

    /**
     * Fetches the login key data that validPassword needs; on failure the loading dialog closes,
     * the server message is shown, and the purchase is not retried.
     */
    fun getLoginKey(password: String) {
        HttpUtils.request(userService.getLoginKey(), object : Subscriber<BaseResponse<LoginKeyBean>>() {
            override fun onNext(value: BaseResponse<LoginKeyBean>) {
                super.onNext(value)
                validPassword(value.data, password)
            }

            override fun onError(e: RequestException) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                ToastUtil.toast(this@CdkeyBuyActivity, e.message)
            }
        }, provider)
    }

    /**
     * Builds the digest in three chained MD5Util.encode steps: username plus password, then the
     * login id plus that result, then that result plus the key. Changing any operand or the
     * concatenation order changes the value sent to memberValidPassword. Success calls buy, which
     * resubmits the order.
     */
    fun validPassword(loginKey: LoginKeyBean, password: String) {
        var encodeOne = MD5Util.encode(loginKey.username + password, true)
        var encodeTwo = MD5Util.encode(loginKey.id.toString() + encodeOne, true)
        var encodeThree = MD5Util.encode(encodeTwo + loginKey.key, true)

        HttpUtils.request(userService.memberValidPassword(encodeThree), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                buy()
            }

            override fun onError(e: RequestException) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                ToastUtil.toast(this@CdkeyBuyActivity, e.message)
            }
        }, provider)
    }

    /**
     * Fetches the current balance and opens the pay dialog with it and payMoney. Login-related
     * errors send the user to LoginActivity; other errors mark the loading dialog as failed only
     * if it is already showing, otherwise nothing is shown.
     */
    fun getUserInfo(payMoney: Double) {
        HttpUtils.request(userService.getMemberInfo(), object : Subscriber<BaseResponse<UserInfoBean>>() {
            override fun onNext(value: BaseResponse<UserInfoBean>) {
                super.onNext(value)
                val banlance = value.data.balance
                showPayDialog(banlance, payMoney)
            }

            override fun onError(e: RequestException) {
                var msg = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                if (msg.matches(".*登录.*".toRegex())) {
                    ToastUtil.toast(this@CdkeyBuyActivity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                } else {
                    if (loadingDialog.isShowing) {
                        loadingDialog.setFail("购买失败")
                    }
                }
            }
        }, provider)
    }

    /**
     * Called from the pay dialog for recharge type 1; it stores the new order id in payId before
     * calling rechargePay, which needs it.
     */
    fun recharge(rechargePrice: Int) {
        loadingDialog.setText("正在充值...")

        if (!loadingDialog.isShowing) {
            loadingDialog.showDialog()
        }

        HttpUtils.request(userService.accountRecharge(rechargePrice.toLong()), object : Subscriber<BaseResponse<RechargeResultBean>>() {
            override fun onNext(value: BaseResponse<RechargeResultBean>) {
                super.onNext(value)
                var data = value.data
                payId = data.id
                rechargePay()
            }

            override fun onError(e: RequestException) {
                // The server message is shown when present, with a fixed fallback when it is null.
                ToastUtils.toast(this@CdkeyBuyActivity, e.message ?: "充值失败")
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
        }, provider)
    }

    /**
     * Turns the stored order into payment parameters and hands them to alipay, then closes the
     * loading dialog; the outcome of the payment returns through the AlipayUtils listener.
     */
    fun rechargePay() {
        HttpUtils.request(userService.accountRechargePay(payId), object : Subscriber<BaseResponse<PayResultBean>>() {
            override fun onNext(value: BaseResponse<PayResultBean>) {
                super.onNext(value)
                var data = value.data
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
     * Cancelling the payment reopens the pay dialog with showTime, while the check callback
     * queries the recharge status through rechargeCheck.
     */
    fun alipay(orderInfo: String) {
        if (alipay == null) {
            alipay =
                    AlipayUtils(this)
            alipay?.setOnCheckListener(object :
                    AlipayUtils.OnCheckListener {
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
     * Status 1 is treated as paid: submitData reruns the validation and fetches the balance again,
     * so the pay dialog reappears with the updated funds. Any other status reopens the pay dialog
     * in its paying state so the user can check again.
     */
    fun rechargeCheck() {
        loadingDialog.setText("正在检测...")

        HttpUtils.request(userService.accountRechargeCheck(payId), object : Subscriber<BaseResponse<PayStateBean>>() {
            override fun onNext(value: BaseResponse<PayStateBean>) {
                super.onNext(value)

                val status = value.data.status
                if (status == 1) {
                    submitData()
                    ToastUtil.toast(this@CdkeyBuyActivity, "充值成功")
                } else {
                    payDialog?.setPaying(true)

                    payDialog?.show()
                }
            }

            override fun onError(e: RequestException) {
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("检测失败")
                }


            }
        }, provider)
    }

    /**
     * Shared entry for the first purchase attempt and the retry after password verification; the
     * dialog is shown only if not already up, so a retry keeps the one opened during verification.
     */
    fun buy() {
        loadingDialog.setText("正在提交...")

        if (!loadingDialog.isShowing) {
            loadingDialog.showDialog()
        }
        buySubmit()

    }

    /**
     * The listener is attached once, at creation; each later call only passes the anchor view,
     * balance and payMoney. With a null balance the dialog is neither updated nor shown.
     */
    fun showPayDialog(balance: WalletBean?, payMoney: Double) {
        if (payDialog == null) {
            payDialog =
                    PayDialog(this)
            payDialog!!.setSubmitClickListener(object : PayDialog.SubmitClickListener {
                override fun submitClick() {
                    payDialog?.dismiss()
                    buy()
                }

                override fun rechargeClick(rechargePrice: Int, rechargeType: Int) {
                    // Only rechargeType 1 starts a recharge; any other type leaves the dialog open
                    // and shows a toast.
                    if (rechargeType == 1) {
                        payDialog?.dismiss()
                        recharge(rechargePrice)
                    } else {
                        ToastUtil.toast(this@CdkeyBuyActivity, "暂未开通此充值方式")
                    }
                }

                // The qualified call is needed: inside this listener an unqualified
                // rechargeCheck() would call this override itself.
                override fun rechargeCheck() {
                    payDialog?.dismiss()
                    this@CdkeyBuyActivity.rechargeCheck()
                }
            })
        }
        if (balance != null) {
            payDialog?.setPopupShowView(viewBinding.buyMsvStateView, balance, payMoney)
            payDialog?.show()
        }

    }

}
