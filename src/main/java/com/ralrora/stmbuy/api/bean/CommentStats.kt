/*
 * Carries comment statistics whose property names match the JSON keys directly, with score_comment
 * the only numeric field.
 */
package com.ralrora.stmbuy.api.bean

data class CommentStats(
        val expect_comment: String,
        val play_comment: String,
        val score_comment: Int,
        val star_1: String,
        val star_2: String,
        val star_3: String,
        val star_4: String,
        val star_5: String
)
