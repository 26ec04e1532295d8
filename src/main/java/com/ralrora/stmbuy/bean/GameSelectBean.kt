/*
 * Immutable pair of a game name and its appId string.
 */
package com.ralrora.stmbuy.bean

data class GameSelectBean(val name: String, val appId: String)
