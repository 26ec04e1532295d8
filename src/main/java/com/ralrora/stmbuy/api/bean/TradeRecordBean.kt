/*
 * Holds one trade record decoded from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName. It has no logic of its own beyond the equality, copy and toString that
 * a data class generates.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson fills these fields by reflection, not through this constructor, so a key missing from the
 * JSON can leave a non-null-typed String as null. Only picture and descriptions declare that a
 * missing value is expected.
 */
data class TradeRecordBean(
    @SerializedName("_id")
    val id: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("fee")
    val fee: Int,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("member_id")
    val memberId: String,
    @SerializedName("appid")
    val appid: String,
    @SerializedName("class_id")
    val classId: String,
    @SerializedName("fee_rate")
    val feeRate: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("ext_id")
    val extId: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("market_name")
    val marketName: String,
    @SerializedName("descriptions")
    val descriptions: ArrayList<GoodsDescriptionBean>?,
    @SerializedName("type")
    val type: Int,
    @SerializedName("utime")
    val utime: Int,
    @SerializedName("itime")
    val itime: Int
)
