/*
 * Shows either a list of account entries or a contact QQ number, both passed in through the
 * "intent_data" bundle, in a RecyclerView, and can copy the entries to the clipboard. initViews
 * reads the bundle first, setting type, serviceQQ and accountList. Only then does initAdapter
 * build the adapter from those values, so that order must hold. The copy listener reads
 * accountList later, when clicked. An AppMsg banner from initMsg is shown unless the bundle holds
 * a "seller_id" key.
 */
package com.ralrora.stmbuy.activity.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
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
import kotlinx.android.synthetic.main.view_layout_toolbar.view.*

class GetAccountActivity : BaseCommonActivity() {
    // Kept when no bundle is passed or the bundle has no "qq" string.
    private var serviceQQ = "4001234567"
    private val accountList = arrayListOf<String>()
    // Stays "account" only when no bundle arrives; a bundle without "type" sets it to empty, which
    // takes the contact-QQ branch.
    private var type = "account"

    override fun getLayoutResId() = R.layout.activity_get_account

    override fun initViews(savedInstanceState: Bundle?) {
        account_toolbar.toolbar_title.text = "查看账号密码"
        account_toolbar.toolbar_back.setOnClickListener {
            finish()
        }
        // With a null bundle nothing below runs: the list stays empty, the title is unchanged and
        // the banner is not shown.
        val args = intent.getBundleExtra("intent_data")
        args?.run {
            val data = getStringArrayList("data")
            serviceQQ = getString("qq") ?: "4001234567"
            type = getString("type") ?: ""
            if (!containsKey("seller_id")) {
                initMsg()
            }
            if (isAccountType()) {
                // Account type with no entries switches the screen to contact-QQ mode and hides
                // the copy button, which has nothing to copy there.
                if (data == null || data.isEmpty()) {
                    account_toolbar.toolbar_title.text = "联系QQ号码"
                    account_tv_type.text = "联系QQ"
                    account_tv_copy.visibility = View.GONE
                } else {
                    account_tv_type.text = "提取账号"
                    accountList.addAll(data)
                }
            } else {
                account_toolbar.toolbar_title.text = "联系QQ号码"
                account_tv_type.text = "联系QQ"
                account_tv_copy.visibility = View.GONE
            }
        }
        initAdapter()
        account_tv_copy.setOnClickListener {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Each entry is split on "/": "abc/123" becomes the account label with abc, a tab,
            // then the password label with 123. An entry without "/" gets an empty password part.
            val txt = if (isAccountType()) {
                accountList.joinToString("\n") {
                    val l = it.split("/")
                    "账号：${l.getOrNull(0) ?: ""} \t 密码：${l.getOrNull(1) ?: ""}"
                }
            } else {
                accountList.joinToString("\n") {
                    it
                }
            }
            val clip = ClipData.newPlainText("账号", txt)
            // The toast is shown before the clip is set.
            ToastUtil.toast(this, "复制成功")
            clipboardManager.setPrimaryClip(clip)
        }
    }

    private fun isAccountType() = type == "account"

    private fun initAdapter() {
        account_rv_content.layoutManager = SNQULinearLayoutManager(this)
        // The adapter takes the type check as a value at this moment, and its contactService hook
        // is routed to contactQQ.
        account_rv_content.adapter = object : ExtractGoodsAdapter(serviceQQ, accountList, isAccountType()) {
            override fun contactService() {
                contactQQ()
            }
        }
        // With more than five entries the list height is capped at 310dp, converted to pixels.
        // Five or fewer keep the layout's own height.
        if (accountList.size > 5) {
            account_rv_content.layoutParams.height = DensityUtils.dp2px(this, 310f)
        }
    }

    private fun initMsg() {
        val style = AppMsg.Style(-1, R.color.blue)
        val appMsg = AppMsg.makeText(this, "远程激活请联系提供的QQ号码，工作时间：工作日10:00 - 22:00", style, R.layout.view_message_alert)
        appMsg.setAnimation(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        appMsg.setParent(account_ll_message)
        // Uses the largest Int as this message's priority.
        appMsg.priority = Integer.MAX_VALUE
        // The remove button in the custom layout cancels this banner.
        appMsg.view.findViewById<View>(R.id.message_btn_remove).setOnClickListener { appMsg.cancel() }
        val text = appMsg.view.findViewById<TextView>(android.R.id.message)
        text.isSelected = true
        appMsg.show()
    }

    private fun contactQQ() {
        AppUtil.contactQQ(serviceQQ)
    }

}
