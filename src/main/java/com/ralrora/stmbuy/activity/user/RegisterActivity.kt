/*
 * Runs the account registration screen. It fetches an image-captcha cookie, shows the captcha
 * image with that cookie, requests an SMS code, and submits the account, SMS code and password to
 * the register endpoint. createView wires the click handlers and a keyboard listener, then starts
 * the cookie request, and the completion of that request triggers the image load. getValicode
 * needs the phone number and the typed image captcha, and it starts a 60-second countdown when it
 * succeeds. register checks its inputs before sending, and showLoading and hideLoading disable and
 * re-enable the form around that request.
 */
package com.ralrora.stmbuy.activity.user

import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.view.WindowManager

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.ralrora.core.net.utils.ExceptionEngine
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.click.RegisterClick
import com.ralrora.stmbuy.api.Constants
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.UserRegisterBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityRegisterBinding
import com.ralrora.stmbuy.listener.SoftKeyBoardListener
import com.ralrora.stmbuy.utils.CodeCountDownUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.ProgressButton

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import timber.log.Timber

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    override fun getLayoutResId(): Int {
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.activity_register
    }

    override fun createView() {
        viewBinding.registerClick = RegisterClick(this)
        viewBinding.registerToolbar?.toolbarClick = ToolbarClick(this)

        // Hiding the logo while the keyboard is up leaves more room for the form, and the logo
        // comes back when the keyboard hides; the height argument is not used.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                viewBinding.registerIvLogo.visibility = View.GONE
            }

            override fun keyBoardHide(height: Int) {
                viewBinding.registerIvLogo.visibility = View.VISIBLE
            }
        })

        // This runs inside createView, so userService must already be set by initApiService, or
        // the !! in loadCaptchaCookie throws.
        loadCaptchaCookie()
    }

    //跳转到用户协议页面
    fun skipAgreement() {
        // The bundle passes a title, a page address and a false steam-bind flag to BrowserActivity
        // through skipActivity.
        val bundle = Bundle()
        bundle.putString("intent_title_name", "用户协议")
        bundle.putString("intent_weburl", "http://www.market.example/help/1vj000001")
        bundle.putBoolean("intent_steam_bind", false)
        skipActivity(BrowserActivity::class.java, bundle)
    }

    //获取图形验证码Cookie
    fun loadCaptchaCookie() {
        // Only completion matters here: onNext is not overridden, and onComplete chains into
        // loadCaptcha.
        userService!!.getImageCaptchaCookie(1)
                .subscribeOn(Schedulers.io())
                .compose(provider.bindToLifecycle<ResponseBody>())
                .onErrorResumeNext(Function { throwable ->
                    Observable.error(ExceptionEngine.handleException(throwable))
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ResponseBody>() {
                    override fun onError(e: RequestException) {
                        Timber.i("======onError======%s", e.toString())
                    }

                    // onComplete fires only after a successful response, so the image request
                    // starts after the cookie call finishes, not alongside it.
                    override fun onComplete() {
                        super.onComplete()
                        loadCaptcha()
                    }
                })
    }

    //加载图片验证码
    fun loadCaptcha() {
        // The current time in the query makes each URL distinct, so Glide does not reuse an older
        // cached captcha image for a new load.
        val url = String.format(Constants.host("https://api2.market.example") + "/captcha/client.json?create=0&android_time=${System.currentTimeMillis()}")
        val cookie = apiHelper.getCookieToString()
        // GlideUrl with LazyHeaders adds the cookie string from apiHelper to the image request as
        // a Cookie header.
        val glideUrl = GlideUrl(url, LazyHeaders.Builder()
                .addHeader("Cookie", cookie)
                .build())
        Timber.i("======load captcha url======%s", url)
        StmbuyApplication.loadCaptcha(context, viewBinding.registerIvValicode, glideUrl)
    }

    //注册
    fun register() {
        // The checks run in order and return at the first failure, so the user sees at most one
        // toast per tap.
        if (!viewBinding.registerTvAgreement.isChecked) {
            ToastUtil.toast(applicationContext, "请阅读并同意协议")
            return
        }

        val account = viewBinding.registerEtAccount.text.toString()
        val captcha = viewBinding.registerEtCode.text.toString()
        val password = viewBinding.registerEtPassword.text.toString()

        if (StringUtils.isEmpty(account)) {
            ToastUtil.toast(applicationContext, "手机号不能为空")
            return
        }

        if (StringUtils.isEmpty(captcha)) {
            ToastUtil.toast(applicationContext, "验证码不能为空")
            return
        }

        if (StringUtils.isEmpty(password)) {
            ToastUtil.toast(applicationContext, "密码不能为空")
            return
        }

        // The pattern accepts 6 to 20 characters of any kind, parentheses included, but rejects a
        // password made only of digits, only lowercase, only uppercase or only symbols. For
        // example, "123456" and "abcdef" fail, "abc123" passes, and "ab1" fails on length.
        val pattern = "^(?![0-9]+\$)(?![a-z]+\$)(?![A-Z]+\$)(?!([^(0-9a-zA-Z)]|[\\(\\)])+\$)([^(0-9a-zA-Z)]|[\\(\\)]|[a-z]|[A-Z]|[0-9]){6,20}\$"
        if (!Regex(pattern).matches(password)) {
            ToastUtil.toast(this, "密码要字母、数字和符号两种及以上的组合，6-20个字符")
            return
        }

        val map = ArrayMap<String, Any>()
        map["account"] = account
        map["captcha"] = captcha
        map["password"] = password

        // The form and the back button stay disabled while the request is in flight, and both
        // onNext and onError call hideLoading.
        showLoading()
        HttpUtils.request(userService!!.userRegister(map), object : Subscriber<BaseResponse<UserRegisterBean>>() {
            override fun onNext(value: BaseResponse<UserRegisterBean>) {
                super.onNext(value)
                // A null or empty errno list counts as success; anything else shows the server
                // message and keeps the screen open.
                if (value.errno == null || value.errno?.size == 0) {
                    ToastUtil.toast(this@RegisterActivity, "注册成功")
                    finish()
                }
                else {
                    ToastUtil.toast(this@RegisterActivity, value.message)
                }
                hideLoading()
            }

            override fun onError(e: RequestException) {
                hideLoading()
                ToastUtil.toast(this@RegisterActivity, e.message)
            }
        }, provider)
    }

    //获取短信验证码
    fun getValicode() {
        val account = viewBinding.registerEtAccount.text.toString()
        val valicode = viewBinding.registerEtValicode.text.toString()

        if (StringUtils.isEmpty(account)) {
            ToastUtil.toast(applicationContext, "手机号不能为空")
            return
        }

        if (StringUtils.isEmpty(valicode)) {
            ToastUtil.toast(applicationContext, "图形验证码不能为空")
            return
        }

        // No loading state is set here, so the code button stays enabled while this request runs.
        HttpUtils.request(userService!!.getRegisterCaptcha(account, valicode), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                // Only a successful reply starts the countdown, so a failed request leaves the
                // button ready for another try.
                if (value.errno == null || value.errno?.size == 0) {
                    countDown()
                }
                else {
                    ToastUtil.toast(this@RegisterActivity, value.message)
                }
            }

            override fun onError(e: RequestException) {
                ToastUtil.toast(this@RegisterActivity, e.message)
            }
        }, provider)
    }

    //倒计时
    fun countDown() {
        // Each call builds a new CodeCountDownUtils on the code button; 60000 ms gives a 60-second
        // countdown using the two given colors.
        val mCodeCountDownUtils = CodeCountDownUtils(viewBinding.registerTvCode)
        mCodeCountDownUtils.setCountDownMillis(60000L)
                .setCountDownColor(R.color.usable_valicode_textcolor, R.color.unusable_valicode_textcolor)
                .start()
    }

    /**
     * Disables ten views and switches the submit ProgressButton to PROGRESS; isLoading is a field
     * inherited from BaseActivity.
     */
    fun showLoading() {
        viewBinding.registerToolbar?.toolbarBack?.isEnabled = false
        viewBinding.registerEtAccount.isEnabled = false
        viewBinding.registerEtValicode.isEnabled = false
        viewBinding.registerEtCode.isEnabled = false
        viewBinding.registerEtPassword.isEnabled = false
        viewBinding.registerIvValicode.isEnabled = false
        viewBinding.registerTvCode.isEnabled = false
        viewBinding.registerTvAgreement.isEnabled = false
        viewBinding.registerTvAgreementText.isEnabled = false
        viewBinding.registerTvSubmit.isEnabled = false
        viewBinding.registerTvSubmit.setState(ProgressButton.State.PROGRESS)
        isLoading = true
    }

    /**
     * Reverses showLoading view by view and returns the submit button to CONTENT.
     */
    fun hideLoading() {
        viewBinding.registerToolbar?.toolbarBack?.isEnabled = true
        viewBinding.registerEtAccount.isEnabled = true
        viewBinding.registerEtValicode.isEnabled = true
        viewBinding.registerEtCode.isEnabled = true
        viewBinding.registerEtPassword.isEnabled = true
        viewBinding.registerIvValicode.isEnabled = true
        viewBinding.registerTvCode.isEnabled = true
        viewBinding.registerTvAgreement.isEnabled = true
        viewBinding.registerTvAgreementText.isEnabled = true
        viewBinding.registerTvSubmit.isEnabled = true
        viewBinding.registerTvSubmit.setState(ProgressButton.State.CONTENT)
        isLoading = false
    }

    override fun initApiService() {
        super.initApiService()
        // The service is built on the same apiHelper that loadCaptcha reads its cookie string
        // from.
        userService = UserService(apiHelper)
    }

    override fun fetchData() {

    }

    /**
     * This stays null until initApiService runs, and every use goes through !!, so a network call
     * made earlier throws NullPointerException.
     */
    private var userService: UserService? = null
}
