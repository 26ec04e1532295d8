/*
 * Holds one game record; every field has a default, so any subset can be given, and isChecked is
 * the only mutable field.
 */
package com.ralrora.stmbuy.api.bean

data class GameBean(
        val _id: String = "",
        val categories: List<String> = emptyList(),
        val category_id: String = "",
        val desc: String = "",
        val level: Int = 0,
        val name: String = "",
        val parent_id: String = "",
        val pinyin: String = "",
        val position: Int = 0,
        val qufu: String = "",
        val status: Int = 0,
        val picture: String = "",
        var isChecked: Boolean = false
)
