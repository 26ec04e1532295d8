package com.ralrora.stmbuy.api.entity

import com.google.gson.annotations.SerializedName
import com.ralrora.stmbuy.api.bean.ConsultContentBean

/**
 * 资讯内容实体
 */
data class ConsultContentEntity(
        @SerializedName("count") val count: Int,
        @SerializedName("page") val page: Int,
        @SerializedName("data") val data: ArrayList<ConsultContentBean>?
)
