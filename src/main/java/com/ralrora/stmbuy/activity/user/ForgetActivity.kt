/*
 * Runs the forgotten-password screen, which checks the user in two network steps before handing
 * off to ResetPwdActivity. createView loads an image captcha by first requesting a captcha cookie
 * and then passing that cookie to Glide. findUser sends the phone number and image captcha, stores
 * the returned user in findUserBean, then calls getValicode to request the verification code and
 * start a 60-second countdown. validCaptcha checks that code and, on success, passes the stored
 * user on in a Bundle. showLoading and hideLoading lock and unlock the inputs and set the
 * inherited isLoading flag around these requests.
 */
package com.ralrora.stmbuy.activity.user

import android.os.Bundle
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
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.click.ForgetClick
import com.ralrora.stmbuy.api.Constants
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.FindUserBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityForgetBinding
import com.ralrora.stmbuy.listener.SoftKeyBoardListener
import com.ralrora.stmbuy.utils.CodeCountDownUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.ProgressButton
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import timber.log.Timber

class ForgetActivity : BaseActivity<ActivityForgetBinding>() {
    /**
     * Assigned in initApiService; reading it before then throws, because it is lateinit.
     */
    private lateinit var userService: UserService
    /**
     * Written only by a successful findUser and read by validCaptcha, so it is still null if
     * validCaptcha succeeds before any findUser call has.
     */
    private var findUserBean: FindUserBean? = null

    override val layoutResId: Int
        get() {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            return R.layout.activity_forget
        }

    override fun createView() {
        viewBinding.forgetClick = ForgetClick(this)
        // toolbar设置点击事件
        viewBinding.forgetToolbar?.toolbarClick = ToolbarClick(this)
        // Hides the logo while the soft keyboard is open and shows it again when the keyboard
        // closes, leaving more room for the form.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                viewBinding.forgetIvLogo.visibility = View.GONE
            }

            override fun keyBoardHide(height: Int) {
                viewBinding.forgetIvLogo.visibility = View.VISIBLE
            }
        })
        // Loads the first captcha image as soon as the view is built, so the field can be filled
        // before findUser is called.
        loadValicode()
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
    }

    /**
     *  验证验证码
     */
    fun validCaptcha() {
        // All three fields are read, but only account and code are sent. The checks run in order
        // and stop at the first empty field, so only one toast is shown.
        val account = viewBinding.forgetEtAccount.text.toString()
        val valicode = viewBinding.forgetEtValicode.text.toString()
        val code = viewBinding.forgetEtCode.text.toString()
        if (StringUtils.isEmpty(account)) {
            ToastUtil.toast(applicationContext, "手机号不能为空")
            return
        }
        if (StringUtils.isEmpty(valicode)) {
            ToastUtil.toast(applicationContext, "图形验证码不能为空")
            return
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtil.toast(applicationContext, "验证码不能为空")
            return
        }
        // The success branch never calls hideLoading because the activity finishes; only the
        // failure paths unlock the form.
        showLoading()
        HttpUtils.request(userService.validCaptcha(account, code), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                // A null or empty errno list counts as success, and every callback in this class
                // uses the same rule.
                if (value.errno == null || value.errno.size == 0) {
                    val bundle = Bundle()
                    // ResetPwdActivity receives the user under the key "userBean".
                    bundle.putParcelable("userBean", findUserBean)
                    skipActivity(ResetPwdActivity::class.java, bundle)
                    // Removes this screen from the back stack, so going back from the reset screen
                    // does not return here.
                    finish()
                } else {
                    ToastUtil.toast(this@ForgetActivity, value.message)
                    hideLoading()
                }
            }

            override fun onError(e: RequestException) {
                ToastUtil.toast(context.applicationContext, e.message)
                hideLoading()
            }
        }, provider)
    }

    /**
     *  查找用户
     */
    fun findUser() {
        val account = viewBinding.forgetEtAccount.text.toString()
        val valicode = viewBinding.forgetEtValicode.text.toString()
        val code = viewBinding.forgetEtCode.text.toString()
        if (StringUtils.isEmpty(account)) {
            ToastUtil.toast(applicationContext, "手机号不能为空")
            return
        }
        if (StringUtils.isEmpty(valicode)) {
            ToastUtil.toast(applicationContext, "图形验证码不能为空")
            return
        }
        HttpUtils.request(userService.findResetUser(account, valicode), object : Subscriber<BaseResponse<FindUserBean>>() {
            override fun onNext(value: BaseResponse<FindUserBean>) {
                super.onNext(value)
                if (value.errno == null || value.errno.size == 0) {
                    // On success the user is stored, and getValicode reads the fields again before
                    // asking for the verification code.
                    findUserBean = value.data
                    getValicode()
                } else {
                    ToastUtil.toast(this@ForgetActivity, value.message)
                    // Any rejection loads a new captcha image, so the user never retries against
                    // the old one.
                    loadValicode()
                }
                hideLoading()
            }

            override fun onError(e: RequestException) {
                // A message containing the server's captcha-error text is replaced with the
                // image-captcha wording; any other message is shown as it is.
                ToastUtil.toast(context.applicationContext, if (e.message!!.contains("验证码错误")) "图形验证码错误" else e.message)
                loadValicode()
                hideLoading()
            }
        }, provider)
    }

    fun loadValicode() {
        // The response body is ignored. Only successful completion matters, because onComplete
        // then builds the image request from apiHelper's current cookie string.
        userService.getImageCaptchaCookie(1)
                .subscribeOn(Schedulers.io())
                .compose(provider.bindToLifecycle())
                .onErrorResumeNext(Function {
                    val errorInfo = ExceptionEngine.handleException(it)
                    Observable.error(errorInfo)
                })
                //回到主线程去处理请求到的数据
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ResponseBody>() {
                    // Failures are only logged, so the captcha image stays as it was until the
                    // next loadValicode call.
                    override fun onError(error: RequestException?) {
                        Timber.i("======onError======%s", error.toString())
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // The millisecond timestamp gives each load a different URL, so Glide's
                        // URL-keyed cache does not serve an earlier captcha image.
                        var url = Constants.host("https://api2.shop.example") + "/captcha/client.json?create=0&android_time=${System.currentTimeMillis()}"
                        val cookie = apiHelper.getCookieToString()
                        Timber.i("======captcha cookie======%s", cookie)
                        // Sends the cookie from the earlier request, so the image comes from the
                        // same captcha session.
                        val glideUrl = GlideUrl(url, LazyHeaders.Builder()
                                .addHeader("Cookie", cookie)
                                .build())
                        StmbuyApplication.loadCaptcha(context, viewBinding.forgetIvValicode, glideUrl)
                    }
                })
    }

    /**
     *  获取用户验证码
     */
    fun getValicode() {
        // The image captcha is sent with the literal "mobile". The account is only checked for
        // emptiness here and is not sent.
        val account = viewBinding.forgetEtAccount.text.toString()
        val valicode = viewBinding.forgetEtValicode.text.toString()
        if (StringUtils.isEmpty(account)) {
            ToastUtil.toast(applicationContext, "手机号不能为空")
            return
        }
        if (StringUtils.isEmpty(valicode)) {
            ToastUtil.toast(applicationContext, "图形验证码不能为空")
            return
        }
        HttpUtils.request(userService.getUserCaptcha(valicode, "mobile"), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                if (value.errno == null || value.errno.size == 0) {
                    // The countdown starts only after the server accepts the request; an error
                    // shows a toast and leaves the code button as it is.
                    countDown()
                } else {
                    ToastUtil.toast(this@ForgetActivity, value.message)
                }
            }

            override fun onError(e: RequestException) {
                ToastUtil.toast(context.applicationContext, e.message)
            }
        }, provider)
    }

    /**
     *  倒计时
     */
    fun countDown() {
        // 60000 ms gives a 60-second countdown on the code button, with the two colours passed as
        // a usable/unusable pair.
        CodeCountDownUtils(viewBinding.forgetTvCode)
                .setCountDownMillis(60000)
                .setCountDownColor(R.color.usable_valicode_textcolor, R.color.unusable_valicode_textcolor)
                .start()
    }

    /**
     *  开启loading
     *  不可点击
     */
    fun showLoading() {
        // Disables the back button, every input, the captcha image, the code button, the agreement
        // link and submit, then puts submit into its progress state so nothing can be sent twice.
        viewBinding.forgetToolbar?.toolbarBack?.isEnabled = false
        viewBinding.forgetEtAccount?.isEnabled = false
        viewBinding.forgetEtValicode?.isEnabled = false
        viewBinding.forgetEtCode?.isEnabled = false
        viewBinding.forgetIvValicode.isEnabled = false
        viewBinding.forgetTvCode.isEnabled = false
        viewBinding.forgetTvAgreement.isEnabled = false
        viewBinding.forgetTvSubmit.isEnabled = false
        viewBinding.forgetTvSubmit.setState(ProgressButton.State.PROGRESS)
        isLoading = true
    }

    /**
     *  关闭loading
     *  可点击
     */
    fun hideLoading() {
        // Mirrors showLoading exactly, returning submit to its content state and clearing
        // isLoading.
        viewBinding.forgetToolbar?.toolbarBack?.isEnabled = true
        viewBinding.forgetEtAccount?.isEnabled = true
        viewBinding.forgetEtValicode?.isEnabled = true
        viewBinding.forgetEtCode?.isEnabled = true
        viewBinding.forgetIvValicode?.isEnabled = true
        viewBinding.forgetTvCode.isEnabled = true
        viewBinding.forgetTvAgreement.isEnabled = true
        viewBinding.forgetTvSubmit.isEnabled = true
        viewBinding.forgetTvSubmit.setState(ProgressButton.State.CONTENT)
        isLoading = false
    }

}
