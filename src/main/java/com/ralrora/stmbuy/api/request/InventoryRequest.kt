/*
 * Declares the inventory endpoints as a Retrofit interface that returns RxJava Observables. The
 * two stock listings deserialize into InventoryEntity, which adds a statistics list to the usual
 * BaseResponse fields, while the record listing uses a plain BaseResponse. Deposit, withdrawal and
 * refresh post form bodies. Deposit and withdrawal take the item list already serialized as a JSON
 * string and return an OfferResultBean. Every call sends the same two fixed headers.
 */
package com.ralrora.stmbuy.api.request

import android.util.ArrayMap
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.api.bean.InventoryRecordBean
import com.ralrora.stmbuy.api.bean.OfferResultBean
import com.ralrora.stmbuy.api.entity.InventoryEntity
import io.reactivex.Observable
import retrofit2.http.BaseUrl
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 库存相关请求
 */
@BaseUrl("https://api.market.example")
interface InventoryRequest {
    /**
     * 获取用户STM库存数据
     */
    @GET("/member/stock.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Every params entry becomes a query parameter, so the paging and filtering keys are up to the
     * caller.
     */
    fun getMemberStmbuyData(
            @QueryMap params: ArrayMap<String, Any>
    ): Observable<InventoryEntity<ArrayList<InventoryBean>>>

    /**
     * 获取用户STEAM库存数据
     */
    @GET("/member/backpack.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Reads the same path that refrshSteamData posts to; this GET returns the listing, together
     * with statistics, through InventoryEntity.
     */
    fun getMemberSteamData(
            @QueryMap params: ArrayMap<String, Any>
    ): Observable<InventoryEntity<ArrayList<InventoryBean>>>

    /**
     * 获取用户记录数据
     */
    @GET("/member/stock/log.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Records have no statistics, so a plain BaseResponse is used instead of InventoryEntity.
     */
    fun getRecordData(
            @QueryMap params: ArrayMap<String, Any>
    ): Observable<BaseResponse<ArrayList<InventoryRecordBean>>>

    /**
     * 会员指定游戏库存存入
     */
    @FormUrlEncoded
    @POST("/member/stock/putin.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * The list field carries a JSON string that the caller builds; Retrofit form-encodes it as
     * ordinary text without checking its structure.
     */
    fun memberSteamPutin(
            @Field("appid") appId: String,
            @Field("list") json: String
    ): Observable<BaseResponse<OfferResultBean>>

    /**
     * 会员指定游戏库存提取
     */
    @FormUrlEncoded
    @POST("/member/stock/putout.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Has the same body shape as memberSteamPutin but a different path, and also returns an
     * OfferResultBean.
     */
    fun memberStmbuyPutout(
            @Field("appid") appId: String,
            @Field("list") json: String
    ): Observable<BaseResponse<OfferResultBean>>

    /**
     * 更新Steam库存
     */
    @FormUrlEncoded
    @POST("/member/backpack.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Posts only appid, to the path that getMemberSteamData reads with GET.
     */
    fun refrshSteamData(
            @Field("appid") appId: String
    ): Observable<BaseResponse<Any>>

    /**
     * 获取库存价值评估
     */
    @GET("/appraisal.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Both parameters are required, and the untyped Any payload leaves reading the worth value to
     * the caller.
     */
    fun getInventoryWorth(
            @Query("appid") appId: String,
            @Query("steamid") steamId: String
    ): Observable<BaseResponse<Any>>
}
