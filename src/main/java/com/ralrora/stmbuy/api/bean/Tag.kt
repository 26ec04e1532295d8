/*
 * Holds a column and value pair as two non-null strings.
 */
package com.ralrora.stmbuy.api.bean

data class Tag(val column: String, val value: String)
