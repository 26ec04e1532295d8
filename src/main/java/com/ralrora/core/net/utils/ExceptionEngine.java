/*
 * Maps any failure from the request pipeline to a RequestException carrying a numeric code, a
 * user-facing message and the original message as detail. HttpUtils calls handleException for
 * every upstream error before handing it on. HTTP errors get code 1003, parse errors 1001,
 * connection failures 1002, and timeouts, bad arguments and anything else 1000. Only HTTP 403 and
 * 422 get their own message; every other status shares a generic network message.
 */
package com.ralrora.core.net.utils;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class ExceptionEngine {

    /**
     * Only FORBIDDEN and SERVER_CODE change the result; the other constants serve as labels for
     * cases that fall through to the default.
     */
    private static final int BAD_GATEWAY = 502;
    private static final int FORBIDDEN = 403;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int SERVER_CODE = 422;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int UNAUTHORIZED = 401;

    /**
     * HttpException is checked first, and an existing RequestException is returned unchanged, so
     * an already mapped error is not wrapped a second time.
     */
    public static RequestException handleException(Throwable e) {
        if (e instanceof HttpException) {//服务器回复的错误
            HttpException httpException = (HttpException) e;
            RequestException requestException = new RequestException(e, 1003);
            requestException.setDetailMessage(e.getMessage());
            switch (httpException.code()) {
                case FORBIDDEN:
                    // A 403 is shown as a session timeout that asks the user to log in again.
                    requestException.setMessage("登录超时，请重新登录");
                    break;
                case SERVER_CODE:
                    String errDetail = null;
                    try {
                        // On an IOException errDetail stays null and the generic network message
                        // is kept.
                        errDetail = ((HttpException) e).response().errorBody().string();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    String toastMsg = "网络错误，请检查网络";
                    if (!isNullOrEmpty(errDetail)) {
                        // 取 message 中最后一个字段的值，解析不出时直接使用原始内容
                        try {
                            // For a body like {"message":{"phone":"bad","code":"wrong"}} the loop
                            // overwrites errDetail with each value, ending on the value of the
                            // last key the iterator returns; without a "message" key the whole raw
                            // body is shown.
                            JSONObject jsonObject = new JSONObject(errDetail);
                            JSONObject yanzhengmsg = null;
                            if (jsonObject.has("message"))
                                yanzhengmsg = jsonObject.getJSONObject("message");
                            if (yanzhengmsg != null) {
                                Iterator<String> it = yanzhengmsg.keys();
                                while (it.hasNext()) {
                                    errDetail = yanzhengmsg.getString(it.next());
                                }
                            }
                            toastMsg = errDetail;
                        } catch (JSONException e1) {
                            // Raised when the body is not JSON or "message" is not an object; the
                            // raw body text becomes the message.
                            toastMsg = errDetail;
                            e1.printStackTrace();
                        }
                    }
                    requestException.setMessage(toastMsg);
                    break;
                // These statuses carry no case of their own and fall through to the default
                // generic network message.
                case UNAUTHORIZED:
                    //未认证错误
                case NOT_FOUND:
                    //404找不到资源
                case REQUEST_TIMEOUT:
                    //服务器请求超时
                case GATEWAY_TIMEOUT:
                    //网关超时
                case INTERNAL_SERVER_ERROR:
                    //内部服务器错误
                case BAD_GATEWAY:
                    //错误的网关
                case SERVICE_UNAVAILABLE:
                    //服务不可用
                default:
                    //未知错误
                    requestException.setMessage("网络错误，请检查网络");
                    break;
            }
            return requestException;
        } else if (e instanceof RequestException) {
            return (RequestException) e;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof MalformedJsonException
                || e instanceof ParseException) {
            RequestException requestException = new RequestException(e, 1001);
            requestException.setDetailMessage(e.getMessage());
            requestException.setMessage("数据解析失败，请重试");
            return requestException;
        } else if (e instanceof ConnectException) {
            RequestException requestException = new RequestException(e, 1002);
            requestException.setDetailMessage(e.getMessage());
            requestException.setMessage("连接失败，请检查网络");
            return requestException;
        } else if (e instanceof SocketTimeoutException) {
            RequestException requestException = new RequestException(e, 1000);
            requestException.setDetailMessage(e.getMessage());
            requestException.setMessage("请求超时，请检查网络");
            return requestException;
        } else if (e instanceof IllegalArgumentException) {
            RequestException requestException = new RequestException(e, 1000);
            requestException.setDetailMessage(e.getMessage());
            requestException.setMessage("参数错误");
            return requestException;
        } else {
            RequestException requestException = new RequestException(e, 1000);
            requestException.setDetailMessage(e.getMessage());
            requestException.setMessage("我也不知道发生了什么");
            return requestException;
        }
    }

    /**
     * True for null, empty or whitespace-only text and for the literal "null" after trimming; "
     * null " gives true.
     */
    static boolean isNullOrEmpty(String tel) {
        if ((tel == null) || (tel.length() == 0) || "".equals(tel.trim()) || "null".equals(tel.trim())) {
            return true;
        } else {
            return false;
        }
    }
}
