/*
 * Shows a feedback form that loads problem categories from the server, turns them into radio
 * buttons and submits the chosen category id with the typed text. initApiService must create
 * userService before fetchData calls getClassData. createView reads the optional intent data and
 * wires up the toolbar, error retry, text watcher and prefill. A successful category load fills
 * categoryData and builds the buttons, and checking a button stores its category id in categoryId.
 * submitData checks categoryId and the content, sends both, and closes the screen after a success
 * message.
 */
package com.ralrora.stmbuy.activity.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import com.kennyc.view.MultiStateView
import com.ralrora.core.utils.SystemUtil
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.mine.click.FeedbackClick
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.FeedbackCategoryBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityFeedbackBinding
import com.ralrora.stmbuy.utils.DensityUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

import java.util.ArrayList

/**
 * @description: 反馈界面
 */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    private lateinit var loadingDialog: LoadingDialog
    private val categoryData: MutableList<FeedbackCategoryBean> = ArrayList()
    private lateinit var userService: UserService
    private var categoryId = ""
    private var type: String? = ""
    private var problemContent: String? = ""
    override fun initApiService() {
        super.initApiService()
        // getClassData and submitData both call userService, so it has to exist before fetchData
        // runs.
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        getClassData()
    }

    override fun createView() {
        viewBinding.feedbackToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.feedbackToolbar?.toolbarTitle?.text = "问题反馈"
        viewBinding.feedbackToolbar?.toolbarTvRight?.text = "反馈记录"
        viewBinding.feedbackToolbar?.toolbarTvRight?.visibility = View.VISIBLE
        viewBinding.feedbackClick = FeedbackClick(this)
        viewBinding.feedbackToolbar?.toolbarTvRight?.setOnClickListener {
            skipActivity(FeedbackRecordActivity::class.java)
        }

        // If the "intent_data" bundle is missing, type stays "" and problemContent stays "", so
        // showData leaves the input empty.
        val bundle = intent.getBundleExtra("intent_data")
        bundle?.let {
            type = it.getString("type")
            problemContent = it.getString("data")
        }
        loadingDialog = LoadingDialog(this@FeedbackActivity)
        loadingDialog.setText("正在提交...")
        initError()
        initEdit()
        showData()
    }

    /**
     * 显示数据
     */
    private fun showData() {
        // Only the "cdkey" type prefills the input, using the "data" string from the bundle.
        when (type) {
            "cdkey" -> {
                viewBinding.feedbackEtContent.setText(problemContent)
            }
        }
    }

    fun initError() {
        val layoutError = viewBinding.feedbackMsvStateView.findViewById<View>(R.id.refresh_state_error)
        // Tapping the error layout puts the view back into the loading state and repeats the
        // category request.
        layoutError.setOnClickListener {
            viewBinding.feedbackMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            getClassData()
        }
    }

    fun initEdit() {
        viewBinding.feedbackEtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // 按钮是否能点击
                val content = viewBinding.feedbackEtContent.text.toString()
                // showData runs after this watcher is added, so text prefilled for "cdkey" enables
                // the submit button straight away.
                viewBinding.feedbackTvSubmit.isEnabled = !(StringUtils.isEmpty(content))
            }
        })
    }

    /**
     * 获取分类
     */
    fun getClassData() {
        val resultSubscriber = object : SimpleSubscriber<BaseResponse<ArrayList<FeedbackCategoryBean>>>(this@FeedbackActivity) {
            override fun onNext(response: BaseResponse<ArrayList<FeedbackCategoryBean>>) {
                super.onNext(response)

                // The list is cleared before refilling, so a retry replaces the stored categories
                // instead of adding them a second time.
                categoryData.clear()
                categoryData.addAll(response.data)
                showCategory()
                viewBinding.feedbackMsvStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                viewBinding.feedbackMsvStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
            }
        }
        HttpUtil.request(userService.getFeedbackClass(), resultSubscriber, provider)
    }

    /**
     * 展示类别
     */
    fun showCategory() {
        val typeLayout = viewBinding.feedbackRgType
        val dp = SystemUtil.dip2px(this@FeedbackActivity, 20f)
        for (type in categoryData) {
            val radioButton = RadioButton(this@FeedbackActivity)
            radioButton.setBackgroundResource(R.drawable.selector_gary_edge_btn)
            radioButton.setTextColor(resources.getColorStateList(R.color.color_feedback_tab_text))
            radioButton.setButtonDrawable(0)
            radioButton.text = type.name
            radioButton.gravity = Gravity.CENTER

            // Each button's id is the child count before it is added, so in an empty group the ids
            // are 0, 1, 2 and match the positions in categoryData.
            radioButton.id = typeLayout.childCount
            // The width fits three buttons per row after four gaps of 20dp. For example, a 1080px
            // screen with 20dp = 60px gives (1080 - 240) / 3 = 280px.
            val layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
            // 每行3个，扣除4个间距
            layoutParams.width = (DensityUtils.getDisplayWidth(this@FeedbackActivity) - dp * 4) / 3
            layoutParams.leftMargin = dp
            layoutParams.bottomMargin = dp / 2
            layoutParams.gravity = Gravity.CENTER
            radioButton.layoutParams = layoutParams
            typeLayout.addView(radioButton)
        }

        // checkedId is used directly as an index into categoryData, which relies on the id scheme
        // set above.
        typeLayout.setOnCheckedChangeListener { group, checkedId ->
            checkedId.let {
                // 获取选中分类id
                val categoryBean = categoryData[it]
                // The submit check reads this value, so submitting stays blocked until a category
                // is checked.
                categoryId = categoryBean.id
            }
        }
    }

    /**
     * 提交数据
     */
    fun submitData() {
        // The category is checked before the content, so when both are missing only the category
        // prompt appears.
        if (StringUtils.isEmpty(categoryId)) {
            ToastUtil.toast(this@FeedbackActivity, "请先选择问题类型")
            return
        }
        val content = viewBinding.feedbackEtContent.text.toString()
        if (StringUtils.isEmpty(content)) {
            ToastUtil.toast(this@FeedbackActivity, "请输入问题内容")
            return
        }
        // Both result handlers act only while this dialog is showing.
        loadingDialog.showDialog()
        val resultSubscriber = object : SimpleSubscriber<BaseResponse<Any>>(this@FeedbackActivity) {
            override fun onNext(response: BaseResponse<Any>) {
                super.onNext(response)
                if (loadingDialog.isShowing) {
                    // The success message is shown on the dialog, and its callback closes the
                    // screen.
                    loadingDialog.setSuccess("反馈成功") {
                        this@FeedbackActivity.finish()
                    }
                }
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                if (loadingDialog.isShowing) {
                    // On failure the dialog is dismissed and the form stays filled in, so the user
                    // can submit again.
                    loadingDialog.dismiss()
                }
            }
        }
        HttpUtil.request(userService.memberSubmitFeedback(categoryId, content), resultSubscriber, provider)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_feedback
    }
}
