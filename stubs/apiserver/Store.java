package apiserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the API stand-in: what all endpoint groups share — the members, their sessions, their
 * wallets. Each group keeps its own data (items, orders, news, ...) in its route class. Money is in
 * fen (1/100 yuan), as the app reads it; times are seconds.
 */
public final class Store {

    /** The member the data set starts with: log in as {@value #DEMO_USERNAME} / {@value #DEMO_PASSWORD}. */
    public static final String DEMO_USERNAME = "demo";
    public static final String DEMO_PASSWORD = "demo1234";

    public static final class Member {
        public final String id;
        public String username;
        /** The login password in plain text (the stand-in checks the app's salted hash against it). */
        public String password;
        public String nickname;
        public String mobile;
        public String email;
        public String avatar = "avatar/default.png";
        public String steamId;
        public String tradeLink;
        public String apiKey;
        public String alipayAccount;
        public String alipayName;
        public String idCard;
        /** Balance that can be spent and withdrawn (fen). */
        public int balance;
        /** Part of the balance still frozen (fen). */
        public int frozen;
        public int score = 100;
        /** The last day (yyyyMMdd as a number) the member signed in for points, 0 if never. */
        public int signedDay;
        /** Set once the member has confirmed the password in this server's life: paying then needs no new check. */
        public boolean payVerified;
        public final long registered = now();
        public final List<WalletRecord> walletRecords = new ArrayList<>();
        /** Ids of what the member keeps as favourites (goods ids). */
        public final Set<String> favourites = new LinkedHashSet<>();
        public final List<Coupon> coupons = new ArrayList<>();

        Member(String id) {
            this.id = id;
        }

        /** Adds to (positive) or takes from (negative) the balance and writes the wallet record. */
        public WalletRecord book(int value, String type, String extensionType, String info) {
            if (balance + value < 0) {
                throw ApiError.fail(40010, "余额不足");
            }
            balance += value;
            WalletRecord record = new WalletRecord(Store.newId("w"), type, value, balance, extensionType, info);
            walletRecords.add(0, record);
            return record;
        }

        /** Paying needs the password confirmed first: otherwise errno 40003, on which the app asks for it. */
        public void requirePayPassword() {
            if (!payVerified) {
                throw ApiError.fail(ApiError.PAY_PASSWORD, "请输入登录密码以确认支付");
            }
        }
    }

    /** A coupon as CouponBean reads it: type deduction / exact / discount, cost and more_than in fen, status 0 usable. */
    public static final class Coupon {
        public final String id = Store.newId("c");
        public final String name;
        public final String type;
        public int status;
        public final int cost;
        public final int moreThan;
        public final long startTime = now() - 86400;
        public final long endTime = now() + 30 * 86400;

        public Coupon(String name, String type, int cost, int moreThan) {
            this.name = name;
            this.type = type;
            this.cost = cost;
            this.moreThan = moreThan;
        }
    }

    public static final class WalletRecord {
        public final String id;
        public final String type;
        public final int value;
        /** The balance after this record. */
        public final int balanceAfter;
        public final String extensionType;
        public final String info;
        public final long itime = now();

        WalletRecord(String id, String type, int value, int balanceAfter, String extensionType, String info) {
            this.id = id;
            this.type = type;
            this.value = value;
            this.balanceAfter = balanceAfter;
            this.extensionType = extensionType;
            this.info = info;
        }
    }

    private final List<Member> members = new ArrayList<>();
    private final Map<String, Member> sessions = new HashMap<>();

    Store() {
        Member demo = addMember(DEMO_USERNAME, DEMO_PASSWORD);
        demo.nickname = "演示用户";
        demo.mobile = "13800000000";
        demo.steamId = "76561198000000001";
        demo.tradeLink = "https://steamcommunity.com/tradeoffer/new/?partner=39734273&token=demo";
        demo.book(50000, "1", "5", "充值");
        demo.coupons.add(new Coupon("满100减10", "deduction", 1000, 10000));
        demo.coupons.add(new Coupon("5元优惠券", "discount", 500, 0));
    }

    public List<Member> members() {
        return members;
    }

    public Member addMember(String username, String password) {
        Member member = new Member(newId("m"));
        member.username = username;
        member.password = password;
        member.nickname = username;
        members.add(member);
        return member;
    }

    /** The member whose user name, mobile or e-mail is the account, or null. */
    public Member memberByAccount(String account) {
        for (Member member : members) {
            if (account != null && (account.equals(member.username) || account.equals(member.mobile) || account.equals(member.email))) {
                return member;
            }
        }
        return null;
    }

    public Member memberById(String id) {
        for (Member member : members) {
            if (member.id.equals(id)) {
                return member;
            }
        }
        return null;
    }

    Member sessionMember(String token) {
        return token == null ? null : sessions.get(token);
    }

    String openSession(Member member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, member);
        return token;
    }

    void closeSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    private static int lastId;

    /** A new id of the data set's form: a prefix and a number. */
    public static synchronized String newId(String prefix) {
        return prefix + (++lastId + 1000);
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Lower-case hex MD5 of the UTF-8 text, as the app's MD5Util gives it. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
