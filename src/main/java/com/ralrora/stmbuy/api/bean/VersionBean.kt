package com.ralrora.stmbuy.api.bean

/**
@版本信息
 */
data class VersionBean(

    val _id: String,//版本id
    val version: String,//版本号
    val down_link: String,//下载地址
    val update_size: String,//大小
    val update_content: String,//版本说明

    val platform: String,//平台
    val is_force_update: Int,//是否强制更新
    val status: Int,//状态
    val utime: Int,//修改时间
    val itime: Int
)//创建时间
