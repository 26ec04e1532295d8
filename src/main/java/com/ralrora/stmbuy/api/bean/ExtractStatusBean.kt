/*
 * Holds a nullable code and status, both defaulting to zero.
 */
package com.ralrora.stmbuy.api.bean

data class ExtractStatusBean(val code: Int? = 0, val status: Int? = 0)
