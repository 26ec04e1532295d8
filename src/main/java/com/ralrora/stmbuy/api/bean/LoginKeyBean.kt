/*
 * Gson model of a login key, with the JSON key _id mapped to id.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class LoginKeyBean(
    @SerializedName("key")
    val key: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("username")
    val username: String
)
