package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

/**
 * 反馈回复
 */
data class FeedbackContentBean(
        /**
         * ID
         */
        @SerializedName("_id")
        val id: String?,
        /**
         * 1 普通回复 2 管理员回复 3 撤销 4 完结
         */
        @SerializedName("type")
        val type: Int?,
        /**
         * 工单id
         */
        @SerializedName("work_id")
        val workId: String,
        /**
         * 回复者id: 默认0则为管理员
         */
        @SerializedName("member_id")
        val memberId: String,
        /**
         * 头像
         */
        @SerializedName("avatar")
        val avatar: String?,
        /**
         * 昵称
         */
        @SerializedName("nickname")
        val nickname: String,
        /**
         * 反馈内容
         */
        @SerializedName("content")
        val content: String,
        /**
         * 创建时间戳
         */
        @SerializedName("itime")
        val itime: Int?,
        /**
         * 编辑时间戳
         */
        @SerializedName("utime")
        val utime: Int?
)
