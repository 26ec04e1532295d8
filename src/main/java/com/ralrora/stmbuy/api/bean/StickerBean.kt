/*
 * Holds a sticker's picture, name and optional description as Gson maps them, and copies them
 * through a Parcel; only desc may be null.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StickerBean(
    @SerializedName("pic")
    val pic: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("desc")
    val desc:String?
) : Parcelable {
    /**
     * Reads pic, name and desc in the order writeToParcel writes them; the first two use !!, so a
     * null in either slot throws.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(pic)
        writeString(name)
        writeString(desc)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StickerBean> =
            object : Parcelable.Creator<StickerBean> {
                override fun createFromParcel(source: Parcel): StickerBean =
                    StickerBean(source)

                override fun newArray(size: Int): Array<StickerBean?> = arrayOfNulls(size)
            }
    }
}
