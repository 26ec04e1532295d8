package apiserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Part of the API stand-in: the item market's data, shared by {@link MarketRoutes} and
 * {@link InventoryRoutes} — the goods of CS:GO (730) and Dota 2 (570), their listings on sale,
 * want-buy orders, trade orders, the members' warehouse (stock) and Steam backpack items, trade
 * records, warehouse logs and offers. Money in fen, times in seconds; the sell fee is 2 %.
 */
final class MarketData {
    static final int FEE_RATE = 2;
    /** DOTA2's tag category of heroes (the filter key the app sends a picked hero under). */
    static final String HERO = "英雄";
    /** DOTA2's heroes by their main attribute (力量, 敏捷 or 智力), the groups of the app's hero grid. */
    static final Map<String, String> HERO_ATTRIBUTES = new HashMap<>();

    static {
        HERO_ATTRIBUTES.put("帕吉", "力量");
        HERO_ATTRIBUTES.put("斧王", "力量");
        HERO_ATTRIBUTES.put("影魔", "敏捷");
    }

    private static final Map<StandInApiServer, MarketData> ALL = new WeakHashMap<>();

    /** The one data set of a server (both route groups ask for it while registering). */
    static synchronized MarketData of(StandInApiServer server) {
        return ALL.computeIfAbsent(server, s -> new MarketData(s.store()));
    }

    /** Someone trading: a member of the Store or one of the data set's other traders. */
    static final class Person {
        final String id;
        final String nickname;
        final String avatar;

        Person(String id, String nickname, String avatar) {
            this.id = id;
            this.nickname = nickname;
            this.avatar = avatar;
        }

        static Person of(Store.Member member) {
            return new Person(member.id, member.nickname, member.avatar);
        }
    }

    static final class Goods {
        final String id;
        final String appid;
        final String name;
        final String hashName;
        final String category;
        final int marketPrice;
        int lastPrice;
        final String nameColor;
        /** Tag category name to tag name, e.g. 品质 → 保密 (the filter keys of /gamespecification.json). */
        final Map<String, String> tags = new LinkedHashMap<>();
        final long itime = Store.now() - 30 * 86400;

        Goods(String id, String appid, String name, String hashName, String category, int marketPrice, String nameColor) {
            this.id = id;
            this.appid = appid;
            this.name = name;
            this.hashName = hashName;
            this.category = category;
            this.marketPrice = marketPrice;
            this.lastPrice = marketPrice;
            this.nameColor = nameColor;
        }

        String icon() {
            return "static/item/" + id + ".png";
        }

        String picture() {
            return "static/item/" + id + "_large.png";
        }
    }

    /** A warehouse (stock) or Steam backpack entry of a member: a number of one goods. */
    static final class Item {
        final String id = Store.newId("st");
        final Goods goods;
        final String memberId;
        boolean steam;
        int number;
        /** 0 normal; the app also knows 1 (存入中/取回中) and 2 (红锁中). */
        int status;
        final String instanceid;
        final long itime = Store.now();

        Item(Goods goods, String memberId, boolean steam, int number) {
            this.goods = goods;
            this.memberId = memberId;
            this.steam = steam;
            this.number = number;
            this.instanceid = String.valueOf(188530000L + Math.abs(id.hashCode()) % 10000);
        }
    }

    /** A listing on sale: consignment (from the warehouse) or self sale (from Steam); private ones carry a private id. */
    static final class Sale {
        final String id = Store.newId("s");
        final Goods goods;
        final Person seller;
        int price;
        int number;
        final boolean selfTrade;
        final String privateId;
        final String floatValue;
        final long itime = Store.now();
        long utime = itime;

        Sale(Goods goods, Person seller, int price, int number, boolean selfTrade, String privateId, String floatValue) {
            this.goods = goods;
            this.seller = seller;
            this.price = price;
            this.number = number;
            this.selfTrade = selfTrade;
            this.privateId = privateId;
            this.floatValue = floatValue;
        }
    }

    /** A want-buy order; status 1 buying, 2 done, 3 cancelled. */
    static final class AskBuy {
        final String id = Store.newId("b");
        final Goods goods;
        final Person buyer;
        final int price;
        final int number;
        int done;
        int surplus;
        int status = 1;
        final int type;
        final boolean acceptSelfSale;
        final long itime = Store.now();
        long utime = itime;

        AskBuy(Goods goods, Person buyer, int price, int number, int type, boolean acceptSelfSale) {
            this.goods = goods;
            this.buyer = buyer;
            this.price = price;
            this.number = number;
            this.surplus = price * number;
            this.type = type;
            this.acceptSelfSale = acceptSelfSale;
        }
    }

    /** A trade order: status 1 待发货, 7 发货中, 2 已发货 (done), 6 已取消. */
    static final class Order {
        final String id = Store.newId("o");
        final Goods goods;
        final Person seller;
        final Person buyer;
        final int price;
        final int number;
        final int discount;
        final boolean selfTrade;
        final Sale sale;
        int status;
        String steamTradeId;
        final long itime = Store.now();
        long utime = itime;

        Order(Goods goods, Person seller, Person buyer, int price, int number, int discount, boolean selfTrade, Sale sale, int status) {
            this.goods = goods;
            this.seller = seller;
            this.buyer = buyer;
            this.price = price;
            this.number = number;
            this.discount = discount;
            this.selfTrade = selfTrade;
            this.sale = sale;
            this.status = status;
        }
    }

    /** A line of /member/order.json: type 1 购买, 2 出售, 3 私密交易出售, 4 私密交易购买, 5 求购出售, 6 求购购买. */
    static final class Record {
        final String id = Store.newId("r");
        final String memberId;
        final Goods goods;
        final int price;
        final int count;
        final int discount;
        final int type;
        final String extId;
        final long itime = Store.now();

        Record(String memberId, Goods goods, int price, int count, int discount, int type, String extId) {
            this.memberId = memberId;
            this.goods = goods;
            this.price = price;
            this.count = count;
            this.discount = discount;
            this.type = type;
            this.extId = extId;
        }
    }

    /** A warehouse log line; type as the app names them: 1 存入, 2 取出, 3 上架, 4 下架, 5 购买, 7 供应求购, 9/10 私密上架/下架. */
    static final class StockLog {
        final String id = Store.newId("l");
        final String memberId;
        final String appid;
        final int type;
        final Goods goods;
        final int number;
        final String progressId;
        final long itime = Store.now();

        StockLog(String memberId, String appid, int type, Goods goods, int number, String progressId) {
            this.memberId = memberId;
            this.appid = appid;
            this.type = type;
            this.goods = goods;
            this.number = number;
            this.progressId = progressId;
        }
    }

    /** A trade offer of the robots for put in / put out: trade number 3 done. */
    static final class Offer {
        final String id = Store.newId("of");
        final String progressId = Store.newId("p");
        final String memberId;
        final int tradeType;
        final String captcha;
        final String tradeOfferId;
        final long itime = Store.now();

        Offer(String memberId, int tradeType, String captcha) {
            this.memberId = memberId;
            this.tradeType = tradeType;
            this.captcha = captcha;
            this.tradeOfferId = String.valueOf(3900000000L + Math.abs(id.hashCode()) % 1000000);
        }
    }

    final Store store;
    final List<Goods> goods = new ArrayList<>();
    final List<Sale> sales = new ArrayList<>();
    final List<AskBuy> askBuys = new ArrayList<>();
    final List<Item> items = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Record> records = new ArrayList<>();
    final List<StockLog> logs = new ArrayList<>();
    final List<Offer> offers = new ArrayList<>();

    private MarketData(Store store) {
        this.store = store;
        Person blade = new Person("m9001", "刀锋商行", "avatar/seller1.png");
        Person orange = new Person("m9002", "橘子饰品", "avatar/seller2.png");
        Person wang = new Person("m9003", "老王的仓库", "avatar/seller3.png");

        Goods redline = goods("730", "AK-47 | 红线 (久经沙场)", "AK-47 | Redline (Field-Tested)", "AK-47", 9850, "d32ce6",
                "品质", "保密", "外观", "久经沙场", "类型", "步枪");
        Goods asiimov = goods("730", "AWP | 二西莫夫 (久经沙场)", "AWP | Asiimov (Field-Tested)", "AWP", 52000, "eb4b4b",
                "品质", "隐秘", "外观", "久经沙场", "类型", "狙击步枪");
        Goods howl = goods("730", "M4A4 | 咆哮 (略有磨损)", "M4A4 | Howl (Minimal Wear)", "M4A4", 1850000, "e4ae39",
                "品质", "违禁", "外观", "略有磨损", "类型", "步枪");
        Goods glock = goods("730", "格洛克 18 型 | 水灵 (崭新出厂)", "Glock-18 | Water Elemental (Factory New)", "格洛克 18 型", 3200,
                "8847ff", "品质", "受限", "外观", "崭新出厂", "类型", "手枪");
        Goods butterfly = goods("730", "蝴蝶刀（★） | 渐变之色 (崭新出厂)", "★ Butterfly Knife | Fade (Factory New)", "蝴蝶刀",
                1200000, "eb4b4b", "品质", "隐秘", "外观", "崭新出厂", "类型", "匕首");
        Goods hook = goods("570", "龙爪钩", "Dragonclaw Hook", "帕吉", 2650000, "e4ae39",
                "稀有度", "传说", "英雄", "帕吉", "类型", "饰品");
        Goods arms = goods("570", "魔王之臂", "Arms of Desolation", "影魔", 26000, "b28a33",
                "稀有度", "不朽", "英雄", "影魔", "类型", "饰品");
        Goods axe = goods("570", "狂战之斧", "Blade of Tribal Fury", "斧王", 1800, "8847ff",
                "稀有度", "神话", "英雄", "斧王", "类型", "饰品");
        Goods courier = goods("570", "贪婪的小海盗", "Greedy Little Pirate", "信使", 6500, "d32ce6",
                "稀有度", "传说", "英雄", "通用", "类型", "信使");

        Person demo = Person.of(store.memberByAccount(Store.DEMO_USERNAME));
        sale(redline, blade, 9900, 2, false, "0.2312");
        sale(redline, orange, 10150, 1, true, "0.1987");
        sale(asiimov, wang, 53500, 1, false, "0.3356");
        sale(asiimov, blade, 54800, 1, true, "0.2745");
        sale(howl, orange, 1888800, 1, false, "0.0914");
        sale(glock, blade, 3100, 5, false, "0.0312");
        sale(glock, demo, 3350, 1, false, "0.0456");
        sale(butterfly, wang, 1250000, 1, false, "0.0108");
        sale(hook, orange, 2700000, 1, false, "");
        sale(arms, blade, 25800, 3, false, "");
        sale(arms, demo, 27000, 1, true, "");
        sale(axe, wang, 1750, 10, false, "");
        sale(courier, orange, 6800, 2, true, "");

        askBuys.add(new AskBuy(redline, orange, 9200, 5, 1, true));
        askBuys.add(new AskBuy(glock, wang, 2900, 10, 1, false));
        askBuys.add(new AskBuy(hook, blade, 2500000, 1, 1, true));
        askBuys.add(new AskBuy(axe, orange, 1600, 20, 1, false));
        askBuys.add(new AskBuy(asiimov, demo, 50000, 1, 1, true));

        items.add(new Item(redline, demo.id, false, 1));
        items.add(new Item(glock, demo.id, false, 3));
        items.add(new Item(arms, demo.id, false, 1));
        items.add(new Item(asiimov, demo.id, true, 1));
        items.add(new Item(glock, demo.id, true, 2));
        items.add(new Item(axe, demo.id, true, 2));

        orders.add(new Order(redline, blade, wang, 9750, 1, 0, false, null, 2));
        orders.add(new Order(howl, wang, blade, 1830000, 1, 0, false, null, 2));
        orders.add(new Order(hook, wang, orange, 2680000, 1, 0, false, null, 2));
        orders.add(new Order(axe, blade, wang, 1700, 2, 0, false, null, 2));
        Order bought = new Order(redline, orange, demo, 9800, 1, 0, false, null, 2);
        orders.add(bought);
        records.add(new Record(demo.id, redline, 9800, 1, 0, 1, bought.id));
        // the delivered orders' Steam trade offers
        for (Order o : orders) {
            o.steamTradeId = String.valueOf(4800000000L + orders.indexOf(o));
        }
        // the demo's self sale of a courier that the buyer waits for (its listing sold out)
        orders.add(new Order(courier, demo, wang, 6900, 1, 0, true, new Sale(courier, demo, 6900, 0, true, null, ""), 1));
        logs.add(new StockLog(demo.id, "730", 1, glock, 3, null));
        logs.add(new StockLog(demo.id, "730", 5, redline, 1, null));
        logs.add(new StockLog(demo.id, "570", 1, arms, 1, null));
    }

    private Goods goods(String appid, String name, String hashName, String category, int price, String color, String... tags) {
        Goods g = new Goods(Store.newId("g" + appid + "_"), appid, name, hashName, category, price, color);
        for (int i = 0; i + 1 < tags.length; i += 2) {
            g.tags.put(tags[i], tags[i + 1]);
        }
        goods.add(g);
        return g;
    }

    private void sale(Goods g, Person seller, int price, int number, boolean selfTrade, String floatValue) {
        sales.add(new Sale(g, seller, price, number, selfTrade, null, floatValue));
    }

    // ---- look-ups ----

    Goods goods(String id) {
        for (Goods g : goods) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    Goods requireGoods(String id) {
        Goods g = goods(id);
        if (g == null) {
            throw ApiError.fail(40004, "饰品不存在");
        }
        return g;
    }

    Sale sale(String id) {
        for (Sale s : sales) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** The public listings of a goods (no private ones), cheapest first. */
    List<Sale> onSale(Goods g) {
        List<Sale> list = new ArrayList<>();
        for (Sale s : sales) {
            if (s.goods == g && s.privateId == null && s.number > 0) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparingInt(s -> s.price));
        return list;
    }

    /** The active want-buys of a goods, highest price first. */
    List<AskBuy> seeking(Goods g) {
        List<AskBuy> list = new ArrayList<>();
        for (AskBuy b : askBuys) {
            if (b.goods == g && b.status == 1) {
                list.add(b);
            }
        }
        list.sort((a, b) -> b.price - a.price);
        return list;
    }

    /** A member's warehouse (steam false) or backpack (steam true) items of a game (appid null or empty for all). */
    List<Item> items(String memberId, boolean steam, String appid) {
        List<Item> list = new ArrayList<>();
        for (Item item : items) {
            if (item.memberId.equals(memberId) && item.steam == steam && item.number > 0
                    && (appid == null || appid.isEmpty() || appid.equals(item.goods.appid))) {
                list.add(item);
            }
        }
        return list;
    }

    /** Puts a number of a goods into a member's warehouse or backpack (joining an entry of the same goods). */
    Item give(Goods g, String memberId, boolean steam, int number) {
        for (Item item : items) {
            if (item.goods == g && item.memberId.equals(memberId) && item.steam == steam && item.status == 0) {
                item.number += number;
                return item;
            }
        }
        Item item = new Item(g, memberId, steam, number);
        items.add(item);
        return item;
    }

    /** Takes a number from an item; an emptied item leaves the list. */
    void take(Item item, int number) {
        item.number -= number;
        if (item.number <= 0) {
            items.remove(item);
        }
    }

    /** Takes a number from a listing; an emptied listing leaves the list. */
    void take(Sale sale, int number) {
        sale.number -= number;
        if (sale.number <= 0) {
            sales.remove(sale);
        }
    }

    /** Books the seller's income of a finished order (if the seller is a member) and writes the seller's record. */
    void paySeller(Order order, int recordType) {
        Store.Member seller = store.memberById(order.seller.id);
        if (seller == null) {
            return;
        }
        int amount = order.price * order.number;
        seller.book(amount - MarketData.fee(amount), "1", recordType == 3 ? "17" : recordType == 5 ? "14" : "13",
                "出售 " + order.goods.name);
        records.add(new Record(seller.id, order.goods, order.price, order.number, 0, recordType, order.id));
    }

    static int fee(int amount) {
        return amount * FEE_RATE / 100;
    }

    // ---- JSON as the app's beans read them ----

    static List<Object> descriptions(Goods g) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> tag : g.tags.entrySet()) {
            list.add(Json.obj("type", "html", "value", tag.getKey() + "：" + tag.getValue(), "color", ""));
        }
        return list;
    }

    static List<Object> tags(Goods g) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> tag : g.tags.entrySet()) {
            list.add(Json.obj("category", tag.getKey(), "internal_name", tag.getValue(), "localized_category_name", tag.getKey(),
                    "localized_tag_name", tag.getValue(), "color", g.nameColor, "name", tag.getValue(), "category_name", tag.getKey()));
        }
        return list;
    }

    /** GoodsBean of a goods with its on-sale and want-buy figures. */
    Map<String, Object> goodsJson(Goods g) {
        List<Sale> onSale = onSale(g);
        List<AskBuy> seeking = seeking(g);
        int saleCount = 0;
        for (Sale s : onSale) {
            saleCount += s.number;
        }
        int seekCount = 0;
        for (AskBuy b : seeking) {
            seekCount += b.number - b.done;
        }
        Map<String, Object> map = Json.obj("_id", g.id, "descriptions", descriptions(g), "tags", tags(g),
                "market_name", g.name, "appid", g.appid, "background_color", "", "icon_url", g.icon(),
                "icon_url_large", g.picture(), "name_color", g.nameColor, "market_hash_name", g.hashName,
                "category_id", g.category, "utime", (int) Store.now(), "itime", (int) g.itime, "picture", g.picture(),
                "market_price", g.marketPrice, "type", g.tags.get("类型"), "class_id", g.id,
                "sale_count", saleCount, "seek_count", seekCount, "on_sale_count", saleCount, "on_seek_count", seekCount,
                "on_sale_price_min", onSale.isEmpty() ? 0 : onSale.get(0).price,
                "on_sale_price_max", onSale.isEmpty() ? 0 : onSale.get(onSale.size() - 1).price,
                "on_seek_price_max", seeking.isEmpty() ? 0 : seeking.get(0).price,
                "on_seek_price_min", seeking.isEmpty() ? 0 : seeking.get(seeking.size() - 1).price,
                "last_price", g.lastPrice, "fee_rate_cny", FEE_RATE, "status", 1, "is_self_trade", 0);
        return map;
    }

    /** GoodsBean of a listing: the goods plus the listing's id, price, number and seller. */
    Map<String, Object> saleJson(Sale s) {
        Map<String, Object> map = goodsJson(s.goods);
        map.put("_id", s.id);
        map.put("class_id", s.goods.id);
        map.put("goods_id", s.goods.id);
        map.put("float_value", s.floatValue);
        map.put("member_id", s.seller.id);
        map.put("member_nickname", s.seller.nickname);
        map.put("member_avatar", s.seller.avatar);
        map.put("amount", s.price * s.number);
        map.put("number", s.number);
        map.put("price_cny", s.price);
        map.put("price_usd", 0);
        map.put("profit_cny", s.price - fee(s.price));
        map.put("profit_usd", 0);
        map.put("fee_rate_usd", FEE_RATE);
        map.put("cooling_time", 0);
        map.put("sticker", new ArrayList<>());
        map.put("private_id", s.privateId);
        map.put("instanceid", "0");
        map.put("is_self_trade", s.selfTrade ? 1 : 0);
        map.put("member_success_rate", 0.98);
        map.put("member_deliver_speed", 300);
        map.put("utime", (int) s.utime);
        map.put("itime", (int) s.itime);
        return map;
    }

    /** InventoryBean of a number of a goods (as a log line shows it). */
    Map<String, Object> goodsItemJson(Goods g, String id, String memberId, int number, long itime) {
        return inventoryJson(g, id, memberId, number, 0, null, "0", itime);
    }

    private Map<String, Object> inventoryJson(Goods g, String id, String memberId, int number, int status, Integer price, String instanceid,
                                              long itime) {
        List<Sale> onSale = onSale(g);
        return Json.obj("_id", id, "descriptions", descriptions(g), "market_name", g.name, "tags", tags(g), "appid", g.appid,
                "instanceid", instanceid, "amount", number, "member_id", memberId, "icon_url", g.icon(), "tradable", 1,
                "market_hash_name", g.hashName, "game_classid", g.id, "status", status, "number", number,
                "ids", Json.list(id), "utime", (int) Store.now(), "itime", (int) itime, "market_price", g.marketPrice,
                "picture", g.picture(), "price", price, "fee_rate_cny", String.valueOf(FEE_RATE), "cooling_time", "0",
                "on_sale_price_min", onSale.isEmpty() ? 0 : onSale.get(0).price);
    }

    /** InventoryBean of a warehouse or backpack item. */
    Map<String, Object> itemJson(Item item) {
        return inventoryJson(item.goods, item.id, item.memberId, item.number, item.status, null, item.instanceid, item.itime);
    }

    /** InventoryBean of the member's own listing (the on-sale management lists): _id is the exchange id. */
    Map<String, Object> ownSaleJson(Sale s) {
        return inventoryJson(s.goods, s.id, s.seller.id, s.number, s.selfTrade ? -1 : 0, s.price, "0", s.itime);
    }

    /** WantbuyBean. */
    static Map<String, Object> askBuyJson(AskBuy b) {
        Goods g = b.goods;
        return Json.obj("_id", b.id, "member_id", b.buyer.id, "appid", g.appid, "price", b.price, "status", b.status,
                "class_id", g.id, "descriptions", descriptions(g), "number", b.number, "fee", 0, "fee_rate", 0,
                "type", b.type, "itime", (int) b.itime, "utime", (int) b.utime, "surplus_price", b.surplus,
                "done_number", b.done, "market_name", g.name, "market_hash_name", g.hashName, "icon_url", g.icon(),
                "picture", g.picture(), "member_username", b.buyer.nickname, "member_nickname", b.buyer.nickname,
                "member_avatar", b.buyer.avatar, "accept_self_sale", b.acceptSelfSale ? 1 : 0);
    }

    /** The statistics list of the inventory answers: how many each game has. */
    static List<Object> statistics(Map<String, Integer> numbers) {
        List<Object> list = new ArrayList<>();
        for (String appid : new String[] {"730", "570", "578080", "433850", "840140"}) {
            Integer n = numbers.get(appid);
            list.add(Json.obj("total_number", String.valueOf(n == null ? 0 : n), "appid", appid));
        }
        return list;
    }

    /** The id of a game's item category, as /gamecategory.json gives it and the app sends it back. */
    static String categoryId(String appid, String name) {
        return "gc" + appid + "-" + name;
    }

    /** Whether the goods fits the filter JSON of the app ({"品质":"保密",...}) and the category id. */
    static boolean fits(Goods g, String categoryId, String filter) {
        if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals(categoryId(g.appid, g.category))) {
            return false;
        }
        if (filter != null && filter.trim().startsWith("{")) {
            Map<?, ?> wanted = StandInApiServer.GSON.fromJson(filter, Map.class);
            for (Map.Entry<?, ?> entry : wanted.entrySet()) {
                if (!String.valueOf(entry.getValue()).equals(g.tags.get(String.valueOf(entry.getKey())))) {
                    return false;
                }
            }
        }
        return true;
    }
}
