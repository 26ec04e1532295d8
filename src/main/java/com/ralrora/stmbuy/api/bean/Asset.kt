package com.ralrora.stmbuy.api.bean

/**
 * Steam 报价 json_tradeoffer 中的一件物品，字段名即 Steam 接口的键名。
 */
data class Asset(
        val appid: Int,
        val contextid: String,
        val amount: Int,
        val assetid: String
)
