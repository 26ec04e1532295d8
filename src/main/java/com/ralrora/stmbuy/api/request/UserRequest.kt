/*
 * Declares the client's HTTP endpoints as one Retrofit interface: Retrofit builds each call from
 * the method's annotations, and every method returns an RxJava Observable. Most results are parsed
 * into BaseResponse with a bean type, while a few return a raw ResponseBody, an InventoryEntity, a
 * TradeOrderBean or Any. Sections are marked by the banner comments. Arguments go in the query
 * string for GET, PUT and DELETE. Form fields are used only for methods marked FormUrlEncoded, and
 * multipart parts only for memberConfirmSend. Every method sends the same two fixed headers.
 */
package com.ralrora.stmbuy.api.request

import android.util.ArrayMap

import com.google.gson.internal.LinkedTreeMap
import com.ralrora.stmbuy.api.bean.ADBean
import com.ralrora.stmbuy.api.bean.AccountGoodsBean
import com.ralrora.stmbuy.api.bean.AccountRecommendBean
import com.ralrora.stmbuy.api.bean.AccountStatisticsBean
import com.ralrora.stmbuy.api.bean.AccountTradeOrderBean
import com.ralrora.stmbuy.api.bean.BannerBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.BuyResultBean
import com.ralrora.stmbuy.api.bean.CDKBean
import com.ralrora.stmbuy.api.bean.CDKOrderBean
import com.ralrora.stmbuy.api.bean.CDKStockBean
import com.ralrora.stmbuy.api.bean.CDKVersionBean
import com.ralrora.stmbuy.api.bean.CDKViewBean
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.api.bean.CdkeyRecordBean
import com.ralrora.stmbuy.api.bean.CollectionBean
import com.ralrora.stmbuy.api.bean.CouponBean
import com.ralrora.stmbuy.api.bean.ExtractRecordBean
import com.ralrora.stmbuy.api.bean.ExtractStatusBean
import com.ralrora.stmbuy.api.bean.FeedbackCategoryBean
import com.ralrora.stmbuy.api.bean.FeedbackContentBean
import com.ralrora.stmbuy.api.bean.FeedbackRecordBean
import com.ralrora.stmbuy.api.bean.FindUserBean
import com.ralrora.stmbuy.api.bean.GameBean
import com.ralrora.stmbuy.api.bean.GameDetailBean
import com.ralrora.stmbuy.api.bean.GoodsCategoryBean
import com.ralrora.stmbuy.api.bean.GoodsDeliveryBean
import com.ralrora.stmbuy.api.bean.GoodsNumberBean
import com.ralrora.stmbuy.api.bean.GoodsRecordBean
import com.ralrora.stmbuy.api.bean.HomeCategoryBean
import com.ralrora.stmbuy.api.bean.IdNameBean
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.bean.LoginUserBean
import com.ralrora.stmbuy.api.bean.MemberStoreBean
import com.ralrora.stmbuy.api.bean.MessageDetailBean
import com.ralrora.stmbuy.api.bean.MessageDetailChangeBean
import com.ralrora.stmbuy.api.bean.MessageTypeBean
import com.ralrora.stmbuy.api.bean.OfferBean
import com.ralrora.stmbuy.api.bean.OfferCaptchaBean
import com.ralrora.stmbuy.api.bean.PayResultBean
import com.ralrora.stmbuy.api.bean.PayStateBean
import com.ralrora.stmbuy.api.bean.PrivateSaleBean
import com.ralrora.stmbuy.api.bean.RechargeResultBean
import com.ralrora.stmbuy.api.bean.RequestSendBean
import com.ralrora.stmbuy.api.bean.SaleResultBean
import com.ralrora.stmbuy.api.bean.SelectedCouponBean
import com.ralrora.stmbuy.api.bean.SellToWantbuyResultBean
import com.ralrora.stmbuy.api.bean.TradeOrderBean
import com.ralrora.stmbuy.api.bean.TradeRecordBean
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.bean.UserRegisterBean
import com.ralrora.stmbuy.api.bean.VersionBean
import com.ralrora.stmbuy.api.bean.WalletRecordBean
import com.ralrora.stmbuy.api.bean.WantbuyBean
import com.ralrora.stmbuy.api.bean.WantbuyResultBean
import com.ralrora.stmbuy.api.entity.InventoryEntity

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONArray

import retrofit2.http.BaseUrl
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Some paths start with a slash and some do not, for example "login/app.json" and
 * "/member/info.json". With the annotated host as given they reach the same root. If the base they
 * resolve against ever gains a path segment, the slash-less ones would resolve under it and the
 * others would not. Retrofit drops a null Query or Field value, so a Kotlin default of null simply
 * leaves that parameter out. A JSONArray argument is sent as its JSON text in the query string. An
 * ArrayList field such as "id[]" is repeated once for each element. Paths are sometimes shared by
 * several methods (getLoginKey, memberCouponSingle, "/game/trade/buy.json"), which differ only in
 * their parameters.
 */
@BaseUrl("https://api.market.example")
interface UserRequest {

    /**1. 找回密码，获取验证码*/
    @PUT("/member/captcha.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getUserCaptcha(@Query("account") account: String,
                       @Query("type") type: String): Observable<BaseResponse<Any>>

    /**2. 验证输入的验证码是否正确*/
    @PUT("/member/captcha/valid.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun validCaptcha(@Query("account") account: String,
                     @Query("captcha") captcha: String): Observable<BaseResponse<Any>>

    /**3. 校验成功后，进行重置用户信息*/
    @PUT("/member/reset/find.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun findResetUser(@Query("account") account: String,
                      @Query("captcha") captcha: String): Observable<BaseResponse<FindUserBean>>

    /**4. 找回密码，直接重置*/
    @PUT("/member/reset/pwd.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun resetPassword(@Query("password") password: String): Observable<BaseResponse<Any>>

    /**1.请求图形验证码的cookie */
    @GET("/captcha/client.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getImageCaptchaCookie(@Query("create")  create: Int): Observable<ResponseBody>

    /**获取验证码*/
    @GET("/captcha.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getCaptcha(@Query("account") account: String): Observable<BaseResponse<Any>>

    /**1. 获取登录的验证的key*/
    @GET("/member/login/skey.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getLoginKey(): Observable<BaseResponse<LoginKeyBean>>

    /**1. 获取登录的验证的key 带用户名的*/
    @GET("/member/login/skey.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getLoginKey(@Query("account") account: String): Observable<BaseResponse<LoginKeyBean>>

    /**2. 普通登录*/
    @PUT("/login/in.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun userLogin(@Query("account") account: String,
                  @Query("password") password: String): Observable<BaseResponse<LoginUserBean>>

    /**3. 第三方登录，是否需要用户绑定信息*/
    @GET("/member/bind/relation.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun userBindRelation(): Observable<BaseResponse<Any>>

    /**4. 绑定第三方信息*/
    @PUT("/member/bind/third.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun userBindThird(): Observable<BaseResponse<Any>>

    /**5. 绑定用户信息-手机*/
    @PUT("/member/bind/mobile.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun userBindMobile(@Query("mobile") mobile: String,
                       @Query("captcha") captcha: String,
                       @Query("password") password: String?): Observable<BaseResponse<Any>>

    /**6. 绑定用户信息-邮箱*/
    @PUT("/member/bind/email.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun userBindEmail(@Query("email") email: String,
                      @Query("captcha") captcha: String,
                      @Query("password") password: String): Observable<BaseResponse<Any>>

    /**7. 绑定用户信息-支付宝*/
    @PUT("/member/bind/alipay.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun userBindAlipay(@Query("alipay_account") alipayAccount: String,
                       @Query("alipay_username") alipayUserName: String,
                       @Query("password") password: String,
                       @Query("idcard") idcard: String): Observable<BaseResponse<Any>>

    /**8. 绑定用户信息-快速注册*/
    @PUT("/member/bind/username.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun userBindUsername(@Query("username") username: String,
                         @Query("password") password: String): Observable<BaseResponse<Any>>

    /**设置密码*/
    @PUT("/member/bind/password.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun settingPassword(@Query("password") password: String): Observable<BaseResponse<Any>>

    /**9. 第三方登录的信息*/
    @PUT("/member/login/thirdapp.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun userThirdLogin(@Query("type") type: String,
                       @Query("openid") openid: String?,
                       @Query("access_token") token: String?,
                       @Query("prefix") prefix: String): Observable<BaseResponse<Any>>

    /**扫码登录*/
    @GET("login/app.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberScanLogin(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<Any>>

    /**0. 注册-获取验证码*/
    @PUT("/member/signup/captcha.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getRegisterCaptcha(@Query("account") account: String,
                           @Query("captcha") captcha: String): Observable<BaseResponse<Any>>

    /**0. 用户注册*/
    @DELETE("/member/signup/new.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun userRegister(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<UserRegisterBean>>

    /**0. 用户修改密码*/
    @PUT("/member/info/password.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun userUpdatePassword(@Query("new_password") password: String,
                           @Query("old_password") oldpwd: String,
                           @Query("captcha") captcha: String): Observable<BaseResponse<Any>>

    /**0. 用户登出*/
    @DELETE("/member/login/out.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun userLogout(@Query("token") token: String?): Observable<BaseResponse<Any>>

    /**绑定推送设备*/
    @FormUrlEncoded
    @POST("/device/insert.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun bindPushBackground(@Field("device_token") device_token: String,
                           @Field("memberId") memberId: String?,
                           @Field("app_platform") app_platform: String): Observable<ResponseBody>

    /**1.2 绑定steam api key*/
    @GET("/member/bind/apikey.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun bindSteamApiKey(@Query("api_key") apiKey: String): Observable<BaseResponse<Any>>

    /**3. 获取用户信息*/
    @GET("/member/info.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getMemberInfo(): Observable<BaseResponse<UserInfoBean>>

    /**4.1 上传用户交易密码*/
    @FormUrlEncoded
    @POST("/member/info/valid.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberValidPassword(@Field("password") password: String): Observable<BaseResponse<Any>>


    /**4.2 上传用户交易密码*/
    @FormUrlEncoded
    @POST("/member/info/valid.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberValidPasswordForSteam(@Field("password") password: String,
                                    @Field("method") method: String): Observable<BaseResponse<Any>>

    /**========================================主页相关接口========================================*/

    /**1. 获取首页banner信息*/
    @GET("/banner.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getMainIndexBannerData(@Query("type") type: String): Observable<BaseResponse<ArrayList<BannerBean>>>

    /**2. 获取app版本状态信息*/
    @GET("/version.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getApkVersion(@Query("platform") platform: String): Observable<BaseResponse<VersionBean>>

    /**2.7 获取配置文件*/
    @GET("configuration.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getHomeCategoryConfig(): Observable<BaseResponse<ArrayList<HomeCategoryBean>>>

    /**2.6 账号版的获取版本状态信息（判断是否处于过审状态）*/
    @GET("/version.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getApkVersionForExamine(@Query("version") version: String,
                                @Query("platform") platform: String): Observable<BaseResponse<VersionBean>>

    /**3. 获取商品的所有目录（父目录，子目录）*/
    @GET("/goods/category.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getGameCategoryInfo(): Observable<BaseResponse<ArrayList<GoodsCategoryBean>>>

    /**4. 根据不同的类别，请求获取推荐的商品信息*/
    @GET("/goods/original/recommend.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getRecommendInfo(@Query("type") type: String,
                         @Query("category_id") category_id: String? = null,
                         @Query("row") row: Int? = null): Observable<BaseResponse<ArrayList<CdkeyRecommendBean>>>

    /**获取商品区列表*/
    @GET("/goods/original.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getCdkeyAreaList(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<CdkeyRecommendBean>>>

    /**5. 获取商品详情*/
    @GET("/goods/original/detail.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getGameDetailInfo(@Query("id") id: String): Observable<BaseResponse<GameDetailBean>>

    /**6. 拉取当前平台正卖的游戏列表*/
    @GET("/account/games.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getGameList(): Observable<BaseResponse<ArrayList<GameBean>>>

    /**7. 拉取当前用户购买CDK列表*/
    @GET("/goods/order/buy.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getCdkeyBuyRecord(@Query("page") page: Int?,
                          @Query("row") row: Int?): Observable<BaseResponse<ArrayList<CdkeyRecordBean>>>

    /**8. 上报广告点击事件*/
    @PUT("/advertising.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun setADEvent(@Query("id") id: String,
                   @Query("option") option: Int): Observable<BaseResponse<Any>>

    /**9. 获取广告信息*/
    @GET("/advertising.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getADInfo(@Query("type") type: Int): Observable<BaseResponse<ADBean>>

    /**签到*/
    @GET("/activity/signin/touch.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun userSignIn(): Observable<BaseResponse<Any>>

    /**收藏-添加收藏*/
    @FormUrlEncoded
    @POST("/member/favorites.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun addCollecation(@Field("game_class_id") game_class_id: String): Observable<BaseResponse<Any>>

    /**收藏-删除收藏*/
    @DELETE("/member/favorites.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun deleteCollecationById(@Query("ids") ids: String?): Observable<BaseResponse<Any>>

    /**收藏-收藏列表*/
    @GET("/member/favorites/list.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getCollecationList(@Query("appid") appid: String?,
                           @Query("page") page: Int?,
                           @Query("row") row: Int?): Observable<BaseResponse<ArrayList<CollectionBean>>>

    /**========================================主页相关接口========================================*/


    /**========================================资金相关接口========================================*/

    /**1. 获取资金记录列表*/
    @GET("/member/wallet.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getAccountRecord(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<WalletRecordBean>>>

    /**2. 资金记录接口-钱包转用户额度*/
    @FormUrlEncoded
    @POST("/member/wallet/transfer.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun walletTransfer(@Field("price") amount: String,
                       @Field("discount_id") couponId: String?): Observable<BaseResponse<ExtractStatusBean>>

    /**3. 资金记录接口-统计汇总--查询冻结金额等信息*/
    @GET("/member/wallet/stat.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getAccountStatistics(@Query("data") date: Int,
                             @Query("type") type: String): Observable<BaseResponse<AccountStatisticsBean>>

    /**4. 资金记录接口-申请提现*/
    @GET("/member/account/withdrawal.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun accountExtract(@Query("amount") amount: Long,
                       @Query("paymode") paymode: Int,
                       @Query("discount_id") couponId: String?): Observable<BaseResponse<Any>>

    /**5. 资金记录接口-提现审核记录*/
    @GET("/member/wallet/transferaudit.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getMemberExtractRecord(@Query("page") pageNo: Int = 1,
                               @Query("statistics") statistics: Int = 1): Observable<BaseResponse<ArrayList<ExtractRecordBean>>>

    /**6. 资金记录接口-充值接口*/
    @FormUrlEncoded
    @POST("/member/recharge.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun accountRecharge(@Field("price") price: Long): Observable<BaseResponse<RechargeResultBean>>

    /**7. 资金记录接口-充值接口*/
    @GET("/recharge.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun accountRechargePay(@Query("id") id: String,
                           @Query("mobile") mobile: Int,
                           @Query("channel") channel: String): Observable<BaseResponse<PayResultBean>>

    /**8. 资金记录接口-充值接口*/
    @FormUrlEncoded
    @POST("/member/recharge/check.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun accountRechargeCheck(@Field("id") id: String): Observable<BaseResponse<PayStateBean>>

    /**9. 优惠券-提取可领取的优惠券*/
    @GET("/member/bonus/all.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberCouponExtract(@Query("type") type: String,
                            @Query("status") status: String): Observable<BaseResponse<ArrayList<CouponBean>>>

    /**10. 优惠券-领取优惠券*/
    @FormUrlEncoded
    @POST("/member/bonus/active.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberCouponActive(@Field("code") code: String): Observable<BaseResponse<Any>>

    /**优惠券-我的优惠券列表*/
    @GET("/member/bonus.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getMemberCoupon(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<CouponBean>>>
    /**========================================资金相关接口========================================*/

    /**11. 绑定steam交易链接*/
    @FormUrlEncoded
    @POST("/member/bind/tradelink.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun submitTradeLink(@Field("trade_link") tradeLink: String): Observable<BaseResponse<Any>>


    /**========================================工单、反馈相关接口========================================*/

    /**1-1. 获取反馈的类别*/
    @GET("/member/ticket/categories.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getFeedbackClass(): Observable<BaseResponse<ArrayList<FeedbackCategoryBean>>>

    /**1-2. 获取反馈列表*/
    @GET("/member/ticket/list.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getFeedbackList(@Query("page") page: Int?,
                        @Query("row") row: Int?): Observable<BaseResponse<ArrayList<FeedbackRecordBean>>>

    /**1-3. 获取反馈详情内容*/
    @GET("/member/ticket/chatcontent.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getFeedbackDetail(@Query("work_id") id: String?): Observable<BaseResponse<ArrayList<FeedbackContentBean>>>

    /**1-4. 提交工单*/
    @FormUrlEncoded
    @POST("/member/ticket.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberSubmitFeedback(@Field("cid") cid: String?,
                             @Field("ticket_form[content]") content: String): Observable<BaseResponse<Any>>

    /**1-5. 提交工单补充*/
    @FormUrlEncoded
    @POST("/member/ticket/chat.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun submitFeedbackSupplement(@Field("work_id") id: String?,
                                 @Field("content") content: String): Observable<BaseResponse<Any>>

    /**========================================工单、反馈相关接口========================================*/

    /**========================================预售相关接口========================================*/

    /**1. 预售-获取交易区出售列表*/
    @GET("/member/exchange.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getSaleList(@Query("appid") appId: String,
                    @Query("statistics") statistics: String,
                    @Query("currency") currency: String,
                    @Query("filter") filter: String?,
                    @Query("sort") sort: String?,
                    @Query("page") page: Int?,
                    @Query("row") row: Int?,
                    @Query("is_self_trade") isSelfTrade : Int): Observable<InventoryEntity<ArrayList<InventoryBean>>>

    /**1.1 预售-隐私私单*/
    @GET("/member/exchange/private.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getPrivateSaleList(@Query("appid") appId: String,
                           @Query("currency") currency: String,
                           @Query("filter") filter: String?,
                           @Query("sort") sort: String?,
                           @Query("page") page: Int?,
                           @Query("row") row: Int?): Observable<InventoryEntity<ArrayList<PrivateSaleBean>>>

    /**1.2 预售-隐私私单-详情*/
    @GET("/member/exchange/privateinfo.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getPrivateSaleDetail(@Query("private_id") privateId: String): Observable<BaseResponse<ArrayList<PrivateSaleBean>>>

    /**2. 预售-单品上架*/
    @PUT("/game/trade/sale.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberSaleInventory(@Query("appid") appId: String,
                            @Query("items") items: JSONArray,
                            @Query("is_self_trade") isSelfTrade : Int): Observable<BaseResponse<SaleResultBean>>

    /** 2.1预售-卖家-商品价格修改*/
    @PUT("/game/trade/sale/price.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberSalePriceChange(@Query("appid") appId: String,
                              @Query("items") items: JSONArray): Observable<BaseResponse<Any>>

    /** 2.2预售-卖家-隐私私单，下架*/
    @DELETE("/game/trade/privacy.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberPrivateFromSale(@Query("appid") appId: String,
                              @Query("trade_id") privateId: String): Observable<BaseResponse<Any>>

    /**3. 预售-多个预售单品下架*/
    @DELETE("/game/trade/sale.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberFromSaleInventory(@Query("appid") appId: String,
                                @Query("items") items: JSONArray): Observable<BaseResponse<Any>>

    /**4.1 预约交易-校验是否有同类商品*/
    @GET("/member/info/stockinfo.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberGoodsNumber(@Query("appid") appid: String,
                          @Query("class_id") classId: String): Observable<BaseResponse<GoodsNumberBean>>

    /**4.2 预约交易-提交需求*/
    @PUT("/game/trade/askbuy.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberWantbuyGoods(@Query("appid") appid: String,
                           @Query("class_id") classId: String,
                           @Query("plan_price") planPrice: Int,
                           @Query("plan_num") planNum: String,
                           @Query("type") type: String,
                           @Query("accept_self_trade") acceptSelfTrade : Int): Observable<BaseResponse<WantbuyResultBean>>

    /**9. 智能购买-查询报价流程--用来查询判断流程状态*/
    @GET("/robot/progress.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getTradeProgress(@Query("progress_id") progressId: String): Observable<BaseResponse<ArrayList<OfferBean>>>

    /**========================================预售相关接口========================================*/

    /**========================================存库相关接口========================================*/

    /**2. 库存-CDK下架*/
    @PUT("/goods/stock/abort.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberPutOutCDK(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<Any>>

    /**3. 库存-CDK批量下架*/
    @FormUrlEncoded
    @POST("/goods/stock/remove.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberMultiPutOutCDK(@Field("id[]") ids: ArrayList<String>,
                             @Field("stock_id") stock_id: String): Observable<ResponseBody>

    /**4. 库存-修改CDK价格*/
    @PUT("/goods/stock.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberModifyCDKPrice(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<Any>>

    /**5. 库存-添加CDK*/
    @FormUrlEncoded
    @POST("/goods/stock.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberAddCDKStock(@Field("cdkey[]") cdks: ArrayList<String>,
                          @Field("sku_id") sku_id: String,
                          @Field("price_cny") price_cny: Int,
                          @Field("category") category: String?=null): Observable<BaseResponse<Any>>
    /**6. 库存-账号-单个上架*/
    @FormUrlEncoded
    @POST("/account/stock.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun addAccountStock(@FieldMap params: ArrayMap<String, Any>): Observable<BaseResponse<Any>>

    /**7. 库存-账号下架*/
    @FormUrlEncoded
    @POST("account/goods/status.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun accountShelfAction(@Field("original_id") original_id: String): Observable<BaseResponse<Any>>

    /**8. 库存-账号-多个下架*/
    @FormUrlEncoded
    @POST("/account/stock/remove.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun accountMultiOffShelf(@Field("id[]") ids: ArrayList<String>,
                             @Field("stock_id") stock_id: String): Observable<BaseResponse<Any>>

    /**9. 库存-账号-更改账号库存价格*/
    @FormUrlEncoded
    @POST("account/goods/changeprice.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun modifyAccountPrice(@Field("id") id: String,
                           @Field("price") price: Int): Observable<BaseResponse<Any>>

    /**库存-获取用户库存信息*/
    @GET("/member/store.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getMemberStoreInfo(@Query("category") category: String? = null): Observable<BaseResponse<MemberStoreBean>>

    /**库存-获取报价验证码*/
    @GET("/member/stock/captcha.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getMemberOfferCaptcha(): Observable<BaseResponse<OfferCaptchaBean>>

    /**库存-获取待处理信息*/
    @GET("/member/stock/todo.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getOffInfo(): Observable<BaseResponse<Any>>

    /**========================================存库相关接口========================================*/


    /**========================================订单相关接口========================================*/

    /**1. 自卖订单-列表*/
    @GET("/member/trade/order/list.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getSelfSaleOrderList(@Query("appid") appId: String?,
                             @Query("type") type: String,
                             @Query("statistics") statistics: String,
                             @Query("page") page: Int,
                             @Query("currency") currency: String,
                             @Query("status") status: String?): Observable<TradeOrderBean>

    /**2. 自卖订单-取消整个订单和订单下所有的商品*/
    @FormUrlEncoded
    @POST("/member/trade/order/cancel.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun cancelTradeOrder(@Field("id") orderId: String): Observable<BaseResponse<Any>>

    /**3. 自卖订单-获取订单发货所需要的参数信息*/
    @GET("/member/trade/deliver/itemlist.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getSendGoodsParams(@Query("id") orderId: String): Observable<BaseResponse<RequestSendBean>>

    /**4. 自卖订单-请求应答--发货成功时候的回执*/
    @FormUrlEncoded
    @POST("/member/trade/deliver/sendsuccess.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun notifySendGoodsSuccess(@Field("id") id: String,
                               @Field("trade_id") orderId: String): Observable<BaseResponse<Any>>

    /**5. 自卖订单-请求应答--发货失败时候的回执*/
    @FormUrlEncoded
    @POST("/member/trade/deliver/senderror.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun notifySendGoodsFail(@Field("id") id: String,
                            @Field("steam_result") steam_result: String): Observable<BaseResponse<Any>>


    /**1. 订单交易-直接购买*/
    @PUT("/game/trade/buy.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberBuySingleGoods(@Query("sale_id") saleId: String,
                             @Query("plan_price") planPrice: String,
                             @Query("plan_num") planNum: String,
                             @Query("type") type: String,
                             @Query("discount_id") couponId: String?): Observable<BaseResponse<BuyResultBean>>

    /**2. 订单交易-主动求购取消求购*/
    @PUT("/game/trade/askbuy/cancel.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberCancelWantbuy(@Query("buy_id") buyId: String): Observable<BaseResponse<Any>>

    /**3. 订单交易-主动求购同意并出售库存*/
    @PUT("/game/trade/askbuy/sell.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun sellGoodsToWantbuy(@Query("buy_id") buyId: String,
                           @Query("sale_num") saleNum: String,
                           @Query("sale_price") salePrice: Int,
                           @Query("type") type: String,
                           @Query("is_self_trade") isSelfTrade : Int): Observable<BaseResponse<SellToWantbuyResultBean>>

    /**4. 订单交易-查询一键购买优惠券列表*/
    @GET("/member/bonus/multibuy.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberCouponMulti(@Query("appid") appid: String?,
                          @Query("game_classid") classId: String?,
                          @Query("currency") currency: String,
                          @Query("plan_num") planNum: String?,
                          @Query("plan_price") planPrice: Int?): Observable<BaseResponse<SelectedCouponBean>>

    /**5. 订单交易-查询优惠券列表*/
    @GET("/member/bonus/singlebuy.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberCouponSingle(@Query("appid") appid: String?,
                           @Query("game_classid") classId: String?,
                           @Query("currency") currency: String,
                           @Query("plan_num") planNum: String?,
                           @Query("plan_price") planPrice: Int?): Observable<BaseResponse<SelectedCouponBean>>

    /**5. 订单交易-查询优惠券列表*/
    @GET("/member/bonus/singlebuy.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberCouponSingle(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<SelectedCouponBean>>

    /** 订单交易-买方-多方求购*/
    @PUT("/game/trade/buy.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberBuyMultiGoods(@Query("appid") appid: String,
                            @Query("class_id") classId: String,
                            @Query("plan_price") planPrice: String,
                            @Query("plan_num") planNum: String,
                            @Query("type") type: String,
                            @Query("discount_id") couponId: String?,
                            @Query("is_self_trade") isSelfTrade : Int): Observable<BaseResponse<BuyResultBean>>


    /** 订单交易-买方-CDK实卖订单*/
    @FormUrlEncoded
    @POST("/goods/order/buy.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberBuyGoods(@Field("_id") _id: String,
                       @Field("count") count: Int,
                       @Field("price") price: Int,
                       @Field("discount_id") couponId: String?): Observable<BaseResponse<BuyResultBean>>

    /** 订单交易-买方-多参数购买*/
    @FormUrlEncoded
    @POST("/goods/order/buy.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberBuyGoodsWithMultiParams(@FieldMap params: ArrayMap<String, Any>): Observable<BaseResponse<BuyResultBean>>

    /** CDK实卖*/
    @PUT("/goods/trade/buy.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberBuyCdkey(@Query("sale_id") saleId: String,
                       @Query("num") num: String,
                       @Query("price") price: Int,
                       @Query("type") type: String,
                       @Query("tel") tel: String,
                       @Query("qq") qq: String): Observable<BaseResponse<BuyResultBean>>

    /**=================================游戏交易订单相关接口=================================*/

    /**=================================CDK实卖订单相关接口=================================*/

    /**1. 订单-发货-实物交易-发货确认-回传CDK*/
    @Multipart
    @PUT("/goods/order/deliver.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun memberConfirmSend(@Part("order_id") order_id: RequestBody,
                          @Part("deliver_cdk") deliver_cdk: RequestBody,
                          @Part deliver_img: ArrayList<MultipartBody.Part>): Observable<BaseResponse<Any>>

    /**2. 订单-自购实物CDK*/
    @GET("/goods/order/view.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getGoodsView(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<CDKBean>>

    /**3. 订单-库存详情列表*/
    @GET("/goods/stock/view.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getCDKViewList(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<CDKViewBean>>>

    /**4. 订单-发货实物交易-发货状态码*/
    @GET("/goods/order/app_delivery.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getGoodsDeliveryStatus(@Query("_id") id: String): Observable<BaseResponse<GoodsDeliveryBean>>

    /**5. 订单-商品订单列表*/
    @GET("/goods/order.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getGoodsOrderList(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<GoodsRecordBean>>>

    /**订单-购买限制信息*/
    @GET("/goods/order/limit.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getGoodsLimitInfo(@Query("sku_id") sku_id: String): Observable<Any>


    /**1. 订单-SKU接口*/
    @GET("/goods/sku.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getCDKVersionList(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<CDKVersionBean>>>

    /**8. 订单-订单查询接口*/
    @GET("/goods/order.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getCDKOrderList(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<CDKOrderBean>>>

    /**6. 订单-账号订单退款*/
    @FormUrlEncoded
    @POST("account/order/refund.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun accountRefund(@Field("id") _id: String,
                      @Field("qq") qq: String): Observable<BaseResponse<Any>>


    /**=================================CDK实卖订单相关接口=================================*/


    /**
     * 消息接口
     *
     * */

    /**1. 获取消息class*/
    @GET("/member/message/types.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getMessageType(): Observable<BaseResponse<ArrayList<MessageTypeBean>>>

    /**2. 获取消息列表*/
    @GET("/member/message.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getMessageList(@Query("type") type: String,
                       @Query("page") page: Int?,
                       @Query("row") row: Int?): Observable<BaseResponse<ArrayList<MessageDetailBean>>>

    /**3. 标记读取消息*/
    @GET("/member/message/list.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun readMessage(@Query("msg_id") msgId: String): Observable<BaseResponse<Any>>

    /**3. 获取消息变化列表*/
    @GET("/member/message.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getMessageChangeList(@Query("type") type: String,
                             @Query("page") page: Int?,
                             @Query("row") row: Int?): Observable<BaseResponse<ArrayList<MessageDetailChangeBean>>>


    /**22.获取订单状态*/
    @GET("goods/status.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getOrderStatusConfig(): Observable<BaseResponse<LinkedTreeMap<Int, String>>>


    /**=================================新版求购相关接口=================================*/
    /**获取当前求购列表*/
    @GET("/member/askbuy.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getWantbuyList(@Query("appid") appId: String,
                       @Query("sort") sort: String?,
                       @Query("page") page : Int?,
                       @Query("row") row : Int?): Observable<BaseResponse<ArrayList<WantbuyBean>>>

    /**获取求购历史记录*/
    @GET("/member/askbuy/history.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getWantbuyRecordList(@Query("appid") appId: String,
                       @Query("page") page : Int?,
                       @Query("row") row : Int?): Observable<BaseResponse<ArrayList<WantbuyBean>>>
    /**=================================新版求购相关接口=================================*/

    /**=================================交易记录相关接口=================================*/
    /**查询交易记录*/
    @GET("/member/order.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getTradeRecordList(@Query("appid") appId: String,
                           @Query("type") type: String?,
                           @Query("page") page: Int?,
                           @Query("row") row: Int?): Observable<BaseResponse<ArrayList<TradeRecordBean>>>
    /**=================================交易记录相关接口=================================*/


    /**=================================CDK代卖、代购相关接口=================================*/

    /**3. 拉取自己的CDK库存列表*/
    @GET("/goods/stock.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getCDKStockList(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<CDKStockBean>>>

    /**4. 获取热搜词*/
    @GET("/goods/hotwords.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getHotwords(): Observable<BaseResponse<ArrayList<IdNameBean>>>

    /**5. 拉取CDK列表*/
    @GET("/goods/original/all.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getAllCDKList(): Observable<BaseResponse<ArrayList<IdNameBean>>>

    /**6. 拉取账号列表*/
    @GET("/goods/original/all.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getAllAccountList(@Query("category") category: String): Observable<BaseResponse<ArrayList<IdNameBean>>>
    /**=================================CDK代卖、代购相关接口=================================*/

    /**=================================账号类相关接口=================================*/

    /**1. 账号购买相关-账号区*/
    @GET("account/original.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getAccountAreaList(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<AccountRecommendBean>>>

    /**2. 账号类别推荐*/
    @GET("account/original/recommend.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getAccountRecommendList(@Query("type") type: String,
                                @Query("category_id") category_id: String? = null,
                                @Query("row") row: Int? = null): Observable<BaseResponse<ArrayList<AccountRecommendBean>>>

    /**3. 账号详情*/
    @GET("account/original/detail.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getAccountDetail(@Query("id") id: String): Observable<BaseResponse<GameDetailBean>>


    /**4. 获取卖的账户商品*/
    @GET("/account/goods.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getAccountList(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<AccountGoodsBean>>>

    /**5. 账号--获取账号区订单信息*/
    @GET("account/order.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getAccountOrderList(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<GoodsRecordBean>>>

    /**6. 账号-库存列表*/
    @GET("/account/stock.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getAccountStockList(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<CDKViewBean>>>


    /**
     * Requests the account order path, as getAccountOrderList does, but parses the list as
     * AccountTradeOrderBean. Each ArrayMap entry becomes one query parameter, with the caller
     * choosing the keys. Retrofit rejects a null value in a QueryMap, so callers must leave out
     * absent keys instead of putting null in. As with the other methods, no request is sent until
     * the returned Observable is subscribed to.
     */
    @GET("/account/order.json")
    @Headers("User-Agent: android", "APP-PLATFORM: android")
    fun getAccountTradeOrderList(@QueryMap params: ArrayMap<String, Any>): Observable<BaseResponse<ArrayList<AccountTradeOrderBean>>>


    /**=================================账号类相关接口=================================*/


}
