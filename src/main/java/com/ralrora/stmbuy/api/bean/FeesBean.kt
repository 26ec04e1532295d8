/*
 * Holds two integer lists, read from the JSON keys cny and usd, and carries them through an
 * Android Parcel. writeToParcel writes each list as its size followed by its elements, cny first,
 * and createFromParcel reads them back in that same order.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FeesBean(
    @SerializedName("cny")
    val cny: List<Int>,
    @SerializedName("usd")
    val usd: List<Int>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The size prefix tells the reader how many ints follow, so a list [5, 7] is written as 2,
        // 5, 7.
        writeInt(cny.size)
        cny.forEach {
            writeInt(it)
        }
        writeInt(usd.size)
        usd.forEach {
            writeInt(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeesBean> {
        override fun createFromParcel(parcel: Parcel): FeesBean {
            val cny: List<Int> = with(parcel) {
                val cny = mutableListOf<Int>()
                var count = readInt()
                while (count != 0) {
                    cny.add(readInt())
                    count--
                }
                cny
            }
            // Reading usd only after cny keeps the parcel position aligned with the write order.
            val usd: List<Int> = with(parcel) {
                val usd = mutableListOf<Int>()
                var count = readInt()
                while (count != 0) {
                    usd.add(readInt())
                    count--
                }
                usd
            }

            return FeesBean(cny, usd)
        }

        override fun newArray(size: Int): Array<FeesBean?> {
            return arrayOfNulls(size)
        }
    }
}
