package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

/**
 * ================================================
 * Description:评论实体
 * ================================================
 */
data class ConsultCommentBean(
        @SerializedName("_id") val id: String,
        @SerializedName("member_id") val memberId: String,
        @SerializedName("nickname") val nickname: String,
        @SerializedName("avatar") val avatar: String,
        @SerializedName("content") val content: String,
        @SerializedName("is_operated") val isOperated: Array<String>,
        @SerializedName("up") val up: Int,
        @SerializedName("down") val down: Int,
        @SerializedName("itime") val itime: Int
)
