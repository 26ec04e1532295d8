/*
 * Plain public static fields with no methods: readers take the value at the moment of use, so a
 * screen that copied one earlier keeps the old value after it is replaced.
 */
package com.ralrora.stmbuy.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行期共享的配置值：游戏名称（首页游戏分类接口会改写）、手续费与限额（配置接口会改写），
 * 金额都以分计，费率以百分数计。这里的初值是配置到来之前的默认值。
 */
public class Variables {
    /* 游戏名称（按 appid：730、570、433850、578080、840140） */
    public static String GAME_NAME_CSGO = "CSGO";
    public static String GAME_NAME_DOTA = "DOTA2";
    public static String GAME_NAME_KOTK = "H1Z1";
    public static String GAME_NAME_PUBG = "绝地求生";
    public static String GAME_NAME_WXY = "武侠乂";

    /* CDK 商品分类名称 */
    public static String GAME_CATEGORY_NAME_STEAM = "STEAM游戏";
    public static String GAME_CATEGORY_NAME_PUBG = "吃鸡专区";
    public static String GAME_CATEGORY_NAME_CHARGE = "充值卡";
    public static String GAME_CATEGORY_NAME_PS4 = "PS4游戏";
    public static String GAME_CATEGORY_NAME_OTHER = "其他";
    public static String GAME_CATEGORY_NAME_GOK = "王者荣耀专区";

    /** 绝地求生饰品当前是否可取回 */
    public static boolean pubgState = true;

    /** 出售手续费率（%） */
    public static int SELL_DEDUCTION = 0;
    /** 提现手续费率（%） */
    public static int EXTRACT_DEDUCTION = 0;
    /** 会员专属提现费率（%），-1 表示没有，按金额档位计 */
    public static int MEMBER_EXTRACT_DEDUCTION = -1;
    /** 提现金额档位（"下限-上限"，元）与各档费率（%），两表按下标对应 */
    public static List<String> EXTRACT_DEDUCTION_AREA_LIST = new ArrayList<>(Arrays.asList("10-500", "501-1000", "1001-2000"));
    /**
     * Example with the defaults: a withdrawal of 600 yuan falls in "501-1000" at index 1, so its
     * rate is 2; both lists must keep the same length.
     */
    public static List<Integer> EXTRACT_DEDUCTION_LIST = new ArrayList<>(Arrays.asList(1, 2, 5));
    /** 提现手续费的最低、最高额（分） */
    public static int EXTRACT_DEDUCTION_MIN_VALUE = 100;
    /**
     * 100 and 2500 fen are ¥1.00 and ¥25.00.
     */
    public static int EXTRACT_DEDUCTION_MAX_VALUE = 2500;
    /** 单笔提现下限、上限（分） */
    public static int EXTRACT_MIN_VALUE = 1000;
    /**
     * So a single withdrawal runs from ¥10.00 to ¥2000.00.
     */
    public static int EXTRACT_MAX_VALUE = 200000;
    /** 单笔最大充值额（分），即 ¥10000.00 */
    public static int MAX_CHARGE_PRICE = 1000000;
    /** 账号商品的最高标价（分） */
    public static long ACCOUNT_LIMIT_MAX_PRICE = 10000000L;

    /** 加速器代理地址中 "@bwg" 之后的部分（主机后缀与端口） */
    public static String VPN_LINK = ".vpn.market.example:8388";
}
