/*
 * Shows the order passed in through the intent, lets the user attach one screenshot from the
 * camera or the gallery, and uploads it with the order id and deliver_cdk as a multipart request
 * to confirm delivery. createView reads the bundle and fills the views. A tap on the snapshot area
 * opens a dialog that leads to takePhoto or choosePhoto, and onActivityResult then shows the
 * preview and sets picFile. Submit goes through submitData, compressBitmapIfNeed and doSubmit in
 * that order. Whether an image is attached is judged by the preview drawable, while the upload
 * reads picFile, so the two must be kept in step.
 */
package com.ralrora.stmbuy.activity.account

import android.Manifest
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
import com.yanzhenjie.permission.AndPermission
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber

class AccountConfirmSendActivity : BaseActivity<ActivityCdkConfirmSendBinding>() {
    /**
     * Set in takePhoto before the camera starts, so the file only holds data once the camera
     * writes it, or set from the resolved gallery path; read by compressBitmapIfNeed and doSubmit.
     * Clearing the preview does not reset it.
     */
    private var picFile: File? = null
    /**
     * Built lazily on the first tap and reused afterwards, so its click handlers are wired only
     * once.
     */
    var takePicDialog: TakePicDialog? = null
    /**
     * Null when the intent has no bundle or parcel, in which case initViewData and doSubmit both
     * return early.
     */
    private var cdkOrderBean: CDKOrderBean? = null
    /**
     * Assigned in initApiService from the base class's apiHelper and must be set before doSubmit
     * runs.
     */
    private lateinit var userService: UserService

    override fun getLayoutResId(): Int {
        return R.layout.activity_cdk_confirm_send
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun createView() {
        viewBinding.cdkToolbar.toolbarClick = ToolbarClick(this)
        viewBinding.cdkToolbar.toolbarTitle.text = "确认发货"

        // The order arrives as the parcelable "data" inside the "intent_data" bundle extra.
        val bundle = intent.getBundleExtra("intent_data")
        cdkOrderBean = bundle?.getParcelable("data")
        initViewData()
        initListener()
    }

    override fun fetchData() {
    }

    private fun initViewData() {
        val cdkOrder = cdkOrderBean ?: return
        viewBinding.confirmTvName.text = cdkOrder.name
        viewBinding.confirmTvSkuName.text = cdkOrder.edition_name
        // A count of 2 shows as "2件".
        viewBinding.confirmTvNumber.text = "${cdkOrder.count}件"
        viewBinding.confirmTvIncome.text = "¥" + PriceUtils.formatPrice(cdkOrder.income_amount)
        viewBinding.confirmTvOrderNum.text = cdkOrder._id
        StmbuyApplication.loadRadiusImage(this, viewBinding.confirmIvCover, cdkOrder.cover, 10f)
    }

    private fun initListener() {
        viewBinding.confirmRlSnapshot.setOnClickListener {
            // While a preview is shown, taps do nothing; the user has to clear the image before
            // choosing another.
            if (viewBinding.confirmIvSnapshot.drawable != null) {
                return@setOnClickListener
            }
            if (takePicDialog == null) {
                takePicDialog = TakePicDialog(this).apply {
                    viewDataBinding.dialogCamera.setOnClickListener {
                        dismiss()
                        takePhoto()
                    }
                    viewDataBinding.dialogPhoto.setOnClickListener {
                        dismiss()
                        choosePhoto()
                    }
                }
            }
            takePicDialog?.show()
        }

        // Only the drawable is removed, so submit is blocked again until a new image is loaded;
        // picFile keeps its old value.
        viewBinding.confirmIvClear.setOnClickListener {
            showClearIcon(false)
            viewBinding.confirmIvSnapshot.setImageDrawable(null)
        }

        viewBinding.confirmTvSubmit.setOnClickListener {
            // Only the preview drawable is checked, not picFile.
            if (viewBinding.confirmIvSnapshot.drawable == null) {
                ToastUtil.toastShort(this, "请按要求上传至少一张截图")
                return@setOnClickListener
            }

            submitData()
        }
    }

    /**
     * Asks for camera permission, then makes sure the image cache folder exists and names a new
     * file by the current time, such as IMG_CDK_1700000000000.jpg, for the camera to write into.
     */
    fun takePhoto() {
        AndPermission.with(this)
                .permission(Manifest.permission.CAMERA)
                .rationale(DefaultRationale())
                .onGranted {
                    Timber.i("====== 权限被授予 ====== ")
                    val picPath = FileUtils.getImageCachePath()
                    val picDir = File(picPath)
                    if (!picDir.exists()) {
                        picDir.mkdirs()
                        Timber.i("====== 图片文件夹不存在，创建文件夹 ====== ")
                    }
                    picFile = File(FileUtils.getImageCachePath(),
                            "IMG_CDK_" + System.currentTimeMillis() + ".jpg")
                    val intentCam = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Assigning flags replaces any earlier flags; this one lets the camera app
                    // write to the output URI.
                    intentCam.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    val photoUri: Uri
                    // From API 24 on, a content URI from the FileProvider with this authority is
                    // used; older versions get a plain file URI.
                    photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(this@AccountConfirmSendActivity, "com.ralrora.stmbuy.fileProvider",
                                picFile!!)
                    } else {
                        Uri.fromFile(picFile!!)
                    }
                    intentCam.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    // The result comes back in onActivityResult under CAMERA_REQUEST_CODE.
                    startActivityForResult(intentCam, Code.CAMERA_REQUEST_CODE)
                }
                .onDenied { permissions ->
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        PermissionSetting(this).showSetting(permissions)
                    }
                }
                .start()
    }

    fun choosePhoto() {
        AndPermission.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale(DefaultRationale())
                .onGranted {
                    Timber.d("====== 权限被授予 ====== ")
                    val intentPick = Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
                    intentPick.type = "image/*"
                    // The picked image comes back in onActivityResult under
                    // REQUEST_CHOOSE_PHOTO_CODE.
                    startActivityForResult(intentPick, Code.REQUEST_CHOOSE_PHOTO_CODE)
                }.onDenied { permissions ->
                    // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
                    if (AndPermission.hasAlwaysDeniedPermission(this@AccountConfirmSendActivity, permissions)) {
                        // 提示用户授权
                        PermissionSetting(this@AccountConfirmSendActivity).showSetting(permissions)
                    }
                }
                .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stays null unless the gallery result carries data.
        var uri: Uri? = null;
        // The camera branch loads from picFile, which takePhoto set before launching; canceled or
        // other results leave the screen unchanged.
        if (requestCode == Code.CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
//            设置imageView的图标
            GlideApp.with(this).asBitmap()
                    .load(picFile?.absolutePath)
                    .into(viewBinding.confirmIvSnapshot)
            showClearIcon(true)

        } else if (requestCode == Code.REQUEST_CHOOSE_PHOTO_CODE && resultCode == RESULT_OK) {
//            设置imageView的图标
            if (data != null) {
                uri = data.data
            }
            // The preview and the clear icon are shown before the path is resolved. If the path
            // cannot be resolved, the preview and the clear icon are removed again, so submit is
            // blocked instead of sending picFile's earlier value.
            GlideApp.with(this).load(uri).into(viewBinding.confirmIvSnapshot)
            // The upload needs a File, so the content URI is turned into a file path here.
            val imgPath = ImageUtils.getImagePathFromURI(this, uri)
            showClearIcon(true)
            if (imgPath == null) {
                GlideApp.with(this).clear(viewBinding.confirmIvSnapshot)
                showClearIcon(false)
                ToastUtil.toast(context, "文件路径错误")
                return
            }
            // picFile changes only after the path has been resolved.
            picFile = File(imgPath)
        }
    }

    /**
     * The clear icon and the add-description hint are never visible together.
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


    private fun submitData() {
        // The button stays in progress until doSubmit fails and onError restores it; on success
        // the activity finishes.
        viewBinding.confirmTvSubmit.setState(ProgressButton.State.PROGRESS)
        compressBitmapIfNeed()
    }

    private fun doSubmit() {
        val cdkOrder = cdkOrderBean ?: return

        // Both ids are sent as text/plain parts alongside the image.
        val partOrderId = RequestBody.create(MediaType.parse("text/plain"), cdkOrder._id)
        // A null deliver_cdk is sent as the literal text "null".
        val partOrderIdCDK = RequestBody.create(MediaType.parse("text/plain"), cdkOrder.deliver_cdk
                ?: "null")
        // With an _id of "abc" and no picFile, the name would be IMG_abc.jpg.
        val fileName = picFile?.name ?: ("IMG_" + cdkOrder._id + ".jpg")
        //        设置文件请求体
        val picReq = RequestBody.create(MediaType.parse("image/jpeg"), picFile)
        // The server receives the image under the form field "deliver_img".
        val part = MultipartBody.Part.createFormData("deliver_img", fileName, picReq)
        val partList = arrayListOf(part)
        // The call is tied to provider; success shows a toast and closes the screen.
        HttpUtil.request(userService.memberConfirmSend(partOrderId, partOrderIdCDK, partList),
                object : SimpleSubscriber<BaseResponse<Any>>(this@AccountConfirmSendActivity) {
                    override fun onNext(value: BaseResponse<Any>) {
                        super.onNext(value)
                        CustomToast.toastSuccess(this@AccountConfirmSendActivity, "确认发货成功")
                        finish()
                    }

                    override fun onError(e: RequestException) {
                        super.onError(e)
                        viewBinding.confirmTvSubmit.setState(ProgressButton.State.CONTENT)
                    }
                }, provider)
    }


    private fun compressBitmapIfNeed() {
        //大于1M
        if ((picFile?.length() ?: 0) / 1024 > 1024) {
            Timber.i("compressBmpToFile before size === ${picFile?.length()}")
            // Called from the click handler on the main thread, so the posted block also runs on
            // the main thread, after the current click has finished, and doSubmit runs only once
            // compression returns.
            Handler().post {
                ImageUtils.compressBmpToFile(picFile)
                Timber.i("compressBmpToFile after size === ${picFile?.length()}")
                doSubmit()
            }
        } else {
            doSubmit()
        }
    }

}
