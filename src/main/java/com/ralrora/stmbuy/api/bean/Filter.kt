/*
 * Groups a list of FilterX entries under a key and description.
 */
package com.ralrora.stmbuy.api.bean

data class Filter(
    val desc: String,
    val filters: List<FilterX>,
    val key: String
)
