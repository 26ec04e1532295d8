/*
 * Holds an offer result; progress id, order id list and captcha may each be null.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class OfferResultBean(
        @SerializedName("progress_id") val progressId:String?,
        @SerializedName("order_id")val orderId:List<String>?,
        @SerializedName("captcha")val captcha:String?
)
