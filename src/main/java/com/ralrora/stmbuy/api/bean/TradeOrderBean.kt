/*
 * Holds one page of OrderDataBean entries with paging counts and optional seller, buyer and errno
 * data.
 */
package com.ralrora.stmbuy.api.bean

data class TradeOrderBean(
        val count: Int,
        val page: Int,
        val data: ArrayList<OrderDataBean>,
        val now_time: Int,
        val seller_stat: OrderStateBean?,
        val buyer_stat: OrderStateBean?,
        val errno: IntArray?
)
