/*
 * Runs the settings screen. On creation it shows the cache size, the app version and the push
 * switch state, and it exposes methods to clear the cache, check for and download an update, log
 * out, change push notifications and open the agreement pages. Each resume refreshes the push
 * switch and asks the server for the latest version. A newer version shows a single reused update
 * dialog. Its confirm button either starts the download service or, once progress is showing,
 * cancels it. The service reports back through EventBus DownLoadEvent messages, so the activity
 * registers in createView and unregisters in onDestroy.
 */
package com.ralrora.stmbuy.activity.mine

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ApplicationUtil
import com.ralrora.core.utils.SpanUtils
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.mine.click.SettingClick
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.VersionBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivitySettingBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.UpdateDialog
import com.ralrora.stmbuy.event.DownLoadEvent
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.permission.DefaultRationale
import com.ralrora.stmbuy.permission.PermissionSetting
import com.ralrora.stmbuy.service.DownLoadService
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.CacheUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.view.ProgressButton
import com.umeng.message.IUmengCallback
import com.umeng.message.PushAgent
import com.yanzhenjie.permission.AndPermission
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * Set to true only when the server marks an update as forced. It is never reset here, and it
     * is passed to replaceProgressView each time the download view is shown.
     */
    var isForceUpdate = false
    /**
     * Built on the first response that reports a newer version, then reused by later checks.
     * Repeated resumes show the same dialog instead of stacking new ones, and its texts keep the
     * values from that first response.
     */
    var updateDialog: UpdateDialog? = null
    /**
     * Stays null until the user confirms an update, which is why cancelDownApk and onDestroy check
     * it before calling stopService.
     */
    var downLoadIntent: Intent? = null
    private lateinit var userService: UserService

    /**
     * userService is lateinit, so calling checkVersion or userLogout before this has run throws
     * UninitializedPropertyAccessException.
     */
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun createView() {
        viewBinding.apply {
            // The binding exposes the toolbar as nullable, so every access goes through safe calls
            // and is skipped if it is absent.
            settingToolbar?.toolbarClick = ToolbarClick(this@SettingActivity)
            settingToolbar?.toolbarTitle?.text = "系统设置"
            settingClick = SettingClick(this@SettingActivity)
            // The size label is set once here and recomputed only by cleanCache.
            settingTvClean.text = CacheUtils.getTotalCacheSize(this@SettingActivity)
            settingTvVersion.text = "V" + ApplicationUtil.getVersionName(this@SettingActivity)

            //显示推送开关状态
            showPushIsOpened()

            settingTvAgreement.text = SpanUtils().append("用户协议")
                    .setUnderline()
                    .create()

            settingTvPrivacy.text = SpanUtils().append("隐私政策")
                    .setUnderline()
                    .create()

            // Registration lets onDownLoadEvent receive progress from the download service. It
            // must be matched by the unregister in onDestroy.
            EventBus.getDefault().register(this@SettingActivity)

        }
    }

    override fun fetchData() {


    }

    /**
     * Clears first and then recomputes, so the label shows whatever cache remains instead of
     * assuming zero.
     */
    fun cleanCache() {
        CacheUtils.clearAllCache(this)
        viewBinding.settingTvClean.text = CacheUtils.getTotalCacheSize(this)
    }

    /**
     * Compares the server's version string, parsed as an integer, with the local version code. For
     * example, server "12" against local 11 gives 12 > 11, which marks the label red and shows the
     * dialog. Equal values, such as 11 and 11, do nothing, so the label keeps its layout text.
     */
    fun checkVersion() {
        val subscription = userService.getApkVersion()
        HttpUtil.request(subscription, object : SimpleSubscriber<BaseResponse<VersionBean>>(this) {
            override fun onNext(response: BaseResponse<VersionBean>) {
                super.onNext(response)
                val localVersion = ApplicationUtil.getVersionCode(this@SettingActivity)
                val versionBean = response.data
                val targetVersion = versionBean.version.toInt()
                if (targetVersion > localVersion) {
                    viewBinding.settingTvIsnew.text = "有新版本"
                    viewBinding.settingTvIsnew.setBackgroundColor(Color.RED)
                    // The dialog and its listener are wired only once, so the forced flag and the
                    // message come from the first newer-version response.
                    if (updateDialog == null) {
                        updateDialog = UpdateDialog(this@SettingActivity)
                        updateDialog!!.setTitle("检测到新版本")
                        updateDialog!!.setMessage("更新内容:" + versionBean.update_content)
                        // A value of exactly 1 removes the cancel button and blocks
                        // back-dismissal. Any other value offers a "later" option instead.
                        if (versionBean.is_force_update == 1) {
                            isForceUpdate = true
                            updateDialog!!.hideCancelView()
                            updateDialog!!.setCancelable(false)
                        } else {
                            updateDialog!!.setCancelText("以后再说")
                        }
                        updateDialog!!.setConfirmText("立即升级")
                        updateDialog!!.setConfirmOnClickListener(View.OnClickListener {
                            // The same button has two jobs. Before progress it builds the service
                            // intent with the download link and starts the download. Once
                            // isProgress is true it resets and closes the dialog and stops the
                            // service.
                            if (!updateDialog!!.isProgress()) {
                                downLoadIntent = Intent(this@SettingActivity, DownLoadService::class.java)
                                downLoadIntent?.putExtra("url", versionBean.down_link)
                                startDownLoadApk()
                            } else {
                                updateDialog!!.resetView()
                                updateDialog!!.dismiss()
                                cancelDownApk()
                            }
                        })
                    }
                    // Called on every check that finds a newer version, so each resume shows the
                    // dialog again until the app is updated.
                    updateDialog?.show()
                }
            }
        }, provider)

    }

    /**
     * 开始下载最新版本的apk
     */
    fun startDownLoadApk() {
        // android 6.0+的动态权限请求
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23 the storage write permission must be granted at runtime before
            // downloading. Below that, the else branch starts the download at once.
            AndPermission.with(this)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .rationale(DefaultRationale())
                    .onGranted {
                        Timber.d("====== 权限被授予 ====== ")
                        // From API 26 installing the APK also needs the unknown-sources
                        // permission. Without it the user is sent to that settings page and
                        // nothing starts, so they have to press confirm again afterwards.
                        if (Build.VERSION.SDK_INT >= 26) {
                            val haveInstallPermission = packageManager.canRequestPackageInstalls()
                            if (!haveInstallPermission) {
                                // 跳转到设置界面
                                PermissionSetting(this).showUnknowInstallSetting()
                            } else {
                                // The dialog switches to its progress view before the service
                                // starts, so it is ready for the first progress event.
                                updateDialog?.replaceProgressView(isForceUpdate)
                                startService(downLoadIntent)
                            }
                        } else {
                            updateDialog?.replaceProgressView(isForceUpdate)
                            startService(downLoadIntent)
                        }

                    }
                    .onDenied {
                        // Only a permanent denial opens the app settings. An ordinary denial does
                        // nothing, and the dialog stays in its prompt state.
                        if (AndPermission.hasAlwaysDeniedPermission(this, it)) {
                            PermissionSetting(this).showSetting(it)
                        }
                    }
                    .start()
        } else {
            updateDialog?.replaceProgressView(isForceUpdate)
            startService(downLoadIntent)
        }
    }

    /**
     * Does nothing if no download was ever requested.
     */
    fun cancelDownApk() {
        if (downLoadIntent != null)
            stopService(downLoadIntent)
    }

    /**
     * Delivered on the main thread because the handler changes dialog views. Types other than
     * "progress", "done" and "error" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownLoadEvent(downLoadEvent: DownLoadEvent) {
        if (downLoadEvent.type == "progress") {
            updateDialog?.setProgress(downLoadEvent.progress)
        } else if (downLoadEvent.type == "done") {
            // Both "done" and "error" reset the dialog, so isProgress is false again and the next
            // confirm starts a fresh download. Only "error" adds the failure toast.
            updateDialog?.resetView()
            updateDialog?.dismiss()
        } else if (downLoadEvent.type == "error") {
            updateDialog?.resetView()
            updateDialog?.dismiss()
            ToastUtil.toast(this, "下载更新包失败，请稍后再试")
        }
    }

    /**
     * Asks for confirmation first. userLogout runs only from the confirm button.
     */
    fun showLogoutDialog() {
        val customDialog = CustomDialog(this)
        customDialog.setMessageTxet("确认退出登录吗？")
        customDialog.setCancelTxet("取消")
        customDialog.setConfirmTxet("确定")
        customDialog.setOnCancelClickListener(View.OnClickListener { customDialog.dismiss() })
        customDialog.setOnConfirmClickListeners(View.OnClickListener {
            userLogout()
            customDialog.dismiss()
        })
        customDialog.show()
    }

    /**
     * Sends the stored token. A non-empty errno means the server refused, so its message is shown
     * and the stored values are kept. A null or empty errno counts as success. hideLoading runs on
     * both branches and in onError, so the controls are always re-enabled.
     */
    fun userLogout() {
        val token = sharePro.getStringValue("user_token")
        val observable = userService.userLogout(token)
        showLoading()
        HttpUtils.request(observable, object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(response: BaseResponse<Any>) {
                super.onNext(response)
                if (response.errno != null && !response.errno.isEmpty()) {
                    ToastUtil.toast(this@SettingActivity, response.message)
                } else {
                    // All three stored credentials are blanked rather than removed, so later reads
                    // get an empty string.
                    sharePro.putValue("user_id", "")
                    sharePro.putValue("user_token", "")
                    sharePro.putValue("cookie", "")
                    viewBinding.settingTvLogout.visibility = View.GONE
                    ToastUtil.toast(this@SettingActivity, "退出成功")
                    finish()
                    // finish only schedules the activity to close, so this post still runs and
                    // tells subscribers the user is now logged out.
                    EventBus.getDefault().post(LoginEvent(false))
                }
                hideLoading()
            }

            override fun onError(e: RequestException) {
                ToastUtil.toast(this@SettingActivity, e.message)
                hideLoading()
            }
        }, provider)
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_setting
    }

    /**
     * Disables the clean, version, back and logout controls while the request runs, so the user
     * cannot leave or start another action mid-request. It also sets the inherited isLoading flag.
     */
    fun showLoading() {
        viewBinding.settingRlClean.isEnabled = false
        viewBinding.settingToolbar?.toolbarBack?.isEnabled = false
        viewBinding.settingRlVersion.isEnabled = false
        viewBinding.settingTvLogout.isEnabled = false
        viewBinding.settingTvLogout.state = ProgressButton.State.PROGRESS
        isLoading = true
    }

    /**
     * Reverses each change made by showLoading.
     */
    fun hideLoading() {
        viewBinding.settingRlClean.isEnabled = true
        viewBinding.settingToolbar?.toolbarBack?.isEnabled = true
        viewBinding.settingRlVersion.isEnabled = true
        viewBinding.settingTvLogout.isEnabled = true
        viewBinding.settingTvLogout.state = ProgressButton.State.CONTENT
        isLoading = false
    }

    /**
     * Turning push off first asks for confirmation. Cancelling flips the switch back to checked,
     * and confirming calls disable, whose callback sets the switch from the result. Turning push
     * on calls enable directly. Both success paths store the value from dealPushInfo under
     * "push_info".
     */
    fun togglePush(checked: Boolean) {
        if (!checked) {
            val dialog = CustomDialog(this)
            dialog.setTitleTxet("确认关闭推送通知?")
            dialog.setMessageTxet("可能会错过重要消息提醒")
            dialog.setConfirmTxet("确认")
            dialog.setCancelTxet("取消", Color.GRAY)
            dialog.setOnConfirmClickListeners(View.OnClickListener {
                dialog.dismiss()
                val instance = PushAgent.getInstance(this@SettingActivity)
                instance.disable(object : IUmengCallback {
                    override fun onSuccess() {
                        ToastUtil.toast(this@SettingActivity, "消息推送已关闭")
                        viewBinding.settingSbPush.isChecked = false
                        sharePro.putValue("push_info",
                                AppUtils.dealPushInfo(this@SettingActivity, false))
                    }

                    override fun onFailure(s: String?, s1: String?) {
                        Timber.d("消息推送关闭失败 = $s")
                        viewBinding.settingSbPush.isChecked = true
                    }
                })
            })
            dialog.setOnCancelClickListener(View.OnClickListener {
                dialog.dismiss()
                viewBinding.settingSbPush.isChecked = true
            })
            dialog.show()
        } else {
            val instance = PushAgent.getInstance(this@SettingActivity)
            instance.enable(object : IUmengCallback {
                override fun onSuccess() {
                    ToastUtil.toast(this@SettingActivity, "消息推送已开启")
                    viewBinding.settingSbPush.isChecked = true
                    sharePro.putValue("push_info", AppUtils.dealPushInfo(this@SettingActivity, true))
                }

                override fun onFailure(s: String?, s1: String?) {
                    Timber.d("消息推送开启失败 = $s")
                    viewBinding.settingSbPush.isChecked = false
                }

            })
        }
    }


    /**
     * Does not change push state itself. It sends the user to the push settings page, with a
     * warning dialog first if push is currently on. The real state is read again by
     * showPushIsOpened when onResume runs on return.
     */
    fun setPush() {
        if (AppUtils.getInstance().isPushOpened(this)) {

            val dialog = CustomDialog(this)
            dialog.setTitleTxet("确认关闭推送通知?")
            dialog.setMessageTxet("可能会错过重要消息提醒")
            dialog.setConfirmTxet("确认")
            dialog.setCancelTxet("取消", Color.GRAY)
            dialog.setOnConfirmClickListeners(View.OnClickListener {
                dialog.dismiss()
                AppUtils.getInstance().jumpToPushSetting(this@SettingActivity)
            })
            dialog.setOnCancelClickListener(View.OnClickListener {
                dialog.dismiss()
            })
            dialog.show()
        } else {
            AppUtils.getInstance().jumpToPushSetting(this)
        }
    }

    /**
     * Runs on every return to the screen, for example from the push settings page, so the switch
     * reflects any change made there and the version is rechecked each time.
     */
    override fun onResume() {
        super.onResume()
        //刷新状态
        showPushIsOpened()

        checkVersion()
    }

    override fun onDestroy() {
        // Stops a download still running when the screen is destroyed, and unregisters before
        // super so no event reaches a destroyed dialog.
        if (downLoadIntent != null) stopService(downLoadIntent)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Reads the current push state into the switch and then leaves it disabled, so it acts as a
     * display. Changes go through setPush.
     */
    private fun showPushIsOpened() {
        //同步推送开关状态后禁用开关
        viewBinding.settingSbPush.isEnabled = true
        viewBinding.settingSbPush.isChecked = AppUtils.getInstance().isPushOpened(this)
        viewBinding.settingSbPush.isEnabled = false
    }

    fun contactQQ() {
        AppUtil.contactQQWithWeb(this)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still has to place the
     * call, so no call permission is needed.
     */
    fun contactTel() {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:4000000000")
        intent.data = data
        startActivity(intent)
    }

    fun showAgreement(){

        // The page title and address are packed into a Bundle stored under the "intent_data" extra
        // instead of as separate extras.
        val intent = Intent(context, BrowserActivity::class.java)
        val bundle = Bundle()
        bundle.putString("intent_title_name", "注册协议")
        bundle.putString("intent_weburl", "http://www.shop.example/help/1vj000001")
        intent.putExtra("intent_data", bundle)
        context.startActivity(intent)
    }

    fun showPrivacy(){

        // Uses the same "intent_data" bundle layout as showAgreement, with only the title and
        // address changed.
        val intent = Intent(context, BrowserActivity::class.java)
        val bundle = Bundle()
        bundle.putString("intent_title_name", "隐私政策")
        bundle.putString("intent_weburl", "https://www.shop.example/help/1vi000001")
        intent.putExtra("intent_data", bundle)
        context.startActivity(intent)

    }
}
