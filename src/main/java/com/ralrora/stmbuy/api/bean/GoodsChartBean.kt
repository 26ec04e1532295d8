/*
 * Holds one day's price point for an item, the lowest on-sale and highest seek price, and Gson
 * maps JSON keys to its property names. It implements Parcelable: writeToParcel flattens the
 * fields and CREATOR rebuilds them through the parcel constructor, so both must keep one field
 * order.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodsChartBean(
        @SerializedName("_id") val id: String,
        @SerializedName("appid") val appid: String,
        @SerializedName("classid") val classid: String,
        @SerializedName("on_sale_price_min") val onSalePriceMin: Int?,
        @SerializedName("on_seek_price_max") val onSeekPriceMax: Int?,
        @SerializedName("day") val day: String,
        @SerializedName("itime") val itime: Int) : Parcelable {
        /**
         * Reads fields in the order writeToParcel writes them; a reordering would shift every
         * later value.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readString(),
                parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(appid)
                parcel.writeString(classid)
                // writeValue tags the value, so a null price survives the round trip where
                // writeInt could not.
                parcel.writeValue(onSalePriceMin)
                parcel.writeValue(onSeekPriceMax)
                parcel.writeString(day)
                parcel.writeInt(itime)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android looks up this CREATOR by name when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<GoodsChartBean> {
                override fun createFromParcel(parcel: Parcel): GoodsChartBean {
                        return GoodsChartBean(parcel)
                }

                override fun newArray(size: Int): Array<GoodsChartBean?> {
                        return arrayOfNulls(size)
                }
        }
}
