/*
 * Declares two GET endpoints for game lists and details, each taking an ArrayMap of query
 * parameters and returning a bean parsed from the response.
 */
package com.ralrora.stmbuy.api.service

import android.util.ArrayMap

import com.ralrora.stmbuy.api.bean.VirtualGameBean
import com.ralrora.stmbuy.api.bean.VirtualGameDetailBean

import io.reactivex.Observable

import retrofit2.http.BaseUrl
import retrofit2.http.GET
import retrofit2.http.QueryMap

@BaseUrl("https://api.xiaoheihe.cn/")
interface VirtualService{

    @GET("game/get_game_detail")
    fun getGameDetail(@QueryMap params:ArrayMap<String, Any>): Observable<VirtualGameDetailBean>

    /**
     * No default keys are added, so the caller's map defines the whole query.
     */
    @GET("game/get_game_list")
    fun getGameList(@QueryMap params:ArrayMap<String, Any>):Observable<VirtualGameBean>
}
