/*
 * Runs the sign-in screen: password login, third-party login and Steam login through an in-app
 * browser, each allowed only once the agreement box is checked. Password login takes two requests:
 * getLoginKey fetches a per-login key, then userLogin hashes the password with it and submits.
 * Every successful path ends in doBeforeLogin, which stores user fields and the cookie in
 * sharePro, posts sticky login events and finishes the screen. Third-party and Steam logins either
 * send a temporary account to phone binding or fetch member info through getUserInfo.
 * onActivityResult joins these flows by request code and also starts the local proxy service once
 * VPN consent is granted.
 */
package com.ralrora.stmbuy.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.MD5Util
import com.ralrora.core.utils.ToastUtil
import com.ralrora.shadowsocks.core.LocalVpnService
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.click.LoginClick
import com.ralrora.stmbuy.api.Constants
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.bean.LoginUserBean
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityLoginNewBinding
import com.ralrora.stmbuy.event.ExtraEvent
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.listener.SoftKeyBoardListener
import com.ralrora.stmbuy.utils.AESUtils
import com.ralrora.stmbuy.utils.Code
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables
import com.ralrora.stmbuy.view.LoadingDialog
import com.ralrora.stmbuy.view.ProgressButton
import com.ralrora.thirdlogin.Callback
import com.ralrora.thirdlogin.LoginResult
import com.ralrora.thirdlogin.ThirdLoginAssistant
import com.ralrora.thirdlogin.ThirdMedia
import com.umeng.socialize.UMShareAPI

import java.net.URLEncoder

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import timber.log.Timber

class LoginActivity : BaseActivity<ActivityLoginNewBinding>() {
    override fun getLayoutResId(): Int {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which works with the keyboard
        // listener in createView that hides the logo to free room for the fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return R.layout.activity_login_new
    }

    /**
     * Assigned in createView; the third-party, Steam and member-info flows use this dialog, while
     * password login uses showLoading on the button instead.
     */
    private lateinit var loadingDialog: LoadingDialog
    override fun createView() {
        viewBinding.loginClick = LoginClick(this)
        viewBinding.loginToolbar?.toolbarClick = ToolbarClick(this)

        // Hiding the logo while the keyboard is up keeps the account and password fields visible
        // in the resized window.
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    viewBinding.loginIvLogo.visibility = View.GONE
                }

                override fun keyBoardHide(height: Int) {
                    viewBinding.loginIvLogo.visibility = View.VISIBLE
                }

            })
        // userLogin stores this value as "encryptedAccount,encryptedPassword"; splitting on the
        // comma and decrypting each half refills both fields, e.g. "A,B" gives A to the account
        // field and B to the password field.
        var savedCredentials = sharePro.getStringValue("account_password")
        if (!StringUtils.isEmpty(savedCredentials)) {
            try {
                var credentialParts = savedCredentials.split(",")
                viewBinding.loginEtAccount.setText(AESUtils.Decrypt(credentialParts[0]))
                viewBinding.loginEtPassword.setText(AESUtils.Decrypt(credentialParts[1]))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")
    }

    /**
     * getLoginKey, userThirdLogin and steamLogin all call this first and stop when it returns
     * false; it only shows a toast and never changes the checkbox.
     */
    fun agreeCheck(): Boolean {
        var flag = viewBinding.loginTvAgreement.isChecked
        if (!flag) {
            ToastUtil.toast(applicationContext, "请阅读并同意协议")
        }
        return flag
    }

    /**
     * steam登录帮助
     */
    fun skipSteamHelp() {
        // BrowserActivity reads the title, the page to load and the Steam-bind flag from these
        // extras; skipAgreement builds the same bundle for a different page.
        var bundle = Bundle()
        bundle.putString("intent_title_name", "Steam登录问题")
        bundle.putString("intent_weburl", "http://www.tradesite.example/help/1vq000001")
        bundle.putBoolean("intent_steam_bind", false)
        skipActivity(BrowserActivity::class.java, bundle)
    }

    /**
     * 协议
     */
    fun skipAgreement() {
        var bundle = Bundle()
        bundle.putString("intent_title_name", "用户协议")
        bundle.putString("intent_weburl", "http://www.tradesite.example/help/1vj000001")
        bundle.putBoolean("intent_steam_bind", false)
        skipActivity(BrowserActivity::class.java, bundle)
    }

    /**
     * 获取LoginKey
     */
    fun getLoginKey() {
        // Checks run in order: agreement, empty account, then empty password; showLoading comes
        // only after all pass, so a rejected input never leaves the form locked.
        if (!agreeCheck()) {
            return;
        }
        var account = viewBinding.loginEtAccount.text.toString()
        var password = viewBinding.loginEtPassword.text.toString()
        if (StringUtils.isEmpty(account)) {
            ToastUtil.toast(applicationContext, "账号不能为空")
            return
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtil.toast(applicationContext, "密码不能为空")
            return
        }
        showLoading()
        // On success the key goes straight to userLogin without calling hideLoading, so the form
        // stays locked across both requests; only a failure here unlocks it.
        HttpUtils.request(userService.getLoginKey(account),
            object : Subscriber<BaseResponse<LoginKeyBean>>() {
                override fun onNext(value: BaseResponse<LoginKeyBean>) {
                    super.onNext(value)
                    // A response counts as a failure when errno is present and non-empty; null or
                    // empty errno means success, e.g. errno = [] goes on to userLogin.
                    if (value.errno != null && (value.errno == null || value.errno.size != 0)) {
                        ToastUtil.toast(this@LoginActivity, value.message)
                        hideLoading()
                        return
                    }
                    userLogin(value.data)
                }

                override fun onError(error: RequestException) {
                    ToastUtil.toast(this@LoginActivity, error.message)
                    hideLoading()
                }

            },
            provider)
    }

    /**
     * 账号登录
     */
    fun userLogin(loginKey: LoginKeyBean) {
        var username = viewBinding.loginEtAccount.text.toString()
        var plianPassword = viewBinding.loginEtPassword.text.toString()
        // The password is hashed three times: with server username u, id i, key k and typed
        // password p, the request sends MD5(MD5(i + MD5(u + p)) + k) together with the typed
        // account text.
        var md5Usernam = MD5Util.encode(loginKey.username + plianPassword, true);
        var md5Password = MD5Util.encode(loginKey.id + md5Usernam, true);
        var enPassword = MD5Util.encode(md5Password + loginKey.key, true);
        HttpUtils.request(userService.userLogin(username, enPassword),
            object : Subscriber<BaseResponse<LoginUserBean>>() {
                override fun onNext(value: BaseResponse<LoginUserBean>) {
                    super.onNext(value)
                    if (value.errno != null && (value.errno == null || value.errno.size != 0)) {
                        ToastUtil.toast(this@LoginActivity, value.message)
                        hideLoading()
                        return
                    }
                    var loginBean = value.data
                    // The password field is read again at response time and saved in the format
                    // createView splits, so the next launch refills both fields.
                    var newuserAndPassword =
                        "${AESUtils.Encrypt(username)},${AESUtils.Encrypt(viewBinding.loginEtPassword.text.toString())}"
                    sharePro.putValue("account_password", newuserAndPassword)
                    // A successful login passes the LoginUserBean on and finishes the screen, so
                    // hideLoading is not needed on this path.
                    doBeforeLogin(loginBean)
                }

                override fun onError(error: RequestException) {
                    var errorMsg = error.message
                    // Falls back to a fixed message when the error has no text, so the toast is
                    // never blank.
                    if (StringUtils.isEmpty(error.message)) {
                        errorMsg = "登录失败，请稍后再试"
                    }
                    ToastUtil.toast(this@LoginActivity, errorMsg)
                    hideLoading()
                }

            },
            provider)
    }

    /**
     * 登录成功后
     */
    private fun doBeforeLogin(bean: Any?) {
        if (bean is LoginUserBean) {
            sharePro.putValue("user_id", bean.id)
            sharePro.putValue("user_token", bean.token)
            sharePro.putValue("is_show_notice", true)
            ToastUtil.toast(this, "登录成功")
            saveCookie()
            finish()
        } else if (bean is UserInfoBean) {
            sharePro.putValue("user_id", bean.memberId)
            sharePro.putValue("steam_id", bean.steamId)
            sharePro.putValue("user_mobile", bean.mobile)
            sharePro.putValue("is_show_notice", true)
            saveCookie()
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            ToastUtil.toast(this, "登录成功")
            finish()
        }
        // Sticky posts stay on the default bus, so subscribers that register after this screen
        // closes still receive them; they run after finish() because finish only schedules the
        // close.
        EventBus.getDefault().postSticky(LoginEvent(true))
        EventBus.getDefault().postSticky(ExtraEvent("/device/insert.json", null))
    }

    /**
     * 保存cookie
     */
    fun saveCookie() {
        // Stores the current apiHelper cookies under "cookie"; the Steam branch of
        // onActivityResult reads this key back.
        var cookie = apiHelper.getCookieToString()
        Timber.i("======login cookie saved======")
        sharePro.putValue("cookie", cookie)
    }

    /**
     * 三方登录
     */
    fun userThirdLogin(thirdLoginType: String, type: ThirdMedia) {
        if (!agreeCheck()) {
            return;
        }
        // The SDK reports through these callbacks, and its result intent comes back through the
        // last branch of onActivityResult; cancelling does nothing and leaves the screen as it
        // was.
        ThirdLoginAssistant.thirdLoginService.login(this, type, object : Callback {
            override fun onComplete(result: LoginResult) {
                Timber.i("======onComplete======%s", result.toString())
                submitThirdLogin(thirdLoginType, result)
            }

            override fun onError(result: LoginResult) {
                Timber.i("======onError======%s", result.errorMessage)
                ToastUtil.toast(this@LoginActivity, result.errorMessage)
            }

            override fun onCancel() {

            }

        })
    }

    fun submitThirdLogin(thirdLoginType: String, result: LoginResult) {
        // Both values are required before the dialog opens, so a failed authorization leaves no
        // dialog to close, and the !! calls below depend on these checks.
        if (StringUtils.isEmpty(result.openId)) {
            ToastUtil.toast(this, "授权错误，没有获取到相关数据")
            return
        }
        if (StringUtils.isEmpty(result.accessToken)) {
            ToastUtil.toast(this, "授权错误，没有获取到相关数据")
            return
        }
        loadingDialog.showDialog()
        // This path uses loadingDialog rather than showLoading, so the form stays enabled and the
        // dialog shows the failure state on error.
        HttpUtils.request(userService.userThirdLogin(
            thirdLoginType,
            result.getOpenId()!!,
            result.getAccessToken()!!
        ),
            object : Subscriber<BaseResponse<Any>>() {
                override fun onNext(value: BaseResponse<Any>) {
                    super.onNext(value)
                    if (value.errno != null && (value.errno == null || value.errno.size != 0)) {
                        ToastUtil.toast(this@LoginActivity, value.message)
                        if (loadingDialog.isShowing) {
                            loadingDialog.setFail("登录失败")
                        }
                        return
                    }
                    // isTmp defaults to false when the key is absent, which routes the user to
                    // getUserInfo.
                    var jsonData = JSONObject(value.data.toString())
                    var isTmp = false
                    if (jsonData.has("isTmp")) {
                        isTmp = jsonData.getBoolean("isTmp")
                    }
                    //去进入绑定手机页面
                    var setPassword = false
                    // hasPwd may arrive as a boolean or as a number; getBoolean throws on a
                    // number, so the catch reads it as an int where only 1 counts as true, e.g. 1
                    // → true, 0 → false.
                    try {
                        if (jsonData.has("hasPwd")) {
                            setPassword = jsonData.getBoolean("hasPwd")
                        }
                    } catch (e: Exception) {
                        if (jsonData.has("hasPwd")) {
                            var hasPwd = jsonData.getInt("hasPwd")
                            if (hasPwd == 1) {
                                setPassword = true
                            }
                        }
                    }

                    // A temporary account opens phone binding with request code 1003;
                    // onActivityResult calls getUserInfo when that screen returns RESULT_OK.
                    if (isTmp) {
                        var mBundle = Bundle()
                        mBundle.putBoolean("setPassword", setPassword)
                        skipActivityForResult(BindingPhoneActivity::class.java, mBundle, 1003)
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                    //不是则去拿一下用户数据
                    else {
                        getUserInfo()
                    }
                }

                override fun onError(e: RequestException) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.setFail("登录失败")
                    }
                    Timber.i("======onError======%s", e.message)
                    ToastUtil.toast(this@LoginActivity, e.message)
                }

            },
            provider)
    }

    /**
     * Shared last step of the third-party, Steam and phone-binding flows: it fetches member info
     * and passes the UserInfoBean to doBeforeLogin, or shows the failure state on the dialog.
     */
    fun getUserInfo() {
        loadingDialog.showDialog()
        HttpUtils.request(userService.getMemberInfo(),
            object : Subscriber<BaseResponse<UserInfoBean>>() {
                override fun onNext(value: BaseResponse<UserInfoBean>) {
                    super.onNext(value)
                    if (value.errno != null && (value.errno == null || value.errno.size != 0)) {
                        ToastUtil.toast(this@LoginActivity, value.message)
                        if (loadingDialog.isShowing) {
                            loadingDialog.setFail("登录失败")
                        }
                        return
                    }
                    var bean = value.data
                    doBeforeLogin(bean)
                }

                override fun onError(result: RequestException) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.setFail("登录失败")
                    }
                    Timber.i("======onError======%s", result.message)
                    ToastUtil.toast(this@LoginActivity, result.message)
                }

            },
            provider)
    }

    /**
     * Steam登录
     */
    fun steamLogin() {
        if (!agreeCheck()) {
            return;
        }
        skipSteamLogin()
    }

    /**
     * 开启或关闭代理
     */
    fun startOrCloseVPN() {
        // When the service is not running, a null intent from prepare lets it start at once;
        // otherwise the consent screen opens and onActivityResult starts it on RESULT_OK. When it
        // is running, only the static IsRunning flag is cleared.
        if (!LocalVpnService.IsRunning) {
            val intent = LocalVpnService.prepare(this)
            if (intent == null) {
                startVPNService()
            } else {
                startActivityForResult(intent, Code.VPN_REQUEST_CODE)
            }
        } else {
            LocalVpnService.IsRunning = false
        }
    }

    /**
     * 启动代理服务
     */
    fun startVPNService() {
        // Both static fields are set before startService, so the service can read them as it
        // starts.
        LocalVpnService.ProxyUrl = "ss://rc4-md5:PROXY_PASSWORD@bwg" + Variables.VPN_LINK
        LocalVpnService.activityClass = LoginActivity::class.java
        startService(Intent(this, LocalVpnService::class.java))
    }

    /**
     * 跳转至Steam登陆授权
     */
    fun skipSteamLogin() {
        var url =
            "https://api2.tradesite.example/member/login/thirdbs.html?type=${"steam"}&redirect_url=${URLEncoder.encode(
                "stmbuy://type=loginSuccess"
            )}"
        var mBundle = Bundle()
        mBundle.putString("intent_title_name", "Steam登录")
        mBundle.putString("intent_weburl", url)
        skipActivityForResult(BrowserActivity::class.java, mBundle, Code.STEAM_LOGIN_REQUEST_CODE)
    }

    /**
     * 去设置绑定
     */
    fun skipSettingMobile(setPassword: Boolean) {
        // Unlike the third-party path, this starts phone binding without asking for a result and
        // closes the login screen at once.
        var mBundle = Bundle()
        mBundle.putBoolean("setPassword", setPassword)
        skipActivity(BindingPhoneActivity::class.java, mBundle)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branches are tried in order and the first match wins; any other result that carries
        // data goes to the third-party login SDK.
        when {
            requestCode == Code.VPN_REQUEST_CODE && resultCode == RESULT_OK -> {
                startVPNService()
            }
            requestCode == Code.STEAM_LOGIN_REQUEST_CODE && resultCode == RESULT_OK -> {
                if (data == null) {
                    return
                }
                // Both flags default to false, so a result without them goes to getUserInfo.
                var isTemp = data.getBooleanExtra("isTemp", false)
                var hasPwd = data.getBooleanExtra("hasPwd", false)
                var url = Constants.host("https://api2.tradesite.example")
                var cookie = sharePro.getStringValue("cookie")
                // When the resolved host is the plain-http API address, cookie domains that name
                // the partner domain are rewritten to the API domain before the cookies are loaded
                // into apiHelper for that URL.
                if (url == "http://api2.tradesite.example") {
                    if (cookie.contains("domain=tpi.partner.example")) {
                        cookie = cookie.replace("domain=tpi.partner.example", "domain=api2.tradesite.example")
                    }
                }
                // The cookies saved earlier are loaded into apiHelper so the getUserInfo call
                // below carries the session.
                apiHelper.saveCookies(url, StringUtils.getMapParamsByString(cookie))
                if (isTemp) {
                    skipSettingMobile(hasPwd)
                } else {
                    //拿到了站内的cookie
                    getUserInfo()
                }
            }
            // 1003 is the request code submitThirdLogin uses for phone binding.
            requestCode == 1003 && resultCode == RESULT_OK -> {
                //绑定成功去拿用户信息
                getUserInfo()
            }
            data != null -> {
                ThirdLoginAssistant.thirdLoginService.handleResultData(
                    this,
                    requestCode, resultCode, data
                )
            }
        }
    }

    /**
     * UI显示加载
     */
    fun showLoading() {
        // Locks every input and the back button while password login runs; hideLoading undoes
        // exactly this list, so a control added to one must be added to the other.
        viewBinding.loginEtAccount.isEnabled = false
        viewBinding.loginEtPassword.isEnabled = false
        viewBinding.loginTvAgreement.isEnabled = false
        viewBinding.loginTvAgreementText.isEnabled = false
        viewBinding.loginIvQq.isEnabled = false
        viewBinding.loginIvSteam.isEnabled = false
        viewBinding.loginIvWechat.isEnabled = false
        viewBinding.loginTvRegister.isEnabled = false
        viewBinding.loginTvForget.isEnabled = false
        viewBinding.loginToolbar?.toolbarBack?.isEnabled = false
        viewBinding.loginTvSteamhelp.isEnabled = false;
        viewBinding.loginTvSubmit.setState(ProgressButton.State.PROGRESS)
        isLoading = true
    }

    /**
     * 加载隐藏
     */
    fun hideLoading() {
        viewBinding.loginEtAccount.isEnabled = true
        viewBinding.loginEtPassword.isEnabled = true
        viewBinding.loginTvAgreement.isEnabled = true
        viewBinding.loginTvAgreementText.isEnabled = true
        viewBinding.loginIvQq.isEnabled = true
        viewBinding.loginIvSteam.isEnabled = true
        viewBinding.loginIvWechat.isEnabled = true
        viewBinding.loginTvRegister.isEnabled = true
        viewBinding.loginTvForget.isEnabled = true
        viewBinding.loginToolbar?.toolbarBack?.isEnabled = true
        viewBinding.loginTvSteamhelp.isEnabled = true;
        viewBinding.loginTvSubmit.setState(ProgressButton.State.CONTENT)
        isLoading = false
    }

    /**
     * Built from apiHelper in initApiService; every request on this screen goes through it, so it
     * must exist before any login method runs.
     */
    private lateinit var userService: UserService
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }


    override fun fetchData() {

    }


    /**
     * 用来显示更多的登录记录用户
     */
    private fun showMoreAccount() {
        var popView =
            PopupWindow(this)

    }


    /**
     * A running proxy is switched off through startOrCloseVPN's running branch, which clears
     * IsRunning; the share SDK is released after super.onDestroy.
     */
    override fun onDestroy() {
        if (LocalVpnService.IsRunning) {
            startOrCloseVPN()
        }
        super.onDestroy()
        UMShareAPI.get(this).release()
    }
}
