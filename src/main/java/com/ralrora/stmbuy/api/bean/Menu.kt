/*
 * Plain immutable value of four strings, compared and hashed by all four.
 */
package com.ralrora.stmbuy.api.bean

data class Menu(val desc: String,
                val img: String,
                val key: String,
                val type: String)
