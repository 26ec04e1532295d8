/*
 * Passes a caller-chosen URL, headers and parameters to a SteamRequest built from the ApiHelper.
 */
package com.ralrora.stmbuy.api.service

import android.util.ArrayMap

import com.ralrora.core.net.ApiHelper
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.request.SteamRequest

import io.reactivex.Observable

class SteamService constructor(apiHelper: ApiHelper) {
    private val steamRequest: SteamRequest

    init {
        this.steamRequest = apiHelper.createService(SteamRequest::class.java)
    }

    /**
     * Nothing is fixed here, so each caller must supply a complete URL and headers.
     */
    fun getOffer(url: String, headers: Map<String, String>, params: ArrayMap<String, Any>): Observable<BaseResponse<Any>> {
        return steamRequest.getOffer(url, headers, params)
    }

}
