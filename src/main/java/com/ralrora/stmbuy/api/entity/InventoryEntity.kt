package com.ralrora.stmbuy.api.entity

import com.google.gson.annotations.SerializedName
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.StatisticsBean

/**
 * 库存实体类
 */
class InventoryEntity<T>(
        errno: IntArray,
        data: T,
        count: Int,
        message: String,
        @SerializedName("statistics") val statistics: ArrayList<StatisticsBean>?
) : BaseResponse<T>(errno, data, count, message)
