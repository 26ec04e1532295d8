/*
 * Shows one feedback record's details and lets the user post a follow-up to it. fetchData calls
 * getClassData, which fills in the category name and, only on success, calls getData to load the
 * reply thread into the RecyclerView. submitFeedback posts the follow-up and then calls getData
 * again to refresh the thread. All three requests use userService, so initApiService must have run
 * before any of them. On errors, a message containing the login word sends the user to
 * LoginActivity.
 */
package com.ralrora.stmbuy.activity.mine

import android.support.v7.widget.DefaultItemAnimator
import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.DateUtil
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.FeedbackResultAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.FeedbackCategoryBean
import com.ralrora.stmbuy.api.bean.FeedbackContentBean
import com.ralrora.stmbuy.api.bean.FeedbackRecordBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityFeedbackresultBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

class FeedbackResultActivity : BaseActivity<ActivityFeedbackresultBinding>() {
    /**
     * Read from the intent in createView. If the extra is missing it stays null: getData then
     * loads nothing and the date shows a timestamp of 0.
     */
    private var feedback: FeedbackRecordBean? = null
    private lateinit var userService: UserService
    private lateinit var adapter: FeedbackResultAdapter
    /**
     * Holds the rows handed to the adapter. It is rebuilt from scratch on each successful getData
     * call.
     */
    val dataList = ArrayList<FeedbackContentBean>()
    private lateinit var loadingDialog: LoadingDialog

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_feedbackresult
    }

    override fun fetchData() {
        getClassData()
    }

    override fun createView() {
        viewBinding.resultToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.resultToolbar?.toolbarTitle?.text = "反馈详情"
        adapter = FeedbackResultAdapter(this, arrayListOf())
        with(viewBinding.resultRvContent) {
            this.adapter = this@FeedbackResultActivity.adapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = SNQULinearLayoutManager(this@FeedbackResultActivity)
            itemAnimator = DefaultItemAnimator()
        }

        // This must come before the date line below and before any request reads feedback.
        feedback = intent.getBundleExtra("intent_data")?.getParcelable("feedback")
        loadingDialog = LoadingDialog(this).also { it.setText("正在提交...") }
        viewBinding.resultTvSubmit.setOnClickListener {
            submitFeedback()
        }
        // A missing record or itime falls back to 0, which is still passed to formatDate.
        viewBinding.resultTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", feedback?.itime ?: 0)
    }

    /**
     * Loads the category list and sets the label for this record's categoryId. The detail list is
     * only requested from onNext, so a failed category call leaves the thread unloaded.
     */
    fun getClassData() {
        HttpUtils.request(userService.getFeedbackClass(),
                object : Subscriber<BaseResponse<ArrayList<FeedbackCategoryBean>>>() {
                    override fun onNext(value: BaseResponse<ArrayList<FeedbackCategoryBean>>) {
                        super.onNext(value)
                        value.data.forEach {
                            // If no category matches, the label is left as it was. If several
                            // match, the last one written stays.
                            if (it.id == feedback?.categoryId) {
                                viewBinding.resultTvOrder.text = it.name
                            }
                        }
                        getData()
                    }

                    override fun onError(e: RequestException) {
                        viewBinding.resultMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                        // A null or empty error message becomes an empty string, so the regex
                        // check below always has a value to test.
                        val msg: String = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                        // matches needs the whole string to match, so the leading and trailing .*
                        // make this true for any message that contains the word.
                        if (msg.matches(".*登录.*".toRegex())) {
                            ToastUtil.toast(this@FeedbackResultActivity, "登录超时，请重新登录")
                            skipActivity(LoginActivity::class.java)
                        } else {
                            ToastUtil.toast(this@FeedbackResultActivity, msg)
                        }
                    }
                }, provider)
    }

    /**
     * Does nothing when feedback is null. Otherwise it requests the replies for the record's id.
     */
    fun getData() {
        feedback?.let {
            HttpUtils.request(userService.getFeedbackDetail(it.id),
                    object : Subscriber<BaseResponse<ArrayList<FeedbackContentBean>>>() {
                        override fun onNext(value: BaseResponse<ArrayList<FeedbackContentBean>>) {
                            super.onNext(value)
                            // Clearing first keeps repeat calls, such as the refresh after a
                            // submit, from adding the same rows twice.
                            dataList.clear()
                            // Builds a first row from the record's own content, with an empty
                            // string if there is none. For example, 3 returned replies give 4
                            // rows, the original question first.
                            val bean = FeedbackContentBean(it.id, 0, it.id, "", "", "问题内容", it.data?.content ?: "", null, null)
                            dataList.add(bean)
                            dataList.addAll(value.data)
                            adapter.setData(dataList)
                            viewBinding.resultMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                        }

                        override fun onError(e: RequestException) {
                            viewBinding.resultMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                            // The error view is set before the shared timeout handler runs.
                            AppUtils.dealLoginTimeout(this@FeedbackResultActivity, e)
                        }
                    }, provider)
        }
    }

    /**
     * Sends the text from the input box as a supplement to the current record.
     */
    fun submitFeedback() {
        val content = viewBinding.resultEtContent.text.toString()
        // Returns early on empty input, before the dialog is shown or any request is made.
        if (StringUtils.isEmpty(content)) {
            ToastUtil.toast(this, "请先输入补充问题")
            return
        }
        // Shown before the request. onError dismisses it, and onNext switches it to the success
        // state.
        loadingDialog.showDialog()
        HttpUtils.request(userService.submitFeedbackSupplement(feedback?.id, content),
                object : Subscriber<BaseResponse<Any>>() {
                    override fun onNext(value: BaseResponse<Any>) {
                        super.onNext(value)

                        // The refresh runs whether or not the dialog is still visible.
                        getData() //刷新

                        // The input is cleared only through the dialog callback. If the dialog was
                        // already closed, the typed text stays in the box.
                        if (loadingDialog.isShowing) loadingDialog.setSuccess("补充成功", object : LoadingDialog.DialogCallBack {
                            override fun callBack() {
                                viewBinding.resultEtContent.setText("")
                            }
                        })
                    }

                    override fun onError(e: RequestException) {
                        val message = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                        // The dialog is closed before the toast, so the error message is not
                        // hidden behind it.
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        if (message.matches(".*登录.*".toRegex())) {
                            ToastUtil.toast(this@FeedbackResultActivity, "登录超时，请重新登录")
                            skipActivity(LoginActivity::class.java)
                        } else {
                            ToastUtil.toast(this@FeedbackResultActivity, message)
                        }
                    }
                }, provider)
    }
}
