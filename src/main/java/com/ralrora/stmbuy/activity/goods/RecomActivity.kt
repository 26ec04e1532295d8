/*
 * Shows a screen whose only setup is a fixed toolbar title; it makes no API calls and loads no
 * data, because initApiService and fetchData are empty.
 */
package com.ralrora.stmbuy.activity.goods

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityRecomBinding

class RecomActivity : BaseActivity<ActivityRecomBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_recom
    }

    override fun initApiService() {
    }

    override fun createView() {
        viewBinding.recomToolbar?.toolbarTitle?.text = "热门推荐"
    }

    override fun fetchData() {
    }
}
