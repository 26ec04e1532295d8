/*
 * Holds one inventory item read from JSON through the Gson field names, together with screen-side
 * state, and makes it Parcelable so it can be passed between Android components. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them. The companion
 * CREATOR is the entry point Android uses to rebuild items and arrays of items from a Parcel.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The last three properties have no JSON name and hold selection state and the chosen price. They
 * are still written to and read from the Parcel, so they survive a round trip.
 */
data class InventoryBean(

        @SerializedName("_id")
        val id: String?,
        @SerializedName("descriptions")
        val descriptions: ArrayList<GoodsDescriptionBean>?,
        @SerializedName("market_name")
        val marketName: String,
        @SerializedName("tags")
        val tags: ArrayList<GoodsTagBean>?,
        @SerializedName("appid")
        val appid: String,
        @SerializedName("instanceid")
        val instanceid: String?,
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("member_id")
        val memberId: String?,
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("tradable")
        val tradable: Int,
        @SerializedName("market_hash_name")
        val marketHashName: String?,
        @SerializedName("game_classid")
        val gameClassid: String?,

        // 背包状态
        @SerializedName("status")
        val status: Int,
        @SerializedName("number")
        val number: Int,
        @SerializedName("ids")
        val ids: ArrayList<String>?,
        @SerializedName("utime")
        val utime: Int,
        @SerializedName("itime")
        val itime: Int,
        @SerializedName("market_price")
        val marketPrice: Int,
        @SerializedName("picture")
        val picture: String?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("fee_rate_cny")
        val feeRateCny: String?,
        @SerializedName("cooling_time")
        val coolingTime: String?,
        @SerializedName("on_sale_price_min")
        val on_sale_price_min: Int?,
        var check: Boolean = false,
        var checkedNumber: Int = 1,
        // 设置的预售价
        var settingPrice: Int) : Parcelable {

    // Each read must match the write at the same position in writeToParcel. Adding or moving a
    // field in only one of the two shifts every later value. Nullable Ints come back through
    // readValue plus a safe cast, so null stays null. check is rebuilt by comparing the stored int
    // with 1.
    constructor(source: Parcel) : this(
            source.readString(),
            source.createTypedArrayList(GoodsDescriptionBean.CREATOR),
            source.readString(),
            source.createTypedArrayList(GoodsTagBean.CREATOR),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.createStringArrayList(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as? Int,
            1 == source.readInt(),
            source.readInt(),
            source.readInt()) {
    }

    // The two nullable Ints use writeValue, which stores a type tag before the value, so null can
    // be told apart from 0. The plain Ints use writeInt.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        // A null list is written as a marker, so createTypedArrayList gives null back on the
        // reading side.
        writeTypedList(descriptions)
        writeString(marketName)
        writeTypedList(tags)
        writeString(appid)
        writeString(instanceid)
        writeInt(amount)
        writeString(memberId)
        writeString(iconUrl)
        writeInt(tradable)
        writeString(marketHashName)
        writeString(gameClassid)
        writeInt(status)
        writeInt(number)
        writeStringList(ids)
        writeInt(utime)
        writeInt(itime)
        writeInt(marketPrice)
        writeString(picture)
        writeValue(price)
        writeString(feeRateCny)
        writeString(coolingTime)
        writeValue(on_sale_price_min)
        // Booleans are stored as ints: true becomes 1 and false becomes 0, matching the 1 ==
        // readInt check in the constructor.
        writeInt((if (check) 1 else 0))
        writeInt(checkedNumber)
        writeInt(settingPrice)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryBean> = object : Parcelable.Creator<InventoryBean> {
            override fun createFromParcel(source: Parcel): InventoryBean = InventoryBean(source)
            // Returns an array of the given size filled with nulls, for Parcel to fill.
            override fun newArray(size: Int): Array<InventoryBean?> = arrayOfNulls(size)
        }
    }
}
