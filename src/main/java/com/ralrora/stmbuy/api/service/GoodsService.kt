/*
 * Forwards goods, CD key, price chart, favourites, game category and config queries to a
 * GoodsRequest built once from the ApiHelper. Each method returns the Observable from the matching
 * request call without changing it. Several methods only add fixed arguments, such as a banner
 * key, the string "cny", or page 1 with 10 rows, so callers get a simpler signature. Methods that
 * take an ArrayMap pass the caller's query parameters straight through, so the caller chooses
 * which keys are sent.
 */
package com.ralrora.stmbuy.api.service

import android.util.ArrayMap

import com.ralrora.core.net.ApiHelper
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
import com.ralrora.stmbuy.api.request.GoodsRequest

import io.reactivex.Observable

import java.util.ArrayList

class GoodsService constructor(apiHelper: ApiHelper) {
    /**
     * Created once in init and shared by every method; no other state is kept.
     */
    private val goodsRequest: GoodsRequest

    init {
        this.goodsRequest = apiHelper.createService(GoodsRequest::class.java)
    }

    fun getMainIndexGoodsData(): Observable<BaseResponse<MainIndexBean>> {
        return goodsRequest.getMainIndexGoodsData()
    }

    /**
     * Uses the same endpoint as getConsultBannerData; only the key differs ("main_app" here,
     * "news" there).
     */
    fun getMainIndexBannerData(): Observable<BaseResponse<ArrayList<BannerBean>>> {
        return goodsRequest.getMainIndexBannerData("main_app")
    }

    fun getConsultBannerData(): Observable<BaseResponse<ArrayList<BannerBean>>> {
        return goodsRequest.getMainIndexBannerData("news")
    }

    /**
     * The parameter map goes out as given, with no keys added or checked.
     */
    fun getSellList(params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<GoodsBean>>> {
        return goodsRequest.getSellList(params)
    }

    /**
     * Passes an empty appid; the overload further down takes the appid from the caller.
     */
    fun getGameCategory(): Observable<BaseResponse<ArrayList<GameCategoryBean>>> {
        return goodsRequest.getGameCategory("")
    }

    /**
     * page and row are nullable and are forwarded as they are, so paging is left to the request
     * layer.
     */
    fun getSellListByClassId(appid: String?, classId: String, page: Int?, row: Int?): Observable<BaseResponse<ArrayList<GoodsBean>>> {
        return goodsRequest.getSellListByClassId(appid, classId, page, row)
    }

    fun getWantbuyListByClassId(appid: String?, classId: String, page: Int?, row: Int?): Observable<BaseResponse<ArrayList<WantbuyBean>>> {
        return goodsRequest.getWantbuyListByClassId(appid, classId, page, row)
    }

    fun getTrendPriceByClassId(appid: String?, classId: String): Observable<BaseResponse<ArrayList<GoodsBean>>> {
        return goodsRequest.getTrendPriceByClassId(appid, classId)
    }

    /**
     * Always asks for the first page of 10 orders, and callers cannot page further.
     */
    fun getOrderListByClassId(appid: String?, classId: String): Observable<BaseResponse<ArrayList<GoodsOrderBean>>> {
        return goodsRequest.getOrderListByClassId(appid, classId, 1, 10)
    }

    fun getCdkeyList(params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<CdkeyBean>>> {
        return goodsRequest.getCdkeyList(params)
    }

    /**
     * Fixes the second argument to "cny" and asks for page 1 with 10 rows.
     */
    fun getCdkeyRecordList(goodsId: String): Observable<BaseResponse<ArrayList<CdkeyRecordBean>>> {
        return goodsRequest.getCdkeyRecordList(goodsId, "cny", 1, 10)
    }

    fun getCdkeySaleList(goodsId: String, editionId: String, page: Int?, row: Int?): Observable<BaseResponse<ArrayList<CdkeyItemBean>>> {
        return goodsRequest.getCdkeySaleList(goodsId, editionId, page, row)
    }

    fun getWantbuyList(params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<GoodsBean>>> {
        return goodsRequest.getWantbuyList(params)
    }

    /**
     * days may be null; the overload below sends an empty string instead.
     */
    fun getPriceList(classId: String, appid: String, days: String?): Observable<BaseResponse<ArrayList<GoodsChartBean>>> {
        return goodsRequest.getPriceList(classId, appid, days)
    }

    fun getPriceList(classId: String, appid: String): Observable<BaseResponse<ArrayList<GoodsChartBean>>> {
        return goodsRequest.getPriceList(classId, appid, "")
    }

    fun getGoodsFavoritesState(classId: String): Observable<BaseResponse<Any>> {
        return goodsRequest.getGoodsFavoritesState(classId)
    }

    fun getGoodsDetail(classId: String, appid: String): Observable<BaseResponse<GoodsBean>> {
        return goodsRequest.getGoodsDetail(classId, appid)
    }

    /**
     * Always sends the type "game" with the class id.
     */
    fun memberFavorites(classId: String): Observable<BaseResponse<Any>> {
        return goodsRequest.memberFavorites(classId, "game")
    }

    fun getGameCategory(appid: String?): Observable<BaseResponse<ArrayList<GameCategoryBean>>> {
        return goodsRequest.getGameCategory(appid)
    }

    fun getGameSpecification(appid: String?): Observable<BaseResponse<ArrayList<SpecificationBean>>> {
        return goodsRequest.getGameSpecification(appid)
    }

    fun getConfig(): Observable<BaseResponse<ConfigBean>> {
        return goodsRequest.getConfig()
    }

    /**
     * category_id is nullable and is forwarded unchanged.
     */
    fun getGoodsFilterInfo(category_id: String?): Observable<BaseResponse<ArrayList<GoodsFilterBean>>> {
        return goodsRequest.getGoodsFilterInfo(category_id)
    }

    fun getGameZoneList(pid: String?): Observable<BaseResponse<ArrayList<GameZoneBean>>> {
        return goodsRequest.getGameZoneList(pid)
    }

}
