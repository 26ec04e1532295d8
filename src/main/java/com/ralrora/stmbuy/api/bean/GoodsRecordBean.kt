/*
 * Holds one goods order record as a value with read-only properties, including nested Name,
 * Contact and Sku objects and lists of cdkeys and skus.
 */
package com.ralrora.stmbuy.api.bean

/**
 * As a data class, equality, hashCode, copy and toString cover every constructor property;
 * receive_time, complete_time and code_id accept any non-null value, and the five trailing
 * nullable properties default to null, so callers may omit them.
 */
data class GoodsRecordBean(val _id: String,val sku_id:String,val order_sn: String?, val goods_name: String, val price_cny: Int, val price_usd: Int, val count:Int, val buyer_id: String, val payment_amount: Int, val buy_price: Int, val type: Int, val status: Int, val ip_addr: String, val deliver_time: Int, val receive_time: Any, val complete_time: Any, val utime: Int, val itime: Int, val code_id: Any, val edition_name: String, val original_id: String, val send_type: Int, val name: Name,val contact: Contact, val cdkeys: List<String>, val account_type: String, val cover: String?, val send_steam_gift: Int, val steam_gift_price: Int, val steam_snr: String, val steam_skuid: String, val steam_cart_type: String, val channel: String, val bonus_code_id: String, val trans_id: String?, val skus: List<Sku>, val add_friends: Int, val send_gift: Int,val delivery_status: Int,val qq: String? = null,
                             val refund:Int?= null,
                             val game_name: String? = null,
                             val game_region: String? = null,
                             val game_server: String? = null)
