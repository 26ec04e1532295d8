/*
 * Static lookups that turn a game appid string or a goods category id string into a display name,
 * a short lowercase code or a drawable resource id, plus one shared list of GameSelectBean. Each
 * lookup is an equals chain with the constant on the left, so a null or unknown key never throws
 * and falls through to that method's default. The defaults differ by method: an empty string for
 * names and codes, a fixed label for categories, and 0 for drawables. The list is one static
 * instance that callers read through the getter and refill through the setter.
 */
package com.ralrora.stmbuy.utils;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.bean.GameSelectBean;

import java.util.ArrayList;

public class GameUtil {

    /**
     * 游戏appid
     */
    public static final String APPID_CSGO = "730";
    public static final String APPID_DOTA = "570";
    public static final String APPID_KOTK = "433850";
    public static final String APPID_PUBG = "578080";
    public static final String APPID_WXY = "840140";
    public static final String APPID_CDKEY = "cdkey";
    public static final String APPID_GOK = "gok";
    public static final String APPID_APEX ="apex";

    /**
     * 商品分类id
     */
    public static final String STEAM_CATEGORY_ID = "1zc000001";
    public static final String PUBG_CATEGORY_ID = "1zc000002";
    public static final String CHARGE_CARD_CATEGORY_ID ="1zd000001";
    public static final String PS4_CATEGORY_ID = "1zd000002";
    public static final String OTHER_CATEGORY_ID = "1zf000001";
    public static final String GOK_CATEGORY_ID = "22o000001";
    /**
     * Created once and never reassigned, so a reference taken from getGameSelectList stays valid
     * and sees every later refill.
     */
    private static ArrayList<GameSelectBean> gameSelectList = new ArrayList<>();

    public static ArrayList<GameSelectBean> getGameSelectList() {
        return gameSelectList;
    }

    /**
     * Copies the given items into the existing list instead of replacing it, so holders of the old
     * reference see the new contents.
     */
    public static void setGameSelectList(ArrayList<GameSelectBean> gameSelectList) {
        GameUtil.gameSelectList.clear();
        GameUtil.gameSelectList.addAll(gameSelectList);
    }

    /**
     * Covers five appids; APPID_CDKEY, APPID_GOK, APPID_APEX and any other key give an empty
     * string.
     */
    public static String getGameName(String gameId){
        if (APPID_CSGO.equals(gameId)){
            return Variables.GAME_NAME_CSGO;
        }else if (APPID_KOTK.equals(gameId)){
            return Variables.GAME_NAME_KOTK;
        }else if (APPID_PUBG.equals(gameId)){
            return Variables.GAME_NAME_PUBG;
        }else if (APPID_DOTA.equals(gameId)){
            return Variables.GAME_NAME_DOTA;
        }else if (APPID_WXY.equals(gameId)){
            return Variables.GAME_NAME_WXY;
        }else {
            return "";
        }
    }
    /**
     * Takes a category id despite the parameter name, and unlike getGameName falls back to a fixed
     * label instead of an empty string when no id matches.
     */
    public static String getGameCategoryName(String gameId){
        if (STEAM_CATEGORY_ID.equals(gameId)){
            return Variables.GAME_CATEGORY_NAME_STEAM;
        }else if (PUBG_CATEGORY_ID.equals(gameId)){
            return Variables.GAME_CATEGORY_NAME_PUBG;
        }else if (CHARGE_CARD_CATEGORY_ID.equals(gameId)){
            return Variables.GAME_CATEGORY_NAME_CHARGE;
        }else if (PS4_CATEGORY_ID.equals(gameId)){
            return Variables.GAME_CATEGORY_NAME_PS4;
        }else if (OTHER_CATEGORY_ID.equals(gameId)){
            return Variables.GAME_CATEGORY_NAME_OTHER;
        }else if ((GOK_CATEGORY_ID.equals(gameId))){
            return Variables.GAME_CATEGORY_NAME_GOK;
        }
        return "综合";
    }

    /**
     * 游戏缩写
     */
    public static String getGamePinyin(String gameId){
        // Same five appids as getGameName, each mapped to a fixed lowercase code; any other key
        // gives an empty string.
        if (APPID_CSGO.equals(gameId)){
            return "csgo";
        }else if (APPID_KOTK.equals(gameId)){
            return "h1z1";
        }else if (APPID_PUBG.equals(gameId)){
            return "pubg";
        }else if (APPID_DOTA.equals(gameId)){
            return "dota2";
        }else if (APPID_WXY.equals(gameId)){
            return "wuxiayi";
        }
        return "";
    }

    /**
     * 获取应用logo
     */
    public static int getIndexGameLogo(String key){
        // Has the widest key set of the logo lookups: the eight appid constants plus two plain
        // keys that are not appids.
        if (APPID_CSGO.equals(key)){
            return R.drawable.ic_mainindex_csgo;
        }else if (APPID_KOTK.equals(key)){
            return R.drawable.ic_mainindex_h1z1;
        }else if (APPID_PUBG.equals(key)){
            return R.drawable.ic_mainindex_pubg;
        }else if (APPID_DOTA.equals(key)){
            return R.drawable.ic_mainindex_dota;
        }else if (APPID_CDKEY.equals(key)){
            return R.drawable.ic_mainindex_cdkey;
        }else if (APPID_WXY.equals(key)){
            return R.drawable.ic_mainindex_wxy;
        }else if (APPID_GOK.equals(key)){
            return R.drawable.ic_index_gok;
        }else if (APPID_APEX.equals(key)){
            return R.drawable.ic_index_apex;
        }else if ("account".equals(key)){
            return R.drawable.icon_account;
        }else if ("pubg_activity".equals(key)){
            return R.drawable.icon_pubg_activity;
        }
        // 0 is never a valid Android resource id, so callers should check for it before loading
        // the drawable.
        return 0;
    }

    /**
     * 获取选择应用logo
     */
    public static int getGameSelectedLogo(String key){
        // Six keys map here; APPID_GOK and APPID_APEX are not included and get 0.
        if (APPID_CSGO.equals(key)){
            return R.drawable.ic_gameselect_csgo;
        }else if (APPID_KOTK.equals(key)){
            return R.drawable.ic_gameselect_h1z1;
        }else if (APPID_PUBG.equals(key)){
            return R.drawable.ic_gameselect_pubg;
        }else if (APPID_DOTA.equals(key)){
            return R.drawable.ic_gameselect_dota;
        }else if (APPID_CDKEY.equals(key)){
            return R.drawable.ic_gameselect_cdkey;
        }else if (APPID_WXY.equals(key)){
            return R.drawable.ic_gameselect_wxy;
        }
        return 0;
    }

    /**
     * 获取应用logo
     */
    public static int getGameLogo(String key){
        // Only the same five appids as getGameName are mapped; any other key, CDKEY included,
        // gives 0.
        if (APPID_CSGO.equals(key)){
            return R.drawable.ic_game_csgo;
        }else if (APPID_KOTK.equals(key)){
            return R.drawable.ic_game_h1z1;
        }else if (APPID_PUBG.equals(key)){
            return R.drawable.ic_game_pubg;
        }else if (APPID_DOTA.equals(key)){
            return R.drawable.ic_game_dota;
        }else if (APPID_WXY.equals(key)){
            return R.drawable.ic_game_wxy;
        }
        return 0;
    }

    /**
     * 获取商品背景
     */
    public static int getGoodsGameBackground(String key){
        // Uses the same five-appid key set as getGameLogo, with 0 for anything else.
        if (APPID_CSGO.equals(key)){
            return R.drawable.ic_mainindex_goods_bg_csgo;
        }else if (APPID_KOTK.equals(key)){
            return R.drawable.ic_mainindex_goods_bg_h1z1;
        }else if (APPID_PUBG.equals(key)){
            return R.drawable.ic_mainindex_goods_bg_pubg;
        }else if (APPID_DOTA.equals(key)){
            return R.drawable.ic_mainindex_goods_bg_dota;
        }else if (APPID_WXY.equals(key)){
            return R.drawable.ic_mainindex_goods_bg_wxy;
        }
        return 0;
    }

}
