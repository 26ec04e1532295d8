/*
 * Lazily builds one Retrofit FileRequest whose OkHttp client wraps every response body in a
 * counting body, and hands out downloads as Observables. init stores the listener on the shared
 * singleton. It must therefore be called before a body is read, and the latest listener receives
 * progress for every download. Progress is computed inside read, so callbacks fire on whatever
 * thread consumes the body.
 */
package com.ralrora.stmbuy.api.net;

import com.ralrora.stmbuy.api.Constants;
import com.ralrora.stmbuy.api.request.FileRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;
import retrofit2.Retrofit;
import retrofit2.http.BaseUrl;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 文件下载（安装包更新）。init 设定进度监听，downLoadApk 返回响应体，读取时按百分比回调进度。
 */
public class FileServiceUtil {
    /** The host the request interface names with @BaseUrl. */
    private static final String BASE_URL = FileRequest.class.getAnnotation(BaseUrl.class).value();
    /**
     * Uses volatile with double-checked locking, so a thread never sees a half-built instance.
     */
    private static volatile FileServiceUtil instance;

    /**
     * volatile because init writes it and the download thread reads it.
     */
    private volatile DownloadProgressListener listener;
    private FileRequest fileRequest;

    private FileServiceUtil() {
    }

    public static FileServiceUtil getInstance() {
        if (instance == null) {
            synchronized (FileServiceUtil.class) {
                if (instance == null) {
                    instance = new FileServiceUtil();
                }
            }
        }
        return instance;
    }

    public FileServiceUtil init(DownloadProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public Observable<ResponseBody> downLoadApk(String url) {
        return getFileRequest().downLoadApk(url);
    }

    /**
     * synchronized so that concurrent first downloads create only one client.
     */
    private synchronized FileRequest getFileRequest() {
        if (fileRequest == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // As a network interceptor it wraps the body as it comes off the wire,
                            // before OkHttp's transparent decompression, so the counted bytes
                            // match Content-Length.
                            Response response = chain.proceed(chain.request());
                            ResponseBody body = response.body();
                            if (body == null) {
                                return response;
                            }
                            // The wrapper keeps the media type and length of the original and only
                            // reads through the counter.
                            return response.newBuilder().body(new ProgressResponseBody(body)).build();
                        }
                    })
                    .build();
            fileRequest = new Retrofit.Builder()
                    .baseUrl(Constants.host(BASE_URL))
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(FileRequest.class);
        }
        return fileRequest;
    }

    /**
     * 读取时统计已读字节数，百分比变化时回调监听（长度未知时不回调）。
     */
    private class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        /**
         * Created once, so repeated source() calls share one buffer and one byte count.
         */
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(counting(body.source()));
            }
            return source;
        }

        private Source counting(Source delegate) {
            return new ForwardingSource(delegate) {
                private long read = 0L;
                private int lastProgress = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    // contentLength is -1 when the server sends none, and that case skips all
                    // callbacks.
                    long total = contentLength();
                    if (count != -1) {
                        read += count;
                    }
                    if (total > 0) {
                        // With a length of 2000, 500 bytes read gives 25; the end of the stream
                        // (-1) reports 100.
                        int progress = count == -1 ? 100 : (int) (read * 100 / total);
                        DownloadProgressListener current = listener;
                        // Only changes are reported, so 100 is not sent twice when the last bytes
                        // already reached it and the end of the stream follows.
                        if (progress != lastProgress && current != null) {
                            lastProgress = progress;
                            current.onProgress(progress);
                        }
                    }
                    return count;
                }
            };
        }
    }
}
