/*
 * Flat data holder for one record with account, member, fee, price, status and time fields.
 */
package com.ralrora.stmbuy.api.bean

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and absent values
 * become empty strings or zero.
 */
data class ExtractRecordBean(
    val _id: String = "",
    val alipay_account: String = "",
    val alipay_name: String = "",
    val desc: String = "",
    val fee: Int = 0,
    val fee_rate: Int = 0,
    val itime: Int = 0,
    val member_id: String = "",
    val mobile: String = "",
    val nickname: String = "",
    val price: Int = 0,
    val role: String = "",
    val staff: String = "",
    val status: Int = 0,
    val transfer_id: String = "",
    val utime: Int = 0
)
