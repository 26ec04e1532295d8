/*
 * Holds one column label and its value, both as strings.
 */
package com.ralrora.stmbuy.api.bean

data class Sku(
    val column: String,
    val value: String
)
