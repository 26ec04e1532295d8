package com.ralrora.stmbuy.api.bean

/**
 * 订单物品的 Steam 描述项（type 如 html，value 为文字）。
 */
data class Description(
        val type: String?,
        val value: String?
)
