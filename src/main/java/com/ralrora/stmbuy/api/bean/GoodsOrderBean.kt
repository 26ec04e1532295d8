/*
 * Holds one goods order record read from JSON with Gson. Each @SerializedName string binds a
 * property to its snake_case JSON key, so renaming a Kotlin property keeps the mapping, while
 * editing an annotation string changes which JSON field is read.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

/**
 * price, fee, feeRate, discount, amount, utime and itime are Int, so their JSON values must fit in
 * 32 bits. descriptions is List<Any>, so Gson fills it with its default untyped values.
 */
data class GoodsOrderBean(
    @SerializedName("_id")
    val id: String,
    @SerializedName("member_id")
    val memberId: String,
    @SerializedName("appid")
    val appid: String,
    @SerializedName("class_id")
    val classId: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("fee_rate")
    val feeRate: Int,
    @SerializedName("fee")
    val fee: Int,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("currency")
    val currency: String,

    @SerializedName("ext_id")
    val extId: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("descriptions")
    val descriptions: List<Any>,
    @SerializedName("type")
    val type: Int,
    @SerializedName("market_name")
    val marketName: String,

    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("utime")
    val utime: Int,
    @SerializedName("itime")
    val itime: Int,
    @SerializedName("member_nickname")
    val memberNickname: String,

    @SerializedName("member_avatar")
    val memberAvatar: String
)
