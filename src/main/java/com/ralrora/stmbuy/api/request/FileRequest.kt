package com.ralrora.stmbuy.api.request

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.BaseUrl
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * 文件相关请求
 */
@BaseUrl("https://api.market.example")
interface FileRequest {
    /**
     * 下载APK文件
     */
    @GET
    fun downLoadApk(@Url url: String): Observable<ResponseBody>

    /**
     * 上传文件
     */
    @Multipart
    @POST
    fun uploadFile(@Url url: String, @Part multipartBody: MultipartBody.Part): Observable<ResponseBody>
}
