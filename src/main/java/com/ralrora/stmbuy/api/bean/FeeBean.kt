/*
 * Pairs cny and usd strings, named explicitly for Gson, and flattens them into an Android Parcel
 * and back in one fixed order.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeeBean(
    @SerializedName("cny")
    val cny: String,
    @SerializedName("usd")
    val usd: String
) : Parcelable {
    /**
     * Must read cny then usd, matching writeToParcel; a null string throws.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cny)
        writeString(usd)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeBean> = object : Parcelable.Creator<FeeBean> {
            override fun createFromParcel(source: Parcel): FeeBean = FeeBean(source)
            override fun newArray(size: Int): Array<FeeBean?> = arrayOfNulls(size)
        }
    }
}
