package apiserver;

import apiserver.MarketData.Goods;
import apiserver.MarketData.Item;
import apiserver.MarketData.Offer;
import apiserver.MarketData.Order;
import apiserver.MarketData.Sale;
import apiserver.MarketData.StockLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the API stand-in: the member's inventory side of the item market — the warehouse (stock:
 * items, put in from / put out to Steam, log, pending offers, offer captcha, robot progress), the
 * Steam backpack and its appraisal, the counts of one goods the member holds, and the trade orders
 * with the seller's delivery of self-sold items. Data: {@link MarketData}.
 */
final class InventoryRoutes {
    /** Offers younger than this still show among the pending ones (/member/stock/todo.json). */
    private static final long TODO_SECONDS = 30 * 60;

    private final MarketData data;

    private InventoryRoutes(MarketData data) {
        this.data = data;
    }

    static void register(StandInApiServer server) {
        InventoryRoutes r = new InventoryRoutes(MarketData.of(server));
        server.on("GET", "/member/stock.json", call -> r.items(call, false));
        server.on("GET", "/member/backpack.json", call -> r.items(call, true));
        server.on("POST", "/member/backpack.json", r::refreshBackpack);
        server.on("POST", "/member/stock/putin.json", call -> r.move(call, true));
        server.on("POST", "/member/stock/putout.json", call -> r.move(call, false));
        server.on("GET", "/member/stock/log.json", r::log);
        server.on("GET", "/member/stock/todo.json", r::todo);
        server.on("GET", "/member/stock/captcha.json", call -> Json.obj("captcha", captcha(call.login())));
        server.on("GET", "/robot/progress.json", r::progress);
        server.on("GET", "/appraisal.json", r::appraisal);
        server.on("GET", "/member/info/stockinfo.json", r::stockInfo);
        server.on("GET", "/member/trade/order/list.json", r::orders);
        server.on("POST", "/member/trade/order/cancel.json", r::cancelOrder);
        server.on("GET", "/member/trade/deliver/itemlist.json", r::deliverParams);
        server.on("POST", "/member/trade/deliver/sendsuccess.json", r::delivered);
        server.on("POST", "/member/trade/deliver/senderror.json", r::deliverFailed);
    }

    /** The member's offer check code (shown on the robots' Steam offers). */
    private static String captcha(Store.Member member) {
        return Store.md5(member.id).substring(0, 4).toUpperCase(Locale.ROOT);
    }

    /**
     * The warehouse (steam false) or the Steam backpack of a game: appid, category_id, filter,
     * keywords, page and row; statistics gives each game's number of items beside the list.
     */
    private Object items(Call call, boolean steam) {
        Store.Member member = call.login();
        String appid = call.param("appid", "730");
        String keywords = call.param("keywords", "").trim().toLowerCase(Locale.ROOT);
        Map<String, Integer> numbers = new HashMap<>();
        List<Object> list = new ArrayList<>();
        for (Item item : data.items(member.id, steam, null)) {
            numbers.merge(item.goods.appid, item.number, Integer::sum);
            if (item.goods.appid.equals(appid) && MarketData.fits(item.goods, call.param("category_id"), call.param("filter"))
                    && (keywords.isEmpty() || item.goods.name.toLowerCase(Locale.ROOT).contains(keywords))) {
                list.add(0, data.itemJson(item));
            }
        }
        return Json.page(call, list, "row").with("statistics", MarketData.statistics(numbers));
    }

    /** Reads the Steam backpack again: done at once (the app polls until progress is "done"). */
    private Object refreshBackpack(Call call) {
        Store.Member member = call.login();
        if (member.steamId == null || member.steamId.isEmpty()) {
            throw ApiError.fail(40008, "请先绑定Steam账号");
        }
        return Json.obj("progress", "done", "appid", call.param("appid", "730"));
    }

    /**
     * Put in (Steam backpack → warehouse) or put out (warehouse → backpack): list is a JSON list of
     * {stock_id, number}. The robot's offer is made and finished at once; the items move.
     */
    private Object move(Call call, boolean in) {
        Store.Member member = call.login();
        String appid = call.param("appid", "730");
        List<?> list = StandInApiServer.GSON.fromJson(call.require("list", "请选择饰品"), List.class);
        if (list.isEmpty()) {
            throw ApiError.fail(422, "请选择饰品");
        }
        if (member.tradeLink == null || member.tradeLink.isEmpty()) {
            throw ApiError.fail(40008, "请先设置Steam交易链接");
        }
        List<Object[]> checked = new ArrayList<>();
        for (Object o : list) {
            Map<?, ?> entry = (Map<?, ?>) o;
            Item item = null;
            for (Item candidate : data.items(member.id, in, null)) {
                if (candidate.id.equals(String.valueOf(entry.get("stock_id")))) {
                    item = candidate;
                }
            }
            if (item == null) {
                throw ApiError.fail(40004, in ? "Steam库存中没有这件饰品" : "库存中没有这件饰品");
            }
            Object value = entry.get("number");
            int n = value == null ? 1 : Math.max(1, (int) Double.parseDouble(String.valueOf(value)));
            if (n > item.number) {
                throw ApiError.fail(40006, "“" + item.goods.name + "”数量不足");
            }
            checked.add(new Object[] {item, n});
        }
        Offer offer = new Offer(member.id, in ? 1 : 2, captcha(member));
        for (Object[] c : checked) {
            Item item = (Item) c[0];
            int n = (Integer) c[1];
            data.take(item, n);
            data.give(item.goods, member.id, !in, n);
            data.logs.add(new StockLog(member.id, appid, in ? 1 : 2, item.goods, n, offer.progressId));
        }
        data.offers.add(offer);
        return Json.obj("progress_id", offer.progressId, "order_id", Json.list(offer.id), "captcha", offer.captcha);
    }

    /** The warehouse log of a game: type 1 存入 / 2 取出 (none for all), newest first, paged by page and rows. */
    private Object log(Call call) {
        Store.Member member = call.login();
        String appid = call.param("appid", "");
        String type = call.param("type", "");
        List<Object> list = new ArrayList<>();
        for (int i = data.logs.size() - 1; i >= 0; i--) {
            StockLog log = data.logs.get(i);
            if (log.memberId.equals(member.id) && (appid.isEmpty() || appid.equals(log.appid))
                    && (type.isEmpty() || type.equals(String.valueOf(log.type)))) {
                list.add(Json.obj("_id", log.id, "member_id", member.id, "captcha", log.progressId == null ? null : captcha(member),
                        "robot_id", log.progressId == null ? null : "robot01", "appid", log.appid, "trade_number", "3", "type", log.type,
                        "str_error", null, "items", Json.list(data.goodsItemJson(log.goods, log.id, member.id, log.number, log.itime)), "progress_id", log.progressId,
                        "itime", (int) log.itime, "status", 1, "number", log.number));
            }
        }
        return Json.page(call, list, "rows");
    }

    /** The progress ids of the member's recent offers ({"todo":["p1,p2"]}); none answers "暂无交易报价信息". */
    private Object todo(Call call) {
        Store.Member member = call.login();
        List<String> ids = new ArrayList<>();
        for (Offer offer : data.offers) {
            if (offer.memberId.equals(member.id) && Store.now() - offer.itime < TODO_SECONDS) {
                ids.add(offer.progressId);
            }
        }
        if (ids.isEmpty()) {
            throw ApiError.fail(40004, "暂无交易报价信息");
        }
        return Json.obj("todo", Json.list(String.join(",", ids)));
    }

    /** The robot offers of a progress id (OfferBean): trade number 3, the offer is done. */
    private Object progress(Call call) {
        Store.Member member = call.login();
        String id = call.require("progress_id", "缺少报价编号");
        for (Offer offer : data.offers) {
            if (offer.progressId.equals(id) && offer.memberId.equals(member.id)) {
                return Json.list(Json.obj("_id", offer.id, "sum_robots", 1, "captcha", offer.captcha, "robot_id", "robot01",
                        "robot_name", "STMBUY机器人01", "str_error", null, "trade_type", offer.tradeType,
                        "tradeofferid", offer.tradeOfferId, "trade_number", 3, "progress_id", offer.progressId,
                        "utime", (int) offer.itime, "itime", (int) offer.itime));
            }
        }
        throw ApiError.fail(40004, "暂无交易报价信息");
    }

    /** What the member's Steam backpack of a game is worth (market prices): {appid, number, price}. */
    private Object appraisal(Call call) {
        Store.Member member = call.login();
        String appid = call.param("appid", "730");
        int number = 0;
        int price = 0;
        for (Item item : data.items(member.id, true, appid)) {
            number += item.number;
            price += item.number * item.goods.marketPrice;
        }
        return Json.obj("appid", appid, "steamid", call.param("steamid", member.steamId), "number", number, "price", price);
    }

    /** How many of a goods (class_id) the member has: listed, in the warehouse, in Steam, wanted. */
    private Object stockInfo(Call call) {
        Store.Member member = call.login();
        Goods g = data.requireGoods(call.require("class_id", "缺少饰品编号"));
        int consign = 0;
        int own = 0;
        for (Sale s : data.sales) {
            if (s.goods == g && s.seller.id.equals(member.id) && s.privateId == null) {
                if (s.selfTrade) {
                    own += s.number;
                } else {
                    consign += s.number;
                }
            }
        }
        int stock = 0;
        int steam = 0;
        for (Item item : data.items) {
            if (item.goods == g && item.memberId.equals(member.id) && item.status == 0) {
                if (item.steam) {
                    steam += item.number;
                } else {
                    stock += item.number;
                }
            }
        }
        int askBuy = 0;
        for (MarketData.AskBuy b : data.askBuys) {
            if (b.goods == g && b.buyer.id.equals(member.id) && b.status == 1) {
                askBuy += b.number - b.done;
            }
        }
        return Json.obj("on_sale", consign + own, "public", consign, "stock", stock, "ask_buy", askBuy, "steam", steam,
                "on_ownersale", own);
    }

    // ---- trade orders ----

    private Map<String, Object> orderJson(Order o, boolean asBuyer) {
        Goods g = o.goods;
        MarketData.Person other = asBuyer ? o.seller : o.buyer;
        List<Object> descriptions = new ArrayList<>();
        for (Map.Entry<String, String> tag : g.tags.entrySet()) {
            descriptions.add(Json.obj("type", "html", "value", tag.getKey() + "：" + tag.getValue()));
        }
        int amount = o.price * o.number;
        return Json.obj("_id", o.id, "item_id", o.sale == null ? o.id : o.sale.id, "seller_id", o.seller.id, "buyer_id", o.buyer.id,
                "appid", Integer.parseInt(g.appid), "price_cny", o.price, "price_usd", 0, "payment_amount_cny", amount - o.discount,
                "payment_amount_usd", 0, "status", o.status, "market_hash_name", g.hashName, "class_id", g.id, "goods_id", g.id,
                "instanceid", "0", "descriptions", descriptions, "number", o.number, "received", o.status == 2 ? o.number : 0,
                "amount", amount, "private_id", "", "fee_rate_cny", MarketData.FEE_RATE, "fee_rate_usd", MarketData.FEE_RATE,
                "cooling_time", 0, "actions", "", "float_value", o.sale == null ? "" : o.sale.floatValue, "type", o.selfTrade ? 1 : 0,
                "is_self_trade", o.selfTrade ? 1 : 0, "discount_id", "", "discount_amount", o.discount, "ext_id", o.id,
                "buyer_trade_type", 0, "seller_trade_type", 0, "currency", "cny", "channel", "balance",
                "itime", (int) o.itime, "utime", (int) o.utime, "shipping_time", o.status == 2 ? (int) o.utime : null,
                "reconfirmation_time", null, "cancel_obj", null, "steam_trade_id", o.steamTradeId, "sticker", new ArrayList<>(),
                "market_name", g.name, "icon_url", g.icon(), "picture", g.picture(), "username", other.nickname,
                "avatar", other.avatar);
    }

    /**
     * The member's trade orders as TradeOrderBean (page and now_time beside data): type buyer_id or
     * seller_id says the side, status "1", "2,8", "7", "6" or none; seller_stat / buyer_stat count
     * each game's orders waiting for delivery.
     */
    private Object orders(Call call) {
        Store.Member member = call.login();
        boolean asBuyer = !"seller_id".equals(call.param("type"));
        String appid = call.param("appid", "");
        String status = call.param("status", "");
        List<String> statuses = status.isEmpty() ? null : java.util.Arrays.asList(status.split(","));
        Map<String, Integer> sellerStat = new HashMap<>();
        Map<String, Integer> buyerStat = new HashMap<>();
        List<Object> list = new ArrayList<>();
        for (int i = data.orders.size() - 1; i >= 0; i--) {
            Order o = data.orders.get(i);
            boolean mine = (asBuyer ? o.buyer : o.seller).id.equals(member.id);
            if (o.status == 1 && o.seller.id.equals(member.id)) {
                sellerStat.merge(o.goods.appid, 1, Integer::sum);
            }
            if (o.status == 1 && o.buyer.id.equals(member.id)) {
                buyerStat.merge(o.goods.appid, 1, Integer::sum);
            }
            if (mine && (appid.isEmpty() || appid.equals(o.goods.appid))
                    && (statuses == null || statuses.contains(String.valueOf(o.status)))) {
                list.add(orderJson(o, asBuyer));
            }
        }
        return Json.page(call, list, "row").with("page", Math.max(1, call.intParam("page", 1)))
                .with("now_time", (int) Store.now()).with("seller_stat", stat(sellerStat)).with("buyer_stat", stat(buyerStat));
    }

    private static Map<String, Object> stat(Map<String, Integer> numbers) {
        Map<String, Object> map = Json.obj();
        for (String appid : new String[] {"570", "730", "433850", "578080", "840140"}) {
            map.put(appid, numbers.getOrDefault(appid, 0));
        }
        return map;
    }

    private Order order(String id) {
        for (Order o : data.orders) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        throw ApiError.fail(40004, "订单不存在");
    }

    /** The buyer cancels an order not yet delivered: the money comes back and the listing is on sale again. */
    private Object cancelOrder(Call call) {
        Store.Member member = call.login();
        Order o = order(call.require("id", "缺少订单编号"));
        if (!o.buyer.id.equals(member.id) || (o.status != 1 && o.status != 7)) {
            throw ApiError.fail(40005, "该订单不能取消");
        }
        o.status = 6;
        o.utime = Store.now();
        member.book(o.price * o.number - o.discount, "1", "10", "取消订单 " + o.goods.name);
        data.records.removeIf(r -> r.extId.equals(o.id));
        if (o.sale != null) {
            o.sale.number += o.number;
            if (!data.sales.contains(o.sale)) {
                data.sales.add(o.sale);
            }
        }
        return Json.obj();
    }

    private Order sellerOrder(Store.Member member, String id) {
        Order o = order(id);
        if (!o.seller.id.equals(member.id)) {
            throw ApiError.fail(40004, "订单不存在");
        }
        return o;
    }

    /** What the seller's Steam offer for an order needs (RequestSendBean); the order is then 发货中 (7). */
    private Object deliverParams(Call call) {
        Store.Member member = call.login();
        Order o = sellerOrder(member, call.require("id", "缺少订单编号"));
        if (o.status != 1 && o.status != 7) {
            throw ApiError.fail(40005, "该订单不需要发货");
        }
        o.status = 7;
        o.utime = Store.now();
        List<String> assets = new ArrayList<>();
        for (int i = 0; i < o.number; i++) {
            assets.add(String.valueOf(15000000000L + Math.abs((o.id + i).hashCode()) % 1000000));
        }
        Store.Member buyer = data.store.memberById(o.buyer.id);
        String link = buyer != null && buyer.tradeLink != null ? buyer.tradeLink
                : "https://steamcommunity.com/tradeoffer/new/?partner=40000" + o.buyer.id.replaceAll("\\D", "") + "&token=stmbuy";
        String steamId = buyer != null && buyer.steamId != null ? buyer.steamId : "7656119800000" + o.buyer.id.replaceAll("\\D", "");
        return Json.obj("order_id", o.id, "item_list", assets, "appid", Integer.parseInt(o.goods.appid), "trade_link", link,
                "steamid", steamId, "member_id", o.buyer.id, "captcha", Integer.parseInt(Store.md5(o.id).substring(0, 4), 16) % 10000);
    }

    /** The seller's offer went out (trade_id): the order is delivered (2), the seller paid, the item in the buyer's Steam. */
    private Object delivered(Call call) {
        Store.Member member = call.login();
        Order o = sellerOrder(member, call.require("id", "缺少订单编号"));
        if (o.status != 1 && o.status != 7) {
            throw ApiError.fail(40005, "该订单不需要发货");
        }
        o.status = 2;
        o.utime = Store.now();
        o.steamTradeId = call.param("trade_id", "");
        o.goods.lastPrice = o.price;
        data.paySeller(o, o.sale == null ? 5 : 2);
        if (data.store.memberById(o.buyer.id) != null) {
            data.give(o.goods, o.buyer.id, true, o.number);
        }
        return Json.obj();
    }

    /** The seller's offer failed (steam_result): the order waits for delivery again. */
    private Object deliverFailed(Call call) {
        Store.Member member = call.login();
        Order o = sellerOrder(member, call.require("id", "缺少订单编号"));
        if (o.status == 7) {
            o.status = 1;
            o.utime = Store.now();
        }
        return Json.obj("steam_result", call.param("steam_result", ""));
    }
}
