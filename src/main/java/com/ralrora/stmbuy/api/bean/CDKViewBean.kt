/*
 * Holds one record's values in a data class whose only mutable property is the isChecked flag.
 */
package com.ralrora.stmbuy.api.bean

/**
 * Generated equals, hashCode and copy include isChecked, so changing that flag changes equality;
 * the Any fields accept any non-null value.
 */
data class CDKViewBean(
        val _id: String,
        val cdkey: String,
        val itime: Int,
        val member_id: Any,
        val order_sn: Any,
        val price_cny: Int,
        val price_usd: Int,
        val seller_id: String,
        val sku_id: String,
        val sort: Any,
        val status: Int,
        val stock_id: String,
        val utime: Int,
        val remark: String? = "",

        var isChecked: Boolean
)
