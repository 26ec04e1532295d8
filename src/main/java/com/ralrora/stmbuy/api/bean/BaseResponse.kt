package com.ralrora.stmbuy.api.bean

import com.google.gson.annotations.SerializedName

/**
 * 接口统一返回结构：errno 为空（或缺省）表示成功，否则为错误码列表，message 为服务端提示。
 * Gson 不走构造函数，缺省字段会是 null，所以调用方仍会判断 errno == null。
 */
open class BaseResponse<T>(
        @SerializedName("errno") val errno: IntArray,
        @SerializedName("data") val data: T,
        @SerializedName("count") val count: Int,
        @SerializedName("message") val message: String
)
