/*
 * Holds one home-page category entry; every field has a default, so it can also be built with no
 * arguments.
 */
package com.ralrora.stmbuy.api.bean

data class HomeCategoryBean(
    val _id: String = "",
    val icon: String = "",
    val jump: Int = 0,
    val name: String = "",
    val plat: String = "",
    val pos: Int = 0,///组件位置
    val type: Int = 0,//组件样式
    val url: String = ""
)
