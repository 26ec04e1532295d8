/*
 * Holds one account record as a data class whose properties all have defaults, so it can be
 * created with no arguments. best_sku and several name and cover strings may be null, while
 * contact falls back to an empty Contact.
 */
package com.ralrora.stmbuy.api.bean

/**
 * @desc: 推荐账号
 */
data class AccountRecommendBean(
    val _id: String = "",
    val audit_status: Int = 0,
    val audit_time: Int = 0,
    val best_sku: BestSku? = null,
    val category_id: String = "",
    val contact: Contact = Contact(),
    val cover: String = "",
    val cover_large: String? = "",
    val game_id: String = "",
    val game_name: String? = "",
    val game_region: String? = "",
    val game_server: String? = "",
    val has_stock: Int = 0,
    val has_url: Int = 0,
    val itime: Int = 0,
    val marks: List<String> = listOf(),
    val member_id: String = "",
    val modify_price: Int = 0,
    val name: String = "",
    val on_discount: Int = 0,
    val price: Int = 0,
    val price_refer: Int = 0,
    val refuse_reason: String = "",
    val runtime_environment: List<Any> = listOf(),
    val sale_count: Int = 0,
    val sold_count: Int = 0,
    val subtitle: String = ""
){
    /**
     * Nested holder for the contact field; qq defaults to an empty string when not supplied.
     */
    data class Contact(
        val qq: String = ""
    )
}
