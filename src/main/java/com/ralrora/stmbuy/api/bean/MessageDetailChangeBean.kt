/*
 * Uses the same keys as MessageDetailBean, but content must arrive as an array, parsed into
 * Content2 items.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class MessageDetailChangeBean(
    @SerializedName("_id")
    val id: String,

    @SerializedName("type")
    val type: Int,

    @SerializedName("content")
    val content: ArrayList<Content2>,

    @SerializedName("itime")
    val itime: Int
)
