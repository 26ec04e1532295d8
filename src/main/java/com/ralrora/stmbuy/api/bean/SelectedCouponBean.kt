/*
 * Pairs the chosen coupons under JSON key bonus with an integer expected price.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class SelectedCouponBean(
    @SerializedName("bonus")
    val bonus: ArrayList<CouponBean>,
    @SerializedName("expect_price")
    val expectPrice: Int//预期价格
)
{
}
