/*
 * Html tag handler that strikes through the text between <del> and </del> when HTML is converted
 * to a Spanned.
 */
package com.ralrora.stmbuy.utils

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.StrikethroughSpan

import org.xml.sax.XMLReader

class DelTagHandler: Html.TagHandler{

    var startTag: Int = 0
    var endTag: Int = 0

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (tag.equals("del", ignoreCase = true)){
            if (opening){
                // Records where the tagged text starts: for "a<del>bc</del>", startTag is 1 and
                // endTag is 3, so "bc" gets the strikethrough.
                startTag = output.length
            }else{
                endTag = output.length
                output.setSpan(StrikethroughSpan(), startTag, endTag, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
