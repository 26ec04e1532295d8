/*
 * Carries the bound payout account between screens as a Parcelable. Gson fills it from the two
 * JSON keys.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 用户绑定的支付宝账户：account 为账号，username 为实名。
 */
data class AlipayBean(
        @SerializedName("account") var account: String?,
        @SerializedName("username") var username: String?
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes: account first, then username.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(username)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AlipayBean> {
        override fun createFromParcel(parcel: Parcel): AlipayBean = AlipayBean(parcel)

        override fun newArray(size: Int): Array<AlipayBean?> = arrayOfNulls(size)
    }
}
