/*
 * Makes images in HTML rendered through Html.fromHtml tappable: for an img tag it takes the
 * ImageSpan on the last character of the output and lays a ClickableSpan over that same character.
 * Tapping it opens BrowserActivity, with the image source as the page URL.
 */
package com.ralrora.stmbuy.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import org.xml.sax.XMLReader

/**
 * html标签自定义处理
 */
class ImageTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        var tag = tag
        tag = tag?.toLowerCase()
        if (tag == "img") {
            val len = output?.length ?: 0
            // The range len - 1 to len covers only the last character of the output, so only a
            // span ending there is found.
            val imageSpans = output?.getSpans(len - 1, len, ImageSpan::class.java)
            if (imageSpans != null) {
                val imgSpan = imageSpans[0]
                val source = imgSpan.source
                output?.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The page opens in the app's browser screen, which reads intent_data.
                        val intent = Intent(widget.context, BrowserActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("intent_title_name", "MARKET活动")
                        // Without an image source, a fixed home-page URL opens instead.
                        bundle.putString("intent_weburl", source ?: "https://www.market.example/")
                        intent.putExtra("intent_data", bundle)
                        widget.context.startActivity(intent)
                    }
                }, len - 1, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
