/*
 * Holds a list of assets, an untyped currency list and a ready flag.
 */
package com.ralrora.stmbuy.api.bean

data class Me(
    val assets: List<Asset>,
    val currency: List<Any>,
    val ready: Boolean
)
