/*
 * Shows the outcome of supplying items to a buy request. createView sets the toolbar's right-hand
 * button to close the screen, copies the result and its figures from the "intent_data" bundle into
 * fields, then calls showData. The state icon and title depend on whether anything sold. Before
 * closing, the record button either posts a TabEvent over EventBus or opens TradeRecordActivity,
 * depending on the self-trade flag.
 */
package com.ralrora.stmbuy.activity.wantbuy

import android.view.View
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.MainActivity
import com.ralrora.stmbuy.activity.mine.TradeRecordActivity
import com.ralrora.stmbuy.api.bean.SellToWantbuyResultBean
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivitySupplywantbuysuccessBinding
import com.ralrora.stmbuy.event.TabEvent
import com.ralrora.stmbuy.utils.PriceUtils
import org.greenrobot.eventbus.EventBus

class SupplyWantbuySuccessActivity : BaseActivity<ActivitySupplywantbuysuccessBinding>() {

    private var resultBean: SellToWantbuyResultBean? = null
    private var price = 0
    private var number = 0
    private var deduction = 0.00
    private var isSelfTrade = false
    /**
     * Starts as "", but whenever the bundle exists it is replaced by getString's result, which is
     * null if the key is absent.
     */
    private var appId: String? = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_supplywantbuysuccess
    }

    override fun initApiService() {

    }

    override fun fetchData() {

    }

    override fun createView() {
        getViewBinding()?.successToolbar?.toolbarBack?.visibility = View.GONE
        getViewBinding()?.successToolbar?.toolbarTitle?.text = "供应结果"
        getViewBinding()?.successToolbar?.toolbarTvRight?.text = "完成"
        getViewBinding()?.successToolbar?.toolbarTvRight?.visibility = View.VISIBLE
        getViewBinding()?.successToolbar?.toolbarTvRight?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        val bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            resultBean = bundle.getParcelable("result")
            price = bundle.getInt("price")
            number = bundle.getInt("number")
            deduction = bundle.getDouble("fee")
            // Defaults to false when the bundle lacks the key, which selects the trade-record path
            // below.
            isSelfTrade = bundle.getBoolean("is_self_trade",false)
            appId = bundle.getString("appId")
        }

        showData()
    }

    fun showData() {
        // Without a result bean nothing is filled in, and the result and record buttons get no
        // click listeners; only the toolbar set up in createView stays active.
        if (resultBean == null)
            return

        getViewBinding().successTvPrice.text = "¥" + PriceUtils.getStringPrice((price))
        getViewBinding().successTvNumber.text = resultBean?.saleNum.toString() + "件"
        getViewBinding().successTvIncome.text = "¥" + PriceUtils.getStringPrice((resultBean?.saleAmount ?: 0))
        // The fee is joined as a plain Double rather than passed through PriceUtils, so 1.5 prints
        // as "- ¥1.5" and 2.0 as "- ¥2.0".
        getViewBinding().successTvFee.text = "- ¥" + deduction
        if (isSelfTrade){
            getViewBinding().successTvLookRecord.text = "查看等待发货"
        }else{
            getViewBinding().successTvLookRecord.text = "查看交易记录"
        }

        // Elvis binds tighter than ==, so this reads (saleNum ?: 0) == 0: a null or zero sale
        // count shows the failure icon and text, and any other count shows the success ones.
        getViewBinding().successIvState.setImageResource(if (resultBean?.saleNum ?: 0 == 0) R.drawable.ic_buy_fail else R.drawable.ic_buy_success)
        getViewBinding().successTvState.text = if (resultBean?.saleNum ?: 0 == 0) "供应失败" else "供应成功"

        //下面设置点击事件即可
        getViewBinding().successTvResult.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        getViewBinding().successTvLookRecord.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (isSelfTrade){
                    // The elvis only replaces a null appId with "570"; the event is posted, and
                    // then the finish call below closes this screen.
                    EventBus.getDefault().post(TabEvent(MainActivity.BOTTOM_CODE_STOCK,1,2,appId?:"570"))
                }else{
                    skipActivity(TradeRecordActivity::class.java)
                }
                finish()
            }
        })

    }
}
