/*
 * Runs a camera scanner whose state is split between the permission callback and the lifecycle.
 * cameraGranted is set once permission arrives, and it lets onResume start the camera, while
 * onPause always stops it. Each start produces a single result, which dealScanResult sends to a
 * login request, a browser page or a retry. Both the retries and the late start after the
 * permission dialog check that the page is resumed, so the camera is never opened behind a paused
 * screen.
 */
package com.ralrora.stmbuy.activity.search

import android.Manifest
import android.arch.lifecycle.Lifecycle
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.kennyc.view.MultiStateView
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.api.Constants
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityScanBinding
import com.ralrora.stmbuy.permission.DefaultRationale
import com.ralrora.stmbuy.permission.PermissionSetting
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.CustomToast
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.zbar.camera.ScanCallback
import timber.log.Timber

/**
 * 扫一扫：取得相机权限后在 onResume 开始预览、onPause 停止，扫描线在取景框内来回移动。
 * 扫到的内容：扫码登录地址（路径为 login/app.json）带着它的参数请求扫码登录；其它 http(s) 链接在
 * BrowserActivity 里打开；别的内容提示无法识别后继续扫。
 */
class ScanActivity : BaseActivity<ActivityScanBinding>() {
    private lateinit var userService: UserService
    /**
     * Only ever set to true; until then onResume does not start scanning.
     */
    private var cameraGranted = false

    override fun getLayoutResId(): Int = R.layout.activity_scan

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun createView() {
        viewBinding.scanToolbar.toolbarClick = ToolbarClick(this)
        viewBinding.scanToolbar.toolbarTitle.text = "扫一扫"
        // 库在主线程回调，且每次 start() 之后只回调一次结果。
        viewBinding.scanCamera.setScanCallback(ScanCallback { result -> dealScanResult(result) })
        requestCameraPermission()
    }

    override fun fetchData() {
    }

    private fun requestCameraPermission() {
        AndPermission.with(this)
            .permission(Manifest.permission.CAMERA)
            .rationale(DefaultRationale())
            .onGranted(object : Action {
                override fun onAction(permissions: List<String>) {
                    Timber.d("====== 权限被授予 ====== ")
                    cameraGranted = true
                    // 授权窗口关闭时页面可能已经回到前台（onResume 已过），这里补一次开始。
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        startScan()
                    }
                }
            })
            .onDenied(object : Action {
                override fun onAction(permissions: List<String>) {
                    // After a permanent denial the settings prompt is shown and the page stays
                    // open; a plain denial closes the page, because scanning cannot work without
                    // the camera.
                    if (AndPermission.hasAlwaysDeniedPermission(this@ScanActivity, permissions)) {
                        // 跳转到设置界面去打开权限
                        PermissionSetting(this@ScanActivity).showSetting(permissions)
                    } else {
                        ToastUtil.toast(this@ScanActivity, "没有相机权限，无法扫码")
                        finish()
                    }
                }
            })
            .start()
    }

    override fun onResume() {
        super.onResume()
        if (cameraGranted) {
            startScan()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops unconditionally, even if scanning never started, and removes the line animation
        // along with the camera.
        stopScan()
    }

    private fun startScan() {
        // When start() reports failure, no line animation is started.
        if (!viewBinding.scanCamera.start()) {
            ToastUtil.toast(this, "打开相机失败，请检查相机是否被占用")
            return
        }
        startLineAnimation()
    }

    private fun stopScan() {
        viewBinding.scanCamera.stop()
        viewBinding.scanIvLine.clearAnimation()
    }

    /**
     * 扫描线从取景框顶部移到底部，循环往复。位置按窗口坐标换算，等布局完成后再开始。
     */
    private fun startLineAnimation() {
        val cropView = viewBinding.scanRlCropview
        val lineView = viewBinding.scanIvLine
        cropView.post {
            val cropLocation = IntArray(2)
            val lineLocation = IntArray(2)
            cropView.getLocationInWindow(cropLocation)
            // Drops any line animation that is still running, so only the new one plays after a
            // restart.
            lineView.clearAnimation()
            lineView.getLocationInWindow(lineLocation)
            // The offsets are relative to the line's laid-out position. With the crop top at 300
            // and the line top at 120, fromY is 180; with a crop height of 600 and a line height
            // of 20, toY is 760.
            val fromY = (cropLocation[1] - lineLocation[1]).toFloat()
            // maxOf keeps the travel at zero when the line is taller than the crop view.
            val toY = fromY + maxOf(cropView.height - lineView.height, 0)
            val animation = TranslateAnimation(0f, 0f, fromY, toY)
            animation.duration = 3000
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE
            animation.repeatMode = Animation.RESTART
            lineView.startAnimation(animation)
        }
    }

    private fun dealScanResult(result: String) {
        Timber.d("扫码结果：%s", result)
        // The text is trimmed before parsing and the scheme is lower-cased, so surrounding spaces
        // or an upper-case HTTPS scheme are still accepted.
        val content = result.trim()
        val uri = Uri.parse(content)
        val scheme = uri.scheme?.toLowerCase()
        if (scheme != "http" && scheme != "https") {
            ToastUtil.toast(this, "无法识别该二维码")
            restartScanLater()
            return
        }
        // A null path fails this check and falls through to the browser.
        if (uri.path?.endsWith(Constants.MEMBER_SCAN_LOGIN) == true) {
            scanLogin(uri)
            return
        }
        val bundle = Bundle()
        bundle.putString(BrowserActivity.INTENT_TITLE_NAME, "扫一扫")
        bundle.putString(BrowserActivity.INTENT_WEBURL, content)
        skipActivity(BrowserActivity::class.java, bundle)
        // The page closes after handing the link to the browser, so going back does not resume
        // scanning.
        finish()
    }

    /**
     * 扫码登录：把二维码链接里的参数原样交给登录接口。
     */
    private fun scanLogin(uri: Uri) {
        // Without a login the page opens LoginActivity and closes, and the scanned link is not
        // kept.
        if (!AppUtils.getInstance().checkLogin(this)) {
            ToastUtil.toast(this, "你还未登录，请先登录")
            skipActivity(LoginActivity::class.java)
            finish()
            return
        }
        val params = ArrayMap<String, Any>()
        for (name in uri.queryParameterNames) {
            // Every parameter name is kept, and a null value is sent as an empty string.
            params[name] = uri.getQueryParameter(name) ?: ""
        }
        viewBinding.scanMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        HttpUtil.request(
            userService.memberScanLogin(params),
            object : SimpleSubscriber<BaseResponse<Any>>(this) {
                override fun onNext(t: BaseResponse<Any>) {
                    super.onNext(t)
                    viewBinding.scanMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    CustomToast.toastSuccess(this@ScanActivity, "扫码登录成功")
                    finish()
                }

                override fun onError(e: RequestException) {
                    super.onError(e)
                    // The state view goes back to content and scanning restarts after the delay,
                    // with the page left open.
                    viewBinding.scanMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    restartScanLater()
                }
            },
            provider
        )
    }

    /**
     * 库扫到一次结果后不再分析画面，停一下再重新开始，免得同一个码连续提示。
     */
    private fun restartScanLater() {
        // The check runs after the 1500 ms delay; if the page paused in the meantime nothing
        // restarts, and onResume takes over. Stopping first resets the one-result state, so a new
        // code can be reported.
        viewBinding.scanCamera.postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                stopScan()
                startScan()
            }
        }, 1500)
    }
}
