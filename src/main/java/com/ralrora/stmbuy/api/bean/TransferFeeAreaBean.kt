/*
 * Carries the cny and usd string lists under those JSON keys, and implements Parcelable by hand so
 * the bean can be passed between Android components.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransferFeeAreaBean(
    @SerializedName("cny")
    val cny: List<String>?,
    @SerializedName("usd")
    val usd: List<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * cny is written before usd, and createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(this.cny)
        parcel.writeStringList(this.usd)
    }

    class Creator : Parcelable.Creator<TransferFeeAreaBean> {
        override fun createFromParcel(parcel: Parcel): TransferFeeAreaBean {
            // A null list written by writeStringList comes back as null here, so null lists
            // survive the round trip.
            return TransferFeeAreaBean(parcel.createStringArrayList(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<TransferFeeAreaBean?> {
            return arrayOfNulls<TransferFeeAreaBean>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferFeeAreaBean> = TransferFeeAreaBean.Creator()
    }
}
