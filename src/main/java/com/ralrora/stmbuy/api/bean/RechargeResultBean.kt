/*
 * Recharge response parsed by Gson, carrying two optional URLs and a required id.
 */
package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

data class RechargeResultBean (
        @SerializedName("code_url")
        val codeUrl: String?,
        @SerializedName("url")
        val url:String?,
        @SerializedName("id")
        val id: String

)
