/*
 * Lists a message type with its unread count; icon is a var, so it can be assigned after parsing.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class MessageTypeBean(
    @SerializedName("type_no")
    val typeNo: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("unread")
    val unread: Int,
    var icon: Int
)
