/*
 * Holds one game's details, such as genres, platforms and their URLs, player counts and scores
 * kept as strings, a nested Price and the integer steam_appid.
 */
package com.ralrora.stmbuy.api.bean

data class Game(
    val appicon: String,
    val background: String,
    val game_type: String,
    val genres: List<String>,
    val h_src: String,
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
    val score_desc: String,
    val steam_appid: Int,
    val type: String
)
