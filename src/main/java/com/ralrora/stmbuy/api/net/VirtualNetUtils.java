/*
 * Returns one shared VirtualService built lazily on its own OkHttp client, with ApiHelper's Gson
 * and RxJava2 adapters.
 */
package com.ralrora.stmbuy.api.net;

import com.ralrora.core.net.ApiHelper;
import com.ralrora.core.net.converter.GsonConverterFactory;
import com.ralrora.stmbuy.api.Constants;
import com.ralrora.stmbuy.api.service.VirtualService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.http.BaseUrl;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 虚拟商品区的游戏资料接口（另一台主机，返回值不套 BaseResponse）。客户端只建一次，之后复用。
 */
public class VirtualNetUtils {
    /** The host the request interface names with @BaseUrl. */
    private static final String BASE_URL = VirtualService.class.getAnnotation(BaseUrl.class).value();
    /**
     * Static, so all VirtualNetUtils instances share the service.
     */
    private static VirtualService virtualService;

    public VirtualService init() {
        // The class lock makes concurrent first calls build only one client.
        synchronized (VirtualNetUtils.class) {
            if (virtualService == null) {
                // No write timeout is set, so OkHttp's default applies; no cookies or app headers
                // are attached.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .build();
                virtualService = new Retrofit.Builder()
                        .baseUrl(Constants.host(BASE_URL))
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(ApiHelper.getInstance().getGson()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(VirtualService.class);
            }
            return virtualService;
        }
    }
}
