/*
 * Tracks whether the parser is inside a msg element, appends that text to one buffer, and
 * publishes the trimmed buffer when the document ends.
 */
package com.ralrora.stmbuy.api.xml

import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

/**
 * SAX handler used by XmlUtil: collects the text of the msg elements of the server's XML error
 * reply into errorMessage. Each new document starts from an empty message.
 */
class XMLHandler : DefaultHandler() {
    var errorMessage: String = ""
        private set

    private var inMsg = false
    private val text = StringBuilder()

    override fun startDocument() {
        errorMessage = ""
        inMsg = false
        text.setLength(0)
    }

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes?) {
        if (isMsg(localName, qName)) {
            inMsg = true
        }
    }

    /**
     * The parser may deliver one element's text in several chunks, so the text is appended.
     */
    override fun characters(ch: CharArray, start: Int, length: Int) {
        if (inMsg) {
            text.append(ch, start, length)
        }
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        if (isMsg(localName, qName)) {
            inMsg = false
        }
    }

    override fun endDocument() {
        // Several msg elements are joined with no separator; for example, <msg>a</msg><msg>b</msg>
        // gives ab.
        errorMessage = text.toString().trim()
    }

    private fun isMsg(localName: String?, qName: String?): Boolean {
        // Parsers that are not namespace aware leave localName empty, so qName is used in that
        // case.
        val name = if (localName.isNullOrEmpty()) qName else localName
        return name == "msg"
    }
}
