/*
 * Builds the feedback-detail screen: the base activity inflates the layout named by getLayoutResId
 * into viewBinding, and createView wires the toolbar's click handling and title and sets up the
 * result list with a linear layout manager and default item animations.
 */
package com.ralrora.stmbuy.activity.mine

import android.support.v7.widget.DefaultItemAnimator
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.adapter.FeedbackResultAdapter
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityGoodsfeedbackresultBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager

/**
 * @ declare 商品反馈结果
 */
class GoodsFeedbackResultActivity :BaseActivity<ActivityGoodsfeedbackresultBinding>(){
    override fun getLayoutResId(): Int {
        return R.layout.activity_goodsfeedbackresult
    }

    override fun initApiService() {
    }

    override fun createView() {

        viewBinding.resultToolbar?.setToolbarClick(ToolbarClick(this))
        viewBinding.resultToolbar?.toolbarTitle?.text = "反馈详情"

        // The adapter starts with an empty list, so the list shows no rows until data is handed to
        // it.
        val reportAdapter= FeedbackResultAdapter(this, arrayListOf())
        viewBinding.resultRvContent.adapter=reportAdapter
        viewBinding.resultRvContent!!.setHasFixedSize(true)
        viewBinding.resultRvContent!!.layoutManager = SNQULinearLayoutManager(this)
        viewBinding.resultRvContent!!.itemAnimator = DefaultItemAnimator()
    }

    override fun fetchData() {
    }
}
