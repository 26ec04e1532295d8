/*
 * Exception that carries a fixed category code plus a mutable errorCode and two texts, which
 * ExceptionHandler fills in after construction.
 */
package com.ralrora.stmbuy.api.net;

/**
 * 应用接口请求失败（与 com.ralrora.core.net.utils.RequestException 不同：这里带服务端错误码）。
 * code：HTTP 状态码（如 422、403），或本地错误类别（见 ExceptionHandler）；
 * errorCode：服务端 errno 的第一项（如 403 登录失效、40003 需要支付密码），非 422 时同 code；
 * errorMessage：给用户看的错误文字；remindMessage：非服务端错误时的提示文字；
 * getMessage()：原始异常文字（服务端 422 时为服务端 message），用于日志和关键字判断。
 */
public class RequestException extends Exception {
    private final int code;
    private int errorCode;
    private String errorMessage;
    private String remindMessage;

    public RequestException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        // errorCode starts equal to code and changes only through setErrorCode; errorMessage and
        // remindMessage stay null until they are set.
        this.errorCode = code;
    }

    /**
     * Package-private, used for the 422 case so that getMessage returns the server text instead of
     * the cause's text.
     */
    RequestException(String message, Throwable throwable, int code) {
        super(message, throwable);
        this.code = code;
        this.errorCode = code;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getRemindMessage() {
        return remindMessage;
    }

    public void setRemindMessage(String remindMessage) {
        this.remindMessage = remindMessage;
    }
}
