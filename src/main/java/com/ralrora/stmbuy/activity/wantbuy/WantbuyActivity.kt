/*
 * Builds a want-to-buy order for one item. The user enters a unit price and a count, and setPrice
 * keeps the prepaid total and the submit button in step with both fields. submitData checks the
 * inputs, then hands the total in cents to PayFlowUtil. When the pay flow ends, its callback calls
 * wantbuy, which posts the order and opens the result screen. goodsBean and classId come from the
 * start intent and gate every step: without them the submit button stays off and each method
 * returns early. One payFlowUtil instance is kept for the whole screen so that wantbuy's error
 * path can reopen its password popup.
 */
package com.ralrora.stmbuy.activity.wantbuy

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
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.wantbuy.click.WantbuyClick
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GoodsBean
import com.ralrora.stmbuy.api.bean.WantbuyResultBean
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.common.PayFlowUtil
import com.ralrora.stmbuy.databinding.ActivityWantbuyBinding
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

/**
 * 出价求购：填单价与数量，求购总额从余额中预付（余额不足时先充值），提交后去求购结果页。
 */
class WantbuyActivity : BaseActivity<ActivityWantbuyBinding>() {

    /**
     * fetchData also updates this object in place with a fresh price range.
     */
    private var goodsBean: GoodsBean? = null
    private var classId: String? = null

    private lateinit var userService: UserService
    private lateinit var goodsService: GoodsService
    private lateinit var loadingDialog: LoadingDialog
    private val payFlowUtil = PayFlowUtil()

    override fun getLayoutResId(): Int {
        return R.layout.activity_wantbuy
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
        goodsService = GoodsService(apiHelper)
    }

    override fun createView() {
        viewBinding.wantbuyToolbar?.setToolbarClick(ToolbarClick(this))
        viewBinding.wantbuyToolbar?.toolbarTitle?.text = "出价求购"
        viewBinding.wantbuyClick = WantbuyClick(this)

        intent.getBundleExtra("intent_data")?.let {
            goodsBean = it.getParcelable("goodsBean")
        }
        // 详情页的饰品 _id 即 class；购买结果页传回的在售条目 class 在 class_id
        classId = goodsBean?.let { if (StringUtils.isEmpty(it.classId)) it.id else it.classId }

        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在提交...")

        showData()
        initEdit()
    }

    /**
     * 重新读取饰品的求购价格区间。
     */
    override fun fetchData() {
        // Without an item or an id there is nothing to load, and the price range that was passed
        // in stays on screen.
        val bean = goodsBean ?: return
        val id = classId ?: return
        HttpUtils.request(goodsService.getGoodsDetail(id, bean.appid), object : Subscriber<BaseResponse<GoodsBean>>() {
            override fun onNext(value: BaseResponse<GoodsBean>) {
                super.onNext(value)
                val detail = value.data ?: return
                // Only the two range fields are copied. The rest of the passed item, such as
                // marketPrice, stays as it was given.
                bean.onSeekPriceMin = detail.onSeekPriceMin
                bean.onSeekPriceMax = detail.onSeekPriceMax
                showPriceRange()
            }

            override fun onError(e: RequestException) {
                // 读取失败时沿用传入的价格信息
            }
        }, provider)
    }

    fun showData() {
        val bean = goodsBean
        // With no item, submit starts disabled. setPrice keeps it disabled because it also checks
        // goodsBean.
        if (bean == null) {
            viewBinding.wantbuyTvSubmit.isEnabled = false
            return
        }
        // picture is used when it is non-empty; otherwise iconUrl.
        val url = if (!StringUtils.isEmpty(bean.picture)) bean.picture else bean.iconUrl
        val params = viewBinding.wantbuyIvIcon.layoutParams as FrameLayout.LayoutParams
        // This appid gets a rounded image with radius 10 that fills the frame. Every other appid
        // gets a plain image inset by 10 pixels on each side.
        if (bean.appid == "570") {
            StmbuyApplication.loadRadiusImage(this, viewBinding.wantbuyIvIcon, url, 10f)
            params.setMargins(0, 0, 0, 0)
        } else {
            StmbuyApplication.loadNormalImage(this, viewBinding.wantbuyIvIcon, url)
            params.setMargins(10, 10, 10, 10)
        }
        viewBinding.wantbuyIvType.setImageResource(GameUtil.getGameLogo(bean.appid))
        viewBinding.wantbuyTvName.text = bean.marketName
        viewBinding.wantbuyTvPrice.text = "参考价：¥${PriceUtils.getStringPrice(bean.marketPrice)}"
        showPriceRange()
        viewBinding.wantbuyTvNumber.text = "求购数量"
        viewBinding.wantbuyTvCommission.visibility = View.GONE
        // The watchers are added later in initEdit, so this setText does not trigger them and
        // setPrice is called directly on the next line.
        viewBinding.wantbuyEtNumber.setText("1")
        setPrice()
    }

    private fun showPriceRange() {
        val bean = goodsBean ?: return
        viewBinding.wantbuyTvMinPrice.text = "求购最低价：" + formatOptionalPrice(bean.onSeekPriceMin)
        viewBinding.wantbuyTvMaxPrice.text = "求购最高价：" + formatOptionalPrice(bean.onSeekPriceMax)
    }

    private fun formatOptionalPrice(price: Int?): String {
        // A null or 0 price shows three dashes instead of an amount.
        return if (price == null || price == 0) "---" else "¥" + PriceUtils.getStringPrice(price)
    }

    fun initEdit() {
        viewBinding.wantbuyEtPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setPrice()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewBinding.wantbuyEtNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = viewBinding.wantbuyEtNumber.text.toString()
                // 0 改为 1；setText 会再次进入这里
                if (!StringUtils.isEmpty(text) && (text.toIntOrNull() ?: 0) < 1) {
                    // For example, "0" or "00" parses to 0 and becomes "1". A count too large for
                    // Int parses to null and is also reset to 1. Empty text is left alone, so the
                    // total then reads 0.
                    viewBinding.wantbuyEtNumber.setText("1")
                    // Puts the cursor after the single character.
                    viewBinding.wantbuyEtNumber.setSelection(1)
                    // The nested call made by setText has already run setPrice, so this call stops
                    // here.
                    return
                }
                setPrice()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /** 输入的单价（分），未输入或格式不对时为 0 */
    private fun getUnitPrice(): Long {
        // A blank or non-numeric price gives 0 cents.
        val price = viewBinding.wantbuyEtPrice.text.toString().toDoubleOrNull() ?: return 0
        return PriceUtils.getCtsPrice(price)
    }

    private fun getNumber(): Int {
        // An empty or non-numeric count gives 0, which makes setPrice disable submit.
        return viewBinding.wantbuyEtNumber.text.toString().toIntOrNull() ?: 0
    }

    /**
     * 更新预付总额（单价 × 数量）。
     */
    fun setPrice() {
        // The product is a Long. For example, a unit price of 1250 cents times 3 shows a prepaid
        // amount of 3750 cents.
        val total = getUnitPrice() * getNumber()
        viewBinding.wantbuyTvPayPrice.text =
                Html.fromHtml("预付金额：<font color='#f05205'>¥<big>${PriceUtils.getStringPrice(total)}</big></font>")
        // Submit is enabled only when there is an item and the total is positive, so a zero price
        // or an empty count turns it off.
        viewBinding.wantbuyTvSubmit.isEnabled = goodsBean != null && total > 0
    }

    /**
     * 校验输入后走支付流程，确认后提交求购。
     */
    fun submitData() {
        // This returns without a message because showData has already disabled submit in this
        // case.
        if (goodsBean == null || classId == null) {
            return
        }
        if (getUnitPrice() <= 0) {
            ToastUtil.toast(this, "请输入正确价格")
            return
        }
        if (getNumber() <= 0) {
            ToastUtil.toast(this, "求购数量最少为1")
            return
        }
        val total = getUnitPrice() * getNumber()
        // The total is passed in cents as an Int, together with the state view. The order is sent
        // only when the flow calls doFinally.
        payFlowUtil.requestPay(this, userService, total.toInt(), viewBinding.wantbuyMsvStateView, object : PayFlowUtil.CallBack {
            override fun doFinally() {
                wantbuy()
            }
        }, provider)
    }

    /**
     * 提交求购。40003 表示需要验证登录密码，验证通过后 PayFlowUtil 再回到这里。
     */
    fun wantbuy() {
        val bean = goodsBean ?: return
        val id = classId ?: return
        loadingDialog.setText("正在提交...")
        // wantbuy can run again after password verification, so the dialog is shown only if it is
        // not already up.
        if (!loadingDialog.isShowing) {
            loadingDialog.showDialog()
        }
        val unitPrice = getUnitPrice()
        val number = getNumber().toString()
        val acceptSelfTrade = if (viewBinding.wantbuyCbAccept.isChecked) 1 else 0
        // This call uses the app's HttpUtil and SimpleSubscriber rather than the core HttpUtils,
        // so errors arrive as the api.net RequestException, which carries an errorCode.
        HttpUtil.request(userService.memberWantbuyGoods(bean.appid, id, unitPrice.toInt(), number, acceptSelfTrade),
                object : SimpleSubscriber<BaseResponse<WantbuyResultBean>>(this) {
                    override fun onNext(value: BaseResponse<WantbuyResultBean>) {
                        super.onNext(value)
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        val bundle = Bundle()
                        // The result screen gets the server result, plus the submitted unit price
                        // and count as text.
                        bundle.putParcelable("result", value.data)
                        bundle.putString("price", PriceUtils.getStringPrice(unitPrice))
                        bundle.putString("number", number)
                        skipActivity(WantbuySuccessActivity::class.java, bundle)
                        // Finishing here means Back from the result screen does not return to the
                        // filled-in form.
                        finish()
                    }

                    // The full name is needed because the imported RequestException is the core
                    // type used by fetchData.
                    override fun onError(e: com.ralrora.stmbuy.api.net.RequestException) {
                        super.onError(e)
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        // For any other error code, only super.onError handles the failure.
                        if (e.errorCode == 40003) {
                            payFlowUtil.showPasswordPopupWindow()
                        }
                    }
                }, provider)
    }
}
