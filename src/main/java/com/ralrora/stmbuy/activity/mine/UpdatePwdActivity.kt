/*
 * Lets a signed-in user change their password. getValicode asks for a verification code and, on
 * success, starts a 60-second countdown on the code button. getLoginKey checks the typed
 * passwords, then fetches a LoginKeyBean, and its success handler passes that bean to submit,
 * which hashes the old password and sends the change. showLoading and hideLoading wrap the network
 * work, and userService must be built in initApiService before any request runs.
 */
package com.ralrora.stmbuy.activity.mine

import android.app.Activity
import android.view.WindowManager

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.MD5Util
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.mine.click.UpdatePwdClick
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityUpdatepasswordBinding
import com.ralrora.stmbuy.utils.CodeCountDownUtils
import com.ralrora.stmbuy.utils.CustomToast
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.ProgressButton
import java.util.regex.Pattern

/**
 * 类描述：登录用户修改密码
 */
class UpdatePwdActivity : BaseActivity<ActivityUpdatepasswordBinding>() {

    /**
     * Built in initApiService from the base class's apiHelper. Every request method dereferences
     * it with !!, so they all rely on that hook having run first.
     */
    private var userService: UserService? = null

    override fun getLayoutResId(): Int {
        // Setting ADJUST_PAN here, while the layout is supplied, makes the keyboard pan the window
        // to keep the focused field visible instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.activity_updatepassword
    }

    override fun createView() {

        viewBinding.updateToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.updateClick = UpdatePwdClick(this)

        // If the caller passes no "intent_data" bundle, the mobile line keeps its layout default.
        val bundleExtra = intent.getBundleExtra("intent_data")
        viewBinding.updateToolbar?.toolbarTitle?.setText("修改密码")
        //显示手机号
        if (bundleExtra != null) {
            val mobile = bundleExtra.getString("mobile")
            viewBinding.updateTvMobile.text = "手机号：".plus(mobile)
        }

    }

    override fun fetchData() {

    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }


    /**
     * 获取验证码
     */
    fun getValicode() {

        val call = userService!!.getUserCaptcha(
            "",
            "mobile"
        )

        val subscribe = object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(response: BaseResponse<Any>) {
                super.onNext(response)

                // A non-null, non-empty errno means the server refused the request. The countdown
                // starts only otherwise, so a failed request leaves the code button usable.
                if (null != response.errno && (null == response.errno || response.errno.isNotEmpty())) {
                    ToastUtil.toast(this@UpdatePwdActivity, response.message)
                } else {
                    countDown()
                }
            }

            override fun onError(t: RequestException) {
                ToastUtil.toast(this@UpdatePwdActivity, t.message)
            }
        }
        HttpUtils.request(call, subscribe, provider)
    }


    /**
     * 获取验证码倒计时
     */
    fun countDown() {
        // 60 * 1000L gives 60000 ms. The two colors are passed for the usable and unusable states
        // of updateTvCode.
        CodeCountDownUtils(viewBinding.updateTvCode)
            .setCountDownMillis(60 * 1000L)
            .setCountDownColor(R.color.usable_valicode_textcolor, R.color.unusable_valicode_textcolor)
            .start()
    }


    /**
     * 获取登录key相关信息
     */
    fun getLoginKey() {
        val old_pwd = viewBinding.updateEtOldpwd.text.toString()
        val new_pwd = viewBinding.updateEtNewpwd.text.toString()
        val code = viewBinding.updateEtCode.text.toString()

        // Only emptiness and the format rule below are checked here. The verification code goes
        // out unchecked.
        if (StringUtils.isEmpty(old_pwd)) {
            ToastUtil.toast(applicationContext, "旧密码不能为空")
            return
        }
        if (StringUtils.isEmpty(new_pwd)) {
            ToastUtil.toast(applicationContext, "新密码不能为空")
            return
        }
        // Rejects passwords made only of digits, only of lowercase, only of uppercase, or only of
        // symbols, then requires 6 to 20 characters. Parentheses are left out of the symbol class
        // and added back, so they count as symbols. For example, "abcdef" and "12345" fail, while
        // "abc123" and "Abcdef" pass.
        val pwd = ("^(?![0-9]+\$)" + "(?![a-z]+\$)" + "(?![A-Z]+\$)" + "(?!([^(0-9a-zA-Z)]|[\\(\\)])+\$)" + "([^(0-9a-zA-Z)]|[\\(\\)]|[a-z]|[A-Z]|[0-9]){6,20}\$")
        if (!Pattern.compile(pwd).matcher(new_pwd).matches()) {
            ToastUtil.toast(this, "新密码要字母、数字和符号两种及以上的组合，6-20个字符")
            return
        }

        // After a successful key fetch, loading stays on; on that path, submit's handlers are the
        // ones that hide it.
        showLoading()
        val call = userService!!.getLoginKey()
        val subscriber = object : Subscriber<BaseResponse<LoginKeyBean>>() {

            override fun onNext(response: BaseResponse<LoginKeyBean>) {
                super.onNext(response)

                if (null != response.errno && (null == response.errno || response.errno.isNotEmpty())) {
                    ToastUtil.toast(this@UpdatePwdActivity, response.message)
                    hideLoading()
                } else {
                    submit(response.data)
                }
            }

            override fun onError(t: RequestException) {
                ToastUtil.toast(this@UpdatePwdActivity, "获取相关配置失败，请稍后再试")
                hideLoading()
            }
        }
        HttpUtils.request(call, subscriber, provider)
    }


    /**
     * 提交修改密码
     */
    fun submit(loginKey: LoginKeyBean) {
        val old_pwd = viewBinding.updateEtOldpwd.text.toString()
        val new_pwd = viewBinding.updateEtNewpwd.text.toString()
        val code = viewBinding.updateEtCode.text.toString()

        // Hashes the old password in three MD5 steps: first username+old_pwd, then id plus that
        // digest, then that digest plus key. Only the result replaces old_pwd in the request,
        // while new_pwd and code are sent as typed.
        val passwordEncode = MD5Util.encode(loginKey.username.plus(old_pwd), true)
        val UserPassEncode = MD5Util.encode(loginKey.id.plus(passwordEncode), true)
        val oldpassword = MD5Util.encode(UserPassEncode.plus(loginKey.key), true)

        showLoading()
        val call = userService!!.userUpdatePassword(new_pwd, oldpassword, code)
        val subscriber = object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(response: BaseResponse<Any>) {
                super.onNext(response)
                if (null != response.errno && (null == response.errno || response.errno.isNotEmpty())) {
                    ToastUtil.toast(this@UpdatePwdActivity, response.message)
                } else {
                    CustomToast.toastSuccess(this@UpdatePwdActivity, "修改成功")
                    (this@UpdatePwdActivity as Activity).finish()
                }
                // Runs on both outcomes. On success it follows finish(), so the controls are
                // re-enabled as the screen closes.
                hideLoading()
            }

            override fun onError(t: RequestException) {

                // The server message "Old password error" is shown as localized text; any other
                // message is shown unchanged.
                ToastUtil.toast(
                    this@UpdatePwdActivity,
                    if (t.message == "Old password error") "旧密码错误" else t.message
                )
                hideLoading()
            }
        }
        HttpUtils.request(call, subscriber, provider)
    }


    fun forgetPassword() {
        skipActivity(UserForgetActivity::class.java)
    }

    /**
     * Locks the back button, all three fields, the code button and submit, and switches submit to
     * its progress state, so a second request cannot start while one is running.
     */
    fun showLoading() {
        viewBinding.updateToolbar?.toolbarBack?.isEnabled = false
        viewBinding.updateEtOldpwd.isEnabled = false
        viewBinding.updateEtNewpwd.isEnabled = false
        viewBinding.updateEtCode.isEnabled = false
        viewBinding.updateTvCode.isEnabled = false
        viewBinding.updateTvSubmit.isEnabled = false
        viewBinding.updateTvSubmit.setState(ProgressButton.State.PROGRESS)
        isLoading = true
    }

    /**
     * The inverse of showLoading. Every final request path must call it, or the screen stays
     * locked.
     */
    fun hideLoading() {
        viewBinding.updateToolbar?.toolbarBack?.isEnabled = true
        viewBinding.updateEtOldpwd.isEnabled = true
        viewBinding.updateEtNewpwd.isEnabled = true
        viewBinding.updateEtCode.isEnabled = true
        viewBinding.updateTvCode.isEnabled = true
        viewBinding.updateTvSubmit.isEnabled = true
        viewBinding.updateTvSubmit.setState(ProgressButton.State.CONTENT)
        isLoading = false
    }
}
