/*
 * Declares the market's goods, CD-KEY, favourites and configuration endpoints as a Retrofit
 * interface. Each method returns an RxJava Observable whose typed BaseResponse payload Gson builds
 * from the response, and each sends the same User-Agent and APP-PLATFORM headers. Methods that
 * take an ArrayMap turn every entry into a query parameter, so the caller chooses the filtering
 * and paging keys. The other methods take fixed named parameters. Only memberFavorites posts a
 * form body; every other call is a GET.
 */
package com.ralrora.stmbuy.api.request

import android.util.ArrayMap
import com.ralrora.stmbuy.api.bean.BannerBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CdkeyBean
import com.ralrora.stmbuy.api.bean.CdkeyItemBean
import com.ralrora.stmbuy.api.bean.CdkeyRecordBean
import com.ralrora.stmbuy.api.bean.ConfigBean
import com.ralrora.stmbuy.api.bean.GameCategoryBean
import com.ralrora.stmbuy.api.bean.GameZoneBean
import com.ralrora.stmbuy.api.bean.GoodsBean
import com.ralrora.stmbuy.api.bean.GoodsChartBean
import com.ralrora.stmbuy.api.bean.GoodsFilterBean
import com.ralrora.stmbuy.api.bean.GoodsOrderBean
import com.ralrora.stmbuy.api.bean.MainIndexBean
import com.ralrora.stmbuy.api.bean.SpecificationBean
import com.ralrora.stmbuy.api.bean.WantbuyBean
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
 * 商品相关请求
 */
@BaseUrl("https://api.market.example")
interface GoodsRequest {
    /**
     * 获取首页图片数据
     */
    @GET("/banner.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * type is non-null and is sent as given; it decides which banner set the server returns.
     */
    fun getMainIndexBannerData(
            @Query("type") type: String
    ): Observable<BaseResponse<ArrayList<BannerBean>>>

    /**
     * 首页商品数据
     */
    @GET("/gameitem/recomlist.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Takes no parameters, and the home page goods arrive as one MainIndexBean rather than a list.
     */
    fun getMainIndexGoodsData(
    ): Observable<BaseResponse<MainIndexBean>>

    /**
     * 获取游戏商品品类列表
     */
    @GET("/gamecategory.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * A null appId leaves the appid key out of the URL, because Retrofit skips null Query values.
     */
    fun getGameCategory(
            @Query("appid") appId: String?
    ): Observable<BaseResponse<ArrayList<GameCategoryBean>>>

    /**
     * 获取配置信息
     */
    @GET("/config.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    fun getConfig(): Observable<BaseResponse<ConfigBean>>

    /**
     * 商品出售列表
     */
    @GET("/gameitem/list.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Each map entry becomes a query parameter whose value is converted with toString. A null
     * value inside a QueryMap makes Retrofit throw IllegalArgumentException.
     */
    fun getSellList(
            @QueryMap params: ArrayMap<String, Any>
    ): Observable<BaseResponse<ArrayList<GoodsBean>>>

    /**
     * 商品求购列表
     */
    @GET("/gameitem/list.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Uses the same path and return type as getSellList. Sale and want-to-buy listings differ only
     * in the entries the caller puts into params.
     */
    fun getWantbuyList(
            @QueryMap params: ArrayMap<String, Any>
    ): Observable<BaseResponse<ArrayList<GoodsBean>>>

    /**
     * 根据分类请求商品在售列表
     */
    @GET("/game/item/onsale.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * classId is required, while appId, page and row may be null and are then left out. The paging
     * key here is row, whereas ConsultRequest uses rows.
     */
    fun getSellListByClassId(
            @Query("appid") appId: String?,
            @Query("class_id") classId: String,
            @Query("page") page: Int?,
            @Query("row") row: Int?
    ): Observable<BaseResponse<ArrayList<GoodsBean>>>

    /**
     * 根据分类请求商品求购列表
     */
    @GET("/game/item/askbuy.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Takes the same parameters as getSellListByClassId but calls a different path, and its items
     * are deserialized as WantbuyBean instead of GoodsBean.
     */
    fun getWantbuyListByClassId(
            @Query("appid") appId: String?,
            @Query("class_id") classId: String,
            @Query("page") page: Int?,
            @Query("row") row: Int?
    ): Observable<BaseResponse<ArrayList<WantbuyBean>>>

    /**
     * 根据分类请求商品最新成交列表
     */
    @GET("/game/item/lastbuy.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Takes the same query shape again; the items come back as GoodsOrderBean.
     */
    fun getOrderListByClassId(
            @Query("appid") appId: String?,
            @Query("class_id") classId: String,
            @Query("page") page: Int?,
            @Query("row") row: Int?
    ): Observable<BaseResponse<ArrayList<GoodsOrderBean>>>

    /**
     * 根据分类请求商品价格趋势列表
     */
    @GET("/game/item/trend_price.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Has no paging parameters, so the whole trend list arrives in a single response.
     */
    fun getTrendPriceByClassId(
            @Query("appid") appId: String?,
            @Query("class_id") classId: String
    ): Observable<BaseResponse<ArrayList<GoodsBean>>>

    /**
     * 根据版本请求商品CDKEY在售列表
     */
    @GET("/goods/item/onsale.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * goodsId and editionId are required, while page and row are optional.
     */
    fun getCdkeySaleList(
            @Query("goods_id") goodsId: String,
            @Query("edition_id") editionId: String,
            @Query("page") page: Int?,
            @Query("row") row: Int?
    ): Observable<BaseResponse<ArrayList<CdkeyItemBean>>>

    /**
     * 获取单个商品详情
     */
    @GET("/gameitem.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * The Kotlin parameter classId is sent under the query key id, and both values are required.
     */
    fun getGoodsDetail(
            @Query("id") classId: String,
            @Query("appid") appid: String
    ): Observable<BaseResponse<GoodsBean>>

    /**
     * 获取商品过滤参数信息
     */
    @GET("/goods/filter.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * A null category_id is omitted from the URL.
     */
    fun getGoodsFilterInfo(
        @Query("category_id") category_id:String?
    ):Observable<BaseResponse<ArrayList<GoodsFilterBean>>>

    /**
     * 获取商品收藏状态
     */
    @GET("/member/favorites/checkinclude.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * Because the type is BaseResponse<Any>, Gson leaves data as whatever JSON type arrives (a
     * map, list, Double, String or Boolean), and callers must check its type.
     */
    fun getGoodsFavoritesState(
            @Query("id") classId: String
    ): Observable<BaseResponse<Any>>

    /**
     * 获取商品图表数据
     */
    @GET("/chart.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * days may be null, which drops that key. The key here is classid with no underscore, unlike
     * class_id in the per-category calls.
     */
    fun getPriceList(
            @Query("classid") classId: String,
            @Query("appid") appid: String,
            @Query("days") days: String?
    ): Observable<BaseResponse<ArrayList<GoodsChartBean>>>

    /**
     * 商品收藏
     */
    @FormUrlEncoded
    @POST("/member/favorites.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * FormUrlEncoded makes id and type travel in an application/x-www-form-urlencoded body instead
     * of the URL; Retrofit requires that annotation for Field parameters.
     */
    fun memberFavorites(
            @Field("id") classId: String,
            @Field("type") type: String
    ): Observable<BaseResponse<Any>>

    /**
     * 获取CDKEY商品列表
     */
    @GET("/goods/all.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * As in getSellList, every entry of params becomes a query parameter.
     */
    fun getCdkeyList(
            @QueryMap params: ArrayMap<String, Any>
    ): Observable<BaseResponse<ArrayList<CdkeyBean>>>

    /**
     * 获取游戏专区列表
     */
    @GET("/goods/honor.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * A null pid is omitted from the URL.
     */
    fun getGameZoneList(
            @Query("pid") pid: String?
    ): Observable<BaseResponse<ArrayList<GameZoneBean>>>

    /**
     * 获取游戏CD-KEY交易记录
     */
    @GET("/goods/order.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * type is required together with goodsId, while page and row are optional.
     */
    fun getCdkeyRecordList(
            @Query("goods_id") goodsId: String,
            @Query("type") type: String,
            @Query("page") page: Int?,
            @Query("row") row: Int?
    ): Observable<BaseResponse<ArrayList<CdkeyRecordBean>>>

    /**
     * 游戏规格信息
     */
    @GET("/gamespecification.json")
    @Headers(
            "User-Agent: android",
            "APP-PLATFORM: android"
    )
    /**
     * A null appid is left out of the URL.
     */
    fun getGameSpecification(
            @Query("appid") appid: String?
    ): Observable<BaseResponse<ArrayList<SpecificationBean>>>
}
