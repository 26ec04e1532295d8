/*
 * Shows the result of a private listing and copies a link to the private deal. createView reads
 * the count, price and id that PrivacySellPutinSubscriber put into the intent bundle and renders
 * the count and expected income as styled text. copy appends the stored id to a fixed deal URL and
 * places it on the system clipboard as plain text.
 */
package com.ralrora.stmbuy.activity.warehouse

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html

import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.warehouse.click.PrivacySuccessClick
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityPrivacysuccessBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

class PrivacySuccessActivity : BaseActivity<ActivityPrivacysuccessBinding>(){

    /**
     * Stays empty until createView finds a bundle with an id, and copy refuses to build a link
     * while it is empty.
     */
    private var privateId = ""
    override fun getLayoutResId(): Int {
        return R.layout.activity_privacysuccess
    }

    override fun createView() {
        viewBinding.privacyToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.privacyToolbar?.toolbarTitle?.text = "私密交易"
        viewBinding.privacyClick = PrivacySuccessClick(this)
        var bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without number or price shows
            // zero values.
            var count = bundle.getInt("number")
            var price = bundle.getInt("price")
            // The id can come back null from the bundle and is then kept as empty; copy checks for
            // empty before building the link.
            privateId = bundle.getString("id") ?: ""
            viewBinding.privacyTvTips.text = Html.fromHtml("出售饰品<font color='#f05205'>"
                    + count + "件</font>，预计收入为<font color='#f05205'>¥" + PriceUtils.getStringPrice(price) + "</font>")
        }
    }

    override fun fetchData() {

    }

    /**
     * An empty override with no super call, so no API service is set up on this screen.
     */
    override fun initApiService() {

    }



    fun copy() {
        if (StringUtils.isEmpty(privateId)) {
            ToastUtil.toast(context, "生成链接失败了，请去私密详情复制")
            return
        }
        // The id is appended to the query string without any escaping.
        val s = "https://www.market.example/private_deal?id="+privateId
        //获取剪贴板管理器：
        val cm: ClipboardManager =getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("Label", s)
        // 将ClipData内容放到系统剪贴板里。
        ToastUtil.toast(this, "复制成功")
        // The success toast is raised just before the clip is set, in the same call.
        cm.setPrimaryClip(mClipData)

    }

    fun share() {

    }

}
