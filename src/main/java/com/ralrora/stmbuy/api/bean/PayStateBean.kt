/*
 * Gson-mapped payment state carrying one integer status value.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class PayStateBean (
    @SerializedName("status")
    val status: Int
)
