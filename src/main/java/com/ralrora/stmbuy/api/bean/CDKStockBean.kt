/*
 * Holds one stock record as immutable data, with no behaviour of its own.
 */
package com.ralrora.stmbuy.api.bean

/**
 * Only supplier_price, supplier_price_min and cover accept null; as a data class, its equality,
 * hashCode and copy cover all sixteen properties.
 */
data class CDKStockBean(
    val _id: String,
    val edition_name: String,
    val goods_name: String,
    val itime: Int,
    val name: Name,
    val num: Int,
    val original_id: String,
    val price: Int,
    val price_cny: Int,
    val price_usd: Int,
    val sku_id: String,
    val status: Int,
    val supplier_price: String?,
    val supplier_price_min: String?,
    val uu_id: String,
    val cover: String?
)
