/*
 * Shows the result of a purchase and sends the user onward from it. createView reads the launch
 * bundle into the fields and then calls showData. showData fills in the status icon, counts and
 * prices from the BuyResultBean and picks one of three layouts: CD-key, GOK, or ordinary item
 * purchase. showData also stores a string tag from "0" to "3" on successTvBuy, and buy() reads
 * that tag back to pick its destination, so the two must agree. skipWarehouse and skipWantbuy are
 * the other click targets and branch on the same flags that were read at creation.
 */
package com.ralrora.stmbuy.activity.buy

import android.os.Bundle
import android.view.View
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.account.BuyAccountActivity
import com.ralrora.stmbuy.activity.buy.click.BuySuccessClick
import com.ralrora.stmbuy.activity.mine.CdkeyActivity
import com.ralrora.stmbuy.activity.mine.MyPurchaseActivity
import com.ralrora.stmbuy.activity.wantbuy.WantbuyActivity
import com.ralrora.stmbuy.activity.warehouse.WarehouseActivity
import com.ralrora.stmbuy.api.bean.BuyResultBean
import com.ralrora.stmbuy.api.bean.GoodsBean
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityBuysuccessBinding
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.PriceUtils

/**
 * <p>Description:购买成功页面</p>
 */
class BuySuccessActivity : BaseActivity<ActivityBuysuccessBinding>() {

    /**
     * Set from the launch bundle. It selects the CD-key layout in showData and the CD-key or
     * account routing in skipWantbuy.
     */
    private var isCdkey = false
    /**
     * 是否是GOK购买
     */
    private var isGok: Boolean = false
    /**
     * Changes the warehouse link text, and in skipWarehouse it takes precedence over isGok and
     * routes to MyPurchaseActivity.
     */
    private var isSelfSelfTrade: Boolean = false //自己出售给自己
    private var resultBean: BuyResultBean? = null
    private var goodsBean: GoodsBean? = null
    /**
     * Unit price passed in by the caller, in the unit that PriceUtils.getStringPrice formats. Only
     * the CD-key and GOK layouts read it.
     */
    private var price: Int = 0
    /**
     * Only zero versus non-zero matters: zero hides the unit-price row in the ordinary layout.
     */
    private var type: Int = 0
    /**
     * Only the value "account" has an effect: in the CD-key case it sends "continue buying" to
     * BuyAccountActivity instead of CdkeyActivity.
     */
    private var tag: String = ""


    override fun fetchData() {}

    override fun getLayoutResId(): Int {
        return R.layout.activity_buysuccess
    }

    override fun initApiService() {}

    /**
     * The back button is hidden, so the right-hand "完成" text is the toolbar's only exit and it
     * finishes the screen. Without the bundle, every field keeps its default and resultBean stays
     * null.
     */
    override fun createView() {
        viewBinding.successToolbar?.apply {
            toolbarBack?.visibility = View.GONE
            toolbarTitle?.text = "支付成功"
            toolbarTvRight?.apply {
                text = "完成"
                visibility = View.VISIBLE
                setOnClickListener {
                    finish()
                }
            }
        }
        viewBinding.successClick = BuySuccessClick(this)
        val bundle = intent.getBundleExtra("intent_data")
        bundle?.let {
            resultBean = it.getParcelable("result")
            goodsBean = it.getParcelable("goods")
            price = it.getInt("price", 0)
            isCdkey = it.getBoolean("isCdkey", false)
            isSelfSelfTrade = it.getBoolean("is_self_trade", false)
            type = it.getInt("type")
            isGok = it.getBoolean("isGok")
            tag = it.getString("tag", "")
        }

        // Must run after the bundle has been read, because every branch in showData depends on
        // those fields.
        showData()
    }

    /**
     * Does nothing when resultBean is null. The generic section fills every view first, and the
     * branch below then overwrites parts of it.
     */
    fun showData() {
        resultBean?.apply {
            // The success icon needs no failures and at least one item bought. For example, buyNum
            // 3 and failNum 1 give the fail icon with "部分购买成功".
            viewBinding.successIvState.setImageResource(if (failNum == 0 && buyNum != 0) R.drawable.ic_buy_success else R.drawable.ic_buy_fail)
            when {
                // buyNum 0 is tested first, so buyNum 0 with failNum 0 reads as a failure rather
                // than a success.
                buyNum == 0 -> {
                    viewBinding.successTvState.text = "购买失败"
                }
                failNum == 0 -> {
                    viewBinding.successTvState.text = "购买成功"
                }
                else -> {
                    viewBinding.successTvState.text = "部分购买成功"
                }
            }
            viewBinding.successTvNumber.text = buyNum.toString() + "件"
            viewBinding.successTvDiscount.text = "- ¥" + PriceUtils.getStringPrice(discount)
            viewBinding.successTvPayPrice.text = ("¥" + PriceUtils.getStringPrice(buyAmount))


            // The CD-key and GOK layouts ignore buyNum and failNum and always show success, using
            // buyCount and paymentAmount instead.
            if (isCdkey) {
                viewBinding.successIvState.setImageResource(R.drawable.ic_buy_success)
                viewBinding.successTvState.text = "购买成功"
                viewBinding.successTvPrice.text = "¥" + PriceUtils.getStringPrice(price)
                viewBinding.successTvNumber.text = buyCount.toString() + "件"
                viewBinding.successTvPayPrice.text = "¥" + PriceUtils.getStringPrice(paymentAmount)
                // Discount is the full price of all keys minus the amount paid. For example, price
                // 1000, buyCount 3 and paymentAmount 2500 give a discount of 500 before
                // formatting.
                viewBinding.successTvDiscount.text = "- ¥" + PriceUtils.getStringPrice(price * buyCount - paymentAmount)

                viewBinding.successTvError.visibility = View.GONE
                viewBinding.successTvWarehouse.visibility = View.GONE

                viewBinding.successTvWantbuy.text = "前往领取"
                viewBinding.successTvCdkTip.visibility = View.VISIBLE
            } else if (isGok) {
                viewBinding.successIvState.setImageResource(R.drawable.ic_buy_success)
                viewBinding.successTvState.text = "购买成功"
                viewBinding.successTvPrice.text = "¥" + PriceUtils.getStringPrice(price)
                viewBinding.successTvNumber.text = buyCount.toString() + "件"
                viewBinding.successTvPayPrice.text = "¥" + PriceUtils.getStringPrice(paymentAmount)
                // Unlike the CD-key case, price is not multiplied by buyCount here, so price 1000
                // and paymentAmount 900 give a discount of 100.
                viewBinding.successTvDiscount.text = "- ¥" + PriceUtils.getStringPrice(price - paymentAmount)

                viewBinding.successTvError.visibility = View.GONE
                viewBinding.successTvWarehouse.visibility = View.VISIBLE
                viewBinding.successTvWarehouse.text = "查看订单详情 >"
                viewBinding.successTvWantbuy.text = "继续购买"
                viewBinding.successTvCdkTip.visibility = View.GONE
                viewBinding.successTvBuy.visibility = View.VISIBLE
                viewBinding.successTvBuy.text = "联系客服"
                // Tag "3" makes buy() call contactQQ with the result's contact value.
                viewBinding.successTvBuy.tag = "3"
                viewBinding.successTvGokTip.visibility = View.VISIBLE
            } else {
                // The price is shown as a range. If one bound is 0 the other is shown alone, so
                // lowest 0 and highest 1200 show only 1200 formatted.
                when {
                    buyLowestPrice == 0 -> viewBinding.successTvPrice.text = ("¥" + PriceUtils.getStringPrice(buyHighestPrice))
                    buyHighestPrice == 0 -> viewBinding.successTvPrice.text = ("¥" + PriceUtils.getStringPrice(buyLowestPrice))
                    buyLowestPrice == buyHighestPrice -> viewBinding.successTvPrice.text = ("¥" + PriceUtils.getStringPrice(buyHighestPrice))
                    else -> viewBinding.successTvPrice.text = "¥" + PriceUtils.getStringPrice(buyLowestPrice) + "-¥" + PriceUtils.getStringPrice(buyHighestPrice)
                }
                if (type == 0) {
                    viewBinding.successRlPrice.visibility = View.GONE
                } else {
                    viewBinding.successRlPrice.visibility = View.VISIBLE
                }
                // Covers both total failure (buyNum 0) and partial failure (failNum above 0).
                if (buyNum == 0 || failNum != 0) {
                    if (buyNum != 0) {
                        viewBinding.successTvError.text = "还有" + failNum + "件未购买成功！"
                        // Tag "0" matches no case in buy(), so clicking successTvBuy just finishes
                        // the screen.
                        viewBinding.successTvBuy.tag = "0"
                        if(isSelfSelfTrade){
                            viewBinding.successTvWarehouse.text = "查看我的购买"
                        }else{
                            viewBinding.successTvWarehouse.text = "查看STMBUY库存"
                        }
                    } else {
                        viewBinding.successTvError.text = ""
                        viewBinding.successTvBuy.tag = "0"
                        viewBinding.successTvWarehouse.visibility = View.GONE
                    }
                } else {
                    // On full success the warehouse and continue links are hidden, leaving
                    // successTvBuy as the only way onward: tag "2" leads to purchases and tag "1"
                    // to the warehouse.
                    if (isSelfSelfTrade) {
                        viewBinding.successTvError.text = "饰品已购买成功，请耐心等待卖家发货"
                        viewBinding.successTvWarehouse.visibility = View.GONE
                        viewBinding.successTvWantbuy.visibility = View.GONE
                        viewBinding.successTvBuy.text = "查看我的购买"
                        viewBinding.successTvBuy.tag = "2"
                    } else {
                        viewBinding.successTvError.text = "新购买的饰品已放入库存中心"
                        viewBinding.successTvWarehouse.visibility = View.GONE
                        viewBinding.successTvWantbuy.visibility = View.GONE
                        viewBinding.successTvBuy.text = "查看STMBUY库存"
                        viewBinding.successTvBuy.tag = "1"
                    }
                }
            }

        }
    }

    /**
     * Compares the tag stored by showData. "1" goes through skipWarehouse, "2" opens
     * MyPurchaseActivity, "3" opens contact, and anything else closes the screen.
     */
    fun buy() {
        when {
            viewBinding.successTvBuy.tag as String == "1" -> skipWarehouse()
            viewBinding.successTvBuy.tag as String == "2" -> skipActivity(MyPurchaseActivity::class.java)
            viewBinding.successTvBuy.tag as String == "3" -> {
                contactQQ(resultBean?.contactQQ)
            }
            else -> finish()
        }
    }

    //查看库存
    fun skipWarehouse() {
        // Only the GOK and default branches finish this screen; the self-trade branch leaves it on
        // the back stack.
        when {
            isSelfSelfTrade -> skipActivity(MyPurchaseActivity::class.java)
            isGok -> {
                skipActivity(CdkeyActivity::class.java)
                finish()
            }
            else -> {
                val bundle = Bundle()
                // Uses a fixed appid when goodsBean or its appid is null. The type and childType
                // of 0 are passed through to WarehouseActivity unchanged.
                val appid = goodsBean?.appid ?: "570"
                bundle.putString("appid", appid)
                bundle.putInt("type", 0)
                bundle.putInt("childType", 0)
                skipActivity(WarehouseActivity::class.java, bundle)
                finish()
            }
        }
    }

    //继续购买
    fun skipWantbuy() {
        // CD-key purchases go back to the matching list screen and close this one. GOK purchases
        // just close it. Ordinary purchases open WantbuyActivity with the same goodsBean and keep
        // this screen on the stack.
        if (isCdkey) {
            if (tag == "account") {
                skipActivity(BuyAccountActivity::class.java)
            } else {
                skipActivity(CdkeyActivity::class.java)
            }
            finish()
        } else if (isGok) {
            finish()
        } else {
            val bundle = Bundle()
            bundle.putParcelable("goodsBean", goodsBean)
            skipActivity(WantbuyActivity::class.java, bundle)
        }

    }

    /**
     * Falls back to a fixed number when the purchase result carries no contact value, then hands
     * it to AppUtil.contactQQ.
     */
    private fun contactQQ(qq: String?) {
        val realQQ = qq ?: "4000000000"
        AppUtil.contactQQ(realQQ)
    }
}
