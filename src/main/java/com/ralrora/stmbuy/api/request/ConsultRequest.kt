/*
 * Declares the news endpoints as a Retrofit interface, where each method returns an RxJava
 * Observable that runs the HTTP call when subscribed. Every method sends the same two fixed
 * headers. The list and search calls return the raw body as a String, which callers must parse
 * themselves. Categories, comments and details are deserialized into BaseResponse wrappers. The
 * two submit calls return Any, leaving their body untyped.
 */
package com.ralrora.stmbuy.api.request

import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.ConsultCommentBean
import com.ralrora.stmbuy.api.bean.ConsultContentBean
import com.ralrora.stmbuy.api.bean.ConsultTypeBean
import io.reactivex.Observable
import retrofit2.http.BaseUrl
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 资讯相关请求
 */
@BaseUrl("https://api.market.example")
interface ConsultRequest {
    /**
     * 获取资讯类型列表
     */
    @GET("/news/categories.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Takes no parameters and returns the whole category list in one response.
     */
    fun getConsultTypeData(
    ): Observable<BaseResponse<ArrayList<ConsultTypeBean>>>

    /**
     * 获取资讯列表
     */
    @GET("/news/list.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Retrofit omits a Query parameter whose value is null, so passing null for cid, page or rows
     * drops that key from the URL.
     */
    fun getConsultListData(
            @Query("cid") id: String?,
            @Query("page") page: Int?,
            @Query("rows") row: Int?
    ): Observable<String>

    /**
     * 获取资讯搜索数据
     */
    @GET("/news/search.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Same paging keys as the list call, but the body is the raw String, so the caller decodes the
     * search results.
     */
    fun getConsultSearchData(
            @Query("keywords") keywords: String?,
            @Query("page") page: Int?,
            @Query("rows") row: Int?
    ): Observable<String>

    /**
     * 获取资讯评论列表
     */
    @GET("/news/commentlist.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Unlike the two String calls, this one is deserialized into ConsultCommentBean items inside a
     * BaseResponse.
     */
    fun getConsultCommentData(
            @Query("news_id") id: String?,
            @Query("page") page: Int?,
            @Query("rows") row: Int?
    ): Observable<BaseResponse<ArrayList<ConsultCommentBean>>>

    /**
     * 获取资讯详情
     */
    @GET("/news/content.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    fun getConsultContentData(
            @Query("id") id: String
    ): Observable<BaseResponse<ConsultContentBean>>

    /**
     * 提交资讯评论操作
     */
    @PUT("/news/operate.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * All three values go in the query string rather than a request body, even though the method
     * is PUT.
     */
    fun submitConsultCommentOperate(
            @Query("type") type: String,
            @Query("id") id: String,
            @Query("op") op: String
    ): Observable<Any>

    /**
     * 提交资讯评论
     */
    @POST("/news/discuss.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * The comment content is URL-encoded into the query string; it is not sent as a form field.
     */
    fun submitConsultComment(
            @Query("news_id") id: String,
            @Query("content") content: String
    ): Observable<Any>
}
