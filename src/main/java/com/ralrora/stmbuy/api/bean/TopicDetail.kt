/*
 * Holds one topic record as a plain data class; the snake_case property names carry no
 * @SerializedName, so each field maps to a key of the same name.
 */
package com.ralrora.stmbuy.api.bean

data class TopicDetail(
        val app_id: Int,
        val description: String,
        val follow_num: Int,
        val has_bbs: Int,
        val is_follow: Int,
        val link_num: Int,
        val moderators_page: String,
        val name: String,
        val pic_url: String,
        val show_boutique_list: Int,
        val str_follow_num: String,
        val str_link_num: String,
        val today_link_num: Int,
        val topic_id: Int
)
