/*
 * Pairs integer sale amounts in cny and usd, read from same-named keys.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class SaleAmount(
    @SerializedName("cny")
    val cny: Int,
    @SerializedName("usd")
    val usd: Int
)
