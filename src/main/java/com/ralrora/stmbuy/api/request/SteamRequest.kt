package com.ralrora.stmbuy.api.request

import android.util.ArrayMap
import com.ralrora.stmbuy.api.bean.BaseResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.BaseUrl
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * STEAM相关请求
 */
@BaseUrl("https://steamcommunity.com/")
interface SteamRequest {
    /**
     * 发送货物
     */
    @FormUrlEncoded
    @Headers("Accept-Language: zh-CN,zh;q=0.9,en;q=0.8")
    @POST("tradeoffer/new/send")//https://steamcommunity.com/tradeoffer/new/send
    fun sendGoods(
            @Header("Referer") referer: String,
            @Header("Cookie") cookieStr: String,
            @Field("sessionid") sessionId: String,
            @Field("serverid") serverId: Int,
            @Field("partner") partner: String,
            @Field("tradeoffermessage") tradeoffermessage: String,
            @Field("json_tradeoffer") json_tradeoffer: String,
            @Field("captcha") captcha: String,
            @Field("trade_offer_create_params") trade_offer_create_params: String
    ): Observable<Any>

    /**
     * 通过永久链接添加好友
     */
    @FormUrlEncoded
    @Headers("Accept-Language: zh-CN,zh;q=0.9,en;q=0.8")
    @POST
    fun acceptFriendByPermanentUrl(
            @Url url: String,
            @Header("cookie") cookies: String,
            @Field("sessionid") sessionid: String,
            @Field("steamid") steamid: String,
            @Field("action") action: String,
            @Field("steamids[]") steamids: String,
            @Field("ajax") ajax: Int
    ): Observable<ResponseBody>

    /**
     * 通过邀请链接添加好友
     */
    @GET("invites/ajaxredeem")
    @Headers("Accept-Language: zh-CN,zh;q=0.9,en;q=0.8")
    fun acceptFriendByTemporaryUrl(
            @Header("cookie") cookies: String,
            @Query("sessionid") sessionid: String,
            @Query("steamid_user") steamid_user: String,
            @Query("invite_token") invite_token: String
    ): Observable<ResponseBody>

    /**
     * 接收礼物
     */
    @FormUrlEncoded
    @Headers("Accept-Language: zh-CN,zh;q=0.9,en;q=0.8")
    @POST
    fun acceptGift(
            @Url url: String,
            @Header("cookie") cookies: String,
            @Field("sessionid") sessionid: String
    ): Observable<ResponseBody>

    /**
     * 发起报价
     */
    @FormUrlEncoded
    @Headers("User-Agent: android")
    @POST
    fun getOffer(
            @Url url: String,
            @HeaderMap headers: Map<String, String>,
            @FieldMap params: ArrayMap<String, Any>
    ): Observable<BaseResponse<Any>>
}
