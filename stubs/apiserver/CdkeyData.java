package apiserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the API stand-in: the data of the game CD key shop — categories, the original games with
 * their SKUs (versions), the CD key stocks members put on sale, and the orders (the buyer's and the
 * seller's side). Prices in fen, times in seconds.
 */
final class CdkeyData {
    static final String STEAM = "1zc000001";
    static final String PUBG = "1zc000002";
    static final String GOK = "22o000001";
    static final String ACCOUNT = "29q000003";

    static final class Category {
        final String id;
        final String name;
        final String pinyin;
        /** Filter columns of this category: column name to the values an original may carry. */
        final Map<String, List<String>> filters = new LinkedHashMap<>();

        Category(String id, String name, String pinyin) {
            this.id = id;
            this.name = name;
            this.pinyin = pinyin;
        }
    }

    static final class Original {
        final String id = Store.newId("g");
        final String name;
        final String subtitle;
        final Category category;
        final String cover;
        final int hotWeight;
        final String appid;
        /** Tags as column, value pairs (the filters match them). */
        final Map<String, String> tags = new LinkedHashMap<>();
        final List<String> marks;
        final List<Sku> skus = new ArrayList<>();
        final long itime = Store.now() - 90 * 86400;

        Original(String name, String subtitle, Category category, String cover, int hotWeight, String appid, String... marks) {
            this.name = name;
            this.subtitle = subtitle;
            this.category = category;
            this.cover = cover;
            this.hotWeight = hotWeight;
            this.appid = appid;
            this.marks = Arrays.asList(marks);
        }

        boolean isAccount() {
            return ACCOUNT.equals(category.id);
        }
    }

    /** One version of an original; columns hold its column, value pairs (e.g. 版本: 标准版). */
    static final class Sku {
        final String id = Store.newId("k");
        final Original original;
        final Map<String, String> columns = new LinkedHashMap<>();
        final int marketPrice;
        final int stmbuyPrice;
        /** 1 CD key, 2 account (delivered by the seller). */
        final int sendType;
        int discountPrice;
        long discountStart;
        long discountEnd;
        /** How many can still be bought at the discount price. */
        int discountNumber;
        int discountMaxBuy;
        int soldCount;
        final long itime = Store.now() - 60 * 86400;

        Sku(Original original, int marketPrice, int stmbuyPrice, int sendType, String... columnsAndValues) {
            this.original = original;
            this.marketPrice = marketPrice;
            this.stmbuyPrice = stmbuyPrice;
            this.sendType = sendType;
            for (int i = 0; i + 1 < columnsAndValues.length; i += 2) {
                columns.put(columnsAndValues[i], columnsAndValues[i + 1]);
            }
            original.skus.add(this);
        }

        String name() {
            return String.join("-", columns.values());
        }

        boolean onDiscount() {
            long now = Store.now();
            return discountNumber > 0 && discountStart < now && now < discountEnd;
        }

        int price() {
            return onDiscount() ? discountPrice : stmbuyPrice;
        }
    }

    static final class Key {
        final String id = Store.newId("ck");
        final String cdkey;
        final long itime = Store.now();

        Key(String cdkey) {
            this.cdkey = cdkey;
        }
    }

    /** What one member has on sale of one SKU: the keys at one price. */
    static final class Stock {
        final String id = Store.newId("st");
        final String memberId;
        final String nickname;
        final Sku sku;
        int priceCny;
        final List<Key> keys = new ArrayList<>();
        final long itime = Store.now();
        long utime = itime;

        Stock(String memberId, String nickname, Sku sku, int priceCny) {
            this.memberId = memberId;
            this.nickname = nickname;
            this.sku = sku;
            this.priceCny = priceCny;
        }
    }

    /** The buyer's order. status: 1 待发货, 2 已发货, 9 已完成. */
    static final class Order {
        final String id = Store.newId("od");
        final String buyerId;
        final Sku sku;
        final int count;
        final int buyPrice;
        final int paymentAmount;
        int status;
        final List<String> keys = new ArrayList<>();
        String qq;
        String gameServer;
        /** 1 when the game is sent as a Steam gift; then deliveryStatus and sendGift tell its progress. */
        int sendSteamGift;
        int deliveryStatus;
        int sendGift;
        final long itime = Store.now();
        long deliverTime;
        long utime = itime;

        Order(String buyerId, Sku sku, int count, int buyPrice, int paymentAmount) {
            this.buyerId = buyerId;
            this.sku = sku;
            this.count = count;
            this.buyPrice = buyPrice;
            this.paymentAmount = paymentAmount;
        }
    }

    /** The seller's side of an order: what one stock gave to it. */
    static final class SellerOrder {
        final String id = Store.newId("so");
        final Order order;
        final String sellerId;
        final int count;
        final int income;
        int status;
        boolean canDeliver;
        String deliverCdk;
        final long itime = Store.now();

        SellerOrder(Order order, String sellerId, int count, int income) {
            this.order = order;
            this.sellerId = sellerId;
            this.count = count;
            this.income = income;
        }
    }

    final List<Category> categories = new ArrayList<>();
    final List<Original> originals = new ArrayList<>();
    final List<Stock> stocks = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<SellerOrder> sellerOrders = new ArrayList<>();
    private int keyCount;

    CdkeyData(Store store) {
        Category steam = category(STEAM, "STEAM游戏", "steam", "类型", "动作,角色扮演,开放世界");
        Category pubg = category(PUBG, "吃鸡专区", "chiji", "类型", "游戏本体,游戏币,通行证,钥匙");
        Category gok = category(GOK, "王者荣耀", "wangzherongyao", "类型", "点券,皮肤");
        Category account = category(ACCOUNT, "游戏账号", "account", "游戏", "英雄联盟,绝地求生");

        long now = Store.now();
        Original cyberpunk = original("赛博朋克2077", "开放世界动作冒险，夜之城等你探索", steam, "static/cdkey/cyberpunk.png", 90, "1091500", "类型", "开放世界", "官方正版", "秒发货");
        Sku cyberpunkStd = new Sku(cyberpunk, 29800, 15800, 1, "版本", "标准版");
        discount(cyberpunkStd, 9900, now - 86400, now + 2 * 86400, 50, 2);
        new Sku(cyberpunk, 39800, 26800, 1, "版本", "终极版");
        Original elden = original("艾尔登法环", "宫崎英高全新开放世界动作角色扮演", steam, "static/cdkey/eldenring.png", 95, "1245620", "类型", "角色扮演", "官方正版", "秒发货");
        Sku eldenStd = new Sku(elden, 29800, 22800, 1, "版本", "标准版");
        new Sku(elden, 39800, 31800, 1, "版本", "豪华版");
        Original rdr = original("荒野大镖客：救赎2", "西部世界史诗巨作", steam, "static/cdkey/rdr2.png", 80, "1174180", "类型", "开放世界", "官方正版", "限时特惠");
        Sku rdrStd = new Sku(rdr, 24900, 8900, 1, "版本", "标准版");
        discount(rdrStd, 7900, now - 86400, now + 86400, 20, 1);
        Original monster = original("怪物猎人：世界", "狩猎巨大怪物的动作游戏", steam, "static/cdkey/mhw.png", 70, "582010", "类型", "动作", "官方正版");
        Sku monsterStd = new Sku(monster, 9900, 6900, 1, "版本", "标准版");

        Original pubgPlus = original("绝地求生 豪华版", "含高级通行证与豪华服饰", pubg, "static/cdkey/pubg_plus.png", 85, "578080", "类型", "游戏本体", "官方正版", "秒发货");
        Sku pubgPlusStd = new Sku(pubgPlus, 19800, 12800, 1, "版本", "豪华版");
        Original gcoin = original("绝地求生 G-COIN", "游戏内货币兑换码", pubg, "static/cdkey/gcoin.png", 60, "578080", "类型", "游戏币", "官方正版");
        new Sku(gcoin, 6800, 6300, 1, "面值", "1000 G-COIN");
        new Sku(gcoin, 14800, 13900, 1, "面值", "2300 G-COIN");
        Original pass = original("绝地求生 生存通行证", "完成任务解锁专属奖励", pubg, "static/cdkey/pubg_pass.png", 40, "578080", "类型", "通行证", "官方正版");
        new Sku(pass, 6800, 5900, 1, "版本", "标准版");
        Original crateKey = original("绝地求生 黑货箱钥匙", "开启黑货箱使用", pubg, "static/cdkey/pubg_key.png", 0, "578080", "类型", "钥匙", "官方正版");
        new Sku(crateKey, 1500, 1300, 1, "数量", "1把");

        Original coupons = original("王者荣耀 点券", "点券直充兑换码", gok, "static/cdkey/gok_coupon.png", 50, "", "类型", "点券", "官方授权");
        new Sku(coupons, 600, 580, 1, "登录方式", "QQ", "面值", "60点券");
        new Sku(coupons, 3000, 2880, 1, "登录方式", "QQ", "面值", "300点券");
        new Sku(coupons, 600, 580, 1, "登录方式", "微信", "面值", "60点券");
        new Sku(coupons, 3000, 2880, 1, "登录方式", "微信", "面值", "300点券");
        Original skin = original("王者荣耀 皮肤兑换码", "限定皮肤兑换", gok, "static/cdkey/gok_skin.png", 0, "", "类型", "皮肤", "官方授权");
        new Sku(skin, 2880, 2500, 1, "登录方式", "QQ", "皮肤", "星元皮肤");
        new Sku(skin, 2880, 2500, 1, "登录方式", "微信", "皮肤", "星元皮肤");

        Original lol = original("英雄联盟账号", "黄金段位，英雄齐全", account, "static/cdkey/lol_account.png", 30, "", "游戏", "英雄联盟", "包找回");
        Sku lolGold = new Sku(lol, 15000, 12000, 2, "段位", "黄金");
        Original pubgAccount = original("绝地求生账号", "Steam 绝地求生已购账号", account, "static/cdkey/pubg_account.png", 20, "", "游戏", "绝地求生", "包找回");
        Sku pubgAccountStd = new Sku(pubgAccount, 5000, 4500, 2, "类型", "普通账号");
        discount(pubgAccountStd, 3900, now - 86400, now + 3 * 86400, 10, 1);

        // suppliers (not members of the store) and what they have on sale
        String supplierA = Store.newId("m");
        String supplierB = Store.newId("m");
        for (Original original : originals) {
            for (Sku sku : original.skus) {
                boolean account1 = original.isAccount();
                stock(supplierA, "蒸汽小铺", sku, sku.stmbuyPrice * 85 / 1000 * 10, account1 ? 2 : 5);
                if (sku.stmbuyPrice >= 5000) {
                    stock(supplierB, "游戏仓库", sku, sku.stmbuyPrice * 90 / 1000 * 10, account1 ? 1 : 3);
                }
                sku.soldCount = 10 + original.hotWeight;
            }
        }

        // the demo member: a stock of his own, two sales and two purchases
        Store.Member demo = store.memberByAccount(Store.DEMO_USERNAME);
        stock(demo.id, demo.nickname, monsterStd, 6500, 2);
        Order sold = new Order(supplierB, eldenStd, 1, eldenStd.stmbuyPrice, eldenStd.stmbuyPrice);
        sold.status = 9;
        sold.keys.add(nextKey("ELDEN"));
        orders.add(sold);
        SellerOrder soldSide = new SellerOrder(sold, demo.id, 1, 19800);
        soldSide.status = 9;
        soldSide.deliverCdk = sold.keys.get(0);
        sellerOrders.add(soldSide);
        Order pending = new Order(supplierA, lolGold, 1, lolGold.stmbuyPrice, lolGold.stmbuyPrice);
        pending.status = 1;
        orders.add(pending);
        SellerOrder pendingSide = new SellerOrder(pending, demo.id, 1, 11000);
        pendingSide.status = 1;
        pendingSide.canDeliver = true;
        pendingSide.deliverCdk = "账号：lol_demo01 密码：Lol#2024";
        sellerOrders.add(pendingSide);
        Order bought = new Order(demo.id, pubgPlusStd, 1, pubgPlusStd.stmbuyPrice, pubgPlusStd.stmbuyPrice);
        bought.status = 9;
        bought.keys.add(nextKey("PUBG"));
        bought.deliverTime = bought.itime;
        orders.add(bought);
        Order gift = new Order(demo.id, rdrStd, 1, rdrStd.stmbuyPrice, rdrStd.stmbuyPrice);
        gift.status = 2;
        gift.sendSteamGift = 1;
        gift.deliveryStatus = 1;
        orders.add(gift);
    }

    private Category category(String id, String name, String pinyin, String filterColumn, String values) {
        Category category = new Category(id, name, pinyin);
        category.filters.put(filterColumn, Arrays.asList(values.split(",")));
        categories.add(category);
        return category;
    }

    private Original original(String name, String subtitle, Category category, String cover, int hot, String appid,
                              String tagColumn, String tagValue, String... marks) {
        Original original = new Original(name, subtitle, category, cover, hot, appid, marks);
        original.tags.put(tagColumn, tagValue);
        originals.add(original);
        return original;
    }

    private static void discount(Sku sku, int price, long start, long end, int number, int maxBuy) {
        sku.discountPrice = price;
        sku.discountStart = start;
        sku.discountEnd = end;
        sku.discountNumber = number;
        sku.discountMaxBuy = maxBuy;
    }

    private void stock(String memberId, String nickname, Sku sku, int price, int count) {
        Stock stock = new Stock(memberId, nickname, sku, price);
        for (int i = 0; i < count; i++) {
            stock.keys.add(new Key(sku.sendType == 2
                    ? "账号：acc" + (1000 + ++keyCount) + " 密码：Pw#" + (5000 + keyCount * 7)
                    : nextKey(sku.original.appid.isEmpty() ? "GOK" : "S" + sku.original.appid)));
        }
        stocks.add(stock);
    }

    /** A CD key of the usual look, made from a counter (no randomness). */
    String nextKey(String prefix) {
        int n = ++keyCount;
        return String.format("%s-%05X-%05X-%05X", prefix, (n * 7919) % 0xFFFFF, (n * 104729) % 0xFFFFF, (n * 1299709) % 0xFFFFF);
    }

    Category category(String id) {
        for (Category category : categories) {
            if (category.id.equals(id)) {
                return category;
            }
        }
        return null;
    }

    Original original(String id) {
        for (Original original : originals) {
            if (original.id.equals(id)) {
                return original;
            }
        }
        return null;
    }

    Sku sku(String id) {
        for (Original original : originals) {
            for (Sku sku : original.skus) {
                if (sku.id.equals(id)) {
                    return sku;
                }
            }
        }
        return null;
    }

    Stock stock(String id) {
        for (Stock stock : stocks) {
            if (stock.id.equals(id)) {
                return stock;
            }
        }
        return null;
    }

    /** Keys on sale of the SKU. */
    int saleCount(Sku sku) {
        int count = 0;
        for (Stock stock : stocks) {
            if (stock.sku == sku) {
                count += stock.keys.size();
            }
        }
        return count;
    }

    /** The lowest price a member asks for the SKU, 0 when nobody has it on sale. */
    int supplierPriceMin(Sku sku) {
        int min = 0;
        for (Stock stock : stocks) {
            if (stock.sku == sku && !stock.keys.isEmpty() && (min == 0 || stock.priceCny < min)) {
                min = stock.priceCny;
            }
        }
        return min;
    }

    /** The SKU sold at the lowest price now. */
    static Sku bestSku(Original original) {
        Sku best = original.skus.get(0);
        for (Sku sku : original.skus) {
            if (sku.price() < best.price()) {
                best = sku;
            }
        }
        return best;
    }

    static boolean onDiscount(Original original) {
        for (Sku sku : original.skus) {
            if (sku.onDiscount()) {
                return true;
            }
        }
        return false;
    }

    static int marketPriceMin(Original original) {
        int min = Integer.MAX_VALUE;
        for (Sku sku : original.skus) {
            min = Math.min(min, sku.marketPrice);
        }
        return min;
    }
}
