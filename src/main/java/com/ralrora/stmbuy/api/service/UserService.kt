/*
 * Wraps a user-account request interface in a plain Kotlin facade: the constructor gets one
 * implementation of UserRequest from ApiHelper.createService, and every method forwards its
 * arguments to the matching UserRequest method. Each method returns whatever that request method
 * returns, unchanged, so the return type and how the call runs are decided by UserRequest and
 * ApiHelper. Some methods add fixed values the caller never supplies, such as the platform
 * "android", the currency "cny", the pay channel "alipay" or the mode "exact". No method reads or
 * writes shared state other than the single userRequest field.
 */
package com.ralrora.stmbuy.api.service

import android.util.ArrayMap

import com.ralrora.core.net.ApiHelper
import com.ralrora.stmbuy.api.request.UserRequest

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONArray

/**
 * ApiHelper is used only while the constructor runs and is not kept, so a UserService stays tied
 * to the request object made at construction time.
 */
class UserService(apiHelper: ApiHelper) {
    /**
     * Built once per UserService instance; every method below goes through this same object, so
     * making a new UserService is the only way to get a fresh service from ApiHelper.
     */
    private val userRequest = apiHelper.createService(UserRequest::class.java)

    fun getLoginKey(account: String) = userRequest.getLoginKey(account)

    /**
     * This overload takes no account and calls the no-argument getLoginKey on UserRequest, which
     * is a different request method from the one taking an account.
     */
    fun getLoginKey() = userRequest.getLoginKey()

    fun userLogin(account: String, password: String) = userRequest.userLogin(account, password)

    fun userLogout(token: String?) = userRequest.userLogout(token)

    fun userRegister(params: ArrayMap<String, Any>) = userRequest.userRegister(params)

    /**
     * The platform argument is always "android". openid and token may be null and are passed on as
     * given, and type is not checked against the companion constants.
     */
    fun userThirdLogin(type: String, openid: String?, token: String?) =
            userRequest.userThirdLogin(type, openid, token, "android")

    fun getRegisterCaptcha(account: String, captcha: String) =
            userRequest.getRegisterCaptcha(account, captcha)

    fun getUserCaptcha(account: String, type: String) =
            userRequest.getUserCaptcha(account, type)

    fun getCaptcha(account: String) = userRequest.getCaptcha(account)

    fun validCaptcha(account: String, captcha: String) =
            userRequest.validCaptcha(account, captcha)

    fun findResetUser(account: String, captcha: String) =
            userRequest.findResetUser(account, captcha)

    fun resetPassword(password: String) =
            userRequest.resetPassword(password)

    /**
     * create is passed through as a raw Int; this class gives it no meaning and does no range
     * check.
     */
    fun getImageCaptchaCookie(create: Int) = userRequest.getImageCaptchaCookie(create)

    fun getMemberInfo() = userRequest.getMemberInfo()

    fun bindUserName(userName: String, password: String) = userRequest.userBindUsername(userName, password)

    fun userBindMobile(mobile: String, captcha: String, password: String) = userRequest.userBindMobile(mobile, captcha, password)

    fun settingPassword(password: String) = userRequest.settingPassword(password)

    /**
     * Same request as the three-argument overload, but with the password fixed to null, so callers
     * that bind a mobile without a password use this one.
     */
    fun userBindMobile(mobile: String, captcha: String) = userRequest.userBindMobile(mobile, captcha, null)

    fun userBindEmail(email: String, captcha: String, password: String) = userRequest.userBindEmail(email, captcha, password)

    fun userBindThird() = userRequest.userBindThird()

    fun userUpdatePassword(newpwd: String, oldpwd: String, captcha: String) =
            userRequest.userUpdatePassword(newpwd, oldpwd, captcha)

    fun userBindAlipay(alipayAccount: String, alipayUserName: String, password: String, idCard: String) =
            userRequest.userBindAlipay(alipayAccount, alipayUserName, password, idCard)

    /**
     * page and row are nullable and forwarded as-is, so null reaches UserRequest rather than a
     * default page size being put in here.
     */
    fun getCollecationList(appid: String?, page: Int?, row: Int?) = userRequest.getCollecationList(appid, page, row)

    fun addCollecation(gameClassId: String) = userRequest.addCollecation(gameClassId)

    fun deleteCollecationById(favId: String?) = userRequest.deleteCollecationById(favId)

    fun getWantbuyList(appId: String, sort: String?, page: Int?, row: Int?) =
            userRequest.getWantbuyList(appId, sort, page, row)

    fun getWantbuyRecordList(appId: String, page: Int?, row: Int?) =
            userRequest.getWantbuyRecordList(appId, page, row)

    fun memberCancelWantbuy(buyId: String) = userRequest.memberCancelWantbuy(buyId)

    fun getTradeRecordList(appId: String, type: String?, page: Int?, row: Int?) =
            userRequest.getTradeRecordList(appId, type, page, row)

    fun getMessageType() = userRequest.getMessageType()

    fun getMessageList(type: String, page: Int?, row: Int?) = userRequest.getMessageList(type, page, row)

    /**
     * Forwards to getMessageChangeList, not to getMessageList, so the same type, page and row go
     * to a separate request.
     */
    fun getMessageListForPriceChange(type: String, page: Int?, row: Int?) = userRequest.getMessageChangeList(type, page, row)

    /**
     * Forwards to readMessage; the spelling of this wrapper's name differs from the request method
     * it calls.
     */
    fun readMesaage(msgId: String) = userRequest.readMessage(msgId)

    fun getAccountRecord(params: ArrayMap<String, Any>) = userRequest.getAccountRecord(params)

    fun getAccountStatistics(date: Int, type: String) = userRequest.getAccountStatistics(date, type)

    /**
     * The amount is a Long and is passed unchanged; this class does no unit conversion or check on
     * the sign.
     */
    fun accountRecharge(price: Long) = userRequest.accountRecharge(price)

    /**
     * The second and third arguments are always 1 and "alipay", so this wrapper cannot choose any
     * other pay channel.
     */
    fun accountRechargePay(id: String) = userRequest.accountRechargePay(id, 1, "alipay")

    fun accountRechargeCheck(id: String) = userRequest.accountRechargeCheck(id)

    fun accountExtract(amount: Long, paymode: Int, couponId: String?) = userRequest.accountExtract(amount, paymode, couponId)

    fun submitTradeLink(tradeLink: String) = userRequest.submitTradeLink(tradeLink)

    /**
     * Inserts "1" and "cny" after appId. For example getSaleList("730", null, "price", 1, 20, 0)
     * sends ("730", "1", "cny", null, "price", 1, 20, 0).
     */
    fun getSaleList(appId: String, filter: String?, sort: String?, page: Int?, row: Int?, isSelfTrade: Int) =
            userRequest.getSaleList(appId, "1", "cny", filter, sort, page, row, isSelfTrade)

    /**
     * Unlike getSaleList, only "cny" is inserted after appId, with no "1" argument and no
     * self-trade flag.
     */
    fun getPrivateSaleList(appId: String, filter: String?, sort: String?, page: Int?, row: Int?) =
            userRequest.getPrivateSaleList(appId, "cny", filter, sort, page, row)

    fun getPrivateSaleDetail(privateId: String) = userRequest.getPrivateSaleDetail(privateId)

    fun memberPrivateFromSale(appId: String, privateId: String) = userRequest.memberPrivateFromSale(appId, privateId)

    fun memberSaleInventory(appId: String, items: JSONArray, isSelfTrade: Int) =
            userRequest.memberSaleInventory(appId, items, isSelfTrade)

    fun memberFromSaleInventory(appId: String, items: JSONArray) = userRequest.memberFromSaleInventory(appId, items)

    fun memberSalePriceChange(appId: String, items: JSONArray) = userRequest.memberSalePriceChange(appId, items)

    fun getMemberOfferCaptcha() = userRequest.getMemberOfferCaptcha()

    fun getTradeProgress(progressId: String) = userRequest.getTradeProgress(progressId)

    /**
     * "cny" goes between planNum and couponId, so the argument order on UserRequest differs from
     * this method's parameter order.
     */
    fun memberBuySingleGoods(saleId: String, planPrice: String, planNum: String, couponId: String?) =
            userRequest.memberBuySingleGoods(saleId, planPrice, planNum, "cny", couponId)

    fun memberBuyMultiGoods(appid: String, classId: String, planPrice: String, planNum: String, couponId: String?, acceptSelfTrade: Int) =
            userRequest.memberBuyMultiGoods(appid, classId, planPrice, planNum, "cny", couponId, acceptSelfTrade)

    fun memberValidPassword(password: String) = userRequest.memberValidPassword(password)

    /**
     * Sends the same password together with the fixed string "steam", which separates it from
     * memberValidPassword above.
     */
    fun memberValidPasswordForSteam(password: String) = userRequest.memberValidPasswordForSteam(password, "steam")

    /**
     * planPrice is an Int here, while memberBuySingleGoods and memberBuyMultiGoods take it as a
     * String; callers must convert to match each wrapper.
     */
    fun memberWantbuyGoods(appid: String, classId: String, planPrice: Int, planNum: String, acceptSelfTrade: Int) =
            userRequest.memberWantbuyGoods(appid, classId, planPrice, planNum, "cny", acceptSelfTrade)

    fun memberGoodsNumber(appid: String, classId: String) = userRequest.memberGoodsNumber(appid, classId)

    fun sellGoodsToWantbuy(buyId: String, saleNum: String, salePrice: Int, isSelfTrade: Int) =
            userRequest.sellGoodsToWantbuy(buyId, saleNum, salePrice, "cny", isSelfTrade)

    fun memberBuyCdkey(saleId: String, num: String, price: Int, tel: String, qq: String) =
            userRequest.memberBuyCdkey(saleId, num, price, "cny", tel, qq)

    fun getCdkeyBuyRecord(page: Int?, row: Int?) = userRequest.getCdkeyBuyRecord(page, row)

    fun getMemberCoupon(params: ArrayMap<String, Any>) = userRequest.getMemberCoupon(params)

    fun memberCouponActive(code: String) = userRequest.memberCouponActive(code)

    /**
     * "cny" is put in as the third argument, between classId and planNum; every other argument is
     * nullable and passed through as given.
     */
    fun memberCouponMulti(appid: String?, classId: String?, planNum: String?, planPrice: Int?) =
            userRequest.memberCouponMulti(appid, classId, "cny", planNum, planPrice)

    fun memberCouponSingle(appid: String?, classId: String?, planNum: String?, planPrice: Int?) =
            userRequest.memberCouponSingle(appid, classId, "cny", planNum, planPrice)

    /**
     * Takes no input and always sends "exact" and "0".
     */
    fun memberCouponExtract() = userRequest.memberCouponExtract("exact", "0")

    fun memberScanLogin(params: ArrayMap<String, Any>) = userRequest.memberScanLogin(params)

    fun memberSubmitFeedback(cid: String?, content: String) = userRequest.memberSubmitFeedback(cid, content)

    fun getFeedbackClass() = userRequest.getFeedbackClass()

    fun getFeedbackList(page: Int?, row: Int?) = userRequest.getFeedbackList(page, row)

    fun getFeedbackDetail(id: String?) = userRequest.getFeedbackDetail(id)

    fun submitFeedbackSupplement(id: String?, content: String) = userRequest.submitFeedbackSupplement(id, content)

    /**
     * Constants for third-party login types; nothing in this class reads them.
     */
    companion object {
        const val QQ_LOGIN_TYPE = "qq"
        const val WX_LOGIN_TYPE = "wx"
        // Upper case, unlike "qq" and "wx", and unlike the lower-case "steam" sent by
        // memberValidPasswordForSteam; this class never changes their case.
        const val STEAM_LOGIN_TYPE = "STEAM"
    }

    fun userSignIn() = userRequest.userSignIn()

    fun userBindRelation() = userRequest.userBindRelation()

    fun walletTransfer(amount: String, couponId: String?) =
            userRequest.walletTransfer(amount, couponId)

    /**
     * The platform argument is always "android"; memberId may be null and is passed through
     * unchanged.
     */
    fun bindPushBackground(device_token: String, memberId: String?) =
            userRequest.bindPushBackground(device_token, memberId, "android")

    /**
     * Unlike most wrappers, currency is taken from the caller here instead of being fixed to
     * "cny", and page is not nullable.
     */
    fun getSelfSaleOrderList(appId: String?, type: String, statistics: String, page: Int, currency: String, status: String?) =
            userRequest.getSelfSaleOrderList(appId, type, statistics, page, currency, status)

    fun getSendGoodsParams(orderId: String) = userRequest.getSendGoodsParams(orderId)

    fun bindSteamApiKey(apiKey: String) = userRequest.bindSteamApiKey(apiKey)

    fun cancelTradeOrder(orderId: String) = userRequest.cancelTradeOrder(orderId)

    fun notifySendGoodsSuccess(id: String, orderId: String) =
        userRequest.notifySendGoodsSuccess(id, orderId)

    fun notifySendGoodsFail(id: String, steam_result: String) =
        userRequest.notifySendGoodsFail(id, steam_result)

    fun getMainIndexBannerData(type: String) = userRequest.getMainIndexBannerData(type)

    /**
     * categoryId and row default to null, so getRecommendInfo(type) sends null for both.
     */
    fun getRecommendInfo(type: String, categoryId: String? = null, row: Int? = null) =
            userRequest.getRecommendInfo(type, categoryId, row)

    fun getCdkeyAreaList(params: ArrayMap<String, Any>) = userRequest.getCdkeyAreaList(params)

    fun getGameCategoryInfo() = userRequest.getGameCategoryInfo()

    fun getGameDetailInfo(id: String) = userRequest.getGameDetailInfo(id)

    fun getGoodsOrderList(params: ArrayMap<String, Any>) = userRequest.getGoodsOrderList(params)

    /**
     * count and price are Ints, and couponId may be null; all are forwarded without checks.
     */
    fun memberBuyGoods(_id: String, count: Int, price: Int, couponId: String?) =
        userRequest.memberBuyGoods(_id, count, price, couponId)

    fun memberBuyGoodsWithMultiParams(params: ArrayMap<String, Any>)  =
        userRequest.memberBuyGoodsWithMultiParams(params)

    fun getGoodsLimitInfo(sku_id: String) = userRequest.getGoodsLimitInfo(sku_id)

    /**
     * Calls the map-taking overload of memberCouponSingle, not the positional one used by the
     * memberCouponSingle wrapper above, so no "cny" is added here.
     */
    fun getCouponSingle(params: ArrayMap<String, Any>) = userRequest.memberCouponSingle(params)

    fun getGoodsView(params: ArrayMap<String, Any>) = userRequest.getGoodsView(params)

    /**
     * Forwards to getOffInfo; the wrapper name differs from the request method it calls.
     */
    fun getOfferInfo() = userRequest.getOffInfo()

    fun getGoodsDeliveryStatus(id: String) = userRequest.getGoodsDeliveryStatus(id)

    /**
     * Always asks with the platform "android"; getApkVersionForExamine adds the caller's version
     * before that same value.
     */
    fun getApkVersion() = userRequest.getApkVersion("android")

    fun getApkVersionForExamine(version: String) = userRequest.getApkVersionForExamine(version, "android")

    fun getADInfo(type: Int) = userRequest.getADInfo(type)

    /**
     * id and option are forwarded as given; this class gives option no meaning.
     */
    fun setADEvent(id: String, option: Int) = userRequest.setADEvent(id, option)

    fun getCDKStockList(params: ArrayMap<String, Any>) = userRequest.getCDKStockList(params)

    fun getCDKViewList(params: ArrayMap<String, Any>) = userRequest.getCDKViewList(params)

    fun getCDKOrderList(params: ArrayMap<String, Any>) = userRequest.getCDKOrderList(params)

    fun getAllCDKList() = userRequest.getAllCDKList()

    fun getCDKVersionList(params: ArrayMap<String, Any>) = userRequest.getCDKVersionList(params)

    /**
     * category defaults to null. The list of cdks is passed as is and not copied or checked for
     * empty or duplicate entries here.
     */
    fun memberAddCDKStock(cdks: ArrayList<String>, sku_id: String, price_cny: Int, category: String? = null) =
            userRequest.memberAddCDKStock(cdks, sku_id, price_cny, category)

    fun memberModifyCDKPrice(params: ArrayMap<String, Any>) =
            userRequest.memberModifyCDKPrice(params)

    /**
     * ids and stock_id are forwarded unchanged; an empty list is not rejected in this class.
     */
    fun memberMultiPutOutCDK(ids: ArrayList<String>, stock_id: String) =
            userRequest.memberMultiPutOutCDK(ids, stock_id)

    fun memberPutOutCDK(params: ArrayMap<String, Any>) = userRequest.memberPutOutCDK(params)

    fun getMemberStoreInfo(category: String? = null) = userRequest.getMemberStoreInfo(category)

    /**
     * Takes already-built multipart pieces, so the caller must wrap order_id and deliver_cdk as
     * RequestBody and each image as a MultipartBody.Part before calling.
     */
    fun memberConfirmSend(order_id: RequestBody,
                          deliver_cdk: RequestBody,
                          deliver_img: ArrayList<MultipartBody.Part>) =
            userRequest.memberConfirmSend(order_id, deliver_cdk, deliver_img)

    fun getMemberExtractRecord(page: Int) = userRequest.getMemberExtractRecord(page)

    /**
     * category is a non-null String here, while getMemberStoreInfo and getRecommendInfo accept
     * null for their category.
     */
    fun getAllAccountList(category: String) = userRequest.getAllAccountList(category)

    fun getAccountRecommendList(type: String, categoryId: String?, row: Int?) =
        userRequest.getAccountRecommendList(type, categoryId, row)

    fun getAccountDetail(id: String) = userRequest.getAccountDetail(id)

    fun getOrderStatusConfig() = userRequest.getOrderStatusConfig()

    fun getHomeCategoryConfig() = userRequest.getHomeCategoryConfig()

    //获取账号列表
    fun getAccountAreaList(params: ArrayMap<String, Any>) = userRequest.getAccountAreaList(params)
}
