/*
 * Plain data holder for an item's market and stmbuy prices, its Sku list, and discount window
 * fields.
 */
package com.ralrora.stmbuy.api.bean

data class BestSku(
    val _id: String,
    val original_id: String,
    val market_price: Int,
    val stmbuy_price: Int,
    val skus: List<Sku>,
    val discount_start_time: Long,
    val discount_end_time: Long,
    val discount_price: String,
    val discount_number: Int
)
