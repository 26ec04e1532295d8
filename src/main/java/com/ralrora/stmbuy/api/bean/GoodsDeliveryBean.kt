/*
 * Delivery record tying order_id to robot_id with integer flags; reason, friends_link and steam_id
 * may be null.
 */
package com.ralrora.stmbuy.api.bean

data class GoodsDeliveryBean(
        val _id: String,
        val order_id: String,
        val robot_id: String,
        val add_friends: Int,
        val send_gift: Int,
        val status: Int,
        val reason: String?,
        val friends_link: String?,
        val steam_id: String?,
        val add_friends_type: Int)
