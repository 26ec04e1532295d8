/*
 * Confirms a goods purchase. It reads the item id, unit price, count, image and labels from the
 * "intent_data" bundle, shows them with a payable total, and lets the user pick a coupon. For one
 * category it also asks for game account details and a zone. Coupon and zone choices come back
 * through onActivityResult under request codes 1013 and 1015, and each coupon result reruns
 * setPrice so realPrice stays current. Submitting checks the game fields when isGok is set, hands
 * realPrice to PayFlowUtil, and its doFinally callback sends either requestBuyForGOK or
 * requestBuy. Success opens BuySuccessActivity and finishes; failure either reopens the
 * PayFlowUtil password popup or shows a dialog that clears the coupon.
 */
package com.ralrora.stmbuy.activity.cdkey

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.kennyc.view.MultiStateView
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.buy.BuySuccessActivity
import com.ralrora.stmbuy.activity.buy.SelectedCouponActivity
import com.ralrora.stmbuy.activity.gok.SelectGameZoneActivity
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.BuyResultBean
import com.ralrora.stmbuy.api.bean.CouponBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.common.PayFlowUtil
import com.ralrora.stmbuy.databinding.ActivityGoodsBuyConfirmBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StatusBarUtil
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

class GoodsBuyConfirmActivity : BaseActivity<ActivityGoodsBuyConfirmBinding>(),
    View.OnClickListener {

    /**
     * Built in initApiService from the base class's apiHelper. It is lateinit, so it must be set
     * before requestBuy or requestBuyForGOK runs.
     */
    private lateinit var userService: UserService
    private var goodsId = ""
    private var categoryId: String? = null
    private var imageUrl = ""
    /**
     * Unit price as an integer. It is formatted only through PriceUtils.getStringPrice and is
     * multiplied by buyCount for totals.
     */
    private var buyPrice = 0
    private var buyCount = 0
    private var tag: String = ""
    private var type: String? = ""
    private var name: String? = ""
    /**
     * Amount handed to PayFlowUtil. Only setPrice writes it, so it stays 0 until getData or a
     * coupon result has run.
     */
    private var realPrice: Int = 0
    private var couponBean: CouponBean? = null
    /**
     * Opaque value passed to and from SelectedCouponActivity: sent in selectedCoupon, read back in
     * onActivityResult, and reset to 0 when a purchase fails.
     */
    private var checkCoupon: Int = 0
    /**
     * Set only in createView when categoryId matches the fixed id. It turns on the game-account
     * form, its checks, the GOK purchase request and the success flags.
     */
    private var isGok: Boolean = false
    /**
     * Either "qq" or "weixin". It chooses the account regex in requestPay and is sent to the zone
     * picker as its "category_id".
     */
    private var platform: String = "qq"
    /**
     * Zone name returned by SelectGameZoneActivity. It is null until chosen, and requestPay stops
     * while it is empty.
     */
    private var gokSelectedZone: String? = null

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var payFlowUtil:PayFlowUtil

    override fun setStatusBarParams() {
        StatusBarUtil.setDarkMode(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_goods_buy_confirm
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    /**
     * getData reads fields that createView fills from the intent, so it shows empty values if it
     * runs before createView.
     */
    override fun fetchData() {
        getData()
    }

    override fun createView() {
        viewBinding.buyToolbar.toolbarTitle.text = "立即购买"
        viewBinding.buyToolbar.toolbarBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        // A missing bundle leaves every default in place: an empty id and a price and count of 0,
        // so the payable total shows as zero.
        val intentData = intent.getBundleExtra("intent_data")
        if (intentData!=null) {
            goodsId = intentData.getString("id", "")
            buyPrice = intentData.getInt("price")
            imageUrl = intentData.getString("url", "")
            buyCount = intentData.getInt("count")
            name = intentData.getString("name")
            type = intentData.getString("type")
            categoryId = intentData.getString("category_id")
            tag = intentData.getString("tag","")
            // The game server text is shown only when the key exists; otherwise the layout's own
            // text stays.
            if (intentData.containsKey("game_server")) {
                viewBinding.buyTvGame.text = intentData.getString("game_server")
            }
        }
        // Only this category shows the nickname, account and zone rows. Any other value keeps them
        // hidden and skips their checks in requestPay.
        if (categoryId == "22o000001"){
            isGok = true

            viewBinding.buyRlNickname.visibility = View.VISIBLE
            viewBinding.buyRlGameAccount.visibility = View.VISIBLE
            viewBinding.buyRlGameZone.visibility = View.VISIBLE
            viewBinding.viewLine1.visibility = View.VISIBLE
            viewBinding.buyFlGokTip.visibility = View.VISIBLE
            // A type containing "qq" in any letter case selects QQ login. A null, empty or other
            // type falls to the WeChat branch.
            if (!type.isNullOrEmpty() && type!!.contains("qq",true)) {
                //登录方式为qq登录
                platform = "qq"
                viewBinding.buyTvAccount.text = "请输入对应的QQ号"
                viewBinding.buyEtAccount.hint = "请输入QQ号"
            } else {
                //登录方式为微信登录
                platform = "weixin"
                viewBinding.buyTvAccount.text = "请输入对应的微信号"
                viewBinding.buyEtAccount.hint = "请输入微信号"
            }
        }

        payFlowUtil = PayFlowUtil()

        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")

        initError()

        initListener()
    }

    private fun initListener() {
        viewBinding.buyTvDiscount.setOnClickListener(this)
        viewBinding.buyTvSubmit.setOnClickListener(this)
        viewBinding.buyTvZone.setOnClickListener(this)
    }

    fun initError() {
        // The error view is a child of the MultiStateView. Its click listener is the only retry
        // path in this class.
        val vs = viewBinding.buyMsvStateView.findViewById(R.id.refresh_state_error) as View
        vs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // getData only fills views from fields already held and makes no network call, so
                // the state goes to loading and straight back to content within the same click.
                viewBinding.buyMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                getData()
                viewBinding.buyMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
            }

        })
    }

    private fun getData() {
        // Crops the image to the view and rounds its corners with a radius of 10 before loading.
        val options = RequestOptions().transforms(CenterCrop(), RoundedCorners(10))
        StmbuyApplication.loadRadiusImageNew(this, viewBinding.buyIvGame,imageUrl, options)
        viewBinding.buyTvName.text = name
        viewBinding.buyTvSkuName.text = type
        viewBinding.buyTvNumber.text = "${buyCount}件"
        viewBinding.buyTvSinglePrice.text = "¥${PriceUtils.getStringPrice(buyPrice)}"
        // Shows the total before any coupon; for price 1500 and count 2 this formats 3000. The
        // payable figure comes from setPrice.
        viewBinding.buyTvPrice.text = "¥${PriceUtils.getStringPrice(buyPrice * buyCount)}"
        setPrice()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buy_tv_discount -> {
                //优惠券使用
                selectedCoupon()
            }
            R.id.buy_tv_submit -> {
                //立即支付
                requestPay()
            }

            R.id.buy_tv_zone -> {
                //选择区服
                selectGameZone()
            }
        }
    }

    private fun selectedCoupon() {
        val bundle = Bundle()
        // The coupon picker gets the count as a string, the unit price and the goods id so it can
        // judge coupons. It also gets the current coupon and checkCoupon so it can mark the
        // current choice.
        bundle.putInt("type", 3)
        bundle.putString("num", "${buyCount}")
        bundle.putInt("price", buyPrice)//单价
        bundle.putString("classId", goodsId)//商品id
        bundle.putParcelable("coupon", couponBean)

        bundle.putInt("checkCoupon", checkCoupon)
        skipActivityForResult(SelectedCouponActivity::class.java, bundle, 1013)
    }

    private fun selectGameZone() {
        val bundle = Bundle()
        // Here the picker's "category_id" carries the login platform, not the goods category.
        bundle.putString("category_id", platform)
        bundle.putString("selectedGameZone", gokSelectedZone)
        skipActivityForResult(SelectGameZoneActivity::class.java, bundle, 1015)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1013 -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // A null coupon in the result resets the discount label to the prompt.
                        // Either way, setPrice recomputes the total.
                        couponBean = data.getParcelableExtra("coupon")
                        checkCoupon = data.getIntExtra("checkCoupon", 0)
                        couponBean?.let {
                            ///获取优惠券
                            viewBinding.buyTvDiscount.text = "- ¥${PriceUtils.getStringPrice(it.cost)}"
                        }?: viewBinding.buyTvDiscount.setText("请选择")

                        setPrice()
                    }
                }
            }
            1015 -> {
                if (resultCode == RESULT_OK){
                    if (data!=null){
                        // A result without "selectedZone" sets the field to null, which restores
                        // the prompt text and blocks submission.
                        gokSelectedZone = data.getStringExtra("selectedZone")
                        if (gokSelectedZone!=null) viewBinding.buyTvZone.text = gokSelectedZone else viewBinding.buyTvZone.text = "请选择"
                    }
                }
            }
        }
    }

    /**
     * Total minus coupon cost, floored at zero. Example: price 1500 and count 2 give 3000; a 500
     * coupon gives 2500; a 4000 coupon would give -1000, which is clamped to 0.
     */
    fun setPrice() {
        realPrice = buyPrice * buyCount
        couponBean?.let {
            realPrice -= it.cost
            if (realPrice < 0) {
                realPrice = 0
            }
        }
        viewBinding.buyTvPayPrice.text = "¥${PriceUtils.getStringPrice(realPrice)}"
    }

    private fun requestPay() {
        // The checks stop at the first failure with a toast, in this order: nickname, account,
        // account format, then zone.
        if (isGok){
            if (viewBinding.buyEtNickname.text.isNullOrEmpty()){
                ToastUtil.toast(this, "请输入游戏昵称")
                return
            }

            if (viewBinding.buyEtAccount.text.isNullOrEmpty()){
                ToastUtil.toast(this, if (platform == "qq") "请输入QQ号" else "请输入微信号")
                return
            }

            if (platform == "qq"){
                // QQ numbers are a digit 1-9 followed by 4 to 11 digits, so 5 to 12 digits in all.
                // "12345" passes; "01234" and "1234" fail.
                if (!viewBinding.buyEtAccount.getText().toString().matches(Regex("^[1-9]\\d{4,11}\$"))){
                    ToastUtil.toast(this, "请输入正确的QQ号")
                    return
                }
            }else{
                // WeChat ids are a letter followed by 5 to 19 letters, digits, hyphens or
                // underscores, so 6 to 20 characters. "a12345" passes; "1abcde" and "abc" fail.
                if (!viewBinding.buyEtAccount.getText().toString().matches(Regex("^[a-zA-Z]{1}[-_a-zA-Z0-9]{5,19}\$"))){
                    ToastUtil.toast(this, "请输入正确的微信号")
                    return
                }
            }

            if (StringUtils.isEmpty(gokSelectedZone)){
                ToastUtil.toast(this,"请选择游戏区服")
                return
            }
        }
        // The purchase request is sent from doFinally, so the order is placed only once
        // PayFlowUtil calls back. realPrice is the total after the coupon, from setPrice.
        payFlowUtil.requestPay(this,userService,realPrice,viewBinding.buyMsvStateView,object : PayFlowUtil.CallBack{
            override fun doFinally() {
                if (isGok) {
                    requestBuyForGOK()
                }else{
                    // The non-GOK path sends the unit price, not realPrice; the coupon goes
                    // separately as its id.
                    requestBuy(goodsId, buyPrice)
                }
            }
        },provider)
    }

    private fun requestBuyForGOK() {
        // All values are sent as one parameter map. A missing coupon or zone becomes an empty
        // string rather than being left out.
        val jsonMap = ArrayMap<String, Any>()
        jsonMap["_id"] = goodsId
        jsonMap["count"] = buyCount
        jsonMap["price"] = buyPrice
        var coupId = couponBean?.id ?: ""
        jsonMap["discount_id"] = coupId
        jsonMap["game_nickname"] = viewBinding.buyEtNickname.text.toString()
        jsonMap["game_account"] = viewBinding.buyEtAccount.text.toString()
        jsonMap["game_service"] = gokSelectedZone ?: ""
        HttpUtil.request(
            userService.memberBuyGoodsWithMultiParams(jsonMap),
            object : SimpleSubscriber<BaseResponse<BuyResultBean>>(this) {
                override fun onNext(s: BaseResponse<BuyResultBean>) {
                    super.onNext(s)
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    toBuySuccess(s)
                    finish()
                }

                // Error code 40003 reopens the password popup instead of the failure dialog; every
                // other code shows the server message.
                override fun onError(re: RequestException) {
                    super.onError(re)
                    if (re.errorCode==40003) {
                        payFlowUtil.showPasswordPopupWindow()
                    } else {
                        val customDialog = CustomDialog(this@GoodsBuyConfirmActivity)
                        customDialog.setTitleTxet("购买失败")
                        customDialog.setMessageTxet(re.errorMessage)
                        customDialog.hiddenCancelView()
                        customDialog.setConfirmTxet("知道了")
                        // Confirming the failure dialog drops the chosen coupon and recomputes the
                        // total, so the next attempt starts without a discount.
                        customDialog.setOnConfirmClickListeners(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                customDialog.dismiss()
                                viewBinding.buyTvDiscount.text = "请选择"
                                couponBean = null
                                checkCoupon = 0
                                setPrice()
                            }
                        })
                        customDialog.show()
                    }
                    // The loading dialog is dismissed on both error branches.
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }
            },
            provider
        )
    }

    /**
     * The parameter buyPrice shadows the field of the same name. The caller passes the field, so
     * both hold the unit price.
     */
    private fun requestBuy(id: String, buyPrice: Int) {
        HttpUtil.request(
            userService.memberBuyGoods(
                id,
                buyCount,
                buyPrice,
                couponBean?.id
            ),
            object : SimpleSubscriber<BaseResponse<BuyResultBean>>(this) {
                override fun onNext(s: BaseResponse<BuyResultBean>) {
                    super.onNext(s)
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    toBuySuccess(s)
                    finish()
                }

                // Same error handling as requestBuyForGOK: 40003 opens the password popup, and
                // other codes show a dialog that clears the coupon.
                override fun onError(re: RequestException) {
                    super.onError(re)
                    if (re.errorCode==40003) {
                        payFlowUtil.showPasswordPopupWindow()
                    } else {
                        val customDialog = CustomDialog(this@GoodsBuyConfirmActivity)
                        customDialog.setTitleTxet("购买失败")
                        customDialog.setMessageTxet(re.errorMessage)
                        customDialog.hiddenCancelView()
                        customDialog.setConfirmTxet("知道了")
                        customDialog.setOnConfirmClickListeners(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                customDialog.dismiss()
                                viewBinding.buyTvDiscount.text = "请选择"
                                couponBean = null
                                checkCoupon = 0
                                setPrice()
                            }
                        })
                        customDialog.show()
                    }
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }
            },
            provider
        )
    }

    /**
     * Passes the server result and unit price on. GOK orders are flagged isGok with isCdkey false;
     * other orders carry the tag and isCdkey true.
     */
    fun toBuySuccess(s: BaseResponse<BuyResultBean>) {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        val bundle = Bundle()
        bundle.putParcelable("result", s.data)
        bundle.putInt("price", buyPrice)
        if (isGok) {
            bundle.putBoolean("isCdkey",false)
            bundle.putBoolean("isGok",true)
        }else{
            bundle.putString("tag", tag)
            bundle.putBoolean("isCdkey",true)
        }
        skipActivity(BuySuccessActivity::class.java,bundle)
        finish()
    }
}
