/*
 * Pairs a key with a description; Filter holds lists of these.
 */
package com.ralrora.stmbuy.api.bean

data class FilterX(
    val desc: String,
    val key: String
)
