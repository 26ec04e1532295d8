/*
 * Holds goods counts by state, such as on sale, in stock or ask-buy. Gson maps each snake_case
 * JSON key to a non-null Int field.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class GoodsNumberBean(
        @SerializedName("on_sale")
        val onSale: Int,
        @SerializedName("public")
        val public: Int,
        @SerializedName("stock")
        val stock: Int,
        @SerializedName("ask_buy")
        val askBuy: Int,
        @SerializedName("steam")
        val steam: Int,
        @SerializedName("on_ownersale")
        val onOwnerSale: Int)
