/*
 * Holds one ranked data entry with a number, time and value.
 */
package com.ralrora.stmbuy.api.bean

data class GameData(
        val delta: String,
        val desc: String,
        val num: Int,
        val rank: String,
        val time: Int,
        val value: String
)
