package apiserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Part of the API stand-in: the game account trade under /account/* — the games, the accounts on
 * sale (list, recommendations, detail), the member's own account goods (stock, price, shelf) and
 * the account orders (buyer's and seller's lists, refund application). Every account listing has
 * one sku; its stock is a list of "account/password" entries. Buying goes through
 * /goods/order/buy.json, which may hand account skus to {@link #buy}.
 */
final class AccountRoutes {
    /** The category all account goods belong to (the app asks for it by this id). */
    static final String CATEGORY = "29q000003";
    private static final String SERVICE_QQ = "4000000000";
    private static final Map<Store, AccountRoutes> BY_STORE = new WeakHashMap<>();

    private static final class Game {
        final String id;
        final String name;
        final String pinyin;
        final String qufu;

        Game(String id, String name, String pinyin, String qufu) {
            this.id = id;
            this.name = name;
            this.pinyin = pinyin;
            this.qufu = qufu;
        }
    }

    /** One account on sale: the "original" the market shows, with its sku and stock. */
    private static final class Listing {
        final String id;
        final String goodsId;
        final String skuId;
        final String stockId;
        final String sellerId;
        final Game game;
        final String region;
        final String server;
        final String name;
        final String subtitle;
        final List<String> marks;
        final long itime;
        /** Listing price in fen; the buyer pays it unless a discount runs. */
        int price;
        final int marketPrice;
        /** 0: no discount; otherwise the discount price (fen) for discountNumber accounts. */
        int discountPrice;
        int discountNumber;
        long discountStart;
        long discountEnd;
        /** 1 on sale, 0 off the shelf. */
        int status;
        /** 0 draft, 1 under review, 2 passed, -1 refused. */
        int auditStatus;
        /** 1: a refused listing may be repriced. */
        int modifyPrice;
        String refuseReason = "";
        long auditTime;
        long utime;
        int soldCount;
        final int topWeight;
        final List<Stock> stock = new ArrayList<>();

        Listing(String id, String sellerId, Game game, String region, String server, String name, String subtitle,
                int price, int marketPrice, int topWeight, long itime, String... marks) {
            this.id = id;
            this.goodsId = "ag" + id.substring(3);
            this.skuId = "as" + id.substring(3);
            this.stockId = "ak" + id.substring(3);
            this.sellerId = sellerId;
            this.game = game;
            this.region = region;
            this.server = server;
            this.name = name;
            this.subtitle = subtitle;
            this.price = price;
            this.marketPrice = marketPrice;
            this.topWeight = topWeight;
            this.itime = itime;
            this.utime = itime;
            this.auditTime = itime;
            this.marks = new ArrayList<>(Arrays.asList(marks));
            this.status = 1;
            this.auditStatus = 2;
        }

        boolean onDiscount() {
            long now = Store.now();
            return discountPrice > 0 && discountNumber > 0 && discountStart < now && now < discountEnd;
        }

        /** What a buyer pays now (fen). */
        int buyPrice() {
            return onDiscount() ? discountPrice : price;
        }

        /** On the market: passed the review, on the shelf, with stock. */
        boolean onSale() {
            return status == 1 && auditStatus == 2 && !stock.isEmpty();
        }

        String cover() {
            return "static/account/" + id + ".png";
        }

        List<Object> skus() {
            return Json.list(Json.obj("column", "区服", "value", region + "/" + server));
        }
    }

    /** One account of a listing's stock, "account/password" as the app sends it. */
    private static final class Stock {
        final String id = Store.newId("ac");
        final String cdkey;
        final String remark;
        final long itime = Store.now();

        Stock(String cdkey, String remark) {
            this.cdkey = cdkey;
            this.remark = remark;
        }
    }

    private static final class Order {
        final String id;
        final String orderSn;
        final Listing listing;
        final String buyerId;
        final int amount;
        final List<String> accounts;
        final long itime;
        /** 1 to deliver, 2 delivered, 5/9 done, 8 cancelled, -1 refunded, -2 expired. */
        int status;
        long deliverTime;
        long completeTime;
        long utime;
        /** The QQ left with a refund application, "" if none. */
        String qq = "";

        Order(String id, Listing listing, String buyerId, int amount, int status, long itime, String... accounts) {
            this.id = id;
            this.orderSn = "ACC" + id.substring(2);
            this.listing = listing;
            this.buyerId = buyerId;
            this.amount = amount;
            this.status = status;
            this.itime = itime;
            this.utime = itime;
            this.deliverTime = status == 1 ? 0 : itime + 600;
            this.completeTime = status == 5 || status == 9 ? itime + 86400 : 0;
            this.accounts = new ArrayList<>(Arrays.asList(accounts));
        }
    }

    private final Store store;
    private final List<Game> games = new ArrayList<>();
    private final List<Listing> listings = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();

    private AccountRoutes(Store store) {
        this.store = store;
        long now = Store.now();
        long day = 86400;
        Game wzry = game("29g000001", "王者荣耀", "wangzherongyao", "安卓QQ区,安卓微信区,苹果QQ区,苹果微信区");
        Game lol = game("29g000002", "英雄联盟", "yingxionglianmeng", "艾欧尼亚,黑色玫瑰,祖安,诺克萨斯");
        Game hpjy = game("29g000003", "和平精英", "hepingjingying", "安卓QQ区,安卓微信区,苹果QQ区,苹果微信区");
        Game ys = game("29g000004", "原神", "yuanshen", "天空岛,世界树");

        Listing a1 = listing(new Listing("29a000101", "m-seller1", wzry, "安卓QQ区", "长城守卫军", "王者荣耀V8贵族 全英雄 128皮肤",
                "典藏皮肤3款，荣耀王者段位", 259900, 399900, 90, now - 20 * day, "全英雄", "典藏皮肤", "可改实名"), "wz8818/wzpass01");
        discount(a1, 199900, now - day, now + 7 * day);
        Listing a2 = listing(new Listing("29a000102", "m-seller2", wzry, "苹果微信区", "峡谷之巅", "王者荣耀 星耀段位 86皮肤 5传说",
                "性价比高，送铭文全满", 88000, 120000, 70, now - 12 * day, "传说皮肤", "铭文全满"), "wz2023/wzpass02", "wz2024/wzpass03");
        discount(a2, 66600, now - day, now + 5 * day);
        Listing a3 = listing(new Listing("29a000103", "m-seller1", lol, "艾欧尼亚", "电信一区", "英雄联盟 艾欧尼亚 钻石段位 全英雄 300皮肤",
                "终极皮肤7款，限定皮肤齐全", 168000, 230000, 85, now - 9 * day, "全英雄", "限定皮肤"), "lolion01/lolpass01");
        discount(a3, 138800, now - 2 * day, now + 3 * day);
        Listing a4 = listing(new Listing("29a000104", "m-seller3", lol, "黑色玫瑰", "联通二区", "英雄联盟 黑色玫瑰 大师段位 S赛通行证",
                "历史最高大师，皮肤120+", 520000, 580000, 60, now - 5 * day, "高段位"), "lolrose7/lolpass07");
        Listing a5 = listing(new Listing("29a000105", "m-seller2", hpjy, "安卓微信区", "不限", "和平精英 王牌段位 玛莎拉蒂套装",
                "载具皮肤12款，枪械皮肤40+", 35000, 48000, 75, now - 3 * day, "载具皮肤", "可改实名"), "hp10086/hppass01");
        discount(a5, 29900, now - day, now + 10 * day);
        Listing a6 = listing(new Listing("29a000106", "m-seller3", ys, "天空岛", "官服", "原神 冒险等级60 五星角色18个 满命雷神",
                "五星武器9把，原石2万+", 1288000, 1500000, 95, now - day, "满命角色", "五星武器"), "ys60001/yspass01");
        discount(a6, 1088000, now - day, now + 2 * day);
        listing(new Listing("29a000107", "m-seller1", ys, "世界树", "B服", "原神 B服 冒险等级55 五星角色9个",
                "新手友好，资源丰富", 45000, 52000, 50, now - 6 * 3600, "新手友好"), "ysb5501/yspass02");

        Store.Member demo = store.memberByAccount(Store.DEMO_USERNAME);
        String me = demo == null ? "" : demo.id;
        Listing d1 = listing(new Listing("29a000201", me, wzry, "安卓微信区", "百战成诗", "王者荣耀 钻石段位 45皮肤",
                "自用号，多个史诗皮肤", 66000, 80000, 40, now - 15 * day, "史诗皮肤"), "wzdemo01/demopass1", "wzdemo02/demopass2");
        Listing d2 = listing(new Listing("29a000202", me, lol, "祖安", "电信三区", "英雄联盟 祖安 黄金段位 全英雄",
                "全英雄，皮肤60+", 40000, 50000, 30, now - 30 * day, "全英雄"));
        d2.status = 0;
        Listing d3 = listing(new Listing("29a000203", me, hpjy, "苹果QQ区", "不限", "和平精英 钻石段位 套装20+",
                "等待审核", 25000, 30000, 20, now - 2 * day), "hpdemo01/demopass3");
        d3.status = 0;
        d3.auditStatus = 1;
        Listing d4 = listing(new Listing("29a000204", me, ys, "天空岛", "官服", "原神 冒险等级45 五星角色4个",
                "标价过高", 980000, 300000, 10, now - 4 * day), "ysdemo01/demopass4");
        d4.status = 0;
        d4.auditStatus = -1;
        d4.modifyPrice = 1;
        d4.refuseReason = "标价高于市场参考价过多，请调整价格后重新提交";
        d4.auditTime = now - 3 * day;

        orders.add(new Order("ao0001", a2, me, 66600, 2, now - 2 * 3600, "wz2020/wzpass00"));
        orders.add(new Order("ao0002", a3, me, 138800, 5, now - 3 * day, "lolion00/lolpass00"));
        orders.add(new Order("ao0003", a5, me, 29900, 1, now - 1800));
        orders.add(new Order("ao0004", a1, me, 199900, -1, now - 6 * day, "wz8800/wzpass88"));
        orders.add(new Order("ao0005", d1, "m-buyer1", 66000, 5, now - 8 * day, "wzdemo00/demopass0"));
        orders.add(new Order("ao0006", d1, "m-buyer2", 66000, 2, now - day, "wzdemo09/demopass9"));
        for (Order order : orders) {
            order.listing.soldCount++;
        }
    }

    static void register(StandInApiServer server) {
        AccountRoutes routes = new AccountRoutes(server.store());
        synchronized (BY_STORE) {
            BY_STORE.put(server.store(), routes);
        }
        server.on("GET", "/account/games.json", routes::games);
        server.on("GET", "/account/original.json", routes::market);
        server.on("GET", "/account/original/recommend.json", routes::recommend);
        server.on("GET", "/account/original/detail.json", routes::detail);
        server.on("GET", "/account/goods.json", routes::ownGoods);
        server.on("POST", "/account/goods/status.json", routes::shelf);
        server.on("POST", "/account/goods/changeprice.json", routes::changePrice);
        server.on("GET", "/account/stock.json", routes::stockList);
        server.on("POST", "/account/stock.json", routes::addStock);
        server.on("POST", "/account/stock/remove.json", routes::removeStock);
        server.on("GET", "/account/order.json", routes::orderList);
        server.on("POST", "/account/order/refund.json", routes::refund);
    }

    /** The account trade of the server with this store, for the goods order routes. */
    static AccountRoutes of(Store store) {
        synchronized (BY_STORE) {
            return BY_STORE.get(store);
        }
    }

    // ---- for /goods/order/buy.json and /goods/order/view.json, which the app also uses for accounts ----

    /** Whether the sku is one of the accounts on this market. */
    boolean sells(String skuId) {
        for (Listing each : listings) {
            if (each.skuId.equals(skuId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Buys one account of the sku (the detail's contain_sku _id): books the price with member.book and
     * writes a delivered order. Returns the BuyResultBean data, or null when the sku is no account.
     */
    Map<String, Object> buy(Store.Member member, String skuId) {
        Listing listing = null;
        for (Listing each : listings) {
            if (each.skuId.equals(skuId)) {
                listing = each;
            }
        }
        if (listing == null) {
            return null;
        }
        if (listing.sellerId.equals(member.id)) {
            throw ApiError.fail(40020, "不能购买自己出售的账号");
        }
        if (!listing.onSale()) {
            throw ApiError.fail(40021, "该账号已售罄");
        }
        member.requirePayPassword();
        int amount = listing.buyPrice();
        member.book(-amount, "2", "23", "购买账号：" + listing.name);
        if (listing.onDiscount()) {
            listing.discountNumber--;
        }
        Stock account = listing.stock.remove(0);
        listing.soldCount++;
        Order order = new Order(Store.newId("ao"), listing, member.id, amount, 2, Store.now(), account.cdkey);
        orders.add(order);
        return Json.obj("buy_num", 1, "buy_amount", amount, "buy_lowest_price", amount, "buy_highest_price", amount,
                "fail_num", 0, "discount", 0, "self_sale", 0, "buy_count", 1, "payment_amount", amount,
                "contact_qq", SERVICE_QQ);
    }

    /** The accounts delivered with the member's order (as buyer or seller), or null when it is no account order. */
    List<String> accounts(Store.Member member, String orderSn) {
        for (Order order : orders) {
            if (order.orderSn.equals(orderSn) && (order.buyerId.equals(member.id) || order.listing.sellerId.equals(member.id))) {
                return order.status == 1 ? new ArrayList<String>() : new ArrayList<>(order.accounts);
            }
        }
        return null;
    }

    // ---- the market ----

    private Object games(Call call) {
        List<Object> list = new ArrayList<>();
        int position = 0;
        for (Game game : games) {
            list.add(Json.obj("_id", game.id, "categories", Json.list(CATEGORY), "category_id", CATEGORY,
                    "desc", game.name + "账号交易", "level", 1, "name", game.name, "parent_id", CATEGORY,
                    "pinyin", game.pinyin, "position", ++position, "qufu", game.qufu, "status", 1,
                    "picture", "static/account/game/" + game.pinyin + ".png"));
        }
        return new StandInApiServer.Page(list, list.size());
    }

    /** Accounts on sale: game_id, keywords, category_id, price ("min-max" or "min", yuan), sort, page/row. */
    private Object market(Call call) {
        String gameId = call.param("game_id", "");
        String keywords = call.param("keywords", "").trim();
        String category = call.param("category_id", CATEGORY);
        String price = call.param("price", "");
        int minYuan = 0;
        int maxYuan = Integer.MAX_VALUE;
        if (!price.isEmpty()) {
            String[] range = price.split("-");
            minYuan = parse(range[0], 0);
            maxYuan = range.length > 1 ? parse(range[1], Integer.MAX_VALUE) : Integer.MAX_VALUE;
        }
        List<Listing> found = new ArrayList<>();
        for (Listing listing : listings) {
            int yuan = listing.buyPrice() / 100;
            if (listing.onSale() && CATEGORY.equals(category)
                    && (gameId.isEmpty() || listing.game.id.equals(gameId))
                    && (keywords.isEmpty() || listing.name.contains(keywords) || listing.game.name.contains(keywords)
                        || listing.subtitle.contains(keywords))
                    && yuan >= minYuan && yuan < maxYuan) {
                found.add(listing);
            }
        }
        String sort = call.param("sort", "-top_weight");
        Comparator<Listing> order;
        if (sort.endsWith("itime")) {
            order = Comparator.comparingLong(l -> l.itime);
        } else if (sort.endsWith("cost_weight")) {
            order = Comparator.comparingInt(l -> l.marketPrice - l.buyPrice());
        } else {
            order = Comparator.comparingInt(l -> l.topWeight);
        }
        found.sort(sort.startsWith("-") || sort.isEmpty() ? order.reversed() : order);
        return page(call, marketList(found));
    }

    private Object recommend(Call call) {
        List<Listing> found = new ArrayList<>();
        boolean discount = "discount".equals(call.param("type"));
        for (Listing listing : listings) {
            if (listing.onSale() && (!discount || listing.onDiscount())) {
                found.add(listing);
            }
        }
        found.sort(Comparator.comparingInt((Listing l) -> l.topWeight).reversed());
        int row = Math.max(1, call.intParam("row", 4));
        List<Object> list = marketList(found.subList(0, Math.min(row, found.size())));
        return new StandInApiServer.Page(list, found.size());
    }

    /** GameDetailBean of an account (status 0 off the shelf, sale_count 0 sold out); an unknown id answers errno 404, on which the app says it is off the shelf. */
    private Object detail(Call call) {
        Listing l = listing(call.require("id", "缺少商品ID"));
        boolean onShelf = l.status == 1 && l.auditStatus == 2;
        int stock = onShelf ? l.stock.size() : 0;
        Map<String, Object> sku = sku(l);
        sku.put("picture", l.cover());
        sku.put("send_type", 1);
        sku.put("sale_status", onShelf ? 1 : 0);
        sku.put("utime", (int) l.utime);
        sku.put("itime", (int) l.itime);
        sku.put("sold_count", l.soldCount);
        sku.put("sale_count", stock);
        return Json.obj("_id", l.id, "name", l.name, "subtitle", l.subtitle, "price_refer", String.valueOf(l.marketPrice),
                "cover", l.cover(), "contact", Json.obj("qq", SERVICE_QQ), "status", onShelf ? 1 : 0,
                "category_id", CATEGORY, "top_weight", l.topWeight, "hot_weight", l.soldCount,
                "cost_weight", l.marketPrice - l.buyPrice(), "utime", (int) l.utime, "itime", (int) l.itime,
                "intro_app", "<p>" + l.game.name + " " + l.region + "/" + l.server + "</p><p>" + l.subtitle + "</p>",
                "active_guide_app", Json.list("<p>1. 付款后系统自动发货，在“购买账号”订单中查看账号密码。</p>",
                        "<p>2. 收到账号后请及时修改密码；如有问题请联系客服QQ：" + SERVICE_QQ + "。</p>"),
                "on_sale_price_min", l.buyPrice(), "on_discount", l.onDiscount() ? 1 : 0, "best_sku", sku(l),
                "server_time", (int) Store.now(), "marks", l.marks, "picture", Json.list(l.cover()),
                "sku_column_ids", Json.list("区服"), "tags", Json.list(), "video_img", Json.list(), "video_links", Json.list(),
                "runtime_environment", Json.list(), "contain_sku", Json.list(sku),
                "category_path", Json.list(Json.obj("_id", CATEGORY, "name", "游戏账号", "pathsid", Json.list(CATEGORY))),
                "sold_count", l.soldCount, "sale_count", stock,
                "game_name", l.game.name, "game_region", l.region, "game_server", l.server);
    }

    // ---- the member's own account goods ----

    /** The member's account goods: audit_status, status, page/row. */
    private Object ownGoods(Call call) {
        Store.Member member = call.login();
        String audit = call.param("audit_status", "");
        String status = call.param("status", "");
        List<Object> list = new ArrayList<>();
        for (Listing l : mine(member)) {
            if ((audit.isEmpty() || audit.equals(String.valueOf(l.auditStatus)))
                    && (status.isEmpty() || status.equals(String.valueOf(l.status)))) {
                list.add(Json.obj("_id", l.goodsId, "audit_status", l.auditStatus, "audit_time", (int) l.auditTime,
                        "category_id", CATEGORY, "cover", l.cover(), "cover_large", l.cover(), "game_id", l.game.id,
                        "game_name", l.game.name, "has_stock", l.stock.isEmpty() ? 0 : 1,
                        "has_url", l.auditStatus == 2 ? 1 : 0, "intro", l.subtitle, "intro_app", l.subtitle,
                        "itime", (int) l.itime, "marks", l.marks, "member_id", l.sellerId, "modify_price", l.modifyPrice,
                        "name", l.name, "original_id", l.id, "price", l.price, "price_refer", l.marketPrice,
                        "refuse_reason", l.refuseReason, "sale_count", l.stock.size(), "sku_column_ids", Json.list("区服"),
                        "sku_id", l.skuId, "status", l.status, "stmbuy_price", l.auditStatus == 2 ? l.price : 0,
                        "utime", (int) l.utime, "game_region", l.region, "game_server", l.server));
            }
        }
        return page(call, list);
    }

    /** Puts the account on the shelf or takes it off, whichever it is not. */
    private Object shelf(Call call) {
        Store.Member member = call.login();
        Listing l = own(member, call.require("original_id", "缺少商品ID"));
        member.requirePayPassword();
        if (l.status == 1) {
            l.status = 0;
        } else if (l.auditStatus != 2) {
            throw ApiError.fail(40030, "商品未通过审核，不能上架");
        } else if (l.stock.isEmpty()) {
            throw ApiError.fail(40031, "该商品库存不足，请先添加库存后再进行上架");
        } else {
            l.status = 1;
        }
        l.utime = Store.now();
        return Json.obj("status", l.status);
    }

    /** A new price (fen); the stand-in's review passes it at once. */
    private Object changePrice(Call call) {
        Store.Member member = call.login();
        Listing l = own(member, call.require("id", "缺少商品ID"));
        int price = call.intParam("price", 0);
        if (price <= 0) {
            throw ApiError.fail(40032, "价格必须大于0");
        }
        member.requirePayPassword();
        l.price = price;
        l.auditStatus = 2;
        l.auditTime = Store.now();
        l.refuseReason = "";
        l.modifyPrice = 0;
        l.utime = Store.now();
        return Json.obj("price", price);
    }

    /** The accounts in stock of one of the member's account goods (CDKViewBean). */
    private Object stockList(Call call) {
        Store.Member member = call.login();
        Listing l = own(member, call.require("original_id", "缺少商品ID"));
        member.requirePayPassword();
        List<Object> list = new ArrayList<>();
        for (Stock s : l.stock) {
            list.add(Json.obj("_id", s.id, "cdkey", s.cdkey, "itime", (int) s.itime, "member_id", "", "order_sn", "",
                    "price_cny", l.price, "price_usd", 0, "seller_id", l.sellerId, "sku_id", l.skuId, "sort", 0,
                    "status", 1, "stock_id", l.stockId, "utime", (int) s.itime, "remark", s.remark));
        }
        return new StandInApiServer.Page(list, list.size());
    }

    /** Adds one account ("account/password" in cdkey) to the stock. */
    private Object addStock(Call call) {
        Store.Member member = call.login();
        Listing l = own(member, call.require("original_id", "缺少商品ID"));
        String cdkey = call.require("cdkey", "请输入游戏账号和密码").trim();
        int slash = cdkey.indexOf('/');
        if (slash <= 0 || slash == cdkey.length() - 1) {
            throw ApiError.fail(40033, "请输入游戏账号和密码");
        }
        member.requirePayPassword();
        Stock stock = new Stock(cdkey, call.param("remark", ""));
        l.stock.add(stock);
        l.utime = Store.now();
        return Json.obj("_id", stock.id, "sale_count", l.stock.size());
    }

    /** Deletes the accounts id[] from the stock stock_id. */
    private Object removeStock(Call call) {
        Store.Member member = call.login();
        String stockId = call.require("stock_id", "缺少库存ID");
        List<String> ids = call.params("id");
        if (ids.isEmpty()) {
            throw ApiError.fail(422, "请选择需要删除的账号");
        }
        Listing l = null;
        for (Listing each : mine(member)) {
            if (each.stockId.equals(stockId)) {
                l = each;
            }
        }
        if (l == null) {
            throw ApiError.fail(40034, "库存不存在");
        }
        member.requirePayPassword();
        int before = l.stock.size();
        l.stock.removeIf(s -> ids.contains(s.id));
        if (l.stock.size() == before) {
            throw ApiError.fail(40035, "账号不存在或已删除");
        }
        l.utime = Store.now();
        return Json.obj("count", before - l.stock.size(), "sale_count", l.stock.size());
    }

    // ---- orders ----

    /**
     * The member's account orders: as buyer (GoodsRecordBean), with type=seller as seller
     * (AccountTradeOrderBean); status is one code or several joined by commas; page/row.
     */
    private Object orderList(Call call) {
        Store.Member member = call.login();
        boolean seller = "seller".equals(call.param("type"));
        String status = call.param("status", "");
        List<String> statuses = Arrays.asList(status.split(","));
        List<Order> found = new ArrayList<>();
        for (Order o : orders) {
            if ((seller ? o.listing.sellerId : o.buyerId).equals(member.id)
                    && (status.isEmpty() || statuses.contains(String.valueOf(o.status)))) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparingLong((Order o) -> o.itime).reversed());
        List<Object> list = new ArrayList<>();
        for (Order o : found) {
            list.add(order(o));
        }
        return page(call, list);
    }

    /** Applies for a refund of a completed order, leaving a QQ for the service to call back. */
    private Object refund(Call call) {
        Store.Member member = call.login();
        String id = call.require("id", "缺少订单ID");
        String qq = call.require("qq", "请输入QQ号码").trim();
        Order order = null;
        for (Order o : orders) {
            if (o.id.equals(id) && o.buyerId.equals(member.id)) {
                order = o;
            }
        }
        if (order == null) {
            throw ApiError.fail(40040, "订单不存在");
        }
        if (order.status != 5 && order.status != 9) {
            throw ApiError.fail(40041, "该订单不能申请退款");
        }
        if (!order.qq.isEmpty()) {
            throw ApiError.fail(40042, "已提交退款申请，请等待客服联系");
        }
        order.qq = qq;
        order.utime = Store.now();
        return Json.obj("_id", order.id, "qq", qq);
    }

    /** One order with the fields of both GoodsRecordBean (buyer) and AccountTradeOrderBean (seller). */
    private Map<String, Object> order(Order o) {
        Listing l = o.listing;
        Map<String, Object> map = Json.obj("_id", o.id, "order_sn", o.orderSn, "sku_id", l.skuId, "original_id", l.id,
                "goods_name", l.name, "name", Json.obj("zh_cn", l.name, "en_us", ""), "edition_name", l.region + "/" + l.server,
                "cover", l.cover(), "category_id", CATEGORY, "category_name", "游戏账号",
                "game_id", l.game.id, "game_name", l.game.name, "game_region", l.region, "game_server", l.server,
                "game_service", "", "game_account", "", "game_nickname", "",
                "count", 1, "price_cny", o.amount, "price_usd", 0, "buy_price", o.amount, "sale_price", o.amount,
                "order_amount", o.amount, "payment_amount", o.amount, "income_amount", o.amount, "platform_fee", 0,
                "bonus_code_id", "", "bonus_cost", 0, "buyer_id", o.buyerId, "seller_id", l.sellerId,
                "buyer_qq", o.qq, "buyer_tel", "", "contact", Json.obj("qq", SERVICE_QQ, "zh_cn", Json.obj("qq", SERVICE_QQ)),
                "qq", o.qq, "refund", o.qq.isEmpty() ? 0 : 1,
                "type", 1, "status", o.status, "delivery_status", o.status == 1 ? 0 : 1, "send_type", 1,
                "account_type", "account", "ip_addr", "127.0.0.1", "channel", "android",
                "itime", (int) o.itime, "utime", (int) o.utime, "deliver_time", (int) o.deliverTime,
                "receive_time", (int) o.deliverTime, "complete_time", (int) o.completeTime,
                "expire_time", (int) (o.itime + 3 * 86400),
                "code_id", "", "trans_id", "", "cdkeys", Json.list(), "cdkey", "", "deliver_cdk", "", "deliver_img", "",
                "login_way", "", "skus", l.skus(), "add_friends", 0, "send_gift", 0,
                "send_steam_gift", 0, "steam_gift_price", 0, "steam_snr", "", "steam_skuid", "", "steam_cart_type", "");
        return map;
    }

    // ---- helpers ----

    private Game game(String id, String name, String pinyin, String qufu) {
        Game game = new Game(id, name, pinyin, qufu);
        games.add(game);
        return game;
    }

    private Listing listing(Listing listing, String... accounts) {
        for (String account : accounts) {
            listing.stock.add(new Stock(account, ""));
        }
        listings.add(listing);
        return listing;
    }

    private static void discount(Listing listing, int price, long start, long end) {
        listing.discountPrice = price;
        listing.discountNumber = 1;
        listing.discountStart = start;
        listing.discountEnd = end;
    }

    private Listing listing(String id) {
        for (Listing l : listings) {
            if (l.id.equals(id)) {
                return l;
            }
        }
        throw ApiError.fail(404, "该商品已下架");
    }

    private List<Listing> mine(Store.Member member) {
        List<Listing> list = new ArrayList<>();
        for (Listing l : listings) {
            if (l.sellerId.equals(member.id)) {
                list.add(l);
            }
        }
        list.sort(Comparator.comparingLong((Listing l) -> l.itime).reversed());
        return list;
    }

    private Listing own(Store.Member member, String originalId) {
        for (Listing l : listings) {
            if (l.id.equals(originalId) && l.sellerId.equals(member.id)) {
                return l;
            }
        }
        throw ApiError.fail(40036, "商品不存在");
    }

    /** BestSku of a listing: prices in fen, discount_price as a text. */
    private static Map<String, Object> sku(Listing l) {
        boolean discount = l.discountPrice > 0;
        return Json.obj("_id", l.skuId, "original_id", l.id, "market_price", l.marketPrice, "stmbuy_price", l.price,
                "skus", l.skus(), "discount_start_time", discount ? l.discountStart : 0L,
                "discount_end_time", discount ? l.discountEnd : 0L, "discount_price", String.valueOf(l.discountPrice),
                "discount_number", l.discountNumber);
    }

    /** AccountRecommendBean of each listing. */
    private static List<Object> marketList(List<Listing> found) {
        List<Object> list = new ArrayList<>();
        for (Listing l : found) {
            list.add(Json.obj("_id", l.id, "audit_status", l.auditStatus, "audit_time", (int) l.auditTime,
                    "best_sku", sku(l), "category_id", CATEGORY, "contact", Json.obj("qq", SERVICE_QQ),
                    "cover", l.cover(), "cover_large", l.cover(), "game_id", l.game.id, "game_name", l.game.name,
                    "game_region", l.region, "game_server", l.server, "has_stock", 1, "has_url", 1,
                    "itime", (int) l.itime, "marks", l.marks, "member_id", l.sellerId, "modify_price", 0,
                    "name", l.name, "on_discount", l.onDiscount() ? 1 : 0, "price", l.buyPrice(),
                    "price_refer", l.marketPrice, "refuse_reason", "", "runtime_environment", Json.list(),
                    "sale_count", l.stock.size(), "sold_count", l.soldCount, "subtitle", l.subtitle));
        }
        return list;
    }

    private static <T> StandInApiServer.Page page(Call call, List<T> all) {
        return Json.page(call, all, "row");
    }

    private static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
