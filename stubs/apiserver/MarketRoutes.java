package apiserver;

import apiserver.MarketData.AskBuy;
import apiserver.MarketData.Goods;
import apiserver.MarketData.Item;
import apiserver.MarketData.Order;
import apiserver.MarketData.Person;
import apiserver.MarketData.Record;
import apiserver.MarketData.Sale;
import apiserver.MarketData.StockLog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the API stand-in: the Steam item market — games' specifications, goods and their lists
 * (on sale, want-buy, last buys, trend), buying, putting on sale from the warehouse or the Steam
 * backpack (also privately), price changes and taking down, want-buy orders and selling to them,
 * the member's on-sale lists, trade records and favourites. Data: {@link MarketData}.
 */
final class MarketRoutes {
    private final MarketData data;

    private MarketRoutes(MarketData data) {
        this.data = data;
    }

    static void register(StandInApiServer server) {
        MarketRoutes r = new MarketRoutes(MarketData.of(server));
        server.on("GET", "/gamespecification.json", r::specifications);
        server.on("GET", "/gameitem.json", call -> r.data.goodsJson(r.data.requireGoods(call.require("id", "缺少饰品编号"))));
        server.on("GET", "/gameitem/list.json", r::goodsList);
        server.on("GET", "/gameitem/recomlist.json", call -> r.recommended());
        server.on("GET", "/game/item/onsale.json", r::onSale);
        server.on("GET", "/game/item/askbuy.json", r::askBuysOfGoods);
        server.on("GET", "/game/item/lastbuy.json", r::lastBuys);
        server.on("GET", "/game/item/trend_price.json", r::trend);
        server.on("PUT", "/game/trade/buy.json", r::buy);
        server.on("PUT", "/game/trade/sale.json", r::putOnSale);
        server.on("PUT", "/game/trade/sale/price.json", r::changePrice);
        server.on("DELETE", "/game/trade/sale.json", r::takeDown);
        server.on("DELETE", "/game/trade/privacy.json", r::takeDownPrivate);
        server.on("PUT", "/game/trade/askbuy.json", r::askBuy);
        server.on("PUT", "/game/trade/askbuy/cancel.json", r::cancelAskBuy);
        server.on("PUT", "/game/trade/askbuy/sell.json", r::sellToAskBuy);
        server.on("GET", "/member/askbuy.json", call -> r.memberAskBuys(call, true));
        server.on("GET", "/member/askbuy/history.json", call -> r.memberAskBuys(call, false));
        server.on("GET", "/member/exchange.json", r::memberSales);
        server.on("GET", "/member/exchange/private.json", r::privateSales);
        server.on("GET", "/member/exchange/privateinfo.json", r::privateSale);
        server.on("GET", "/member/order.json", r::tradeRecords);
        server.on("POST", "/member/favorites.json", r::favourite);
        server.on("DELETE", "/member/favorites.json", r::deleteFavourites);
        server.on("GET", "/member/favorites/list.json", r::favourites);
        server.on("GET", "/member/favorites/checkinclude.json", r::checkFavourite);
    }

    // ---- goods ----

    /**
     * The filter tree of a game: each tag category of its goods with the tag names under it; DOTA2's
     * heroes (category 英雄) come under their main attribute's group instead, as the app's hero grid
     * reads them, and a 英雄 tag that is no hero (通用) stays out.
     */
    private Object specifications(Call call) {
        String appid = call.param("appid", "730");
        Map<String, List<Object>> byCategory = new LinkedHashMap<>();
        Map<String, String> categoryIds = new HashMap<>();
        for (Goods g : data.goods) {
            if (!g.appid.equals(appid)) {
                continue;
            }
            for (Map.Entry<String, String> tag : g.tags.entrySet()) {
                String group = tag.getKey().equals(MarketData.HERO) ? MarketData.HERO_ATTRIBUTES.get(tag.getValue()) : tag.getKey();
                if (group == null) {
                    continue;
                }
                List<Object> names = byCategory.computeIfAbsent(group, k -> new ArrayList<>());
                String categoryId = categoryIds.computeIfAbsent(group, k -> "sc" + appid + "_" + categoryIds.size());
                boolean known = false;
                for (Object o : names) {
                    known |= tag.getValue().equals(((Map<?, ?>) o).get("name"));
                }
                if (!known) {
                    names.add(Json.obj("_id", categoryId + "_" + names.size(), "specification_category_id", categoryId,
                            "name", tag.getValue(), "picture", "", "specific", null, "filter_column_id", tag.getKey()));
                }
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> entry : byCategory.entrySet()) {
            list.add(Json.obj("_id", categoryIds.get(entry.getKey()), "specification_category_id", categoryIds.get(entry.getKey()),
                    "name", entry.getKey(), "picture", "", "specific", entry.getValue(), "filter_column_id",
                    MarketData.HERO_ATTRIBUTES.containsValue(entry.getKey()) ? MarketData.HERO : entry.getKey()));
        }
        return list;
    }

    /**
     * The goods of a game for the item area and the search: with showseek=1 the ones wanted, else
     * the ones on sale; category_id, filter ({"品质":"保密"}), keywords, sort (on_sale_price_min,
     * on_seek_price_max, "-" for descending), page and row.
     */
    private Object goodsList(Call call) {
        String appid = call.param("appid", "");
        boolean seek = "1".equals(call.param("showseek"));
        String keywords = call.param("keywords", "").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Goods g : data.goods) {
            if ((!appid.isEmpty() && !appid.equals(g.appid)) || !MarketData.fits(g, call.param("category_id"), call.param("filter"))
                    || (!keywords.isEmpty() && !(g.name + " " + g.hashName).toLowerCase(Locale.ROOT).contains(keywords))) {
                continue;
            }
            Map<String, Object> json = data.goodsJson(g);
            if ((Integer) json.get(seek ? "on_seek_count" : "on_sale_count") > 0) {
                list.add(json);
            }
        }
        String sort = call.param("sort", "");
        if (!sort.isEmpty()) {
            String field = sort.startsWith("-") ? sort.substring(1) : sort;
            Comparator<Map<String, Object>> order = Comparator.comparingInt(m -> m.get(field) instanceof Integer ? (Integer) m.get(field) : 0);
            list.sort(sort.startsWith("-") ? order.reversed() : order);
        }
        return Json.page(call, list, "row");
    }

    /** The home page's goods per game: recommended, most wanted, luxury and newest. */
    private Object recommended() {
        Map<String, Object> recom = new LinkedHashMap<>();
        Map<String, Object> want = new LinkedHashMap<>();
        Map<String, Object> luxury = new LinkedHashMap<>();
        Map<String, Object> newest = new LinkedHashMap<>();
        for (String appid : new String[] {"570", "730", "433850", "578080", "840140"}) {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Goods g : data.goods) {
                if (g.appid.equals(appid)) {
                    all.add(data.goodsJson(g));
                }
            }
            List<Map<String, Object>> wanted = new ArrayList<>();
            for (Map<String, Object> json : all) {
                if ((Integer) json.get("on_seek_count") > 0) {
                    wanted.add(json);
                }
            }
            List<Map<String, Object>> dear = new ArrayList<>(all);
            dear.sort((a, b) -> (Integer) b.get("market_price") - (Integer) a.get("market_price"));
            List<Map<String, Object>> recent = new ArrayList<>(all);
            java.util.Collections.reverse(recent);
            recom.put(appid, all);
            want.put(appid, wanted);
            luxury.put(appid, dear.subList(0, Math.min(3, dear.size())));
            newest.put(appid, recent);
        }
        return Json.obj("recom", recom, "want", want, "luxury", luxury, "new", newest);
    }

    /** The public listings of a goods (class_id), cheapest first, paged by page and row. */
    private Object onSale(Call call) {
        Goods g = data.requireGoods(call.require("class_id", "缺少饰品编号"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Sale s : data.onSale(g)) {
            list.add(data.saleJson(s));
        }
        return Json.page(call, list, "row");
    }

    private Object askBuysOfGoods(Call call) {
        Goods g = data.requireGoods(call.require("class_id", "缺少饰品编号"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (AskBuy b : data.seeking(g)) {
            list.add(MarketData.askBuyJson(b));
        }
        return Json.page(call, list, "row");
    }

    /** The finished orders of a goods, newest first, as GoodsOrderBean (the buyer's name shown). */
    private Object lastBuys(Call call) {
        Goods g = data.requireGoods(call.require("class_id", "缺少饰品编号"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = data.orders.size() - 1; i >= 0; i--) {
            Order o = data.orders.get(i);
            if (o.goods == g && o.status == 2) {
                list.add(Json.obj("_id", o.id, "member_id", o.buyer.id, "appid", g.appid, "class_id", g.id, "price", o.price,
                        "fee_rate", MarketData.FEE_RATE, "fee", MarketData.fee(o.price * o.number), "discount", o.discount,
                        "currency", "cny", "ext_id", o.id, "amount", o.number, "channel", "balance",
                        "descriptions", MarketData.descriptions(g), "type", o.selfTrade ? 1 : 0, "market_name", g.name,
                        "icon_url", g.icon(), "picture", g.picture(), "utime", (int) o.utime, "itime", (int) o.itime,
                        "member_nickname", o.buyer.nickname, "member_avatar", o.buyer.avatar));
            }
        }
        return Json.page(call, list, "row");
    }

    /** The goods' price of the last seven days (one GoodsBean a day, market_price and last_price that day). */
    private Object trend(Call call) {
        Goods g = data.requireGoods(call.require("class_id", "缺少饰品编号"));
        List<Object> list = new ArrayList<>();
        long today = Store.now() / 86400 * 86400;
        for (int day = 6; day >= 0; day--) {
            Map<String, Object> json = data.goodsJson(g);
            int price = g.marketPrice + g.marketPrice * ((day * 7) % 5 - 2) / 100;
            json.put("market_price", day == 0 ? g.marketPrice : price);
            json.put("last_price", day == 0 ? g.lastPrice : price);
            json.put("utime", (int) (today - day * 86400L));
            list.add(json);
        }
        return list;
    }

    // ---- buying ----

    /**
     * Buys: sale_id buys that listing (plan_num of it), else appid + class_id buy the cheapest
     * listings up to plan_price each (self-sale ones only with is_self_trade=1). The money is
     * booked at once (less a coupon, discount_id); a consignment item goes straight to the buyer's
     * warehouse, a self sale makes an order the seller has to deliver.
     */
    private Object buy(Call call) {
        Store.Member member = call.login();
        member.requirePayPassword();
        int planPrice = call.intParam("plan_price", 0);
        int planNum = call.intParam("plan_num", 0);
        if (planNum <= 0) {
            throw ApiError.fail(40001, "购买数量最少为1");
        }
        List<Sale> candidates = new ArrayList<>();
        String saleId = call.param("sale_id");
        if (saleId != null && !saleId.isEmpty()) {
            Sale sale = data.sale(saleId);
            if (sale == null) {
                throw ApiError.fail(40004, "该饰品已下架或已售出");
            }
            if (sale.seller.id.equals(member.id)) {
                throw ApiError.fail(40005, "不能购买自己出售的饰品");
            }
            if (sale.number < planNum) {
                throw ApiError.fail(40006, "购买数量不能大于出售数量");
            }
            candidates.add(sale);
        } else {
            Goods g = data.requireGoods(call.require("class_id", "缺少饰品编号"));
            boolean selfToo = call.intParam("is_self_trade", 0) == 1;
            for (Sale s : data.onSale(g)) {
                if (!s.seller.id.equals(member.id) && s.price <= planPrice && (selfToo || !s.selfTrade)) {
                    candidates.add(s);
                }
            }
        }
        // what can be bought, and its price
        int wanted = planNum;
        int amount = 0;
        List<int[]> parts = new ArrayList<>();
        for (int i = 0; i < candidates.size() && wanted > 0; i++) {
            int n = Math.min(wanted, candidates.get(i).number);
            parts.add(new int[] {i, n});
            amount += n * candidates.get(i).price;
            wanted -= n;
        }
        if (parts.isEmpty()) {
            throw ApiError.fail(40007, "没有符合价格的在售饰品");
        }
        Store.Coupon coupon = null;
        String couponId = call.param("discount_id", "");
        for (Store.Coupon c : member.coupons) {
            if (c.id.equals(couponId) && c.status == 0 && amount >= c.moreThan) {
                coupon = c;
            }
        }
        int discount = coupon == null ? 0 : Math.min(coupon.cost, amount);
        boolean privately = candidates.get(0).privateId != null;
        Goods g = candidates.get(0).goods;
        member.book(-(amount - discount), "2", privately ? "18" : "1", "购买 " + g.name);
        if (coupon != null) {
            coupon.status = 1;
        }
        Person buyer = Person.of(member);
        int low = Integer.MAX_VALUE;
        int high = 0;
        int bought = 0;
        int selfSale = 0;
        for (int[] part : parts) {
            Sale s = candidates.get(part[0]);
            int n = part[1];
            int partDiscount = discount * n * s.price / amount;
            Order order = new Order(s.goods, s.seller, buyer, s.price, n, partDiscount, s.selfTrade, s, s.selfTrade ? 1 : 2);
            data.orders.add(order);
            data.take(s, n);
            low = Math.min(low, s.price);
            high = Math.max(high, s.price);
            bought += n;
            data.records.add(new Record(member.id, s.goods, s.price, n, partDiscount, privately ? 4 : 1, order.id));
            if (s.selfTrade) {
                selfSale += n;
            } else {
                // delivered at once, by a Steam trade offer
                order.steamTradeId = String.valueOf(4800000000L + data.orders.indexOf(order));
                data.give(s.goods, member.id, false, n);
                data.logs.add(new StockLog(member.id, s.goods.appid, 5, s.goods, n, null));
                s.goods.lastPrice = s.price;
                data.paySeller(order, privately ? 3 : 2);
            }
        }
        return Json.obj("buy_num", bought, "buy_amount", amount, "buy_lowest_price", low, "buy_highest_price", high,
                "fail_num", planNum - bought, "discount", discount, "self_sale", selfSale, "buy_count", parts.size(),
                "payment_amount", amount - discount, "contact_qq", null);
    }

    // ---- selling ----

    /** The member's warehouse or backpack item (stock_id), or 422. */
    private Item ownItem(Store.Member member, String id) {
        for (Item item : data.items) {
            if (item.id.equals(id) && item.memberId.equals(member.id)) {
                return item;
            }
        }
        throw ApiError.fail(40004, "库存中没有这件饰品");
    }

    /** The member's own listing (exchange_id), or 422. */
    private Sale ownSale(Store.Member member, String id) {
        Sale sale = data.sale(id);
        if (sale == null || !sale.seller.id.equals(member.id)) {
            throw ApiError.fail(40004, "没有这件在售饰品");
        }
        return sale;
    }

    private static List<Map<String, Object>> items(Call call) {
        String items = call.require("items", "请选择饰品");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : StandInApiServer.GSON.fromJson(items, List.class)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) o;
            list.add(map);
        }
        if (list.isEmpty()) {
            throw ApiError.fail(422, "请选择饰品");
        }
        return list;
    }

    private static int number(Map<String, Object> map, String key, int fallback) {
        Object value = map.get(key);
        if (value == null || String.valueOf(value).isEmpty()) {
            return fallback;
        }
        return (int) Double.parseDouble(String.valueOf(value));
    }

    /**
     * Puts items on sale: items is a JSON list of {stock_id, sale_price, sale_num, private}; warehouse
     * items go on consignment, backpack items on self sale; those marked private=1 share one new
     * private id. The items leave the warehouse / backpack.
     */
    private Object putOnSale(Call call) {
        Store.Member member = call.login();
        List<Map<String, Object>> items = items(call);
        member.requirePayPassword();
        String privateId = null;
        int count = 0;
        int amount = 0;
        List<Object[]> checked = new ArrayList<>();
        for (Map<String, Object> entry : items) {
            Item item = ownItem(member, String.valueOf(entry.get("stock_id")));
            int n = Math.max(1, number(entry, "sale_num", 1));
            int price = number(entry, "sale_price", 0);
            if (price <= 0) {
                throw ApiError.fail(40001, "请先设置“" + item.goods.name + "”饰品出售价格");
            }
            if (n > item.number) {
                throw ApiError.fail(40006, "“" + item.goods.name + "”库存数量不足");
            }
            checked.add(new Object[] {item, n, price, "1".equals(String.valueOf(entry.get("private")))});
        }
        for (Object[] c : checked) {
            Item item = (Item) c[0];
            int n = (Integer) c[1];
            int price = (Integer) c[2];
            boolean privately = (Boolean) c[3];
            if (privately && privateId == null) {
                privateId = Store.newId("pv");
            }
            data.sales.add(new Sale(item.goods, Person.of(member), price, n, item.steam, privately ? privateId : null, ""));
            data.take(item, n);
            data.logs.add(new StockLog(member.id, item.goods.appid, privately ? 9 : 3, item.goods, n, null));
            count += n;
            amount += n * price;
        }
        return Json.obj("sale_num", count, "sale_amount", Json.obj("cny", amount, "usd", 0), "give_num", 0,
                "private_id", privateId == null ? "" : privateId);
    }

    /** New prices: items is a JSON list of {exchange_id, price}. */
    private Object changePrice(Call call) {
        Store.Member member = call.login();
        List<Map<String, Object>> items = items(call);
        member.requirePayPassword();
        for (Map<String, Object> entry : items) {
            Sale sale = ownSale(member, String.valueOf(entry.get("exchange_id")));
            int price = number(entry, "price", 0);
            if (price <= 0) {
                throw ApiError.fail(40001, "请设置“" + sale.goods.name + "”的出售价格");
            }
            sale.price = price;
            sale.utime = Store.now();
        }
        return Json.obj();
    }

    /** Takes listings down (items: JSON list of {exchange_id, number}); the items go back where they came from. */
    private Object takeDown(Call call) {
        Store.Member member = call.login();
        for (Map<String, Object> entry : items(call)) {
            Sale sale = ownSale(member, String.valueOf(entry.get("exchange_id")));
            int n = Math.min(sale.number, Math.max(1, number(entry, "number", sale.number)));
            giveBack(member, sale, n, 4);
        }
        return Json.obj();
    }

    private void giveBack(Store.Member member, Sale sale, int n, int logType) {
        data.take(sale, n);
        data.give(sale.goods, member.id, sale.selfTrade, n);
        data.logs.add(new StockLog(member.id, sale.goods.appid, logType, sale.goods, n, null));
    }

    /** Takes a whole private sale (trade_id = the private id) down. */
    private Object takeDownPrivate(Call call) {
        Store.Member member = call.login();
        String privateId = call.require("trade_id", "缺少私密交易编号");
        boolean found = false;
        for (Sale sale : new ArrayList<>(data.sales)) {
            if (privateId.equals(sale.privateId) && sale.seller.id.equals(member.id)) {
                giveBack(member, sale, sale.number, 10);
                found = true;
            }
        }
        if (!found) {
            throw ApiError.fail(40004, "该私密交易已下架或已售出");
        }
        return Json.obj();
    }

    // ---- want-buy ----

    /** A want-buy order: plan_price (each) times plan_num is booked from the balance at once. */
    private Object askBuy(Call call) {
        Store.Member member = call.login();
        Goods g = data.requireGoods(call.require("class_id", "缺少饰品编号"));
        int price = call.intParam("plan_price", 0);
        int number = call.intParam("plan_num", 0);
        if (price <= 0 || number <= 0) {
            throw ApiError.fail(40001, "请填写求购价格和数量");
        }
        AskBuy b = new AskBuy(g, Person.of(member), price, number, 1, call.intParam("accept_self_trade", 0) == 1);
        member.book(-price * number, "2", "2", "求购 " + g.name);
        data.askBuys.add(b);
        return Json.obj("buy_id", b.id, "buy_num", 0, "buy_amount", 0, "fail_num", 0);
    }

    private AskBuy askBuy(String id) {
        for (AskBuy b : data.askBuys) {
            if (b.id.equals(id)) {
                return b;
            }
        }
        throw ApiError.fail(40004, "求购不存在");
    }

    /** Cancels the member's want-buy; what is left of the money comes back. */
    private Object cancelAskBuy(Call call) {
        Store.Member member = call.login();
        AskBuy b = askBuy(call.require("buy_id", "缺少求购编号"));
        if (!b.buyer.id.equals(member.id) || b.status != 1) {
            throw ApiError.fail(40005, "该求购不能撤销");
        }
        b.status = 3;
        b.utime = Store.now();
        if (b.surplus > 0) {
            member.book(b.surplus, "1", "9", "撤销求购 " + b.goods.name);
        }
        return Json.obj();
    }

    /**
     * Sells sale_num items to a want-buy at its price: consignment (is_self_trade=0) from the
     * warehouse, then from the member's own consignment listings; self sale from the backpack and
     * own self-sale listings, delivered later by an order. The buyer's money pays the seller.
     */
    private Object sellToAskBuy(Call call) {
        Store.Member member = call.login();
        AskBuy b = askBuy(call.require("buy_id", "缺少求购编号"));
        int n = call.intParam("sale_num", 0);
        boolean self = call.intParam("is_self_trade", 0) == 1;
        if (b.status != 1) {
            throw ApiError.fail(40005, "该求购已结束");
        }
        if (b.buyer.id.equals(member.id)) {
            throw ApiError.fail(40005, "不能供应自己的求购");
        }
        if (n <= 0 || n > b.number - b.done) {
            throw ApiError.fail(40006, "供应数量不能超过求购剩余数量");
        }
        List<Item> items = new ArrayList<>();
        List<Sale> sales = new ArrayList<>();
        int have = 0;
        for (Item item : data.items(member.id, self, b.goods.appid)) {
            if (item.goods == b.goods && item.status == 0) {
                items.add(item);
                have += item.number;
            }
        }
        for (Sale s : data.onSale(b.goods)) {
            if (s.seller.id.equals(member.id) && s.selfTrade == self) {
                sales.add(s);
                have += s.number;
            }
        }
        if (have < n) {
            throw ApiError.fail(40006, self ? "自售所需饰品数量不足" : "寄售所需饰品数量不足");
        }
        int left = n;
        for (Item item : items) {
            int k = Math.min(left, item.number);
            data.take(item, k);
            left -= k;
        }
        for (Sale s : sales) {
            int k = Math.min(left, s.number);
            if (k > 0) {
                data.take(s, k);
                left -= k;
            }
        }
        b.done += n;
        b.surplus -= n * b.price;
        b.utime = Store.now();
        if (b.done >= b.number) {
            b.status = 2;
        }
        Order order = new Order(b.goods, Person.of(member), b.buyer, b.price, n, 0, self, null, self ? 1 : 2);
        data.orders.add(order);
        data.logs.add(new StockLog(member.id, b.goods.appid, 7, b.goods, n, null));
        Store.Member buyer = data.store.memberById(b.buyer.id);
        if (buyer != null) {
            data.records.add(new Record(buyer.id, b.goods, b.price, n, 0, 6, order.id));
        }
        if (!self) {
            b.goods.lastPrice = b.price;
            data.paySeller(order, 5);
            if (buyer != null) {
                data.give(b.goods, buyer.id, false, n);
                data.logs.add(new StockLog(buyer.id, b.goods.appid, 6, b.goods, n, null));
            }
        }
        return Json.obj("sale_num", n, "sale_amount", n * b.price);
    }

    /** The member's want-buys of a game: the running ones (sort: price / -price / itime) or the finished ones. */
    private Object memberAskBuys(Call call, boolean running) {
        Store.Member member = call.login();
        String appid = call.param("appid", "");
        List<AskBuy> list = new ArrayList<>();
        for (AskBuy b : data.askBuys) {
            if (b.buyer.id.equals(member.id) && (b.status == 1) == running && (appid.isEmpty() || appid.equals(b.goods.appid))) {
                list.add(0, b);
            }
        }
        String sort = call.param("sort", "");
        if (sort.endsWith("price")) {
            list.sort(sort.startsWith("-") ? (x, y) -> y.price - x.price : Comparator.comparingInt(x -> x.price));
        }
        List<Object> json = new ArrayList<>();
        for (AskBuy b : list) {
            json.add(MarketData.askBuyJson(b));
        }
        return Json.page(call, json, "row");
    }

    // ---- the member's listings ----

    /** The member's public listings of a game: is_self_trade 0 consignment, 1 self sale; with the per-game statistics. */
    private Object memberSales(Call call) {
        Store.Member member = call.login();
        String appid = call.param("appid", "730");
        boolean self = call.intParam("is_self_trade", 0) == 1;
        List<Object> list = new ArrayList<>();
        Map<String, Integer> numbers = new HashMap<>();
        for (int i = data.sales.size() - 1; i >= 0; i--) {
            Sale s = data.sales.get(i);
            if (s.seller.id.equals(member.id) && s.privateId == null && s.selfTrade == self) {
                numbers.merge(s.goods.appid, s.number, Integer::sum);
                if (s.goods.appid.equals(appid) && MarketData.fits(s.goods, null, call.param("filter"))) {
                    list.add(data.ownSaleJson(s));
                }
            }
        }
        return Json.page(call, list, "row").with("statistics", MarketData.statistics(numbers));
    }

    private Map<String, Object> privateJson(Sale s) {
        Goods g = s.goods;
        int amount = s.price * s.number;
        return Json.obj("count", 1, "profit", amount - MarketData.fee(amount), "price", amount, "numbers", s.number,
                "private_id", s.privateId, "_id", s.id, "member_id", s.seller.id, "appid", g.appid, "price_cny", s.price,
                "price_usd", 0, "status", 1, "class_id", g.id, "amount", amount, "type", s.selfTrade ? 1 : 0,
                "itime", (int) s.itime, "utime", (int) s.utime, "number", s.number, "goods_id", g.id,
                "profit_cny", s.price - MarketData.fee(s.price), "profit_usd", 0, "instanceid", "0",
                "descriptions", MarketData.descriptions(g), "fee_rate_cny", MarketData.FEE_RATE, "fee_rate_usd", MarketData.FEE_RATE,
                "cooling_time", 0, "market_name", g.name, "icon_url", g.icon(), "market_price", g.marketPrice,
                "picture", g.picture());
    }

    /** The member's private sales of a game, one entry a private id (count kinds, numbers items, price and profit in all). */
    private Object privateSales(Call call) {
        Store.Member member = call.login();
        String appid = call.param("appid", "730");
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (int i = data.sales.size() - 1; i >= 0; i--) {
            Sale s = data.sales.get(i);
            if (s.seller.id.equals(member.id) && s.privateId != null && s.goods.appid.equals(appid)) {
                Map<String, Object> group = groups.get(s.privateId);
                Map<String, Object> json = privateJson(s);
                if (group == null) {
                    groups.put(s.privateId, json);
                } else {
                    for (String key : new String[] {"count", "profit", "price", "numbers"}) {
                        group.put(key, (Integer) group.get(key) + (Integer) json.get(key));
                    }
                }
            }
        }
        List<Object> list = new ArrayList<>(groups.values());
        return Json.page(call, list, "row").with("statistics", new ArrayList<>());
    }

    /** The listings of one private sale (private_id). */
    private Object privateSale(Call call) {
        call.login();
        String privateId = call.require("private_id", "缺少私密交易编号");
        List<Object> list = new ArrayList<>();
        for (Sale s : data.sales) {
            if (privateId.equals(s.privateId)) {
                list.add(privateJson(s));
            }
        }
        if (list.isEmpty()) {
            throw ApiError.fail(40004, "该私密交易已下架或已售出");
        }
        return list;
    }

    /** The member's trade records of a game, newest first; type 1..6 picks one kind. */
    private Object tradeRecords(Call call) {
        Store.Member member = call.login();
        String appid = call.param("appid", "");
        String type = call.param("type", "");
        List<Object> list = new ArrayList<>();
        for (int i = data.records.size() - 1; i >= 0; i--) {
            Record r = data.records.get(i);
            Goods g = r.goods;
            if (r.memberId.equals(member.id) && (appid.isEmpty() || appid.equals(g.appid))
                    && (type.isEmpty() || type.equals(String.valueOf(r.type)))) {
                int amount = r.price * r.count;
                boolean sold = r.type == 2 || r.type == 3 || r.type == 5;
                list.add(Json.obj("_id", r.id, "price", r.price, "fee", sold ? MarketData.fee(amount) : 0, "discount", r.discount,
                        "count", r.count, "amount", r.count, "member_id", r.memberId, "appid", g.appid, "class_id", g.id,
                        "fee_rate", sold ? MarketData.FEE_RATE : 0, "currency", "cny", "ext_id", r.extId, "channel", "balance",
                        "picture", g.picture(), "icon_url", g.icon(), "market_name", g.name,
                        "descriptions", MarketData.descriptions(g), "type", r.type, "utime", (int) r.itime, "itime", (int) r.itime));
            }
        }
        return Json.page(call, list, "row");
    }

    // ---- favourites (Store.Member.favourites holds goods ids; the favourite's id is the goods id) ----

    /** id (with type=game) switches a goods' favourite on or off; game_class_id adds one. */
    private Object favourite(Call call) {
        Store.Member member = call.login();
        String added = call.param("game_class_id");
        if (added != null && !added.isEmpty()) {
            member.favourites.add(data.requireGoods(added).id);
            return Json.obj();
        }
        Goods g = data.requireGoods(call.require("id", "缺少饰品编号"));
        if (!member.favourites.remove(g.id)) {
            member.favourites.add(g.id);
        }
        return Json.obj();
    }

    /** Removes favourites: ids, comma separated. */
    private Object deleteFavourites(Call call) {
        Store.Member member = call.login();
        for (String id : call.require("ids", "请选择要删除的收藏").split(",")) {
            member.favourites.remove(id.trim());
        }
        return Json.obj();
    }

    private Object favourites(Call call) {
        Store.Member member = call.login();
        String appid = call.param("appid", "");
        List<Object> list = new ArrayList<>();
        for (String id : member.favourites) {
            Goods g = data.goods(id);
            if (g == null || (!appid.isEmpty() && !appid.equals(g.appid))) {
                continue;
            }
            Map<String, Object> json = data.goodsJson(g);
            list.add(0, Json.obj("_id", g.id, "appid", g.appid, "type", "game", "ext_id", g.id, "item_name", g.name,
                    "member_id", member.id, "utime", (int) Store.now(), "itime", (int) Store.now(), "icon_url", g.icon(),
                    "market_price", g.marketPrice, "on_sale_count", json.get("on_sale_count"),
                    "on_sale_price_min", json.get("on_sale_price_min"), "picture", g.picture(),
                    "market_price_before", g.marketPrice, "market_price_change", 0));
        }
        return Json.page(call, list, "row");
    }

    /** Answers when the goods (id) is a favourite; otherwise 422 (the app then shows it not collected). */
    private Object checkFavourite(Call call) {
        Store.Member member = call.login();
        String id = call.require("id", "缺少饰品编号");
        if (!member.favourites.contains(id)) {
            throw ApiError.fail(40004, "未收藏");
        }
        return Json.obj("id", id);
    }
}
