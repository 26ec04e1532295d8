/*
 * Forwards inventory reads and transfers to an InventoryRequest built once from the ApiHelper. The
 * two inventory listings return an InventoryEntity instead of the BaseResponse wrapper used
 * elsewhere. The put-in and put-out calls take an appId and a JSON string the caller has already
 * built, and return an OfferResultBean.
 */
package com.ralrora.stmbuy.api.service

import android.util.ArrayMap

import com.ralrora.core.net.ApiHelper
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.api.bean.InventoryRecordBean
import com.ralrora.stmbuy.api.bean.OfferResultBean
import com.ralrora.stmbuy.api.entity.InventoryEntity
import com.ralrora.stmbuy.api.request.InventoryRequest

import io.reactivex.Observable

import java.util.ArrayList

class InventoryService constructor(apiHelper: ApiHelper) {
    /**
     * Set once in init; every method delegates to it.
     */
    private val inventoryRequest: InventoryRequest

    init {
        this.inventoryRequest = apiHelper.createService(InventoryRequest::class.java)
    }

    fun refrshSteamData(appId: String): Observable<BaseResponse<Any>> {
        return inventoryRequest.refrshSteamData(appId)
    }

    /**
     * The query map is passed through untouched, and the result is wrapped in InventoryEntity, not
     * BaseResponse.
     */
    fun getMemberSteamData(params: ArrayMap<String, Any>): Observable<InventoryEntity<ArrayList<InventoryBean>>> {
        return inventoryRequest.getMemberSteamData(params)
    }

    /**
     * json is sent as given; this service does not build, serialize or validate it.
     */
    fun memberSteamPutin(appId: String, json: String): Observable<BaseResponse<OfferResultBean>> {
        return inventoryRequest.memberSteamPutin(appId, json)
    }

    /**
     * Same shape as getMemberSteamData but calls the separate stmbuy-side request.
     */
    fun getMemberStmbuyData(params: ArrayMap<String, Any>): Observable<InventoryEntity<ArrayList<InventoryBean>>> {
        return inventoryRequest.getMemberStmbuyData(params)
    }

    fun memberStmbuyPutout(appId: String, json: String): Observable<BaseResponse<OfferResultBean>> {
        return inventoryRequest.memberStmbuyPutout(appId, json)
    }

    /**
     * Record filters come entirely from the caller's map.
     */
    fun getRecordData(params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<InventoryRecordBean>>> {
        return inventoryRequest.getRecordData(params)
    }

    fun getInventoryWorth(appId: String, steamId: String): Observable<BaseResponse<Any>> {
        return inventoryRequest.getInventoryWorth(appId, steamId)
    }

}
