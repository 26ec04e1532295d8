/*
 * Gson-mapped payment result holding its params string and payid.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class PayResultBean (
    @SerializedName("params")
    val params: String,
    @SerializedName("payid")
    val payid: String
)
