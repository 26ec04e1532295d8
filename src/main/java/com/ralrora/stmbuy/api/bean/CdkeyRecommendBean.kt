/*
 * Holds one recommended item as a single immutable value, with its text, media lists, weights,
 * ratings, tags, pricing and an optional best SKU.
 */
package com.ralrora.stmbuy.api.bean

/**
 * Only picture, contact and best_sku accept null, so whatever builds this must supply every other
 * field. Equality and copy cover all of the fields.
 */
data class CdkeyRecommendBean(
    val _id: String,
    val name: String,
    val subtitle: String,
    val price_refer: String,
    val marks: List<String>,
    val cover: String,
    val picture: List<String>?,
    val video_img: List<String>,
    val video_links: List<String>,
    val contact: Any?,
    val top_weight: Int,
    val hot_weight: Int,
    val cost_weight: Int,
    val html_keywords: String,
    val html_title: String,
    val html_description: String,
    val hardware_require: String,
    val high_judge_count: Int,
    val high_judge_rate: Int,
    val judge_level: String,
    val third_store_type: String,
    val third_store_link: String,
    val tags: List<Tag>,
    val on_sale_price_min: Int,
    val on_discount: Int,
    val runtime_environment: List<Any>,
    val active_guide_id: List<String>,
    val best_sku: BestSku?,
    val game_name: String
)
