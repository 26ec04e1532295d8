/*
 * Offers a bottom share panel that posts a web link with title, description and thumbnail to the
 * WEIXIN, WEIXIN_CIRCLE, QQ or SINA platforms through the Umeng share SDK. show stores the link
 * data and opens the panel. Buttons bound through ShareClick call the four click methods, and each
 * of them reaches shareWeb. shareWeb checks that the target app is installed, shows a loading
 * dialog, gets a thumbnail (a loaded 200x200 image or the bundled logo) and passes it to share,
 * which sends the request and hides the loading dialog. shareListener only reports results with
 * toasts.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.app.GlideApp
import com.ralrora.stmbuy.databinding.ViewPopupwindowShareBinding
import com.ralrora.stmbuy.dialog.click.ShareClick
import com.ralrora.stmbuy.utils.ImageUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.BasePopupWindow
import com.ralrora.stmbuy.view.LoadingDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class SharePopupWindow(val activity: Activity) : BasePopupWindow() {
    private var imageUrl: String? = null
    private var title: String? = null
    private var content: String? = null
    private var openUrl: String? = null
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Each callback reports the outcome with a toast; onStart does nothing.
     */
    private val shareListener = object : UMShareListener {

        override fun onResult(platform: SHARE_MEDIA) {
            ToastUtil.toast(context, "分享成功");
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            ToastUtil.toast(context, "分享失败");
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            ToastUtil.toast(context, "分享取消");
        }

        override fun onStart(platform: SHARE_MEDIA) {

        }

    }

    init {
        context = activity
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setOutsideTouchable(false)
        update()
        setBackgroundDrawable(ColorDrawable(0x0))
        animationStyle = R.style.AnimBottom
        // ADJUST_RESIZE lets the window resize when the soft keyboard appears.
        this.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        val binding: ViewPopupwindowShareBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_popupwindow_share, null, false)
        view = binding.root
        contentView = view
        // The binding gets a ShareClick holding this popup, which is how button taps reach the
        // click methods below.
        binding.shareClick = ShareClick(this)
        loadingDialog = LoadingDialog(context)
        loadingDialog.setText("正在加载...")
    }

    fun weixinClick() {
        shareWeb(SHARE_MEDIA.WEIXIN)
    }

    fun classicClick() {
        shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    fun qqClick() {
        shareWeb(SHARE_MEDIA.QQ)
    }

    fun sinaClick() {
        shareWeb(SHARE_MEDIA.SINA)
    }

    private fun shareWeb(type: SHARE_MEDIA) {

        // When the chosen platform's app is not installed, this stops with a toast before any
        // loading dialog appears.
        if (!UMShareAPI.get(context).isInstall(context, type)) {
            ToastUtil.toast(context, "请先安装此程序")
            return
        }
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing)
                loadingDialog.showDialog()
        }
        if (StringUtils.isEmpty(imageUrl)) {
            share(getLogo(), type)
        } else {
            // The URL is normalized by ImageUtils, and the field is overwritten with the result.
            imageUrl = ImageUtils.getImageUrl(imageUrl)
            // Glide's into(200, 200).get() blocks until the bitmap is ready, so it runs on a new
            // thread. Any exception, including interruption or a failed load, falls back to the
            // bundled logo, so a share is still attempted.
            Thread {
                try {
                    var bitmap = GlideApp.with(context).asBitmap().load(imageUrl).centerCrop().into(200, 200).get()
                    //上面的这句有可能抛出异常 InterruptedException, ExecutionException

                    share(bitmap, type);
                } catch (e: Exception) {
                    share(getLogo(), type);
                }
            }.start()
        }
        // This runs right after the work starts, so the panel closes while the image may still be
        // loading; share finishes without the panel.
        dismiss()
    }

    private fun getLogo(): Bitmap {
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_share_logo)
        return bitmap
    }

    private fun share(bitmap: Bitmap, type: SHARE_MEDIA) {
        val umImage = UMImage(context, bitmap)
        // openUrl is the shared link; content and title become the card text and the bitmap its
        // thumbnail.
        val web = UMWeb(openUrl)
        web.setThumb(umImage)
        web.setDescription(content)
        web.setTitle(title)
        ShareAction(context)
                .withMedia(web)
                .setPlatform(type)
                .setCallback(shareListener).share()
        // The loading dialog closes once the request is handed to ShareAction, not when a result
        // arrives in shareListener.
        if (loadingDialog.isShowing)
            loadingDialog.dismiss()
    }

    fun show(view: View, imageUrl: String, title: String, content: String, openUrl: String) {

        this.imageUrl = imageUrl
        this.title = title
        this.content = content
        this.openUrl = openUrl


        showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // This is paired with the reset to 1f in dismiss, so closing the panel undoes the 0.2f set
        // here.
        backgroundAlpha(0.2f)
    }

    override fun dismiss() {
        super.dismiss()
        backgroundAlpha(1f)
    }
}
