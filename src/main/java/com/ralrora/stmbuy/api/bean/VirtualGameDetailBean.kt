package com.ralrora.stmbuy.api.bean

/**
@虚拟物品详情
 */
data class VirtualGameDetailBean(

    val msg: String,
    val result: DetailResult,
    val status: String,
    val version: String
)
