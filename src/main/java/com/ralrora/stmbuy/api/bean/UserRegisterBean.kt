/*
 * Holds the registration response that Gson parses: status flag, message and id.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class UserRegisterBean(
    @SerializedName("status") val status: Boolean,
    @SerializedName("msg") val msg: String,
    @SerializedName("_id") val id: String
)
