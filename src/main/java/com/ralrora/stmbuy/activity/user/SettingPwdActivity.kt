/*
 * Sets a first password for the account and then refreshes the login state from the server.
 * createView wires the clicks, the toolbar and the keyboard-driven logo toggle, and creates
 * loadingDialog. settingPassword sends the password through UserService and, on success, chains
 * into getUserInfo. getUserInfo stores the member's identifiers and the session cookie in
 * sharePro, posts login events and closes the screen. userService and loadingDialog are lateinit,
 * so initApiService and createView must run before either request method.
 */
package com.ralrora.stmbuy.activity.user

import android.view.View
import android.view.WindowManager

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.click.SettingPwdClick
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivitySettingpasswordBinding
import com.ralrora.stmbuy.event.ExtraEvent
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.listener.SoftKeyBoardListener
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog
import com.ralrora.stmbuy.view.ProgressButton

import org.greenrobot.eventbus.EventBus

class SettingPwdActivity : BaseActivity<ActivitySettingpasswordBinding>() {
  /**
   * Created in createView and shown only while the getUserInfo request is in flight.
   */
  private lateinit var loadingDialog: LoadingDialog
  private lateinit var userService: UserService
  override fun getLayoutResId(): Int {
    window.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    )
    return R.layout.activity_settingpassword
  }

  override fun fetchData() {}

  override fun createView() {
    viewBinding.passwordClick = SettingPwdClick(this)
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
    loadingDialog = LoadingDialog(this, "正在加载...")
  }

  fun settingPassword() {
    val text = viewBinding.passwordEtPassword.text.toString()
    // Only emptiness is checked here; no format rule is applied before the password is sent.
    if (StringUtils.isEmpty(text)) {
      ToastUtil.toast(this, "密码不能为空")
      return
    }
    showLoading()
    HttpUtils.request(
        userService.settingPassword(text),
        object : Subscriber<BaseResponse<Any>>() {
          override fun onNext(value: BaseResponse<Any>) {
            super.onNext(value)
            if (value.errno != null && value.errno?.size != 0) {
              ToastUtil.toast(this@SettingPwdActivity, value.message)
            } else {
              ToastUtil.toast(this@SettingPwdActivity, "设置成功")
              // Starts the member-info request, but hideLoading below still runs at once, so the
              // dialog rather than the button covers this second request.
              getUserInfo()
            }
            hideLoading()
          }

          override fun onError(e: RequestException) {
            // The toast goes through the application context, and hideLoading then restores the
            // controls so the user can try again.
            ToastUtil.toast(context.applicationContext, e.message)
            hideLoading()
          }
        },
        provider)
  }

  fun getUserInfo() {
    loadingDialog.showDialog()
    HttpUtils.request(
        userService.getMemberInfo(),
        object : Subscriber<BaseResponse<UserInfoBean>>() {
          override fun onNext(value: BaseResponse<UserInfoBean>) {
            super.onNext(value)
            if (loadingDialog.isShowing) loadingDialog.dismiss()
            // As in the check above, a null or empty errno counts as success.
            if (value.errno == null || value.errno?.size == 0) {
              ToastUtil.toast(this@SettingPwdActivity, "登录成功")
              // Fields of the returned UserInfoBean are read as receiver members inside run and
              // written to sharePro under fixed keys, with is_show_notice always set to true.
              value.data.run {
                sharePro.putValue("user_id", memberId)
                sharePro.putValue("steam_id", steamId)
                sharePro.putValue("user_mobile", mobile)
                sharePro.putValue("is_show_notice", true)
              }
              // The cookie string held by apiHelper after this call is saved next to the user
              // fields.
              val cookie = apiHelper.cookieToString
              sharePro.putValue("cookie", cookie)
              // Listeners are told of the login; the ExtraEvent is posted sticky, so a subscriber
              // that registers later still receives it.
              EventBus.getDefault().post(LoginEvent(true))
              EventBus.getDefault()
                  .postSticky(ExtraEvent("/device/insert.json", null))
              finish()
            } else {
              // On failure the screen stays open and nothing is written to sharePro.
              ToastUtil.toast(this@SettingPwdActivity, value.message)
            }
          }

          override fun onError(result: RequestException) {
            // The dialog is dismissed on both paths before the toast, and isShowing keeps it from
            // being dismissed when it is not shown.
            if (loadingDialog.isShowing) loadingDialog.dismiss()
            ToastUtil.toast(this@SettingPwdActivity, result.message)
          }
        },
        provider)
  }

  fun showLoading() {
    viewBinding.passwordToolbar?.toolbarBack?.isEnabled = false
    viewBinding.passwordEtPassword.isEnabled = false
    // Unlike the reset screen, the agreement link is also locked while a request runs.
    viewBinding.passwordTvAgreement.isEnabled = false
    viewBinding.passwordTvSubmit.isEnabled = false
    viewBinding.passwordTvSubmit.setState(ProgressButton.State.PROGRESS)
    isLoading = true
  }

  fun hideLoading() {
    viewBinding.passwordToolbar?.toolbarBack?.isEnabled = true
    viewBinding.passwordEtPassword.isEnabled = true
    viewBinding.passwordTvAgreement.isEnabled = true
    viewBinding.passwordTvSubmit.isEnabled = true
    viewBinding.passwordTvSubmit.setState(ProgressButton.State.CONTENT)
    isLoading = false
  }

  override fun initApiService() {
    super.initApiService()
    userService = UserService(apiHelper)
  }
}
