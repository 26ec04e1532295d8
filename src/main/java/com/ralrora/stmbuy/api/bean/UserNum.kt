package com.ralrora.stmbuy.api.bean

/**
 * 用户访问量
 */
data class UserNum(
    val current_online_url: String,
    val game_data: List<GameData>,
    val peak_values: List<PeakValue>?,
    val peak_values_desc: String
)
