/*
 * Holds one CDK version record as a Kotlin data class, so equals, hashCode, toString, copy and
 * componentN functions come from the constructor's read-only properties.
 */
package com.ralrora.stmbuy.api.bean

/**
 * Only the six discount_* fields and steam_gift_price are nullable, and callers must handle them
 * being null. Prices are typed unevenly: market_price, stmbuy_price and supplier_price are Int,
 * while discount_price and steam_gift_price are String?, so comparing them needs a conversion.
 * allow_member_ids is List<Any>, so its elements must be cast when read.
 */
data class CDKVersionBean(val _id: String,
                          val active_guide_id: String,
                          val allow_member_ids: List<Any>,
                          val discount_end_time: Int?,
                          val discount_max_buy: Int?,
                          val discount_number: Int?,
                          val discount_price: String?,
                          val discount_rate: String?,
                          val discount_start_time: Int?,
                          val itime: Int,
                          val market_price: Int,
                          val original_id: String,
                          val original_name: String,
                          val picture: String,
                          val rate_discount: Int,
                          val rate_normal: Int,
                          val sale_count: Int,
                          val sale_status: Int,
                          val send_steam_gift: Int,
                          val send_type: Int,
                          val skus: List<Sku>,
                          val sold_count: Int,
                          val steam_cart_type: String,
                          val steam_gift_price: String?,
                          val steam_on_discount: Int,
                          val steam_skuid: String,
                          val stmbuy_price: Int,
                          val stmbuy_profit: Int,
                          val supplier_price: Int,
                          val supplier_price_min: Int,
                          val utime: Int)
