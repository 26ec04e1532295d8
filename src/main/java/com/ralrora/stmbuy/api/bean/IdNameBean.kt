package com.ralrora.stmbuy.api.bean

/**
 * ID和名称
 */
data class IdNameBean(
    val _id: String,    //"5ccb183b925bd2366d4e24d3",
    val name: String    //"英雄联盟",
)
