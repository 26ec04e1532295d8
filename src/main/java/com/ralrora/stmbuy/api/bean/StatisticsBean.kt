/*
 * Carries a total count string and an appid that Gson reads from JSON, and flattens both into a
 * Parcel so the object can pass between Android components.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StatisticsBean(
    @SerializedName("total_number")
    val totalNumber: String?,
    @SerializedName("appid")
    val appid: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; appid uses !!, so a null in that
     * slot throws.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(totalNumber)
        writeString(appid)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatisticsBean> =
            object : Parcelable.Creator<StatisticsBean> {
                override fun createFromParcel(source: Parcel): StatisticsBean =
                    StatisticsBean(source)

                override fun newArray(size: Int): Array<StatisticsBean?> = arrayOfNulls(size)
            }
    }
}
