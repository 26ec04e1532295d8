/*
 * Shows the CDK for an order, or a QQ contact number, depending on the bundle passed in, and
 * offers copy and contact actions. getCDKData asks the server for the order's keys. An error with
 * code 40003 opens the password popup. Submitting a password fetches a login key, hashes the
 * password in three MD5 rounds, validates the hash with the server, then calls getCDKData again.
 * All steps share loadingDialog: each error dismisses it, and the final CDK response dismisses it.
 */
package com.ralrora.stmbuy.activity.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import com.devspark.appmsg.AppMsg
import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.MD5Util
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CDKBean
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityGetcdkeyBinding
import com.ralrora.stmbuy.dialog.PasswordPopupWindow
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

class GetCdkeyActivity : BaseActivity<ActivityGetcdkeyBinding>() {

    /**
     * Created on the first showPasswordPopupWindow call and then reused, so the submit listener is
     * attached only once.
     */
    private var passwordPopupWindow: PasswordPopupWindow? = null
    /**
     * Assigned in createView. The password callbacks and getCDKData use it, so they cannot run
     * before createView.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Assigned in initApiService. Every request in this class goes through it.
     */
    private lateinit var userService: UserService
    //交易类型
    private var type: String? = ""
    /**
     * Read from the bundle's "id" entry and sent as order_sn.
     */
    private var orderSn: String? = ""

    public override fun getLayoutResId(): Int {
        return R.layout.activity_getcdkey
    }

    public override fun createView() {
        viewBinding.cdkeyToolbar?.let {
            it.toolbarClick = ToolbarClick(this)
        }
        viewBinding.cdkeyToolbar?.toolbarTitle?.let {
            it.text = "获取CDK"
        }
        viewBinding.cdkeyTvInfo?.let {
            // The font tag colours only the one-time-activation warning inside the notice.
            it.text = Html.fromHtml("1.CDK<font color='#f05205'>只有一次激活机会</font>，请确保所登录的steam账号是您要激活的账号；")
        }

        // With no bundle, type and orderSn keep their empty defaults and the contact views keep
        // their layout content.
        intent.getBundleExtra("intent_data")?.let {
            val cdkey = it.getString("cdkey")
            val qq = it.getString("qq")
            type = it.getString("type")
            orderSn = it.getString("id")
            // Key mode needs type "cdkey" and a non-empty cdkey. For example, type "cdkey" with an
            // empty cdkey falls through to the QQ branch, as does any other type.
            if (type == "cdkey") {
                if (StringUtils.isEmpty(cdkey)) {
                    viewBinding.cdkeyToolbar?.toolbarTitle?.let {
                        it.text = "联系QQ号码"
                    }
                    viewBinding.cdkeyTvType.text = "联系QQ"
                    // The fixed number is used only when the bundle has no qq.
                    viewBinding.cdkeyTvContact.text = if (StringUtils.isEmpty(qq)) "4000000000" else qq
                    viewBinding.cdkTvCopy.visibility = View.GONE
                } else {
                    viewBinding.cdkeyTvType.text = "CDK"
                    viewBinding.cdkeyTvContact.text = cdkey
                    // The contact button is hidden in key mode, so contactQQ is reachable only
                    // when a QQ number is shown.
                    viewBinding.cdkeyTvContactNow.visibility = View.GONE
                    viewBinding.cdkTvCopy.visibility = View.VISIBLE
                }
            } else {
                viewBinding.cdkeyToolbar?.toolbarTitle?.let {
                    it.text = "联系QQ号码"
                }
                viewBinding.cdkeyTvType.text = "联系QQ"
                viewBinding.cdkeyTvContact.text = if (StringUtils.isEmpty(qq)) "4000000000" else qq
                viewBinding.cdkTvCopy.visibility = View.GONE
            }
        }

        val style = AppMsg.Style(-1, R.color.blue)
        val msg = AppMsg.makeText(this@GetCdkeyActivity, "远程激活请联系提供的QQ号码，工作时间：工作日10:00 - 22:00", style, R.layout.view_message_alert)
        msg.setAnimation(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        msg.setParent(viewBinding.cdkeyLlMessage)
        msg.setPriority(Int.MAX_VALUE)
        // The alert's remove button cancels this message.
        msg.view.findViewById<View>(R.id.message_btn_remove).setOnClickListener { msg.cancel() }
        val text = msg.view.findViewById<TextView>(android.R.id.message)
        // Marking the message TextView selected is what lets a marquee-style TextView scroll its
        // text.
        text.isSelected = true
        msg.show()

        // The content state is set directly because fetchData loads nothing.
        viewBinding.cdkeyMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        loadingDialog = LoadingDialog(this, "正在加载...")
        viewBinding.cdkeyTvContactNow.setOnClickListener {
            contactQQ()
        }
        viewBinding.cdkTvCopy.setOnClickListener {
            // Copies whatever cdkeyTvContact shows at that moment, including the multi-line keys
            // written by getCDKData.
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("CDK", viewBinding.cdkeyTvContact.text)
            ToastUtil.toast(this, "复制成功")
            cmb.setPrimaryClip(clip)
        }
    }

    /**
     * 联系QQ
     */
    private fun contactQQ() {
        // The shown text is the bundle's qq or the fallback number.
        AppUtil.contactQQ(viewBinding.cdkeyTvContact.text.toString())
    }

    override fun fetchData() {}

    override fun initApiService() {
        // Base setup runs first so that apiHelper is ready for UserService.
        super.initApiService()
        userService = UserService(apiHelper)
    }

    /**
     * 密码框弹出
     */
    fun showPasswordPopupWindow() {
        // Later calls skip construction and only show the existing popup again.
        if (passwordPopupWindow == null) {
            passwordPopupWindow = PasswordPopupWindow(this)
            passwordPopupWindow?.let {
                it.setSubmitPasswordListener(object : PasswordPopupWindow.SubmitPasswordListener {
                    override fun submitPassword(password: String) {
                        // Reuses the shared dialog with new text. The isShowing guard keeps an
                        // already visible dialog from being shown again.
                        loadingDialog.setText("正在验证...")
                        if (!loadingDialog.isShowing) {
                            loadingDialog.showDialog()
                        }
                        getLoginKey(password)
                    }
                })
            }
        }
        passwordPopupWindow?.let {
            it.show(viewBinding.cdkeyMsvStateView)
        }

    }

    /**
     * 请求服务器秘钥
     */
    fun getLoginKey(password: String) {
        // This is the first step of the chain. On success, the key data and the raw password go on
        // to validPassword, and the dialog stays up.
        HttpUtils.request(userService.getLoginKey(), object : Subscriber<BaseResponse<LoginKeyBean>>() {
            override fun onNext(value: BaseResponse<LoginKeyBean>) {
                super.onNext(value)
                validPassword(value.data, password)
            }

            // An error ends the chain here, so the dialog is dismissed before the message is
            // shown.
            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                ToastUtil.toast(this@GetCdkeyActivity, e.message)
            }
        }, provider)
    }

    /**
     * 加密验证密码
     */
    fun validPassword(loginKey: LoginKeyBean, password: String) {
        // The hash is built in three rounds. For username "u" and password "p": md5("up") gives
        // h1, md5(id + h1) gives h2, and md5(h2 + key) is what gets sent. The concatenation order
        // matters, because the server must compute the same value.
        var md5Str: String
        //第一次加密(密码加密)
        md5Str = MD5Util.encode(loginKey.username + password, true)
        //第二次加密(id加密)
        md5Str = MD5Util.encode(loginKey.id + md5Str, true)
        //第三次加密(key加密)
        md5Str = MD5Util.encode(md5Str + loginKey.key, true)
        // On success the order's keys are requested again. The dialog is still up from the submit
        // step.
        HttpUtils.request(userService.memberValidPassword(md5Str), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                getCDKData()
            }

            // The password step fails the same way as the key step: the dialog is dismissed and
            // the message toasted.
            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                ToastUtil.toast(this@GetCdkeyActivity, e.message)
            }
        }, provider)
    }

    /**
     * 获取CDK数据
     */
    fun getCDKData() {
        loadingDialog.showDialog()
        val p = ArrayMap<String, Any>()
        // A missing order number is sent as an empty string.
        p["order_sn"] = orderSn ?: ""
        HttpUtil.request(userService.getGoodsView(p), object : SimpleSubscriber<BaseResponse<CDKBean>>(this) {
            override fun onNext(value: BaseResponse<CDKBean>) {
                super.onNext(value)
                try {
                    // The keys are joined one per line, so ["A","B"] becomes "A\nB". A null or
                    // blank result leaves the current views unchanged.
                    val cdks = value.data.cdkeys
                    val cdkStr = cdks?.joinToString(separator = "\n") { it }
                    if (cdkStr != null && cdkStr.isNotEmpty()) {
                        viewBinding.cdkeyTvType.text = "CDK"
                        viewBinding.cdkeyTvContact.text = cdkStr
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This runs after the try block, so the dialog is dismissed even when reading the
                // keys throws.
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // Every error dismisses the dialog. Only 40003 leads to the popup, which can loop
                // back here after validation.
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // 40003: password verification required before the CDK can be shown
                if (e.errorCode == 40003) {
                    showPasswordPopupWindow()
                }
            }
        }, provider)
    }
}
