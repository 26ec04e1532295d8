/*
 * Holds a sale count and an integer sale amount, read from JSON sale_num and sale_amount and sent
 * between Android components as a Parcelable.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SellToWantbuyResultBean(
    @SerializedName("sale_num")
    val saleNum: Int,
    @SerializedName("sale_amount")
    val saleAmount: Int
) : Parcelable {
    /**
     * Reads the two ints in the order writeToParcel writes them, saleNum first, so the two fields
     * stay matched.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(saleNum)
        writeInt(saleAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellToWantbuyResultBean> = object : Parcelable.Creator<SellToWantbuyResultBean> {
            override fun createFromParcel(source: Parcel): SellToWantbuyResultBean = SellToWantbuyResultBean(source)
            override fun newArray(size: Int): Array<SellToWantbuyResultBean?> = arrayOfNulls(size)
        }
    }

}
