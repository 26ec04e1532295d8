/*
 * Runs the screen where a user binds a mobile number to their account, then either continues to
 * password setup or links to an account that already uses that number. getValicode asks the server
 * for an SMS captcha and starts a 60 second resend countdown. submit sends the number and captcha,
 * then reads has_password and has_account from the reply. If the user confirms in the link dialog,
 * userBindRelation runs and then getUserInfo, which saves the member fields and cookie to sharePro
 * and posts a LoginEvent. userService is created in initApiService, and loadingDialog in
 * createView, and the network methods depend on both.
 */
package com.ralrora.stmbuy.activity.user

import android.view.View
import android.view.WindowManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.MainActivity
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.click.BindingPhoneClick
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityBindingphoneBinding
import com.ralrora.stmbuy.dialog.ThirdLoginDialog
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.listener.SoftKeyBoardListener
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.CodeCountDownUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog
import com.ralrora.stmbuy.view.ProgressButton
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class BindingPhoneActivity : BaseActivity<ActivityBindingphoneBinding>(){

    /**
     * Read from the "intent_data" bundle in createView and stays false when there is no bundle or
     * key. When false, the submit button's label becomes "完成".
     */
    private var setPassword = false

    /**
     * Assigned in initApiService from the inherited apiHelper. Any request made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userService : UserService

    override fun getLayoutResId(): Int {
        // Adjust-resize makes the window shrink when the keyboard opens, so the keyboard listener
        // below can react with real show and hide events.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return R.layout.activity_bindingphone
    }

    override fun fetchData() {
    }

    override fun createView() {
        viewBinding.bindingClick = BindingPhoneClick(this)
        viewBinding.bindingToolbar?.toolbarClick = ToolbarClick(this)
        // The logo is hidden while the soft keyboard is up and shown again when it closes, which
        // gives the input fields room in the resized window.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {
                viewBinding.bindingIvLogo.visibility = View.GONE
            }
            override fun keyBoardHide(height: Int) {
                viewBinding.bindingIvLogo.visibility = View.VISIBLE
            }

        })

        intent.getBundleExtra("intent_data")?.apply {
            // Bundle.getBoolean returns false when "setPassword" is absent.
            setPassword = getBoolean("setPassword")
        }
        if (!setPassword){
            viewBinding.bindingTvSubmit.setTextContent("完成")
        }
        // getUserInfo calls this dialog, so it must be built here before any linking flow reaches
        // that method.
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    /**
     * Only checks that the number is non-empty before calling the captcha API. The countdown
     * starts only after the server reports success.
     */
    fun getValicode(){
        val mobile = viewBinding.bindingEtAccount.text.toString()
        if (StringUtils.isEmpty(mobile)){
            ToastUtil.toast(getApplicationContext(), "手机号不能为空")
            return
        }
        HttpUtils.request(userService.getCaptcha(mobile), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                // A reply counts as success when errno is null or empty. Any other errno shows the
                // server's message and starts no countdown.
                if (value.errno == null || value.errno.isEmpty()){
                    ToastUtil.toast(this@BindingPhoneActivity, "验证码已发送")
                    countDown()
                }else{
                    ToastUtil.toast(this@BindingPhoneActivity, value.message)
                }
            }

            override fun onError(e: RequestException) {
                ToastUtil.toast(this@BindingPhoneActivity, e.message)
            }
        }, provider)
    }

    /**
     * 60000 ms gives a 60 second countdown on the captcha button. The two colour resources are
     * passed as usable, then unusable.
     */
    fun countDown(){
        viewBinding.bindingTvCode.apply {
            CodeCountDownUtils(this)
                .setCountDownMillis(60000)
                .setCountDownColor(R.color.usable_valicode_textcolor, R.color.unusable_valicode_textcolor)
                .start()
        }
    }

    /**
     * Only the captcha is checked for emptiness here. The mobile number is sent exactly as it is
     * currently typed.
     */
    fun submit(){
        val mobile =  viewBinding.bindingEtAccount.text.toString()
        val captcha = viewBinding.bindingEtCode.text.toString()
        if (StringUtils.isEmpty(captcha)){
            ToastUtil.toast(this, "验证码不能为空")
            return
        }
        // Locks the inputs and turns the submit button into a progress state. The onError path and
        // the end of onNext call hideLoading to undo this.
        showLoading()
        HttpUtils.request(userService.userBindMobile(mobile, captcha), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                if (value.errno == null || value.errno.isEmpty()){
                    // The generic data is round-tripped through a Gson tree. If it is not a JSON
                    // object, asJsonObject throws, which is caught and reported with a toast.
                    val jo = try {
                        Gson().toJsonTree(value.data).asJsonObject
                    }catch (e:Exception){
                        e.printStackTrace()
                        ToastUtil.toast(this@BindingPhoneActivity, "数据解析失败，请前往PC端进行手机号绑定")
                        return
                    }
                    // has_password false sends the user to SettingPwdActivity and closes this
                    // screen. True opens the link dialog instead.
                    if (!jo["has_password"].asBoolean){
                        skipActivity(SettingPwdActivity::class.java)
                        finish()
                    }else{
                        val dialog = ThirdLoginDialog(this@BindingPhoneActivity)
                        // Only an object-valued has_account fills in the "number already bound to
                        // account" text and the avatar. Any other value is just logged, and the
                        // dialog opens without that text.
                        if (jo.has("has_account")) {
                            if (jo["has_account"] is JsonObject) {
                                val jobj = jo.getAsJsonObject("has_account")
                                val mobile = jobj["mobile"].asString
                                val name = jobj["nickname"].asString
                                dialog.setMessageText("${mobile}已绑定账号$name")
                                dialog.setAvatarUrl(this@BindingPhoneActivity, jobj["avatar"].asString)
                            } else {
                                Timber.d("obj is not JsonObject")
                            }
                        }
                        dialog.setTitleText("关联至STMBUY账号")
                        dialog.setConfirmText("确认关联")
                        dialog.setCancelText("更换新手机号")
                        dialog.setOtherText("返回登录页")
                        // Confirm links the accounts. Cancel reopens this screen and finishes the
                        // current one, so the user can enter a different number. The other button
                        // goes to LoginActivity without finishing this screen.
                        dialog.setOnConfirmClickListeners(View.OnClickListener {
                            dialog.dismiss()
                            userBindRelation()
                        })
                        dialog.setOnCancelClickListener(View.OnClickListener {
                            dialog.dismiss()
                            skipActivity(BindingPhoneActivity::class.java)
                            finish()
                        })
                        dialog.setOnOtherClickListener(View.OnClickListener {
                            dialog.dismiss()
                            skipActivity(LoginActivity::class.java)
                        })
                        dialog.show()
                    }
                }else{
                    ToastUtil.toast(this@BindingPhoneActivity, value.message)
                }
                hideLoading()
            }

            override fun onError(e: RequestException) {
                ToastUtil.toast(this@BindingPhoneActivity, e.message)
                hideLoading()
            }
        }, provider)
    }

    /**
     * The reply content is not inspected, so any successful response moves on to getUserInfo.
     * Request errors go to AppUtils.dealLoginTimeout.
     */
    private fun userBindRelation(){
        HttpUtils.request(userService.userBindRelation(), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                getUserInfo()
            }

            override fun onError(e: RequestException?) {
                AppUtils.dealLoginTimeout(this@BindingPhoneActivity, e)
            }
        }, provider)
    }

    private lateinit var loadingDialog : LoadingDialog
    /**
     * Shows the loading dialog, fetches the member info, and on success saves user_id, steam_id,
     * user_mobile and is_show_notice=true to sharePro.
     */
    fun getUserInfo(){
        loadingDialog.showDialog()
        HttpUtils.request(userService.getMemberInfo(), object : Subscriber<BaseResponse<UserInfoBean>>() {
            override fun onNext(value: BaseResponse<UserInfoBean>) {
                super.onNext(value)
                if (value.errno == null || value.errno.isEmpty()) {
                    val info = value.data
                    sharePro.putValue("user_id", info.memberId)
                    sharePro.putValue("steam_id", info.steamId)
                    sharePro.putValue("user_mobile", info.mobile)
                    sharePro.putValue("is_show_notice", true)
                    // The session cookie comes from apiHelper and is stored under "cookie"
                    // together with the user fields.
                    val strCookie = apiHelper.cookieToString
                    Timber.i("======login cookie======%s", strCookie)
                    sharePro.putValue("cookie", strCookie)
                    // Posted before navigation, so subscribers see the login even if the dialog is
                    // no longer showing.
                    EventBus.getDefault().post(LoginEvent(true))

                    // Navigation to MainActivity happens only through the success callback. If the
                    // dialog was already dismissed, the user stays on this screen.
                    if (loadingDialog.isShowing) {
                        loadingDialog.setSuccess("登录成功", object : LoadingDialog.DialogCallBack {
                            override fun callBack() {
                                skipActivity(MainActivity::class.java)
                            }

                        })
                    }

                } else {
                    ToastUtil.toast(this@BindingPhoneActivity, value.message)
                    if (loadingDialog.isShowing) {
                        loadingDialog.setFail("登录失败")
                    }
                }
            }

            // Marks the dialog as failed only if it is still visible, and always toasts the error
            // message.
            override fun onError(result: RequestException) {
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("登录失败")
                }
                Timber.i("======onError======%s", result.message)
                ToastUtil.toast(this@BindingPhoneActivity, result.message)
            }
        }, provider)
    }

    /**
     * 设置界面为等待加载状态
     */
    fun showLoading(){
        // Disables every input that could start a new request, including the toolbar back button.
        // It also sets the inherited isLoading flag.
        viewBinding.bindingToolbar?.toolbarBack?.isEnabled = false
        viewBinding.bindingEtAccount.isEnabled = false
        viewBinding.bindingEtCode.isEnabled = false
        viewBinding.bindingTvCode.isEnabled = false
        viewBinding.bindingTvAgreement.isEnabled = false
        viewBinding.bindingTvSubmit.isEnabled = false
        viewBinding.bindingTvSubmit.setState(ProgressButton.State.PROGRESS)
        isLoading = true
    }

    /**
     * 设置界面为可用状态
     */
    fun hideLoading(){
        // Mirrors showLoading control by control, so every view locked there is re-enabled here
        // and the button returns to its content state.
        viewBinding.bindingToolbar?.toolbarBack?.isEnabled = true
        viewBinding.bindingEtAccount.isEnabled = true
        viewBinding.bindingEtCode.isEnabled = true
        viewBinding.bindingTvCode.isEnabled = true
        viewBinding.bindingTvAgreement.isEnabled = true
        viewBinding.bindingTvSubmit.isEnabled = true
        viewBinding.bindingTvSubmit.setState(ProgressButton.State.CONTENT)
        isLoading = false
    }
}
