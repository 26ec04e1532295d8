/*
 * Holds the detail values for one item as an immutable record, grouping nested types for bundles,
 * comment stats, menus, prices, screenshots, similar games and user counts; it carries data only
 * and has no behaviour of its own.
 */
package com.ralrora.stmbuy.api.bean

/**
 * Every property is a read-only val, so the generated equals, hashCode and copy use all of them.
 * Screenshots is the only nullable property, so callers must handle null there. Publisher_games is
 * typed List<Any>, so its elements need a cast before use.
 */
data class DetailResult(
    val about_the_game: String,
    val appicon: String,
    val appid: Int,
    val bundles: List<Bundle>,
    val comment_change: Int,
    val comment_state: Int,
    val comment_stats: CommentStats,
    val desc: String,
    val follow_state: String,
    val game_type: String,
    val genres: List<String>,
    val genres_list: List<Genres>,
    val has_game_data: Int,
    val has_game_detail: Int,
    val has_unfinished_order: Int,
    val heybox_download: String,
    val image: String,
    val is_free: Boolean,
    val menu: List<Menu>,
    val minimum_price: MinimumPrice,
    val name: String,
    val name_en: String,
    val nav_menu: List<NavMenu>,
    val platforms: List<String>,
    val platforms_url: List<String>,
    val price: DetailPrice,
    val publisher_games: List<Any>,
    val publishers: List<String>,
    val release_date: String,
    val score: String,
    val screenshots: List<Screenshot>?,
    val share_desc: String,
    val share_img: String,
    val share_title: String,
    val share_url: String,
    val similar_games: List<SimilarGame>,
    val steam_appid: Int,
    val support_chinese: Int,
    val topic_detail: TopicDetail,
    val type: String,
    val user_num: UserNum
)
