package com.ralrora.stmbuy.bean

/**
 * 筛选弹窗的一项：id 为提交给接口的值（"全部"/"综合" 等不限条件的项为 null），name 为显示文字。
 */
data class FilterTypeBean(val id: String?, val name: String)
