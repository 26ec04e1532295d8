/*
 * Sets a username for the account after checking it against the allowed pattern. submit checks
 * that both fields are filled in and that the username matches, then sends the username and
 * password through bindUserName. A locked loading state covers the request, and on success a
 * UserEvent carrying "userName" is posted and the screen closes.
 */
package com.ralrora.stmbuy.activity.mine

import android.view.WindowManager

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.mine.click.BindUserNameClick
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityBindusernameBinding
import com.ralrora.stmbuy.event.UserEvent
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.ProgressButton

import org.greenrobot.eventbus.EventBus

class BindUserNameActivity : BaseActivity<ActivityBindusernameBinding>() {

    /**
     * Assigned in initApiService; submit's !! assumes that has already run.
     */
    private var userService: UserService? = null

    override fun getLayoutResId(): Int {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.activity_bindusername
    }

    override fun createView() {
        viewBinding.bindToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.bindToolbar?.toolbarTitle?.text = "绑定用户名"
        viewBinding.bindClick = BindUserNameClick(this)
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {

    }

    fun submit() {
        val userName = viewBinding.bindEtUserName.text.toString()
        val password = viewBinding.bindEtPassword.text.toString()
        if (StringUtils.isEmpty(userName)){
            ToastUtil.toast(this@BindUserNameActivity,"用户名不能为空")
            return
        }
        if (StringUtils.isEmpty(password)){
            ToastUtil.toast(this@BindUserNameActivity,"密码不能为空")
            return
        }
        // matches needs the whole string to fit, so a username must be 5 to 32 letters, digits or
        // underscores. For example "ab_12" passes, "ab-12" fails on the hyphen, and "abcd" is too
        // short. The password gets no format check here.
        if (Regex("[a-zA-Z0-9_]{5,32}$").matches(userName)) {
            showLoading()
            HttpUtils.request(userService!!.bindUserName(userName, password), object : Subscriber<BaseResponse<Any>>() {
                override fun onNext(value: BaseResponse<Any>) {
                    super.onNext(value)
                    if (value.errno == null || value.errno != null && value.errno!!.size == 0) {
                        ToastUtil.toast(this@BindUserNameActivity, "设置成功")
                        // Other EventBus subscribers receive the new name under the "userName" key
                        // before the screen closes.
                        EventBus.getDefault().post(UserEvent("userName", userName))
                        finish()
                    } else {
                        ToastUtil.toast(this@BindUserNameActivity, value.message)
                    }
                    // Runs after either branch, so the UI is unlocked even once finish has been
                    // called.
                    hideLoading()
                }

                override fun onError(e: RequestException) {
                    ToastUtil.toast(this@BindUserNameActivity, e.message)
                    hideLoading()
                }
            }, this.provider)
        }else{
            ToastUtil.toast(this@BindUserNameActivity, "用户名只支持字母、数字、“_”的组合，5-32个字符")
        }
    }

    /**
     * Disables back, the username field and submit, but not the password field, which stays
     * editable while the request runs.
     */
    fun showLoading() {
        viewBinding.bindToolbar?.toolbarBack?.isEnabled = false
        viewBinding.bindEtUserName.isEnabled = false
        viewBinding.bindTvSubmit.isEnabled = false
        viewBinding.bindTvSubmit.state = ProgressButton.State.PROGRESS
        isLoading = true
    }

    fun hideLoading() {
        viewBinding.bindToolbar?.toolbarBack?.isEnabled = true
        viewBinding.bindEtUserName.isEnabled = true
        viewBinding.bindTvSubmit.isEnabled = true
        viewBinding.bindTvSubmit.state = ProgressButton.State.CONTENT
        isLoading = false
    }
}
