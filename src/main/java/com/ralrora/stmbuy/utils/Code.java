/*
 * Request codes passed to startActivityForResult, so onActivityResult can tell which screen or
 * system prompt returned. AppUtils uses VPN_REQUEST_CODE for the VPN consent screen and
 * STEAM_LOGIN_REQUEST_CODE for the Steam login browser; the remaining codes label other flows
 * named by their constants.
 */
package com.ralrora.stmbuy.utils;

public class Code {
    /**
     * 拍照Intent
     */
    public static final int CAMERA_REQUEST_CODE = 1000;
    /**
     * Returned after the VPN consent screen that startOrCloseVPN opens when
     * LocalVpnService.prepare gives back a non-null intent.
     */
    public static final int VPN_REQUEST_CODE = 1001;
    /**
     * Returned by the BrowserActivity login page that both skipSteamLogin overloads start.
     */
    public static final int STEAM_LOGIN_REQUEST_CODE = 1002;
    public static final int STEAM_LINK_REQUEST_CODE = 1003;
    public static final int SETTING_PWD_REQUEST_CODE = 1003;
    public static final int STEAM_INVENTORY_REQUEST_CODE = 1004;
    public static final int STEAM_BIND_REQUEST_CODE = 1005;
    public static final int STEAM_PUTIN_REQUEST_CODE = 1006;
    public static final int STEAM_PUTOUT_REQUEST_CODE = 1007;

    public static final int REFRESH_SALE_REQUEST_CODE = 1007;
    public static final int PRIVATE_SALE_REQUEST_CODE = 1007;
    public static final int REFRESH_SEEK_REQUEST_CODE = 1008;
    public static final int OFFER_REQUEST_CODE = 1009;
    public static final int BUY_REQUEST_CODE = 1010;
    public static final int WALLET_REQUEST_CODE = 1011;
    public static final int WANTBUY_MANAGER_REQUEST_CODE = 1012;
    public static final int BUY_COUPON_REQUEST_CODE = 1013;
    public static final int EXTRACT_COUPON_REQUEST_CODE = 1014;
    public static final int AREA_FILTER_REQUEST_CODE = 1015;
    public static final int INVENTORY_FILTER_REQUEST_CODE = 1016;
    public static final int FEEDBACK_REQUEST_CODE = 1017;
    //Steam ApiKey回调
    public static final int STEAM_APIKEY_REQUEST_CODE = 1018;
    //Steam发货请求码
    public static final int STEAM_SEND_GOODS_REQUEST_CODE = 1019;
    //Steam收货请求码
    public static final int STEAM_RECEIVE_GOODS_REQUEST_CODE = 1020;
    //app 安装回调
    public static final int REQUEST_APP_INSTALL_CODE = 1021;
    //app 相册选择回调
    public static final int REQUEST_CHOOSE_PHOTO_CODE = 1022;
}
