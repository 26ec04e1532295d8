/*
 * Gson fills this from a login response; the "_id" key maps to id, and nickname takes any JSON
 * value type.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class LoginUserBean(
    @SerializedName("token")
    val token: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("nickname")
    val nickname: Any,
    @SerializedName("prevlogin")
    val prevlogin: Int
)
