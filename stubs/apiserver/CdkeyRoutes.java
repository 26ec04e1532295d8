package apiserver;

import apiserver.CdkeyData.Category;
import apiserver.CdkeyData.Key;
import apiserver.CdkeyData.Order;
import apiserver.CdkeyData.Original;
import apiserver.CdkeyData.SellerOrder;
import apiserver.CdkeyData.Sku;
import apiserver.CdkeyData.Stock;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the API stand-in: the game CD key shop under /goods/* — categories, filters, hot words,
 * game zones, the original games (lists, recommendations, detail) and their SKUs, the CD keys
 * members put on sale (stock), buying (money booked from the wallet, a coupon may be used) and the
 * orders of both sides, which show the delivered keys.
 */
final class CdkeyRoutes {
    private final Store store;
    private final CdkeyData data;

    private CdkeyRoutes(Store store) {
        this.store = store;
        this.data = new CdkeyData(store);
    }

    static void register(StandInApiServer server) {
        CdkeyRoutes routes = new CdkeyRoutes(server.store());
        server.on("GET", "/goods/category.json", routes::categories);
        server.on("GET", "/goods/filter.json", routes::filters);
        server.on("GET", "/goods/hotwords.json", routes::hotwords);
        server.on("GET", "/goods/honor.json", routes::zones);
        server.on("GET", "/goods/status.json", routes::statuses);
        server.on("GET", "/goods/all.json", routes::goodsList);
        server.on("GET", "/goods/item/onsale.json", routes::onSale);
        server.on("GET", "/goods/original.json", routes::originals);
        server.on("GET", "/goods/original/all.json", routes::allOriginals);
        server.on("GET", "/goods/original/recommend.json", routes::recommend);
        server.on("GET", "/goods/original/detail.json", routes::detail);
        server.on("GET", "/goods/sku.json", routes::skus);
        server.on("GET", "/goods/stock.json", routes::stockList);
        server.on("POST", "/goods/stock.json", routes::addStock);
        server.on("PUT", "/goods/stock.json", routes::changeStockPrice);
        server.on("PUT", "/goods/stock/abort.json", routes::abortStock);
        server.on("POST", "/goods/stock/remove.json", routes::removeKeys);
        server.on("GET", "/goods/stock/view.json", routes::stockKeys);
        server.on("GET", "/goods/order/limit.json", routes::limit);
        server.on("POST", "/goods/order/buy.json", routes::buy);
        server.on("PUT", "/goods/trade/buy.json", routes::buyFromStock);
        server.on("GET", "/goods/order.json", routes::orderList);
        server.on("GET", "/goods/order/buy.json", routes::myPurchases);
        server.on("GET", "/goods/order/view.json", routes::orderKeys);
        server.on("PUT", "/goods/order/deliver.json", routes::deliver);
        server.on("GET", "/goods/order/app_delivery.json", routes::giftDelivery);
    }

    // ---- categories, filters, words, zones, statuses

    private Object categories(Call call) {
        List<Object> list = new ArrayList<>();
        int position = 0;
        for (Category category : data.categories) {
            list.add(Json.obj("_id", category.id, "name", category.name, "status", 1, "position", ++position,
                    "pinyin", category.pinyin, "icon_name", "static/category/" + category.pinyin + ".png",
                    "keywords", Json.list(category.name), "pid", "0", "pathsid", Json.list(category.id),
                    "level", 1, "utime", Store.now() - 86400, "itime", Store.now() - 365 * 86400));
        }
        return list;
    }

    /** Filter columns of the category, or of all shop categories merged by column name. */
    private Object filters(Call call) {
        String categoryId = call.param("category_id", "");
        List<Object> list = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Category category : data.categories) {
            if (categoryId.isEmpty() ? CdkeyData.ACCOUNT.equals(category.id) : !category.id.equals(categoryId)) {
                continue;
            }
            for (Map.Entry<String, List<String>> column : category.filters.entrySet()) {
                List<Object> specific;
                int at = names.indexOf(column.getKey());
                if (at < 0) {
                    names.add(column.getKey());
                    specific = new ArrayList<>();
                    list.add(Json.obj("name", column.getKey(), "category_id", categoryId.isEmpty() ? "" : category.id,
                            "specific", specific));
                } else {
                    @SuppressWarnings("unchecked")
                    List<Object> existing = (List<Object>) ((Map<String, Object>) list.get(at)).get("specific");
                    specific = existing;
                }
                for (String value : column.getValue()) {
                    specific.add(Json.obj("_id", category.id + "-" + value, "specification_category_id", category.id,
                            "name", value, "picture", null, "specific", null, "filter_column_id", column.getKey(),
                            "superior", null));
                }
            }
        }
        return list;
    }

    private Object hotwords(Call call) {
        List<Object> list = new ArrayList<>();
        for (Original original : hot(null)) {
            list.add(Json.obj("_id", original.id, "name", original.name));
        }
        return list;
    }

    /** Game zones of 王者荣耀 for the login way (pid qq or weixin). */
    private Object zones(Call call) {
        String pid = call.param("pid", "qq");
        String prefix = "weixin".equals(pid) ? "微信" : "手Q";
        String[] names = {"1区 梦回三国", "2区 英雄本色", "3区 群雄逐鹿", "4区 一战成名"};
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(Json.obj("_id", pid + "-" + (i + 1), "name", prefix + names[i], "paltform", pid, "pid", pid, "version", 1));
        }
        return list;
    }

    private Object statuses(Call call) {
        return Json.obj("1", "待发货", "2", "已发货", "3", "发货申诉", "4", "已处理申诉", "5", "已完成", "6", "已锁定",
                "8", "已取消", "9", "已完成", "-1", "已退款", "-2", "已过期");
    }

    // ---- the games

    /** The older CD key list (CdkeyBean): sort "-price_refer_cny" is lowest price first, as the app sends it. */
    private Object goodsList(Call call) {
        List<Original> list = shopOriginals(null);
        String sort = call.param("sort", "");
        if (sort.endsWith("price_refer_cny")) {
            list.sort(Comparator.comparingInt(CdkeyData::marketPriceMin));
            if (!sort.startsWith("-")) {
                Collections.reverse(list);
            }
        }
        List<Object> all = new ArrayList<>();
        for (Original original : list) {
            List<String> editions = new ArrayList<>();
            int saleNum = 0;
            int soldNum = 0;
            int priceMin = 0;
            for (Sku sku : original.skus) {
                editions.add(sku.id);
                saleNum += data.saleCount(sku);
                soldNum += sku.soldCount;
                int min = data.supplierPriceMin(sku);
                if (min > 0 && (priceMin == 0 || min < priceMin)) {
                    priceMin = min;
                }
            }
            all.add(Json.obj("_id", original.id, "status", 1, "weight", original.hotWeight, "name", original.name,
                    "category", original.category.id, "issue_time", original.itime, "editions", editions,
                    "price_refer_cny", CdkeyData.marketPriceMin(original), "price_refer_usd", 0,
                    "tags", new ArrayList<>(original.tags.values()), "cover", original.cover,
                    "pictures", Json.list(original.cover), "sale_num_usd", 0, "sale_num_cny", saleNum,
                    "sold_num_usd", 0, "sold_num_cny", soldNum, "price_mini_usd", 0, "price_mini_cny", priceMin,
                    "categories", Json.list(original.category.id), "utime", original.itime, "itime", original.itime,
                    "appid", original.appid, "intro", intro(original)));
        }
        return Json.page(call, all, "row");
    }

    /** What members have on sale of a game (and version), lowest price first. */
    private Object onSale(Call call) {
        Original original = data.original(call.require("goods_id", "请选择商品"));
        if (original == null) {
            throw ApiError.fail(42001, "商品不存在");
        }
        String editionId = call.param("edition_id", "");
        List<Stock> list = new ArrayList<>();
        for (Stock stock : data.stocks) {
            if (stock.sku.original == original && !stock.keys.isEmpty()
                    && (editionId.isEmpty() || stock.sku.id.equals(editionId))) {
                list.add(stock);
            }
        }
        list.sort(Comparator.comparingInt(s -> s.priceCny));
        List<Object> all = new ArrayList<>();
        for (Stock stock : list) {
            all.add(Json.obj("_id", stock.id, "member_id", stock.memberId, "goods_id", original.id,
                    "edition_id", stock.sku.id, "store_id", stock.memberId, "count", stock.keys.size(),
                    "price_cny", stock.priceCny, "price_usd", 0, "utime", stock.utime, "itime", stock.itime,
                    "uniqid", stock.id, "category", original.category.id, "categories", original.category.id,
                    "weight", 0, "member_nickname", stock.nickname, "member_avatar", "avatar/default.png",
                    "store_name", stock.nickname + "的小店", "edition_name", stock.sku.name(), "cover", original.cover,
                    "appid", original.appid, "name", original.name, "price", stock.priceCny));
        }
        return Json.page(call, all, "row");
    }

    /** Games of a category (the account games only when asked for), filtered, searched, sorted. */
    private Object originals(Call call) {
        String categoryId = call.param("category_id", "");
        String keywords = call.param("keywords", "").trim();
        JsonObject filter = null;
        String filterText = call.param("filter", "");
        if (!filterText.isEmpty()) {
            try {
                JsonElement parsed = new JsonParser().parse(filterText);
                filter = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                throw ApiError.fail(422, "筛选条件有误");
            }
        }
        List<Original> list = new ArrayList<>();
        for (Original original : shopOriginals(categoryId)) {
            if (!keywords.isEmpty() && !original.name.toLowerCase().contains(keywords.toLowerCase())) {
                continue;
            }
            if (filter != null && !matches(original, filter)) {
                continue;
            }
            list.add(original);
        }
        sort(list, call.param("sort", ""));
        List<Object> all = new ArrayList<>();
        for (Original original : list) {
            all.add(recommendBean(original));
        }
        return Json.page(call, all, "row");
    }

    private Object allOriginals(Call call) {
        boolean account = "account".equals(call.param("category"));
        List<Object> list = new ArrayList<>();
        for (Original original : data.originals) {
            if (original.isAccount() == account) {
                list.add(Json.obj("_id", original.id, "name", original.name));
            }
        }
        return list;
    }

    /** type hotgame: the most popular; type discount: those with a version on discount now. */
    private Object recommend(Call call) {
        String type = call.require("type", "缺少推荐类型");
        String categoryId = call.param("category_id", "");
        List<Original> list;
        if ("discount".equals(type)) {
            list = new ArrayList<>();
            for (Original original : shopOriginals(categoryId)) {
                if (CdkeyData.onDiscount(original)) {
                    list.add(original);
                }
            }
        } else {
            list = hot(categoryId);
        }
        int row = call.intParam("row", 8);
        List<Object> all = new ArrayList<>();
        for (Original original : list.subList(0, Math.min(row, list.size()))) {
            all.add(recommendBean(original));
        }
        return all;
    }

    private Object detail(Call call) {
        Original original = original(call.require("id", "请选择商品"));
        List<Object> containSku = new ArrayList<>();
        int soldCount = 0;
        int saleCount = 0;
        for (Sku sku : original.skus) {
            int onSale = data.saleCount(sku);
            soldCount += sku.soldCount;
            saleCount += onSale;
            containSku.add(Json.obj("_id", sku.id, "original_id", original.id, "market_price", sku.marketPrice,
                    "stmbuy_price", sku.stmbuyPrice, "picture", original.cover, "send_type", sku.sendType,
                    "sale_status", onSale > 0 ? 1 : 0, "utime", sku.itime, "itime", sku.itime,
                    "discount_price", sku.discountPrice, "sold_count", sku.soldCount, "sale_count", onSale,
                    "skus", columns(sku), "discount_start_time", sku.discountStart,
                    "discount_end_time", sku.discountEnd, "discount_number", sku.discountNumber));
        }
        List<Object> tags = new ArrayList<>();
        for (Map.Entry<String, String> tag : original.tags.entrySet()) {
            tags.add(Json.obj("column", tag.getKey(), "value", tag.getValue()));
        }
        Category category = original.category;
        return Json.obj("_id", original.id, "name", original.name, "subtitle", original.subtitle,
                "price_refer", String.valueOf(CdkeyData.marketPriceMin(original)), "cover", original.cover,
                "contact", Json.obj("qq", "800800800"), "status", 1, "category_id", category.id,
                "top_weight", original.hotWeight, "hot_weight", original.hotWeight, "cost_weight", 0,
                "html_keywords", original.name, "html_title", original.name + " - CDK", "html_description", original.subtitle,
                "hardware_require", original.isAccount() ? "" : "<p>操作系统：Windows 10 64位</p><p>内存：8 GB</p>",
                "operate_time", "", "intro", intro(original), "judge_level", "好评如潮",
                "utime", original.itime, "itime", original.itime, "high_judge_count", 120, "high_judge_rate", 96,
                "third_store_type", "steam", "third_store_link", "", "on_sale_price_min", CdkeyData.bestSku(original).price(),
                "on_discount", CdkeyData.onDiscount(original) ? 1 : 0, "best_sku", bestSku(original),
                "server_time", Store.now(), "marks", original.marks, "picture", Json.list(original.cover),
                "sku_column_ids", new ArrayList<>(original.skus.get(0).columns.keySet()), "tags", tags,
                "video_img", Json.list(), "video_links", Json.list(), "runtime_environment", Json.list("Windows"),
                "contain_sku", containSku, "active_guide", Json.list(), "category_path",
                Json.list(Json.obj("_id", category.id, "name", category.name, "pathsid", Json.list(category.id))),
                "sold_count", soldCount, "sale_count", saleCount,
                "game_name", original.isAccount() ? original.tags.get("游戏") : original.name,
                "game_region", null, "game_server", null, "intro_app", intro(original), "active_guide_app", Json.list());
    }

    /** The versions of a game, with the lowest price members ask (supplier_price_min). */
    private Object skus(Call call) {
        Original original = original(call.require("original_id", "请选择商品"));
        List<Object> list = new ArrayList<>();
        for (Sku sku : original.skus) {
            boolean discount = sku.discountNumber > 0;
            list.add(Json.obj("_id", sku.id, "active_guide_id", "", "allow_member_ids", Json.list(),
                    "discount_end_time", discount ? sku.discountEnd : null,
                    "discount_max_buy", discount ? sku.discountMaxBuy : null,
                    "discount_number", discount ? sku.discountNumber : null,
                    "discount_price", discount ? String.valueOf(sku.discountPrice) : null,
                    "discount_rate", discount ? String.valueOf(sku.discountPrice * 100 / sku.stmbuyPrice) : null,
                    "discount_start_time", discount ? sku.discountStart : null, "itime", sku.itime,
                    "market_price", sku.marketPrice, "original_id", original.id, "original_name", original.name,
                    "picture", original.cover, "rate_discount", 0, "rate_normal", 0, "sale_count", data.saleCount(sku),
                    "sale_status", 1, "send_steam_gift", 0, "send_type", sku.sendType, "skus", columns(sku),
                    "sold_count", sku.soldCount, "steam_cart_type", "", "steam_gift_price", null,
                    "steam_on_discount", 0, "steam_skuid", "", "stmbuy_price", sku.stmbuyPrice, "stmbuy_profit", 0,
                    "supplier_price", sku.stmbuyPrice * 85 / 100, "supplier_price_min", data.supplierPriceMin(sku),
                    "utime", sku.itime));
        }
        return list;
    }

    // ---- the member's stock

    private Object stockList(Call call) {
        Store.Member member = call.login();
        List<Object> all = new ArrayList<>();
        for (Stock stock : data.stocks) {
            if (stock.memberId.equals(member.id)) {
                Sku sku = stock.sku;
                int min = data.supplierPriceMin(sku);
                all.add(Json.obj("_id", stock.id, "edition_name", sku.name(), "goods_name", sku.original.name,
                        "itime", stock.itime, "name", Json.obj("zh_cn", sku.original.name, "en_us", null),
                        "num", stock.keys.size(), "original_id", sku.original.id, "price", stock.priceCny,
                        "price_cny", stock.priceCny, "price_usd", 0, "sku_id", sku.id, "status", 1,
                        "supplier_price", String.valueOf(stock.priceCny),
                        "supplier_price_min", min == 0 ? "" : String.valueOf(min), "uu_id", member.id,
                        "cover", sku.original.cover));
            }
        }
        return Json.page(call, all, "row");
    }

    /** Puts CD keys (or accounts) of a version on sale; they join the member's stock of that version. */
    private Object addStock(Call call) {
        Store.Member member = call.login();
        List<String> keys = new ArrayList<>();
        for (String key : call.params("cdkey")) {
            if (!key.trim().isEmpty()) {
                keys.add(key.trim());
            }
        }
        if (keys.isEmpty()) {
            throw ApiError.fail(42002, "请输入CDK");
        }
        Sku sku = data.sku(call.require("sku_id", "请选择版本"));
        if (sku == null) {
            throw ApiError.fail(42001, "商品版本不存在");
        }
        int price = call.intParam("price_cny", 0);
        if (price <= 0) {
            throw ApiError.fail(42003, "请输入正确的出售单价");
        }
        for (Stock stock : data.stocks) {
            for (Key key : stock.keys) {
                if (keys.contains(key.cdkey)) {
                    throw ApiError.fail(42004, "CDK已存在：" + key.cdkey);
                }
            }
        }
        member.requirePayPassword();
        Stock stock = ownStock(member, sku);
        if (stock == null) {
            stock = new Stock(member.id, member.nickname, sku, price);
            data.stocks.add(stock);
        }
        stock.priceCny = price;
        stock.utime = Store.now();
        for (String key : keys) {
            stock.keys.add(new Key(key));
        }
        return Json.obj("_id", stock.id, "num", stock.keys.size());
    }

    private Object changeStockPrice(Call call) {
        Store.Member member = call.login();
        Stock stock = myStock(member, call.require("id", "请选择库存"));
        int price = call.intParam("price_cny", 0);
        if (price <= 0) {
            throw ApiError.fail(42003, "请输入新的出售单价");
        }
        member.requirePayPassword();
        stock.priceCny = price;
        stock.utime = Store.now();
        return Json.obj("_id", stock.id, "price_cny", price);
    }

    /** Takes the whole stock off sale. */
    private Object abortStock(Call call) {
        Store.Member member = call.login();
        Stock stock = myStock(member, call.require("id", "请选择库存"));
        member.requirePayPassword();
        data.stocks.remove(stock);
        return Json.obj("_id", stock.id);
    }

    /** Takes the chosen keys of a stock off sale. */
    private Object removeKeys(Call call) {
        Store.Member member = call.login();
        Stock stock = myStock(member, call.require("stock_id", "请选择库存"));
        List<String> ids = call.params("id");
        if (ids.isEmpty()) {
            throw ApiError.fail(42002, "请选择需要下架的CDK");
        }
        member.requirePayPassword();
        stock.keys.removeIf(key -> ids.contains(key.id));
        stock.utime = Store.now();
        return Json.obj("_id", stock.id, "num", stock.keys.size());
    }

    private Object stockKeys(Call call) {
        Store.Member member = call.login();
        Stock stock = myStock(member, call.require("id", "请选择库存"));
        if (stock.keys.isEmpty()) {
            throw ApiError.fail(42005, "库存为空");
        }
        List<Object> list = new ArrayList<>();
        for (Key key : stock.keys) {
            list.add(Json.obj("_id", key.id, "cdkey", key.cdkey, "itime", key.itime, "member_id", "",
                    "order_sn", "", "price_cny", stock.priceCny, "price_usd", 0, "seller_id", member.id,
                    "sku_id", stock.sku.id, "sort", 0, "status", 1, "stock_id", stock.id, "utime", stock.utime,
                    "remark", "", "isChecked", false));
        }
        return list;
    }

    // ---- buying

    /** Whether the member may buy the version now: on sale, and the discount's limit not reached. */
    private Object limit(Call call) {
        Store.Member member = call.login();
        String skuId = call.require("sku_id", "请选择版本");
        if (AccountRoutes.of(store).sells(skuId)) {
            // a game account is sold one at a time
            return Json.obj("sku_id", skuId, "max_buy", 1, "bought", 0);
        }
        Sku sku = sku(skuId);
        if (data.saleCount(sku) == 0) {
            throw ApiError.fail(42010, "该商品已售罄");
        }
        int bought = bought(member, sku);
        if (sku.onDiscount() && bought >= sku.discountMaxBuy) {
            throw ApiError.fail(42011, "该商品限时特惠每人限购" + sku.discountMaxBuy + "件");
        }
        return Json.obj("sku_id", sku.id, "max_buy", sku.onDiscount() ? sku.discountMaxBuy - bought : data.saleCount(sku),
                "bought", bought);
    }

    /** Buys a version at the shop's price; the keys come from the stocks on sale, cheapest first. */
    private Object buy(Call call) {
        Store.Member member = call.login();
        Map<String, Object> bought = AccountRoutes.of(store).buy(member, call.require("_id", "请选择版本"));
        if (bought != null) {
            return bought;
        }
        Sku sku = sku(call.param("_id"));
        int count = call.intParam("count", 0);
        if (count <= 0) {
            throw ApiError.fail(42012, "请选择购买数量");
        }
        int price = sku.price();
        if (call.intParam("price", -1) != price) {
            throw ApiError.fail(42013, "商品价格已变动，请刷新后重试");
        }
        if (sku.onDiscount() && bought(member, sku) + count > sku.discountMaxBuy) {
            throw ApiError.fail(42011, "该商品限时特惠每人限购" + sku.discountMaxBuy + "件");
        }
        boolean gok = CdkeyData.GOK.equals(sku.original.category.id);
        String account = call.param("game_account", "");
        if (gok && (account.isEmpty() || call.param("game_service", "").isEmpty())) {
            throw ApiError.fail(42014, "请填写游戏账号和区服");
        }
        List<Stock> sources = new ArrayList<>();
        int available = 0;
        for (Stock stock : data.stocks) {
            if (stock.sku == sku && !stock.memberId.equals(member.id) && !stock.keys.isEmpty()) {
                sources.add(stock);
                available += stock.keys.size();
            }
        }
        if (available < count) {
            throw ApiError.fail(42010, "库存不足，当前可购买" + available + "件");
        }
        member.requirePayPassword();
        int total = price * count;
        Store.Coupon coupon = coupon(member, call.param("discount_id", ""), total);
        int discount = coupon == null ? 0 : Math.min(coupon.cost, total);
        sources.sort(Comparator.comparingInt(s -> s.priceCny));
        Order order = pay(member, sku, count, price, total - discount, sources);
        if (coupon != null) {
            coupon.status = 1;
        }
        if (gok) {
            order.qq = account;
            order.gameServer = call.param("game_service");
        }
        if (sku.onDiscount()) {
            sku.discountNumber = Math.max(0, sku.discountNumber - count);
            if (sku.discountNumber == 0) {
                sku.discountStart = 0;
                sku.discountEnd = 0;
            }
        }
        return buyResult(order, discount);
    }

    /** Buys keys from one member's stock at his price (the older CD key market). */
    private Object buyFromStock(Call call) {
        Store.Member member = call.login();
        Stock stock = data.stock(call.require("sale_id", "请选择商品"));
        if (stock == null || stock.keys.isEmpty()) {
            throw ApiError.fail(42010, "该商品已售出或已下架");
        }
        if (stock.memberId.equals(member.id)) {
            throw ApiError.fail(42015, "不能购买自己出售的商品");
        }
        int count = call.intParam("num", 0);
        if (count <= 0 || count > stock.keys.size()) {
            throw ApiError.fail(42012, "购买数量应在1到" + stock.keys.size() + "件之间");
        }
        if (call.intParam("price", -1) != stock.priceCny) {
            throw ApiError.fail(42013, "商品价格已变动，请刷新后重试");
        }
        member.requirePayPassword();
        Order order = pay(member, stock.sku, count, stock.priceCny, stock.priceCny * count, Arrays.asList(stock));
        order.qq = call.param("qq");
        return buyResult(order, 0);
    }

    /**
     * Books the payment, takes the keys from the stocks in order and writes the orders of both
     * sides. CD keys are delivered at once; accounts wait for the seller to deliver them.
     */
    private Order pay(Store.Member member, Sku sku, int count, int price, int payment, List<Stock> sources) {
        boolean account = sku.original.isAccount();
        member.book(-payment, "2", account ? "23" : "3", (account ? "购买账号：" : "购买CDK：") + sku.original.name);
        Order order = new Order(member.id, sku, count, price, payment);
        order.status = sku.sendType == 2 ? 1 : 9;
        order.deliverTime = sku.sendType == 2 ? 0 : order.itime;
        int left = count;
        for (Stock stock : sources) {
            int take = Math.min(left, stock.keys.size());
            if (take == 0) {
                continue;
            }
            List<String> keys = new ArrayList<>();
            for (int i = 0; i < take; i++) {
                keys.add(stock.keys.remove(0).cdkey);
            }
            left -= take;
            SellerOrder side = new SellerOrder(order, stock.memberId, take, stock.priceCny * take);
            side.deliverCdk = String.join("\n", keys);
            if (sku.sendType == 2) {
                side.status = 1;
                side.canDeliver = true;
            } else {
                side.status = 9;
                order.keys.addAll(keys);
                credit(side);
            }
            data.sellerOrders.add(0, side);
            if (left == 0) {
                break;
            }
        }
        sku.soldCount += count;
        data.orders.add(0, order);
        return order;
    }

    /** Pays the seller his income when he is a member of the store. */
    private void credit(SellerOrder side) {
        Store.Member seller = store.memberById(side.sellerId);
        if (seller != null) {
            boolean account = side.order.sku.original.isAccount();
            seller.book(side.income, "1", account ? "24" : "19", (account ? "出售账号：" : "出售CDK：") + side.order.sku.original.name);
        }
    }

    private static Object buyResult(Order order, int discount) {
        return Json.obj("buy_num", order.count, "buy_amount", order.buyPrice * order.count,
                "buy_lowest_price", order.buyPrice, "buy_highest_price", order.buyPrice, "fail_num", 0,
                "discount", discount, "self_sale", 0, "buy_count", order.count, "payment_amount", order.paymentAmount,
                "contact_qq", "800800800");
    }

    // ---- orders

    /**
     * goods_id given: the trade records of that game; type seller: the member's sales; otherwise
     * the member's purchases. status may list several codes ("5,9").
     */
    private Object orderList(Call call) {
        String goodsId = call.param("goods_id", "");
        if (!goodsId.isEmpty()) {
            List<Object> all = new ArrayList<>();
            for (Order order : data.orders) {
                if (order.sku.original.id.equals(goodsId)) {
                    all.add(record(order));
                }
            }
            return Json.page(call, all, "row");
        }
        Store.Member member = call.login();
        List<String> statuses = new ArrayList<>();
        for (String status : call.param("status", "").split(",")) {
            if (!status.trim().isEmpty()) {
                statuses.add(status.trim());
            }
        }
        List<Object> all = new ArrayList<>();
        if ("seller".equals(call.param("type"))) {
            for (SellerOrder side : data.sellerOrders) {
                if (side.sellerId.equals(member.id) && (statuses.isEmpty() || statuses.contains(String.valueOf(side.status)))) {
                    Sku sku = side.order.sku;
                    all.add(Json.obj("_id", side.id, "buyer_order_id", side.order.id, "name", sku.original.name,
                            "edition_name", sku.name(), "cover", sku.original.cover, "count", side.count,
                            "income_amount", side.income, "status", side.status, "itime", side.itime,
                            "can_deliver", side.canDeliver, "send_type", sku.sendType, "send_steam_gift", 0,
                            "deliver_cdk", side.deliverCdk, "comments", ""));
                }
            }
            return Json.page(call, all, "row");
        }
        for (Order order : data.orders) {
            if (order.buyerId.equals(member.id) && (statuses.isEmpty() || statuses.contains(String.valueOf(order.status)))) {
                all.add(purchase(order));
            }
        }
        return Json.page(call, all, "row");
    }

    private Object myPurchases(Call call) {
        Store.Member member = call.login();
        List<Object> all = new ArrayList<>();
        for (Order order : data.orders) {
            if (order.buyerId.equals(member.id)) {
                all.add(record(order));
            }
        }
        return Json.page(call, all, "row");
    }

    /** The keys of an order, the buyer's or the seller's (order_sn is either id); needs the password. */
    private Object orderKeys(Call call) {
        Store.Member member = call.login();
        String id = call.require("order_sn", "请选择订单");
        List<String> keys = AccountRoutes.of(store).accounts(member, id);
        for (Order order : data.orders) {
            if (order.id.equals(id) && order.buyerId.equals(member.id)) {
                keys = order.keys;
            }
        }
        for (SellerOrder side : data.sellerOrders) {
            if (side.id.equals(id) && side.sellerId.equals(member.id)) {
                keys = Arrays.asList(side.deliverCdk.split("\n"));
            }
        }
        if (keys == null) {
            throw ApiError.fail(42020, "订单不存在");
        }
        member.requirePayPassword();
        return Json.obj("cdkeys", keys);
    }

    /** The seller confirms the delivery (with a screenshot); the buyer's order then shows the keys. */
    private Object deliver(Call call) {
        Store.Member member = call.login();
        String id = call.require("order_id", "请选择订单");
        SellerOrder side = null;
        for (SellerOrder each : data.sellerOrders) {
            if (each.id.equals(id) && each.sellerId.equals(member.id)) {
                side = each;
            }
        }
        if (side == null) {
            throw ApiError.fail(42020, "订单不存在");
        }
        if (!side.canDeliver || side.status != 1) {
            throw ApiError.fail(42021, "该订单当前不能发货");
        }
        if (call.files.isEmpty()) {
            throw ApiError.fail(42022, "请上传发货截图");
        }
        String cdk = call.param("deliver_cdk", "");
        if (!cdk.isEmpty() && !"null".equals(cdk)) {
            side.deliverCdk = cdk;
        }
        side.status = 2;
        side.canDeliver = false;
        side.order.status = 2;
        side.order.keys.addAll(Arrays.asList(side.deliverCdk.split("\n")));
        side.order.deliverTime = Store.now();
        side.order.utime = side.order.deliverTime;
        credit(side);
        return Json.obj("_id", side.id, "status", side.status);
    }

    /** How far the Steam gift of an order got (the app polls it). */
    private Object giftDelivery(Call call) {
        Store.Member member = call.login();
        String id = call.require("_id", "请选择订单");
        for (Order order : data.orders) {
            if (order.id.equals(id) && order.buyerId.equals(member.id)) {
                return Json.obj("_id", "d" + order.id, "order_id", order.id, "robot_id", "", "add_friends", 0,
                        "send_gift", order.sendGift, "status", order.status, "reason", null, "friends_link", null,
                        "steam_id", member.steamId, "add_friends_type", 0);
            }
        }
        throw ApiError.fail(42020, "订单不存在");
    }

    // ---- helpers

    private Object purchase(Order order) {
        Sku sku = order.sku;
        Original original = sku.original;
        return Json.obj("_id", order.id, "sku_id", sku.id, "order_sn", order.id, "goods_name", original.name,
                "price_cny", order.buyPrice, "price_usd", 0, "count", order.count, "buyer_id", order.buyerId,
                "payment_amount", order.paymentAmount, "buy_price", order.buyPrice, "type", 1, "status", order.status,
                "ip_addr", "127.0.0.1", "deliver_time", order.deliverTime, "receive_time", 0,
                "complete_time", order.status == 9 ? order.deliverTime : 0, "utime", order.utime, "itime", order.itime,
                "code_id", "", "edition_name", sku.name(), "original_id", original.id, "send_type", sku.sendType,
                "name", Json.obj("zh_cn", original.name, "en_us", null), "contact", Json.obj("qq", "800800800"),
                "cdkeys", Json.list(), "account_type", original.isAccount() ? "account" : "", "cover", original.cover,
                "send_steam_gift", order.sendSteamGift, "steam_gift_price", 0, "steam_snr", "", "steam_skuid", "",
                "steam_cart_type", "", "channel", "app", "bonus_code_id", "", "trans_id", null, "skus", columns(sku),
                "add_friends", 0, "send_gift", order.sendGift, "delivery_status", order.deliveryStatus,
                "qq", order.qq, "refund", 0, "game_name", original.isAccount() ? original.tags.get("游戏") : original.name,
                "game_region", null, "game_server", order.gameServer);
    }

    private static Object record(Order order) {
        return Json.obj("_id", order.id, "goods_name", order.sku.original.name + " " + order.sku.name(),
                "goods_cover", order.sku.original.cover, "buy_price", order.buyPrice, "count", order.count,
                "payment_amount", order.paymentAmount, "status", order.status, "itime", order.itime);
    }

    private Object recommendBean(Original original) {
        List<Object> tags = new ArrayList<>();
        for (Map.Entry<String, String> tag : original.tags.entrySet()) {
            tags.add(Json.obj("column", tag.getKey(), "value", tag.getValue()));
        }
        return Json.obj("_id", original.id, "name", original.name, "subtitle", original.subtitle,
                "price_refer", String.valueOf(CdkeyData.marketPriceMin(original)), "marks", original.marks,
                "cover", original.cover, "picture", Json.list(original.cover), "video_img", Json.list(),
                "video_links", Json.list(), "contact", Json.obj("qq", "800800800"), "top_weight", original.hotWeight,
                "hot_weight", original.hotWeight, "cost_weight", 0, "html_keywords", original.name,
                "html_title", original.name + " - CDK", "html_description", original.subtitle,
                "hardware_require", "", "high_judge_count", 120, "high_judge_rate", 96, "judge_level", "好评如潮",
                "third_store_type", "steam", "third_store_link", "", "tags", tags,
                "on_sale_price_min", CdkeyData.bestSku(original).price(),
                "on_discount", CdkeyData.onDiscount(original) ? 1 : 0, "runtime_environment", Json.list("Windows"),
                "active_guide_id", Json.list(), "best_sku", bestSku(original),
                "game_name", original.isAccount() ? original.tags.get("游戏") : original.name);
    }

    private static Object bestSku(Original original) {
        Sku sku = CdkeyData.bestSku(original);
        boolean discount = sku.discountNumber > 0;
        return Json.obj("_id", sku.id, "original_id", original.id, "market_price", sku.marketPrice,
                "stmbuy_price", sku.stmbuyPrice, "skus", columns(sku), "discount_start_time", sku.discountStart,
                "discount_end_time", sku.discountEnd, "discount_price", discount ? String.valueOf(sku.discountPrice) : "",
                "discount_number", sku.discountNumber);
    }

    private static List<Object> columns(Sku sku) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> column : sku.columns.entrySet()) {
            list.add(Json.obj("column", column.getKey(), "value", column.getValue()));
        }
        return list;
    }

    private static String intro(Original original) {
        return "<p>" + original.name + "：" + original.subtitle + "</p><p>购买后在订单中提取，激活后即可使用。</p>";
    }

    /** The shop's games: those of the category, or all but the account games. */
    private List<Original> shopOriginals(String categoryId) {
        List<Original> list = new ArrayList<>();
        for (Original original : data.originals) {
            if (categoryId == null || categoryId.isEmpty() ? !original.isAccount() : original.category.id.equals(categoryId)) {
                list.add(original);
            }
        }
        return list;
    }

    private List<Original> hot(String categoryId) {
        List<Original> list = new ArrayList<>();
        for (Original original : shopOriginals(categoryId)) {
            if (original.hotWeight > 0) {
                list.add(original);
            }
        }
        list.sort((a, b) -> b.hotWeight - a.hotWeight);
        return list;
    }

    private static boolean matches(Original original, JsonObject filter) {
        for (Map.Entry<String, JsonElement> entry : filter.entrySet()) {
            String tag = original.tags.get(entry.getKey());
            boolean any = false;
            if (entry.getValue().isJsonArray()) {
                for (JsonElement value : entry.getValue().getAsJsonArray()) {
                    any |= value.getAsString().equals(tag);
                }
            } else {
                any = entry.getValue().getAsString().equals(tag);
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** Sorts by "field" (ascending) or "-field" (descending): top_weight, hot_weight or on_sale_price_min. */
    private static void sort(List<Original> list, String sort) {
        String field = sort.startsWith("-") ? sort.substring(1) : sort;
        Comparator<Original> comparator;
        if (field.equals("on_sale_price_min")) {
            comparator = Comparator.comparingInt(o -> CdkeyData.bestSku(o).price());
        } else if (field.equals("top_weight") || field.equals("hot_weight")) {
            comparator = Comparator.comparingInt(o -> o.hotWeight);
        } else {
            return;
        }
        list.sort(sort.startsWith("-") ? comparator.reversed() : comparator);
    }

    private Original original(String id) {
        Original original = data.original(id);
        if (original == null) {
            throw ApiError.fail(42001, "商品不存在");
        }
        return original;
    }

    private Sku sku(String id) {
        Sku sku = data.sku(id);
        if (sku == null) {
            throw ApiError.fail(42001, "商品不存在");
        }
        return sku;
    }

    private Stock myStock(Store.Member member, String id) {
        Stock stock = data.stock(id);
        if (stock == null || !stock.memberId.equals(member.id)) {
            throw ApiError.fail(42006, "库存不存在");
        }
        return stock;
    }

    private Stock ownStock(Store.Member member, Sku sku) {
        for (Stock stock : data.stocks) {
            if (stock.memberId.equals(member.id) && stock.sku == sku) {
                return stock;
            }
        }
        return null;
    }

    /** Versions the member bought (for the discount's limit per member). */
    private int bought(Store.Member member, Sku sku) {
        int count = 0;
        for (Order order : data.orders) {
            if (order.buyerId.equals(member.id) && order.sku == sku) {
                count += order.count;
            }
        }
        return count;
    }

    /** The member's usable coupon of that id for the amount, or null when none is asked for. */
    private static Store.Coupon coupon(Store.Member member, String id, int total) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        long now = Store.now();
        for (Store.Coupon coupon : member.coupons) {
            if (coupon.id.equals(id)) {
                if ("exact".equals(coupon.type)) {
                    throw ApiError.fail(42030, "该优惠券不能用于购买");
                }
                if (coupon.status != 0 || now < coupon.startTime || now > coupon.endTime) {
                    throw ApiError.fail(42030, "优惠券已使用或已过期");
                }
                if (total < coupon.moreThan) {
                    throw ApiError.fail(42031, "订单金额未满" + coupon.moreThan / 100 + "元，不能使用该优惠券");
                }
                return coupon;
            }
        }
        throw ApiError.fail(42030, "优惠券不存在");
    }
}
