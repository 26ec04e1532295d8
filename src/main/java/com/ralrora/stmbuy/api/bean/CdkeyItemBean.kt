/*
 * Holds one cdkey listing that Gson fills from JSON, using the SerializedName keys, and lets it be
 * passed between Android components as a Parcelable. The Parcel constructor and writeToParcel form
 * a pair: each must handle the same fields in the same order and with the same read and write
 * types. CREATOR ties them together for the platform. The last four properties have no
 * SerializedName, so Gson matches them by their own names, and they are mutable.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CdkeyItemBean(

        @SerializedName("_id") val id: String,
        @SerializedName("member_id") val memberId: String,
        @SerializedName("goods_id") val goodsId: String,
        @SerializedName("edition_id") val editionId: String,
        @SerializedName("store_id") val storeId: String,
        @SerializedName("count") val count: Int,
        @SerializedName("price_cny") val priceCny: Int,
        @SerializedName("price_usd") val priceUsd: Int,
        @SerializedName("utime") val utime: Int,
        @SerializedName("itime") val itime: Int,
        @SerializedName("uniqid") val uniqid: String,

        @SerializedName("category") val category: String,
        @SerializedName("categories") val categories: String,
        @SerializedName("weight") val weight: Int,
        @SerializedName("member_nickname") val memberNickname: String?,
        @SerializedName("member_avatar") val memberAvatar: String?,
        @SerializedName("store_name") val storeName: String,
        @SerializedName("edition_name") val editionName: String,

        var cover: String?,
        var appid: String?,
        var name: String?,
        var price: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them: 5 strings, 5 ints, 3
     * strings, 1 int, 7 strings, then 1 int. Adding or reordering a property means changing both
     * methods together.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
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
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The flags are ignored. Nullable strings such as memberNickname or cover are written as they
     * are, and the constructor reads them back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(memberId)
        writeString(goodsId)
        writeString(editionId)
        writeString(storeId)
        writeInt(count)
        writeInt(priceCny)
        writeInt(priceUsd)
        writeInt(utime)
        writeInt(itime)
        writeString(uniqid)
        writeString(category)
        writeString(categories)
        writeInt(weight)
        writeString(memberNickname)
        writeString(memberAvatar)
        writeString(storeName)
        writeString(editionName)
        writeString(cover)
        writeString(appid)
        writeString(name)
        writeInt(price)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CdkeyItemBean> = object : Parcelable.Creator<CdkeyItemBean> {
            override fun createFromParcel(source: Parcel): CdkeyItemBean = CdkeyItemBean(source)
            // Returns an array of the requested size with every slot set to null.
            override fun newArray(size: Int): Array<CdkeyItemBean?> = arrayOfNulls(size)
        }
    }
}
