/*
 * Holds a list of cdkey strings that may be null and defaults to empty.
 */
package com.ralrora.stmbuy.api.bean

data class CDKBean(
    val cdkeys: List<String>? = listOf()
)
