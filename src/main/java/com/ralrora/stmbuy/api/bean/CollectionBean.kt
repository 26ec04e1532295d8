/*
 * Holds one collected item parsed from JSON by Gson. Each property is bound to its snake_case key
 * through @SerializedName, so the Kotlin names can differ from the names on the wire.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

/**
 * Only marketPrice, picture, marketPriceBefore and marketPriceChange are declared nullable, so
 * these are the values callers must check for absence before use.
 */
data class CollectionBean(
    @SerializedName("_id")
    val id: String,
    @SerializedName("appid")
    val appid: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("ext_id")
    val extId: String,
    @SerializedName("item_name")
    val itemName: String,
    @SerializedName("member_id")
    val memberId: String,
    @SerializedName("utime")
    val utime: Int,
    @SerializedName("itime")
    val itime: Int,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("market_price")
    val marketPrice: Int?,
    @SerializedName("on_sale_count")
    val onSaleCount: Int,
    @SerializedName("on_sale_price_min")
    val onSalePriceMin: Int,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("market_price_before")
    val marketPriceBefore: Int?,
    @SerializedName("market_price_change")
    val marketPriceChange: Int?
)
