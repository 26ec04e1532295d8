package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

/**
 * 查询订单状态数据
 */
data class OrderStateBean(
        @SerializedName("570") val id_570:Int,
        @SerializedName("730") val id_730:Int,
        @SerializedName("433850") val id_433850:Int,
        @SerializedName("578080") val id_578080:Int,
        @SerializedName("840140") val id_840140:Int
)
