/*
 * Shows CDK codes or a contact number passed in through the "intent_data" bundle. initViews reads
 * the bundle's "data", "qq" and "type" entries and fills accountList and serviceQQ. Only then does
 * initAdapter hand both to the list adapter, so the bundle must be read first. Only a "cdkey" type
 * with a non-empty list shows the copy button; otherwise the title switches to the QQ contact
 * text.
 */
package com.ralrora.stmbuy.activity.cdkey

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.AppCompatImageButton
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.devspark.appmsg.AppMsg
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.adapter.ExtractGoodsAdapter
import com.ralrora.stmbuy.base.BaseCommonActivity
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.DensityUtils
import kotlinx.android.synthetic.main.activity_get_account.*

class GetCDKActivity : BaseCommonActivity() {

  // Fallback contact number, kept when the bundle is missing or has no "qq" entry.
  private var serviceQQ: String = "4000000000"
  // Codes shown in the list and copied to the clipboard; filled once in initViews and shared with
  // the adapter.
  private val accountList = ArrayList<String>()

  override fun initViews(savedInstanceState: Bundle?) {
    val title = account_toolbar.findViewById<TextView>(R.id.toolbar_title)
    title.text = "提取CDK"
    account_toolbar.findViewById<AppCompatImageButton>(R.id.toolbar_back).setOnClickListener {
      finish()
    }

    // fromHtml with a flags argument exists only from API 24, so older releases use the
    // one-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      account_tv_tips.text = Html.fromHtml(getString(R.string.extract_cdk_tips), Html.FROM_HTML_MODE_LEGACY)
    } else {
      account_tv_tips.text = Html.fromHtml(getString(R.string.extract_cdk_tips))
    }
    initMsg()
    val intentData = intent.getBundleExtra("intent_data")
    if (intentData != null) {
      val list = intentData.getStringArrayList("data") as List<String>?
      serviceQQ = intentData.getString("qq") ?: "4000000000"
      if (intentData.getString("type") == "cdkey") {
        // A cdkey order with no codes falls back to the contact texts, and the copy button keeps
        // its layout visibility.
        if (list == null || list.isEmpty()) {
          account_toolbar.findViewById<TextView>(R.id.toolbar_title).text = "联系QQ号码"
          account_tv_type.text = "联系QQ"
        } else {
          account_tv_type.text = "提取CDK"
          account_tv_copy.visibility = View.VISIBLE
          accountList.addAll(list)
        }

      } else {
        account_toolbar.findViewById<TextView>(R.id.toolbar_title).text = "联系QQ号码"
        account_tv_type.text = "联系QQ"
        account_tv_copy.visibility = View.GONE

      }

    }
    initAdapter()

    account_tv_copy.setOnClickListener {
      val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      // Codes are joined one per line; for example, ["A1","B2"] becomes "A1\nB2".
      val clipData = ClipData.newPlainText("CDK", accountList.joinToString("\n") { it })
      ToastUtil.toast(this, "复制成功")
      cm.primaryClip = clipData
    }
  }

  /**
   * 数据绑定
   */
  private fun initAdapter() {
    account_rv_content.layoutManager = SNQULinearLayoutManager(this)
    // Taps on the adapter's contact action open QQ with serviceQQ as it stands after the bundle
    // was read.
    account_rv_content.adapter = object : ExtractGoodsAdapter(serviceQQ, accountList) {
      override fun contactService() {
        contactQQ()
      }
    }
    // With more than five codes, the list height is capped at 310 dp; five or fewer keep the
    // layout height.
    if (accountList.size > 5) {
      account_rv_content.layoutParams.height = DensityUtils.dp2px(this, 310F)
    }
  }

  /**
   * 提示信息
   */
  private fun initMsg() {
    val infinite = AppMsg.Style(AppMsg.LENGTH_STICKY, R.color.blue)
    val message = AppMsg.makeText(
        this@GetCDKActivity, "远程激活请联系提供的QQ号码，工作时间：工作日10:00 - 22:00", infinite,
        R.layout.view_message_alert
    )
    message.setAnimation(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    message.setParent(findViewById<FrameLayout>(R.id.account_ll_message))
    // The banner is sticky with top priority, so it stays until the remove button cancels it.
    message.setPriority(Integer.MAX_VALUE)
    message.view.findViewById<View>(R.id.message_btn_remove).setOnClickListener { message.cancel() }
    val tv = message.view.findViewById<View>(android.R.id.message)
    tv.isSelected = true
    message.show()
  }

  /**
   * 联系客服
   */
  private fun contactQQ() {
    AppUtil.contactQQ(serviceQQ)
  }

  override fun getLayoutResId(): Int {
    return R.layout.activity_get_account
  }
}
