/*
 * Runs the wallet withdrawal screen: it loads the member's balance and payout account, lets the
 * user type an amount, works out the fee and net payout as they type, optionally applies a coupon,
 * then confirms and submits the transfer. createView sets up the static UI and the fee hint, and
 * each onResume refetches member info and redraws through showData. showData attaches a text
 * watcher, and every change to the amount clears the coupon and reruns setPrice. setPrice stores
 * the fee in deductionValue and enables or disables submit; extract shows that stored fee in a
 * confirmation dialog, and confirming calls submitData. The coupon picker's result comes back
 * through onActivityResult, which keeps the coupon and reprices.
 */
package com.ralrora.stmbuy.activity.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.devspark.appmsg.AppMsg
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.buy.SelectedCouponActivity
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.activity.wallet.click.ExtractClick
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CouponBean
import com.ralrora.stmbuy.api.bean.ExtractStatusBean
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityExtractBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.ExtractDialog
import com.ralrora.stmbuy.utils.ArithUtils
import com.ralrora.stmbuy.utils.Code
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables
import com.ralrora.stmbuy.view.LoadingDialog
import java.text.DecimalFormat

class ExtractActivity : BaseActivity<ActivityExtractBinding>() {
    /**
     * Built from the base class's apiHelper in initApiService; every request on this screen goes
     * through it.
     */
    private lateinit var userService: UserService
    /**
     * Latest member info, seeded from the launching bundle in createView and replaced on each
     * successful getUserInfo; it stays null if neither supplies it.
     */
    private var userBean: UserInfoBean? = null
    /**
     * Coupon chosen in the picker, or null. Any edit of the amount clears it, and showData clears
     * the amount field only while this is null.
     */
    private var couponBean: CouponBean? = null
    /**
     * Opaque value sent to the coupon picker and read back from its result; it is reset to 0
     * together with the coupon.
     */
    private var checkCoupon = 0
    /**
     * Fee in whole units computed by setPrice; extract reads it for the confirmation dialog
     * instead of recomputing it.
     */
    private var deductionValue = 0
    /**
     * Created in createView; the error path of getUserInfo and all of submitData use it, so it
     * must exist before the first request.
     */
    lateinit var loadingDialog: LoadingDialog
    /**
     * Kept in a field so the remove button and onDestroy can cancel the banner.
     */
    private var appMsg: AppMsg? = null

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    /**
     * Builds the tips banner inside extractFlMsg with maximum priority. Its remove button cancels
     * the banner and hides the container so that no empty space is left behind.
     */
    private fun showAppMsg() {
        val style = AppMsg.Style(-1, R.color.blue)
        val text = getString(R.string.extract_tips)
        val appMsg = AppMsg.makeText(this, text, style, R.layout.view_message_alert)
        appMsg.setAnimation(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        appMsg.setParent(viewBinding.extractFlMsg)
        appMsg.setPriority(Integer.MAX_VALUE)
        // Reads the field rather than the local; the field is assigned a few lines below, before
        // any click can reach this listener.
        appMsg.view.findViewById<View>(R.id.message_btn_remove).setOnClickListener {
            this.appMsg!!.cancel()
            viewBinding.extractFlMsg.visibility = View.GONE
        }
        val view = appMsg.view.findViewById<View>(android.R.id.message)
        view.isSelected = true
        this.appMsg = appMsg
        this.appMsg?.show()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_extract
    }

    override fun createView() {
        viewBinding.extractToolbar.toolbarClick = ToolbarClick(this)
        viewBinding.extractToolbar.toolbarTitle.text = "提现"
        viewBinding.extractToolbar.toolbarTvRight.text = "提现记录"
        viewBinding.extractToolbar.toolbarTvRight.visibility = View.VISIBLE
        viewBinding.extractToolbar.toolbarTvRight.setOnClickListener {
            skipActivity(ExtractRecordActivity::class.java)
        }
        viewBinding.extractClick = ExtractClick(this)
        // The launching screen may pass the member in the "intent_data" bundle, so the balance can
        // appear before the network refresh finishes.
        val bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            userBean = bundle.getParcelable<UserInfoBean>("user")
        }
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")

        // A MEMBER_EXTRACT_DEDUCTION of -1 means there is no member rate, so the default
        // EXTRACT_DEDUCTION rate is shown with its min and max. A member rate of 0 shows zero
        // limits. setPrice rewrites this hint once an amount is typed.
        if (Variables.MEMBER_EXTRACT_DEDUCTION != -1) {
            if (Variables.MEMBER_EXTRACT_DEDUCTION == 0) {
                viewBinding.extractTvCommissionTips.text = "手续费：(费率0%，最低0元，最高0元)"
            } else {
                viewBinding.extractTvCommissionTips.text = ("手续费：(费率" + Variables.MEMBER_EXTRACT_DEDUCTION
                        + "%，最低" + PriceUtils.getStringPrice(Variables.EXTRACT_DEDUCTION_MIN_VALUE)
                        + "元，最高" + PriceUtils.getStringPrice(Variables.EXTRACT_DEDUCTION_MAX_VALUE) + "元)")
            }
        } else {
            viewBinding.extractTvCommissionTips.text = ("手续费：(费率" + Variables.EXTRACT_DEDUCTION
                    + "%，最低" + PriceUtils.getStringPrice(Variables.EXTRACT_DEDUCTION_MIN_VALUE)
                    + "元，最高" + PriceUtils.getStringPrice(Variables.EXTRACT_DEDUCTION_MAX_VALUE) + "元)")
        }
        showAppMsg()
    }

    /**
     * Refetching on every resume picks up balance changes, including after returning from the
     * record screen or the coupon picker.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    override fun fetchData() {

    }

    /**
     * On success, stores the member and redraws through showData. On failure, a message that
     * mentions login sends the user to LoginActivity; any other message is toasted. A null message
     * is turned into an empty string first.
     */
    fun getUserInfo() {
        HttpUtils.request(userService.getMemberInfo(), object : Subscriber<BaseResponse<UserInfoBean>>() {
            override fun onNext(resp: BaseResponse<UserInfoBean>) {
                super.onNext(resp)
                userBean = resp.data
                showData()
            }

            override fun onError(e: RequestException) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                var message: String? = if (StringUtils.isEmpty(e.message)) "" else e.message
                if (message!!.matches(".*登录.*".toRegex())) {
                    ToastUtil.toast(this@ExtractActivity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                } else {
                    ToastUtil.toast(this@ExtractActivity, message)
                }
            }
        }, provider)
    }

    fun showData() {
        if (userBean != null && userBean!!.balance != null) {
            val balance = userBean!!.balance
            viewBinding.extractTvBalance.text = "¥" + PriceUtils.getStringPrice(balance!!.balanceCny)
        }
        // Keeps the amount when a coupon is held. onActivityResult sets couponBean before onResume
        // refetches, so the amount typed before picking a coupon survives the redraw.
        val editable = viewBinding.extractEtValue.text
        if (couponBean == null) {
            editable?.clear()
        }
        val alipayBean = userBean?.alipay
        if (alipayBean != null) {
            viewBinding.extractTvAliAccount.text = alipayBean.account
            viewBinding.extractTvUserName.text = alipayBean.username
        }
        // The limit is stored in hundredths and shown with two decimals; for example, 5000000 is
        // shown as 50000.00.
        val decimalFormat = DecimalFormat(".00")
        val maxValue = decimalFormat.format(Variables.EXTRACT_MAX_VALUE / 100.0)
        viewBinding.extractTvTips.text = StringUtils.fromHtml("提现金额<font color='#aaaaaa'>(单笔限额¥10.00 - ¥$maxValue)</font>")
        // Caps the typed amount at seven characters.
        viewBinding.extractEtValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))

        // The coupon was picked for the previous amount, which selectedCoupon sent as
        // extractPrice, so any edit drops it and reprices.
        viewBinding.extractEtValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                viewBinding.extractTvCoupon.text = "¥0.00"
                checkCoupon = 0
                couponBean = null
                setPrice()
            }
        })
    }

    /**
     * Recomputes the fee, the net payout and the submit state from the typed amount. The rate is
     * the member rate when one is set; otherwise it is the rate of the first tier whose upper
     * bound is at least the amount.
     */
    fun setPrice() {
        val stringPrice = viewBinding.extractEtValue.text.toString()
        if (!StringUtils.isEmpty(stringPrice)) {
            val price = stringPrice.toDouble()
            // Default tier upper bounds, used when no tier list is configured.
            val areaList = arrayListOf(500, 1000, 2000)
            var deduction: Int
            // Tier upper bounds come from "min-max" entries
            if (Variables.EXTRACT_DEDUCTION_AREA_LIST != null
                    && !Variables.EXTRACT_DEDUCTION_AREA_LIST.isEmpty()
            ) {
                areaList.clear()
                Variables.EXTRACT_DEDUCTION_AREA_LIST.forEach {
                    areaList.add(it.split("-")[1].toInt())
                }
            }
            // Worked example with the default bounds: an amount of 800 gives index 1 (800 <=
            // 1000), so EXTRACT_DEDUCTION_LIST[1] is used, and 500 gives index 0. An amount of
            // 2000 or more skips the search and takes the last rate in the list. If the rate list
            // has no entry at the index, a rate of 1 is used.
            deduction = if (Variables.MEMBER_EXTRACT_DEDUCTION != -1) {
                Variables.MEMBER_EXTRACT_DEDUCTION
            } else {
                if (price < areaList.last()) {
                    val index = areaList.indexOfFirst {
                        price <= it
                    }
                    if (Variables.EXTRACT_DEDUCTION_LIST != null
                            && !Variables.EXTRACT_DEDUCTION_LIST.isEmpty()
                            && Variables.EXTRACT_DEDUCTION_LIST.size > index
                    ) {
                        Variables.EXTRACT_DEDUCTION_LIST[index]
                    } else {
                        1
                    }
                } else Variables.EXTRACT_DEDUCTION_LIST.last()
            }

            val min: Int
            val max: Int
            // A member rate of 0 forces min and max to 0, so the clamp below gives a zero fee
            // whatever getDeduction returns.
            if (Variables.MEMBER_EXTRACT_DEDUCTION == 0) {
                viewBinding.extractTvCommissionTips.text = "手续费：(费率0%，最低0元，最高0元)"
                min = 0
                max = 0
            } else {
                // Converts the bounds to whole units so they compare directly with the whole-unit
                // fee.
                min = PriceUtils.getDoublePrice(Variables.EXTRACT_DEDUCTION_MIN_VALUE.toLong()).toInt()
                max = PriceUtils.getDoublePrice(Variables.EXTRACT_DEDUCTION_MAX_VALUE.toLong()).toInt()
                viewBinding.extractTvCommissionTips.text = ("手续费：(费率" + deduction
                        + "%，最低" + PriceUtils.getStringPrice(Variables.EXTRACT_DEDUCTION_MIN_VALUE)
                        + "元，最高" + PriceUtils.getStringPrice(Variables.EXTRACT_DEDUCTION_MAX_VALUE) + "元)")
            }
            // Rounds the fee up to a whole unit. A result of 12.3 truncates to 12, which is less
            // than 12.3, so the fee becomes 13; an exact 12.0 stays 12.
            deductionValue = PriceUtils.getDeduction(price, deduction).toInt()
            deductionValue = if (PriceUtils.getDeduction(price, deduction) > deductionValue) {
                deductionValue + 1
            } else deductionValue

            // Clamps the fee into [min, max]; for example, with a min of 2, a computed fee of 1
            // becomes 2.
            deductionValue = if (deductionValue < min) {
                min
            } else if (deductionValue > max) {
                max
            } else {
                deductionValue
            }

            viewBinding.extractTvCommission.text = "¥$deductionValue"
            // Net payout is the amount minus the fee plus the coupon value. It is shown truncated
            // to a whole number and never below 0.
            var userIncome = ArithUtils.sub(price, deductionValue.toDouble())
            if (couponBean != null) {
                userIncome = ArithUtils.add(userIncome, PriceUtils.getDoublePrice(couponBean!!.cost.toLong()))
            }
            viewBinding.extractTvMoney.text = "¥${if (userIncome < 0) 0 else userIncome.toInt()}"
            // Submit is enabled only when the amount is within the balance, at least 10 and at
            // most EXTRACT_MAX_VALUE. The first check that fails sets the warning text.
            if (stringPrice.toInt().toDouble() > PriceUtils.getStringPrice(userBean!!.balance!!.balanceCny).toDouble()) {
                viewBinding.extractTvWarn.text = "可用余额不足"
                viewBinding.extractTvSubmit.isEnabled = false

            } else if (stringPrice.toInt() < 10) {
                viewBinding.extractTvWarn.text = "单次提现金额最低10元"
                viewBinding.extractTvSubmit.isEnabled = false

            } else if (stringPrice.toInt().toDouble() > PriceUtils.getStringPrice(Variables.EXTRACT_MAX_VALUE).toDouble()) {
                viewBinding.extractTvWarn.text = "单笔提现金额最高${PriceUtils.formatPrice(Variables.EXTRACT_MAX_VALUE)}元"
                viewBinding.extractTvSubmit.isEnabled = false
            } else {
                viewBinding.extractTvWarn.text = ""
                viewBinding.extractTvSubmit.isEnabled = true
            }
        } else {
            // With no input, the warning is cleared, the payout shows zero and submit stays
            // disabled.
            viewBinding.extractTvWarn.text = ""
            viewBinding.extractTvMoney.text = "¥0"
            viewBinding.extractTvSubmit.isEnabled = false
        }
    }

    /**
     * Checks the amount in hundredths against the configured min and max, and against the balance
     * when it is known. On the first failure it toasts and stops. Otherwise it opens the
     * confirmation dialog, and only that dialog's confirm button leads to submitData.
     */
    fun extract() {
        val stringPrice = viewBinding.extractEtValue.text.toString()
        if (StringUtils.isEmpty(stringPrice)) {
            ToastUtil.toast(this, "请先输入提现金额")
            return
        }
        val price = stringPrice.toDouble()
        val ctsPrice = PriceUtils.getCtsPrice(price)
        if (ctsPrice < Variables.EXTRACT_MIN_VALUE) {
            ToastUtil.toast(this, "提现金额不能小于" + PriceUtils.getStringPrice(Variables.EXTRACT_MIN_VALUE))
            return
        } else if (ctsPrice > Variables.EXTRACT_MAX_VALUE) {
            ToastUtil.toast(this, "提现金额不能大于" + PriceUtils.getStringPrice(Variables.EXTRACT_MAX_VALUE))
            return
        } else if (userBean != null && userBean!!.balance != null && PriceUtils.getCtsPrice(price) > userBean!!.balance!!.balanceCny) {
            ToastUtil.toast(this, "输入金额超过余额")
            return
        }
        // The confirmation dialog takes the fee shown on screen (member or tiered rate, rounded
        // up to whole yuan and already clamped there), so its figures are doubles of the same
        // amounts.
        val deduction: Double = deductionValue.toDouble()
        var userIncome = ArithUtils.sub(price, deduction)
        var coupon = 0.0
        if (couponBean != null) {
            coupon = PriceUtils.getDoublePrice(couponBean!!.cost.toLong())
            userIncome = ArithUtils.add(userIncome, coupon)
        }
        val dialog = ExtractDialog(this)
        dialog.setPriceTxet(stringPrice)
        dialog.setCommissionTxet(deduction.toString())
        dialog.setCouponText(coupon.toString())
        dialog.setIncomeTxet(userIncome.toString())
        dialog.setOnCancelClickListener {
            dialog.dismiss()
        }
        dialog.setOnConfirmClickListeners {
            dialog.dismiss()
            submitData()
        }
        dialog.show()
    }

    fun submitData() {
        val stringPrice = viewBinding.extractEtValue.text.toString()
        // Parses the amount as whole units, then converts it for the request; the coupon id is
        // null when no coupon is held.
        val ctsPrice = PriceUtils.getCtsPrice(stringPrice.toInt())
        loadingDialog.showDialog()
        HttpUtils.request(userService.walletTransfer(ctsPrice.toString(), couponBean?.id), object : Subscriber<BaseResponse<ExtractStatusBean>>() {
            override fun onNext(resp: BaseResponse<ExtractStatusBean>) {
                super.onNext(resp)
                val code = resp.data.code
                // Any result code other than 40001 counts as success. With the loading dialog
                // showing, it switches to its success state and then finishes with RESULT_OK;
                // otherwise it toasts and finishes. Code 40001 instead shows a notice whose only
                // button opens ExtractRecordActivity, and this screen stays open.
                if (code != 40001) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.setSuccess("提现成功", object : LoadingDialog.DialogCallBack {
                            override fun callBack() {
                                setResult(Activity.RESULT_OK)
                                this@ExtractActivity.finish()
                            }
                        })
                    } else {
                        ToastUtil.toast(this@ExtractActivity, "提现成功")
                        setResult(Activity.RESULT_OK)
                        this@ExtractActivity.finish()
                    }
                } else {
                    loadingDialog.dismiss()
                    val dialog = CustomDialog(this@ExtractActivity)
                    dialog.setTitleTxet("提现提示")
                    dialog.setMessageGravity(Gravity.LEFT)
                    dialog.setMessageTxet("为了保障您的提现安全，此次提现需平台审核，还请知晓！")
                    dialog.hiddenCancelView()
                    dialog.setConfirmTxet("查看审核进度")
                    dialog.setOnCancelClickListener { dialog.dismiss() }
                    dialog.setOnConfirmClickListeners {
                        dialog.dismiss()
                        skipActivity(ExtractRecordActivity::class.java)
                    }
                    dialog.show()
                }
            }

            // Errors are toasted and the loading dialog switches to its failure state; the
            // activity stays open so the user can retry.
            override fun onError(e: RequestException) {
                ToastUtil.toast(this@ExtractActivity, e.message)
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("提现失败")
                }
            }
        }, provider)
    }

    /**
     * Opens the coupon picker with the current coupon, checkCoupon, the amount in hundredths and
     * type 2. The choice returns through onActivityResult under EXTRACT_COUPON_REQUEST_CODE.
     */
    fun selectedCoupon() {
        val stringPrice = viewBinding.extractEtValue.text.toString()
        if (StringUtils.isEmpty(stringPrice)) {
            ToastUtil.toast(this, "请先输入提现金额")
            return
        }
        val price = stringPrice.toDouble()
        val bundle = Bundle()
        bundle.putParcelable("coupon", couponBean)
        bundle.putInt("checkCoupon", checkCoupon)
        bundle.putLong("extractPrice", PriceUtils.getCtsPrice(price))
        bundle.putInt("type", 2)
        skipActivityForResult(SelectedCouponActivity::class.java, bundle, Code.EXTRACT_COUPON_REQUEST_CODE)
    }

    /**
     * Applies only an OK picker result that carries data; a null coupon in it resets the shown
     * value. Setting extractTvCoupon does not fire the amount watcher, so the coupon survives
     * until setPrice adds it to the payout.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Code.EXTRACT_COUPON_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            couponBean = data.getParcelableExtra("coupon")
            checkCoupon = data.getIntExtra("checkCoupon", 0)
            if (couponBean != null) {
                viewBinding.extractTvCoupon.text = "¥${PriceUtils.getStringPrice(couponBean!!.cost)}"
            } else {
                viewBinding.extractTvCoupon.text = "¥0.00"
            }
            setPrice()
        }
    }

    /**
     * Cancels the banner before the activity is destroyed.
     */
    override fun onDestroy() {
        appMsg?.cancel()
        super.onDestroy()
    }

}
