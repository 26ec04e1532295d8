/*
 * Holds a want-to-buy result that Gson fills from the JSON keys named in SerializedName, and lets
 * it pass between Android components as a Parcelable. The Parcel constructor reads the fields in
 * the same order that writeToParcel writes them: buyId, buyNum, buyAmount, failNum.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 求购结果实体
 */
data class WantbuyResultBean(
        @SerializedName("buy_id") val buyId: String,
        @SerializedName("buy_num") val buyNum: Int,
        @SerializedName("buy_amount") val buyAmount: Int,
        @SerializedName("fail_num") val failNum: Int
) : Parcelable {
        /**
         * The reads must follow the write order in writeToParcel, or the ints land in the wrong
         * fields. If the parcel holds a null string for buyId, the !! throws a
         * NullPointerException.
         */
        constructor(source: Parcel) : this(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt()
        )

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(buyId)
                writeInt(buyNum)
                writeInt(buyAmount)
                writeInt(failNum)
        }

        companion object {
                /**
                 * JvmField exposes CREATOR as a static field on the class, which Android's
                 * Parcelable machinery looks up by reflection when it rebuilds the object.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<WantbuyResultBean> = object : Parcelable.Creator<WantbuyResultBean> {
                        override fun createFromParcel(source: Parcel): WantbuyResultBean = WantbuyResultBean(source)
                        override fun newArray(size: Int): Array<WantbuyResultBean?> = arrayOfNulls(size)
                }
        }
}
