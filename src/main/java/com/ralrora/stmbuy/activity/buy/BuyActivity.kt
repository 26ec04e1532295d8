/*
 * Reads the goods, the mode and the trade flags from the intent bundle, and fills the form once in
 * showData. It then attaches text watchers that recompute the totals and drop the chosen coupon on
 * every edit. For type 0, fetchData refreshes the price range and the piece cap in maxNumber, and
 * both the number field and submitData check that cap. A coupon goes to SelectedCouponActivity and
 * comes back through couponBean and checkCoupon. Submitting runs showPubgDialog, then submitData,
 * then the PayFlowUtil payment step, and finally buy, whose success opens a result page and
 * finishes this one.
 */
package com.ralrora.stmbuy.activity.buy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.buy.click.BuyClick
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.BuyResultBean
import com.ralrora.stmbuy.api.bean.CouponBean
import com.ralrora.stmbuy.api.bean.GoodsBean
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.common.PayFlowUtil
import com.ralrora.stmbuy.databinding.ActivityBuyBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables
import com.ralrora.stmbuy.view.LoadingDialog

/**
 * 购买饰品。type 0：按饰品（class）从在售中由低到高购买，单价不高于出价（详情页的购买）；
 * type 1：购买某一条在售（在售列表、DOTA 详情）。金额都以分计，输入框里是元。
 * 购买成功后 setResult(RESULT_OK) 并关闭，调用方据此刷新或关闭。
 */
class BuyActivity : BaseActivity<ActivityBuyBinding>() {

    /**
     * Stays null when the intent carries no bundle or goods; every action then returns early and
     * the submit button stays disabled.
     */
    private var goodsBean: GoodsBean? = null
    /**
     * 0 and 1 select the two modes; most checks test only type == 0, so any other value follows
     * the type 1 path there.
     */
    private var type = 0
    private var classId: String? = null
    /**
     * Falls back to whether the goods' isSelfTrade equals 1 when the bundle has no is_self_trade;
     * it affects only the type 1 texts and the result page.
     */
    private var isSelfTrade = false
    /** 可购买的最多件数，0 表示不限 */
    private var maxNumber = 0

    private var couponBean: CouponBean? = null
    /**
     * Passed to and received from SelectedCouponActivity; this page only forwards it and resets it
     * to 0.
     */
    private var checkCoupon = 0

    private lateinit var userService: UserService
    private lateinit var goodsService: GoodsService
    private lateinit var loadingDialog: LoadingDialog
    /**
     * A single instance lives as long as the page, so a 40003 error in buy can reopen the password
     * prompt of the same payment flow.
     */
    private val payFlowUtil = PayFlowUtil()

    override fun getLayoutResId(): Int {
        return R.layout.activity_buy
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
        goodsService = GoodsService(apiHelper)
    }

    override fun createView() {
        viewBinding.buyToolbar?.setToolbarClick(ToolbarClick(this))
        viewBinding.buyToolbar?.toolbarTitle?.text = "立即购买"
        viewBinding.buyClick = BuyClick(this)

        // A missing bundle leaves every field at its default, and showData then disables submit.
        intent.getBundleExtra("intent_data")?.let {
            goodsBean = it.getParcelable("goodsBean")
            type = it.getInt("type", 0)
            // 详情页的 goodsBean 的 _id 即饰品 class；在售条目的 _id 是在售 id，class 在 class_id
            classId = it.getString("goodsId")
            isSelfTrade = it.getBoolean("is_self_trade", goodsBean?.isSelfTrade == 1)
        }
        goodsBean?.let {
            if (StringUtils.isEmpty(classId)) {
                classId = if (type == 0) it.id else it.classId
            }
            // type 0 caps the count at the on-sale count, and an unknown count means no cap; type
            // 1 caps it at the listing's number, which defaults to 1 piece.
            maxNumber = if (type == 0) it.onSaleCount ?: 0 else it.number ?: 1
        }

        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在提交...")

        // showData runs before initEdit, so its setText calls fire no watcher; it calls setPrice
        // itself at the end.
        showData()
        initEdit()
    }

    /**
     * type 0 时重新读取饰品的在售价格区间与在售件数。
     */
    override fun fetchData() {
        val bean = goodsBean ?: return
        // Only type 0 with a known class id refreshes; type 1 keeps the values it was opened with.
        if (type != 0 || StringUtils.isEmpty(classId)) {
            return
        }
        HttpUtils.request(goodsService.getGoodsDetail(classId!!, bean.appid), object : Subscriber<BaseResponse<GoodsBean>>() {
            override fun onNext(value: BaseResponse<GoodsBean>) {
                super.onNext(value)
                val detail = value.data ?: return
                bean.onSalePriceMin = detail.onSalePriceMin
                bean.onSalePriceMax = detail.onSalePriceMax
                // A null count keeps the previous cap. The price already in the field is not
                // changed, and submitData checks against the new cap.
                maxNumber = detail.onSaleCount ?: maxNumber
                showPriceRange()
                showNumberTips()
            }

            override fun onError(e: RequestException) {
                // 读取失败时沿用传入的价格信息
            }
        }, provider)
    }

    fun showData() {
        val bean = goodsBean
        if (bean == null) {
            viewBinding.buyTvSubmit.isEnabled = false
            return
        }
        val url = if (!StringUtils.isEmpty(bean.picture)) bean.picture else bean.iconUrl
        val params = viewBinding.buyIvIcon.layoutParams as FrameLayout.LayoutParams
        // For appid "570" the icon has rounded corners of radius 10 and fills its frame; other
        // games get a plain image inset by 10 px on each side.
        if (bean.appid == "570") {
            StmbuyApplication.loadRadiusImage(this, viewBinding.buyIvIcon, url, 10f)
            params.setMargins(0, 0, 0, 0)
        } else {
            StmbuyApplication.loadNormalImage(this, viewBinding.buyIvIcon, url)
            params.setMargins(10, 10, 10, 10)
        }
        viewBinding.buyIvType.setImageResource(GameUtil.getGameLogo(bean.appid))
        viewBinding.buyTvName.text = bean.marketName
        showPriceRange()

        if (type == 0) {
            viewBinding.buyTvPrice.text = "参考价：¥${PriceUtils.getStringPrice(bean.marketPrice)}"
            viewBinding.buyTvTips.text = "将按在售价格从低到高为你购买，成交单价不高于你的出价"
            viewBinding.buyRlType.visibility = View.GONE
            viewBinding.buyTvType.visibility = View.GONE
            viewBinding.buyRgType.visibility = View.GONE
            viewBinding.buyCbAcceptSelfSale.visibility = View.VISIBLE
            viewBinding.buyTvPriceTips.text = "购买单价（元）"
            // 默认出价为在售最低价
            val min = bean.onSalePriceMin ?: 0
            if (min > 0) {
                viewBinding.buyEtPrice.setText(PriceUtils.getStringPrice(min))
            }
        } else {
            val price = bean.priceCny ?: 0
            viewBinding.buyTvPrice.text = "单价：¥${PriceUtils.getStringPrice(price)}"
            viewBinding.buyTvTips.text = if (isSelfTrade) "自售饰品购买后由卖家发货，请耐心等待" else "寄售饰品购买后放入STMBUY库存"
            viewBinding.buyCbAcceptSelfSale.visibility = View.GONE
            viewBinding.buyRlType.visibility = View.VISIBLE
            viewBinding.buyTvType.visibility = View.VISIBLE
            viewBinding.buyRgType.visibility = View.VISIBLE
            viewBinding.buyTvType.text = "交易方式"
            viewBinding.buyRbSelfSale.text = "自售"
            viewBinding.buyRbConsignSale.text = "寄售"
            viewBinding.buyRgType.check(if (isSelfTrade) R.id.buy_rb_self_sale else R.id.buy_rb_consign_sale)
            // The radio buttons only show the listing's trade kind; they are disabled so it cannot
            // be changed.
            viewBinding.buyRbSelfSale.isEnabled = false
            viewBinding.buyRbConsignSale.isEnabled = false
            viewBinding.buyTvPriceTips.text = "购买单价（元）"
            // 在售条目的单价固定
            viewBinding.buyEtPrice.setText(PriceUtils.getStringPrice(price))
            viewBinding.buyEtPrice.isEnabled = false
        }
        viewBinding.buyTvCommission.visibility = View.GONE
        showNumberTips()
        // The count starts at 1 piece, and setPrice then computes the first totals before any
        // watcher is attached.
        viewBinding.buyEtNumber.setText("1")
        viewBinding.buyTvCoupon.text = "选择优惠券"
        setPrice()
    }

    private fun showPriceRange() {
        val bean = goodsBean ?: return
        viewBinding.buyTvMinPrice.text = "在售最低价：" + formatOptionalPrice(bean.onSalePriceMin)
        viewBinding.buyTvMaxPrice.text = "在售最高价：" + formatOptionalPrice(bean.onSalePriceMax)
    }

    private fun showNumberTips() {
        viewBinding.buyTvNumber.text = if (maxNumber > 0) {
            Html.fromHtml("购买数量 <font color='#aaaaaa'>(共有${maxNumber}件)</font>")
        } else {
            "购买数量"
        }
    }

    private fun formatOptionalPrice(price: Int?): String {
        // Both null and 0 print "---", so a zero price reads as unknown.
        return if (price == null || price == 0) "---" else "¥" + PriceUtils.getStringPrice(price)
    }

    fun initEdit() {
        viewBinding.buyEtPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The coupon is dropped before the totals are recomputed, so the total is not
                // reduced by a coupon chosen for the old price.
                clearCoupon()
                setPrice()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewBinding.buyEtNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = viewBinding.buyEtNumber.text.toString()
                // An empty field skips clamping so the user can clear it while typing; getNumber
                // then gives 0 and submit is disabled.
                if (!StringUtils.isEmpty(text)) {
                    // Text that does not fit an Int, such as "99999999999", parses to null and is
                    // treated as 0, so it becomes 1.
                    val number = text.toIntOrNull() ?: 0
                    // 0 改为 1，超过可购件数时改为可购件数；setText 会再次进入这里，此时已在范围内
                    if (number < 1) {
                        // Returning here leaves clearCoupon and setPrice to the nested call that
                        // setText triggers.
                        viewBinding.buyEtNumber.setText("1")
                        viewBinding.buyEtNumber.setSelection(1)
                        return
                    } else if (maxNumber in 1 until number) {
                        viewBinding.buyEtNumber.setText("$maxNumber")
                        viewBinding.buyEtNumber.setSelection("$maxNumber".length)
                        return
                    }
                }
                clearCoupon()
                setPrice()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /** 输入的单价（分），未输入或格式不对时为 0 */
    private fun getUnitPrice(): Long {
        val text = viewBinding.buyEtPrice.text.toString()
        val price = text.toDoubleOrNull() ?: return 0
        return PriceUtils.getCtsPrice(price)
    }

    private fun getNumber(): Int {
        // Returns 0 for empty or unparsable text, and callers treat 0 as invalid.
        return viewBinding.buyEtNumber.text.toString().toIntOrNull() ?: 0
    }

    /** 应付金额（分）：单价 × 数量 − 优惠券，不小于 0 */
    private fun getPayMoney(): Long {
        // For example, 1250 fen × 2 gives 2500. A coupon costing 500 leaves 2000, and one costing
        // 3000 leaves 0.
        val total = getUnitPrice() * getNumber()
        val discount = couponBean?.cost ?: 0
        return if (total > discount) total - discount else 0
    }

    /**
     * 更新合计与实付金额。
     */
    fun setPrice() {
        val total = getUnitPrice() * getNumber()
        viewBinding.buyTvTotalPrice.text = "¥" + PriceUtils.getStringPrice(total)
        viewBinding.buyTvPayPrice.text =
                Html.fromHtml("实付金额：<font color='#f05205'>¥<big>${PriceUtils.getStringPrice(getPayMoney())}</big></font>")
        // Submit depends on the total before the coupon, so a coupon that covers everything still
        // allows submitting with 0 to pay.
        viewBinding.buyTvSubmit.isEnabled = goodsBean != null && total > 0
    }

    /**
     * 单价或数量变了，可用的优惠券也会变，已选的优惠券作废。
     */
    private fun clearCoupon() {
        // The guard leaves the label alone when nothing is selected.
        if (couponBean != null || checkCoupon != 0) {
            couponBean = null
            checkCoupon = 0
            viewBinding.buyTvCoupon.text = "选择优惠券"
        }
    }

    /**
     * 选择优惠券：type 0 查一键购买可用的，type 1 查单件购买可用的。
     */
    fun selectedCoupon() {
        val bean = goodsBean ?: return
        // Both checks keep the coupon page from opening with a zero price or count.
        if (getUnitPrice() <= 0) {
            ToastUtil.toast(this, "请先输入购买单价")
            return
        }
        if (getNumber() <= 0) {
            ToastUtil.toast(this, "请先输入购买数量")
            return
        }
        val bundle = Bundle()
        bundle.putString("appId", bean.appid)
        bundle.putString("classId", classId)
        // Any type other than 0 is sent to the coupon page as 1.
        bundle.putInt("type", if (type == 0) 0 else 1)
        bundle.putString("num", getNumber().toString())
        // The unit price is sent in fen as an Int, while the count is sent as a String.
        bundle.putInt("price", getUnitPrice().toInt())
        bundle.putParcelable("coupon", couponBean)
        bundle.putInt("checkCoupon", checkCoupon)
        // The reply arrives in onActivityResult under REQUEST_COUPON.
        skipActivityForResult(SelectedCouponActivity::class.java, bundle, REQUEST_COUPON)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result keeps the previous coupon choice.
        if (requestCode == REQUEST_COUPON && resultCode == Activity.RESULT_OK && data != null) {
            couponBean = data.getParcelableExtra("coupon")
            checkCoupon = data.getIntExtra("checkCoupon", 0)
            // A null coupon in the result means none was picked and is labelled as not using a
            // coupon; otherwise the label shows the coupon's cost as a deduction.
            viewBinding.buyTvCoupon.text = couponBean?.let { "-¥" + PriceUtils.getStringPrice(it.cost) } ?: "不使用优惠券"
            setPrice()
        }
    }

    /**
     * 提交前：绝地求生饰品暂不能取回时，先确认提示再提交。
     */
    fun showPubgDialog() {
        // The prompt appears only for the PUBG appid while Variables.pubgState is false, and
        // cancelling just closes it without submitting.
        if (goodsBean?.appid == GameUtil.APPID_PUBG && !Variables.pubgState) {
            val dialog = CustomDialog(this)
            dialog.setTitleTxet("温馨提示")
            dialog.setMessageTxet("我已确认PUBG饰品暂时无法取回")
            dialog.setCancelTxet("取消")
            dialog.setConfirmTxet("确定")
            dialog.setOnCancelClickListener(View.OnClickListener { dialog.dismiss() })
            dialog.setOnConfirmClickListeners(View.OnClickListener {
                dialog.dismiss()
                submitData()
            })
            dialog.show()
        } else {
            submitData()
        }
    }

    /**
     * 校验输入后走支付流程（余额不足时充值），确认支付后下单。
     */
    fun submitData() {
        if (goodsBean == null) {
            return
        }
        // The checks run in the order price, count, cap, so a single toast reports the first
        // problem.
        if (getUnitPrice() <= 0) {
            ToastUtil.toast(this, "请输入正确价格")
            return
        }
        val number = getNumber()
        if (number <= 0) {
            ToastUtil.toast(this, "购买数量最少为1")
            return
        }
        // This is the same cap test as the number watcher, now run against maxNumber as fetchData
        // may have refreshed it.
        if (maxNumber in 1 until number) {
            ToastUtil.toast(this, "购买数量不能大于出售数量")
            return
        }
        // The amount after the coupon goes to PayFlowUtil in fen as an Int, and buy runs from its
        // doFinally callback.
        payFlowUtil.requestPay(this, userService, getPayMoney().toInt(), viewBinding.buyMsvStateView, object : PayFlowUtil.CallBack {
            override fun doFinally() {
                buy()
            }
        }, provider)
    }

    /**
     * 下单。40003 表示需要验证登录密码，验证通过后 PayFlowUtil 再回到这里。
     */
    fun buy() {
        val bean = goodsBean ?: return
        loadingDialog.setText("正在提交...")
        // The dialog is shown only when hidden, so a repeated buy call does not open it twice.
        if (!loadingDialog.isShowing) {
            loadingDialog.showDialog()
        }
        // The price, count and self-sale choice are read once here and reused for both the request
        // and the result page.
        val unitPrice = getUnitPrice()
        val number = getNumber().toString()
        val acceptSelfSale = viewBinding.buyCbAcceptSelfSale.isChecked
        val request = if (type == 0) {
            // type 0 buys by class, falling back to the goods id when classId is null, and sends
            // the self-sale checkbox as 1 or 0.
            userService.memberBuyMultiGoods(bean.appid, classId ?: bean.id, unitPrice.toString(), number,
                    couponBean?.id, if (acceptSelfSale) 1 else 0)
        } else {
            // type 1 buys the listing by its own id at its fixed price; a null coupon id means no
            // coupon.
            userService.memberBuySingleGoods(bean.id, unitPrice.toString(), number, couponBean?.id)
        }
        HttpUtil.request(request, object : SimpleSubscriber<BaseResponse<BuyResultBean>>(this) {
            override fun onNext(value: BaseResponse<BuyResultBean>) {
                super.onNext(value)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                toBuySuccess(value.data, unitPrice.toInt(), acceptSelfSale)
            }

            // This RequestException is the stmbuy api type, not the core one used in fetchData.
            override fun onError(e: com.ralrora.stmbuy.api.net.RequestException) {
                super.onError(e)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // Apart from closing the dialog, only 40003 gets its own handling; every other
                // error is left to super.onError.
                if (e.errorCode == 40003) {
                    payFlowUtil.showPasswordPopupWindow()
                }
            }
        }, provider)
    }

    /**
     * 一键购买且接受自售时去多件结果页（分寄售、自售件数），其它去购买结果页。
     */
    private fun toBuySuccess(result: BuyResultBean?, unitPrice: Int, acceptSelfSale: Boolean) {
        val bundle = Bundle()
        bundle.putParcelable("result", result)
        bundle.putParcelable("goods", goodsBean)
        // The price passed on is the unit price that was submitted, in fen.
        bundle.putInt("price", unitPrice)
        bundle.putInt("type", type)
        if (type == 0 && acceptSelfSale) {
            bundle.putBoolean("is_self_trade", true)
            skipActivity(MultiBuySuccessActivity::class.java, bundle)
        } else {
            // This is false for type 0 without self-sale; for type 1 it follows the listing.
            bundle.putBoolean("is_self_trade", type == 1 && isSelfTrade)
            skipActivity(BuySuccessActivity::class.java, bundle)
        }
        // setResult must come before finish for the caller to receive it.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * This request code is matched in onActivityResult for the coupon page.
         */
        private const val REQUEST_COUPON = 1011
    }
}
