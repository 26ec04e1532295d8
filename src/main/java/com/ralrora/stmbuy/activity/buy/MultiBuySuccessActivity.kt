/*
 * Shows the outcome of a multi-item purchase. createView sets up the toolbar, reads the result,
 * goods, price and flags from the "intent_data" bundle, wires the buttons and then calls showData.
 * showData derives the state icon, headline, counts and hint from the result's buy, fail and
 * self-sale numbers. onClick either closes the screen, opens the purchase list, or posts a
 * stock-tab event carrying the goods' appid.
 */
package com.ralrora.stmbuy.activity.buy

import android.os.Bundle
import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.MainActivity
import com.ralrora.stmbuy.activity.mine.CdkeyActivity
import com.ralrora.stmbuy.activity.mine.MyPurchaseActivity
import com.ralrora.stmbuy.activity.wantbuy.WantbuyActivity
import com.ralrora.stmbuy.api.bean.BuyResultBean
import com.ralrora.stmbuy.api.bean.GoodsBean
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityMutlibuysuccessBinding
import com.ralrora.stmbuy.event.TabEvent
import com.ralrora.stmbuy.utils.PriceUtils

import org.greenrobot.eventbus.EventBus

class MultiBuySuccessActivity : BaseActivity<ActivityMutlibuysuccessBinding>(), View.OnClickListener {


    private var resultBean: BuyResultBean? = null
    private var goodsBean: GoodsBean? = null
    private var price: Int = 0
    private var isCdkey: Boolean = false
    private var isSelfSelfTrade = false

    override val layoutResId: Int
        get() = R.layout.activity_mutlibuysuccess

    override fun initApiService() {


    }

    override fun fetchData() {

    }

    override fun createView() {
        viewBinding.successToolbar?.toolbarBack?.visibility = View.GONE
        viewBinding.successToolbar?.toolbarTitle?.text = "购买结果"
        viewBinding.successToolbar?.toolbarTvRight?.text = "完成"
        viewBinding.successToolbar?.toolbarTvRight?.visibility = View.VISIBLE
        viewBinding.successToolbar?.toolbarTvRight?.setOnClickListener { finish() }

        // Without this bundle every field keeps its default and resultBean stays null, so showData
        // changes nothing in the layout.
        val data = intent.getBundleExtra("intent_data")
        if (data != null) {
            resultBean = data.getParcelable<BuyResultBean>("result")
            goodsBean = data.getParcelable<GoodsBean>("goods")
            price = data.getInt("price", 0)
            isCdkey = data.getBoolean("isCdkey", false)
            isSelfSelfTrade = data.getBoolean("is_self_trade", false)
        }
        // Runs after the bundle is read because showData depends on resultBean.
        initListener()
        showData()
    }

    private fun initListener() {
        viewBinding.successTvBuy.setOnClickListener(this)
        viewBinding.successTvLookSelfTrade.setOnClickListener(this)
        viewBinding.successTvStmbuyStock.setOnClickListener(this)
    }

    fun showData() {
        if (resultBean != null) {
            // The success icon needs both no failures and at least one item bought; for example
            // failNum 0 with buyNum 0 still shows the fail icon.
            viewBinding.successIvState.setImageResource(if (resultBean!!.failNum === 0 && resultBean!!.buyNum !== 0) R.drawable.ic_buy_success else R.drawable.ic_buy_fail)

            // Checked in order: failNum 0 means success even when buyNum is 0, then buyNum 0 means
            // failure; for example buyNum 3 with failNum 2 gives partial success.
            if (resultBean!!.failNum === 0) {
                viewBinding.successTvState.text = "购买成功"
            } else if (resultBean!!.buyNum === 0) {
                viewBinding.successTvState.text = "购买失败"
            } else {
                viewBinding.successTvState.text = "部分购买成功"
            }
            viewBinding.successTvRealPay.text = "¥" + PriceUtils.getStringPrice(resultBean!!.buyAmount)
            viewBinding.successTvTotalNumber.text = "" + resultBean!!.buyNum + "件"
            // The consignment count is buyNum minus selfSale; for example 5 bought with 2
            // self-sale shows 3.
            viewBinding.successTvConsignNumber.text = "" + (resultBean!!.buyNum - resultBean!!.selfSale) + "件"
            viewBinding.successTvSelfNumber.text = "" + resultBean!!.selfSale + "件"
            viewBinding.successTvDiscount.text = "- ¥" + PriceUtils.getStringPrice(resultBean!!.discount)
            // The self-trade link is hidden when no bought item came from self-sale.
            if (resultBean!!.selfSale === 0) {
                viewBinding.successTvLookSelfTrade.visibility = View.GONE
            }
            // The stock link is hidden when there are no consignment items left; for example
            // buyNum 2 with selfSale 2.
            if (resultBean!!.buyNum - resultBean!!.selfSale <= 0) {
                viewBinding.successTvStmbuyStock.visibility = View.GONE

            }
            //提示
            if (resultBean!!.selfSale > 0) {
                viewBinding.successTvError.text = "饰品已购买成功，请耐心等待卖家发货"
            } else if (resultBean!!.buyNum > 0) {
                viewBinding.successTvError.text = "新购买的饰品已放入库存中心"
            } else {
                viewBinding.successTvError.text = "还有" + resultBean!!.failNum + "件未购买成功！"
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.success_tv_buy -> {
                finish()
            }
            R.id.success_tv_look_self_trade -> {
                // Opens the purchase list before this screen closes.
                skipActivity(MyPurchaseActivity::class.java)
                finish()
            }
            R.id.success_tv_stmbuy_stock -> {
                // Without goodsBean the tap does nothing and the screen stays open, because the
                // event needs the appid.
                if (goodsBean != null) {
                    // Subscribers to TabEvent receive the stock tab code and the goods' appid, and
                    // this screen then closes.
                    EventBus.getDefault().post(TabEvent(MainActivity.BOTTOM_CODE_STOCK, 0, 0, goodsBean!!.appid))
                    finish()
                }
            }
        }
    }

    /**
     * 跳转到求购页
     */
    fun skipWantbuy() {
        // CD-key goods open CdkeyActivity and close this screen. Other goods open WantbuyActivity
        // with the goods under "goodsBean", and this screen is not finished.
        if (isCdkey) {
            skipActivity(CdkeyActivity::class.java)
            finish()
        } else {
            val data = Bundle()
            data.putParcelable("goodsBean", goodsBean)
            skipActivity(WantbuyActivity::class.java, data)
        }
    }

}
