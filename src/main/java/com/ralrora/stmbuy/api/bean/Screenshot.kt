/*
 * Holds one screenshot's thumbnail, type and a URL that may be null.
 */
package com.ralrora.stmbuy.api.bean

data class Screenshot(
    val thumbnail: String,
    val type: String,
    val url:String?
)
