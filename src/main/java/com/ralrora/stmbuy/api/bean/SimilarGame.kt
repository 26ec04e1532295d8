/*
 * Describes a related game: artwork, genres, platforms, price, release date, score and player
 * counts, with several yes-or-no flags held as Int.
 */
package com.ralrora.stmbuy.api.bean

/**
 * Properties carry no SerializedName, so any name-based JSON mapping needs these exact snake_case
 * names.
 */
data class SimilarGame(
    val appicon: String,
    val background: String,
    val game_type: String,
    val genres: List<String>,
    val has_achievement: Int,
    val has_game_detail: Int,
    val hs_inventory: Int,
    val image: String,
    val is_free: Boolean,
    val name: String,
    val online_player: String,
    val peak_user_num: String,
    val platforms: List<String>,
    val platforms_url: List<String>,
    val price: Price,
    val release_date: String,
    val score: String,
    val steam_appid: Int,
    val type: String
)
