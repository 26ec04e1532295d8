package apiserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Part of the API stand-in: sign-up, login (password, third-party app, scanning a web QR code) and
 * logout, binding mobile / e-mail / Alipay / user name / password / trade link / API key, password
 * reset, the member's own information, the password check that confirms payments, the member's store,
 * the push device and the daily sign-in.
 * <p>
 * No text message or e-mail is sent: every captcha request answers success and the code to type is
 * always {@value #CAPTCHA}, for the text-message / e-mail codes and for the picture captcha alike
 * (/captcha/client.json gives a picture of it). Passwords the app hashes with a key from
 * skey.json (login, binding, the password check, the old password) are checked with {@link #hash};
 * sign-up, setting and resetting a password and binding a user name send it plain.
 * <p>
 * Third-party login: an unknown openid makes a temporary member without password; binding a mobile
 * then either makes it a member of its own (it sets a password next) or, when the mobile belongs to a
 * member already, /member/bind/relation.json (or third.json) hands the third-party account over to
 * that member and logs in as it. Only the demo member has a store.
 */
final class MemberRoutes {
    /** The code every captcha accepts. */
    static final String CAPTCHA = "123456";
    /** Points the daily sign-in gives. */
    static final int SIGN_SCORE = 10;
    /** Cookie naming a client that is not necessarily logged in (picture captcha, password reset). */
    private static final String CLIENT_COOKIE = "stmbuy_client";
    private static final String[] LEVELS = {"新手会员", "青铜会员", "白银会员", "黄金会员", "钻石会员"};

    private final Store store;
    /** The key last handed out by skey.json for each member id. */
    private final Map<String, String> loginKeys = new HashMap<>();
    /** Third-party accounts: "type:openid" to member id. */
    private final Map<String, String> thirdOwners = new HashMap<>();
    /** Member id to its third-party nicknames by type (steam, qq, wx, baidu). */
    private final Map<String, Map<String, String>> thirdNames = new HashMap<>();
    /** Ids of members made by a third-party login that have no mobile yet. */
    private final Set<String> tempMembers = new HashSet<>();
    /** Temporary member id to the member whose mobile it gave: the link relation.json confirms. */
    private final Map<String, String> relations = new HashMap<>();
    /** Client cookie to the password reset it has started. */
    private final Map<String, Reset> resets = new HashMap<>();
    /** Push device token to member id ("" when nobody is logged in). */
    private final Map<String, String> devices = new LinkedHashMap<>();
    /** Member id to its store (MemberStoreBean). */
    private final Map<String, Map<String, Object>> stores = new HashMap<>();

    private static final class Reset {
        final String memberId;
        boolean verified;

        Reset(String memberId) {
            this.memberId = memberId;
        }
    }

    private MemberRoutes(Store store) {
        this.store = store;
        Store.Member demo = store.memberByAccount(Store.DEMO_USERNAME);
        int opened = (int) Store.now() - 90 * 86400;
        stores.put(demo.id, Json.obj("_id", Store.newId("s"), "alias", "demo-shop", "fee_rebate", 0,
                "itime", opened, "label", Json.list("CDK", "账号"), "member_id", demo.id,
                "name", Json.obj("zh_cn", "演示小店", "en_us", "Demo Shop"), "qq", "10001",
                "tel", demo.mobile, "utime", opened, "weight", 0));
    }

    static void register(StandInApiServer server) {
        MemberRoutes routes = new MemberRoutes(server.store());
        server.on("GET", "/member/login/skey.json", routes::loginKey);
        server.on("PUT", "/login/in.json", routes::login);
        server.on("DELETE", "/member/login/out.json", routes::logout);
        server.on("PUT", "/member/login/thirdapp.json", routes::thirdLogin);
        server.on("GET", "/login/app.json", routes::scanLogin);
        server.on("GET", "/captcha/client.json", routes::captchaPicture);
        server.on("GET", "/captcha.json", routes::sendCaptcha);
        server.on("PUT", "/member/captcha.json", routes::sendCaptcha);
        server.on("PUT", "/member/captcha/valid.json", routes::validCaptcha);
        server.on("PUT", "/member/signup/captcha.json", routes::signupCaptcha);
        server.on("DELETE", "/member/signup/new.json", routes::signup);
        server.on("PUT", "/member/reset/find.json", routes::resetFind);
        server.on("PUT", "/member/reset/pwd.json", routes::resetPassword);
        server.on("PUT", "/member/bind/mobile.json", routes::bindMobile);
        server.on("GET", "/member/bind/relation.json", routes::bindRelation);
        server.on("PUT", "/member/bind/third.json", routes::bindRelation);
        server.on("PUT", "/member/bind/email.json", routes::bindEmail);
        server.on("PUT", "/member/bind/alipay.json", routes::bindAlipay);
        server.on("PUT", "/member/bind/username.json", routes::bindUsername);
        server.on("PUT", "/member/bind/password.json", routes::bindPassword);
        server.on("POST", "/member/bind/tradelink.json", routes::bindTradeLink);
        server.on("GET", "/member/bind/apikey.json", routes::bindApiKey);
        server.on("PUT", "/member/info/password.json", routes::changePassword);
        server.on("POST", "/member/info/valid.json", routes::validPassword);
        server.on("GET", "/member/info.json", routes::info);
        server.on("GET", "/member/store.json", routes::memberStore);
        server.on("POST", "/device/insert.json", routes::insertDevice);
        server.on("GET", "/activity/signin/touch.json", routes::signIn);
    }

    /**
     * The salt of the next login or password check: the app hashes md5(md5(_id + md5(username +
     * password)) + key). Without account it is the logged-in member's.
     */
    private Object loginKey(Call call) {
        String account = call.param("account");
        Store.Member member = account == null ? call.login() : store.memberByAccount(account);
        if (member == null) {
            throw ApiError.fail(41001, "账号不存在");
        }
        String key = Store.md5(Store.newId("k") + Store.now()).substring(0, 16);
        loginKeys.put(member.id, key);
        return Json.obj("key", key, "_id", member.id, "username", name(member));
    }

    private Object login(Call call) {
        Store.Member member = store.memberByAccount(call.require("account", "账号不能为空"));
        String key = member == null ? null : loginKeys.remove(member.id);
        if (member == null || key == null || !hash(member, key).equals(call.param("password"))) {
            throw ApiError.fail(41002, "账号或密码错误");
        }
        String token = call.startSession(member);
        return Json.obj("token", token, "_id", member.id, "username", name(member),
                "nickname", member.nickname, "prevlogin", (int) Store.now());
    }

    static String hash(Store.Member member, String key) {
        return Store.md5(Store.md5(member.id + Store.md5(name(member) + member.password)) + key);
    }

    /** The user name as skey.json gives it: members signed up by mobile have none yet. */
    static String name(Store.Member member) {
        return member.username == null ? "" : member.username;
    }

    private Object logout(Call call) {
        store.closeSession(call.param("token"));
        call.endSession();
        return ok();
    }

    /** QQ / WeChat login (or binding, when logged in): data {isTmp, hasPwd}, or {errorMsg: is_bind}. */
    private Object thirdLogin(Call call) {
        String type = call.require("type", "登录方式不能为空").toLowerCase();
        String openid = call.require("openid", "授权错误，没有获取到相关数据");
        call.require("access_token", "授权错误，没有获取到相关数据");
        String thirdKey = type + ":" + openid;
        Store.Member owner = store.memberById(thirdOwners.get(thirdKey));
        Store.Member member = call.member();
        if (member != null && !tempMembers.contains(member.id)) {
            if (owner != null && owner != member) {
                return Json.obj("errorMsg", "is_bind", "isTmp", false, "hasPwd", hasPassword(member));
            }
            bindThird(member, type, openid);
            return Json.obj("isTmp", false, "hasPwd", hasPassword(member));
        }
        if (owner == null) {
            owner = store.addMember(null, null);
            owner.nickname = thirdNickname(type, openid);
            tempMembers.add(owner.id);
            bindThird(owner, type, openid);
        }
        call.startSession(owner);
        return Json.obj("isTmp", tempMembers.contains(owner.id), "hasPwd", hasPassword(owner));
    }

    private void bindThird(Store.Member member, String type, String openid) {
        Map<String, String> names = thirdNames.computeIfAbsent(member.id, k -> new HashMap<>());
        thirdOwners.entrySet().removeIf(e -> e.getKey().startsWith(type + ":") && e.getValue().equals(member.id));
        thirdOwners.put(type + ":" + openid, member.id);
        names.put(type, thirdNickname(type, openid));
    }

    private static String thirdNickname(String type, String openid) {
        String tail = openid.length() > 4 ? openid.substring(openid.length() - 4) : openid;
        return ("wx".equals(type) ? "微信用户" : "qq".equals(type) ? "QQ用户" : type + "用户") + tail;
    }

    /** Confirms the login of the web page whose QR code the app scanned (its parameters as given). */
    private Object scanLogin(Call call) {
        call.login();
        return ok();
    }

    /** The picture captcha: create=1 starts the client cookie; the picture shows the code, a GIF as the app loads it. */
    private Object captchaPicture(Call call) {
        client(call);
        return new StandInApiServer.Raw(Pictures.captcha(CAPTCHA), "image/gif");
    }

    /** Sends a text-message / e-mail code (none is sent: the code is always {@value #CAPTCHA}). */
    private Object sendCaptcha(Call call) {
        return ok();
    }

    /** The text-message code of a password reset: the account's member may then set a new password. */
    private Object validCaptcha(Call call) {
        String account = call.require("account", "手机号不能为空");
        checkCaptcha(call.param("captcha"), "验证码错误");
        Store.Member member = store.memberByAccount(account);
        if (member == null) {
            throw ApiError.fail(41001, "账号不存在");
        }
        Reset reset = new Reset(member.id);
        reset.verified = true;
        resets.put(client(call), reset);
        return ok();
    }

    private Object signupCaptcha(Call call) {
        String account = call.require("account", "手机号不能为空");
        checkCaptcha(call.param("captcha"), "图形验证码错误");
        if (store.memberByAccount(account) != null) {
            throw ApiError.fail(41003, "该手机号已注册");
        }
        return ok();
    }

    /** Sign-up by mobile (or e-mail): the new member has no user name yet. */
    private Object signup(Call call) {
        String account = call.require("account", "手机号不能为空");
        checkCaptcha(call.param("captcha"), "验证码错误");
        String password = checkNewPassword(call.param("password"));
        if (store.memberByAccount(account) != null) {
            throw ApiError.fail(41003, "该手机号已注册");
        }
        Store.Member member = store.addMember(null, password);
        if (account.contains("@")) {
            member.email = account;
        } else {
            member.mobile = account;
        }
        member.nickname = "用户" + (account.length() > 4 ? account.substring(account.length() - 4) : account);
        return Json.obj("status", true, "msg", "注册成功", "_id", member.id);
    }

    /** Forgotten password, step 1: the account and the picture captcha give the member (FindUserBean). */
    private Object resetFind(Call call) {
        String account = call.require("account", "手机号不能为空");
        checkCaptcha(call.param("captcha"), "验证码错误");
        Store.Member member = store.memberByAccount(account);
        if (member == null) {
            throw ApiError.fail(41001, "账号不存在");
        }
        resets.put(client(call), new Reset(member.id));
        return Json.obj("username", member.username, "nickname", member.nickname, "_id", member.id,
                "avatar", member.avatar);
    }

    /** Forgotten password, last step: after captcha/valid.json, the new password (plain). */
    private Object resetPassword(Call call) {
        String password = checkNewPassword(call.param("password"));
        Reset reset = resets.get(call.cookie(CLIENT_COOKIE));
        Store.Member member = reset == null || !reset.verified ? null : store.memberById(reset.memberId);
        if (member == null) {
            throw ApiError.fail(41011, "请先验证手机验证码");
        }
        resets.remove(call.cookie(CLIENT_COOKIE));
        member.password = password;
        return ok();
    }

    /**
     * Binds a mobile: with the hashed password for a member; without, for a member made by a
     * third-party login, whose answer tells the app whether a password must be set next (has_password
     * false) or the mobile's member already exists (has_account) and relation.json links to it.
     */
    private Object bindMobile(Call call) {
        Store.Member member = call.login();
        String mobile = call.require("mobile", "手机号不能为空");
        checkCaptcha(call.param("captcha"), "验证码错误");
        Store.Member other = store.memberByAccount(mobile);
        if (tempMembers.contains(member.id)) {
            if (other != null && other != member) {
                relations.put(member.id, other.id);
                return Json.obj("has_password", true, "has_account",
                        Json.obj("mobile", other.mobile, "nickname", other.nickname, "avatar", other.avatar));
            }
            tempMembers.remove(member.id);
            member.mobile = mobile;
            return Json.obj("has_password", hasPassword(member));
        }
        checkPassword(member, call.param("password"), "密码错误");
        if (other != null && other != member) {
            throw ApiError.fail(41004, "该手机号已绑定其他账号");
        }
        member.mobile = mobile;
        return Json.obj("has_password", hasPassword(member));
    }

    /** Hands the third-party account of this temporary member to the member whose mobile it gave, and logs in as that one. */
    private Object bindRelation(Call call) {
        Store.Member member = call.login();
        Store.Member target = store.memberById(relations.remove(member.id));
        if (target == null) {
            throw ApiError.fail(41005, "没有需要关联的账号");
        }
        Map<String, String> names = thirdNames.remove(member.id);
        if (names != null) {
            thirdNames.computeIfAbsent(target.id, k -> new HashMap<>()).putAll(names);
        }
        thirdOwners.replaceAll((key, id) -> id.equals(member.id) ? target.id : id);
        tempMembers.remove(member.id);
        store.members().remove(member);
        store.closeSession(call.cookie(Call.SESSION_COOKIE));
        call.startSession(target);
        return ok();
    }

    private Object bindEmail(Call call) {
        Store.Member member = call.login();
        String email = call.require("email", "邮箱不能为空");
        checkCaptcha(call.param("captcha"), "验证码错误");
        checkPassword(member, call.param("password"), "密码错误");
        Store.Member other = store.memberByAccount(email);
        if (other != null && other != member) {
            throw ApiError.fail(41004, "该邮箱已绑定其他账号");
        }
        member.email = email;
        return ok();
    }

    private Object bindAlipay(Call call) {
        Store.Member member = call.login();
        String account = call.require("alipay_account", "支付宝账号不能为空");
        String name = call.require("alipay_username", "真实姓名不能为空");
        String idCard = call.require("idcard", "身份证号码不能为空");
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw ApiError.fail(41006, "请输入正确的身份证号码");
        }
        checkPassword(member, call.param("password"), "密码错误");
        member.alipayAccount = account;
        member.alipayName = name;
        member.idCard = idCard;
        return ok();
    }

    /** Sets the user name once (the password plain: checked, or set when the member has none). */
    private Object bindUsername(Call call) {
        Store.Member member = call.login();
        String username = call.require("username", "用户名不能为空");
        String password = call.require("password", "密码不能为空");
        if (member.username != null) {
            throw ApiError.fail(41007, "您已设置用户名，无法修改");
        }
        if (!username.matches("[a-zA-Z0-9_]{5,32}")) {
            throw ApiError.fail(41007, "用户名只支持字母、数字、“_”的组合，5-32个字符");
        }
        if (store.memberByAccount(username) != null) {
            throw ApiError.fail(41007, "该用户名已被使用");
        }
        if (hasPassword(member) && !member.password.equals(password)) {
            throw ApiError.fail(41002, "密码错误");
        }
        member.username = username;
        member.password = password;
        return ok();
    }

    /** The first password of a member made by a third-party login (plain). */
    private Object bindPassword(Call call) {
        Store.Member member = call.login();
        String password = checkNewPassword(call.param("password"));
        if (hasPassword(member)) {
            throw ApiError.fail(41008, "您已设置过密码，请使用修改密码");
        }
        member.password = password;
        return ok();
    }

    private Object bindTradeLink(Call call) {
        Store.Member member = call.login();
        String link = call.require("trade_link", "交易链接不能为空").trim();
        if (!link.contains("steamcommunity.com/tradeoffer/new/") || !link.contains("partner=") || !link.contains("token=")) {
            throw ApiError.fail(41009, "交易链接格式不正确");
        }
        member.tradeLink = link;
        return ok();
    }

    private Object bindApiKey(Call call) {
        Store.Member member = call.login();
        String key = call.require("api_key", "API Key不能为空").trim();
        if (!key.matches("[0-9A-Fa-f]{32}")) {
            throw ApiError.fail(41009, "API Key格式不正确");
        }
        member.apiKey = key;
        return ok();
    }

    /** Changes the password: the old one hashed, the new one plain, the code when a mobile is bound. */
    private Object changePassword(Call call) {
        Store.Member member = call.login();
        String password = checkNewPassword(call.param("new_password"));
        if (member.mobile != null) {
            checkCaptcha(call.param("captcha"), "验证码错误");
        }
        if (hasPassword(member)) {
            checkPassword(member, call.param("old_password"), "旧密码错误");
        }
        member.password = password;
        return ok();
    }

    /** The password check before paying (method=steam before binding Steam): paying needs no new check afterwards. */
    private Object validPassword(Call call) {
        Store.Member member = call.login();
        checkPassword(member, call.param("password"), "密码错误");
        member.payVerified = true;
        return ok();
    }

    /** UserInfoBean. */
    private Object info(Call call) {
        Store.Member m = call.login();
        Map<String, String> third = thirdNames.getOrDefault(m.id, new HashMap<>());
        int usableCoupons = 0;
        for (Store.Coupon coupon : m.coupons) {
            usableCoupons += coupon.status == 0 ? 1 : 0;
        }
        return Json.obj(
                "member_id", m.id,
                "nickname", m.nickname,
                "username", m.username,
                "steamid", m.steamId,
                "alipay", m.alipayAccount == null ? null : Json.obj("account", m.alipayAccount, "username", m.alipayName),
                "balance", Json.obj("balance_cny", m.balance, "balance_usd", 0,
                        "real_balance_cny", m.balance + m.frozen, "real_balance_usd", 0),
                "trade_link", m.tradeLink,
                "avatar", m.avatar,
                "mobile", m.mobile,
                "email", m.email,
                "has_password", hasPassword(m) ? 1 : 0,
                "nicknames", Json.obj("steam", third.containsKey("steam") ? third.get("steam") : m.steamId,
                        "qq", third.get("qq"), "wx", third.get("wx"), "baidu", third.get("baidu")),
                "messages", 0,
                "favorites", m.favourites.size(),
                "is_sign", m.signedDay == today(),
                "score", Json.obj("score", m.score, "name", LEVELS[Math.min(LEVELS.length - 1, m.score / 500)],
                        "level", Math.min(LEVELS.length, m.score / 500 + 1)),
                "has_api_key", m.apiKey,
                "banded_sell", 0,
                "banded_buy", 0,
                "now_time", Store.now(),
                "delivery", 0,
                "receiving", 0,
                "discount_cash", String.valueOf(usableCoupons),
                "idcard", m.idCard == null ? null : m.idCard.substring(0, 3) + "***********" + m.idCard.substring(14));
    }

    /** The member's store (MemberStoreBean), for CDK and account selling; none answers an error. */
    private Object memberStore(Call call) {
        Map<String, Object> shop = stores.get(call.login().id);
        if (shop == null) {
            throw ApiError.fail(42001, "您还没有开通店铺");
        }
        return shop;
    }

    private Object insertDevice(Call call) {
        String token = call.require("device_token", "设备号不能为空");
        Store.Member member = call.member();
        devices.put(token, member != null ? member.id : call.param("memberId", ""));
        return ok();
    }

    private Object signIn(Call call) {
        Store.Member member = call.login();
        if (member.signedDay == today()) {
            throw ApiError.fail(42010, "今天已经签到过了");
        }
        member.signedDay = today();
        member.score += SIGN_SCORE;
        return Json.obj("score", SIGN_SCORE, "total", member.score);
    }

    private void checkPassword(Store.Member member, String hashed, String message) {
        String key = loginKeys.remove(member.id);
        if (key == null || !hasPassword(member) || !hash(member, key).equals(hashed)) {
            throw ApiError.fail(41002, message);
        }
    }

    private static void checkCaptcha(String code, String message) {
        if (!CAPTCHA.equals(code == null ? null : code.trim())) {
            throw ApiError.fail(41010, message);
        }
    }

    private static String checkNewPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw ApiError.fail(41008, "密码要字母、数字和符号两种及以上的组合，6-20个字符");
        }
        return password;
    }

    private static boolean hasPassword(Store.Member member) {
        return member.password != null && !member.password.isEmpty();
    }

    /** The client cookie of this request, sent anew when missing. */
    private static String client(Call call) {
        String token = call.cookie(CLIENT_COOKIE);
        if (token == null || token.isEmpty()) {
            token = Store.newId("cl");
            call.setCookie(CLIENT_COOKIE, token);
        }
        return token;
    }

    private static int today() {
        return Integer.parseInt(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
    }

    private static Map<String, Object> ok() {
        return Json.obj("status", true);
    }
}
