/*
 * Shows the signed-in member's account settings as a fixed list of rows, and sends each tap to the
 * screen or flow that edits that setting. getUserInfo fetches the profile, setData turns it into
 * seven rows for AccountManageAdapter, and itemClick dispatches on the row's name key. Edits made
 * on other screens come back as UserEvent posts on the main thread; these patch the cached
 * userInfo and rebuild the rows without a new request. Rebinding an already bound QQ or WeChat
 * account runs a chain: confirm dialog, password popup, getLoginKey, validPassword, the
 * third-party SDK login, then submitThirdLogin, which refreshes the profile. The EventBus
 * registration made in createView is undone in onDestroy.
 */
package com.ralrora.stmbuy.activity.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.View

import com.kennyc.view.MultiStateView
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.MD5Util
import com.ralrora.core.utils.ToastUtil.toast
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.adapter.AccountManageAdapter
import com.ralrora.stmbuy.api.bean.AlipayBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.bean.AccountManageBean
import com.ralrora.stmbuy.databinding.ActivityAccountmanageBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.PasswordPopupWindow
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.event.UserEvent
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog
import com.ralrora.thirdlogin.Callback
import com.ralrora.thirdlogin.LoginResult
import com.ralrora.thirdlogin.ThirdLoginAssistant
import com.ralrora.thirdlogin.ThirdMedia
import com.umeng.socialize.UMShareAPI

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import timber.log.Timber

/**
 * 账号管理
 */
class AccountManageActivity : BaseActivity<ActivityAccountmanageBinding>() {

    /**
     * Built in initApiService from the inherited apiHelper. Every request on this screen goes
     * through it, so it must be set before fetchData runs.
     */
    private lateinit var userService: UserService

    override fun getLayoutResId() = R.layout.activity_accountmanage

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    /**
     * Rows in display order. itemClick indexes into it with the adapter position, so it must match
     * what the adapter shows. setData clears and refills it in place.
     */
    private val dataList: ArrayList<AccountManageBean> = ArrayList()
    private lateinit var adapter: AccountManageAdapter
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Last profile loaded by getUserInfo, then patched locally by onEventUser. itemClick and
     * onEventUser read it, so they assume a first fetch has succeeded.
     */
    private lateinit var userInfo: UserInfoBean // 当前用户信息
    /**
     * Created lazily on the first rebind request and then kept, so its submit listener is attached
     * only once.
     */
    private var passwordPopupWindow: PasswordPopupWindow? = null
    /**
     * Set to "QQ" or "WX" just before the password popup opens. validPassword reads it after the
     * password check to pick the platform to log in with. It keeps its last value between
     * attempts.
     */
    private var type = "" //QQ or WX
    /**
     * One dialog shared by the QQ and WeChat rows. Each tap overwrites its texts and listeners, so
     * the last tapped row decides what the buttons do.
     */
    private var customDialog: CustomDialog? = null

    override fun fetchData() {
        getUserInfo()
    }

    override fun createView() {
        viewBinding.accountToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.accountToolbar?.toolbarTitle?.text = "账号管理"
        // The adapter starts empty. It also supplies paint, visibility and margin to the divider
        // decoration below, so per-row divider styling lives in AccountManageAdapter.
        adapter = AccountManageAdapter(this, arrayListOf())
        viewBinding.accountRvContent.adapter = adapter
        viewBinding.accountRvContent.layoutManager = SNQULinearLayoutManager(this)
        viewBinding.accountRvContent.itemAnimator = DefaultItemAnimator()
        viewBinding.accountRvContent.setHasFixedSize(true)
        viewBinding.accountRvContent.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                        .paintProvider(adapter)
                        .visibilityProvider(adapter)
                        .marginProvider(adapter)
                        .build()
        )
        // Forwards the adapter position to the activity's itemClick, which looks up the row in
        // dataList.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                this@AccountManageActivity.itemClick(position)
            }
        })
        // Lets onEventUser receive UserEvent posts; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        // loadingDialog is lateinit and first assigned here, so every callback that touches it
        // relies on createView having run. The password flow later replaces this text with the
        // verifying message.
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在绑定...")
        initError()
    }

    /**
     * Wires the retry view inside the error state: a tap switches to the loading state and fetches
     * the profile again.
     */
    fun initError() {
        viewBinding.accountMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.accountMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getUserInfo()
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        HttpUtils.request(
                userService.getMemberInfo(),
                object : Subscriber<BaseResponse<UserInfoBean>>() {
                    // A response counts as success only when errno is null or empty. On success
                    // the rows are rebuilt, any binding or verifying dialog is closed and the
                    // content state is shown; otherwise the error state with its retry view
                    // appears.
                    override fun onNext(value: BaseResponse<UserInfoBean>) {
                        super.onNext(value)
                        if (value.errno == null || value.errno!!.isEmpty()) {
                            userInfo = value.data
                            setData()
                            if (loadingDialog.isShowing) {
                                loadingDialog.dismiss()
                            }
                            viewBinding.accountMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                        } else {
                            viewBinding.accountMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                        }
                    }

                    // Request failures also show the error state, and the exception is handed to
                    // AppUtils.dealLoginTimeout.
                    override fun onError(e: RequestException) {
                        viewBinding.accountMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                        AppUtils.dealLoginTimeout(this@AccountManageActivity, e)
                    }
                },
                provider
        )
    }

    /**
     * Rebuilds all rows from userInfo, always seven in this order: userId, userName, password,
     * alipay, mobile, qq, wechat. The third argument carries the bound data and the fourth the
     * "未设置" or "未绑定" hint when nothing is set. itemClick decides bind versus change by whether
     * value is empty, so this convention must hold. Example: mobile null and thirdBean null give a
     * mobile row with value "" and hint "未绑定", and both QQ and WeChat rows unbound.
     */
    fun setData() {
        val bean = this.userInfo
        dataList.clear()
        //用户ID
        dataList.add(
                AccountManageBean(
                        "userId",
                        "STMBUY ID",
                        if (StringUtils.isEmpty(bean.memberId)) "" else bean.memberId!!,
                        "",
                        false
                )
        )
        //用户名
        if (StringUtils.isEmpty(bean.username)) {
            // The user-name row is tappable only while no name is set. Once a name exists its
            // final flag is false, and itemClick shows a toast instead of opening the editor.
            dataList.add(
                    AccountManageBean(
                            "userName",
                            "用户名设置",
                            "",
                            "未设置",
                            true
                    )
            )
        } else {
            dataList.add(
                    AccountManageBean(
                            "userName",
                            "用户名",
                            bean.username!!,
                            "",
                            false
                    )
            )
        }
        //修改密码
        if (bean.hasPassword == 1) {
            // hasPassword == 1 means a password exists. Only the title differs here; itemClick
            // reads hasPassword again to decide whether to pass the mobile number to
            // UpdatePwdActivity.
            dataList.add(
                    AccountManageBean(
                            "password",
                            "修改密码",
                            "",
                            "",
                            true
                    )
            )
        } else {
            dataList.add(
                    AccountManageBean(
                            "password",
                            "设置密码",
                            "",
                            "",
                            true
                    )
            )
        }
        //支付宝
        if (bean.alipay != null && !StringUtils.isEmpty(bean.alipay!!.account)) {
            // A non-empty Alipay account in this row guarantees userInfo.alipay is non-null, which
            // itemClick relies on when it dereferences it.
            dataList.add(
                    AccountManageBean(
                            "alipay",
                            "修改支付宝",
                            bean.alipay!!.account!!,
                            "",
                            true
                    )
            )
        } else {
            dataList.add(
                    AccountManageBean(
                            "alipay",
                            "绑定支付宝",
                            "",
                            "未绑定",
                            true
                    )
            )
        }
        //手机
        if (StringUtils.isEmpty(bean.mobile)) {
            dataList.add(
                    AccountManageBean(
                            "mobile",
                            "绑定手机号",
                            "",
                            "未绑定",
                            true
                    )
            )
        } else {
            dataList.add(
                    AccountManageBean(
                            "mobile",
                            "修改手机号",
                            bean.mobile!!,
                            "",
                            true
                    )
            )
        }
        // When thirdBean is absent, both QQ and WeChat rows are added as unbound, so the row count
        // stays at seven either way.
        bean.thirdBean?.let {
            //QQ
            if (StringUtils.isEmpty(it.qq)) {
                dataList.add(
                        AccountManageBean(
                                "qq",
                                "绑定QQ",
                                "",
                                "未绑定",
                                true
                        )
                )
            } else {
                dataList.add(
                        AccountManageBean(
                                "qq",
                                "绑定QQ",
                                it.qq!!,
                                "",
                                true
                        )
                )
            }
            //微信
            if (StringUtils.isEmpty(it.wx)) {
                dataList.add(
                        AccountManageBean(
                                "wechat",
                                "绑定微信",
                                "",
                                "未绑定",
                                true
                        )
                )
            } else {
                dataList.add(
                        AccountManageBean(
                                "wechat",
                                "绑定微信",
                                it.wx!!,
                                "",
                                true
                        )
                )
            }
        } ?: run {
            dataList.add(
                    AccountManageBean(
                            "qq",
                            "绑定QQ",
                            "",
                            "未绑定",
                            true
                    )
            )
            dataList.add(
                    AccountManageBean(
                            "wechat",
                            "绑定微信",
                            "",
                            "未绑定",
                            true
                    )
            )
        }
        // Hands the refilled list to the adapter and redraws everything, since rows can change
        // their title as well as their value.
        adapter.setData(dataList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Dispatches on the row's name key. An empty value means nothing is bound, so the bind screen
     * opens with no extras. Otherwise the current value goes in a Bundle so the target screen can
     * show it.
     */
    fun itemClick(index: Int) {
        val bean = dataList[index]
        when (bean.name) {
            "alipay" -> {
                if (StringUtils.isEmpty(bean.value)) {
                    skipActivity(BindAlipayActivity::class.java)
                } else {
                    val bundle = Bundle()
                    // Reads the account and holder name from userInfo rather than from the row,
                    // because the row carries only the account.
                    bundle.putString("account", userInfo.alipay!!.account)
                    bundle.putString("username", userInfo.alipay!!.username)
                    skipActivity(BindAlipayActivity::class.java, bundle)
                }
            }
            "mobile" -> {
                if (StringUtils.isEmpty(bean.value)) {
                    skipActivity(BindMobileActivity::class.java)
                } else {
                    val bundle = Bundle()
                    bundle.putString("mobile", bean.value)
                    skipActivity(BindMobileActivity::class.java, bundle)
                }
            }
            "userName" -> {
                if (bean.isShowArrow) {
                    skipActivity(BindUserNameActivity::class.java)
                } else {
                    toast(this, "您已设置用户名，无法修改！")
                }
            }
            "baidu" -> {
                toast(this, "app暂不支持百度账号的绑定及换绑，请至stmbuy官网操作。")
            }
            "wechat" -> {
                // With no WeChat binding the SDK login starts directly. With one, the user must
                // confirm and then pass the password check before the same login runs.
                if (StringUtils.isEmpty(bean.value)) {
                    userThirdLogin("wx", ThirdMedia.MEDIA_WX)
                } else {
                    if (customDialog == null) customDialog = CustomDialog(this)
                    customDialog?.setTitleTxet("温馨提示")
                    customDialog?.setMessageTxet("您已绑定微信，确认重新绑定吗")
                    // The gray cancel-side button is the one that goes ahead with rebinding; the
                    // confirm-side button only closes the dialog.
                    customDialog?.setCancelTxet("确认换绑", Color.GRAY)
                    customDialog?.setConfirmTxet("再想想")
                    customDialog?.setOnCancelClickListener {
                        customDialog?.dismiss()
                        // Recorded so validPassword knows which platform to log in with once the
                        // password is accepted.
                        type = "WX"
                        showPasswordPopupWindow()
                    }
                    customDialog?.setOnConfirmClickListeners {
                        customDialog?.dismiss()
                    }
                    customDialog?.show()
                }
            }
            "qq" -> {
                if (StringUtils.isEmpty(bean.value)) {
                    userThirdLogin("qq", ThirdMedia.MEDIA_QQ)
                } else {
                    if (customDialog == null) customDialog = CustomDialog(this)
                    customDialog?.setTitleTxet("温馨提示")
                    customDialog?.setMessageTxet("您已绑定QQ，确认重新绑定吗")
                    customDialog?.setCancelTxet("确认换绑", Color.GRAY)
                    customDialog?.setConfirmTxet("再想想")
                    customDialog?.setOnCancelClickListener {
                        customDialog?.dismiss()
                        type = "QQ"
                        showPasswordPopupWindow()
                    }
                    customDialog?.setOnConfirmClickListeners {
                        customDialog?.dismiss()
                    }
                    customDialog?.show()
                }
            }
            "email" -> {
                if (StringUtils.isEmpty(bean.value)) {
                    skipActivity(BindEmailActivity::class.java)
                } else {
                    val bundle = Bundle()
                    bundle.putString("email", bean.value)
                    skipActivity(BindEmailActivity::class.java, bundle)
                }
            }
            "password" -> {
                // When a password is already set, the mobile number is passed along; otherwise
                // UpdatePwdActivity opens without extras.
                if (userInfo.hasPassword == 1) {
                    val bundle = Bundle()
                    bundle.putString("mobile", userInfo.mobile)
                    skipActivity(UpdatePwdActivity::class.java, bundle)
                } else {
                    skipActivity(UpdatePwdActivity::class.java)
                }
            }
        }
    }

    /**
     * 接收用户信息更新事件，更新数据后刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: UserEvent) {
        // event.key uses the same names as the rows built in setData. Unknown keys change nothing,
        // but the rows are still rebuilt.
        val key = event.key
        val value = event.value
        when (key) {
            "alipay" -> {
                // If no Alipay record exists yet, a new AlipayBean is made with the account and an
                // empty second field, so the row shows the account at once.
                userInfo.alipay?.let {
                    it.account = value
                } ?: run {
                    val bean = AlipayBean(value, "")
                    userInfo.alipay = bean
                }

            }
            "mobile" -> {
                userInfo.mobile = value
            }
            "userName" -> {
                userInfo.username = value
            }
            "email" -> {
                userInfo.email = value
            }
        }
        // Rebuilds from the patched userInfo without a network call.
        setData()
    }

    /**
     * 验证登录密码
     */
    fun showPasswordPopupWindow() {
        // A submit shows the loading dialog with the verifying text and starts getLoginKey with
        // the typed password.
        if (passwordPopupWindow == null) {
            passwordPopupWindow = PasswordPopupWindow(this)
            passwordPopupWindow!!.setSubmitPasswordListener(object : PasswordPopupWindow.SubmitPasswordListener {
                override fun submitPassword(password: String) {
                    loadingDialog.setText("正在验证...")
                    if (!loadingDialog.isShowing) {
                        loadingDialog.showDialog()
                    }
                    getLoginKey(password)
                }
            })
        }
        if (passwordPopupWindow != null) {
            passwordPopupWindow?.show(viewBinding.accountMsvStateView)
        }
    }

    /**
     * First step of the password check: fetches the LoginKeyBean whose username, id and key feed
     * the hash in validPassword. A failure closes the loading dialog and shows the error message.
     */
    fun getLoginKey(password: String) {
        HttpUtils.request(
                userService.getLoginKey(),
                object : Subscriber<BaseResponse<LoginKeyBean>>() {
                    override fun onNext(value: BaseResponse<LoginKeyBean>) {
                        super.onNext(value)
                        validPassword(value.data, password)
                    }

                    override fun onError(e: RequestException) {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        toast(this@AccountManageActivity, e.message)
                    }
                },
                provider
        )
    }

    /**
     * Chains three MD5 passes: username plus password, then id plus the first digest, then the
     * second digest plus key. For username "u", password "p", id 7 and key "k", the inputs are
     * "up", then "7" followed by MD5("up"), then that digest followed by "k". Only the third
     * digest is sent.
     */
    fun validPassword(loginKey: LoginKeyBean, password: String) {
        val one = MD5Util.encode("${loginKey.username}$password", true)
        val two = MD5Util.encode("${loginKey.id}$one", true)
        val three = MD5Util.encode("$two${loginKey.key}", true)
        HttpUtils.request(
                userService.memberValidPassword(three),
                object : Subscriber<BaseResponse<Any>>() {
                    override fun onNext(value: BaseResponse<Any>) {
                        super.onNext(value)
                        // On success the platform login starts for the type recorded when the
                        // rebind dialog was confirmed.
                        when (type) {
                            "QQ" -> userThirdLogin("qq", ThirdMedia.MEDIA_QQ)
                            "WX" -> userThirdLogin("wx", ThirdMedia.MEDIA_WX)
                        }
                    }

                    override fun onError(e: RequestException) {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        toast(this@AccountManageActivity, e.message)
                    }
                },
                provider
        )


    }

    /**
     * thirdLoginType is the string sent to the server ("qq" or "wx"). The ThirdMedia parameter
     * selects the SDK platform; it is named type and shadows the field inside this method.
     */
    fun userThirdLogin(thirdLoginType: String, type: ThirdMedia) {
        ThirdLoginAssistant.thirdLoginService.login(this, type, object : Callback {
            override fun onComplete(result: LoginResult) {
                Timber.i("======onComplete======%s", result.toString())
                // Success passes the SDK result on to the server. Error and cancel only clear the
                // loading dialog, and errors also show a toast.
                submitThirdLogin(thirdLoginType, result)
            }

            override fun onError(result: LoginResult) {
                Timber.i("======onError======%s", result.errorMessage)
                toast(this@AccountManageActivity, result.errorMessage)
                dismissLoadingDialog()
            }

            override fun onCancel() {
                Timber.i("======onCancel======")
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Dismisses only a dialog that is showing. Used by the SDK callbacks and by onActivityResult.
     */
    private fun dismissLoadingDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * 提交授权登录的数据
     */
    fun submitThirdLogin(thirdLoginType: String, result: LoginResult) {
        // The bind request needs both openId and accessToken, so if either is empty the method
        // returns before any request.
        if (StringUtils.isEmpty(result.openId)) {
            toast(this, "授权错误，没有获取到相关数据")
            return
        }
        if (StringUtils.isEmpty(result.accessToken)) {
            toast(this, "授权错误，没有获取到相关数据")
            return
        }
        // Stays up until getUserInfo succeeds or setFail marks it failed.
        loadingDialog.showDialog()
        HttpUtils.request(
                userService.userThirdLogin(thirdLoginType, result.openId, result.accessToken),
                object : Subscriber<BaseResponse<Any>>() {
                    override fun onNext(value: BaseResponse<Any>) {
                        super.onNext(value)
                        // A non-empty errno is a server-side rejection: the message is shown and
                        // the dialog switches to its failure text.
                        if (value.errno != null && value.errno.size != 0) {
                            toast(this@AccountManageActivity, value.message)
                            if (loadingDialog.isShowing) {
                                loadingDialog.setFail("绑定失败")
                            }
                            return
                        }
                        // The profile is refetched first, so the list reflects the binding
                        // whatever message follows; that fetch also closes the loading dialog.
                        getUserInfo()
                        // data is parsed as a JSON object. An errorMsg of "is_bind" means the
                        // account is already bound to another member: with {"errorMsg":"is_bind"}
                        // and thirdLoginType "qq" the toast names QQ. Any other errorMsg, or none,
                        // is reported as success.
                        val json=JSONObject(value.data.toString())
                        if(json.has("errorMsg")){
                            if(json.getString("errorMsg")=="is_bind"){
                                toast(this@AccountManageActivity,"该"+(if(thirdLoginType=="qq") "QQ" else "微信")+"已被其他STMBUY账号绑定")
                            }else{
                                toast(this@AccountManageActivity, "绑定成功")
                            }
                        }else if(!json.has("errorMsg")){
                            toast(this@AccountManageActivity, "绑定成功")
                        }
                    }

                    override fun onError(e: RequestException) {
                        if (loadingDialog.isShowing) {
                            loadingDialog.setFail("绑定失败")
                        }
                        Timber.i("======onError======%s", e.message)
                        toast(this@AccountManageActivity, e.message)
                    }
                },
                provider
        )
    }

    /**
     * Matches the register in createView, so no UserEvent reaches a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The UMeng social SDK receives the result so the pending third-party login can deliver
        // its callback. A cancelled result also clears the loading dialog.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (RESULT_CANCELED == resultCode) {
            dismissLoadingDialog()
        }
    }


}
