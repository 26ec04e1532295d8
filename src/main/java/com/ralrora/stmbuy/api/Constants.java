/*
 * Collects the fixed strings the networking code builds requests from: three absolute base URLs
 * and a long list of endpoint paths meant to be joined onto a base. host() is the one piece of
 * logic: it lets the stmbuy.api.url system property replace a base URL at run time without editing
 * the constants. Several names share one path (IMAGE_CAPTCHA and GET_IMAGE_CAPTCHA_COOKIE,
 * GET_SELL_LIST and GET_WANTBUY_LIST, MEMBER_FAVORITES and ADD_OR_DELETE_COLLECATION,
 * GET_CDKEY_RECORD_LIST and GET_GOODS_ORDER_LIST, GET_CDKEY_BUY_RECORD and POST_BUY_GOODS), so
 * editing one leaves its twin on the old path.
 */
package com.ralrora.stmbuy.api;

/**
 * Only static members are declared, so callers reach everything through the class name and an
 * instance carries nothing.
 */
public class Constants {

  // 域名
  public static final String API_HOST = "https://api2.market.example";
  /**
   * Like API_HOST it has no trailing slash, so a slash-led path can be appended directly: WEB_HOST
   * + USER_LOGIN gives the host followed by /login/in.json.
   */
  public static final String WEB_HOST = "https://www.market.example";
  /**
   * Ends with a slash, unlike the two hosts above, so appending one of the slash-led paths below
   * would put two slashes in a row; anything joined to this base should start without one.
   */
  public static final String STEAM_HOST = "https://steamcommunity.com/";

  /**
   * The app's own hosts (API, images, captcha) as given, or the server the system property
   * stmbuy.api.url names instead (e.g. a stand-in on this machine); read on each call.
   */
  public static String host(String url) {
    // Read fresh on every call rather than cached in a field, so a property set after start-up
    // takes effect on the next call; the result is null when the property was never set.
    String server = System.getProperty("stmbuy.api.url");
    // Null and empty both fall back to the argument. Otherwise the argument is ignored, so every
    // base passed in maps to the same server: with the property unset, host(API_HOST) returns
    // API_HOST, but once it is set to some server URL, host(API_HOST) and host(WEB_HOST) both
    // return that URL. The whole base is replaced, not just its host name, so the property must
    // carry the scheme and host (and port, if any).
    return server == null || server.isEmpty() ? url : server;
  }

  // cookie相关
  public static final String COOKIE_HOST = "cookie.market.example";


  /**
   * Kept as an opaque string id; it mixes letters and digits, so it cannot be parsed as a number.
   */
  public static final String ACCOUNT_CATEGORY_ID = "29q000003";

  /***************************************** 接口地址 *****************************************************/
  // 获取图形验证码
  public static final String IMAGE_CAPTCHA = "/captcha/client.json";
  // 获取验证码
  public static final String GET_CAPTCHA = "/captcha.json";
  /**
   * Differs from GET_USER_REGISTER_CAPTCHA only by the /signup segment, and from GET_CAPTCHA only
   * by the /member prefix, so these captcha paths are easy to mix up.
   */
  public static final String GET_USER_CAPTCHA = "/member/captcha.json";
  public static final String GET_USER_REGISTER_CAPTCHA = "/member/signup/captcha.json";
  /**
   * Same path as IMAGE_CAPTCHA; both names reach one endpoint.
   */
  public static final String GET_IMAGE_CAPTCHA_COOKIE = "/captcha/client.json";

  /**
   * Sits under /member/captcha, one segment deeper than GET_USER_CAPTCHA.
   */
  public static final String VALID_CAPTCHA = "/member/captcha/valid.json";
  // 获取登录密钥
  public static final String GET_LOGIN_KEY = "/member/login/skey.json";
  // 第三方登陆
  public static final String USER_THIRD_LOGIN = "/member/login/thirdapp.json";
  // 用户登陆
  public static final String USER_LOGIN = "/login/in.json";
  // 用户注册接口
  public static final String USER_REGISTER = "/member/signup/new.json";
  // 找回密码接口
  public static final String FIND_RESET_USER = "/member/reset/find.json";
  //重置密码接口
  public static final String RESET_PASSWORD = "/member/reset/pwd.json";
  //用户退出登录
  public static final String USER_LOGOUT = "/member/login/out.json";

  /**
   * One of several paths under /member/info; GET_MEMBER_INFO further down is /member/info.json
   * itself.
   */
  public static final String MEMBER_GOODS_NUMBER = "/member/info/stockinfo.json";

  // 读取扫码登录信息
  public static final String MEMBER_SCAN_LOGIN = "login/app.json";

  // 绑定stm用户名
  public static final String USER_BIND_USERNAME = "/member/bind/username.json";
  // 绑定邮箱
  public static final String USER_BIND_EMAIL = "/member/bind/email.json";
  // 绑定手机号码
  public static final String USER_BIND_MOBILE = "/member/bind/mobile.json";
  // 绑定第三方登陆账号
  public static final String USER_BIND_THIRD = "/member/bind/third.json";
  // 绑定关联账号
  public static final String USER_BIND_RELATION = "/member/bind/relation.json";
  // 初始配置apikey
  public static final String BIND_STEAM_APIKEY = "/member/bind/apikey.json";
  // 配置交易链接
  public static final String SETTING_STEAM_LINK = "/member/bind/tradelink.json";
  // 配置登录密码
  public static final String USER_SETTING_PASSWORD = "/member/bind/password.json";
  // 配置支付宝账号
  public static final String USER_BIND_ALIPAY = "/member/bind/alipay.json";
  // 修改密码
  public static final String USER_UPDATE_PASSWORD = "/member/info/password.json";
  /**
   * Also under /member/info, beside USER_UPDATE_PASSWORD; only the last segment tells the two
   * apart.
   */
  public static final String MEMBER_VALID_PASSWORD = "/member/info/valid.json";
  // 获取游戏category分类数据
  public static final String GET_GAME_CATEGORY = "/gamecategory.json";
  // 商品规格信息
  public static final String GET_GOODS_SPECIFICATION = "/gamespecification.json";
  // 游戏分区
  public static final String GET_GAME_ZONE = "/goods/honor.json";

  /***************************************** 上架界面用到 *****************************************************/
  // 获取所有当前分区的上架商品
  public static final String GET_SELL_LIST = "/gameitem/list.json";

  /*************************************** 游戏出售/求购区用到 *************************************************************/
  // 根据商品的id,获取商品出售数据
  public static final String GET_SELL_LIST_BY_CLASSID = "/game/item/onsale.json";

  /*************************************** 获取价格的图表 *************************************************************/
  // 根据商品的id，获取价格列表
  public static final String GET_PRICE_LIST_BY_CLASSID = "/chart.json";
  // 根据商品的id，获取近期成交信息
  public static final String GET_ORDER_LIST_BY_CLASSID = "/game/item/lastbuy.json";
  // 求购的商品信息
  public static final String GET_WANTBUY_LIST = "/gameitem/list.json";
  // STEAM登录
  public static final String STEAM_LOGIN = "/member/login/thirdbs.html?type=steam";
  // 商品当前求购
  public static final String GET_WANTBUY_LIST_BY_CLASSID = "/game/item/askbuy.json";
  // 每个商品的价格趋势
  public static final String GET_TREND_PRICE_BY_CLASSID = "/game/item/trend_price.json";
  // 购买商品
  public static final String MEMBER_BUY_GOODS = "/game/trade/buy.json";
  // 求购模式购买Ta人的存货
  public static final String MEMBER_PRIVATE_SALE_FROMSALE = "/game/trade/privacy.json";
  // 交易-求购商品
  public static final String MEMBER_WANTBUY_GOODS = "/game/trade/askbuy.json";
  // 交易-交易记录/出售记录的列表 & 详情
  public static final String GET_USER_TRADERECORD_LIST = "/member/order.json";
  // 交易-当前求购列表
  public static final String GET_WANTBUY_RECORD_LIST = "/member/askbuy/history.json";
  // 获取用户求购列表
  public static final String GET_MEMBER_WANTBUY_LIST = "/member/askbuy.json";
  // 交易-取消当前求购
  public static final String MEMBER_CANCEL_WANTBUY = "/game/trade/askbuy/cancel.json";
  // 交易-查询待报价存货列表
  public static final String GET_OFFER_INFO = "/member/stock/todo.json";
  // 交易-查询报价日志
  public static final String GET_MEMBER_INVENTORY_RECORD = "/member/stock/log.json";
  // 交易-获取报价验证码
  public static final String GET_MEMBER_OFFER_CAPTCHA = "/member/stock/captcha.json";
  // 交易-出售存货
  public static final String MEMBER_FROM_SALE_INVENTORY = "/game/trade/sale.json";
  // 交易-报价商品价格改动
  public static final String MEMBER_SALE_PRICE_CHANGE = "/game/trade/sale/price.json";
  // 交易-出售我的存货到我的求购列表
  public static final String MEMBER_SELL_GOODS_WANTBUY = "/game/trade/askbuy/sell.json";
  // 获取stm仓库可操作信息
  public static final String GET_MEMBER_STMBUY_BACKPACK = "/member/stock.json";
  // 获取steam仓库的存货信息
  public static final String GET_MEMBER_STEAM_BACKPACK = "/member/backpack.json";
  // 提交steam存货到stm仓库
  public static final String MEMBER_STEAM_PUTIN = "/member/stock/putin.json";
  /**
   * Counterpart to MEMBER_STEAM_PUTIN under the same /member/stock prefix, which GET_OFFER_INFO,
   * GET_MEMBER_INVENTORY_RECORD and GET_MEMBER_OFFER_CAPTCHA also use.
   */
  public static final String MEMBER_STMBUY_PUTOUT = "/member/stock/putout.json";
  // 私密交易列表及详情
  public static final String GET_MEMBER_PRIVATE_LIST = "/member/exchange/private.json";
  /**
   * Pairs with GET_MEMBER_PRIVATE_LIST: same /member/exchange prefix, with the last segment
   * private versus privateinfo.
   */
  public static final String GET_MEMBER_PRIVATE_DETAIL = "/member/exchange/privateinfo.json";
  // 查询交易进度
  public static final String GET_TRADE_PROGRESS = "/robot/progress.json";

  // 查询推荐信息
  public static final String GET_RECOMMEND_INFO = "/goods/original/recommend.json";

  // 获取游戏原装cd-key分类
  public static final String GET_CDKEY_LIST = "/goods/all.json";
  // 查询游戏原装cd-key大区
  public static final String GET_CDKEY_AREA_LIST = "/goods/original.json";
  // 根据大区查询cdkey平台、类型等
  public static final String GET_CDKEY_AREA_TYPE = "/goods/category.json";
  // 根据类型查询cdkey列表
  public static final String GET_CDKEY_SALE_LIST = "/goods/item/onsale.json";
  // 根据原装id查询游戏信息
  public static final String GET_GAME_DETAIL_INFO = "/goods/original/detail.json";
  // 游戏原装cdkey购买记录
  public static final String GET_CDKEY_RECORD_LIST = "/goods/order.json";
  // 原装cdkey购买
  public static final String MEMBER_BUY_CDKEY = "/goods/trade/buy.json";
  // 原装cdkey购买最大数量限制
  public static final String GET_GOODS_LIMIT_INFO = "/goods/order/limit.json";
  // 购买记录
  public static final String GET_CDKEY_BUY_RECORD = "/goods/order/buy.json";
  // 商品购买订单信息
  public static final String GET_GOODS_DETAIL = "/gameitem.json";
  /**
   * Same path as GET_CDKEY_BUY_RECORD; the path itself does not say which HTTP method is used, so
   * the POST_ prefix is the only hint.
   */
  public static final String POST_BUY_GOODS = "/goods/order/buy.json";
  // 获取订单筛选列表
  public static final String GET_GOODS_FILTER = "/goods/filter.json";

  // 商品浏览记录
  public static final String GET_GOODS_VIEWS = "/goods/order/view.json";
  // 商品收藏相关接口
  public static final String MEMBER_FAVORITES = "/member/favorites.json";
  // 获取订单列表
  public static final String GET_GOODS_ORDER_LIST = "/goods/order.json";
  //获取游戏原装 发货状态
  public static final String GET_GOODS_DELIVERY_STATUS = "/goods/order/app_delivery.json";
  //检测是否已收藏该游戏
  public static final String GET_GOODS_FAVORITES_STATE = "/member/favorites/checkinclude.json";

  // 获取商品收藏列表
  public static final String GET_COLLECATION_LIST = "/member/favorites/list.json";

  // 添加、删除收藏
  public static final String ADD_OR_DELETE_COLLECATION = "/member/favorites.json";

  // 获取库存市场价格
  public static final String GET_INVENTORY_WORTH = "/appraisal.json";

  // 消息中心 获取消息
  public static final String GET_MESSAGE_LIST = "/member/message.json";
  // 消息类型
  public static final String GET_MESSAGE_TYPE = "/member/message/types.json";
  // 读取消息列表
  public static final String READ_MESSAGE = "/member/message/list.json";

  // 获取用户基本资料
  public static final String GET_MEMBER_INFO = "/member/info.json";
  // 获取用户出售列表
  public static final String GET_MEMBER_SALE_LIST = "/member/exchange.json";
  // 获取用户橱窗信息
  public static final String GET_MEMBER_STORE_INFO = "/member/store.json";

  // 用户签到
  public static final String GET_USER_SIGN_IN = "/activity/signin/touch.json";

  // 用户优惠券列表
  public static final String GET_MEMBER_COUPON = "/member/bonus.json";
  // 打开首页广告
  public static final String AD_INFO = "/advertising.json";
  // app首页banner
  public static final String GET_MAININDEX_BANNER_DATA = "/banner.json";
  // app首页商品数据
  public static final String GET_MAININDEX_GOODS_DATA = "/gameitem/recomlist.json";
  // app配置信息
  public static final String GET_CONFIG = "/config.json";
  // 工单补充留言
  public static final String SUBMIT_FEEDBACK_SUPPLEMENT = "/member/ticket/chat.json";
  // 提交工单
  public static final String MEMBER_SUBMIT_FEEDBACK = "/member/ticket.json";
  // 获取工单列表
  public static final String GET_FEEDBACK_LIST = "/member/ticket/list.json";
  // 获取反馈详情
  public static final String GET_FEEDBACK_DETAIL = "/member/ticket/chatcontent.json";
  // 上报发货成功状态
  public static final String POST_SEND_GOODS_SUCCESS = "/member/trade/deliver/sendsuccess.json";
  // 获取可发货的订单/商品列表
  public static final String GET_SEND_GOODS_PARAMS = "/member/trade/deliver/itemlist.json";
  // 上报发货失败状态
  public static final String POST_SEND_GOODS_FAIL = "/member/trade/deliver/senderror.json";
  // 获取反馈分类
  public static final String GET_FEEDBACK_CLASS = "/member/ticket/categories.json";
  // 多件商品使用优惠券接口
  public static final String MEMBER_COUPON_MULTI = "/member/bonus/multibuy.json";
  // 单件商品使用优惠券接口
  public static final String MEMBER_COUPON_SINGLE = "/member/bonus/singlebuy.json";
  // 激活优惠券码
  public static final String MEMBER_COUPON_ACTIVE = "/member/bonus/active.json";
  // 领取优惠券连接
  public static final String MEMBER_COUPON_EXTRACT = "/member/bonus/all.json";

  // 获取支付参数
  public static final String USER_RECHARGE_PAY = "/recharge.json";
  // 查询支付是否完成
  public static final String USER_RECHARGE_CHECK = "/member/recharge/check.json";
  // 获取提现记录
  public static final String GET_MEMBER_EXTRACT_RECORD = "/member/wallet/transferaudit.json";
  // 提现
  public static final String USER_ACCOUNT_WITHDRAWAL = "/member/account/withdrawal.json";
  // 查询充值记录
  public static final String USER_ACCOUNT_RECHARGE = "/member/recharge.json";
  // 收支汇总
  public static final String USER_ACCOUNT_STATISTICS = "/member/wallet/stat.json";
  // 查询账单详情
  public static final String USER_ACCOUNT_RECORD = "/member/wallet.json";
  // 申请提现
  public static final String USER_WALLET_TRANSFER = "/member/wallet/transfer.json";

  // 查询资讯列表
  public static final String GET_CONSULT_LIST = "/news/list.json";
  // 查询资讯内容
  public static final String GET_CONSULT_CONTENT = "/news/content.json";
  // 查询资讯评论
  public static final String GET_CONSULT_COMMENT = "/news/commentlist.json";
  // 查询类型
  public static final String GET_CONSULT_TYPE = "/news/categories.json";
  // 查询搜索数据
  public static final String GET_CONSULT_SEARCH_DATA = "/news/search.json";
  // 资讯评论
  public static final String CONSULT_COMMENT = "/news/discuss.json";
  // 绑定推送设备
  public static final String BIND_PUSH_BACKGROUND = "/device/insert.json";
  // 资讯评论相关操作
  public static final String CONSULT_COMMENT_OPERATE = "/news/operate.json";
  // 取消交易订单
  public static final String CANCEL_TRADE_ORDER = "/member/trade/order/cancel.json";
  // 查询自己的交易订单列表
  public static final String GET_USER_SELF_SALE_ORDER_LIST = "/member/trade/order/list.json";

  // apk下载地址
  public static final String APK_DOWNLOAD_URL = "https://oss.market.example/app_market_static.apk";
  /**
   * Relative like the other paths, so it needs a base in front, whereas APK_DOWNLOAD_URL just
   * above is already a complete absolute URL.
   */
  public static final String GET_APK_VERSION = "/version.json";
}
