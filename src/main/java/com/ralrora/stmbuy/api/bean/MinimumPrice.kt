/*
 * Holds a price entry with every value a string except discount; with nothing renaming them,
 * property names must match the data keys.
 */
package com.ralrora.stmbuy.api.bean

data class MinimumPrice(val cc: String,
                        val current: String,
                        val discount: Int,
                        val image: String,
                        val initial: String,
                        val name: String,
                        val value: String)
