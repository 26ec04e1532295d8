/*
 * Plain data holder pairing price strings with integer current and lowest discounts.
 */
package com.ralrora.stmbuy.api.bean

data class DetailPrice(
    val current: String,
    val discount: Int,
    val initial: String,
    val lowest_discount: Int,
    val lowest_price: String
)
