/*
 * Carries an error code and two optional texts for a failed request. The user-facing text, once
 * set, replaces the message the cause supplies.
 */
package com.ralrora.core.net.utils;

/**
 * A failed request as the app sees it: code tells the kind of failure (see ExceptionEngine), message
 * is the text shown to the user and detailMessage keeps the raw cause text for logs.
 */
public class RequestException extends Exception {
    private final int code;
    /**
     * Null until setMessage is called; after that, getMessage returns it.
     */
    private String message;
    private String detailMessage;

    public RequestException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The user-facing text; falls back to the cause's text until setMessage is called.
     */
    @Override
    public String getMessage() {
        // The fallback is Throwable's message built from the cause, which is the cause's toString,
        // such as "java.net.SocketTimeoutException: timeout". It is null when the cause is null.
        return message != null ? message : super.getMessage();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }
}
