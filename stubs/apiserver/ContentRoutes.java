package apiserver;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the API stand-in: the news (categories, list, search, article, comments, posting and
 * liking them), the banners, the splash and in-app ads, the game categories, the app's
 * configuration and home-page entries, the price chart of an item and the update check; and the two
 * paths of the review-mode shell's game pages (VirtualService's host), from the same games.
 */
final class ContentRoutes {
    /** The app's own web host: the links of banners and ads point there. */
    private static final String WEB_HOST = "https://www.market.example";
    /** The games of the review-mode shell's game pages (Steam appids): publisher and genre. */
    private static final Map<String, String[]> GAME_FACTS = new LinkedHashMap<>();

    static {
        GAME_FACTS.put("730", new String[] {"Valve", "射击"});
        GAME_FACTS.put("570", new String[] {"Valve", "策略"});
        GAME_FACTS.put("578080", new String[] {"KRAFTON", "射击"});
        GAME_FACTS.put("433850", new String[] {"Daybreak Games", "射击"});
        GAME_FACTS.put("840140", new String[] {"Dunyu", "动作"});
    }

    private static final class News {
        final String id = Store.newId("n");
        final String title;
        final Map<String, Object> category;
        final String picture;
        final String description;
        final String keywords;
        final String content;
        final long itime;
        int hits;
        int comments;
        final Set<String> upBy = new LinkedHashSet<>();
        final Set<String> downBy = new LinkedHashSet<>();

        News(Map<String, Object> category, String title, String picture, String description, String keywords,
             String content, int hits, long itime) {
            this.category = category;
            this.title = title;
            this.picture = picture;
            this.description = description;
            this.keywords = keywords;
            this.content = content;
            this.hits = hits;
            this.itime = itime;
        }

        /** As ConsultContentBean. */
        Map<String, Object> json() {
            return Json.obj("_id", id, "title", title, "category_id", category.get("_id"),
                    "pictures", Json.list(picture), "description", description,
                    "tags", Json.list(category.get("name")), "keywords", keywords, "content", content,
                    "category_name", category.get("name"), "hits", hits, "comments", comments,
                    "up", upBy.size(), "down", downBy.size(), "itime", itime);
        }
    }

    private static final class Comment {
        final String id = Store.newId("cm");
        final String newsId;
        final String memberId;
        final String nickname;
        final String avatar;
        final String content;
        final long itime;
        final Set<String> upBy = new LinkedHashSet<>();
        final Set<String> downBy = new LinkedHashSet<>();

        Comment(String newsId, String memberId, String nickname, String avatar, String content, long itime) {
            this.newsId = newsId;
            this.memberId = memberId;
            this.nickname = nickname;
            this.avatar = avatar;
            this.content = content;
            this.itime = itime;
        }

        /** As ConsultCommentBean: is_operated lists what the viewing member did ("up", "down"). */
        Map<String, Object> json(Store.Member viewer) {
            List<Object> operated = Json.list();
            if (viewer != null && upBy.contains(viewer.id)) {
                operated.add("up");
            }
            if (viewer != null && downBy.contains(viewer.id)) {
                operated.add("down");
            }
            return Json.obj("_id", id, "member_id", memberId, "nickname", nickname, "avatar", avatar,
                    "content", content, "is_operated", operated, "up", upBy.size(), "down", downBy.size(),
                    "itime", itime);
        }
    }

    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<News> news = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Map<String, List<Object>> banners = new LinkedHashMap<>();
    /** The ads by type: 1 the splash screen, 2 the dialog on the home page. */
    private final Map<Integer, Map<String, Object>> ads = new LinkedHashMap<>();
    private final List<Map<String, Object>> games = new ArrayList<>();
    private final List<Map<String, Object>> homeEntries = new ArrayList<>();

    private ContentRoutes() {
        long now = Store.now();
        Map<String, Object> csgo = category("CSGO");
        Map<String, Object> dota = category("DOTA2");
        Map<String, Object> pubg = category("绝地求生");
        News major = addNews(csgo, "CSGO 新赛季开启：全新武器箱上线", "static/news/csgo_case.png",
                "新赛季带来全新的武器箱与多款社区设计的皮肤，本周起可在市场交易。",
                "CSGO,武器箱,新赛季", "<p>新赛季今日开启，全新武器箱收录了 17 款社区设计的武器皮肤，"
                        + "其中包括两款隐秘级步枪皮肤。</p><p>开箱所得饰品在 7 天交易冷却期结束后即可在本站上架出售。</p>",
                3260, now - 2 * 3600);
        addNews(csgo, "Major 观赛指南：纪念品包掉落规则", "static/news/csgo_major.png",
                "观看 Major 比赛直播即可获得纪念品包，本文整理了掉落规则与开包建议。",
                "CSGO,Major,纪念品", "<p>在比赛直播期间绑定 Steam 账号观看，即有机会获得对应地图的纪念品包。</p>"
                        + "<p>纪念品包开出的饰品带有战队与选手签名，收藏价值较高。</p>",
                1875, now - 26 * 3600);
        News dotaNews = addNews(dota, "DOTA2 勇士令状更新，新至宝公布", "static/news/dota_pass.png",
                "本期勇士令状新增两件至宝与一系列不朽宝藏，等级奖励同步调整。",
                "DOTA2,勇士令状,至宝", "<p>新一期勇士令状已经上线，令状等级达到 225 级即可解锁第一件至宝。</p>"
                        + "<p>不朽宝藏中的稀有饰品可以在市场自由交易。</p>",
                2140, now - 8 * 3600);
        addNews(dota, "DOTA2 饰品行情周报", "static/news/dota_market.png",
                "本周热门英雄饰品价格整体平稳，部分绝版套装小幅上涨。",
                "DOTA2,行情,饰品", "<p>本周帕吉、影魔相关饰品成交量居前，绝版套装均价上涨约 5%。</p>",
                960, now - 50 * 3600);
        News pubgNews = addNews(pubg, "绝地求生新地图上线，限时活动开启", "static/news/pubg_map.png",
                "全新地图正式加入匹配队列，限时活动期间完成任务可领取专属服装。",
                "绝地求生,新地图,活动", "<p>新地图面积为 8x8 公里，加入了可破坏的掩体与新载具。</p>"
                        + "<p>活动期间每日完成任务即可获得积分，兑换限定服装。</p>",
                1530, now - 30 * 3600);
        addNews(pubg, "绝地求生服装交易须知", "static/news/pubg_trade.png",
                "绝地求生服装交易前请确认物品可交易状态，本文说明常见问题。",
                "绝地求生,服装,交易", "<p>部分服装在获得后有交易冷却期，冷却期内无法上架。</p>"
                        + "<p>上架前请确认 Steam 库存为公开状态。</p>",
                720, now - 72 * 3600);

        addComment(major, "m9001", "刀锋玩家", "这次的箱子皮肤设计得不错，等冷却期过了就上架。", now - 3600);
        addComment(major, "m9002", "老王开箱", "已经开了十个，一个隐秘都没有……", now - 1800);
        addComment(dotaNews, "m9003", "肉山守护者", "新至宝太帅了，令状冲起来！", now - 5 * 3600);
        addComment(pubgNews, "m9004", "吃鸡小能手", "新地图的载具很好开。", now - 20 * 3600);

        banners.put("main_app", Json.list(
                banner("新赛季开启", "static/banner/main_1.png", major.id),
                banner("勇士令状更新", "static/banner/main_2.png", dotaNews.id),
                webBanner("新手帮助", "static/banner/main_3.png", WEB_HOST + "/help")));
        banners.put("news", Json.list(
                banner("新赛季开启", "static/banner/news_1.png", major.id),
                banner("新地图上线", "static/banner/news_2.png", pubgNews.id)));
        banners.put("cdkey", Json.list(
                banner("绝地求生新地图上线", "static/banner/cdkey_1.png", pubgNews.id),
                webBanner("CDK 激活教程", "static/banner/cdkey_2.png", WEB_HOST + "/help/cdkey")));
        banners.put("account_main", Json.list(
                webBanner("账号交易保障", "static/banner/account_1.png", WEB_HOST + "/help/account"),
                banner("绝地求生新地图", "static/banner/account_2.png", pubgNews.id)));

        ads.put(1, ad(1, "开屏广告：新赛季开启", "static/ad/splash.png", major.id, now));
        ads.put(2, ad(2, "首页弹窗：勇士令状更新", "static/ad/dialog.png", dotaNews.id, now));

        game("730", "CSGO", "csgo", 100,
                group("730", "步枪", 90, "AK-47", "M4A4", "M4A1 消音型", "AWP"),
                group("730", "手枪", 80, "格洛克 18 型", "USP 消音版", "沙漠之鹰"),
                group("730", "匕首", 70, "蝴蝶刀", "爪子刀", "M9 刺刀"),
                group("730", "手套", 60, "运动手套", "驾驶手套"),
                group("730", "印花", 40), group("730", "音乐盒", 30), group("730", "钥匙", 20));
        game("570", "DOTA2", "dota2", 90,
                group("570", "英雄饰品", 90, "帕吉", "影魔", "斧王"),
                group("570", "信使", 80), group("570", "守卫", 70));
        game("578080", "绝地求生", "pubg", 80,
                group("578080", "服装", 90, "上衣", "裤子", "鞋子"),
                group("578080", "武器皮肤", 80, "步枪", "冲锋枪"), group("578080", "箱子", 70));
        game("433850", "H1Z1", "h1z1", 70,
                group("433850", "服装", 90, "上衣", "头饰"),
                group("433850", "武器皮肤", 80, "步枪"));
        game("840140", "武侠乂", "wxy", 60,
                group("840140", "武器", 90, "刀", "剑"), group("840140", "时装", 80));
        // the CD key shop as a pseudo game of the pickers (AreaFragment opens its CDK list)
        game("cdkey", "CDK", "cdkey", 50);

        homeEntries.add(homeEntry("账号交易", "static/home/account.png", 1, 1, ""));
        homeEntries.add(homeEntry("CDK 商城", "static/home/cdkey.png", 2, 1, ""));
        homeEntries.add(homeEntry("王者荣耀", "static/home/honor.png", 2, 2, "honor"));
        homeEntries.add(homeEntry("CSGO 饰品", "static/home/csgo.png", 4, 2, "csgo"));
        homeEntries.add(homeEntry("DOTA2 饰品", "static/home/dota2.png", 4, 2, "dota2"));
        homeEntries.add(homeEntry("绝地求生", "static/home/pubg.png", 4, 2, "pubg"));
        homeEntries.add(homeEntry("H1Z1 饰品", "static/home/h1z1.png", 4, 2, "h1z1"));
    }

    static void register(StandInApiServer server) {
        ContentRoutes routes = new ContentRoutes();
        server.on("GET", "/news/categories.json", call -> routes.categories);
        server.on("GET", "/news/list.json", routes::newsList);
        server.on("GET", "/news/search.json", routes::newsSearch);
        server.on("GET", "/news/content.json", routes::newsContent);
        server.on("GET", "/news/commentlist.json", routes::commentList);
        server.on("POST", "/news/discuss.json", routes::discuss);
        server.on("PUT", "/news/operate.json", routes::operate);
        server.on("GET", "/banner.json", routes::banners);
        server.on("GET", "/advertising.json", routes::advertising);
        server.on("PUT", "/advertising.json", routes::advertisingEvent);
        server.on("GET", "/gamecategory.json", routes::gameCategories);
        server.on("GET", "/config.json", call -> config());
        server.on("GET", "/configuration.json", call -> routes.homeEntries);
        server.on("GET", "/chart.json", ContentRoutes::chart);
        server.on("GET", "/version.json", ContentRoutes::version);
        server.on("GET", "game/get_game_list", routes::virtualGameList);
        server.on("GET", "game/get_game_detail", routes::virtualGameDetail);
    }

    /** The news of a category (cid; none or empty for all), newest first, paged by page and rows. */
    private Object newsList(Call call) {
        String cid = call.param("cid", "");
        List<Map<String, Object>> list = new ArrayList<>();
        for (News item : news) {
            if (cid.isEmpty() || cid.equals(item.category.get("_id"))) {
                list.add(item.json());
            }
        }
        return Json.page(call, list, "rows");
    }

    /** The news whose title, description or keywords hold the keywords (case ignored). */
    private Object newsSearch(Call call) {
        String keywords = call.param("keywords", "").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (News item : news) {
            String text = (item.title + " " + item.description + " " + item.keywords).toLowerCase(Locale.ROOT);
            if (text.contains(keywords)) {
                list.add(item.json());
            }
        }
        return Json.page(call, list, "rows");
    }

    /** One article; reading it counts a hit. */
    private Object newsContent(Call call) {
        News item = news(call.require("id", "资讯不存在"));
        item.hits++;
        return item.json();
    }

    /** The comments of an article, newest first. */
    private Object commentList(Call call) {
        String newsId = news(call.require("news_id", "资讯不存在")).id;
        Store.Member viewer = call.member();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Comment comment : comments) {
            if (comment.newsId.equals(newsId)) {
                list.add(comment.json(viewer));
            }
        }
        return Json.page(call, list, "rows");
    }

    /** Posts the member's comment: it leads the article's comment list from then on. */
    private Object discuss(Call call) {
        Store.Member member = call.login();
        News item = news(call.require("news_id", "资讯不存在"));
        String content = call.require("content", "请输入评论内容").trim();
        Comment comment = new Comment(item.id, member.id, member.nickname, member.avatar, content, Store.now());
        comments.add(0, comment);
        item.comments++;
        return comment.json(member);
    }

    /** Likes ("up") or reports ("down") a comment (type comment) or an article (type news); again undoes it. */
    private Object operate(Call call) {
        Store.Member member = call.login();
        String type = call.require("type", "操作类型不能为空");
        String id = call.require("id", "操作对象不能为空");
        String op = call.param("op", "");
        Set<String> upBy;
        Set<String> downBy;
        if ("comment".equals(type)) {
            Comment comment = comment(id);
            upBy = comment.upBy;
            downBy = comment.downBy;
        } else if ("news".equals(type)) {
            News item = news(id);
            upBy = item.upBy;
            downBy = item.downBy;
        } else {
            throw ApiError.fail(422, "不支持的操作类型");
        }
        Set<String> voters = "up".equals(op) ? upBy : "down".equals(op) ? downBy : null;
        if (voters == null) {
            throw ApiError.fail(422, "不支持的操作");
        }
        if (!voters.remove(member.id)) {
            voters.add(member.id);
        }
        return Json.obj("up", upBy.size(), "down", downBy.size(), "is_operated", voters.contains(member.id));
    }

    /** The banners of a place: main_app (home), news, cdkey, account_main; another type has none. */
    private Object banners(Call call) {
        List<Object> list = banners.get(call.param("type", ""));
        return list == null ? Json.list() : list;
    }

    /** The ad of a type (1 splash, 2 home dialog); without one the app clears its stored ad on errno 1001. */
    private Object advertising(Call call) {
        Map<String, Object> ad = ads.get(call.intParam("type", 0));
        if (ad == null) {
            throw ApiError.fail(1001, "暂无广告");
        }
        return ad;
    }

    /** Records a tap on an ad: option 1 the ad itself (hits), 2 skip or close (ignore_hits). */
    private Object advertisingEvent(Call call) {
        String id = call.require("id", "广告不存在");
        int option = call.intParam("option", 0);
        for (Map<String, Object> ad : ads.values()) {
            if (ad.get("_id").equals(id)) {
                String counter = option == 1 ? "hits" : option == 2 ? "ignore_hits" : null;
                if (counter == null) {
                    throw ApiError.fail(422, "不支持的操作");
                }
                ad.put(counter, (Integer) ad.get(counter) + 1);
                return Json.obj("hits", ad.get("hits"), "ignore_hits", ad.get("ignore_hits"));
            }
        }
        throw ApiError.fail(422, "广告不存在");
    }

    // ---- the review-mode shell's game pages (VirtualService): the games with a Steam appid, no envelope

    /** The games by popularity, offset and limit, as VirtualGameBean. */
    private Object virtualGameList(Call call) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> game : games) {
            if (GAME_FACTS.containsKey(game.get("appid"))) {
                list.add(virtualGame(game, false));
            }
        }
        int from = Math.min(list.size(), Math.max(0, call.intParam("offset", 0)));
        List<Object> page = list.subList(from, Math.min(list.size(), from + Math.max(1, call.intParam("limit", 30))));
        return virtual(Json.obj("games", page, "filters", Json.list(), "sort_types", Json.list(), "key_point", ""));
    }

    /** One game by steam_appid, as VirtualGameDetailBean. */
    private Object virtualGameDetail(Call call) {
        for (Map<String, Object> game : games) {
            if (GAME_FACTS.containsKey(game.get("appid")) && game.get("appid").equals(call.param("steam_appid"))) {
                return virtual(virtualGame(game, true));
            }
        }
        return virtual(null);
    }

    /** A game as the list's Game, or with the detail's publishers, players and screenshots as DetailResult. */
    private static Map<String, Object> virtualGame(Map<String, Object> game, boolean detail) {
        String[] facts = GAME_FACTS.get(game.get("appid"));
        int appid = Integer.parseInt((String) game.get("appid"));
        int position = (Integer) game.get("position");
        String image = "static/game/" + game.get("pinyin") + ".png";
        Map<String, Object> json = Json.obj("steam_appid", appid, "appid", appid, "name", game.get("name"), "image", image,
                "appicon", image, "score", String.format(Locale.ROOT, "%.1f", 5 + position / 25.0),
                "genres", Json.list(facts[1]), "is_free", false, "type", "game");
        if (detail) {
            int now = (int) Store.now();
            int peak = position * 1000;
            List<Object> peaks = new ArrayList<>();
            for (int day = 6; day >= 0; day--) {
                peaks.add(Json.obj("time", now - day * 86400, "peak_value", peak - day * position * 20));
            }
            json.put("publishers", Json.list(facts[0]));
            json.put("user_num", Json.obj("current_online_url", "", "peak_values", peaks, "peak_values_desc", "今日峰值 " + peak + " 人",
                    "game_data", Json.list(
                            Json.obj("desc", "当前在线", "value", String.valueOf(peak / 2), "num", peak / 2, "rank", "", "delta", "", "time", now),
                            Json.obj("desc", "今日峰值", "value", String.valueOf(peak), "num", peak, "rank", "", "delta", "", "time", now))));
            json.put("screenshots", Json.list(Json.obj("type", "image", "thumbnail", "static/game/" + game.get("pinyin") + "_1.png", "url", null)));
        }
        return json;
    }

    /** The other host's answer: status "ok" with the result, or "failed" without one. */
    private static StandInApiServer.Raw virtual(Object result) {
        Map<String, Object> answer = Json.obj("status", result == null ? "failed" : "ok", "msg", result == null ? "没有这个游戏" : "",
                "version", "", "result", result);
        return new StandInApiServer.Raw(StandInApiServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** The games with their item categories; appid picks one game (its list then holds only it). */
    private Object gameCategories(Call call) {
        String appid = call.param("appid", "");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> game : games) {
            if (appid.isEmpty() || appid.equals(game.get("appid"))) {
                list.add(game);
            }
        }
        return list;
    }

    /**
     * The fees and limits as ConfigBean: sell fee 2 %, withdrawal fee 1/2/5 % by amount band (yuan),
     * at least 1 and at most 25 yuan, at most 2000 yuan a withdrawal; money in fen.
     */
    private static Object config() {
        Map<String, Object> feeRatio = Json.obj(
                "trans_fee", Json.obj("cny", "2", "usd", "2"),
                "transfer_fee", Json.obj("cny", Json.list(1, 2, 5), "usd", Json.list(1, 2, 5)),
                "recharge_fee", Json.obj("cny", "0", "usd", "0"),
                "cdk_fee", Json.obj("cny", "3", "usd", "3"),
                "premium_ratio", 10,
                "transfer_fee_area", Json.obj("cny", Json.list("10-500", "501-1000", "1001-2000"),
                        "usd", Json.list("10-500", "501-1000", "1001-2000")));
        return Json.obj("fee_ratio", feeRatio, "pubg_status", true,
                "transfer_fee", Json.obj("min", 100, "max", 2500), "all_config", Json.obj(),
                "transfer_max_value", "200000", "account_limit_price", 10000000L);
    }

    /**
     * The lowest sale and highest want-buy price of an item for each of the last days (default 30),
     * newest first, in fen. The prices follow from the classid alone, so the same item always
     * draws the same curve.
     */
    private static Object chart(Call call) {
        String classid = call.require("classid", "商品不存在");
        String appid = call.require("appid", "游戏不能为空");
        int days = Math.max(1, Math.min(365, call.intParam("days", 30)));
        int base = 500 + Math.floorMod(classid.hashCode(), 200) * 100;
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            LocalDate day = today.minusDays(i);
            String dayText = day.format(DateTimeFormatter.BASIC_ISO_DATE);
            int sale = base + base * ((i * 7) % 11 - 5) / 100;
            list.add(Json.obj("_id", classid + "-" + dayText, "appid", appid, "classid", classid,
                    "on_sale_price_min", sale, "on_seek_price_max", sale * 9 / 10, "day", dayText,
                    "itime", day.atStartOfDay(zone).toEpochSecond()));
        }
        return list;
    }

    /**
     * The newest version: the app offers an update when version (its versionCode) is above its own,
     * so the answer is the installed code the app sends (version), else 0 (no versionCode in the
     * manifest, as here). status 1: not a store-review build; is_force_update -1: not forced.
     */
    private static Object version(Call call) {
        String version = call.param("version", "0");
        long time = Store.now() - 30 * 86400;
        return Json.obj("_id", "v" + version, "version", version, "down_link", WEB_HOST + "/download/stmbuy.apk",
                "update_size", "18.6M", "update_content", "当前已是最新版本", "platform", call.param("platform", "android"),
                "is_force_update", -1, "status", 1, "utime", time, "itime", time);
    }

    private News news(String id) {
        for (News item : news) {
            if (item.id.equals(id)) {
                return item;
            }
        }
        throw ApiError.fail(422, "资讯不存在");
    }

    private Comment comment(String id) {
        for (Comment comment : comments) {
            if (comment.id.equals(id)) {
                return comment;
            }
        }
        throw ApiError.fail(422, "评论不存在");
    }

    private Map<String, Object> category(String name) {
        Map<String, Object> category = Json.obj("_id", Store.newId("nc"), "name", name, "parent_id", "0",
                "categories", Json.list());
        categories.add(category);
        return category;
    }

    private News addNews(Map<String, Object> category, String title, String picture, String description,
                         String keywords, String content, int hits, long itime) {
        News item = new News(category, title, picture, description, keywords, content, hits, itime);
        news.add(item);
        news.sort((a, b) -> Long.compare(b.itime, a.itime));
        return item;
    }

    private void addComment(News item, String memberId, String nickname, String content, long itime) {
        comments.add(0, new Comment(item.id, memberId, nickname, "avatar/default.png", content, itime));
        item.comments++;
    }

    /** A banner that opens an article (jump_type 3). */
    private static Map<String, Object> banner(String title, String picture, String newsId) {
        String link = WEB_HOST + "/news/item-" + newsId;
        return Json.obj("title", title, "picture", picture, "picture_mini", picture.replace(".png", "_mini.png"),
                "link", link, "app_link", link, "jump_type", 3, "jump_id", newsId, "appid", "");
    }

    /** A banner that opens a web page (jump_type 1). */
    private static Map<String, Object> webBanner(String title, String picture, String link) {
        return Json.obj("title", title, "picture", picture, "picture_mini", picture.replace(".png", "_mini.png"),
                "link", link, "app_link", link, "jump_type", 1, "jump_id", "", "appid", "");
    }

    /** An ad shown on android until 30 days from now that opens an article (click_effect 3, jump_type 3). */
    private static Map<String, Object> ad(int type, String name, String picture, String newsId, long now) {
        return Json.obj("_id", Store.newId("ad"), "click_effect", 3, "countdown", 3,
                "expire_time", now + 30 * 86400, "hits", 0, "ignore_hits", 0, "itime", now - 86400,
                "jump", 1, "name", name, "picture", picture, "pos", 1, "show_icon", 1, "show_times", 1,
                "status", 1, "type", type, "url", WEB_HOST + "/news/item-" + newsId, "jump_type", 3,
                "jump_id", newsId, "appid", 730, "show_plat", Json.list("android", "ios"));
    }

    private void game(String appid, String name, String pinyin, int position, Object... groups) {
        games.add(gameCategory(appid, name, pinyin, position, Json.list(groups)));
    }

    /** An item category of a game with its sub-categories (CSGO shows those above position 50 as sections). */
    private static Map<String, Object> group(String appid, String name, int position, String... children) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < children.length; i++) {
            list.add(gameCategory(appid, children[i], "", 100 - i, null));
        }
        return gameCategory(appid, name, "", position, list);
    }

    private static Map<String, Object> gameCategory(String appid, String name, String pinyin, int position,
                                                    List<Object> children) {
        // the id names the game and the category, so the market's goods (MarketData.categoryId) match it
        return Json.obj("_id", MarketData.categoryId(appid, name), "is_danger", 0, "name", name, "desc", name, "pinyin", pinyin,
                "appid", appid, "position", position, "status", 1, "children", children);
    }

    /** A home-page entry (HomeCategoryBean): jump 1 accounts, 2 CDK, 4 item areas; type 1 the tab, 2 url's list. */
    private static Map<String, Object> homeEntry(String name, String icon, int jump, int type, String url) {
        return Json.obj("_id", Store.newId("hc"), "icon", icon, "jump", jump, "name", name, "plat", "android",
                "pos", 1, "type", type, "url", url);
    }
}
