/*
 * Holds untyped assets and currency lists plus a ready flag.
 */
package com.ralrora.stmbuy.api.bean

data class Them(
    val assets: List<Any>,
    val currency: List<Any>,
    val ready: Boolean
)
