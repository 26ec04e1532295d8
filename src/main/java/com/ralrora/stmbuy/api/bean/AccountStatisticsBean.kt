package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

/**
 * @desc: 账号流水汇总
 */
data class AccountStatisticsBean(
    @SerializedName("recharge")
    val recharge: Int,
    @SerializedName("out_cash")
    val outCash: Int,
    @SerializedName("payment")
    val payment: Int,
    @SerializedName("income")
    val income: Int,
    @SerializedName("year")
    val year: String?,
    @SerializedName("month")
    val month: String?
)
