/*
 * Holds one message whose content is a single Content object; @SerializedName pins each JSON key,
 * so properties can be renamed.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class MessageDetailBean(
    @SerializedName("_id")
    val id: String,

    @SerializedName("type")
    val type: Int,

    @SerializedName("content")
    val content: Content,

    @SerializedName("itime")
    val itime: Int
)
