/*
 * Shows the problem-feedback screen: a toolbar with click handling and a title. It loads no data
 * and builds no API service.
 */
package com.ralrora.stmbuy.activity.mine

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityGoodsfeedbackBinding

class GoodsFeedbackActivity : BaseActivity<ActivityGoodsfeedbackBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_goodsfeedback
    }

    override fun createView() {
        viewBinding.feedbackToolbar?.let {
            it.toolbarClick = ToolbarClick(this)
        }
        viewBinding.feedbackToolbar?.toolbarTitle?.let {
            it.text = "问题反馈"
        }
    }

    /**
     * Left empty, so no API service is set up and the base implementation is not called.
     */
    override fun initApiService() {

    }

    override fun fetchData() {

    }
}
