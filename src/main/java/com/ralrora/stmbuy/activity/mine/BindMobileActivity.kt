/*
 * Binds a mobile number to the account or replaces one. createView picks bind or change mode from
 * whether an "intent_data" bundle was passed. getValicode asks for a captcha and starts a resend
 * countdown. getLoginKey checks the inputs and fetches a key, then submit hashes the password with
 * that key and sends the bind request. showLoading and hideLoading bracket the network calls and
 * set the shared isLoading flag. On success a UserEvent is posted on EventBus and the screen
 * closes.
 */
package com.ralrora.stmbuy.activity.mine

import android.view.View
import android.view.WindowManager

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.MD5Util
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.mine.click.BindMobileClick
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityBindmobileBinding
import com.ralrora.stmbuy.event.UserEvent
import com.ralrora.stmbuy.utils.CodeCountDownUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.ProgressButton

import org.greenrobot.eventbus.EventBus

class BindMobileActivity : BaseActivity<ActivityBindmobileBinding>() {

    /**
     * Stays null until initApiService runs, and the !! calls below rely on that having happened
     * before any click reaches them.
     */
    private var userService: UserService? = null


    override fun getLayoutResId(): Int {
        // ADJUST_PAN pans the window so the focused input stays above the soft keyboard; it is set
        // here, as the base class asks for the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.activity_bindmobile
    }

    override fun createView() {
        viewBinding.bindToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.bindClick = BindMobileClick(this)
        val intentData = intent.getBundleExtra("intent_data")
        // With no bundle the screen is in bind mode and the old-number label is hidden; with a
        // bundle it is in change mode and shows the "mobile" string it carries.
        if (intentData == null) {
            viewBinding.bindToolbar?.toolbarTitle?.text = "绑定手机号"
            viewBinding.bindTilMobile.hint = "输入手机号"
            viewBinding.bindTvMobile.visibility = View.GONE
        } else {
            viewBinding.bindToolbar?.toolbarTitle?.text = "修改手机号"
            val mobile = intentData.getString("mobile")
            viewBinding.bindTvMobile.text = "原手机号：$mobile"
            viewBinding.bindTilMobile.hint = "输入新手机号"
        }
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {

    }

    /**
     * 获取验证码
     */
    fun getValicode() {
        // Only emptiness is checked here; the number's format is left to the server.
        val mobile = viewBinding.bindEtMobile.text.toString()
        if (StringUtils.isEmpty(mobile)) {
            ToastUtil.toast(applicationContext, "手机号不能为空")
            return
        }
        HttpUtils.request(userService!!.getCaptcha(mobile), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                // A response counts as success when errno is null or an empty list; any entry in
                // errno means failure, and the server's message is shown.
                if (value.errno == null || value.errno != null && value.errno!!.size == 0) {
                    countDown()
                } else {
                    ToastUtil.toast(this@BindMobileActivity, value.message)
                }
            }

            override fun onError(e: RequestException) {
                ToastUtil.toast(this@BindMobileActivity, e.message)
            }
        }, provider)
    }

    /**
     * 倒计时
     */
    fun countDown() {
        // Runs the countdown on the get-code text view for 60 * 1000 = 60000 ms, switching between
        // the two color resources.
        CodeCountDownUtils(viewBinding.bindTvCode)
                .setCountDownMillis((60 * 1000).toLong())
                .setCountDownColor(R.color.usable_valicode_textcolor, R.color.unusable_valicode_textcolor).start()
    }

    /**
     * 获取登录key
     */
    fun getLoginKey() {
        val mobile = viewBinding.bindEtMobile.text.toString()
        val code = viewBinding.bindEtCode.text.toString()
        val password = viewBinding.bindEtPassword.text.toString()
        if (StringUtils.isEmpty(mobile)) {
            ToastUtil.toast(applicationContext, "手机号不能为空")
            return
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtil.toast(applicationContext, "验证码不能为空")
            return
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtil.toast(applicationContext, "密码不能为空")
            return
        }
        // The UI stays locked across both requests: the failure branches unlock it, but the
        // success branch hands over to submit, which locks it again and unlocks it when its own
        // call ends.
        showLoading()
        HttpUtils.request(userService!!.getLoginKey(), object : Subscriber<BaseResponse<LoginKeyBean>>() {
            override fun onNext(value: BaseResponse<LoginKeyBean>) {
                super.onNext(value)
                if (value.errno == null || value.errno != null && value.errno!!.size == 0) {
                    // value.data goes into a non-null LoginKeyBean parameter, so a success
                    // response must carry data.
                    submit(value.data)
                } else {
                    ToastUtil.toast(this@BindMobileActivity, value.message)
                    hideLoading()
                }
            }

            override fun onError(error: RequestException) {
                ToastUtil.toast(this@BindMobileActivity, "获取相关配置失败，请稍后再试")
                hideLoading()
            }
        }, provider)
    }

    fun submit(loginKey: LoginKeyBean) {
        val mobile = viewBinding.bindEtMobile.text.toString()
        val code = viewBinding.bindEtCode.text.toString()
        val password = viewBinding.bindEtPassword.text.toString()
        // Three chained digests: username + password gives pasEncode, id + pasEncode gives
        // idEncode, and idEncode + key gives keyEncode. Only keyEncode is sent, together with the
        // mobile and the code.
        val pasEncode = MD5Util.encode(loginKey.username + password, true)
        val idEncode = MD5Util.encode(loginKey.id + pasEncode, true)
        val keyEncode = MD5Util.encode(idEncode + loginKey.key, true)
        showLoading()
        HttpUtils.request(userService!!.userBindMobile(mobile, code, keyEncode), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                if (value.errno == null || value.errno != null && value.errno!!.size == 0) {
                    ToastUtil.toast(this@BindMobileActivity, "绑定成功")
                    // Posted before finish so other EventBus subscribers can pick up the new
                    // number under the "mobile" key.
                    EventBus.getDefault().post(UserEvent("mobile", mobile))
                    finish()
                } else {
                    ToastUtil.toast(this@BindMobileActivity, value.message)
                }
                // Runs on both branches, including after finish on success.
                hideLoading()
            }

            override fun onError(e: RequestException) {
                ToastUtil.toast(this@BindMobileActivity, e.message)
                hideLoading()
            }
        }, this.provider)
    }

    /**
     * Disables back navigation, every input, the get-code view and submit, and shows progress on
     * the button; hideLoading reverses each of these steps exactly.
     */
    fun showLoading() {
        viewBinding.bindToolbar?.toolbarBack?.isEnabled = false
        viewBinding.bindEtMobile.isEnabled = false
        viewBinding.bindEtCode.isEnabled = false
        viewBinding.bindTvCode.isEnabled = false
        viewBinding.bindEtPassword.isEnabled = false
        viewBinding.bindTvSubmit.isEnabled = false
        viewBinding.bindTvSubmit.state = ProgressButton.State.PROGRESS
        isLoading = true
    }

    fun hideLoading() {
        viewBinding.bindToolbar?.toolbarBack?.isEnabled = true
        viewBinding.bindEtMobile.isEnabled = true
        viewBinding.bindEtCode.isEnabled = true
        viewBinding.bindTvCode.isEnabled = true
        viewBinding.bindEtPassword.isEnabled = true
        viewBinding.bindTvSubmit.isEnabled = true
        viewBinding.bindTvSubmit.state = ProgressButton.State.CONTENT
        isLoading = false
    }

}
