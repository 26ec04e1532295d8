/*
 * Hands out one shared SteamRequest built on a plain OkHttp client, with Gson from ApiHelper and
 * RxJava2 call adapters.
 */
package com.ralrora.stmbuy.api.net;

import com.ralrora.core.net.ApiHelper;
import com.ralrora.core.net.converter.GsonConverterFactory;
import com.ralrora.stmbuy.api.request.SteamRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.http.BaseUrl;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Steam 社区请求（发货、加好友、收礼物、确认报价）。用单独的客户端：不带应用的 Cookie 与请求头，
 * Steam 的 Cookie 由调用方逐个请求传入。客户端只建一次，之后复用。
 */
public class SteamNetUtils {
    /** The host the request interface names with @BaseUrl. */
    private static final String BASE_URL = SteamRequest.class.getAnnotation(BaseUrl.class).value();
    /**
     * Static, so every SteamNetUtils instance returns the same service.
     */
    private static SteamRequest steamRequest;

    public SteamRequest init() {
        // Locking on the class makes concurrent first calls build one client; the lock is taken on
        // every call, also after creation.
        synchronized (SteamNetUtils.class) {
            if (steamRequest == null) {
                // No cookie jar or interceptor is set, so OkHttp keeps no cookies between calls
                // and adds no app headers.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build();
                steamRequest = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(ApiHelper.getInstance().getGson()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(SteamRequest.class);
            }
            return steamRequest;
        }
    }
}
