/*
 * Wraps the single captcha string read from the JSON key captcha.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class OfferCaptchaBean(
        @SerializedName("captcha")
        val captcha:String
)
