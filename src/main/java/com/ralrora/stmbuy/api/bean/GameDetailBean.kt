/*
 * Holds one game's detail record as immutable data: the outer class carries text, counters, prices
 * and lists, and nests value types for tags, contained SKUs and category path entries. All outer
 * fields have defaults, so it can be built with no arguments. The classes add no behaviour beyond
 * data-class equality, hashing and copy.
 */
package com.ralrora.stmbuy.api.bean

/**
 * Lists default to null, not empty, so callers must treat null apart from an empty list. Contact
 * is typed Any?, so its shape is not fixed here.
 */
data class GameDetailBean(
    val _id: String = "",
    val name: String = "",
    val subtitle: String? = null,
    val price_refer: String? = null,
    val cover: String? = null,
    val contact: Any? = null,
    val status: Int = 0,
    val category_id: String? = null,
    val top_weight: Int = 0,
    val hot_weight: Int = 0,
    val cost_weight: Int = 0,
    val html_keywords: String? = null,
    val html_title: String? = null,
    val html_description: String? = null,
    val hardware_require: String? = null,
    val operate_time: String? = null,
    val intro: String? = null,
    val judge_level: String? = null,
    val utime: Int = 0,
    val itime: Int = 0,
    val high_judge_count: Int = 0,
    val high_judge_rate: Int = 0,
    val third_store_type: String? = null,
    val third_store_link: String? = null,
    val on_sale_price_min: Int = 0,
    val on_discount: Int = 0,
    val best_sku: BestSku? = null,
    val server_time: Int = 0,
    val marks: List<String>? = null,
    val picture: List<String>? = null,
    val sku_column_ids: List<String>? = null,
    val tags: List<TagsBean>? = null,
    val video_img: List<String>? = null,
    val video_links: List<String>? = null,
    val runtime_environment: List<String>? = null,
    val contain_sku: List<ContainSkuBean>? = null,
    val active_guide: List<String>? = null,
    val category_path: List<CategoryPathBean>? = null,

    val sold_count: Int = 0,
    val sale_count: Int = 0,

    val game_name: String?=null,
    val game_region: String?=null,
    val game_server: String?=null,
    val intro_app: String? = null,
    val active_guide_app: List<String>? = null,
) {

    // Both parts of the pair may be null.
    data class TagsBean(
        val column: String? = null,
        val value: String? = null,
    )

    // One element of contain_sku. _id and skus have no defaults, so every construction must supply
    // them. Discount start and end times are Long, while utime and itime are Int.
    data class ContainSkuBean(
        val _id: String,
        val original_id: String? = null,
        val market_price: Int = 0,
        val stmbuy_price: Int = 0,
        val picture: String? = null,
        val send_type: Int = 0,
        val sale_status: Int = 0,
        val utime: Int = 0,
        val itime: Int = 0,
        val discount_price: Int = 0,
        val sold_count: Int = 0,
        val sale_count: Int = 0,
        val skus: List<SkusBeanX>,
        val discount_start_time: Long = 0,
        val discount_end_time: Long = 0,
        val discount_number: Int = 0,
    ) {

        /**
         * Unlike TagsBean, both column and value are required and non-null.
         */
        data class SkusBeanX(
            val column: String,
            val value: String,
        )
    }

    // pathsid may be null as well as empty.
    data class CategoryPathBean(
        val _id: String? = null,
        val name: String? = null,
        val pathsid: List<String>? = null,
    )
}
