/*
 * Gson-mapped flags for whether a password exists, plus an optional account, made Parcelable to
 * pass between Android components.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PhoneLinkBean(
        @SerializedName("has_password")
        val has_password: Boolean,
        @SerializedName("has_account")
        val has_account: AccountBean?) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; any nonzero byte means true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readParcelable(AccountBean::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as one byte, 1 or 0.
        parcel.writeByte(if (has_password) 1 else 0)
        // has_account may be null.
        parcel.writeParcelable(has_account, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneLinkBean> {
        override fun createFromParcel(parcel: Parcel): PhoneLinkBean {
            return PhoneLinkBean(parcel)
        }

        override fun newArray(size: Int): Array<PhoneLinkBean?> {
            return arrayOfNulls(size)
        }
    }
}
