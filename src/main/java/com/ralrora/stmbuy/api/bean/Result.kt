/*
 * Plain holder for filters, games, sort types and a key point string.
 */
package com.ralrora.stmbuy.api.bean

data class Result(
    val filters: List<Filter>,
    val games: List<Game>,
    val key_point: String,
    val sort_types: List<SortType>
)
