package com.ralrora.stmbuy.api.bean

/**
@虚拟物品列表
 */
data class VirtualGameBean(

    val msg: String,
    val result: Result,
    val status: String,
    val version: String
)
