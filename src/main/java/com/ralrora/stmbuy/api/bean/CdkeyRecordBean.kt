package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

/**
 * CDK 成交/订单记录。buyPrice、paymentAmount 以分计，itime 为秒级时间戳。
 * status：1 待发货，2 已发货，3 申诉中，4 待确认，5 已确认，9 已完成。
 */
data class CdkeyRecordBean(
        @SerializedName("_id") val id: String?,
        @SerializedName("goods_name") val goodsName: String?,
        @SerializedName("goods_cover") val goodsCover: String?,
        @SerializedName("buy_price") val buyPrice: Int,
        @SerializedName("count") val count: Int,
        @SerializedName("payment_amount") val paymentAmount: Int,
        @SerializedName("status") val status: Int,
        @SerializedName("itime") val itime: Long
)
