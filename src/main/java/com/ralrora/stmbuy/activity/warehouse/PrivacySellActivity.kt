/*
 * Lets the user set private prices on the inventory items passed in and list them for sale. The
 * items arrive as a parcelable list in the launching intent and are shown through a SellAdapter,
 * whose setTotalPrice override recomputes the expected income and fee summary. privatePutin turns
 * the priced items into a JSON array and sends the sale request. PrivacySellPutinSubscriber
 * handles the response: it reads this activity's loadingDialog, varifyFlowUtil, userService and
 * viewBinding, and it may call privatePutin again. So initApiService and createView must have run
 * before a listing is submitted.
 */
package com.ralrora.stmbuy.activity.warehouse

import android.support.v7.widget.DefaultItemAnimator
import android.text.Html
import android.view.WindowManager

import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.warehouse.click.PrivacySellClick
import com.ralrora.stmbuy.adapter.SellAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.common.VarifyFlowUtil
import com.ralrora.stmbuy.databinding.ActivityPrivacysellBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables
import com.ralrora.stmbuy.view.LoadingDialog

import org.json.JSONArray
import org.json.JSONObject

class PrivacySellActivity : BaseActivity<ActivityPrivacysellBinding>() {

    /**
     * Items passed in by the caller; both the total calculation and privatePutin read it. It stays
     * null when no bundle arrives, and then privatePutin does nothing.
     */
    private var dataList: ArrayList<InventoryBean>? = null

    internal lateinit var userService: UserService  //网络请求接口

    /**
     * Internal rather than private because PrivacySellPutinSubscriber dismisses or fails this
     * dialog and starts the password flow through varifyFlowUtil.
     */
    internal lateinit var loadingDialog: LoadingDialog
    internal lateinit var varifyFlowUtil: VarifyFlowUtil

    private lateinit var adapter: SellAdapter

    override fun getLayoutResId(): Int {
        // The window is panned instead of resized when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.activity_privacysell
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)   //网络请求接口
    }

    override fun createView() {
        viewBinding.privacyToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.privacyToolbar?.toolbarTitle?.text = "私密定价"  //设置toolberTitle的标题
        viewBinding.privacyClick = PrivacySellClick(this)

        adapter = object : SellAdapter(this, null, true) {

            // Sums quantity times set price over every item, counting a checkedNumber of 0 as 1.
            // For example, items (0, 500) and (2, 300) give total 1*500 + 2*300 = 1100 and number
            // 3. The fee is then derived from that total at the SELL_DEDUCTION rate.
            override fun setTotalPrice() {
                super.setTotalPrice()

                dataList?.let { list ->
                    var total = 0  //默认总售价
                    var number = 0  //默认数量
                    list.forEach {
                        var num = it.checkedNumber
                        val price = it.settingPrice
                        num = if (num == 0) 1 else num
                        total += num * price
                        number += num
                    }
                    viewBinding.privacyTvIncome.text = Html.fromHtml("预计收入：<font color='#f05205'>¥<big>${PriceUtils.getStringPrice(total)}</big></font>")

                    //手续费
                    val fee = PriceUtils.getDeduction(total, Variables.SELL_DEDUCTION)
                    viewBinding.privacyTvDesc.text = "共" + number + "件 丨 手续费：¥" + fee
                }
            }

        }

        viewBinding.privacyRvContent.setAdapter(adapter) //设置适配器
        viewBinding.privacyRvContent.setHasFixedSize(true) //设置固定大小
        viewBinding.privacyRvContent.setLayoutManager(SNQULinearLayoutManager(this))  //设置布局管理器
        viewBinding.privacyRvContent.setItemAnimator(DefaultItemAnimator()) // 设置item动画
        viewBinding.privacyRvContent.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build())  //recycleView分割线

        //得到传递过来的list数据
        val bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            dataList = bundle.getParcelableArrayList("checkedData")  //得到选择的数据
            adapter.setData(dataList)  //将数据传入adapter
            // This first summary counts list entries, not quantities, and shows a zero fee until
            // setTotalPrice first runs.
            val number = dataList?.size ?: 0  //设置 共**件
            viewBinding.privacyTvDesc.text = "共" + number + "件 丨 手续费：¥0"  //设置 手续费：¥**
        }

        // Income starts at zero whatever data arrived; only setTotalPrice replaces it.
        viewBinding.privacyTvIncome.text = Html.fromHtml("预计收入：<font color='#f05205'>¥<big>0</big></font>")

        loadingDialog = LoadingDialog(this)  //初始化加载弹窗
        loadingDialog.setText("正在加载...")
        varifyFlowUtil = VarifyFlowUtil()  //初始化支付密码验证工具
    }

    override fun fetchData() {
    }


    /**
     * 上架
     */
    fun privatePutin() {
        var appid = ""
        var errorMsg = ""
        // There is nothing to submit when no items were passed in.
        if (dataList == null)
            return

        val list = JSONArray()  //dataList的数据
        dataList?.forEach {
            //判断是否设置价格
            if (it.settingPrice == 0) {
                errorMsg = "请先设置“${it.marketName}”饰品出售价格"
                return@forEach
            }
            val ob = JSONObject()
            ob.put("stock_id", it.id)
            ob.put("sale_price", it.settingPrice)
            // checkedNumber is sent as is, without the 0-to-1 substitution used in the displayed
            // total.
            ob.put("sale_num", it.checkedNumber)
            ob.put("type", "cny")
            ob.put("private", "1")
            // This is overwritten on each priced item, so the request carries the appid of the
            // last one.
            appid = it.appid  //获取到appid
            list.put(ob)
        }

        //提示没有设置出售价格
        if (!StringUtils.isEmpty(errorMsg)) {
            ToastUtil.toast(this, errorMsg)
            return
        }
        val result = userService.memberSaleInventory(appid, list, 0)
        // After password verification the subscriber calls this method again, which rebuilds the
        // array from the current dataList.
        HttpUtil.request(result, PrivacySellPutinSubscriber(this@PrivacySellActivity, this@PrivacySellActivity), provider)

    }


}
