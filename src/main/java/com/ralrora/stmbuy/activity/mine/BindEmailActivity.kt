/*
 * Binds or changes the user's email address. The user first requests a verification code, and a
 * 60-second countdown starts only when the server accepts that request. To submit, getLoginKey
 * fetches a login key, then submit hashes it together with the password into an authorization
 * value and sends that with the email and code. showLoading and hideLoading lock and unlock the
 * form around each request. A successful bind broadcasts a UserEvent and closes the screen.
 */
package com.ralrora.stmbuy.activity.mine

import android.view.WindowManager

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.MD5Util
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.mine.click.BindEmailClick
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityBindemailBinding
import com.ralrora.stmbuy.event.UserEvent
import com.ralrora.stmbuy.utils.CodeCountDownUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.ProgressButton

import org.greenrobot.eventbus.EventBus

class BindEmailActivity : BaseActivity<ActivityBindemailBinding>() {

    /**
     * Stays null until initApiService runs, so the `!!` in the request methods throws if one of
     * them is called before that.
     */
    private var userService :UserService ?= null

    override fun getLayoutResId(): Int {
        // The soft input mode is set while the layout is supplied, so the window pans rather than
        // resizes when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.activity_bindemail
    }

    override fun createView() {
        viewBinding.bindToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.bindClick = BindEmailClick(this)

        // Only the presence of the "intent_data" bundle is checked: if it is absent the title
        // reads as binding, and if it is present the title reads as modifying.
        if (intent.getBundleExtra("intent_data") == null){
            viewBinding.bindToolbar?.toolbarTitle?.text = "绑定邮箱"
        }else{
            viewBinding.bindToolbar?.toolbarTitle?.text = "修改邮箱"
        }
    }

    override fun fetchData() {
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    fun getValicode(){
        val email = viewBinding.bindEtEmail.text.toString()
        if (StringUtils.isEmpty(email)){
            ToastUtil.toast(applicationContext,"邮箱不能为空")
            return
        }

        // Success means errno is null or empty; any other errno shows the server message. Because
        // the countdown starts only on success, a failed request leaves the code button usable.
        HttpUtils.request(userService!!.getCaptcha(email), object : Subscriber<BaseResponse<Any>>(){
            override fun onError(e: RequestException) {
                ToastUtil.toast(this@BindEmailActivity,e.message)
            }

            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                if (value.errno == null || value.errno != null && value.errno!!.isEmpty()){
                    countDown()
                }else{
                    ToastUtil.toast(this@BindEmailActivity,value.message)
                }
            }
        },provider)
    }

    fun countDown(){
        // 60000 ms is a 60-second lock on the code button, with separate colors for its usable and
        // locked states.
        CodeCountDownUtils(viewBinding.bindTvCode)
                .setCountDownMillis(60000)
                .setCountDownColor(R.color.usable_valicode_textcolor,R.color.unusable_valicode_textcolor)
                .start()
    }

    fun getLoginKey(){
        val email = viewBinding.bindEtEmail.text.toString()
        val code = viewBinding.bindEtCode.text.toString()
        val password = viewBinding.bindEtPassword.text.toString()

        // The fields are checked in the order email, code, password, and the first empty one stops
        // with a toast before any loading state begins.
        if (StringUtils.isEmpty(email)){
            ToastUtil.toast(applicationContext,"邮箱不能为空")
            return
        }

        if (StringUtils.isEmpty(code)){
            ToastUtil.toast(applicationContext,"验证码不能为空")
            return
        }

        if (StringUtils.isEmpty(password)){
            ToastUtil.toast(applicationContext,"密码不能为空")
            return
        }

        // Loading stays on when the key arrives because submit continues the flow. Only the
        // failure paths here call hideLoading.
        showLoading()
        HttpUtils.request(userService!!.getLoginKey(), object : Subscriber<BaseResponse<LoginKeyBean>>(){
            override fun onError(error: RequestException) {
                ToastUtil.toast(this@BindEmailActivity,"获取相关配置失败，请稍后再试")
                hideLoading()
            }

            override fun onNext(value: BaseResponse<LoginKeyBean>) {
                super.onNext(value)
                if (value.errno == null || (value.errno != null && value.errno!!.isEmpty())){
                    val data = value.data
                    submit(data)
                }else{
                    ToastUtil.toast(this@BindEmailActivity,value.message)
                    hideLoading()
                }
            }
        },provider)
    }

    fun submit(loginKey:LoginKeyBean){
        val email = viewBinding.bindEtEmail.text.toString()
        val code = viewBinding.bindEtCode.text.toString()
        val password = viewBinding.bindEtPassword.text.toString()



        // The chain is tempPassword = MD5(username + password), then securityPassword = MD5(id +
        // tempPassword), then authorization = MD5(securityPassword + key). Only authorization is
        // sent, never the raw password. The order of each concatenation changes the result.
        val tempPassword = MD5Util.encode(loginKey.username+password,true)
        val securityPassword = MD5Util.encode(loginKey.id+tempPassword,true)
        val authorization = MD5Util.encode(securityPassword+loginKey.key,true)

        // Loading is normally already on from getLoginKey. Setting it again repeats the same
        // assignments.
        showLoading()
        HttpUtils.request(userService!!.userBindEmail(email,code,authorization), object : Subscriber<BaseResponse<Any>>(){
            override fun onError(e: RequestException) {
                ToastUtil.toast(this@BindEmailActivity,e.message)
                hideLoading()
            }

            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                if (value.errno == null || (value.errno != null && value.errno!!.isEmpty())){
                    ToastUtil.toast(this@BindEmailActivity,"绑定成功")
                    // The event carries an empty first value and the new email. finish() is called
                    // before hideLoading, which still runs below.
                    EventBus.getDefault().post(UserEvent("",email))
                    finish()
                }else{
                    ToastUtil.toast(this@BindEmailActivity,value.message)
                }
                // This runs on both branches, so a rejected bind unlocks the form for another try.
                hideLoading()
            }
        },provider)

    }

    //显示加载提示
    fun showLoading(){
        // The back button is disabled too, so the screen cannot be left while a request is
        // pending. isLoading is state held outside this class.
        viewBinding.bindToolbar?.toolbarBack?.isEnabled = false
        viewBinding.bindEtEmail.isEnabled = false
        viewBinding.bindEtCode.isEnabled = false
        viewBinding.bindTvCode.isEnabled = false
        viewBinding.bindEtPassword.isEnabled = false
        viewBinding.bindTvSubmit.isEnabled = false
        viewBinding.bindTvSubmit.setState(ProgressButton.State.PROGRESS)
        isLoading = true
    }

    /**
     * This exactly reverses showLoading, re-enabling every control and returning the button to its
     * content state.
     */
    fun hideLoading(){
        viewBinding.bindToolbar?.toolbarBack?.isEnabled = true
        viewBinding.bindEtEmail.isEnabled = true
        viewBinding.bindEtCode.isEnabled = true
        viewBinding.bindTvCode.isEnabled = true
        viewBinding.bindEtPassword.isEnabled = true
        viewBinding.bindTvSubmit.isEnabled = true
        viewBinding.bindTvSubmit.setState(ProgressButton.State.CONTENT)
        isLoading = false
    }
}
