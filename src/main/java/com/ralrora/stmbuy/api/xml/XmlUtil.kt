/*
 * Extracts the server's own error message from an XML response. A single shared instance owns one
 * XMLHandler, and getErrorMessage rewrites "*>" tag endings to "msg>", parses the text into that
 * handler and returns the handler's errorMessage.
 */
package com.ralrora.stmbuy.api.xml

import android.util.Xml
import org.xml.sax.SAXException

class XmlUtil private constructor() {
    private lateinit var xmlHandler: XMLHandler

    companion object {
        val instances: XmlUtil = XmlUtil()
    }

    init {
        try {
            xmlHandler = XMLHandler()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获得服务器原生错误提示信息
     */
    @Throws(SAXException::class)
    fun getErrorMessage(xmlStr: String): String {
        var xmlStr = xmlStr
        xmlStr = xmlStr.replace("*>", "msg>")
        Xml.parse(xmlStr, xmlHandler)
        return xmlHandler.errorMessage
    }

}
