/*
 * Immutable record whose fields mirror an API object by name; only url, jump_id and appid may be
 * null, and show_plat holds a list of strings.
 */
package com.ralrora.stmbuy.api.bean

import java.util.ArrayList

data class ADBean(
    val _id: String,
    val click_effect: Int,
    val countdown: Int,
    val expire_time: Int,
    val hits: Int,
    val ignore_hits: Int,
    val itime: Int,
    val jump: Int,
    val name: String,
    val picture: String,
    val pos: Int,
    val show_icon: Int,
    val show_times: Int,
    val status: Int,
    val type: Int,
    val url: String?,
    val jump_type: Int,
    val jump_id: String?,
    val appid: Int?,
    val show_plat: ArrayList<String>
)
