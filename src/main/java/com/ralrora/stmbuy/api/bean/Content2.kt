package com.ralrora.stmbuy.api.bean

/**
 * 价格变动消息的一条内容；msg_demo 为带 html 标记的消息正文。
 */
data class Content2(
        val msg_demo: String?
)
