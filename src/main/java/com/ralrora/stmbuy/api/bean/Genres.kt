/*
 * Immutable pair of a description and an image string, with value equality.
 */
package com.ralrora.stmbuy.api.bean

data class Genres(
        val   desc: String,
        val   img: String
)
