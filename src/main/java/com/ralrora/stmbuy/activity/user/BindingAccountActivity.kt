/*
 * Shows the account-binding screen: the layout getter switches the window to pan-style soft-input
 * mode before returning the layout, and createView attaches click handlers to the page and its
 * toolbar, with no API service or data loading.
 */
package com.ralrora.stmbuy.activity.user

import android.view.WindowManager
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.click.BindingAccountClick
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityBindingaccountBinding

class BindingAccountActivity : BaseActivity<ActivityBindingaccountBinding>() {
    override val layoutResId: Int
        get() {
            // This runs every time layoutResId is read, as a side effect of the getter.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            return R.layout.activity_bindingaccount
        }

    override fun createView() {
        // 设置点击事件
        viewBinding.bindingClick = BindingAccountClick(this)
        // toolbar设置点击事件
        viewBinding.bindingToolbar?.toolbarClick = ToolbarClick(this)
    }

    override fun initApiService() {
    }

    override fun fetchData() {
    }

}
