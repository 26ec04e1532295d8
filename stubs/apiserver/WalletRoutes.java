package apiserver;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the API stand-in: the wallet (records, monthly/weekly statistics, withdrawals and their
 * review records, unpaid recharge orders), coupons, messages and feedback tickets.
 * <p>
 * Wallet records are the member's {@link Store.Member#walletRecords}; a withdrawal books
 * extension type 12 (提现). Up to 500 yuan it is paid at once (record status 2), more goes to review
 * (status 0, the app is told code 40001). A recharge order is never paid: check.json answers
 * "尚未支付" as an error, since on a success answer with status 0 every caller asks again at once.
 * Coupon codes that /member/bonus/active.json accepts once per member: {@code STMBUY10} (满50减10)
 * and {@code STMBUYTX5} (5元提现券). Messages: type 1 notices go to everyone (also without a login),
 * the others to the demo member; listing a type marks the listed messages read.
 */
final class WalletRoutes {
    /** Codes that can be redeemed, each giving one coupon. */
    private static final String CODE_DEDUCTION = "STMBUY10";
    private static final String CODE_EXACT = "STMBUYTX5";
    /** Withdrawals up to this amount (fen) are paid without review. */
    private static final int NO_REVIEW_LIMIT = 50000;

    private final Store store;
    private final Map<String, RechargeOrder> recharges = new LinkedHashMap<>();
    /** Withdrawal review records, newest first. */
    private final List<Map<String, Object>> withdrawals = new ArrayList<>();
    /** Redeemed codes as member id + "/" + code. */
    private final Set<String> redeemed = new HashSet<>();
    /** Messages, newest first. */
    private final List<Message> messages = new ArrayList<>();
    /** Read messages as member id + "/" + message id. */
    private final Set<String> read = new HashSet<>();
    private final List<Map<String, Object>> categories = new ArrayList<>();
    /** Tickets, newest first. */
    private final List<Ticket> tickets = new ArrayList<>();

    private static final class RechargeOrder {
        final String id = Store.newId("r");
        final String memberId;
        final int price;

        RechargeOrder(String memberId, int price) {
            this.memberId = memberId;
            this.price = price;
        }
    }

    private static final class Message {
        final String id = Store.newId("n");
        /** Null: a notice for everyone. */
        final String memberId;
        final int type;
        final Object content;
        final long itime;

        Message(String memberId, int type, Object content, long itime) {
            this.memberId = memberId;
            this.type = type;
            this.content = content;
            this.itime = itime;
        }
    }

    private static final class Ticket {
        final String id = Store.newId("t");
        final String memberId;
        final String categoryId;
        final String content;
        /** 0 待处理, 1 处理中, 2 已处理, 3 已关闭 (as FeedbackRecordAdapter shows them). */
        int status;
        long utime;
        final long itime;
        final List<Map<String, Object>> replies = new ArrayList<>();

        Ticket(String memberId, String categoryId, String content, long itime) {
            this.memberId = memberId;
            this.categoryId = categoryId;
            this.content = content;
            this.itime = itime;
            this.utime = itime;
        }
    }

    private WalletRoutes(Store store) {
        this.store = store;
        long now = Store.now();
        String[] names = {"交易问题", "充值提现", "账号安全", "CDK问题", "功能建议", "其他"};
        for (int i = 0; i < names.length; i++) {
            categories.add(Json.obj("_id", "fc" + (i + 1), "name", names[i], "parent_id", ""));
        }
        messages.add(new Message(null, 1, content("系统维护公告", "本周四 02:00-04:00 系统维护，期间暂停交易与提现。", null), now - 3600));
        messages.add(new Message(null, 1, content("新人福利", "注册即可在“我的优惠券”中输入兑换码 STMBUY10 领取满减券。", null), now - 5 * 86400));
        Store.Member demo = store.memberByAccount(Store.DEMO_USERNAME);
        if (demo != null) {
            Map<String, Object> item = Json.obj("member_id", demo.id, "appid", 730, "class_id", "310776572",
                    "price", 1200, "fee_rate", 0, "fee", 0, "discount", 0, "currency", "cny", "ext_id", "o10001",
                    "amount", 1, "channel", "stmbuy", "descriptions", "", "type", "1", "market_name", "AK-47 | 红线 (久经沙场)",
                    "icon_url", "static/item/ak47-redline.png", "picture", "static/item/ak47-redline.png", "_id", "ii10001",
                    "utime", (int) (now - 2 * 86400), "itime", (int) (now - 2 * 86400));
            messages.add(new Message(demo.id, 2, content("购买", "", item), now - 2 * 86400));
            messages.add(new Message(demo.id, 3, content("账号安全提醒", "您的账号于今日在新设备登录，如非本人操作请及时修改密码。", null), now - 86400));
            messages.add(new Message(demo.id, 5, content("周末饰品节", "周末购买任意饰品满100元可获得10元满减券。", null), now - 4 * 86400));
            messages.add(new Message(demo.id, 6, Json.list(Json.obj("msg_demo",
                    "你关注的 “AK-47 | 红线 (久经沙场)” 当前在售最低价 <font color='#f05205'>¥12.60</font>，较昨日上涨 5%")), now - 7200));
            messages.sort(Comparator.comparingLong((Message m) -> m.itime).reversed());

            Ticket done = new Ticket(demo.id, "fc2", "充值成功后余额没有变化，请帮忙查看。", now - 6 * 86400);
            done.status = 2;
            done.utime = now - 5 * 86400;
            reply(done, "0", "", "客服小美", "您好，充值已到账，请下拉刷新钱包查看余额。", now - 5 * 86400, 2);
            Ticket open = new Ticket(demo.id, "fc5", "希望增加按价格区间筛选饰品的功能。", now - 86400);
            tickets.add(open);
            tickets.add(done);
        }
    }

    static void register(StandInApiServer server) {
        WalletRoutes routes = new WalletRoutes(server.store());
        server.on("GET", "/member/wallet.json", routes::walletRecords);
        server.on("GET", "/member/wallet/stat.json", routes::statistics);
        server.on("POST", "/member/wallet/transfer.json", routes::transfer);
        server.on("GET", "/member/account/withdrawal.json", routes::withdrawal);
        server.on("GET", "/member/wallet/transferaudit.json", routes::withdrawalRecords);
        server.on("POST", "/member/recharge.json", routes::recharge);
        server.on("GET", "/recharge.json", routes::rechargePay);
        server.on("POST", "/member/recharge/check.json", routes::rechargeCheck);
        server.on("GET", "/member/bonus.json", routes::coupons);
        server.on("GET", "/member/bonus/all.json", routes::couponsOfType);
        server.on("POST", "/member/bonus/active.json", routes::redeem);
        server.on("GET", "/member/bonus/multibuy.json", routes::couponsForPurchase);
        server.on("GET", "/member/bonus/singlebuy.json", routes::couponsForPurchase);
        server.on("GET", "/member/message/types.json", routes::messageTypes);
        server.on("GET", "/member/message.json", routes::messageList);
        server.on("GET", "/member/message/list.json", routes::readMessage);
        server.on("GET", "/member/ticket/categories.json", call -> routes.categories);
        server.on("POST", "/member/ticket.json", routes::createTicket);
        server.on("GET", "/member/ticket/list.json", routes::ticketList);
        server.on("GET", "/member/ticket/chatcontent.json", routes::ticketChat);
        server.on("POST", "/member/ticket/chat.json", routes::addToTicket);
    }

    // ---------------------------------------------------------------- wallet

    /** Records of the chosen month (year, month) and extension type, paged by page/row. */
    private Object walletRecords(Call call) {
        Store.Member member = call.login();
        int year = call.intParam("year", 0);
        int month = call.intParam("month", 0);
        String extension = call.param("extension_type", null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.WalletRecord record : member.walletRecords) {
            LocalDate day = Instant.ofEpochSecond(record.itime).atZone(ZoneId.systemDefault()).toLocalDate();
            if ((year > 0 && day.getYear() != year) || (month > 0 && day.getMonthValue() != month)
                    || (extension != null && !extension.equals(record.extensionType))) {
                continue;
            }
            list.add(Json.obj("_id", record.id, "cny", record.balanceAfter, "usd", 0, "type", record.type,
                    "value", record.value, "extension_type", record.extensionType,
                    "extension_info", record.info == null ? "" : record.info, "itime", (int) record.itime));
        }
        return Json.page(call, list, "row");
    }

    /** Sums of this month (data=4) or this week (data=3): recharge, withdrawal, income, payment. */
    private Object statistics(Call call) {
        Store.Member member = call.login();
        ZonedDateTime now = ZonedDateTime.now();
        ZonedDateTime from = call.intParam("data", 4) == 3
                ? now.toLocalDate().with(DayOfWeek.MONDAY).atStartOfDay(now.getZone())
                : now.toLocalDate().withDayOfMonth(1).atStartOfDay(now.getZone());
        int recharge = 0;
        int outCash = 0;
        int income = 0;
        int payment = 0;
        for (Store.WalletRecord record : member.walletRecords) {
            if (record.itime < from.toEpochSecond()) {
                continue;
            }
            switch (record.extensionType) {
                case "4":
                case "5":
                case "6":
                case "21":
                    recharge += record.value;
                    break;
                case "12":
                case "15":
                    outCash += record.value;
                    break;
                default:
                    if (record.value > 0) {
                        income += record.value;
                    } else {
                        payment += record.value;
                    }
            }
        }
        return Json.obj("recharge", recharge, "out_cash", outCash, "payment", payment, "income", income,
                "year", String.valueOf(now.getYear()), "month", String.valueOf(now.getMonthValue()));
    }

    /** The withdrawal screen: price in fen, discount_id an optional 提现券. */
    private Object transfer(Call call) {
        Store.Member member = call.login();
        return withdraw(member, call.intParam("price", 0), call.param("discount_id", null));
    }

    /** The same withdrawal asked for by amount (fen) and paymode. */
    private Object withdrawal(Call call) {
        Store.Member member = call.login();
        return withdraw(member, call.intParam("amount", 0), call.param("discount_id", null));
    }

    private Object withdraw(Store.Member member, int price, String couponId) {
        if (member.alipayAccount == null || member.alipayAccount.isEmpty()) {
            throw ApiError.fail(40021, "请先绑定支付宝账号");
        }
        if (price < 1000) {
            throw ApiError.fail(40022, "单次提现金额最低10元");
        }
        if (price > 200000) {
            throw ApiError.fail(40022, "单笔提现金额最高2000元");
        }
        Store.Coupon coupon = null;
        if (couponId != null) {
            coupon = usableCoupon(member, couponId);
            if (coupon == null || !"exact".equals(coupon.type) || coupon.moreThan > price) {
                throw ApiError.fail(40023, "该优惠券不可用");
            }
        }
        member.book(-price, "1", "12", "提现");
        if (coupon != null) {
            coupon.status = 1;
        }
        // the app's default rates: 1% up to 500 yuan, 2% up to 1000, 5% above; rounded up to whole yuan, 1 to 25 yuan
        int rate = price <= 50000 ? 1 : price <= 100000 ? 2 : 5;
        int fee = Math.min(2500, Math.max(100, (price * rate + 9999) / 10000 * 100));
        boolean review = price > NO_REVIEW_LIMIT;
        long now = Store.now();
        withdrawals.add(0, Json.obj("_id", Store.newId("x"), "alipay_account", member.alipayAccount,
                "alipay_name", member.alipayName == null ? "" : member.alipayName, "desc", "", "fee", fee,
                "fee_rate", rate, "itime", (int) now, "member_id", member.id,
                "mobile", member.mobile == null ? "" : member.mobile, "nickname", member.nickname,
                "price", price, "role", "member", "staff", "", "status", review ? 0 : 2,
                "transfer_id", review ? "" : Store.newId("alipay"), "utime", (int) now));
        return Json.obj("code", review ? 40001 : 0, "status", review ? 0 : 1);
    }

    private Object withdrawalRecords(Call call) {
        Store.Member member = call.login();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : withdrawals) {
            if (member.id.equals(record.get("member_id"))) {
                list.add(record);
            }
        }
        return Json.page(call, list, "row");
    }

    // ---------------------------------------------------------------- recharge

    /** Makes an unpaid recharge order of price fen. */
    private Object recharge(Call call) {
        Store.Member member = call.login();
        int price = call.intParam("price", 0);
        if (price <= 0 || price > 1000000) {
            throw ApiError.fail(40031, "充值金额需在0.01元至10000元之间");
        }
        RechargeOrder order = new RechargeOrder(member.id, price);
        recharges.put(order.id, order);
        return Json.obj("id", order.id);
    }

    /** The order string the app hands to the Alipay SDK; nothing is ever paid. */
    private Object rechargePay(Call call) {
        RechargeOrder order = rechargeOrder(call);
        String amount = String.format("%d.%02d", order.price / 100, order.price % 100);
        String params = "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + "{\"out_trade_no\":\"" + order.id + "\",\"total_amount\":\"" + amount
                + "\",\"subject\":\"STMBUY余额充值\"}";
        return Json.obj("params", params, "payid", order.id);
    }

    private Object rechargeCheck(Call call) {
        rechargeOrder(call);
        throw ApiError.fail(40032, "充值订单尚未支付");
    }

    private RechargeOrder rechargeOrder(Call call) {
        Store.Member member = call.login();
        RechargeOrder order = recharges.get(call.require("id", "缺少充值订单号"));
        if (order == null || !order.memberId.equals(member.id)) {
            throw ApiError.fail(40030, "充值订单不存在");
        }
        return order;
    }

    // ---------------------------------------------------------------- coupons

    /** 0 usable, 1 used, 2 expired. */
    private static int status(Store.Coupon coupon) {
        return coupon.status == 0 && coupon.endTime < Store.now() ? 2 : coupon.status;
    }

    private static Map<String, Object> coupon(Store.Coupon coupon) {
        return Json.obj("_id", coupon.id, "name", coupon.name, "type", coupon.type, "status", status(coupon),
                "cost", coupon.cost, "more_than", coupon.moreThan, "start_time", coupon.startTime, "end_time", coupon.endTime);
    }

    private static Store.Coupon usableCoupon(Store.Member member, String id) {
        for (Store.Coupon coupon : member.coupons) {
            if (coupon.id.equals(id) && status(coupon) == 0 && coupon.startTime <= Store.now()) {
                return coupon;
            }
        }
        return null;
    }

    /** The member's coupons of the given type and status (both optional). */
    private static List<Map<String, Object>> couponList(Store.Member member, String type, String status) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = member.coupons.size() - 1; i >= 0; i--) {
            Store.Coupon coupon = member.coupons.get(i);
            if ((type == null || type.equals(coupon.type)) && (status == null || status.equals(String.valueOf(status(coupon))))) {
                list.add(coupon(coupon));
            }
        }
        return list;
    }

    private Object coupons(Call call) {
        Store.Member member = call.login();
        return Json.page(call, couponList(member, call.param("type", null), call.param("status", null)), "row");
    }

    private Object couponsOfType(Call call) {
        Store.Member member = call.login();
        return couponList(member, call.param("type", null), call.param("status", null));
    }

    private Object redeem(Call call) {
        Store.Member member = call.login();
        String code = call.require("code", "请输入优惠券兑换码").trim().toUpperCase();
        Store.Coupon coupon;
        if (CODE_DEDUCTION.equals(code)) {
            coupon = new Store.Coupon("新人满减券 满50减10", "deduction", 1000, 5000);
        } else if (CODE_EXACT.equals(code)) {
            coupon = new Store.Coupon("5元提现券", "exact", 500, 10000);
        } else {
            throw ApiError.fail(40041, "兑换码无效");
        }
        if (!redeemed.add(member.id + "/" + code)) {
            throw ApiError.fail(40042, "该兑换码已兑换过");
        }
        member.coupons.add(coupon);
        return Json.obj("_id", coupon.id);
    }

    /** Usable purchase coupons for plan_num × plan_price fen, the largest first, and the price with it. */
    private Object couponsForPurchase(Call call) {
        Store.Member member = call.login();
        long total = (long) call.intParam("plan_num", 1) * call.intParam("plan_price", 0);
        List<Store.Coupon> usable = new ArrayList<>();
        for (Store.Coupon coupon : member.coupons) {
            if (!"exact".equals(coupon.type) && usableCoupon(member, coupon.id) != null && coupon.moreThan <= total) {
                usable.add(coupon);
            }
        }
        if (usable.isEmpty()) {
            throw ApiError.fail(40040, "当前没有可用的优惠券");
        }
        usable.sort(Comparator.comparingInt((Store.Coupon c) -> c.cost).reversed());
        List<Map<String, Object>> bonus = new ArrayList<>();
        for (Store.Coupon coupon : usable) {
            bonus.add(coupon(coupon));
        }
        return Json.obj("bonus", bonus, "expect_price", (int) Math.max(0, total - usable.get(0).cost));
    }

    // ---------------------------------------------------------------- messages

    private static Map<String, Object> content(String title, String text, Map<String, Object> itemInfo) {
        return Json.obj("title", title, "content", text, "itemInfo", itemInfo,
                "price", itemInfo == null ? null : itemInfo.get("price"), "type", itemInfo == null ? null : 1,
                "extId", itemInfo == null ? null : itemInfo.get("ext_id"));
    }

    private List<Message> messagesOf(Store.Member member, int type) {
        List<Message> list = new ArrayList<>();
        for (Message message : messages) {
            if (message.type == type && (message.memberId == null || (member != null && message.memberId.equals(member.id)))) {
                list.add(message);
            }
        }
        return list;
    }

    private Object messageTypes(Call call) {
        Store.Member member = call.login();
        String[][] types = {{"1", "系统公告"}, {"2", "交易通知"}, {"3", "系统消息"}, {"5", "活动消息"}, {"6", "涨价提醒"}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] type : types) {
            int unread = 0;
            for (Message message : messagesOf(member, Integer.parseInt(type[0]))) {
                if (!read.contains(member.id + "/" + message.id)) {
                    unread++;
                }
            }
            list.add(Json.obj("type_no", type[0], "name", type[1], "unread", unread));
        }
        return list;
    }

    /** A page (page/row) of one type; notices (type 1) also without a login. Listed messages count as read. */
    private Object messageList(Call call) {
        String type = call.require("type", "缺少消息类型");
        Store.Member member = "1".equals(type) ? call.member() : call.login();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Message message : messagesOf(member, call.intParam("type", 0))) {
            all.add(Json.obj("_id", message.id, "type", message.type, "content", message.content, "itime", (int) message.itime));
        }
        StandInApiServer.Page page = Json.page(call, all, "row");
        if (member != null) {
            for (Object shown : (List<?>) page.list) {
                read.add(member.id + "/" + ((Map<?, ?>) shown).get("_id"));
            }
        }
        return page;
    }

    private Object readMessage(Call call) {
        Store.Member member = call.login();
        String id = call.require("msg_id", "缺少消息编号");
        for (Message message : messages) {
            if (message.id.equals(id) && (message.memberId == null || message.memberId.equals(member.id))) {
                read.add(member.id + "/" + id);
                return Json.obj();
            }
        }
        throw ApiError.fail(40051, "消息不存在");
    }

    // ---------------------------------------------------------------- feedback tickets

    private static void reply(Ticket ticket, String memberId, String avatar, String nickname,
                                             String text, long time, int type) {
        Map<String, Object> reply = Json.obj("_id", Store.newId("tr"), "type", type, "work_id", ticket.id,
                "member_id", memberId, "avatar", avatar, "nickname", nickname, "content", text,
                "itime", (int) time, "utime", (int) time);
        ticket.replies.add(reply);
    }

    private Object createTicket(Call call) {
        Store.Member member = call.login();
        String categoryId = call.require("cid", "请先选择问题类型");
        String content = call.require("ticket_form[content]", "请输入问题内容");
        boolean known = false;
        for (Map<String, Object> category : categories) {
            known |= categoryId.equals(category.get("_id"));
        }
        if (!known) {
            throw ApiError.fail(40061, "问题类型不存在");
        }
        Ticket ticket = new Ticket(member.id, categoryId, content, Store.now());
        tickets.add(0, ticket);
        return Json.obj("_id", ticket.id);
    }

    private Object ticketList(Call call) {
        Store.Member member = call.login();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Ticket ticket : tickets) {
            if (ticket.memberId.equals(member.id)) {
                list.add(Json.obj("_id", ticket.id, "member_id", ticket.memberId, "category_id", ticket.categoryId,
                        "data", Json.obj("content", ticket.content), "ext_id", "", "status", ticket.status,
                        "utime", (int) ticket.utime, "itime", (int) ticket.itime));
            }
        }
        return Json.page(call, list, "row");
    }

    private Ticket ticket(Call call, Store.Member member) {
        String id = call.require("work_id", "缺少工单编号");
        for (Ticket ticket : tickets) {
            if (ticket.id.equals(id) && ticket.memberId.equals(member.id)) {
                return ticket;
            }
        }
        throw ApiError.fail(40062, "工单不存在");
    }

    /** The replies after the question (the app shows the question itself from the list entry). */
    private Object ticketChat(Call call) {
        return ticket(call, call.login()).replies;
    }

    /** A supplement from the member: the ticket waits for the service again. */
    private Object addToTicket(Call call) {
        Store.Member member = call.login();
        Ticket ticket = ticket(call, member);
        String content = call.require("content", "请先输入补充问题");
        long now = Store.now();
        reply(ticket, member.id, member.avatar, member.nickname, content, now, 1);
        ticket.status = 0;
        ticket.utime = now;
        return Json.obj();
    }
}
