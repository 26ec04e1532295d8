/*
 * Accepts a new password, validates it locally and sends it to the server through UserService.
 * createView wires the click handler and toolbar, toggles the logo with the soft keyboard, and
 * shows the avatar and nickname of the FindUserBean passed in the "intent_data" bundle. submitData
 * calls showLoading before the request, and both of its callbacks end in hideLoading.
 */
package com.ralrora.stmbuy.activity.user

import android.text.Html
import android.view.View
import android.view.WindowManager

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.click.ResetPwdClick
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.FindUserBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityResetpasswordBinding
import com.ralrora.stmbuy.listener.SoftKeyBoardListener
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.ProgressButton

class ResetPwdActivity : BaseActivity<ActivityResetpasswordBinding>() {
  /**
   * Set by initApiService; submitData dereferences it with !!, so initApiService must run before
   * any submit.
   */
  private var userService: UserService? = null
  override fun getLayoutResId(): Int {
    // Pan mode shifts the window to keep the focused field above the keyboard instead of resizing
    // the layout.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    return R.layout.activity_resetpassword
  }

  override fun createView() {
    viewBinding.passwordClick = ResetPwdClick(this)
    viewBinding.passwordToolbar?.setToolbarClick(ToolbarClick(this))
    SoftKeyBoardListener.setListener(
        this,
        object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
          override fun keyBoardShow(height: Int) {
            viewBinding.passwordIvLogo.visibility = View.GONE
          }

          override fun keyBoardHide(height: Int) {
            viewBinding.passwordIvLogo.visibility = View.VISIBLE
          }
        })
    val bundleExtra = intent.getBundleExtra("intent_data")
    val userBean = bundleExtra?.getParcelable<FindUserBean?>("userBean")
    // Only a missing bundle hides the header and name; a bundle without a userBean still shows
    // them, with an empty avatar url and an empty name.
    if (bundleExtra != null) {
      StmbuyApplication.loadCircularImage(
          this, viewBinding.passwordIvHeader, userBean?.avatar ?: "")
      // The nickname is parsed as HTML, so markup and entities in it are rendered rather than
      // shown as raw text.
      viewBinding.passwordTvName.text = Html.fromHtml(userBean?.nickname ?: "")
    } else {
      viewBinding.passwordIvHeader.visibility = View.GONE
      viewBinding.passwordTvName.visibility = View.GONE
    }
  }

  override fun fetchData() {}

  override fun initApiService() {
    super.initApiService()
    userService = UserService(apiHelper)
  }

  fun submitData() {
    val text = viewBinding.passwordEtPassword.text.toString()
    if (StringUtils.isEmpty(text)) {
      ToastUtil.toast(this, "密码不能为空")
      return
    }
    // Accepts 6 to 20 characters that are not all digits, all lowercase, all uppercase or all
    // symbols, with parentheses counting as symbols: "123456" and "abcdef" fail, while "abc123"
    // and "abcDEF" pass.
    if (!"^(?![0-9]+\$)(?![a-z]+\$)(?![A-Z]+\$)(?!([^(0-9a-zA-Z)]|[\\(\\)])+\$)([^(0-9a-zA-Z)]|[\\(\\)]|[a-z]|[A-Z]|[0-9]){6,20}\$"
        .toRegex()
        .matches(text)) {
      ToastUtil.toast(this, "密码要字母、数字和符号两种及以上的组合，6-20个字符")
      return
    }
    showLoading()
    HttpUtils.request(
        userService!!.resetPassword(text),
        object : Subscriber<BaseResponse<Any>>() {
          override fun onNext(value: BaseResponse<Any>) {
            super.onNext(value)
            // A non-empty errno marks a failure and shows the server message; a null or empty
            // errno counts as success and closes the screen.
            if (value.errno != null && value.errno?.size != 0) {
              ToastUtil.toast(this@ResetPwdActivity, value.message)
            } else {
              ToastUtil.toast(this@ResetPwdActivity, "修改成功")
              finish()
            }
            hideLoading()
          }

          override fun onError(error: RequestException) {
            ToastUtil.toast(
                this@ResetPwdActivity,
                if (StringUtils.isEmpty(error.message)) "登录失败，请稍后再试" else error.message)
            hideLoading()
          }
        },
        provider)
  }

  /**
   * Locks back navigation, the password field and the submit button, and puts the button in its
   * progress state, so no second request can start while one is pending.
   */
  fun showLoading() {
    viewBinding.passwordToolbar?.toolbarBack?.isEnabled = false
    viewBinding.passwordEtPassword.isEnabled = false
    viewBinding.passwordTvSubmit.isEnabled = false
    viewBinding.passwordTvSubmit.setState(ProgressButton.State.PROGRESS)
    isLoading = true
  }

  fun hideLoading() {
    viewBinding.passwordToolbar?.toolbarBack?.isEnabled = true
    viewBinding.passwordEtPassword.isEnabled = true
    viewBinding.passwordTvSubmit.isEnabled = true
    viewBinding.passwordTvSubmit.setState(ProgressButton.State.CONTENT)
    isLoading = false
  }
}
