/*
 * Groups two version fields with one Me and one Them value.
 */
package com.ralrora.stmbuy.api.bean

data class TradeOfferBean(
        val newversion: Boolean,
        val version: Int,
        val me: Me,
        val them: Them
)
