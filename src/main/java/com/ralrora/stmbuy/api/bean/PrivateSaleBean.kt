/*
 * Holds one private-sale listing record that Gson parses from JSON using the SerializedName keys,
 * and lets it pass between Android components as a Parcelable. writeToParcel writes every field in
 * a fixed order, and the secondary constructor reads them back in exactly that order, so the two
 * must always be changed together. The platform rebuilds instances through CREATOR.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a non-null Kotlin type here is not checked against a missing
 * JSON key. Only classId, instanceid, descriptions and picture are declared nullable.
 */
data class PrivateSaleBean (
    @SerializedName("count")
    val count:Int,
    @SerializedName("profit")
    val profit:Int,
    @SerializedName("price")
    val price:Int,
    @SerializedName("numbers")
    val numbers:Int,
    @SerializedName("private_id")
    val privateId:String,
    @SerializedName("_id")
    val id:String,
    @SerializedName("member_id")
    val memberId:String,
    @SerializedName("appid")
    val appid:String,
    @SerializedName("price_cny")
    val priceCny:Int,
    @SerializedName("price_usd")
    val priceUsd: Int,
    @SerializedName("status")
    val status:Int,
    @SerializedName("class_id")
    val classId:String?,
    @SerializedName("amount")
    val amount:Int,
    @SerializedName("type")
    val type:Int,
    @SerializedName("itime")
    val itime:Int,
    @SerializedName("utime")
    val utime:Int,
    @SerializedName("number")
    val number:Int,
    @SerializedName("goods_id")
    val goodsId:String,
    @SerializedName("profit_cny")
    val profitCny:Int,
    @SerializedName("profit_usd")
    val profitUsd: Int,
    @SerializedName("instanceid")
    val instanceid:String?,
    @SerializedName("descriptions")
    val descriptions:ArrayList<GoodsDescriptionBean>?,
    @SerializedName("fee_rate_cny")
    val feeRateCny: Int,
    @SerializedName("fee_rate_usd")
    val feeRateUsd:Int,
    @SerializedName("cooling_time")
    val coolingTime:Int,
    @SerializedName("market_name")
    val marketName:String,
    @SerializedName("icon_url")
    val iconUrl:String,
    @SerializedName("market_price")
    val marketPrice:Int,
    @SerializedName("picture")
    val picture:String?
):Parcelable{
    // Reads by position: each read must match the type and position of the matching write. For
    // example, privateId is written fifth as a String, so the fifth read is readString; a mismatch
    // would shift every later field.
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.createTypedArrayList(GoodsDescriptionBean.CREATOR),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString()
    )

    // Zero because no field holds a file descriptor.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this?.writeInt(count)
        this?.writeInt(profit)
        this?.writeInt(price)
        this?.writeInt(numbers)
        this?.writeString(privateId)
        this?.writeString(id)
        this?.writeString(memberId)
        this?.writeString(appid)
        this?.writeInt(priceCny)
        this?.writeInt(priceUsd)
        this?.writeInt(status)
        this?.writeString(classId)
        this?.writeInt(amount)
        this?.writeInt(type)
        this?.writeInt(itime)
        this?.writeInt(utime)
        this?.writeInt(number)
        this?.writeString(goodsId)
        this?.writeInt(profitCny)
        this?.writeInt(profitUsd)
        this?.writeString(instanceid)
        // For a null list, writeTypedList writes a null marker, which createTypedArrayList in the
        // constructor turns back into null. Each element goes through GoodsDescriptionBean's own
        // Parcelable code.
        this?.writeTypedList(descriptions)
        this?.writeInt(feeRateCny)
        this?.writeInt(feeRateUsd)
        this?.writeInt(coolingTime)
        this?.writeString(marketName)
        this?.writeString(iconUrl)
        this?.writeInt(marketPrice)
        this?.writeString(picture)
        // Needed because the last safe-call expression has type Unit?, while the override must
        // return Unit.
        Unit
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is how the Android framework finds it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PrivateSaleBean> = object : Parcelable.Creator<PrivateSaleBean> {
            override fun createFromParcel(source: Parcel): PrivateSaleBean {
                return PrivateSaleBean(source)
            }

            override fun newArray(size: Int): Array<PrivateSaleBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
