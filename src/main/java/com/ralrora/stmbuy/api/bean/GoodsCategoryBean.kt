/*
 * Immutable category record with status, position, level and time integers plus keyword and
 * pathsid lists; property names keep their snake_case form.
 */
package com.ralrora.stmbuy.api.bean

data class GoodsCategoryBean(
        val _id: String,
        val name: String,
        val status: Int,
        val position: Int,
        val pinyin: String,
        val icon_name: String,
        val keywords: List<String>,
        val pid: String,
        val pathsid: List<String>,
        val level: Int,
        val utime: Int,
        val itime: Int
)
