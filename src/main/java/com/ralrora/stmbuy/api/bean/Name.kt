/*
 * Pairs a non-null zh_cn string with an en_us string that may be null.
 */
package com.ralrora.stmbuy.api.bean

data class Name(
        val zh_cn:String,
        val en_us:String?
)
