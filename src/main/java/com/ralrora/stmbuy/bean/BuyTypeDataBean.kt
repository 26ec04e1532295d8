/*
 * Pairs a type name with an integer position, indexInData, in data.
 */
package com.ralrora.stmbuy.bean

data class BuyTypeDataBean(val typeName: String, val indexInData: Int)
