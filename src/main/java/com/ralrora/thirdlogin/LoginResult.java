/*
 * Immutable record of one authorization outcome. It is filled once by a constructor and then only
 * read through the getters.
 */
package com.ralrora.thirdlogin;

/**
 * 第三方授权的结果：成功时带 openId、accessToken（expireTime 可能为空），失败时带 errorMessage。
 * Java 类：调用方既用属性写法（result.openId）也直接调 getOpenId()。
 */
public class LoginResult {
    private final String errorMessage;
    private final String openId;
    private final String accessToken;
    private final String expireTime;

    public LoginResult(String errorMessage) {
        // The error form sets the other three fields to empty strings, not null, so callers can
        // read them without null checks.
        this(errorMessage, "", "", "");
    }

    public LoginResult(String errorMessage, String openId, String accessToken, String expireTime) {
        this.errorMessage = errorMessage;
        this.openId = openId;
        this.accessToken = accessToken;
        this.expireTime = expireTime;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpireTime() {
        return expireTime;
    }

    @Override
    public String toString() {
        // accessToken is left out of this text, so logging a result does not print the token.
        return "LoginResult{errorMessage=" + errorMessage + ", openId=" + openId
                + ", expireTime=" + expireTime + "}";
    }
}
