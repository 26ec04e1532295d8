/*
 * Shows the result of publishing a buy request. createView sets the toolbar's right-hand button to
 * close the screen, copies the result bean and the price and quantity strings from the
 * "intent_data" bundle, and calls showData. showData writes the texts and picks the info message
 * from the bought and failed counts. It also wires the result button to open WantbuyManageActivity
 * and then close this screen.
 */
package com.ralrora.stmbuy.activity.wantbuy

import android.view.View
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.WantbuyManageActivity
import com.ralrora.stmbuy.api.bean.WantbuyResultBean
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityWantbuysuccessBinding
import com.ralrora.stmbuy.utils.PriceUtils

class WantbuySuccessActivity : BaseActivity<ActivityWantbuysuccessBinding>() {

    private var resultBean: WantbuyResultBean? = null
    /**
     * Price and quantity arrive as strings and are shown as given, not formatted through
     * PriceUtils.
     */
    private var price: String? = ""
    private var number: String? = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_wantbuysuccess
    }

    override fun initApiService() {

    }

    override fun fetchData() {

    }

    override fun createView() {
        getViewBinding()?.successToolbar?.toolbarBack?.visibility = View.GONE
        getViewBinding()?.successToolbar?.toolbarTitle?.text = "支付成功"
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
            price = bundle.getString("price")
            number = bundle.getString("number")
        }

        showData()
    }

    fun showData() {
        // Every !! below is reached only after this null check has passed.
        if (resultBean == null)
            return

        getViewBinding().successTvPrice.text = "¥" + price
        getViewBinding().successTvNumber.text = number + "件"
        getViewBinding().successTvPayPrice.text = "¥" + PriceUtils.getStringPrice((resultBean?.buyAmount ?: 0))
        // Shown by default; it is hidden only when both counts are zero.
        getViewBinding().successTvInfo.visibility = View.VISIBLE
        // Example: buyNum 3 with failNum 0 gives "已为你成交3件", while buyNum 3 with failNum 1 falls to
        // the last branch and lists both counts. A negative count also ends up in that final
        // branch.
        if(resultBean?.buyNum == 0 && resultBean?.failNum == 0) {
            getViewBinding().successTvInfo.visibility = View.INVISIBLE
        } else if(resultBean!!.buyNum > 0 && resultBean!!.failNum == 0) {
            getViewBinding().successTvInfo.text = "已为你成交" + resultBean!!.buyNum + "件"
        } else if(resultBean!!.buyNum == 0 && resultBean!!.failNum > 0) {
            getViewBinding().successTvInfo.text = "已失败" + resultBean!!.failNum + "件"
        } else {
            getViewBinding().successTvInfo.text = "已为你成交" + resultBean!!.buyNum + "件，失败" + resultBean!!.failNum + "件"
        }
        // The icon and title are always the success ones, whatever the counts are.
        getViewBinding().successIvState.setImageResource(R.drawable.ic_buy_success)
        getViewBinding().successTvState.text = "发布求购成功"

        //下面设置点击事件即可
        getViewBinding().successTvResult.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                skipActivity(WantbuyManageActivity::class.java)
                finish()
            }
        })

    }
}
