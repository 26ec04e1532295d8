/*
 * Holds one game zone's identifiers, name and an optional version.
 */
package com.ralrora.stmbuy.api.bean

data class GameZoneBean(
        val _id:String,
        val name:String,
        val paltform:String,
        val pid:String,
        val version:Int?
)
