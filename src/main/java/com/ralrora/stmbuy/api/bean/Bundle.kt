/*
 * Plain data holder for a bundle's id, game count, image, name and type.
 */
package com.ralrora.stmbuy.api.bean

data class Bundle(
    val bundle_id: Int,
    val game_count: Int,
    val image: String,
    val name: String,
    val type: String
)
