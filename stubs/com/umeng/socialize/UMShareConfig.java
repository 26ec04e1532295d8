// Stand-in for UMeng share's UMShareConfig (com.umeng.socialize, not served here).
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    /**
     * The flag is stored but nothing reads it; in the library it makes getPlatformInfo ask for
     * authorisation again.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
