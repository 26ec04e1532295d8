/*
 * Lets a seller confirm delivery of a CD-key order by attaching one screenshot and uploading it
 * with the order id and key. The order arrives as a Parcelable and is shown once in createView.
 * The screenshot comes from the camera or the gallery after a runtime permission check, and
 * onActivityResult previews it and records it in picFile. Submitting puts the button into
 * progress, shrinks files over 1 MB in place, then sends a multipart request. Success closes the
 * screen and an error restores the button. picFile and the preview's drawable are the shared
 * state, and the drawable alone decides whether submitting is allowed.
 */
package com.ralrora.stmbuy.activity.cdkey

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.view.View

import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CDKOrderBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.GlideApp
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityCdkConfirmSendBinding
import com.ralrora.stmbuy.dialog.TakePicDialog
import com.ralrora.stmbuy.permission.DefaultRationale
import com.ralrora.stmbuy.permission.PermissionSetting
import com.ralrora.stmbuy.utils.Code
import com.ralrora.stmbuy.utils.CustomToast
import com.ralrora.stmbuy.utils.FileUtils
import com.ralrora.stmbuy.utils.ImageUtils
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.view.ProgressButton
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import timber.log.Timber

class CDKConfirmSendActivity : BaseActivity<ActivityCdkConfirmSendBinding>() {

    /**
     * Assigned in initApiService, and it must be set before doSubmit reads it.
     */
    private lateinit var userService: UserService
    /**
     * Stays null when the intent has no bundle; initViewData and doSubmit then skip their bodies.
     */
    private var cdkOrderBean: CDKOrderBean? = null


    override fun getLayoutResId(): Int {
        return R.layout.activity_cdk_confirm_send
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {

    }

    override fun createView() {
        viewBinding.cdkToolbar.toolbarClick = ToolbarClick(this)
        viewBinding.cdkToolbar.toolbarTitle.text = "确认发货"

        // The caller must put the order under key "data" inside a bundle stored as "intent_data".
        val bundle = intent.getBundleExtra("intent_data")
        bundle?.let {
            cdkOrderBean = bundle.getParcelable("data")
        }

        initViewData()
        initListener()
    }

    private fun initViewData() {
        cdkOrderBean?.run {
            viewBinding.confirmTvName.text = this.name
            viewBinding.confirmTvSkuName.text = this.edition_name
            viewBinding.confirmTvNumber.text = "${this.count}件"
            // Income is shown with a yuan sign in front of the text that PriceUtils.formatPrice
            // returns.
            viewBinding.confirmTvIncome.text = "¥${PriceUtils.formatPrice(this.income_amount)}"
            viewBinding.confirmTvOrderNum.text = this._id
            StmbuyApplication.loadRadiusImage(this@CDKConfirmSendActivity, viewBinding.confirmIvCover, this.cover, 10f)
        }
    }

    /**
     * The image that doSubmit uploads. takePhoto sets it before the camera starts, and a gallery
     * pick replaces it once its path is resolved.
     */
    private var picFile: File? = null

    private fun initListener() {
        viewBinding.confirmRlSnapshot.setOnClickListener {
            // While a preview is shown, taps are ignored, so the user must clear the image before
            // choosing another.
            if (viewBinding.confirmIvSnapshot.drawable != null) return@setOnClickListener
            // The dialog is built once and its two listeners are bound once; later taps reuse the
            // same instance.
            if (takePicDialog == null) {
                takePicDialog = TakePicDialog(this@CDKConfirmSendActivity)
                takePicDialog!!.viewDataBinding.dialogCamera.setOnClickListener {
                    takePicDialog!!.dismiss()
                    takePhoto()
                }
                takePicDialog!!.viewDataBinding.dialogPhoto.setOnClickListener {
                    takePicDialog!!.dismiss()
                    choosePhoto()
                }
            }
            takePicDialog?.show()
        }

        // Clearing removes only the preview and swaps the icons. Submitting is blocked again
        // because it checks the drawable, not picFile.
        viewBinding.confirmIvClear.setOnClickListener {
            showClearIcon(false)
            viewBinding.confirmIvSnapshot.setImageDrawable(null)
        }

        viewBinding.confirmTvSubmit.setOnClickListener {
            // The preview's drawable is the only test that a screenshot is attached.
            if (viewBinding.confirmIvSnapshot.drawable == null) {
                ToastUtil.toastShort(this@CDKConfirmSendActivity, "请按要求上传至少一张截图")
                return@setOnClickListener
            }

            submitData()
        }
    }

    fun takePhoto() {
        AndPermission.with(this).permission(Manifest.permission.CAMERA)
            .rationale(DefaultRationale()).onGranted(object : Action {
                override fun onAction(permissions: MutableList<String>?) {
                    Timber.i("====== 权限被授予 ====== ")
                    // The cache folder is created when missing so the camera app has a place to
                    // write the output file.
                    val protoDir = File(FileUtils.getImageCachePath())
                    if (!protoDir.exists()) {
                        protoDir.mkdirs()
                        Timber.i("====== 图片文件夹不存在，创建文件夹 ====== ")
                    }
                    // A millisecond timestamp keeps each capture's name distinct, e.g.
                    // IMG_CDK_1700000000000.jpg.
                    picFile = File(FileUtils.getImageCachePath(), "IMG_CDK_${System.currentTimeMillis()}.jpg")
                    // 调用系统相机
                    val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Lets the camera app write to the output URI passed below.
                    intentCamera.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION

                    val uri2: Uri
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri2 = FileProvider.getUriForFile(
                            this@CDKConfirmSendActivity, "com.ralrora.stmbuy.fileProvider", picFile!!
                        )
                    } else {
                        uri2 = Uri.fromFile(picFile!!)
                    }


                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri2)
                    startActivityForResult(intentCamera, Code.CAMERA_REQUEST_CODE)
                }
            }).onDenied(object : Action {
                override fun onAction(permissions: MutableList<String>) {
                    // The settings prompt appears only when the permission is permanently denied;
                    // an ordinary denial does nothing.
                    if (AndPermission.hasAlwaysDeniedPermission(this@CDKConfirmSendActivity, permissions)) {
                        val mPermissionSetting = PermissionSetting(this@CDKConfirmSendActivity)
                        mPermissionSetting.showSetting(permissions)
                    }
                }
            }).start()


    }

    fun choosePhoto() {

        AndPermission.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .rationale(DefaultRationale()).onGranted(object : Action {
                override fun onAction(permissions: MutableList<String>?) {
                    Timber.d("====== 权限被授予 ====== ")
                    val intentChoosePhoto = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    )
                    intentChoosePhoto.type = "image/*"
                    startActivityForResult(intentChoosePhoto, Code.REQUEST_CHOOSE_PHOTO_CODE)
                }
            }).onDenied(object : Action {
                override fun onAction(permissions: MutableList<String>) {
                    if (AndPermission.hasAlwaysDeniedPermission(this@CDKConfirmSendActivity, permissions)) {
                        val mPermissionSetting = PermissionSetting(this@CDKConfirmSendActivity)
                        mPermissionSetting.showSetting(permissions)
                    }
                }
            }).start()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For camera results the photo was already written to picFile's path, so that path is
        // loaded directly.
        if (requestCode == Code.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            GlideApp.with(this)
                .asBitmap()
                .load(picFile?.absolutePath)
                .into(viewBinding.confirmIvSnapshot)
            showClearIcon(true)

        } else if (requestCode == Code.REQUEST_CHOOSE_PHOTO_CODE && resultCode == Activity.RESULT_OK) {
            // The gallery image is previewed from its URI first, then resolved to a file path
            // because the upload needs a File.
            val selectedUri = data?.data
            GlideApp.with(this)
                .load(selectedUri)
                .into(viewBinding.confirmIvSnapshot)
            val pickPath = ImageUtils.getImagePathFromURI(this, selectedUri)
            showClearIcon(true)
            // When no path can be resolved, the preview and clear icon are removed and picFile
            // keeps its previous value.
            if (pickPath == null) {
                GlideApp.with(this).clear(viewBinding.confirmIvSnapshot)
                showClearIcon(false)
                ToastUtil.toast(context, "文件路径错误")
                return
            }
            picFile = File(pickPath)

        }
    }

    /**
     * The clear icon and the "add" hint are always shown one at a time.
     */
    private fun showClearIcon(isShow: Boolean) {
        if (isShow) {
            viewBinding.confirmIvClear.visibility = View.VISIBLE
            viewBinding.confirmTvAddDesc.visibility = View.GONE
        } else {
            viewBinding.confirmIvClear.visibility = View.GONE
            viewBinding.confirmTvAddDesc.visibility = View.VISIBLE
        }
    }


    internal var takePicDialog: TakePicDialog? = null

    /**
     * 提交接口
     */
    private fun submitData() {
        // The button stays in progress through compression and the request, and only onError puts
        // it back; success finishes the activity instead.
        viewBinding.confirmTvSubmit.setState(ProgressButton.State.PROGRESS)
        compressBitmapIfNeed()
    }

    private fun doSubmit() {
        cdkOrderBean?.run {
            val orderId = RequestBody.create(MediaType.parse("text/plain"), this._id)
            // A missing delivered key is sent as the literal text "null".
            val deliverCdk = RequestBody.create(MediaType.parse("text/plain"), this.deliver_cdk ?: "null")
            val requestFile = RequestBody.create(MediaType.parse("image/jpeg"), picFile)
            // Falls back to a name built from the order id when picFile is null.
            val picFileName = picFile?.name ?: "IMG_${this._id}.jpg"
            // The screenshot goes out as the single entry of the "deliver_img" part list.
            val img = MultipartBody.Part.createFormData("deliver_img", picFileName, requestFile)
            val deliverImg = arrayListOf(img)
            // On success, a toast is shown before the activity closes.
            HttpUtil.request(userService.memberConfirmSend(orderId, deliverCdk, deliverImg), object : SimpleSubscriber<BaseResponse<Any>>(this@CDKConfirmSendActivity) {
                override fun onNext(response: BaseResponse<Any>) {
                    super.onNext(response)
                    CustomToast.toastSuccess(this@CDKConfirmSendActivity, "确认发货成功")
                    finish()
                }

                override fun onError(e: RequestException) {
                    super.onError(e)
                    viewBinding.confirmTvSubmit.setState(ProgressButton.State.CONTENT)
                }
            }, provider)
        }
    }

    private fun compressBitmapIfNeed() {
        // Size in KB by integer division, or 0 when no file is set; e.g. 1,600,000 bytes / 1024 =
        // 1562.
        val fileSize = if (picFile != null) picFile!!.length() / 1024 else 0L
        // Only files above 1024 KB (1 MB) are compressed, so 1562 compresses and 900 uploads as
        // is.
        if (fileSize > 1024) {
            Timber.i("compressBmpToFile before size === ${picFile?.length()}")
            // The Handler is tied to the current thread's looper, so the posted work runs later on
            // that same thread. It compresses picFile in place and only then calls doSubmit.
            val handler = Handler()
            handler.post(object : Runnable {
                override fun run() {
                    ImageUtils.compressBmpToFile(picFile)
                    Timber.i("compressBmpToFile after size === ${picFile?.length()}")
                    doSubmit()
                }
            })
        } else {
            doSubmit()
        }
    }
}
