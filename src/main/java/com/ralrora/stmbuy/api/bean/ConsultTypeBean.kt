package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

/**
 * ================================================
 * Description:资讯类型实体
 * ================================================
 */
data class ConsultTypeBean(
        @SerializedName("_id") var id: String,
        @SerializedName("name") var name: String,
        @SerializedName("parent_id") var parentId: String,
        @SerializedName("categories")var categories: List<String>
)
