/*
 * Abstract OkHttp interceptor base; subclasses implement intercept and can ask the listener for
 * global parameters, and ApiHelper.addInterceptor registers them on the client.
 */
package com.ralrora.core.net.interceptor;

import android.support.v4.util.SimpleArrayMap;

import okhttp3.Interceptor;

public abstract class GlobalParamInterceptor implements Interceptor {
    protected OnGetGlobalParamsListener onGetGlobalParamsListener;

    public void setOnGetGlobalParamsListener(OnGetGlobalParamsListener onGetGlobalParamsListener) {
        this.onGetGlobalParamsListener = onGetGlobalParamsListener;
    }

    public interface OnGetGlobalParamsListener {
        /**
         * Supplies the parameter names and values a subclass adds to requests.
         */
        SimpleArrayMap<String, String> getGlobalParams();
    }
}
