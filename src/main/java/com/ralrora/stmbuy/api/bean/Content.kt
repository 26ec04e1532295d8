package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

/**
 * ================================================
 * Description:消息实体
 * ================================================
 */
data class Content(
        @SerializedName("title") val title: String,
        @SerializedName("content") val content: String,
        @SerializedName("itemInfo") val itemInfo: ItemInfo?,
        @SerializedName("price") val price: Int?,
        @SerializedName("type") val type: Int?,
        @SerializedName("extId") val extId: String?
)
