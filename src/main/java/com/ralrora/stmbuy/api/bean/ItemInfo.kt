/*
 * Describes one item's listing, price and fee data as it arrives from the API. It has no logic of
 * its own. Gson fills it by JSON key.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName maps a snake_case or underscore JSON key to a camelCase property. The
 * numeric values must fit in Int.
 */
data class ItemInfo(
    @SerializedName("member_id") val memberId: String?,
    @SerializedName("appid") val appid: Int,
    @SerializedName("class_id") val classId: String?,
    @SerializedName("price") val price: Int,
    @SerializedName("fee_rate") val feeRate: Int,
    @SerializedName("fee") val fee: Int,
    @SerializedName("discount") val discount: Int,
    @SerializedName("currency") val currency: String?,
    @SerializedName("ext_id") val extId: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("channel") val channel: String?,
    @SerializedName("descriptions") val descriptions: String?,
    @SerializedName("type") val type: String,
    @SerializedName("market_name") val marketName: String?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("picture") val picture: String?,
    @SerializedName("_id") val id: String?,
    @SerializedName("utime") val utime: Int,
    @SerializedName("itime") val itime: Int

)
