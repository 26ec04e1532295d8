/*
 * Holds one trade order record as an immutable value with a default for every property, so an
 * instance can be built with no arguments. The nested Contact and ZhCn types follow the same
 * pattern.
 */
package com.ralrora.stmbuy.api.bean

/**
 * Properties typed Any default to a fresh Any() rather than null, so two default instances are
 * never equal. AccountTradeOrderBean() == AccountTradeOrderBean() is false because each buyer_qq
 * is a distinct object compared by identity, and hashCode differs the same way.
 */
data class AccountTradeOrderBean(

    val _id: String = "",
    val bonus_code_id: String = "",
    val bonus_cost: Int = 0,
    val buy_price: Int = 0,
    val buyer_id: String = "",
    val buyer_qq: Any = Any(),
    val buyer_tel: Any = Any(),
    val category_id: String = "",
    val category_name: String = "",
    val cdkey: Any = Any(),
    val channel: String = "",
    val code_id: Any = Any(),
    val complete_time: Any = Any(),
    val contact: Contact = Contact(),
    val count: Int = 0,
    val cover: String = "",
    val deliver_cdk: Any = Any(),
    val deliver_img: Any = Any(),
    val deliver_time: Int = 0,
    val edition_name: String = "",
    val expire_time: Int = 0,
    val game_account: String = "",
    val game_id: String = "",
    val game_name: String = "",
    val game_nickname: String = "",
    val game_region: String = "",
    val game_server: String = "",
    val game_service: String = "",
    val goods_name: String = "",
    val income_amount: Int = 0,
    val ip_addr: String = "",
    val itime: Int = 0,
    val login_way: Any = Any(),
    val order_amount: Int = 0,
    val order_sn: String = "",
    val original_id: String = "",
    val payment_amount: Int = 0,
    val platform_fee: Any = Any(),
    val price_cny: Int = 0,
    val price_usd: Int = 0,
    val receive_time: Any = Any(),
    val sale_price: Int = 0,
    val seller_id: String = "",
    val send_steam_gift: Int = 0,
    val send_type: Int = 0,
    val sku_id: String = "",
    val status: Int = 0,
    val steam_cart_type: String = "",
    val steam_gift_price: Any = Any(),
    val steam_skuid: Any = Any(),
    val steam_snr: Any = Any(),
    val trans_id: Any = Any(),
    val type: Int = 0,
    val utime: Int = 0
) {
    // Unlike the outer class, two default Contact values are equal, since every field is a String
    // or a ZhCn that compares by content.
    data class Contact(
        val qq: String = "",
        val zh_cn: ZhCn = ZhCn()
    ) {
        /**
         * ZhCn carries its own qq alongside Contact.qq. The two are separate values, and nothing
         * here keeps them in step.
         */
        data class ZhCn(
            val qq: String = ""
        )
    }
}
