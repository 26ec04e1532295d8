// Stand-in for UMeng share's SHARE_MEDIA (com.umeng.socialize, not served here): the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}
