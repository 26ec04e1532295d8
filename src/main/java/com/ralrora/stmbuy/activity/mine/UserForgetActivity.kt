/*
 * Drives a forgot-password screen where the user enters a phone number, requests a verification
 * code, and then validates that code before moving on to ResetPwdActivity. createView wires the
 * click handlers, hides the logo while the soft keyboard is open, and prefills the account from
 * the stored "user_mobile" value. getValicode and validCaptcha each read the fields, reject empty
 * input with a toast, and send their request through userService, which initApiService must set
 * first. validCaptcha brackets its request with showLoading and hideLoading, which lock and unlock
 * the form together with isLoading.
 */
package com.ralrora.stmbuy.activity.mine

import android.view.View
import android.view.WindowManager

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.mine.click.ForgetClick
import com.ralrora.stmbuy.activity.user.ResetPwdActivity
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityUserforgetBinding
import com.ralrora.stmbuy.listener.SoftKeyBoardListener
import com.ralrora.stmbuy.utils.CodeCountDownUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.ProgressButton

class UserForgetActivity:BaseActivity<ActivityUserforgetBinding>(){

    private lateinit var userService:UserService

    override fun getLayoutResId(): Int {
        // The window mode is set here, while the layout id is being fetched, so that it is in
        // place before the screen is shown; the window pans instead of resizing when the keyboard
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.activity_userforget
    }

    override fun fetchData() {
    }

    override fun createView() {
        viewBinding.forgetClick = ForgetClick(this)
        viewBinding.forgetToolbar?.toolbarClick = ToolbarClick(this)
        SoftKeyBoardListener.setListener(this,object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardHide(height: Int) {
                viewBinding.forgetIvLogo.visibility = View.VISIBLE
            }

            override fun keyBoardShow(height: Int) {
                viewBinding.forgetIvLogo.visibility = View.GONE
            }
        })
        // The account is prefilled only when a mobile number has been stored, so an empty value
        // never overwrites the field.
        if(!StringUtils.isEmpty(sharePro.getStringValue("user_mobile"))){
            viewBinding.forgetEtAccount.setText(sharePro.getStringValue("user_mobile"))
        }
    }

    /**
     * Checks the account first and then the code, stopping at the first empty one, so a single
     * toast is shown per tap.
     */
    fun validCaptcha(){
        val account:String = viewBinding.forgetEtAccount.text.toString()
        val code:String = viewBinding.forgetEtCode.text.toString()
        if(StringUtils.isEmpty(account)){
            ToastUtil.toast(applicationContext,"手机号不能为空")
            return
        }
        if(StringUtils.isEmpty(code)){
            ToastUtil.toast(applicationContext,"验证码不能为空")
            return
        }
        // The form is locked before the request goes out, so the fields and the submit button
        // cannot be used while validation is in flight.
        showLoading()
        val request = userService.validCaptcha(account,code)
        HttpUtils.request(request,object : Subscriber<BaseResponse<Any>>(){
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                // A null or empty errno counts as success. hideLoading is skipped on that path
                // because the activity finishes and leaves the screen.
                if(value.errno == null || value.errno?.size == 0) {
                    skipActivity(ResetPwdActivity::class.java)
                    finish()
                }else{
                    ToastUtil.toast(this@UserForgetActivity,value.message)
                    hideLoading()
                }
            }
            // On a transport or server error the toast shows the exception message, and the form
            // is unlocked so the user can retry.
            override fun onError(e: RequestException) {
                ToastUtil.toast(context.applicationContext,e.message)
                hideLoading()
            }
        },provider)
    }

    /**
     * Unlike validCaptcha, this shows no loading state, so the code button stays enabled until a
     * successful reply starts the countdown.
     */
    fun getValicode(){
        val account:String = viewBinding.forgetEtAccount.text.toString()
        if(StringUtils.isEmpty(account)){
            ToastUtil.toast(applicationContext,"手机号不能为空")
            return
        }
        val request = userService.getUserCaptcha(account,"mobile")
        HttpUtils.request(request,object : Subscriber<BaseResponse<Any>>(){
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                // The countdown starts only when the server accepts the request, so a refused
                // request leaves the button usable at once.
                if(value.errno == null || value.errno?.size == 0){
                    countDown()
                }else{
                    ToastUtil.toast(this@UserForgetActivity,value.message)
                }
            }
            override fun onError(e: RequestException) {
                ToastUtil.toast(context.applicationContext,e.message)
            }
        },provider)
    }

    /**
     * Builds a fresh counter on forgetTvCode for each call; 60*1000L is 60000 ms, a 60 second
     * countdown, with the two colour resources used for the usable and unusable states.
     */
    fun countDown(){
        CodeCountDownUtils(viewBinding.forgetTvCode)
            .setCountDownMillis(60*1000L)
            .setCountDownColor(R.color.usable_valicode_textcolor,R.color.unusable_valicode_textcolor)
            .start()
    }

    /**
     * 显示加载效果
     */
    fun showLoading(){
        // The views touched here must match hideLoading one for one, or a control would stay
        // disabled after loading ends.
        viewBinding.forgetToolbar?.toolbarBack?.isEnabled = false
        viewBinding.forgetEtAccount.isEnabled = false
        viewBinding.forgetEtCode.isEnabled = false
        viewBinding.forgetTvCode.isEnabled = false
        viewBinding.forgetTvAgreement.isEnabled = false
        viewBinding.forgetTvSubmit.isEnabled = false
        viewBinding.forgetTvSubmit.setState(ProgressButton.State.PROGRESS)
        isLoading = true
    }

    /**
     * 隐藏加载效果
     */
    fun hideLoading(){
        viewBinding.forgetToolbar?.toolbarBack?.isEnabled = true
        viewBinding.forgetEtAccount.isEnabled = true
        viewBinding.forgetEtCode.isEnabled = true
        viewBinding.forgetTvCode.isEnabled = true
        viewBinding.forgetTvAgreement.isEnabled = true
        viewBinding.forgetTvSubmit.isEnabled = true
        viewBinding.forgetTvSubmit.setState(ProgressButton.State.CONTENT)
        isLoading = false
    }

    /**
     * userService is lateinit, so validCaptcha and getValicode would throw if they ran before this
     * method.
     */
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }
}
