/*
 * Carries an account's avatar, nickname and mobile, mapped by Gson from those JSON keys and
 * passable between Android components as a Parcelable; any of the three may be null.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountBean(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("mobile")
    val mobile: String?
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; changing either order alone
     * would swap fields when the object is rebuilt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeString(mobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountBean> {
        override fun createFromParcel(parcel: Parcel): AccountBean {
            return AccountBean(parcel)
        }

        override fun newArray(size: Int): Array<AccountBean?> {
            return arrayOfNulls(size)
        }
    }
}
