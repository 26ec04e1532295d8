/*
 * Builds and holds one shared OkHttp client and Retrofit instance, with fixed timeouts, a
 * connection pool, a dispatcher, optional custom SSL, optional persisted cookies, the registered
 * GlobalParamInterceptor instances and, in debug mode, a logging interceptor. Callers get the
 * singleton from getInstance, adjust flags and the Gson through the setters and register
 * interceptors with addInterceptor, then call bulid or an init overload. The private init reads
 * all of that state once, when it builds the client, so later changes do not reach the existing
 * client. createService and the cookie methods then work on the Retrofit and cookie jar that init
 * stored.
 */
package com.ralrora.core.net;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.ralrora.core.net.converter.GsonConverterFactory;
import com.ralrora.core.net.interceptor.GlobalParamInterceptor;
import com.ralrora.core.net.interceptor.log.HttpLoggingInterceptor2;
import com.ralrora.core.net.utils.SSLUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Cookie;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ApiHelper {
    private Retrofit mRetrofit;
    private OkHttpClient client;
    /**
     * Defaults to true, so the logging interceptor is added unless setDebug(false) is called
     * before init.
     */
    private boolean debug = true;
    /**
     * Read only inside init; when it is false there, serializableCookieJar stays null and the
     * cookie readers return null.
     */
    private boolean enableCookie = false;
    private static ApiHelper instance;
    public static boolean isJUnit;
    private GlobalParamInterceptor[] paramInterceptor;
    /**
     * Set by init only when cookies are enabled; getCookie, getCookieToString and clearCookies
     * check it for null before use.
     */
    private ClearableCookieJar serializableCookieJar;
    /**
     * Static and created up front, so interceptors may be registered before getInstance().
     */
    private static final List<GlobalParamInterceptor> interceptors = new ArrayList<>();
    /**
     * Handed to the converter factory during init, so a setGson call only affects Retrofit
     * instances built after it.
     */
    private Gson gson = new Gson();

    /**
     * Construction keeps the static list, so interceptors registered earlier are not lost.
     */
    private ApiHelper() {
    }

    /**
     * Lazy creation with a second check inside the lock, so two threads racing past the first
     * check still create only one instance.
     */
    public static ApiHelper getInstance() {
        if (instance == null) {//第一个判空
            synchronized (ApiHelper.class) {
                if (instance == null) {//第二个判空
                    instance = new ApiHelper();
                }
            }
        }
        return instance;
    }

    public void setEnableCookie(boolean enableCookie) {
        this.enableCookie = enableCookie;
    }

    public Gson getGson() {
        return gson;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Appends to the static list; the interceptor is applied by the next init, in the order of
     * registration.
     */
    public static void addInterceptor(GlobalParamInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    /**
     * Passes no SSL parameters, so the client keeps OkHttp's default socket factory and trust
     * manager.
     */
    public void bulid(Context context, String baseUrl) {
        init(context, baseUrl, (SSLUtil.SSLParams) null);
    }

    /**
     * Each public init overload turns its trust material into SSLParams through SSLUtil and
     * delegates to the private init.
     */
    public void init(Context context, String baseUrl, X509TrustManager trustManager) {
        init(context, baseUrl, SSLUtil.getSslSocketFactory(trustManager));
    }

    public void init(Context context, String baseUrl, InputStream... certificates) {
        init(context, baseUrl, SSLUtil.getSslSocketFactory(certificates));
    }

    public void init(Context context, String baseUrl, InputStream bksFile, String password, InputStream... certificates) {
        init(context, baseUrl, SSLUtil.getSslSocketFactory(bksFile, password, certificates));
    }

    public void init(Context context, String baseUrl, InputStream bksFile, String password, X509TrustManager trustManager) {
        init(context, baseUrl, SSLUtil.getSslSocketFactory(bksFile, password, trustManager));
    }

    private void init(Context context, String baseUrl, SSLUtil.SSLParams sslParams) {
        // Connections fail after 5 seconds, and reads and writes after 20 seconds without data.
        final OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        httpClientBuilder.retryOnConnectionFailure(true);
        httpClientBuilder.connectTimeout(5, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(20, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(20, TimeUnit.SECONDS);
        // Keeps up to 10 idle connections, each for at most 20 minutes.
        ConnectionPool connectionPool = new ConnectionPool(10, 20, TimeUnit.MINUTES);
        // Allows at most 250 concurrent requests overall and 10 per host; further calls queue in
        // the dispatcher.
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequestsPerHost(10);
        dispatcher.setMaxRequests(250);
        httpClientBuilder.connectionPool(connectionPool);
        httpClientBuilder.dispatcher(dispatcher);
        if (sslParams != null) {
            httpClientBuilder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        }
        if (enableCookie) {
            // Cookies are cached in memory by SetCookieCache and persisted through
            // SharedPreferences from the given context, so they outlive the process.
            serializableCookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
            httpClientBuilder.cookieJar(serializableCookieJar);
        }
        // Application interceptors run in the order added, so each global one sees the request
        // before the logger added below does.
        for (GlobalParamInterceptor interceptor : interceptors) {
            httpClientBuilder.addInterceptor(interceptor);
        }
        if (debug) {
            httpClientBuilder.addInterceptor(getHttpLoggingInterceptor());
        }
        client = httpClientBuilder.build();

        // The RxJava2 call adapter lets service methods return Observables, which HttpUtils
        // subscribes to, and responses are converted with the current gson.
        mRetrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .client(client)
                .build();
    }

    /**
     * Empties the static list; the client already built keeps its interceptors, but a later init
     * builds without them.
     */
    public void relase() {
        interceptors.clear();
    }

    private Interceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor2 interceptor2 = new HttpLoggingInterceptor2.Builder()
                .log(5)
                .request("Request")
                .response("Response")
                .build();
        return interceptor2;
    }

    /**
     * Relies on mRetrofit, which is set only by init, so init must run first.
     */
    public <T> T createService(Class<T> tClass) {
        return mRetrofit.create(tClass);

    }

    /**
     * Returns the stored cookies that match the Retrofit base URL, or null when cookies were not
     * enabled at init.
     */
    public List<Cookie> getCookie() {
        if (serializableCookieJar != null && mRetrofit.baseUrl() != null)
            return serializableCookieJar.loadForRequest(mRetrofit.baseUrl());
        else
            return null;
    }

    /**
     * Joins the matching cookies as name=value pairs separated by semicolons; for cookies a=1 and
     * b=2 the result is "a=1;b=2", an empty list gives "", and disabled cookies give null.
     */
    public String getCookieToString() {
        if (serializableCookieJar != null && mRetrofit.baseUrl() != null) {
            List<Cookie> cookies = serializableCookieJar.loadForRequest(mRetrofit.baseUrl());
            StringBuffer stringBuffer = new StringBuffer();
            if (cookies != null && cookies.size() > 0) {
                for (int i = 0; i < cookies.size(); i++) {
                    Cookie cookie = cookies.get(i);
                    stringBuffer.append(cookie.name()).append("=").append(cookie.value()).append(";");
                }
                // Removes the semicolon appended after the last pair.
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
            }
            return stringBuffer.toString();
        } else
            return null;
    }

    /**
     * Clears both persisted and session cookies; does nothing when cookies were not enabled.
     */
    public void clearCookies() {
        if (serializableCookieJar != null) {
            serializableCookieJar.clear();
            serializableCookieJar.clearSession();
        }
    }

    /**
     * Parses each map entry as a "key=value" cookie against the given URL, so {"token":"x"}
     * becomes the cookie token=x, then stores the list through the other overload.
     */
    public void saveCookies(String baseUrl, Map<String, String> cookies) {
        HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        List<Cookie> cookiesList = new ArrayList<>();
        Set<String> keys = cookies.keySet();
        for (String key : keys) {
            cookiesList.add(Cookie.parse(httpUrl, key + "=" + cookies.get(key)));
        }
        saveCookies(httpUrl, cookiesList);
    }

    public void saveCookies(HttpUrl httpUrl, List<Cookie> cookies) {
        serializableCookieJar.saveFromResponse(httpUrl, cookies);
    }
}
