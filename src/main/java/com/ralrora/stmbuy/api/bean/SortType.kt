/*
 * Holds a plain pair of strings: a description and a key.
 */
package com.ralrora.stmbuy.api.bean

data class SortType(
    val desc: String,
    val key: String
)
