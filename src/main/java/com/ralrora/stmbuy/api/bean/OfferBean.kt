/*
 * Maps one trade offer record from JSON, with each SerializedName turning a snake_case key such as
 * sum_robots into a camelCase property. Only captcha, str_error, tradeofferid and progress_id are
 * declared nullable; every other field is declared non-null.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class OfferBean(
        @SerializedName("_id")
        val id:String,
        @SerializedName("sum_robots")
        val sumRobots:Int,
        @SerializedName("captcha")
        val captcha:String?,
        @SerializedName("robot_id")
        val robotId:String,
        @SerializedName("robot_name")
        val robotName:String,
        @SerializedName("str_error")
        val strError:String?,
        @SerializedName("trade_type")
        val tradeType:Int,
        @SerializedName("tradeofferid")
        val tradeofferid:String?,
        @SerializedName("trade_number")
        val tradeNumber:Int,
        @SerializedName("progress_id")
        val progressId:String?,
        @SerializedName("utime")
        val utime:Int,
        @SerializedName("itime")
        val itime:Int
)
