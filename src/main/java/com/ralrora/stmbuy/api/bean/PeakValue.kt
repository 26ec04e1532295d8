/*
 * Plain pair of an integer peak_value and its integer time.
 */
package com.ralrora.stmbuy.api.bean

data class PeakValue(
    val peak_value: Int,
    val time: Int
)
