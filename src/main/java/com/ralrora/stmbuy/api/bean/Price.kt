/*
 * Price details: current, initial and lowest prices as strings, with integer discounts.
 */
package com.ralrora.stmbuy.api.bean

data class Price(val current: String,
                 val discount: Int,
                 val initial: String,
                 val lowest_discount: Int,
                 val lowest_price: String)
