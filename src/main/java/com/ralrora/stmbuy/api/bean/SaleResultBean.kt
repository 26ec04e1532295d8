/*
 * Maps snake_case JSON keys onto camelCase properties, nesting SaleAmount beside sale and give
 * counts.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class SaleResultBean(
    @SerializedName("sale_num")
    val saleNum: Int,
    @SerializedName("sale_amount")
    val saleAmount: SaleAmount,
    @SerializedName("give_num")
    val giveNum: Int,
    @SerializedName("private_id")
    val privateId: String
)
