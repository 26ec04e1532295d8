/*
 * Models one goods listing (id, market name, market price) that Gson reads from the listed JSON
 * keys. The listing can be passed through a Parcel, with writeToParcel and the Parcel constructor
 * using one fixed field order.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GoodsItemBean(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("market_name")
        val marketName: String?,
        @SerializedName("market_price")
        val marketPrice: Int?) : Parcelable {

    /**
     * The price uses readValue with a type tag rather than readInt, so a null price written by
     * writeValue comes back as null instead of 0.
     */
    constructor(`in`: Parcel) : this(
            id = `in`.readString(),
            marketName = `in`.readString(),
            marketPrice = `in`.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(marketName)
        // writeValue records the value's type before the number, which lets the nullable price
        // round-trip.
        dest.writeValue(marketPrice)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GoodsItemBean> = object : Parcelable.Creator<GoodsItemBean> {
            override fun createFromParcel(`in`: Parcel): GoodsItemBean {
                return GoodsItemBean(`in`)
            }

            override fun newArray(size: Int): Array<GoodsItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
