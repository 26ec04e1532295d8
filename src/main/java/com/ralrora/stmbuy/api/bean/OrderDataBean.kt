/*
 * Holds one order as a data record: item, seller and buyer ids, integer prices, payments and fee
 * rates kept separately for CNY and USD, status, timestamps, descriptions and stickers; nullable
 * fields may be absent.
 */
package com.ralrora.stmbuy.api.bean

/**
 * Every field is read-only except countDownTime, which defaults to -1. Because it sits in the
 * primary constructor, it takes part in equals, hashCode and copy.
 */
data class OrderDataBean(
    val _id: String,
    val item_id: String,
    val seller_id: String,
    val buyer_id: String,
    val appid: Int,
    val price_cny: Int,
    val price_usd: Int,
    val payment_amount_cny: Int,
    val payment_amount_usd: Int,
    val status: Int,
    val market_hash_name: String,
    val class_id: String,
    val goods_id: String,
    val instanceid: String,
    val descriptions: MutableList<Description>,
    val number: Int,
    val received: Int,
    val amount: Int,
    val private_id: String,
    val fee_rate_cny: Int,
    val fee_rate_usd: Int,
    val cooling_time: Int,
    val actions: String,
    val float_value: String,
    val type: Int,
    val is_self_trade: Int,
    val discount_id: String,
    val discount_amount: Int,
    val ext_id: String?,
    val buyer_trade_type: Int,
    val seller_trade_type: Int,
    val currency: String,
    val channel: String,
    val itime: Int,
    val utime: Int,
    val shipping_time: Int?,
    val reconfirmation_time: Int?,
    val cancel_obj: Any?,
    val steam_trade_id: String?,
    val sticker: List<Sticker>?,
    val market_name: String,
    val icon_url: String,
    val picture: String,
    val username: String,
    val avatar: String,
    var countDownTime:Int=-1
)
