/*
 * Holds four nullable strings, each bound to a JSON key by Gson's @SerializedName, and implements
 * Parcelable so the bean can travel through Android Bundles and Intents.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ThirdBean(
        @SerializedName("steam") val steam: String?,
        @SerializedName("qq") val qq: String?,
        @SerializedName("wx") val wx: String?,
        @SerializedName("baidu") val baidu: String?
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them, so reordering either side
     * would swap values.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(steam)
        writeString(qq)
        writeString(wx)
        writeString(baidu)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThirdBean> = object : Parcelable.Creator<ThirdBean> {
            override fun createFromParcel(source: Parcel): ThirdBean = ThirdBean(source)
            override fun newArray(size: Int): Array<ThirdBean?> = arrayOfNulls(size)
        }
    }
}
