/*
 * Holds a found user's username, nickname, id and avatar, read from JSON with the key _id mapped
 * to id, and carries them through an Android Parcel in a fixed field order.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FindUserBean constructor(
    @SerializedName("username") val username: String?,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("_id") val id: String,
    @SerializedName("avatar") var avatar: String?
    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(nickname)
        parcel.writeString(id)
        parcel.writeString(avatar)
    }

    companion object CREATOR : Parcelable.Creator<FindUserBean> {
        /**
         * Strings are read in the order writeToParcel writes them; nickname and id go through !!,
         * so a null there throws, while username and avatar may come back null.
         */
        override fun createFromParcel(parcel: Parcel): FindUserBean {
            return FindUserBean(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<FindUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
