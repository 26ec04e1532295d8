/*
 * Carries one nullable content string and flattens it to and from a Parcel, so a feedback entry
 * can travel in an Intent or Bundle.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 反馈记录（FeedbackRecordBean.data）里的反馈内容。
 */
data class Data(
        @SerializedName("content") val content: String?
) : Parcelable {

    /**
     * Reads back the single string that writeToParcel wrote; a null content comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data = Data(parcel)

        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
}
