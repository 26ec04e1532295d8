/*
 * Intercepts each OkHttp call: it logs the request before sending it, times the call, then logs
 * the response or the failure. Each entry is built as one text block and then split into pieces of
 * at most MAX_LINE characters, so Logcat keeps all of it. A body is logged only when its media
 * type looks like text; any other body is replaced by a placeholder.
 */
package com.ralrora.core.net.interceptor.log;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each request and its response with android.util.Log at the priority given to the Builder
 * (Log.VERBOSE .. Log.ASSERT), under the request and response tags. Text bodies are logged; the
 * response body is only peeked, so the response passes on unchanged.
 */
public class HttpLoggingInterceptor2 implements Interceptor {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /** Larger bodies are cut in the log. */
    private static final long MAX_BODY_LOG = 64 * 1024;
    /** Log drops the rest of a line past about 4k characters, so long text is split. */
    private static final int MAX_LINE = 3000;

    /**
     * Passed straight to Log.println as the priority of every line.
     */
    private final int level;
    private final String requestTag;
    private final String responseTag;

    private HttpLoggingInterceptor2(Builder builder) {
        this.level = builder.level;
        this.requestTag = builder.requestTag;
        this.responseTag = builder.responseTag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Logged before proceed, so the request appears even when the call later fails.
        logRequest(request);
        // The timing covers the rest of the chain: later interceptors, the network and reading the
        // response headers.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // The failure is logged under the response tag, then rethrown so the caller still sees
            // it.
            log(responseTag, "<-- HTTP FAILED " + request.url() + " : " + e);
            throw e;
        }
        // For example, 250,000,000 ns elapsed gives 250 ms.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        logResponse(response, tookMs);
        return response;
    }

    private void logRequest(Request request) {
        StringBuilder sb = new StringBuilder();
        sb.append("--> ").append(request.method()).append(' ').append(request.url()).append('\n');
        appendHeaders(sb, request.headers());
        RequestBody body = request.body();
        // Requests such as GET carry no body and skip this block.
        if (body != null) {
            MediaType contentType = body.contentType();
            if (contentType != null) {
                sb.append("Content-Type: ").append(contentType).append('\n');
            }
            if (isText(contentType)) {
                try {
                    Buffer buffer = new Buffer();
                    // writeTo serializes the body into a scratch buffer only for the log; the
                    // request passed on keeps its own body object.
                    body.writeTo(buffer);
                    sb.append(buffer.readString(charsetOf(contentType))).append('\n');
                } catch (IOException e) {
                    sb.append("(body not readable: ").append(e.getMessage()).append(")\n");
                }
            } else {
                sb.append("(binary body omitted)\n");
            }
        }
        sb.append("--> END ").append(request.method());
        log(requestTag, sb.toString());
    }

    private void logResponse(Response response, long tookMs) {
        StringBuilder sb = new StringBuilder();
        // The first line reads, for example, "<-- 404 Not Found", then the URL and "(250ms)".
        sb.append("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append(" (").append(tookMs).append("ms)\n");
        appendHeaders(sb, response.headers());
        ResponseBody body = response.body();
        if (body != null) {
            MediaType contentType = body.contentType();
            if (isText(contentType)) {
                try {
                    // peekBody copies at most MAX_BODY_LOG bytes and leaves the real body unread
                    // for the converter. A 100 KiB body is logged only up to its first 64 KiB.
                    sb.append(response.peekBody(MAX_BODY_LOG).string()).append('\n');
                } catch (IOException e) {
                    sb.append("(body not readable: ").append(e.getMessage()).append(")\n");
                }
            } else {
                sb.append("(binary body omitted)\n");
            }
        }
        sb.append("<-- END HTTP");
        log(responseTag, sb.toString());
    }

    private static void appendHeaders(StringBuilder sb, Headers headers) {
        // Writes one line per header, in order; a name that repeats appears once on each of its
        // lines.
        for (int i = 0, n = headers.size(); i < n; i++) {
            sb.append(headers.name(i)).append(": ").append(headers.value(i)).append('\n');
        }
    }

    /** Bodies without a type are assumed to be text, as the API answers JSON. */
    private static boolean isText(MediaType type) {
        if (type == null) return true;
        // Only the subtype is lowercased. For example, application/json and
        // application/problem+json count as text, but image/png does not.
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type())
                || subtype.contains("json")
                || subtype.contains("xml")
                || subtype.contains("html")
                || subtype.contains("x-www-form-urlencoded")
                || subtype.contains("plain");
    }

    private static Charset charsetOf(MediaType type) {
        return type == null ? UTF_8 : type.charset(UTF_8);
    }

    private void log(String tag, String text) {
        // Cuts the text every MAX_LINE characters, so a 7000-character block logs as pieces of
        // 3000, 3000 and 1000. The cuts ignore line breaks, so one header or one JSON line may
        // span two Log entries.
        for (int i = 0; i < text.length(); i += MAX_LINE) {
            Log.println(level, tag, text.substring(i, Math.min(text.length(), i + MAX_LINE)));
        }
    }

    public static class Builder {
        /**
         * These defaults apply when a setter is not called: Log.DEBUG, with the tags "Request" and
         * "Response".
         */
        private int level = Log.DEBUG;
        private String requestTag = "Request";
        private String responseTag = "Response";

        /** Log priority, one of Log.VERBOSE .. Log.ASSERT. */
        public Builder log(int level) {
            this.level = level;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public HttpLoggingInterceptor2 build() {
            return new HttpLoggingInterceptor2(this);
        }
    }
}
