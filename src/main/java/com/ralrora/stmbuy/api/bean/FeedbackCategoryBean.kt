package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

/**
 * 反馈分类
 */
data class FeedbackCategoryBean(
        /**
         * ID
         */
        @SerializedName("_id")
        val id: String,
        /**
         * 分类名称
         */
        @SerializedName("name")
        val name: String,
        /**
         * 父分类ID 若为空字符串则为顶级分类
         */
        @SerializedName("parent_id")
        val parentId: String
)
