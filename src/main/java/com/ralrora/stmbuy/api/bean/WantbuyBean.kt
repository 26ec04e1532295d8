/*
 * Describes one buy request for an item, with price, fee, quantity, timing and buyer fields that
 * Gson maps from JSON keys via @SerializedName. It is also a Parcelable, and the secondary
 * constructor must read values in exactly the order writeToParcel writes them, because a Parcel
 * stores no field names.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WantbuyBean(
    /* 用户想买的商品id */
    @SerializedName("_id")
    val id : String,
    /* 想买的人id */
    @SerializedName("member_id")
    val memberId : String,
    /* 游戏id */
    @SerializedName("appid")
    val appid: String,
    /* 期望购买价格 */
    @SerializedName("price")
    val price : Int,
    /* 状态 */
    @SerializedName("status")
    val status: Int,
    /* 饰品在对应游戏中的id */
    @SerializedName("class_id")
    val classId : String,
    /* 饰品描述 */
    @SerializedName("descriptions")
    val descriptions: ArrayList<GoodsDescriptionBean>?,
    /* 购买数量 */
    @SerializedName("number")
    val number: Int,
    /* 当前总手续费 */
    @SerializedName("fee")
    val fee : Int,
    /* 手续费率 */
    @SerializedName("fee_rate")
    val feeRate : Int,
    /* 时效 */
    @SerializedName("type")
    val type : Int,
    /* 创建时间 */
    @SerializedName("itime")
    val itime : Int,
    /* 更新时间 */
    @SerializedName("utime")
    val utime : Int,
    /* 剩余可用资金 */
    @SerializedName("surplus_price")
    val surplusPrice : Int,
    /* 已成交数量 */
    @SerializedName("done_number")
    val doneNumber : Int,
    /* 饰品的市场名字（名字）*/
    @SerializedName("market_name")
    val marketName: String,
    /* 饰品在系统内唯一鉴定的字符串 */
    @SerializedName("market_hash_name")
    val marketHashName: String?,
    /* 饰品图像 */
    @SerializedName("icon_url")
    val iconUrl: String,
    /* 饰品图像 */
    @SerializedName("picture")
    val picture: String,
    /* 用户名 */
    @SerializedName("member_username")
    val memberUsername: String?,
    /* 昵称 */
    @SerializedName("member_nickname")
    val memberNickname : String?,
    /* 头像 */
    @SerializedName("member_avatar")
    val memberAvatar : String?,
    /* 是否接受卖家自己出售 */
    @SerializedName("accept_self_sale")
    val acceptSelfSale: Int

) : Parcelable {
    /**
     * Reads 23 values positionally: three strings, two ints, classId, the descriptions list, eight
     * ints from number through doneNumber, seven strings, then acceptSelfSale. Moving any line out
     * of step with writeToParcel makes later reads take the wrong values.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.createTypedArrayList(GoodsDescriptionBean.CREATOR),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt()
    )

    /**
     * Writes the fields in constructor order so that the Parcel constructor can read them back one
     * after another.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(memberId)
            writeString(appid)
            writeInt(price)
            writeInt(status)
            writeString(classId)
            // writeTypedList writes the element count followed by each element, or -1 when the
            // list is null, so a null descriptions comes back as null from createTypedArrayList.
            writeTypedList(descriptions)
            writeInt(number)
            writeInt(fee)
            writeInt(feeRate)
            writeInt(type)
            writeInt(itime)
            writeInt(utime)
            writeInt(surplusPrice)
            writeInt(doneNumber)
            writeString(marketName)
            // writeString records null as a marker, so the nullable strings here and the three
            // member fields below read back as null.
            writeString(marketHashName)
            writeString(iconUrl)
            writeString(picture)
            writeString(memberUsername)
            writeString(memberNickname)
            writeString(memberAvatar)
            writeInt(acceptSelfSale)
        }
    }

    /**
     * Returns 0 because none of the fields hold file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * CREATOR is the factory Android uses to rebuild single instances and arrays of
         * WantbuyBean from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WantbuyBean> = object : Parcelable.Creator<WantbuyBean> {
            override fun createFromParcel(source: Parcel): WantbuyBean = WantbuyBean(source)
            override fun newArray(size: Int): Array<WantbuyBean?> = arrayOfNulls(size)
        }
    }
}
