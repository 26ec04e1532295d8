package com.ralrora.stmbuy.api.bean

//菜单
data class NavMenu(
        val title:String,
        val url:String
)
