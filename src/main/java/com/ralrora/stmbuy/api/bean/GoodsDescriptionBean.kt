/*
 * Holds one description entry of three optional strings (type, value, color), filled by Gson from
 * the JSON keys named in the annotations. It can also travel inside an Android Parcel:
 * writeToParcel writes the fields, and CREATOR rebuilds the object through the Parcel constructor.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GoodsDescriptionBean(@SerializedName("type")
                                val type: String?,
                                @SerializedName("value")
                                val value: String?,
                                @SerializedName("color")
                                val color: String?):Parcelable {

    /**
     * Reads the strings in the same order writeToParcel writes them (type, value, color); a
     * different order would swap field contents without any error.
     */
    constructor(`in`: Parcel) : this(

            type = `in`.readString(),
            value = `in`.readString(),
            color = `in`.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(value)
        dest.writeString(color)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GoodsDescriptionBean> = object : Parcelable.Creator<GoodsDescriptionBean> {
            override fun createFromParcel(`in`: Parcel): GoodsDescriptionBean {
                return GoodsDescriptionBean(`in`)
            }

            override fun newArray(size: Int): Array<GoodsDescriptionBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
