/*
 * Shows a buy request passed in the launch intent, loads the user's stock counts for that item,
 * and lets the user sell a chosen quantity against the request. createView reads the request bean,
 * wires the views, registers on EventBus and starts the stock load. The quantity watcher keeps the
 * total and fee labels current and stores the fee in deduction. submitData checks the quantity
 * against the loaded counts and posts the sale. On error code 40003 it opens a password popup,
 * whose submit fetches a login key, validates a hashed password and then calls submitData again.
 */
package com.ralrora.stmbuy.activity.wantbuy

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.MD5Util
import com.ralrora.core.utils.SpanUtils
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.wantbuy.click.SupplyWantbuyClick
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GoodsNumberBean
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.bean.SellToWantbuyResultBean
import com.ralrora.stmbuy.api.bean.WantbuyBean
import com.ralrora.stmbuy.api.net.RequestException as ApiRequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivitySupplywantbuyBinding
import com.ralrora.stmbuy.dialog.PasswordPopupWindow
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables
import com.ralrora.stmbuy.view.LoadingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * wantbuyBean and goodsNumberBean are the shared state read by display, validation and submission;
 * the visibility of supplyLlCount acts as the flag for whether the self-sale option applies.
 */
class SupplyWantbuyActivity : BaseActivity<ActivitySupplywantbuyBinding>() {
    private var wantbuyBean: WantbuyBean? = null
    /**
     * Written by the quantity watcher on every valid edit, so the "fee" passed to the success
     * screen is the value from the last edit.
     */
    var deduction = 0.0//手续费
    /**
     * Null until getWarehouseData succeeds; while null, showStockCount shows nothing and
     * submitData skips its stock check.
     */
    private var goodsNumberBean: GoodsNumberBean? = null
    /**
     * Created in createView before getWarehouseData calls showDialog on it.
     */
    lateinit var loadingDialog: LoadingDialog
    /**
     * Built on the first 40003 error and reused after that, so its listener is attached only once.
     */
    private var passwordPopupWindow: PasswordPopupWindow? = null

    private lateinit var userService: UserService

    override fun getLayoutResId(): Int {
        return R.layout.activity_supplywantbuy
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun createView() {
        viewBinding.supplyToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.supplyToolbar?.toolbarTitle?.text = "供应求购"
        viewBinding.supplyClick = SupplyWantbuyClick(this)
        viewBinding.supplyTvSellPrice.text = Html.fromHtml("出售总价：<font color='#f05205'>¥<big>0.00</big></font>")
        // The bean comes from the "goodsBean" entry inside the "intent_data" bundle; if either is
        // absent, wantbuyBean stays null.
        intent.getBundleExtra("intent_data")?.let {
            wantbuyBean = it.getParcelable("goodsBean")
        }
        if (wantbuyBean != null) {
            // acceptSelfSale == 1 shows the count row, and that row's visibility later selects the
            // self-sale branch in showStockCount and submitData.
            if (wantbuyBean!!.acceptSelfSale == 1) {
                viewBinding.supplyToolbar?.toolbarTitle?.text = "自售供应"
                viewBinding.supplyLlCount.visibility = View.VISIBLE
                viewBinding.supplyTvRefresh.text = SpanUtils().append("刷新").setForegroundColor(Color.parseColor("#f05205")).setUnderline().create()
                // A consign checkbox that is already checked when the screen is created gets
                // locked.
                if (viewBinding.supplyCbConsign.isChecked) viewBinding.supplyCbConsign.isEnabled = false
            } else {
                viewBinding.supplyLlCount.visibility = View.GONE
            }
        }
        // Paired with unregister in onDestroy; while registered, onEventUser receives LoginEvent.
        EventBus.getDefault().register(this)
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")
        showData()
        getWarehouseData()
        initError()
        initEdit()
    }

    fun initEdit() {
        viewBinding.supplyEtNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val trim = viewBinding.supplyEtNumber.text.toString()
                if (!StringUtils.isEmpty(trim)) {
                    // toInt assumes the field holds only digits.
                    var number = trim.toInt()
                    // Caps input at the requested count; for example, with number 5, typing 8
                    // rewrites the field to 5. setText fires this watcher again with 5, which is
                    // not above the cap, so there is no loop.
                    if (wantbuyBean != null && number > wantbuyBean!!.number) {
                        number = wantbuyBean!!.number
                        viewBinding.supplyEtNumber.setText(number.toString())
                        viewBinding.supplyEtNumber.setSelection(number.toString().length)
                    }
                    var money = 0
                    // The total is quantity times unit price in integer units; for example, 3 *
                    // 150 = 450, which PriceUtils.getStringPrice then formats.
                    if (wantbuyBean != null) money = number * (wantbuyBean?.price ?: 0)
                    viewBinding.supplyTvSellPrice.text = Html.fromHtml("出售总价：<font color='#f05205'>¥<big>" +
                            "${PriceUtils.getStringPrice(money)}" +
                            "</big></font>")
                    // The fee is derived from the same integer total using
                    // Variables.SELL_DEDUCTION and kept for the success screen.
                    deduction = PriceUtils.getDeduction(money, Variables.SELL_DEDUCTION)
                    viewBinding.supplyTvCommission.text = "（手续费：¥${deduction}）"
                    // Submit is enabled only when a positive count is entered. An empty field
                    // disables it in the else branch.
                    if (number > 0) viewBinding.supplyTvSubmit.isEnabled = true
                } else {
                    viewBinding.supplyTvSellPrice.text = Html.fromHtml("出售总价：<font color='#f05205'>¥<big>0.00</big></font>")
                    viewBinding.supplyTvCommission.text = "（手续费：¥0.00）"
                    viewBinding.supplyTvSubmit.isEnabled = false
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
    }

    fun showData() {
        wantbuyBean?.let {
            // picture is preferred, and iconUrl is used only when picture is null.
            val url = if (null == it.picture) it.iconUrl else it.picture
            val layoutParams = viewBinding.supplyIvIcon.layoutParams as FrameLayout.LayoutParams
            // When appid is "570", the image is rounded with radius 10 and has no margins. Other
            // items get a plain image with 10-pixel margins on every side.
            if (it.appid == "570") {
                StmbuyApplication.loadRadiusImage(this, viewBinding.supplyIvIcon, url, 10f)
                layoutParams.setMargins(0, 0, 0, 0)
            } else {
                StmbuyApplication.loadNormalImage(this, viewBinding.supplyIvIcon, url)
                layoutParams.setMargins(10, 10, 10, 10)
            }
            viewBinding.supplyIvType.setImageResource(GameUtil.getGameLogo(it.appid))
            viewBinding.supplyTvName.text = wantbuyBean!!.marketName
            viewBinding.supplyTvCount.text = "求购数量：${wantbuyBean!!.number}件"
            viewBinding.supplyTvPrice.text = "求购单价：¥${PriceUtils.getStringPrice(wantbuyBean!!.price)}"
        }
    }

    fun initError() {
        // The error view's retry control moves the state view back to loading and repeats the
        // stock request.
        viewBinding.supplyMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.supplyMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getWarehouseData()
        }
    }

    fun getWarehouseData() {
        loadingDialog.showDialog()
        wantbuyBean?.let {
            // Stock is queried by the request's appid and classId. The response fills the four
            // count labels and goodsNumberBean.
            HttpUtils.request(userService.memberGoodsNumber(it.appid, it.classId), object : Subscriber<BaseResponse<GoodsNumberBean>>() {
                override fun onNext(t: BaseResponse<GoodsNumberBean>) {
                    super.onNext(t)
                    goodsNumberBean = t.data
                    viewBinding.supplyTvConsignSaleCount.text = "${t.data.public}"
                    viewBinding.supplyTvStmbuyCount.text = "${t.data.stock}"
                    viewBinding.supplyTvSelfSaleCount.text = "${t.data.onOwnerSale}"
                    viewBinding.supplyTvSteamCount.text = "${t.data.steam}"
                    // Must run after goodsNumberBean is assigned, because it reads that field.
                    showStockCount()
                    viewBinding.supplyMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    viewBinding.supplyRlBottom.visibility = View.VISIBLE
                    loadingDialog.setSuccess("读取库存数据成功")
                }

                override fun onError(e: RequestException) {
                    loadingDialog.setFail("读取库存数据失败")
                    // Also passes the failure to AppUtils.dealLoginTimeout. A later LoginEvent
                    // reloads through onEventUser.
                    AppUtils.dealLoginTimeout(this@SupplyWantbuyActivity, e)
                    viewBinding.supplyMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    viewBinding.supplyRlBottom.visibility = View.GONE
                }
            }, provider)
        }
    }

    fun showStockCount() {
        goodsNumberBean?.let {
            // Self-sale counts steam plus onOwnerSale; for example, 2 + 1 shows "最多可供应3件".
            // Otherwise public plus stock is used.
            if (viewBinding.supplyLlCount.visibility == View.VISIBLE && viewBinding.supplyCbSelf.isChecked) {
                viewBinding.supplyTvNumber.text = "最多可供应${it.steam + it.onOwnerSale}件"
                viewBinding.supplyTvNumberDesc.text = "正在出售 ${it.onOwnerSale} 件 -> STEAM库存 ${it.steam} 件"
            } else {
                viewBinding.supplyTvNumber.text = "最多可供应${it.public + it.stock}件"
                viewBinding.supplyTvNumberDesc.text = "正在出售 ${it.public} 件 -> STMBUY库存 ${it.stock} 件"
            }
        }
    }

    fun submitData() {
        goodsNumberBean?.let {
            // Submission is reached through the submit control, which the watcher enables only for
            // a non-empty, positive entry.
            val number = viewBinding.supplyEtNumber.text.toString().toInt()
            if (viewBinding.supplyLlCount.visibility == View.VISIBLE && viewBinding.supplyCbSelf.isChecked) {//自售
                // let is inline, so this return leaves submitData entirely and no request is sent.
                if (it.onOwnerSale + it.steam < number) {
                    ToastUtil.toast(this, "自售所需饰品数量不足")
                    return
                }
            }else{//寄售
                if (it.public + it.stock < number) {
                    ToastUtil.toast(this, "寄售所需饰品数量不足")
                    return
                }
            }

        }

        wantbuyBean?.let {
            loadingDialog.setText("正在提交...")
            loadingDialog.showDialog()
            val number = viewBinding.supplyEtNumber.text.toString()
            // Sends the request id, the quantity as a string, the unit price and a self-sale flag.
            // The flag is 1 only when the count row is visible and the self checkbox is checked.
            HttpUtil.request(userService.sellGoodsToWantbuy(it.id, number, it.price,
                    if (viewBinding.supplyLlCount.visibility == View.VISIBLE) {
                        if (viewBinding.supplyCbSelf.isChecked) 1 else 0
                    } else {
                        0
                    }), object : SimpleSubscriber<BaseResponse<SellToWantbuyResultBean>>(this) {
                override fun onNext(t: BaseResponse<SellToWantbuyResultBean>) {
                    super.onNext(t)

                    if (loadingDialog.isShowing) loadingDialog.dismiss()
                    val bundle = Bundle()
                    bundle.putParcelable("result", t.data)
                    // deduction holds the fee from the last watcher run, not a value recomputed
                    // here.
                    bundle.putDouble("fee", deduction)
                    bundle.putInt("price", it.price)
                    bundle.putInt("number", number.toInt())
                    bundle.putString("appId", it.appid)//饰品的类型
                    bundle.putBoolean("is_self_trade", if (viewBinding.supplyLlCount.visibility == View.VISIBLE) {
                        if (viewBinding.supplyCbSelf.isChecked) true else false
                    } else {
                        false
                    })
                    skipActivity(SupplyWantbuySuccessActivity::class.java, bundle)
                    // Reports RESULT_OK to the caller and finishes, so Back from the success
                    // screen does not return here.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onError(e: ApiRequestException) {
                    super.onError(e)
                    if (loadingDialog.isShowing) loadingDialog.dismiss()
                    // Only error code 40003 opens the password popup. Other errors are left to
                    // SimpleSubscriber's own onError.
                    if (e.getErrorCode() == 40003) showPasswordPopupWindow()
                }
            }, provider)
        }
    }

    fun showPasswordPopupWindow() {
        // The popup is built once; its listener shows the loading dialog and starts getLoginKey
        // with the entered password.
        if (passwordPopupWindow == null) {
            passwordPopupWindow = PasswordPopupWindow(this)
            passwordPopupWindow?.setSubmitPasswordListener(object : PasswordPopupWindow.SubmitPasswordListener {
                override fun submitPassword(password: String) {
                    loadingDialog.setText("正在验证...")
                    if (!loadingDialog.isShowing) loadingDialog.showDialog()
                    getLoginKey(password)
                }
            })
        }
        // The popup is anchored to the state view.
        passwordPopupWindow?.show(viewBinding.supplyMsvStateView)
    }

    fun getLoginKey(password: String) {
        HttpUtils.request(userService.getLoginKey(), object : Subscriber<BaseResponse<LoginKeyBean>>() {
            override fun onNext(t: BaseResponse<LoginKeyBean>) {
                super.onNext(t)
                // The server-issued login key feeds the password hash; a key failure only shows
                // the error message.
                validPassword(t.data, password)
            }

            override fun onError(e: RequestException) {
                if (loadingDialog.isShowing) loadingDialog.dismiss()
                ToastUtil.toast(this@SupplyWantbuyActivity, e.message)
            }
        }, provider)
    }

    fun validPassword(loginKey: LoginKeyBean, password: String) {
        // Three chained MD5 steps: username plus password, then id plus that hash, then that hash
        // plus the server key. Only the final hash is sent.
        val pwd1 = MD5Util.encode(loginKey.username + password, true)
        val pwd2 = MD5Util.encode(loginKey.id + pwd1, true)
        val pwd = MD5Util.encode(pwd2 + loginKey.key, true)
        HttpUtils.request(userService.memberValidPassword(pwd), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(t: BaseResponse<Any>) {
                super.onNext(t)
                // When validation succeeds, submitData runs again from the start, including the
                // stock check, with the current field value.
                submitData()
            }

            override fun onError(e: RequestException) {
                if (loadingDialog.isShowing) loadingDialog.dismiss()
                ToastUtil.toast(this@SupplyWantbuyActivity, e.message)
            }
        }, provider)
    }

    /**
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(loginEvent: LoginEvent) {
        // Only login events (isLogin true) reload the stock counts; logout events are ignored.
        if (loginEvent.isLogin) {
            viewBinding.supplyMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getWarehouseData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun fetchData() {

    }
}
