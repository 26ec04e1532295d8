/*
 * A named buy type with its set of distinct string values.
 */
package com.ralrora.stmbuy.bean

data class BuyTypeBean(val name: String, val data: MutableSet<String>)
