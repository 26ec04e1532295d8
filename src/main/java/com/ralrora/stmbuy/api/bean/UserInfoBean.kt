/*
 * Holds a user's profile as Gson parses it from the JSON keys named in @SerializedName, and lets
 * it pass between Android components as a Parcelable. writeToParcel writes all 24 fields in
 * declaration order, and the Parcel constructor reads them back in that same order. The two lists
 * must stay aligned whenever a field is added, removed or reordered, or every later field will be
 * read with the wrong type. CREATOR is the entry point Android uses to rebuild an instance from a
 * parcel.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Nullable types cover values the server may send as null, such as tradeLink, mobile or email once
 * bound or unbound as their comments describe.
 */
data class UserInfoBean(
    //用户id
    @SerializedName("member_id") val memberId: String?,
    //昵称
    @SerializedName("nickname") var nickname: String?,
    @SerializedName("username") var username: String?,
    //Steam ID
    @SerializedName("steamid") val steamId: String?,
    //如果绑定了支付宝账户,这里为非空
    @SerializedName("alipay") var alipay: AlipayBean?,
    //余额
    @SerializedName("balance") val balance: WalletBean?,
    //交易请求链接，用于绑定steam账户的交易权限，已绑定时，该参数为null
    @SerializedName("trade_link") var tradeLink: String?,
    //头像
    @SerializedName("avatar") var avatar: String?,
    //绑定的手机号，未绑定时，该参数为null
    @SerializedName("mobile") var mobile: String?,
    //绑定的邮箱，未绑定时，该参数为null
    @SerializedName("email") var email: String?,
    //1=已设置过登录密码，0=未设置过登录密码
    @SerializedName("has_password") val hasPassword: Int,
    //第三方登录信息 type: weixin=微信，qq=QQ，sina=新浪微博
    @SerializedName("nicknames") val thirdBean: ThirdBean?,
    //未读消息数
    @SerializedName("messages") val messages: Int,
    //收藏件数
    @SerializedName("favorites") val favorites: Int,
    //今日是否签到(false:没有签到,true签到过了)
    @SerializedName("is_sign") val isSign: Boolean,
    //当前用户积分信息。goods_num=上架物品数，max_goods_num=最大上架数
    @SerializedName("score") val score: ScoreBean?,
    @SerializedName("has_api_key") val hasApiKey: String?,
    //出售绑定时间戳，未绑定则为0
    @SerializedName("banded_sell") val bandedSell: Long,
    //求购绑定时间戳，未绑定则为0
    @SerializedName("banded_buy") val bandedBuy: Long,
    //当前时间，时间戳
    @SerializedName("now_time") val nowTime: Long,
    //待发货
    @SerializedName("delivery") val delivery: Int,
    //待收货
    @SerializedName("receiving") val receiving: Int,
    //绑定的抵用券
    @SerializedName("discount_cash") val discountCash: String?,
    //身份证，实名认证
    @SerializedName("idcard") val idCard: String?
) : Parcelable {
    /**
     * Each read mirrors the matching write in writeToParcel: readString for writeString, readInt
     * for writeInt, readLong for writeLong. Nested beans are read with this class's class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(UserInfoBean::class.java.classLoader),
        parcel.readParcelable(UserInfoBean::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable(UserInfoBean::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readParcelable(UserInfoBean::class.java.classLoader),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberId)
        parcel.writeString(nickname)
        parcel.writeString(username)
        parcel.writeString(steamId)
        // A null bean is written as null, and readParcelable returns null for it, so an unbound
        // alipay survives the round trip.
        parcel.writeParcelable(alipay, flags)
        parcel.writeParcelable(balance, flags)
        parcel.writeString(tradeLink)
        parcel.writeString(avatar)
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeInt(hasPassword)
        parcel.writeParcelable(thirdBean, flags)
        parcel.writeInt(messages)
        parcel.writeInt(favorites)
        // The Boolean travels as an Int, 1 or 0, and the constructor turns it back with readInt()
        // != 0.
        parcel.writeInt(if (isSign) 1 else 0)
        parcel.writeParcelable(score, flags)
        parcel.writeString(hasApiKey)
        parcel.writeLong(bandedSell)
        parcel.writeLong(bandedBuy)
        parcel.writeLong(nowTime)
        parcel.writeInt(delivery)
        parcel.writeInt(receiving)
        parcel.writeString(discountCash)
        parcel.writeString(idCard)
    }

    /**
     * 0 means none of the contents carry file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            return UserInfoBean(parcel)
        }

        /**
         * Returns a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
