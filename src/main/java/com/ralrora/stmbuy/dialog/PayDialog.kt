/*
 * Shows a centred payment dialog that either confirms a payment from the wallet balance or, when
 * the balance falls short, offers a recharge by weixin or alipay. setPopupShowView formats the
 * amounts, which arrive in hundredths and are divided by 100 for display, and sets type. A submit
 * click in onClick then goes by type to one of the three SubmitClickListener callbacks. setPaying
 * switches submit to a result check. showTime starts a countdown whose text reaches timeTxt
 * through a Message sent to handler. Without setSubmitClickListener, submit does nothing.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.WalletBean
import com.ralrora.stmbuy.utils.ArithUtils
import com.ralrora.stmbuy.utils.CountDownUtils
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.Variables

import java.math.BigDecimal

class PayDialog : Dialog, View.OnClickListener {

    private var popupShowView: View? = null

    private var payMoneyTxt: TextView? = null
    private var balanceTxt: TextView? = null


    private var lineTxt: TextView? = null
    private var rechargeView: RelativeLayout? = null
    private var rechargeTxt: TextView? = null
    private var minRechargeTxt: TextView? = null
    private var rechargeTypeTxt: TextView? = null
    private var rechargeTypeView: LinearLayout? = null
    private var weixinView: View? = null
    private var alipayView: View? = null
    private var timeTxt: TextView? = null
    private var submitTxt: TextView? = null

    private var listener: SubmitClickListener? = null

    /**
     * Submit action: 0 pays, 1 recharges rechargePrice with rechargeType, 2 checks a pending
     * result. Set by setPopupShowView and setPaying.
     */
    private var type = 0
    private var rechargePrice: Int = 0
    // 1 = alipay, 0 = weixin
    private var rechargeType = 1

    private var countDownUtils: CountDownUtils? = null

    /**
     * Takes an Activity because its windowManager supplies the display width used for sizing;
     * setCanceledOnTouchOutside(false) keeps the dialog open on outside taps.
     */
    constructor(context: Activity, themeResId: Int) : super(context, themeResId) {
        ctx = context

        setContentView(R.layout.view_dialog_pay)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.setBackgroundDrawable(ColorDrawable(0))
        setCanceledOnTouchOutside(false)

        val dm = context.windowManager.defaultDisplay
        val params = window!!.attributes
        // The width is 85% of the display width, e.g. 1080 px gives 918.
        params.width = (dm.width * 0.85).toInt()
        window!!.attributes = params
        window!!.setDimAmount(0.8f)

        getView()
    }

    constructor(context: Activity) : this(context, R.style.Dialog) {
        ctx = context
    }

    /**
     * 初始化各view
     */
    fun getView() {
        var closeView = findViewById<View>(R.id.pay_ib_close)
        payMoneyTxt = findViewById(R.id.pay_tv_price)
        balanceTxt = findViewById(R.id.pay_tv_balance)
        lineTxt = findViewById(R.id.pay_tv_line)
        rechargeView = findViewById(R.id.pay_rl_recharge)
        rechargeTxt = findViewById(R.id.pay_tv_recharge)
        minRechargeTxt = findViewById(R.id.pay_tv_minRecharge)
        rechargeTypeTxt = findViewById(R.id.pay_tv_rechargeType)
        rechargeTypeView = findViewById(R.id.pay_ll_rechargeType)
        weixinView = findViewById(R.id.pay_ll_weixin)
        alipayView = findViewById(R.id.pay_ll_alipay)
        timeTxt = findViewById(R.id.pay_tv_time)
        submitTxt = findViewById(R.id.pay_tv_submit)

        closeView.setOnClickListener(this)
        weixinView?.setOnClickListener(this)
        alipayView?.setOnClickListener(this)
        submitTxt?.setOnClickListener(this)
    }

    fun setPopupShowView(view: View, balance: WalletBean, payMoney: Double) {
        this.popupShowView = view

        // payMoney is in hundredths, so 12345 becomes 123.45 and is shown as ¥123.45 after
        // rounding half up to two places.
        var dealPrice = ArithUtils.div(payMoney, 100.0, 2)
        payMoneyTxt?.text = "¥" + BigDecimal(dealPrice).setScale(2, BigDecimal.ROUND_HALF_UP)

        balanceTxt?.text = "¥" + BigDecimal(PriceUtils.getStringPrice(balance.balanceCny)).setScale(2, BigDecimal.ROUND_HALF_UP)

        // The recharge path applies only when the balance is strictly below the price; an equal
        // balance pays directly with type 0.
        if (balance.balanceCny < payMoney) {

            var pay = BigDecimal(payMoney)
            var balanceNew = BigDecimal(balance.balanceCny)

            // The shortfall is rounded half up to a whole hundredth, e.g. payMoney 5000 and
            // balance 1200 give 3800, shown as ¥38.00.
            var rechargePriceBigDecimal = pay.subtract(balanceNew).setScale(0, BigDecimal.ROUND_HALF_UP)
            // Clamped above to Variables.MAX_CHARGE_PRICE and below to 1000 (¥10.00): a shortfall
            // of 250 becomes a recharge of 1000, while 3800 stays 3800 and hides the note.
            if (rechargePriceBigDecimal > BigDecimal(Variables.MAX_CHARGE_PRICE)) {
                rechargePrice = Variables.MAX_CHARGE_PRICE
                minRechargeTxt?.visibility = View.VISIBLE
                minRechargeTxt?.text = "单笔最大充值金额¥10000.00"
                rechargeTxt?.text = "¥${PriceUtils.getStringPrice(rechargePrice)}"
            } else if (rechargePriceBigDecimal < BigDecimal(1000)) {
                minRechargeTxt?.visibility = View.VISIBLE
                minRechargeTxt?.text = "最少充值¥10.00"

                rechargeTxt?.text = "¥10.00"
                rechargePrice = 1000
            } else {
                rechargePrice = rechargePriceBigDecimal.toInt()

                minRechargeTxt?.visibility = View.GONE
                rechargeTxt?.text = "¥${PriceUtils.getStringPrice(rechargePrice)}"
            }

            submitTxt?.text = "确认充值"
            // Each recharge setup resets the method to alipay, so a weixin choice from an earlier
            // showing does not carry over.
            alipayView?.isSelected = true
            weixinView?.isSelected = false
            rechargeType = 1
            showRechargeView()
            type = 1
        } else {
            this.type = 0
            submitTxt?.text = "确认支付"
            hideRechargeView()
        }

    }

    /**
     * The CountDownUtils is created once and reused; each call runs startCount again on that same
     * instance.
     */
    fun showTime() {
        if (countDownUtils == null) {
            countDownUtils = CountDownUtils(60 * 5L)
            countDownUtils!!.setOnDateListener(object : CountDownUtils.OnDateListener {
                override fun result(day: Long, hour: Long, minute: Long, second: Long) {

                    var msg = Message()
                    // Seconds are padded to two digits and minutes are not, e.g. 4 minutes 5
                    // seconds shows as 4:05. Sending the text through handler means timeTxt is
                    // changed on the thread whose looper handler uses.
                    msg.obj = "请在 <font color='#f05205'>${minute}:${if (second > 9) second else "0${second}"}</font> 内完成支付"
                    handler.sendMessage(msg)
                }
            })
        }
        countDownUtils?.startCount()

        timeTxt?.visibility = View.VISIBLE
    }

    /**
     * true makes submit call rechargeCheck. false only relabels the button and leaves type
     * unchanged, so an earlier 1 or 2 stays in effect.
     */
    fun setPaying(isPay: Boolean) {
        if (isPay) {
            submitTxt?.text = "检测结果"
            this.type = 2
        } else {
            submitTxt?.text = "确认支付"
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.pay_ib_close ->
                dismiss()
            R.id.pay_tv_submit -> {
                // With no listener, or with a type other than 0, 1 or 2, submit does nothing; in
                // every case the dialog stays open.
                if (listener != null) {
                    when (type) {
                        0 -> {
                            listener!!.submitClick()
                        }
                        1 -> {
                            listener!!.rechargeClick(rechargePrice, rechargeType)
                        }
                        2 -> {
                            listener!!.rechargeCheck()
                        }
                    }
                }
            }
            // Selection state and rechargeType change together, so the highlighted method is the
            // one passed to rechargeClick.
            R.id.pay_ll_weixin -> {
                alipayView?.isSelected = false
                weixinView?.isSelected = true
                rechargeType = 0
            }
            R.id.pay_ll_alipay -> {
                alipayView?.isSelected = true
                weixinView?.isSelected = false
                rechargeType = 1
            }
        }
    }

    fun setSubmitClickListener(submitClickListener: SubmitClickListener) {
        listener = submitClickListener
    }

    /**
     * minRechargeTxt and timeTxt are not shown here; setPopupShowView and showTime make them
     * visible.
     */
    fun showRechargeView() {
        lineTxt?.visibility = View.VISIBLE
        rechargeView?.visibility = View.VISIBLE
        rechargeTxt?.visibility = View.VISIBLE
        rechargeTypeTxt?.visibility = View.VISIBLE
        rechargeTypeView?.visibility = View.VISIBLE
    }

    /**
     * Also hides the minimum-amount note and the countdown text, which showRechargeView leaves
     * alone.
     */
    fun hideRechargeView() {
        lineTxt?.visibility = View.GONE
        rechargeView?.visibility = View.GONE
        rechargeTxt?.visibility = View.GONE
        minRechargeTxt?.visibility = View.GONE
        rechargeTypeTxt?.visibility = View.GONE
        rechargeTypeView?.visibility = View.GONE
        timeTxt?.visibility = View.GONE
    }

    interface SubmitClickListener {
        fun submitClick()
        fun rechargeClick(rechargePrice: Int, rechargeType: Int)
        fun rechargeCheck()

    }

    private var ctx: Activity? = null
    /**
     * Created during construction with the no-argument Handler constructor, so it is bound to the
     * looper of the thread that built the dialog.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            timeTxt?.text = Html.fromHtml(msg.obj.toString())
        }
    }

}
