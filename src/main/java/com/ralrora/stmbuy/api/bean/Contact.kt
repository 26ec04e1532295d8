/*
 * Holds an optional QQ contact value, which stays null when it is not set.
 */
package com.ralrora.stmbuy.api.bean

data class Contact(
        val qq: String? = null
)
