package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

/**
@描述    : 用户余额明细

 * 用户余额明细
 */
data class WalletRecordBean(
    //明细ID
    @SerializedName("_id")
    val id: String,
    //RMB
    @SerializedName("cny")
    val cny: Int,
    //USD
    @SerializedName("usd")
    val usd: Int,
    //类型
    @SerializedName("type")
    val type: String,
    //展示的钱
    @SerializedName("value")
    val value: Int,
    //扩展类型
    @SerializedName("extension_type")
    val extensionType: String,
    //扩展信息
    @SerializedName("extension_info")
    val extensionInfo: String,
    //创建时间
    @SerializedName("itime")
    val itime: Int

)
