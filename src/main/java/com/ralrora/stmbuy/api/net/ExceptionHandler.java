/*
 * Maps any throwable from a request to a RequestException with a category code and user-facing
 * text. Types are tested in a fixed order: an existing RequestException, then Retrofit's
 * HttpException, JSON parsing errors, timeouts, connection failures, and finally everything else.
 * Only HTTP 422 reads the response body, through fromServerError. The other branches fill both
 * errorMessage and remindMessage with one local tip via fill.
 */
package com.ralrora.stmbuy.api.net;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 把请求流里的任意异常转成 RequestException。
 * HTTP 422 是服务端的业务错误，响应体形如 {"errno":[40003],"message":"..."}（errno 也可能是单个数字，
 * message 也可能是 {"字段":"提示"}，取最后一个提示）；其它情况给出本地提示文字。
 */
public class ExceptionHandler {
    public static final int SERVER_ERROR = 422;
    public static final int UNKNOWN_ERROR = 9999;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    private static final String NETWORK_TIPS = "网络错误，请检查网络";

    public static RequestException handleException(Throwable e) {
        // Returned as it is, so an error that was already converted upstream is not wrapped a
        // second time.
        if (e instanceof RequestException) {
            return (RequestException) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int httpCode = httpException.code();
            if (httpCode == SERVER_ERROR) {
                return fromServerError(httpException);
            }
            // Other HTTP statuses keep the status itself as code; for example, 500 gives code 500
            // with the network tip, and 403 gets the login tip.
            RequestException exception = new RequestException(e, httpCode);
            fill(exception, httpCode == 403 ? "登录超时，请重新登录" : NETWORK_TIPS);
            return exception;
        }
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof MalformedJsonException || e instanceof ParseException) {
            RequestException exception = new RequestException(e, PARSE_ERROR);
            fill(exception, "数据解析失败，请重试");
            return exception;
        }
        // Must come before the final IOException branch, because a socket timeout is itself an
        // IOException.
        if (e instanceof SocketTimeoutException) {
            RequestException exception = new RequestException(e, TIMEOUT_ERROR);
            fill(exception, "请求超时，请检查网络");
            return exception;
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            RequestException exception = new RequestException(e, NETWORK_ERROR);
            fill(exception, "连接失败，请检查网络");
            return exception;
        }
        RequestException exception = new RequestException(e, UNKNOWN_ERROR);
        // Any remaining IOException, such as an SSL failure, still shows the network tip; errors
        // that are not IO errors get the generic retry text.
        fill(exception, e instanceof IOException ? NETWORK_TIPS : "请求失败，请稍后重试");
        return exception;
    }

    private static void fill(RequestException exception, String tips) {
        exception.setErrorMessage(tips);
        exception.setRemindMessage(tips);
    }

    /**
     * 422：读出 errno 与 message；响应体读不出或不是 JSON 时，把原文当提示。
     */
    private static RequestException fromServerError(HttpException e) {
        String body = null;
        Response<?> response = e.response();
        ResponseBody errorBody = response == null ? null : response.errorBody();
        if (errorBody != null) {
            try {
                // string() consumes and closes the body, so it can be read only this once.
                body = errorBody.string();
            } catch (IOException ignored) {
                // 读不出响应体时按无内容处理
            }
        }
        // Stays at 422 when errno is missing, empty, null or not numeric.
        int errno = SERVER_ERROR;
        String message = null;
        if (body != null && body.trim().length() > 0) {
            try {
                JSONObject json = new JSONObject(body);
                Object errnoValue = json.opt("errno");
                if (errnoValue instanceof JSONArray) {
                    JSONArray array = (JSONArray) errnoValue;
                    if (array.length() > 0) {
                        // For {"errno":[40003]} this gives 40003; a first item that is not numeric
                        // falls back to 422.
                        errno = array.optInt(0, SERVER_ERROR);
                    }
                } else if (errnoValue instanceof Number) {
                    errno = ((Number) errnoValue).intValue();
                } else if (errnoValue instanceof String) {
                    try {
                        errno = Integer.parseInt((String) errnoValue);
                    } catch (NumberFormatException ignored) {
                        // 非数字的 errno 保留默认值
                    }
                }
                Object messageValue = json.opt("message");
                // With {"a":"x","b":"y"} each key overwrites message, leaving the value of the
                // last key the iterator yields.
                if (messageValue instanceof JSONObject) {
                    JSONObject messages = (JSONObject) messageValue;
                    Iterator<String> keys = messages.keys();
                    while (keys.hasNext()) {
                        message = messages.optString(keys.next());
                    }
                } else if (messageValue instanceof JSONArray) {
                    JSONArray messages = (JSONArray) messageValue;
                    if (messages.length() > 0) {
                        message = messages.optString(0);
                    }
                } else if (messageValue != null && messageValue != JSONObject.NULL) {
                    message = String.valueOf(messageValue);
                }
            } catch (JSONException notJson) {
                // A body that is not a JSON object, such as an HTML page, is shown whole.
                message = body;
            }
        }
        if (message == null || message.length() == 0) {
            message = NETWORK_TIPS;
        }
        // code stays 422 while errorCode carries errno, and getMessage returns the server text.
        RequestException exception = new RequestException(message, e, SERVER_ERROR);
        exception.setErrorCode(errno);
        exception.setErrorMessage(message);
        exception.setRemindMessage(message);
        return exception;
    }
}
